/*
 * Shows works in a three-column grid that is loaded in one request instead of page by page.
 * WorksPresenter is built lazily by getPresenter. getData calls it without a page index, and it
 * answers through data(). data() ends any pull-to-refresh in progress, replaces the whole adapter
 * list, and closes load-more, so scrolling to the end requests nothing further and only a refresh
 * loads again.
 */
package com.cn.nordabex.moudle.community.choose;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.CommunityWorksBinding;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.CommunityWorksHeaderAdapter;
import com.cn.nordabex.moudle.bean.HomeComunityWorksEntity;
import com.cn.nordabex.moudle.community.presenter.WorksPresenter;
import com.cn.nordabex.moudle.community.view.HomeWorksView;

import java.util.List;

public class WorksFragment extends PtrListFragment<CommunityWorksBinding, HomeWorksView, WorksPresenter>
        implements HomeWorksView {
    CommunityWorksHeaderAdapter adapter;

    @Override
    protected WorksPresenter createPresenter() {
        // Delegates to getPresenter so the presenter is created only once.
        return getPresenter();
    }

    @Override
    protected CommunityWorksBinding createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * The arguments Bundle is empty; the fragment needs no parameters.
     */
    public static WorksFragment newInstance() {
        Bundle args = new Bundle();
        WorksFragment fragment = new WorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_works;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            // Created once and reused, so data() updates the same adapter that the list shows.
            adapter = new CommunityWorksHeaderAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new FullyGridLayoutManager with three columns on every call.
        return new FullyGridLayoutManager(activity, 3);
    }

    @Override
    protected void getData() {
        // No page index is passed, unlike the other list fragments; the whole list arrives in one
        // callback.
        presenter.getData();
    }

    /**
     * 获取presenter
     *
     * @return 具体presenter
     */
    protected WorksPresenter getPresenter() {
        if (presenter == null) {
            // The presenter gets the fragment's lifecycle binding through bindToLifecycle().
            presenter = new WorksPresenter(bindToLifecycle());
        }
        return presenter;
    }

    protected CommunityWorksBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // loading() is called on the status view until data() calls content().
        setEasyStatusView((EasyStatusView) data.esvMain);
        loading();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void data(List<HomeComunityWorksEntity> list) {
        // The refresh is finished only if one is running, so a first load without pull-to-refresh
        // leaves the layout alone.
        if (data.ptrLayout.isRefreshing()) {
            data.ptrLayout.refreshComplete();
        }
        // setNewData replaces the list rather than appending, which fits a single request that
        // returns everything.
        adapter.setNewData(list);
        // First clears any pending load-more state, then loadMoreEnd(true) marks that no more data
        // exists and hides the end-of-list footer.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        // Switches the status view from loading to the list.
        content();
    }
}
