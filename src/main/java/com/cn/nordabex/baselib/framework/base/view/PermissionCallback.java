/*
 * Callback for a permission request that either fully succeeds or reports the list of denied
 * permission names.
 */
package com.cn.nordabex.baselib.framework.base.view;

import java.util.List;

public interface PermissionCallback {

    void permissionSuccess();

    void permissionDenied(List<String> perms);
}
