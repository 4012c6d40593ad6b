// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): the row shared by the tab
// layouts here, one equal-width TextView per title with the current one drawn selected (dark and bold).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

abstract class TabStrip extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFF999999;

    private int currentTab;

    TabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Puts one tab per title in place of the old ones. */
    void setTitles(List<? extends CharSequence> titles) {
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, padding, padding, padding);
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= titles.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    void selectTab(int index) {
        currentTab = index;
        updateTabs();
    }

    int currentTab() {
        return currentTab;
    }

    /** The user touched the tab at this index. */
    abstract void onTabClick(int index);

    /** Makes a touched tab current and tells the listener, or tells it the current tab was touched again. */
    void pickTab(int index, OnTabSelectListener listener) {
        if (index == currentTab) {
            if (listener != null) {
                listener.onTabReselect(index);
            }
            return;
        }
        selectTab(index);
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }

    /** Lets a subclass dress a tab further each time the current tab changes. */
    void styleTab(TextView tab, int index, boolean selected) {
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            styleTab(tab, i, selected);
        }
    }
}
