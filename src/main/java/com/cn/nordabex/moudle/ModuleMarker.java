/*
 * Empty public class with no fields or methods.
 */
package com.cn.nordabex.moudle;

public class ModuleMarker {
}
