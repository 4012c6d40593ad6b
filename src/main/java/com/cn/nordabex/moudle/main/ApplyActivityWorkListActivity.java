/*
 * Thin subclass of the child entry list. It only swaps the choose and release codes, and adds
 * three launchers and a subscriber that dismisses the loading state. The list handling itself
 * stays in the parent.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;

import com.cn.nordabex.moudle.bean.WorkEntity;

import java.io.Serializable;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 本人报名的参赛作品列表：与儿童报名是同一个页面（{@link ChildApplyActivityWorkListActivity}），不带儿童姓名和机构，
 * 继续选择时取本人主页的作品（4）或发布新作品（5）；提交时把作品列表交给报名页面（活动报名、百度百科认证）去上传。
 */
public class ApplyActivityWorkListActivity extends ChildApplyActivityWorkListActivity {

    {
        // This instance initializer runs right after the parent constructor. These codes are
        // therefore in place before any lifecycle callback of the parent reads them.
        chooseType = 4;
        releaseType = 5;
    }

    /**
     * Launches the screen with one preselected work and the maximum number of works allowed.
     */
    public static void start(Context context, WorkEntity workEntity, int maxwork) {
        context.startActivity(new Intent(context, ApplyActivityWorkListActivity.class)
                .putExtra("workEntity", workEntity).putExtra("maxwork", maxwork));
    }

    /**
     * Launches the screen with an entry type and a work id passed under the key "id", so the
     * parent must read that key.
     */
    public static void start(Context context, int type, String workId, int maxwork) {
        context.startActivity(new Intent(context, ApplyActivityWorkListActivity.class)
                .putExtra("type", type).putExtra("maxwork", maxwork).putExtra("id", workId));
    }

    /**
     * @param type 3、5 带入作品列表
     */
    public static void start(Context context, int type, List<WorkEntity> workEntityList, int maxwork) {
        // The list is cast to Serializable so it can travel as an extra. The list object itself
        // must therefore be serializable, as ArrayList is.
        context.startActivity(new Intent(context, ApplyActivityWorkListActivity.class)
                .putExtra("type", type).putExtra("maxwork", maxwork).putExtra("workEntities", (Serializable) workEntityList));
    }

    /**
     * 报名页面提交结束（成功或失败）
     */
    @Subscriber(tag = "dissmiss_loading", mode = ThreadMode.MAIN)
    public void dismissLoading(int event) {
        // The payload is ignored. Both success and failure on the entry page arrive here and only
        // end the loading state.
        hideLoading();
    }
}
