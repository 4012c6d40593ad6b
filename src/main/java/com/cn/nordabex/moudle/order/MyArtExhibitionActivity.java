/*
 * Shows five order-list tabs in a ViewPager with a sliding tab strip. Each tab is an
 * OrderListFragment created with a status number from 1 to 5. Titles and fragments are added in
 * pairs, so index i of each list describes the same tab. When a page is selected, its fragment's
 * page index is set back to 1 and its data fetched again.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.MyOrderListBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.order.list.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyArtExhibitionActivity extends BaseActivty {

    private TabPagerAdapter pagerAdapter;
    /**
     * Paired with titles by index; the page listener casts entries back to OrderListFragment, so
     * only that type may be added.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, MyArtExhibitionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("我的艺展");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_order_list;
    }

    protected MyOrderListBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MyOrderListBinding) binding;
    }

    @Override
    public void initDatas() {
        // The title added at position i labels the fragment at position i, from "全部" with type 1
        // to "已完成" with type 5.
        titles.add("全部");
        fragments.add(OrderListFragment.newInstance(1));
        titles.add("未审核");
        fragments.add(OrderListFragment.newInstance(2));
        titles.add("待缴费");
        fragments.add(OrderListFragment.newInstance(3));
        titles.add("已缴费");
        fragments.add(OrderListFragment.newInstance(4));
        titles.add("已完成");
        fragments.add(OrderListFragment.newInstance(5));

        // The adapter gets both lists together, so they must stay the same length.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((MyOrderListBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((MyOrderListBinding) binding).slidingTabLayout.setViewPager(((MyOrderListBinding) binding).viewPager);

        ((MyOrderListBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Runs on every selection, including a return to a tab seen before, so the fragment
            // always starts again from page 1.
            @Override
            public void onPageSelected(int i) {
                // 切换页面时从第一页重新加载
                ((OrderListFragment) fragments.get(i)).pageIndex = 1;
                ((OrderListFragment) fragments.get(i)).getOrderData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {
    }
}
