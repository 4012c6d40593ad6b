/*
 * Lists videos in a two-column staggered grid with pull-to-refresh and load-more, fetching each
 * page straight from ApiClient.videoList. onRefreshBegin resets pageIndex to 1 and
 * onLoadMoreRequested advances it; both then call getData, whose callbacks replace or append
 * adapter data depending on the page. On a failed later page pageIndex is stepped back, so the
 * next load-more asks for that page again. Tapping a video opens VideoPlayActivity and raises its
 * view count locally.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.CommunityWorksBinding;
import com.cn.nordabex.baselib.framework.base.fragment.PtrRecyclerFragment;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.baselib.widget.view.GridSpacingItemDecoration;
import com.cn.nordabex.moudle.adapter.VideoListAdapter;
import com.cn.nordabex.moudle.bean.VideoItemEntity;
import com.cn.nordabex.moudle.main.VideoPlayActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 视频列表页
 */
public class VideoListFragment extends PtrRecyclerFragment {
    /**
     * Replaced with a new instance each time getAdapter runs; the rest of the class uses the one
     * assigned last.
     */
    VideoListAdapter adapter;


    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static VideoListFragment newInstance() {
        Bundle args = new Bundle();
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before the request; _onError steps it back if this page fails.
        pageIndex++;
        getData();
    }

    protected CommunityWorksBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == data) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((CommunityWorksBinding) data).getRoot();
        return (CommunityWorksBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View parentView, Bundle savedInstanceState) {
        //状态设置

        setEasyStatusView((EasyStatusView) parentView.findViewById(R.id.esv_main));
        // Shows the loading state before the grid is set up and the first response arrives.
        loading();
        ((CommunityWorksBinding) data).rvClass.setHasFixedSize(true);
        ((CommunityWorksBinding) data).rvClass.setItemAnimator(null);
        // the staggered layout is vertical
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        ((CommunityWorksBinding) data).rvClass.setPadding(TitleBarView.dip2px(10), 0, 0, 0);
        // no automatic gap handling; spans are reassigned in the scroll listener below
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        ((CommunityWorksBinding) data).rvClass.setLayoutManager(layoutManager);
        ((CommunityWorksBinding) data).rvClass.addItemDecoration(new GridSpacingItemDecoration(activity, 10, 2));
        ((CommunityWorksBinding) data).rvClass.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Span gaps are not handled automatically (gap strategy NONE), so this listener
            // realigns the columns itself.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // One slot per span, matching the two-column manager.
                int[] firstVisibleItems = new int[2];

                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // When scrolling settles with item 1 as the first fully visible item in either
                    // column, span assignments are recomputed so both columns line up near the
                    // top.
                    if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }

                }
            }
        });

        // Opens the player first, then adds one to pv on the item and redraws only that row, so
        // the shown count rises without a reload.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            VideoPlayActivity.start(activity,(VideoItemEntity)adapter.getItem(position));
            ((VideoItemEntity)adapter.getItem(position)).pv++;
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    protected void getData() {

        ApiClient.getInstance().videoList(pageIndex).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<List<VideoItemEntity>>() {
            @Override
            public void _onNext(List<VideoItemEntity> data) {
                // Leaves the loading state whether the page is empty or not.
                content();
                // Page 1 replaces the list and ends the refresh; later pages append and end the
                // load-more.
                if (pageIndex == 1) {
                    adapter.setNewData(data);
                    ((CommunityWorksBinding) VideoListFragment.this.data).ptrLayout.refreshComplete();

                } else {
                    adapter.addData(data);
                    adapter.loadMoreComplete();

                }
                // Fewer than 10 items marks the last page, so load-more is switched off.
                if (data.size() < 10) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void _onError(String message) {
                content();
                // A failed first page keeps the current data and only stops the refresh indicator.
                if (pageIndex == 1) {
                    ((CommunityWorksBinding) VideoListFragment.this.data).ptrLayout.refreshComplete();
                } else {
                    // Example: page 3 fails, pageIndex goes back to 2, and the next load-more asks
                    // for page 3 again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public BaseQuickAdapter getAdapter() {
       adapter = new VideoListAdapter();
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // initView also sets a staggered manager directly on rvClass.
        return new LinearLayoutManager(activity);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_works;
    }

    /**
     * Left empty; all list setup is done in initView.
     */
    @Override
    protected void initViews() {

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh restarts at page 1 so _onNext replaces the list.
        pageIndex = 1;
        getData();
    }
}
