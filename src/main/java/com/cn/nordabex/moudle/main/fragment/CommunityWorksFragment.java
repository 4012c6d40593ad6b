/*
 * Lists activity news entries in a vertical pull-to-refresh list with paging. pageIndex is not
 * declared here: onRefreshBegin resets it to 1 and onLoadMoreRequested advances it. getData
 * fetches that page and either replaces the adapter data and ends the refresh, or appends the
 * entries and ends load-more. A page shorter than 10 entries ends load-more, and any failure is
 * passed to error() with its message. initViews starts no request.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrRecyclerFragment;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.CommunityWorksBinding;
import com.cn.nordabex.moudle.adapter.DynamicListAdapter;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class CommunityWorksFragment extends PtrRecyclerFragment {


    public static CommunityWorksFragment newInstance() {
        Bundle bundle = new Bundle();
        CommunityWorksFragment fragment = new CommunityWorksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances pageIndex before the request so getData asks for the next page, e.g. from 1 to
        // 2.
        ++pageIndex;
        getData();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }

    protected CommunityWorksBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((CommunityWorksBinding) data).getRoot();
        return (CommunityWorksBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        // The status view is found by id in the inflated view and shows loading until the first
        // successful response calls content().
        setEasyStatusView((EasyStatusView) view.findViewById(R.id.esv_main));
        loading();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void getData() {
        ApiClient.getInstance().activityNewsList(pageIndex).compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<ActivitiesEntity>>() {
                    @Override
                    public void _onNext(List<ActivitiesEntity> activitiesEntities) {
                        content();
                        // Page 1 replaces the list and ends the pull-to-refresh; later pages
                        // append and end only the load-more footer.
                        if (pageIndex == 1) {
                            activitiesAdapter.setNewData(activitiesEntities);
                            ((CommunityWorksBinding) data).ptrLayout.refreshComplete();
                        } else {
                            activitiesAdapter.addData(activitiesEntities);
                            activitiesAdapter.loadMoreComplete();
                        }
                        // With 10 taken as the page size, a page of, say, 4 entries switches
                        // load-more off, on the first page as well as on later ones.
                        if (activitiesEntities.size() < 10)
                            activitiesAdapter.loadMoreEnd();
                    }

                    @Override
                    public void _onError(String error) {
                        // Failures on any page go to the same error state, whatever the page
                        // number.
                        error(error);
                    }
                });
    }


    /**
     * Holds the adapter last returned by getAdapter; the callbacks in getData read this field.
     */
    DynamicListAdapter activitiesAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // A new adapter is created and stored on every call, so the getData callbacks use
        // whichever adapter was returned last.
        return activitiesAdapter = new DynamicListAdapter();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to 1 makes the next response replace the list rather than append to it.
        pageIndex = 1;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_works;
    }

}
