/*
 * Builds a vertical list of category tabs from the market categories request and opens the goods
 * list for whichever tab is tapped. initViews fetches the categories, stores them in categories
 * and passes them to addTabs, which inflates one tab view per entry and gives each view its list
 * index as id. The shared click listener reads that id back to highlight the tab, scroll it to the
 * middle of the scroll view, post a drawer-close event and start GoodsListActivity with that
 * category's id and name. addTabs must fill the tab arrays and categories before any click,
 * because the listener indexes them directly.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ScreenMarketBinding;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.CategoriesEntity;
import com.cn.nordabex.moudle.goods.GoodsListActivity;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 分类标签
 */
public class CategoryTabFragment extends BaseFragment {

    /**
     * Taken from the fragment context in initView; addTabs uses it, so initView has to run before
     * the categories response arrives.
     */
    private LayoutInflater inflater;
    /**
     * Cached scroll view height; 0 means not yet measured, so getContainerHeight measures again
     * until layout gives a non-zero value.
     */
    private int containerHeight = 0;
    private int halfHeight = 0;
    /**
     * Kept parallel to tabViews and categories: slot i holds the label of the tab whose view id is
     * i.
     */
    private TextView[] tabTextViews;
    private View[] tabViews;
    List<CategoriesEntity> categories;


    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static CategoryTabFragment newInstance() {

        Bundle args = new Bundle();
        CategoryTabFragment fragment = new CategoryTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the binding only on the first call and reuses the stored one afterwards, while
     * rootView is reset on every call so it always points at that binding's root.
     */
    protected ScreenMarketBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == data) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((ScreenMarketBinding) data).getRoot();

        return (ScreenMarketBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View parentView, Bundle savedInstanceState) {
        ((TitleBarView) ((ScreenMarketBinding) data).titleBar).setLeftVisible(false).setTitleMainText("标签");
        this.inflater = LayoutInflater.from(getContext());
    }

    @Override
    protected void initViews() {
        // The subscription is bound to the fragment lifecycle; on error nothing is shown and no
        // tabs are added.
        ApiClient.getInstance().marketCategoriesData().compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<List<CategoriesEntity>>() {
            @Override
            public void _onNext(List<CategoriesEntity> data) {
                categories = data;
                addTabs(data);
            }

            @Override
            public void _onError(String message) {

            }
        });
    }

    /**
     * 添加标签
     */
    private void addTabs(List<CategoriesEntity> data) {
        LinearLayout toolsLayout = ((ScreenMarketBinding) CategoryTabFragment.this.data).tools;
        // Both arrays are sized to the response, so an empty list gives zero tabs and zero-length
        // arrays.
        tabTextViews = new TextView[data.size()];
        tabViews = new View[data.size()];
        for (int index = 0; index < data.size(); index++) {
            View tabView = inflater.inflate(R.layout.item_b_top_nav_layout, null);
            // The index doubles as the view id, which the click listener uses to find the matching
            // category.
            tabView.setId(index);
            tabView.setOnClickListener(tabClickListener);
            TextView textView = (TextView) tabView.findViewById(R.id.text);
            textView.setText(data.get(index).name);
            textView.setSingleLine();
            // Labels stay on one line, are capped at five ems, and longer names end in an
            // ellipsis.
            textView.setMaxEms(5);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            toolsLayout.addView(tabView);
            tabTextViews[index] = textView;
            tabViews[index] = tabView;
        }
    }

    /**
     * 标签点击监听 - 切换选择、滚动页面
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            selectTab(view.getId());
            scrollToTab(view.getId());
            // Posts "1" to subscribers of the COLSE_DRAWERLAYOUT tag before the goods list opens.
            EventBus.getDefault().post("1", "COLSE_DRAWERLAYOUT");
            GoodsListActivity.start(activity, categories.get(view.getId()).id,categories.get(view.getId()).name);
        }
    };

    /**
     * 标签切换 - 颜色改变
     */
    private void selectTab(int selected) {
        // Resets every other tab to white, then marks the selected one light grey, so exactly one
        // tab stays highlighted.
        for (int index = 0; index < tabTextViews.length; index++) {
            if (index != selected) {
                tabTextViews[index].setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
        tabTextViews[selected].setBackgroundColor(Color.parseColor("#ebebeb"));
    }

    /**
     * 点击标签，将该标签滚动至容器中部
     */
    private void scrollToTab(int position) {
        // Scrolls so the tab's centre sits at the viewport centre: with top 400, height 60 and
        // container height 600 (half 300), scrollY = 400 - 300 + 30 = 130, and 130 + 300 = 430 is
        // the tab's centre.
        int scrollY = tabViews[position].getTop() - getHalfHeight() + getViewHeight(tabViews[position]) / 2;
        ((ScreenMarketBinding) data).toolsScrollView.smoothScrollTo(0, scrollY);
    }

    /**
     * 获取容器高度的一半
     */
    private int getHalfHeight() {
        // A zero result taken before layout is not kept, so the half height is worked out again on
        // the next click.
        if (halfHeight == 0) {
            halfHeight = getContainerHeight() / 2;
        }
        return halfHeight;
    }

    /**
     * 获取父容器高度
     */
    private int getContainerHeight() {
        if (containerHeight == 0) {
            containerHeight = ((ScreenMarketBinding) CategoryTabFragment.this.data).toolsScrollView.getBottom()
                    - ((ScreenMarketBinding) CategoryTabFragment.this.data).toolsScrollView.getTop();
        }
        return containerHeight;
    }

    /**
     * 获取view在布局内所占用的实际高度
     *
     * @param view 需要计算高度的view
     */
    private int getViewHeight(View view) {
        return view.getBottom() - view.getTop();
    }


    /**
     * Left empty; the categories request is made in initViews.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_screen_market;
    }
}
