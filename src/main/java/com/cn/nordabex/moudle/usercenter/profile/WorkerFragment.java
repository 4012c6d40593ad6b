/*
 * Shows one user's works in a two-column staggered grid with paging and an empty view, loaded
 * through WorkerPresenter. newInstance stores userId and the isMySelf flag under the key "type".
 * getAdapter reads userId and builds an OtherUserPaintAdapter with it, initView sets up the empty
 * view, and getData always requests otherUserWorker for the current page. Each page is merged by
 * the inherited loadMoreData before the empty view is toggled, and refresh restarts from page 1
 * because pull-to-refresh is off.
 */
package com.cn.nordabex.moudle.usercenter.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.FragmentOtherWorkerBinding;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.adapter.OtherUserPaintAdapter;
import com.cn.nordabex.moudle.bean.WorkListEntity;
import com.cn.nordabex.moudle.usercenter.presenter.WorkerPresenter;
import com.cn.nordabex.moudle.usercenter.view.WorkListView2;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 作品列表
 */
public class WorkerFragment extends PtrListFragment implements WorkListView2 {


    protected BasePresenter lazyLoad() {
        return createPresenter();
    }


    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initBinding(inflater, container, savedInstanceState);
    }


    public static WorkerFragment newInstance(int isMySelf, String userId) {
        Bundle bundle = new Bundle();
        WorkerFragment fragment = new WorkerFragment();
        bundle.putString("userId", userId);
        bundle.putInt("type", isMySelf);
        fragment.setArguments(bundle);
        return fragment;
    }

    String userId;
    @Override
    public BaseQuickAdapter getAdapter() {
        // userId is read here and also handed to the adapter. initView and getData rely on this
        // having run first.
        userId = getArguments().getString("userId");
        adapter = new OtherUserPaintAdapter(userId);
        return adapter;
    }

    OtherUserPaintAdapter adapter;
int type;
    protected WorkerPresenter createPresenter() {
        // Created once per fragment; later calls return the same presenter.
        if (presenter == null) {
            presenter = new WorkerPresenter(bindToLifecycle());
        }
        return (WorkerPresenter) presenter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    protected FragmentOtherWorkerBinding initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses an existing binding rather than inflating a second one.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOtherWorkerBinding) data).getRoot();
        return (FragmentOtherWorkerBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View mainView, Bundle savedInstanceState) {
        adapter.setEmptyView(R.layout.null_view);
        // The hint text is replaced only when the logged-in user is viewing their own works.
        if (UserManager.getInstence(activity).isLogin()) {
            if (userId.equals(UserManager.getInstence(activity).getUserId())) {
                ((TextView) adapter.getEmptyView().findViewById(R.id.no_data_tx)).setText("作品发布成功后也会在平台的作品分类列表中同步展示");
            }

        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void getData() {
            ((WorkerPresenter) presenter).otherUserWorker(userId, pageIndex);
    }


    @Override
    public void getWorker(List<WorkListEntity> worker) {
        // Paging and merging of this page are delegated to loadMoreData together with the
        // binding's ptrLayout.
        loadMoreData(((FragmentOtherWorkerBinding) data).ptrLayout, adapter, worker);
        // Checked after the merge, so the empty view reflects the full list.
        if (adapter.getData().isEmpty()) {
            adapter.isUseEmpty(true);
        } else {
            adapter.isUseEmpty(false);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false blocks the pull-down refresh gesture, which leaves refresh as the way to
        // reload.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_worker;
    }

    public void refresh() {
        // Goes back to page 1 before requesting again.
        pageIndex = 1;
        getData();
    }
}
