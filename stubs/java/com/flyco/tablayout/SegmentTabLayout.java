// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): a row of tabs made from an
// array of titles; picking a tab makes it current and tells the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.Arrays;

public class SegmentTabLayout extends TabStrip {
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(String[] titles) {
        setTitles(Arrays.asList(titles));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Makes the tab current without telling the listener. */
    public void setCurrentTab(int currentTab) {
        selectTab(currentTab);
    }

    @Override
    void onTabClick(int index) {
        pickTab(index, listener);
    }
}
