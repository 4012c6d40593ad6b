/*
 * Lists art competition entries as a paged, pull-to-refresh feed through
 * BaseRefeshAndLoadActivity, which supplies pageIndex, the binding field and loadMoreData. The
 * caller's title arrives in the intent and is shown in the title bar, and an activity id is also
 * read from the intent into activityId. Refresh resets pageIndex to 1 and load-more increments it.
 * Both go through loadData, whose pages are handed to loadMoreData with the ptrLayout and the
 * shared adapter.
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
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.ActivitiesAdapter;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class ArtSaiShiListActivity extends BaseRefeshAndLoadActivity {
    //艺术赛事
    String activityId;
    /**
     * Created lazily in getAdapter. loadData reads this field directly, so it must be set before a
     * response is delivered.
     */
    ActivitiesAdapter adapter;
    String title8;
    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * The extra keys written here must match those read back in initDatas and onTitleBarReady. A
     * missing "name" extra leaves title8 null.
     */
    public static void start(Context context, String activityId, String title8) {
        Intent intent = new Intent(context, ArtSaiShiListActivity.class);
        intent.putExtra("activitys_id", activityId);
        intent.putExtra("name", title8);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_comment;
    }

    /**
     * Sets the content view only on the first call, then returns the cached binding cast to
     * ActivityAllCommentBinding.
     */
    protected ActivityAllCommentBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());

        }
        return (ActivityAllCommentBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        super.onTitleBarReady(titleBarView);
        // The title comes only from the "name" extra and is applied after the base class has
        // prepared the title bar.
        title8 = getIntent().getStringExtra("name");
        titleBarView.setTitleMainText(title8);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((ActivityAllCommentBinding) binding).esvMain);
        loading();
    }

    @Override
    public void initDatas() {
        activityId = getIntent().getStringExtra("activitys_id");
    }

    @Override
    public void loadData() {
        // The page number comes from pageIndex, and the second argument is always the fixed string
        // "5,6".
        ApiClient.getInstance().activityList(pageIndex,"5,6").compose(this.<List<ActivitiesEntity>>bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<ActivitiesEntity>>() {
                    @Override
                    public void _onNext(List<ActivitiesEntity> response) {
                        // content() runs on every successful page, including later load-more
                        // pages, before the page is handed to loadMoreData.
                        content();
                        loadMoreData(((ActivityAllCommentBinding) binding).ptrLayout, adapter, response);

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
            adapter = new ActivitiesAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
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
        // Incremented before the fetch, so a list showing page 3 requests page 4 next.
        pageIndex ++;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh restarts from page 1.
        pageIndex = 1;
        loadData();
    }
}
