/*
 * Points the adapter library's load-more footer at the app's own layout and at the ids of its
 * loading, failed and end views; each id must exist inside that layout.
 */
package com.cn.nordabex.baselib.framework.base.baseview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cn.nordabex.R;

/**
 * 列表底部的加载更多行：正在加载、加载失败（点击重试）、没有更多，见 res/layout/view_load_more.xml。
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
