/*
 * Empty class with no fields or methods.
 */
package com.cn.nordabex.moudle.live;

public class LivePlaceholder {
}
