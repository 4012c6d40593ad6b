package com.cn.nordabex.baselib.widget.cardrecycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the items of a horizontal RecyclerView as cards: each card is narrower than the list so that the
 * edges of its neighbours peek in at both sides, and the first and last cards get extra outer margin so
 * they too can sit in the middle.
 */
public class CardRecyclerHelper {

    /** Gap between two cards, in dp. */
    private static final int CARD_GAP_DP = 10;
    /** Visible width of a neighbouring card, in dp. */
    private static final int PEEK_WIDTH_DP = 15;

    /** Sets the card width from the list's width; call after inflating the item view. */
    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        int listWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (listWidth <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = listWidth - 2 * dp(itemView, PEEK_WIDTH_DP + CARD_GAP_DP);
        itemView.setLayoutParams(lp);
    }

    /** Sets the card's margins for its place in the list; call when binding. */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int halfGap = dp(itemView, CARD_GAP_DP) / 2;
        int outer = dp(itemView, PEEK_WIDTH_DP) + halfGap;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = halfGap + (position == 0 ? outer : 0);
            mlp.rightMargin = halfGap + (position == itemCount - 1 ? outer : 0);
            itemView.setLayoutParams(mlp);
        }
    }

    private static int dp(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
