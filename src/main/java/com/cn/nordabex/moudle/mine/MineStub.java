/*
 * Empty public class with no fields or methods.
 */
package com.cn.nordabex.moudle.mine;

public class MineStub {

}
