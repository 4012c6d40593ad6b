// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): a row of tabs titled from a
// ViewPager's page titles and kept in step with it both ways (picking a tab turns the pager at once, turning the
// pager moves the current tab).
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends TabStrip {
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes one tab per page of the pager's adapter, titled with its page title, and follows the pager. */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("setViewPager needs a ViewPager that has an adapter");
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title);
        }
        setTitles(titles);
        selectTab(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(pageListener);
    }

    /** Makes the tab current and turns the pager to its page. */
    public void setCurrentTab(int currentTab) {
        selectTab(currentTab);
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab, false);
        }
    }

    @Override
    void onTabClick(int index) {
        setCurrentTab(index);
    }
}
