package com.cn.nordabex.baselib.framework.tools;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 网格布局，RecyclerView 高度为 wrap_content 时（例如放在 ScrollView 中的图片九宫格）量出全部行的高度，
 * 使所有格子都显示出来；高度固定时与 GridLayoutManager 一样可以滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
