package com.cn.nordabex.moudle.usercenter;

/**
 * 占位置（用户中心）
 */

public class UserCenterPlaceholder {
}
