/*
 * Empty class with no fields or methods.
 */
package com.cn.nordabex.moudle.mine.set;

public class SettingsStub {
}
