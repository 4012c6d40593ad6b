/*
 * Shows a paged, pull-to-refresh list of alliance entries, reusing the activity_all_comment
 * layout. BaseRefeshAndLoadActivity supplies the list scaffolding and pageIndex, and this class
 * provides the adapter, layout manager, refresh layout and data request. Refreshing resets
 * pageIndex to 1 and load-more increments it, and both then call loadData. loadData requests that
 * page, hands the result to loadMoreData with the refresh layout and adapter, and calls loadFailed
 * on error.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityAllCommentBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.LianMengAdapter;
import com.cn.nordabex.moudle.bean.LianMengEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class LianMengActivity extends BaseRefeshAndLoadActivity {
    /**
     * Created lazily in getAdapter, so every page is delivered to the same instance.
     */
    LianMengAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_all_comment;
    }

    /**
     * Uses the activity itself as the context for setContentView, and creates the binding only
     * once.
     */
    protected ActivityAllCommentBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityAllCommentBinding) binding;
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LianMengActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers the layout's status view with the base class before loading() starts the first
        // load.
        setEasyStatusView((EasyStatusView) ((ActivityAllCommentBinding) binding).esvMain);

        loading();
    }

    @Override
    public void initDatas() {

    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        super.onTitleBarReady(titleBarView);
        titleBarView.setTitleMainText("联盟");
    }

    @Override
    public void loadData() {

        // The requested page is whatever pageIndex holds when the call is made.
        ApiClient.getInstance().lianmengLIst(pageIndex)
                .compose(this.<List<LianMengEntity>>bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<LianMengEntity>>() {
                    @Override
                    public void _onError(String result) {
                        loadFailed();
                    }

                    @Override
                    public void _onNext(List<LianMengEntity> result) {
                        // Passes the page to the base class together with the refresh layout and
                        // the shared adapter.
                        loadMoreData(((ActivityAllCommentBinding) binding).ptrLayout, adapter, result);
                    }
                });
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call returns the same adapter after the first one creates it.
        if (adapter == null)
            adapter = new LianMengAdapter();
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Builds a new vertical LinearLayoutManager on every call.
        return new LinearLayoutManager(activity);
    }

    @Override
    protected View getContentView() {
        return ((ActivityAllCommentBinding) binding).getRoot();
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((ActivityAllCommentBinding) binding).ptrLayout;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so with pageIndex at 1 the next load asks for page 2.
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
