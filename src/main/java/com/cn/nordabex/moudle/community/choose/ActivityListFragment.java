/*
 * Shows a paged, pull-to-refresh list of activity entries and lets the user open the enrollment
 * screen for an entry not yet applied to. ArticlePresenter is built lazily by getPresenter, then
 * getData asks it for page pageIndex, and it answers through getDataSuccess, which passes the list
 * to loadMoreData together with ptrLayout and the adapter. selectedPosition is shared by the click
 * handler and setBM: the click records which row was opened, and a later "BM_SUCCESS" event marks
 * only that row as applied. initViews uses the adapter field directly, so getAdapter must have
 * created it first.
 */
package com.cn.nordabex.moudle.community.choose;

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

@Deprecated
public class ActivityListFragment extends PtrListFragment<CommunityWorksBinding, ActivitiesView, ArticlePresenter>
        implements ActivitiesView {
    DynamicAdapter adapter;
    /**
     * -1 marks that no row has been opened yet; adapter positions start at 0, so no BM_SUCCESS
     * event can match until a click sets this.
     */
    private int selectedPosition = -1;

    @Override
    protected ArticlePresenter createPresenter() {
        // Delegates to getPresenter so that both paths share one lazily created presenter rather
        // than building two.
        return getPresenter();
    }

    @Override
    protected CommunityWorksBinding createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * The arguments Bundle is empty; the fragment needs no parameters.
     */
    public static ActivityListFragment newInstance() {
        Bundle args = new Bundle();
        ActivityListFragment fragment = new ActivityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_works;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created once and reused, so later calls and the click handler all see the same adapter
        // and its data.
        if (adapter == null) {
            adapter = new DynamicAdapter(false);
        }
        return adapter;
    }

    @Override
    protected void getData() {
        // pageIndex is the inherited paging counter; results come back through getDataSuccess.
        presenter.getData(pageIndex);
    }

    /**
     * 获取presenter
     *
     * @return 具体presenter
     */
    protected ArticlePresenter getPresenter() {
        if (presenter == null) {
            // The presenter gets the fragment's lifecycle binding through bindToLifecycle().
            presenter = new ArticlePresenter(bindToLifecycle());
        }
        return presenter;
    }

    protected CommunityWorksBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing binding is reused if the view is created again, but rootView is reassigned
        // on every call so it always points at the binding's root.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = data.getRoot();
        return data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) data.esvMain);
        loading();
    }

    @Override
    protected void initViews() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the iv_bm child view react; clicks on other child views are
                // ignored.
                if (view.getId() == R.id.iv_bm) {
                    // is_apply == 1 means the entry is already applied to, so a toast is shown and
                    // the enrollment screen is not opened.
                    if (ActivityListFragment.this.adapter.getData().get(position).is_apply==1){
                        showToast("已报名");
                        return;
                    }
                    // Stored before launching the screen so that setBM can tell which row a later
                    // success event belongs to.
                    selectedPosition = position;
                    String image = "";
                    // If gallery is empty, image stays "" and the first gallery image is used
                    // otherwise; gallery itself must not be null.
                    if (!ActivityListFragment.this.adapter.getData().get(position).gallery.isEmpty()) {
                        image = ActivityListFragment.this.adapter.getData().get(position).gallery.get(0).image;
                    }
                    EnrollmentActivity.start(activity, ActivityListFragment.this.adapter.getData().get(position).must, ActivityListFragment.this.adapter.getData().get(position).id, position, image, ActivityListFragment.this.adapter.getData().get(position).show);
                }
            }
        });
    }

    /**
     * Runs on the main thread for events tagged "BM_SUCCESS". For example, after a click on row 3,
     * an event carrying 3 sets that row's is_apply to 1 and redraws the list, while an event
     * carrying 5 is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "BM_SUCCESS")
    public void setBM(int position) {
        if (selectedPosition == position) {
            adapter.getData().get(selectedPosition).is_apply = 1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataSuccess(List<ActivitiesEntity> list) {
        // Hands the page to loadMoreData along with the pull-to-refresh layout and the adapter.
        loadMoreData(data.ptrLayout, adapter, list);
    }
}
