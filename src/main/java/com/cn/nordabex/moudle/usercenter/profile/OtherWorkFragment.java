/*
 * Shows the works a user has collected in a two-column staggered grid, fetched a page at a time
 * through WorkerPresenter. newInstance stores type and userId. getAdapter reads userId and builds
 * the adapter with it, and initView sets the empty view. Results come back through getWorker,
 * which leaves paging to the base class's loadMoreData and then switches the empty view. A
 * Refresh_web event reloads from page one.
 */
package com.cn.nordabex.moudle.usercenter.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.databinding.FragmentOtherWorkerBinding;
import com.cn.nordabex.moudle.adapter.OtherUserPaintAdapter;
import com.cn.nordabex.moudle.bean.WorkListEntity;
import com.cn.nordabex.moudle.usercenter.presenter.WorkerPresenter;
import com.cn.nordabex.moudle.usercenter.view.WorkListView2;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

//作品
public class OtherWorkFragment extends PtrListFragment implements WorkListView2 {

    OtherUserPaintAdapter adapter;
    /**
     * Loaded in getAdapter; the adapter, the ownership check in initView and getData all use it.
     */
    String userId;

    int type;

    protected BasePresenter lazyLoad() {
        return createPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }


    public static OtherWorkFragment newInstance(int type, String userId) {
        Bundle args = new Bundle();

        OtherWorkFragment fragment = new OtherWorkFragment();
        args.putString("userId", userId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // initView compares userId with the logged-in user and getData sends it, so it must be
        // loaded here first.
        userId = getArguments().getString("userId");
        adapter = new OtherUserPaintAdapter(userId);
        return adapter;
    }

    protected WorkerPresenter createPresenter() {
        // Created once and cached in presenter, bound to this fragment's lifecycle.
        if (presenter == null) {
            presenter = new WorkerPresenter(bindToLifecycle());
        }
        return (WorkerPresenter) presenter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, scrolling vertically, so items of different heights are staggered instead
        // of aligned in rows.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    protected FragmentOtherWorkerBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses an existing binding when the view is rebuilt; only rootView is reassigned.
        if (data == null) {
            data = (DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
        }
        rootView = ((FragmentOtherWorkerBinding) data).getRoot();
        return (FragmentOtherWorkerBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {

        adapter.setEmptyView(R.layout.null_view);

        // Custom empty text appears only when the logged-in user is viewing their own collection.
        if (UserManager.getInstence(activity).isLogin()) {
            if (userId.equals(UserManager.getInstence(activity).getUserId())) {
                TextView tx = adapter.getEmptyView().findViewById(R.id.no_data_tx);
                tx.setText("\u5728\u4f5c\u54c1\u7f16\u8f91\u9875\u5f00\u901a\u6536\u85cf\u540e\uff0c\u4f5c\u54c1\u5c06\u5728\u6b64\u663e\u793a");
            }
        }
    }

    @Override
    protected void initViews() {
    }

    /**
     * Requests the works collected by userId for the current pageIndex; the result arrives in
     * getWorker.
     */
    @Override
    protected void getData() {
        ((WorkerPresenter) presenter).otherUserCollectWorker(userId, pageIndex);
    }

    @Override
    public void getWorker(List<WorkListEntity> worker) {

        // loadMoreData from the base class merges the page and updates paging; this method adds
        // only the empty-view switch.
        loadMoreData(((FragmentOtherWorkerBinding) data).ptrLayout, adapter, worker);

        if (adapter.getData().isEmpty()) {
            adapter.isUseEmpty(true);
        } else {
            adapter.isUseEmpty(false);
        }
    }


    /**
     * The posted string is ignored; any Refresh_web event reloads from page one.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Refresh_web")
    public void ref(String outh) {
        refresh();
    }

    /**
     * Going back to page 1 before getData makes the next result start the list over.
     */
    public void refresh() {
        pageIndex = 1;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_worker;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }
}
