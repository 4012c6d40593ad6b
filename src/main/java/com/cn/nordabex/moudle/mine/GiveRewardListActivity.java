/*
 * Shows a paged list of rewards for one target, with pull-to-refresh, reusing the attention-list
 * layout and its binding. The base refresh-and-load class holds pageIndex and calls back into this
 * class for the adapter, layout manager, content view and refresh layout. Each fetch asks
 * ApiClient.giveRewardList for one page, using the target id and pay type from the Intent, and
 * passes the page to the base loadMoreData together with the refresh layout and adapter.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.MyAttentionListBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.GiveRewardAdapter;
import com.cn.nordabex.moudle.bean.GiveRewardEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class GiveRewardListActivity extends BaseRefeshAndLoadActivity {

    /**
     * Created on first use by getAdapter and then reused; loadData passes this same instance to
     * loadMoreData.
     */
    GiveRewardAdapter adapter;

    @Override
    protected Object getBinding() {
        return getBindingView();
    }

    public static void start(Context context, String id, int payType) {
        Intent intent = new Intent(context, GiveRewardListActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null)
            adapter = new GiveRewardAdapter();
        return adapter;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("打赏列表");
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    /**
     * Inflates activity_my_attention_list on first use and caches it in binding, so getContentView
     * and getRefreshLayout read views from the same inflated tree.
     */
    protected MyAttentionListBinding getBindingView() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this, getLayout());
        return (MyAttentionListBinding) binding;
    }

    @Override
    protected View getContentView() {
        return ((MyAttentionListBinding) binding).getRoot();
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((MyAttentionListBinding) binding).ptrLayout;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_attention_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((MyAttentionListBinding) binding).esvMain);
    }

    private String rewardTargetId;
    private int payType;

    /**
     * Both values go into every page request, so they must be set before loadData first runs;
     * payType is 0 when the extra is absent.
     */
    @Override
    public void initDatas() {
        rewardTargetId = getIntent().getStringExtra("id");
        payType = getIntent().getIntExtra("payType", 0);
    }


    @Override
    public void loadData() {
        // payType goes as a string, so 2 becomes "2"; pageIndex is the base class counter that the
        // two handlers below move.
        ApiClient.getInstance().giveRewardList(payType + "", rewardTargetId, pageIndex)
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<GiveRewardEntity>>() {
                    @Override
                    public void _onNext(List<GiveRewardEntity> list) {
                        loadMoreData(((MyAttentionListBinding) binding).ptrLayout, adapter, list);
                    }

                    @Override
                    public void _onError(String msg) {
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before fetching, so the list passed to loadMoreData is the next page.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh restarts at page 1 and fetches it again.
        pageIndex = 1;
        loadData();
    }

}
