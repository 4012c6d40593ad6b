// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): a row of tabs made from
// CustomTabEntity items, each with its title and its selected / unselected icon above it; picking a tab makes it
// current and tells the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends TabStrip {
    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("setTabData needs at least one tab");
        }
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        setTitles(titles);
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

    @Override
    void styleTab(TextView tab, int index, boolean selected) {
        if (index >= tabEntities.size()) {
            return;
        }
        CustomTabEntity entity = tabEntities.get(index);
        int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }
}
