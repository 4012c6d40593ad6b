/*
 * Shows a paged, pull-to-refresh list of ActivitiesEntity items on the shared fragment_order_list
 * layout. The binding, adapter and presenter are each created lazily and kept in base-class or
 * local fields. initViews issues the first request through getData, and the presenter answers
 * through artEnhibitionList, which hands each page to the base class's loadMoreData.
 * YiZhanActivity shows this fragment for type 3.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.FragmentOrderListBinding;
import com.cn.nordabex.moudle.adapter.ActivityAdapter;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.main.presenter.ActivitiesPresenter;
import com.cn.nordabex.moudle.main.view.ActivitiesView;

import java.util.List;

/**
 * 即将废弃的赛事活动列表
 */
@Deprecated
public class ActivitiesFragment extends PtrListFragment implements ActivitiesView {
    ActivityAdapter adapter;

    /**
     * The base class's lazy hook; it returns the same presenter that createPresenter caches.
     */
    protected BasePresenter lazyLoad() {
        return createPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static ActivitiesFragment newInstance() {

        Bundle args = new Bundle();
        ActivitiesFragment fragment = new ActivitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates only when data is still null, so a recreated view reuses the earlier binding;
     * rootView is reassigned on every call.
     */
    protected FragmentOrderListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflaterView, View rootView, Bundle savedInstanceState) {
        // The status view and loading state must be set before the first request, so that the
        // result can replace the loading display.
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        loading();
    }

    @Override
    protected void initViews() {
        getData();
    }

    /**
     * Requests the current pageIndex with a fixed second argument of 5; refresh and paging rely on
     * the base class changing pageIndex before calling this.
     */
    @Override
    protected void getData() {
        ((ActivitiesPresenter) presenter).artEnhibitionList(pageIndex, 5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Built once; artEnhibitionList uses this field directly, so it must exist before the
        // first result arrives.
        if (adapter == null) {
            adapter = new ActivityAdapter();
        }
        return adapter;
    }

    protected ActivitiesPresenter createPresenter() {
        // Bound to this fragment's lifecycle and created only once, so repeated lazyLoad calls
        // share one presenter.
        if (presenter == null) presenter = new ActivitiesPresenter(bindToLifecycle());

        return (ActivitiesPresenter) presenter;
    }

    @Override
    public void artEnhibitionList(List<ActivitiesEntity> entities) {
        // Each page of results goes to loadMoreData together with ptrLayout, which ends the
        // refresh and appends or replaces the rows.
        loadMoreData(((FragmentOrderListBinding) data).ptrLayout, adapter, entities);
    }
}
