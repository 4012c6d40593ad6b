/*
 * Shows one user's circle posts in a paged list, opens a post's details on tap and deletes a post
 * from its child button. newInstance stores userId and type. getAdapter reads type to build the
 * adapter, and initViews reads userId and attaches the listeners. getData asks CirclePresenter for
 * the current pageIndex, and otherUserCircle hands the result to the base class's loadMoreData
 * before switching the empty view. A REFRESH_DEL_CIRCLE event removes a row by position.
 */
package com.cn.nordabex.moudle.usercenter.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.databinding.FragmentOtherDnymicBinding;
import com.cn.nordabex.moudle.adapter.OtherDynamicAdapter;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.mine.DnymicDetailsActivity;
import com.cn.nordabex.moudle.usercenter.presenter.CirclePresenter;
import com.cn.nordabex.moudle.usercenter.view.DynamicListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

//动态
public class OtherDynamicFragment extends PtrListFragment implements DynamicListView {
    /**
     * Built in getAdapter with the type argument; the listeners in initViews and the callbacks
     * below all use this instance.
     */
    OtherDynamicAdapter adapter;
    /**
     * Loaded in initViews; getData sends it as it stands, so it is null until initViews has run.
     */
    private String userId;
    /**
     * Passed to the adapter and forwarded to the details screen; this fragment does not branch on
     * it.
     */
    private int type;

    protected BasePresenter lazyLoad() {
        return createPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static OtherDynamicFragment newInstance(String userId, int type) {
        Bundle args = new Bundle();

        OtherDynamicFragment fragment = new OtherDynamicFragment();
        args.putString("userId", userId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // type is set here because the adapter is built with it and initViews later forwards the
        // same value.
        type = getArguments().getInt("type");
        adapter = new OtherDynamicAdapter(type);
        return adapter;
    }

    protected CirclePresenter createPresenter() {
        // Created once and then reused; bound to this fragment's lifecycle through
        // bindToLifecycle.
        if (presenter == null) {
            presenter = new CirclePresenter(bindToLifecycle());
        }
        return (CirclePresenter) presenter;
    }

    protected FragmentOtherDnymicBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses an existing binding when the view is rebuilt; only rootView is reassigned.
        if (data == null) {
            data = (DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
        }
        rootView = ((FragmentOtherDnymicBinding) data).getRoot();
        return (FragmentOtherDnymicBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        userId = getArguments().getString("userId");
        // Opens the details screen with the tapped entity, its position in the list and type.
        adapter.setOnItemClickListener((adapter1, view1, i) -> DnymicDetailsActivity.start(activity, (ArtCicleEntity) adapter.getData().get(i), i, type));

        adapter.setEmptyView(R.layout.null_view);

        adapter.setOnItemChildClickListener((adapter1, view1, i) -> {
            // Rows with data_tpye 2 are deleted through circleNewDel, all others through
            // circleDel; the row id is read when the button is clicked.
            if (((ArtCicleEntity) adapter.getData().get(i)).data_tpye == 2) {
                ApiClient.getInstance().circleNewDel(((ArtCicleEntity) adapter.getData().get(i)).id)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new ProgressSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                showToast("\u5220\u9664\u6210\u529f");
                                // Removes the row at the position captured at click time, then
                                // shows the empty view once nothing is left.
                                adapter.remove(i);
                                if (adapter.getData().isEmpty()) {
                                    adapter.isUseEmpty(true);
                                }
                            }
                        });
            } else {
                // Same success handling as the data_tpye 2 branch; only the delete endpoint
                // differs.
                ApiClient.getInstance().circleDel(((ArtCicleEntity) adapter.getData().get(i)).id)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new ProgressSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                showToast("\u5220\u9664\u6210\u529f");
                                adapter.remove(i);
                                if (adapter.getData().isEmpty()) {
                                    adapter.isUseEmpty(true);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Requests page pageIndex of userId's posts; the result comes back through otherUserCircle.
     */
    @Override
    protected void getData() {
        ((CirclePresenter) presenter).otherUserCircle(userId, pageIndex);
    }

    @Override
    public void otherUserCircle(List<ArtCicleEntity> list) {

        // The base class's loadMoreData merges the rows and handles the paging state; this method
        // adds only the empty-view switch.
        loadMoreData(((FragmentOtherDnymicBinding) data).ptrLayout, adapter, list);

        if (adapter.getData().isEmpty()) {
            adapter.isUseEmpty(true);
        } else {
            adapter.isUseEmpty(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_dnymic;
    }

    /**
     * Going back to page 1 before getData makes the next result start the list over.
     */
    public void refresh() {
        pageIndex = 1;
        getData();
    }

    /**
     * The posted int is used directly as the adapter position to remove, with no request to the
     * server.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_DEL_CIRCLE")
    public void referes(int pos) {
        adapter.remove(pos);
    }

    /**
     * Returning false keeps the pull gesture from starting a refresh; reloading goes through
     * refresh().
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }
}
