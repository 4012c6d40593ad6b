package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a grid (or staggered grid) list: each item gets {@code spacingDp} on its right and
 * below it, and the first row also above it; the list's own left padding gives the left edge.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public GridSpacingItemDecoration(Context context, int spacingDp, int spanCount) {
        this.spacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position >= 0 && position < spanCount ? spacing : 0, spacing, spacing);
    }
}
