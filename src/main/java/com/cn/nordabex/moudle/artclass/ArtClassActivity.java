/*
 * Screen that lists art courses page by page, reusing the art dynamic layout and its binding
 * class. loadData asks ArtClassListPresenter.moreArtClass for the current page. Results come back
 * through getArtClass, which passes them to the base class's loadMoreData together with the
 * pull-to-refresh layout and the course adapter. That adapter carries a header view above the
 * rows.
 */
package com.cn.nordabex.moudle.artclass;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.ArtDynamicBinding;
import com.cn.nordabex.moudle.adapter.CourseAdapter;
import com.cn.nordabex.moudle.artclass.presenter.ArtClassListPresenter;
import com.cn.nordabex.moudle.artclass.view.ArtClassListView;
import com.cn.nordabex.moudle.bean.CoursesEntity;

import java.util.List;

public class ArtClassActivity extends BaseMVPRefAndLoadActivity implements ArtClassListView {
    private CourseAdapter adapter;
    private View headerView;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ArtClassActivity.class));
    }

    /**
     * Uses ArtDynamicBinding because getLayout returns activity_art_dnymic; changing one requires
     * changing the other.
     */
    protected ArtDynamicBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ArtDynamicBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_art_dnymic;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((ArtDynamicBinding) binding).esvMain);
        loading();
    }

    @Override
    public void initDatas() {

    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText(R.string.art_class);
    }

    protected ArtClassListPresenter createPresenter() {
        if (presenter == null) {
            // Created once; the lifecycle transformer ties its requests to this screen.
            presenter = new ArtClassListPresenter(bindToLifecycle());
        }
        return (ArtClassListPresenter) presenter;
    }

    @Override
    public void loadData() {
        ((ArtClassListPresenter) presenter).moreArtClass(pageIndex);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call builds a new CourseAdapter with a freshly inflated header and replaces the
        // field, so getArtClass feeds the adapter from the most recent call.
        adapter = new CourseAdapter();
        headerView = View.inflate(activity, R.layout.layout_art_class_more_header, null);
        adapter.addHeaderView(headerView);
        return adapter;
    }

    @Override
    public void getArtClass(List<CoursesEntity> list) {
        loadMoreData(((ArtDynamicBinding) binding).ptrLayout, adapter,list);
    }
}
