/*
 * Shows a paged, pull-to-refresh two-column grid of user entries. SalonPresenter is built lazily
 * by getPresenter. getData asks it for page pageIndex of list 3, and it answers through salonList,
 * which appends the page with loadMoreData using ptrLayout and the adapter. The status view is
 * taken from the binding's contentView, and loading() is called on it as soon as the view is
 * created.
 */
package com.cn.nordabex.moudle.community.choose;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.FragmentCommunitySalonBinding;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.FansAdapter;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.community.presenter.SalonPresenter;
import com.cn.nordabex.moudle.community.view.SalonView;

import java.util.List;

public class SalonFragment extends PtrListFragment<FragmentCommunitySalonBinding, SalonView, SalonPresenter>
        implements SalonView {
    FansAdapter adapter;

    @Override
    protected SalonPresenter createPresenter() {
        // Delegates to getPresenter so the presenter is created only once.
        return getPresenter();
    }

    @Override
    protected FragmentCommunitySalonBinding createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * The arguments Bundle is empty; the fragment needs no parameters.
     */
    public static SalonFragment newInstance() {
        Bundle args = new Bundle();
        SalonFragment fragment = new SalonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_salon;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            // Created once with the argument 3, the same number passed to salonMoreList, and
            // reused by salonList.
            adapter = new FansAdapter(3);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new two-column grid manager on every call, so the list shows two entries per
        // row.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void getData() {
        // The first argument 3 selects the list, and pageIndex is the inherited paging counter;
        // results come back through salonList.
        presenter.salonMoreList(3, pageIndex);
    }

    /**
     * 获取presenter
     *
     * @return 具体presenter
     */
    protected SalonPresenter getPresenter() {
        if (presenter == null) {
            // The presenter gets the fragment's lifecycle binding through bindToLifecycle().
            presenter = new SalonPresenter(bindToLifecycle());
        }
        return presenter;
    }

    protected FragmentCommunitySalonBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing binding is reused if the view is created again, while rootView is reassigned
        // on every call.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = data.getRoot();
        return data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        // This layout's status view is named contentView rather than esvMain.
        setEasyStatusView((EasyStatusView) data.contentView);
        loading();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void salonList(List<UserInfoEntity> list) {
        // Each page goes through loadMoreData with the pull-to-refresh layout and the adapter.
        loadMoreData(data.ptrLayout, adapter, list);
    }
}
