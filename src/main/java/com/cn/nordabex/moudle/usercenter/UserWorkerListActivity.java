/*
 * Shows a two-column, paged grid of one user's works. start() packs the work id, title and user id
 * into the Intent, onTitleBarReady() reads them back and sets the title, and loadData() asks
 * WorkListPresenter for the current page. The presenter answers through getWorkList(), which hands
 * the page to the base class's loadMoreData together with the pull-to-refresh layout and the
 * adapter. The binding and the presenter are each created on first request and then reused.
 */
package com.cn.nordabex.moudle.usercenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.ActivityUserWorkerListBinding;
import com.cn.nordabex.moudle.adapter.UserWorkAdapter;
import com.cn.nordabex.moudle.bean.WorkListEntity;
import com.cn.nordabex.moudle.usercenter.presenter.WorkListPresenter;
import com.cn.nordabex.moudle.usercenter.view.WorkListView;

import java.util.List;

/**
 * 用户的作品列表
 */
@Deprecated
public class UserWorkerListActivity extends BaseMVPRefAndLoadActivity implements WorkListView {
    UserWorkAdapter workAdapter;
    private String title10;
    private String workId;
    private String userId;

    @Override
    protected BasePresenter getPresenter() {
        return getWorkPresenter();
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * The extra keys "id", "title" and "user_id" must match the ones read in onTitleBarReady; a
     * renamed key arrives there as null.
     */
    public static void start(Context context, String workId,String title10,String userId) {
        Intent starter = new Intent(context, UserWorkerListActivity.class);
        starter.putExtra("id", workId);
        starter.putExtra("title", title10);
        starter.putExtra("user_id", userId);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        title10 = getIntent().getStringExtra("title");
        workId=getIntent().getStringExtra("id");
        userId=getIntent().getStringExtra("user_id");
        titleBar.setTitleMainText(title10);
    }


    protected ActivityUserWorkerListBinding initBinding() {
        if (binding == null) {
            // Sets the content view only the first time; later calls return the same binding cast
            // to this layout's type.
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityUserWorkerListBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_worker_list;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((ActivityUserWorkerListBinding) binding).esvMain); //设置 easyStatuviewview
        loading();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two spans per row, so works are laid out in pairs.
        return new FullyGridLayoutManager(activity, 2);
    }

    /**
     * Sends the ids captured in onTitleBarReady, so they are still null if loading starts before
     * that callback; pageIndex comes from the base class.
     */
    @Override
    public void loadData() {
        ((WorkListPresenter) presenter).getUserWorkList(pageIndex,workId,userId);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call creates a new adapter and replaces workAdapter, and getWorkList feeds results
        // into whichever instance was created last.
        workAdapter = new UserWorkAdapter();
        return workAdapter;
    }

    protected WorkListPresenter getWorkPresenter() {
        if (presenter == null) {
            // Created once, bound to this activity's lifecycle through bindToLifecycle(), and
            // returned on every later call.
            presenter = new WorkListPresenter(bindToLifecycle());
        }
        return (WorkListPresenter) presenter;
    }


    @Override
    public void getWorkList(List<WorkListEntity> workList) {
        loadMoreData(((ActivityUserWorkerListBinding) binding).ptrLayout,workAdapter,workList);
    }
}
