/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.cn.nordabex.moudle.community;

public class CommunityEmpty {
}
