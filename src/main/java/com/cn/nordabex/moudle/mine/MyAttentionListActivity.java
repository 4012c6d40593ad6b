/*
 * Shows the users the current user follows as a paged list that supports pull-to-refresh and
 * load-more. `loadData` asks the presenter for the page at `pageIndex`. `myAttentionList` receives
 * each page and passes it to `loadMoreData` together with the list's adapter. An empty result
 * shows the custom empty text set in `initView`.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.MyAttentionListBinding;
import com.cn.nordabex.moudle.adapter.AttentionAdapter;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.presenter.AttentionPresenter;
import com.cn.nordabex.moudle.mine.view.AttentionListView;

import java.util.List;

public class MyAttentionListActivity extends BaseMVPRefAndLoadActivity implements AttentionListView {

    /**
     * Created lazily in `getAdapter`. The same instance receives every page in `myAttentionList`.
     */
    AttentionAdapter attentionAdapter;

    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyAttentionListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("我关注的");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_attention_list;
    }

    protected MyAttentionListBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MyAttentionListBinding) binding;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((MyAttentionListBinding) binding).esvMain);
        // Sets the text shown when the followed list comes back empty. It must follow
        // `setEasyStatusView`, which supplies the view that shows it.
        setEasyStatusNullViewText("抱歉，暂无关注");
        loading();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        ((AttentionPresenter) presenter).myAttention(pageIndex);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created only on the first call, so later calls return the instance already bound to the
        // list and to `myAttentionList`.
        if (attentionAdapter == null) {
            attentionAdapter = new AttentionAdapter();
        }
        return attentionAdapter;
    }

    protected AttentionPresenter getPresenter() {
        if (presenter == null) {
            // Unlike the message and score presenters, this one is also given the activity.
            presenter = new AttentionPresenter(activity, bindToLifecycle());
        }
        return (AttentionPresenter) presenter;
    }

    @Override
    public void myAttentionList(List<UserInfoEntity> userInfoEntityList) {
        // `pageIndex` in the base class decides whether this page replaces the list or is appended
        // to it.
        loadMoreData(((MyAttentionListBinding) binding).ptrLayout, attentionAdapter, userInfoEntityList);
    }


}
