/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.cn.nordabex.moudle.artclass;

public class ArtClassHolder {
}
