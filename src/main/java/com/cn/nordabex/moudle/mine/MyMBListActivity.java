/*
 * Lists the user's activity enrollments in five swipeable tabs, one MineEnrollListFragment per
 * status code 1 to 5. The tabs are shown through TabPagerAdapter and a sliding tab strip.
 * Selecting a page resets that fragment's pageIndex to 1 and reloads its data, so each tab switch
 * starts again from the first page.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.MyOrderListBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.mine.enroll.MineEnrollListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动报名列表
 */
public class MyMBListActivity extends BaseActivty {

    // Tabs
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Built in initDatas from fragments and titles, which share index order.
     */
    private TabPagerAdapter pagerAdapter;
    private final List<String> titles = new ArrayList<>();

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * Takes no extras; every tab is set up in initDatas.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyMBListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("活动报名");
    }

    /**
     * Inflates only while binding is null, so repeated getBinding calls return the same binding.
     */
    protected MyOrderListBinding initBinding() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this, getLayout());
        return (MyOrderListBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {
        titles.add("全部");
        // Each status code must match the title added just before it, since the adapter pairs the
        // two lists by index.
        fragments.add(MineEnrollListFragment.newInstance(1));
        //status类型：1全部，2待审核，3已审核，4已完成，5审核失败
        titles.add("待审核");
        fragments.add(MineEnrollListFragment.newInstance(2));
        titles.add("已审核");
        fragments.add(MineEnrollListFragment.newInstance(3));
        titles.add("已完成");
        fragments.add(MineEnrollListFragment.newInstance(4));
        titles.add("审核失败");
        fragments.add(MineEnrollListFragment.newInstance(5));

        // The adapter is attached before the tab strip is linked, because the strip builds its
        // tabs from the pager's adapter.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((MyOrderListBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((MyOrderListBinding) binding).slidingTabLayout.setViewPager(((MyOrderListBinding) binding).viewPager);
       
        ((MyOrderListBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The cast holds because every entry is a MineEnrollListFragment. ViewPager doesn't
            // call this for the initial page, so tab 0 is not reloaded here on first display.
            @Override
            public void onPageSelected(int position) {
                ((MineEnrollListFragment)(fragments.get(position))).pageIndex=1;
                ((MineEnrollListFragment)(fragments.get(position))).getOrderData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadData() {

    }
}
