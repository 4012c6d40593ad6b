/*
 * Shows one user's items in a two-column staggered grid, with paging, item clicks that open a web
 * page, and an empty view. newInstance stores type, isMySelf and userId as arguments. getAdapter
 * reads userId and builds the adapter, which initView and initViews then configure. getData
 * chooses the SalingPresenter call from type, and getSaling merges each page and decides whether
 * more pages exist. Pull-to-refresh is off, so reloading goes through refresh.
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
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.databinding.FragmentOtherWorkerBinding;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.adapter.OtherUserSalingAdapter;
import com.cn.nordabex.moudle.bean.SalingEntity;
import com.cn.nordabex.moudle.usercenter.presenter.SalingPresenter;
import com.cn.nordabex.moudle.usercenter.view.SalingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 作品列表
 */
public class SalingFragment extends PtrListFragment implements SalingView {


    private int type;
    private String userId;

    /**
     * Returns the presenter, which createPresenter builds only when none exists yet.
     */
    protected BasePresenter lazyLoad() {
        return createPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initBinding(inflater, container, savedInstanceState);
    }

    public static SalingFragment newInstance(int type, int isMySelf, String userId) {
        Bundle bundle = new Bundle();
        SalingFragment fragment = new SalingFragment();
        bundle.putInt("type", type);
        bundle.putInt("isMySelf", isMySelf);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // userId is read here, so this must run before initView and getData, which both use it.
        userId = getArguments().getString("userId");
        adapter = new OtherUserSalingAdapter();
        return adapter;
    }

    OtherUserSalingAdapter adapter;

    protected SalingPresenter createPresenter() {
        // Built at most once per fragment, so later calls reuse the same presenter and lifecycle
        // binding.
        if (presenter == null) {
            presenter = new SalingPresenter(bindToLifecycle());
        }
        return (SalingPresenter) presenter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    protected FragmentOtherWorkerBinding initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing binding is reused instead of inflating again, and rootView is pointed at its
        // root each time.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOtherWorkerBinding) data).getRoot();
        return (FragmentOtherWorkerBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View mainView, Bundle savedInstanceState) {
        // Uses the shared null_view layout. Its text is replaced with a hint only when the
        // logged-in user is viewing their own list.
        adapter.setEmptyView(R.layout.null_view);
        if (UserManager.getInstence(activity).isLogin()) {
            if (userId.equals(UserManager.getInstence(activity).getUserId())) {
                ((TextView) adapter.getEmptyView().findViewById(R.id.no_data_tx)).setText("在作品编辑页开通售卖并标价后，作品将在此显示");
            }

        }
    }

    @Override
    protected void initViews() {
        // type comes from the arguments and selects both the data source and the page that a click
        // opens.
        type = getArguments().getInt("type");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the first gallery image when one exists and falls back to an empty string
                // otherwise.
                String str = "";
                if (!SalingFragment.this.adapter.getData().get(position).gallery.isEmpty()) {
                    str = SalingFragment.this.adapter.getData().get(position).gallery.get(0).image;
                }
                // The fourth argument of WebViewActivity.start is 4 for the type 1 list and 3
                // otherwise; all the other arguments are the same.
                if (type == 1) {
                    WebViewActivity.start(SalingFragment.this.adapter.getData().get(position).user.nickname, activity, SalingFragment.this.adapter.getData().get(position).id, 4, SalingFragment.this.adapter.getData().get(position).name, SalingFragment.this.adapter.getData().get(position).price, str);
                } else {
                    WebViewActivity.start(SalingFragment.this.adapter.getData().get(position).user.nickname, activity, SalingFragment.this.adapter.getData().get(position).id, 3, SalingFragment.this.adapter.getData().get(position).name, SalingFragment.this.adapter.getData().get(position).price, str);
                }


            }
        });

    }

    @Override
    protected void getData() {
        // type 1 loads otherUserSaling; any other type loads the collect variant for the current
        // pageIndex.
        if (type == 1) {
            ((SalingPresenter) presenter).otherUserSaling(userId, pageIndex);
        } else {
            ((SalingPresenter) presenter).collect(userId, pageIndex);
        }


    }

    @Override
    public void getSaling(List<SalingEntity> salingEntities) {
        // Page 1 replaces the data; later pages are appended and end the load-more spinner.
        if (pageIndex == 1) {
            adapter.setNewData(salingEntities);
        } else {
            adapter.addData(salingEntities);
            adapter.loadMoreComplete();
        }
        // Fewer than 10 items marks the last page. For example, 7 items on page 3 stops further
        // load-more requests, and an empty page does the same.
        if (salingEntities.size() < 10) {
            adapter.loadMoreEnd();
        }

        // The empty view depends on the whole list, not on this page alone.
        if (adapter.getData().isEmpty()) {
            adapter.isUseEmpty(true);
        } else {
            adapter.isUseEmpty(false);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false keeps the pull-down gesture from starting a refresh.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_worker;
    }

    public void refresh() {
        // Resetting to page 1 makes getSaling replace the list rather than append to it.
        pageIndex = 1;
        getData();
    }
}
