/*
 * Declares an empty public class with no fields or methods.
 */
package com.cn.nordabex.moudle.main;

public class MainPlaceholder {
}
