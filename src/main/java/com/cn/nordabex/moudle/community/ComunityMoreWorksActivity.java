/*
 * Shows a paged, two-column staggered grid of works for one category. start passes a title and a
 * category id, and onTitleBarReady reads both and sets the title. loadData asks WorksListPresenter
 * for the current page in that category, and getDataSuccess gives the page to loadMoreData. The
 * binding, the presenter and the adapter are created once and reused.
 */
package com.cn.nordabex.moudle.community;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.CommunityMoreWorksBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.WorksContentAdapter;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.cn.nordabex.moudle.community.presenter.WorksListPresenter;
import com.cn.nordabex.moudle.community.view.WorksView;

import java.util.List;

public class ComunityMoreWorksActivity extends BaseMVPRefAndLoadActivity implements WorksView {

    WorksContentAdapter worksAdapter;
    private String pageTitle;
    private String categoryId;

    @Override
    protected BasePresenter getPresenter() {
        return initWorksListPresenter();
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    public static void start(Context context, String title, String categoryId) {
        Intent intent = new Intent(context, ComunityMoreWorksActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", categoryId);
        context.startActivity(intent);
    }

    protected CommunityMoreWorksBinding initBinding() {
        if (null==binding){
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (CommunityMoreWorksBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // Both extras are read here rather than in initDatas, so loadData relies on this method
        // having run first to get a categoryId.
        pageTitle = getIntent().getStringExtra("title");
        categoryId = getIntent().getStringExtra("id");
        titleBarView.setTitleMainText(pageTitle);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((CommunityMoreWorksBinding) binding).esvMain);
        loading();
    }

    /**
     * Left empty because the intent extras are read in onTitleBarReady instead.
     */
    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        ((WorksListPresenter) presenter).getData(pageIndex,categoryId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_comunity_more_works;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Lays out two columns vertically. Gap strategy 0 is GAP_HANDLING_NONE, so items are not
        // shifted to close gaps between the columns. A new manager is created and stored on each
        // call.
        layoutManager= new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(0);
        return layoutManager;
    }
    StaggeredGridLayoutManager layoutManager;
    @Override
    public BaseQuickAdapter getAdapter() {
        if (null== worksAdapter){
            worksAdapter = new WorksContentAdapter();
        }
        return worksAdapter;
    }

    protected WorksListPresenter initWorksListPresenter() {
        if (null == presenter) {
            presenter = new WorksListPresenter(bindToLifecycle());
        }
        return (WorksListPresenter) presenter;
    }

    @Override
    public void getDataSuccess(List<WorksEntity> data) {
        // Passes the same adapter instance that getAdapter created, along with the refresh layout.
        loadMoreData(((CommunityMoreWorksBinding) binding).ptrLayout,worksAdapter,data);
    }
}
