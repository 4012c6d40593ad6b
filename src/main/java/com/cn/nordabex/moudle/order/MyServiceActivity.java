/*
 * Shows the user's service applications under the title "我的服务" in six tabs of
 * ServicesListFragment, reusing the order-list layout and binding. initDatas fills parallel title
 * and fragment lists, passes them to a TabPagerAdapter on the ViewPager and connects the sliding
 * tab strip. Selecting a tab resets that fragment to page 1 and asks it to load again.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.MyOrderListBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.order.list.ServicesListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyServiceActivity extends BaseActivty {

    /**
     * Read by pager position in the selection listener, which casts each entry to
     * ServicesListFragment, so the list must hold only that type and stay aligned with titles.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("我的服务");
    }

    protected MyOrderListBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MyOrderListBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    @Override
    public void initDatas() {
        // Each tab's argument is its position plus one, from 1 for "全部" to 6 for "审核失败". For
        // example, position 2, "待缴费", uses newInstance(3).
        titles.add("全部");
        fragments.add(ServicesListFragment.newInstance(1));
        titles.add("未审核");
        fragments.add(ServicesListFragment.newInstance(2));
        titles.add("待缴费");
        fragments.add(ServicesListFragment.newInstance(3));
        titles.add("已缴费");
        fragments.add(ServicesListFragment.newInstance(4));
        titles.add("已完成");
        fragments.add(ServicesListFragment.newInstance(5));
        titles.add("审核失败");
        fragments.add(ServicesListFragment.newInstance(6));

        // The casts below use binding as it stands, so getBinding must have inflated it before
        // initDatas runs.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((MyOrderListBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((MyOrderListBinding) binding).slidingTabLayout.setViewPager(((MyOrderListBinding) binding).viewPager);
        ((MyOrderListBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Resets pageIndex to 1 and then calls getOrderData, so switching to a tab always
            // restarts its list from the first page.
            @Override
            public void onPageSelected(int position) {
                ((ServicesListFragment) fragments.get(position)).pageIndex = 1;
                ((ServicesListFragment) fragments.get(position)).getOrderData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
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
