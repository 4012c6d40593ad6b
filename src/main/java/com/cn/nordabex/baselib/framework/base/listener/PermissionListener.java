package com.cn.nordabex.baselib.framework.base.listener;

import java.util.List;

/**
 * 运行时权限申请的结果：全部授予时 permissionSuccess，有被拒绝的时 permissionDenied 给出被拒绝的权限。
 */
public interface PermissionListener {

    void permissionSuccess();

    void permissionDenied(List<String> deniedPermissions);
}
