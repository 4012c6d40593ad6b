/*
 * onLayoutChildren measures every adapter item, assigns each a box row by row into bounds, records
 * totalHeight, and lays all items out shifted up by verticalOffset. scrollVerticallyBy moves
 * verticalOffset within 0 to maxOffset() and shifts the attached children by the same amount.
 * Every item stays attached between layouts, and none is recycled on scroll.
 */
package com.cn.nordabex.baselib.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：条目按自身宽度从左到右排，一行放不下就换行（标签列表用）。内容高于列表时可上下滚动。
 * 条目全部摆放，不做回收，适合条目不多的列表。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * verticalOffset is how many pixels the content is scrolled up, kept between 0 and
     * maxOffset(); totalHeight is the content height, padding included, from the last layout.
     */
    private int verticalOffset = 0;
    private int totalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaching first means each pass adds every view once, with no copies left from the
        // previous layout.
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int count = state.getItemCount();
        int[][] bounds = new int[count][];
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // A row wraps only when the item overflows and is not first in its row, so an item
            // wider than the row sits alone on its own line. Example: usable width 300 and items
            // 120 wide: the third starts at 240, 240+120>300, so it moves to a new row.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            views[i] = child;
            bounds[i] = new int[]{left, top, left + width, top + height};
            left += width;
            // Each row is as tall as its tallest item, and the next row starts below that.
            lineHeight = Math.max(lineHeight, height);
        }
        // top is where the last row begins, so adding that row's height and the bottom padding
        // gives the full content height.
        totalHeight = top + lineHeight + getPaddingBottom();
        // Re-clamps the old offset after the data or the size changes, so shrunken content is not
        // left scrolled past its end.
        verticalOffset = Math.max(0, Math.min(verticalOffset, maxOffset()));
        for (int i = 0; i < count; i++) {
            int[] b = bounds[i];
            layoutDecoratedWithMargins(views[i], b[0], b[1] - verticalOffset, b[2], b[3] - verticalOffset);
        }
    }

    private int maxOffset() {
        // Zero when the content fits in the view, which turns scrolling off.
        return Math.max(0, totalHeight - getHeight());
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: offset 100, maxOffset 150, dy 80 gives target 150 and consumed 50; returning
        // less than dy tells RecyclerView an edge was reached.
        int target = Math.max(0, Math.min(verticalOffset + dy, maxOffset()));
        int consumed = target - verticalOffset;
        if (consumed != 0) {
            verticalOffset = target;
            // The sign is negative because scrolling further down moves the children up.
            offsetChildrenVertical(-consumed);
        }
        return consumed;
    }
}
