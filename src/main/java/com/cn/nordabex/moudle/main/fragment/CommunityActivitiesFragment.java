/*
 * Shows a paged, pull-to-refresh list of community activities and lets the user sign up for one.
 * ArticlePresenter fetches the page given by pageIndex and hands the results back through
 * getDataSuccess, which feeds them to the adapter via loadMoreData. Tapping an item's sign-up icon
 * either reports that the user already applied or opens EnrollmentActivity with that item's
 * details, remembering the row in pendingPosition. A later BM_SUCCESS event carrying the same
 * position marks that row as applied and redraws the list.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.CommunityWorksBinding;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.DynamicAdapter;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.community.presenter.ArticlePresenter;
import com.cn.nordabex.moudle.community.view.ActivitiesView;
import com.cn.nordabex.moudle.main.EnrollmentActivity;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 社区活动列表
 */
@Deprecated
public class CommunityActivitiesFragment extends PtrListFragment implements ActivitiesView {

    DynamicAdapter adapter;
    /**
     * Row whose enrollment was opened last; -1 means none. Only a BM_SUCCESS event with exactly
     * this position updates a row.
     */
    private int pendingPosition = -1;

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (null == adapter) {
            adapter = new DynamicAdapter(false);
        }
        return adapter;
    }

    /**
     * Creates the presenter once, bound to the fragment lifecycle, and returns the same instance
     * on later calls.
     */
    protected ArticlePresenter getPresenter() {
        if (null == presenter) {
            presenter = new ArticlePresenter(bindToLifecycle());
        }
        return (ArticlePresenter) presenter;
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
        setEasyStatusView((EasyStatusView) ((CommunityWorksBinding) data).esvMain);
        loading();
    }

    @Override
    protected void initViews() {
        // Assumes getAdapter has already created the adapter by the time initViews runs.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_bm) {
                    // is_apply == 1 means the user already applied, so only a toast is shown and
                    // no screen opens.
                    if (((ActivitiesEntity) CommunityActivitiesFragment.this.adapter.getData().get(position)).is_apply == 1) {
                        showToast("已报名");
                    } else {
                        pendingPosition = position;
                        // Falls back to an empty string when the activity has no gallery images;
                        // otherwise the first image is passed on.
                        String image = "";
                        if (!((ActivitiesEntity) CommunityActivitiesFragment.this.adapter.getData().get(position)).gallery.isEmpty()) {
                            image = ((ActivitiesEntity) CommunityActivitiesFragment.this.adapter.getData().get(position)).gallery.get(0).image;
                        }
                                // The row position is passed along so the matching BM_SUCCESS
                                // event can tell which row to update.
                                EnrollmentActivity.start(activity, ((ActivitiesEntity) CommunityActivitiesFragment.this.adapter.getData().get(position)).must,
                                        ((ActivitiesEntity) CommunityActivitiesFragment.this.adapter.getData().get(position)).id,
                                        position, image, ((ActivitiesEntity) CommunityActivitiesFragment.this.adapter.getData().get(position)).show);
                    }
                }
            }
        });
        // Requests the current page once the click listener is in place.
        getData();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "BM_SUCCESS")
    public void setBM(int position) {
        // Events for any other position, or when no enrollment was opened, are ignored.
        if (pendingPosition == position) {
            adapter.getData().get(position).is_apply = 1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getData() {
        ((ArticlePresenter) presenter).getData(pageIndex);
    }

    @Override
    public void getDataSuccess(List<ActivitiesEntity> data) {
        // Hands the page to the shared loadMoreData helper together with the pull-to-refresh
        // layout and the adapter.
        loadMoreData(((CommunityWorksBinding) this.data).ptrLayout,adapter,data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_works;
    }
}
