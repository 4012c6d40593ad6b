/*
 * Groups permission name constants; JpushPermission holds the JPush message permission string.
 */
package com.cn.nordabex;

/**
 * 权限适配
 */

public final class PermissionConfig {
    /**
    * 适配极光推送权限
    */
    public static final class JpushPermission {
        public static final String jpushMessagePermission = "com.cn.nordabex.permission.JPUSH_MESSAGE";
    }
}
