/*
 * Shows a paged, pull-to-refresh, two-column grid of child star entries and opens a detail screen
 * for the tapped entry. One page counter drives the paging: onRefreshBegin resets it to 1,
 * onLoadMoreRequested advances it, and getData requests that page. getData replaces the adapter's
 * data on page 1 and appends on later pages. A page of fewer than 10 items ends load-more, and an
 * error on a later page steps the counter back. The adapter is created lazily in getAdapter and
 * kept in starAdapter for the callbacks.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.FragmentOrderListBinding;
import com.cn.nordabex.moudle.adapter.ChildStarAdapter2;
import com.cn.nordabex.moudle.bean.ChildStarEntity;
import com.cn.nordabex.moudle.main.ChildDetailsActivity;
import com.cn.nordabex.moudle.main.presenter.BlankPresenter;
import com.cn.nordabex.moudle.main.view.BlankView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class ChildStarListFragment extends PtrListFragment implements BlankView {

    /**
     * The 1-based number of the last requested page; only refresh, load-more and the error
     * rollback in getData change it.
     */
    private int page = 1;

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }


    public static ChildStarListFragment newInstance() {
        Bundle bundle = new Bundle();
        ChildStarListFragment fragment = new ChildStarListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the BlankPresenter once and then returns the one already stored in presenter, so
     * createPresenter and later calls get the same object.
     */
    protected BlankPresenter getPresenter() {
        if (presenter == null) {
            presenter = new BlankPresenter();
        }
        return (BlankPresenter) presenter;
    }

    protected FragmentOrderListBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        loading();
        ((FragmentOrderListBinding) data).rvContent.setPadding(TitleBarView.dip2px(10), 0, 0, 0);
        // starAdapter is read here, so getAdapter must have run before initView; a tap passes the
        // item at that position, cast to ChildStarEntity, to the detail screen.
        starAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChildDetailsActivity.start(activity, (ChildStarEntity) starAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void initViews() {
        getData();
    }

    @Override
    protected void getData() {
        ApiClient.getInstance().childStarList(page).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<List<ChildStarEntity>>() {
            @Override
            public void _onNext(List<ChildStarEntity> childStarEntities) {
                content();
                // Page 1 replaces the list and ends the pull-to-refresh spinner; later pages
                // append and end only the load-more footer.
                if (page == 1) {
                    starAdapter.setNewData(childStarEntities);
                    ((FragmentOrderListBinding) data).ptrLayout.refreshComplete();
                } else {
                    starAdapter.addData(childStarEntities);
                    starAdapter.loadMoreComplete();
                }
                // 10 is treated as the page size: a page of, say, 7 items means there are no
                // further pages, so load-more is switched off.
                if (childStarEntities.size() < 10) {
                    starAdapter.loadMoreEnd();
                }
                // Checked after setting or appending, so the empty state appears only when the
                // adapter holds no items at all, e.g. a refresh that returns an empty list.
                if (starAdapter.getData().isEmpty())
                    empty();
            }

            @Override
            public void _onError(String error) {
                // A failed first page still leaves the loading state and ends the refresh. A
                // failed later page undoes the increment from onLoadMoreRequested, e.g. 3 back to
                // 2, so the next load-more asks for page 3 again.
                if (page == 1) {
                    content();
                    ((FragmentOrderListBinding) data).ptrLayout.refreshComplete();
                    if (starAdapter.getData().isEmpty())
                        empty();
                } else {
                    page--;
                    starAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so getData fetches the next page; the error path in
        // getData decrements it again.
        page++;
        getData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to 1 makes getData replace the list instead of appending.
        page = 1;
        getData();
    }


    ChildStarAdapter2 starAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        if (starAdapter == null) {
            starAdapter = new ChildStarAdapter2();
        }
        return starAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns per row.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }


}
