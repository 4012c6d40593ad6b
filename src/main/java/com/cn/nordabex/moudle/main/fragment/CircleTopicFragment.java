/*
 * Hosts two child pages, an ArtCicleFragment and a SpecialSubjectFragment, in a ViewPager switched
 * by a two-segment control placed in the title bar's center. The segment control and the pager are
 * kept in step both ways: selecting a segment moves the pager, and a page change moves the
 * segment. The title bar's right text is shown only while the first page is selected. Tapping it
 * sends a logged-out user to login, a user whose level is below 2 to a dialog offering
 * MyAuthActivity, and anyone else to ReleaseArtCicleActivity with argument 2. The start drawer is
 * locked closed.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.HomeServicesBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.community.ReleaseArtCicleActivity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 已废弃。
 */
@Deprecated
public class CircleTopicFragment extends BaseFragment {
    /**
     * Segment labels in page order; there must be one per fragment added in initViews, two in all.
     */
    private String tabTitles[] = {"艺圈", "专题"};
    private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();


    public static CircleTopicFragment newInstance() {
        Bundle bundle = new Bundle();
        CircleTopicFragment fragment = new CircleTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }

    protected HomeServicesBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((HomeServicesBinding) data).getRoot();
        return (HomeServicesBinding) data;
    }

    /**
     * Sets a translucent scrim colour and locks the start drawer closed, so the user cannot open
     * it with a swipe.
     */
    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        ((HomeServicesBinding) data).drawerLayout.setScrimColor(Color.parseColor("#30000000"));
        ((HomeServicesBinding) data).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
    }

    @Override
    protected void initViews() {
        // This order fixes the page indices used below: index 0 is the ArtCicleFragment page, the
        // only one that shows the right-hand action.
        fragments.add(ArtCicleFragment.newInstance("name"));
        fragments.add(SpecialSubjectFragment.newInstance());
        ((HomeServicesBinding) data).titleBar.setLeftVisible(false)
                .addCenterAction(new TitleBarView.Action() {
                    @Override
                    public Object getData() {
                        // The segment control is created here and stored in tabLayout, the field
                        // that onPageSelected later uses to move the selected segment.
                        View titleView = View.inflate(activity, R.layout.layout_title_switch, null);
                        tabLayout = (SegmentTabLayout) titleView.findViewById(R.id.tl_1);
                        tabLayout.setTabData(tabTitles);
                        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                ((HomeServicesBinding) data).vpChooseType.setCurrentItem(position);
                                // Same rule as in onPageSelected: on page 0 the right action is
                                // visible with its label, and on any other page it is hidden with
                                // an empty label.
                                if (position == 0)
                                    ((HomeServicesBinding) data).titleBar.setRightText("发布").setRightVisible(true);
                                else
                                    ((HomeServicesBinding) data).titleBar.setRightText("").setRightVisible(false);
                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        });
                        return titleView;
                    }

                    @Override
                    public View.OnClickListener getOnClickListener() {
                        // The center view gets no click listener of its own; selection is handled
                        // by the segment listener set above.
                        return null;
                    }
                }, 0).setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked before level. A logged-in user with a level below 2, e.g. 1,
                // sees the upgrade dialog; a level of 2 or more goes straight to the release
                // screen.
                if (isLogin) {
                    if (UserManager.getInstence(activity).getLevel() < 2) {
                        AlertDialogUtil.show(activity, "只有会员权限才能发布艺圈\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // -1: positive button
                                if (which == -1) {
                                    MyAuthActivity.start(activity);
                                }
                            }
                        });
                    } else
                        ReleaseArtCicleActivity.start(activity, 2);
                } else {
                    LoginActivity.start(activity);
                }
            }
        });

        // The pager adapter also takes titles, but the visible labels come from the segment
        // control, so one empty string is passed per fragment.
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, list);
        ((HomeServicesBinding) data).vpChooseType.setAdapter(pagerAdapter);
        ((HomeServicesBinding) data).vpChooseType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the segment control in step when the page changes by swiping.
                tabLayout.setCurrentTab(position);
                if (position == 0)
                    ((HomeServicesBinding) data).titleBar.setRightText("发布").setRightVisible(true);
                else
                    ((HomeServicesBinding) data).titleBar.setRightText("").setRightVisible(false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Assigned when the title's center view is built and read by the page-change listener.
     */
    SegmentTabLayout tabLayout;

    @Override
    protected void getData() {

    }

    /**
     * Created in initViews over the two fragments.
     */
    TabPagerAdapter pagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_services;
    }

}
