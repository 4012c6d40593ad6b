package com.cn.nordabex.baselib.framework.base.listener;

import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;

/**
 * 运行时权限申请的结果（同 PermissionCallback）：全部授予时 permissionSuccess，有被拒绝的时 permissionDenied。
 */
public interface PermissionListener extends PermissionCallback {
}
