/*
 * Feeds a ViewPager with the fragment list and tab titles supplied by the caller. The page count,
 * each page's title and each page's fragment are read from those lists by position, so the titles
 * must line up with the fragments index for index.
 */
package com.cn.nordabex.moudle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager supportFragmentManager, ArrayList<BaseFragment> fragments, List<String> titles) {
        super(supportFragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.isEmpty() ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives every page an empty title. A non-empty list shorter than the
        // fragment list throws IndexOutOfBoundsException for the positions it lacks.
        return titles.isEmpty() ? "" : titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.isEmpty() ? null : fragments.get(position);
    }
}
