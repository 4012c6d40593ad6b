/*
 * Shows every work in a two-column staggered grid, with pull-to-refresh and load-more handled by
 * BaseRefeshAndLoadActivity. The base class's pageIndex drives paging: a refresh resets it to 1
 * and a load-more request increments it, and both then call loadData. loadData requests that page
 * through ApiClient and gives the list, the adapter and the refresh layout to loadMoreData, while
 * failures go to error. getAdapter creates the HomeWorkAdapter lazily, so the base class and
 * loadData share one instance.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.ActivityAllCommentBinding;
import com.cn.nordabex.moudle.adapter.HomeWorkAdapter;
import com.cn.nordabex.moudle.bean.HomeDataEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class AllWorksActivity extends BaseRefeshAndLoadActivity {
    @Override
    protected Object getBinding() {
        return bindView();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AllWorksActivity.class);
        context.startActivity(intent);
    }

    protected ActivityAllCommentBinding bindView() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return ((ActivityAllCommentBinding) binding);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers the status view the base class uses for its loading and error states.
        setEasyStatusView((EasyStatusView) ((ActivityAllCommentBinding) binding).esvMain);
        ((ActivityAllCommentBinding) binding).rvContent.setPadding(TitleBarView.dip2px(10), 0, 0, 0);
        // Shows the loading state before the first page arrives.
        loading();
    }

    @Override
    protected void onTitleBarReady(TitleBarView bar) {
        bar.setTitleMainText("作品");
    }

    @Override
    public void loadData() {
        // Requests whichever page pageIndex currently holds, as set by a refresh or a load-more
        // request.
        ApiClient.getInstance().allWorks(pageIndex).compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<HomeDataEntity.WorksBean>>() {
                    @Override
                    public void _onNext(List<HomeDataEntity.WorksBean> o) {
                        // Passes the page, the refresh layout and the adapter to the base class,
                        // which adds the items to the adapter.
                        loadMoreData(((ActivityAllCommentBinding) binding).ptrLayout, adapter, o);
                    }

                    @Override
                    public void _onError(String msg) {
                        error(msg);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_comment;
    }

    private HomeWorkAdapter adapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created on first call and reused afterwards, so the field used in loadData is the same
        // adapter the base class got.
        if (adapter == null) {
            adapter = new HomeWorkAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns with vertical scrolling; items of different heights stagger.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected View getContentView() {
        return ((ActivityAllCommentBinding) binding).getRoot();
    }

    @Override
    public void initDatas() {
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((ActivityAllCommentBinding) binding).ptrLayout;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page before the request; for example, page 1 becomes 2.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always starts again from page 1.
        pageIndex = 1;
        loadData();
    }
}
