/*
 * Two integer mode flags, 0 and 1, that other modules pass, e.g. to ComplainActivity.
 */
package com.cn.nordabex;

public class ModeConstants {
    /**   供其他模块使用的标识0 */
    public static final int MODE_ZERO = 0;

    /**   供其他模块使用的标识1 */
    public static final int MODE_ONE = 1;
}
