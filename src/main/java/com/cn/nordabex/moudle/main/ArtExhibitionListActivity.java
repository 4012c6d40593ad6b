/*
 * Shows a paged, pull-to-refresh list of art exhibitions on top of BaseRefeshAndLoadActivity,
 * which supplies pageIndex, the binding field and loadMoreData. Pull-to-refresh and the event-bus
 * callback reset pageIndex to 1, and load-more increments it. Each path ends in loadData, whose
 * response goes to loadMoreData together with the pull-to-refresh layout and the shared adapter.
 * The view binding is created once and reused by every accessor that casts it to MessageBinding.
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
import com.cn.nordabex.databinding.MessageBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.ExhibitionListAdapter;
import com.cn.nordabex.moudle.bean.ArtEnhibitionEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 艺展列表
 */
public class ArtExhibitionListActivity extends BaseRefeshAndLoadActivity {

    /**
     * Null until getAdapter first runs. loadData passes this field rather than calling
     * getAdapter(), so the adapter must already exist when a page arrives.
     */
    ExhibitionListAdapter adapter;
    @Override
    protected Object getBinding() {
        return initBinding();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context,ArtExhibitionListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    /**
     * Calls DataBindingUtil.setContentView only while binding is still null, so repeated calls
     * through getBinding return the same binding instead of setting the content view again.
     */
    protected MessageBinding initBinding() {
        if(binding == null){
            binding = DataBindingUtil.setContentView(this,getLayout());

        }
        return  (MessageBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((MessageBinding)binding).esvMain);
        loading();

    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("艺展");
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        // bindToLifecycle ties the request to this activity's lifecycle, and the second argument
        // is the constant 1 on every page.
        ApiClient.getInstance().artEnhibitionList(pageIndex,1).compose(this.<List<ArtEnhibitionEntity>>bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<ArtEnhibitionEntity>>() {
                    @Override
                    public void _onNext(List<ArtEnhibitionEntity> response) {
                        loadMoreData(((MessageBinding) binding).ptrLayout,adapter,response);

                    }

                    @Override
                    public void _onError(String errorMessage) {
                       error(errorMessage);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if(adapter==null){
            adapter = new ExhibitionListAdapter();
        }
        return adapter;
    }

    /**
     * Runs on the main thread when an event with this tag is posted. The string payload is
     * ignored, and the list restarts from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_ART_EXHIBIYION_BM")
    public void chooseDate(String str) {
        pageIndex = 1;
        loadData();
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new LinearLayoutManager is built on each call.
        return new LinearLayoutManager(activity);
    }

    @Override
    protected View getContentView() {
        return ((MessageBinding) binding).getRoot();
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((MessageBinding) binding).ptrLayout;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before fetching, so after page 1 has loaded the next request asks for page 2.
        pageIndex ++;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageIndex = 1;
        loadData();
    }
}
