/*
 * Shows a paged, two-column grid of users for one of four list types chosen through start.
 * onTitleBarReady reads the type and sets a matching title, and loadData asks SalonListPresenter
 * for the current page. list then either replaces or extends the adapter's data, and it ends
 * paging when a short page arrives. The same listType is also passed to FansAdapter.
 */
package com.cn.nordabex.moudle.community;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.MoreCommunityListBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.FansAdapter;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.community.presenter.SalonListPresenter;
import com.cn.nordabex.moudle.community.view.UserListView;

import java.util.List;

public class MoreCommunityListActivity extends BaseMVPRefAndLoadActivity implements UserListView {
    /**
     * Read in onTitleBarReady, with 1 as the default; getAdapter and loadData both use it, so they
     * rely on that read having already happened.
     */
    private int listType;
    FansAdapter listAdapter;
    @Override
    protected BasePresenter getPresenter() {
        return initSalonListPresenter();
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    public static void start(Context context,int type) {
        Intent intent = new Intent(context, MoreCommunityListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    protected MoreCommunityListBinding initBinding() {
        if (binding==null){
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MoreCommunityListBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        listType = getIntent().getIntExtra("type",1);
        // A value outside 1 to 4 leaves the title unset.
        switch (listType) {
            case 1:
                titleBarView.setTitleMainText("艺术榜");
                break;
            case 2:
                titleBarView.setTitleMainText("粉丝榜");
                break;
            case 3:
                titleBarView.setTitleMainText("最新加入");
                break;
            case 4:
                titleBarView.setTitleMainText("艺术家");
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((MoreCommunityListBinding) binding).esvMain);
        loading();
    }

    @Override
    public void loadData() {
        // Type 4 uses the one-argument salonMoreList; types 1 to 3 pass the type along with the
        // page.
        if(listType==4){
            ((SalonListPresenter) presenter).salonMoreList(pageIndex);
        }else {
            ((SalonListPresenter) presenter).salonMoreList(listType, pageIndex);
        }
    }

    @Override
    public void initDatas() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_more_community_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (listAdapter == null) {
            // The adapter takes listType as it stands on the first call and keeps that value.
            listAdapter = new FansAdapter(listType);
        }
        return listAdapter;
    }

    protected SalonListPresenter initSalonListPresenter() {
        if (null == presenter) {
            presenter = new SalonListPresenter(bindToLifecycle());
        }
        return (SalonListPresenter) presenter;
    }

    @Override
    public void list(List<UserInfoEntity> data) {
        content();
        // Page 1 replaces the data and ends the pull-to-refresh; later pages append to the data
        // and end the load-more spinner.
        if (pageIndex == 1) {
            listAdapter.setNewData(data);
            ((MoreCommunityListBinding) binding).ptrLayout.refreshComplete();
        } else {
            listAdapter.addData(data);
            listAdapter.loadMoreComplete();
        }

        // A page with fewer than 20 items is taken as the last one. For example, 13 items on page
        // 3 are appended and then load-more is ended, while exactly 20 items keep paging open.
        if (data.size() < 20) {
            listAdapter.loadMoreEnd();
        }
        // Checked against all of the adapter's data, so an empty later page after earlier results
        // does not show the empty state.
        if (listAdapter.getData().isEmpty()) {
            empty();
        }
    }
}
