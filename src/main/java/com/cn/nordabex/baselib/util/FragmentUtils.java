/*
 * Swaps the content of a container view for a given Fragment in one transaction.
 */
package com.cn.nordabex.baselib.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment 切换。
 */
public class FragmentUtils {

    private FragmentUtils() {
    }

    /** 用 fragment 替换容器 containerId 里原有的内容。 */
    public static void replace(FragmentManager manager, Fragment fragment, int containerId) {
        // commitAllowingStateLoss still runs after onSaveInstanceState, where commit would throw,
        // though the change can then be lost when state is restored.
        manager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }
}
