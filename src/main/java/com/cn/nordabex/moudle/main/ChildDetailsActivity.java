/*
 * Shows a child artist's profile header above a two-column staggered grid of that child's works,
 * paged from the server. The header is filled first from the ChildStarEntity passed at start, then
 * refreshed by a profile request that loadData sends alongside each works page. Pull-to-refresh
 * resets pageIndex to 1 and load-more advances it. Both go through loadData, so each page request
 * also repeats the profile request.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ChildDetailsBindingBase;
import com.cn.nordabex.databinding.LayoutChildDetailsHeaderBinding;
import com.cn.nordabex.moudle.adapter.WorksContentAdapter2;
import com.cn.nordabex.moudle.bean.ChildDetilsWorkEntity;
import com.cn.nordabex.moudle.bean.ChildStarEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 儿童艺术家详情页
 */

public class ChildDetailsActivity extends BaseRefeshAndLoadActivity {
    LayoutChildDetailsHeaderBinding headerBinding;
    WorksContentAdapter2 childAdapter;
    /**
     * Taken from the intent in initDatas; its id drives both requests in loadData.
     */
    ChildStarEntity childStarEntity;

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    public static void start(Context context, ChildStarEntity childStarEntity) {
        Intent intent = new Intent(context, ChildDetailsActivity.class);
        intent.putExtra("childStarEntity", childStarEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView mTitleBar) {
        mTitleBar
                .setTitleMainText("儿童艺术家");
    }

    protected ChildDetailsBindingBase initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ChildDetailsBindingBase) binding;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_child_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        headerBinding = LayoutChildDetailsHeaderBinding.inflate(getLayoutInflater());
        // childAdapter is created only in getAdapter, so getAdapter must have run before this line
        // or the call fails on a null adapter.
        childAdapter.addHeaderView(headerBinding.getRoot());

    }

    @Override
    public void initDatas() {
        childStarEntity = (ChildStarEntity) getIntent().getSerializableExtra("childStarEntity");
        ImageLoader.loadRoundImg(childStarEntity.image, headerBinding.ivHead);
        // A sex of 0 shows the boy icon; every other value, not only 1, shows the girl icon.
        if(childStarEntity.sex==0){
            headerBinding.ivSex.setImageResource(R.drawable.child_boy);
        }else {
            headerBinding.ivSex.setImageResource(R.drawable.child_girl);
        }
        // An empty or null intro shows a placeholder text instead.
        if(TextUtils.isEmpty(childStarEntity.intro)){
            headerBinding.tvDesc.setText("暂无简介");
        }else {
            headerBinding.tvDesc.setText(childStarEntity.intro);
        }
        headerBinding.tvName.setText(childStarEntity.name);

        headerBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens a full-screen browser on the avatar image; the loop runs once, so one view
                // is added and startPreActivity(0) opens at that first image.
                ImageBrowser mImageBrowser = new ImageBrowser(activity);
                //样式
                mImageBrowser.setIndicatorStyle(2);
                mImageBrowser.setSaveTextMargin(0, 0, 0, 5000);
                for (int i = 0; i < 1; i++) {
                    mImageBrowser.addImageView(new ImageView(activity), childStarEntity.image);
                }
                mImageBrowser.startPreActivity(0);
            }
        });

    }

    @Override
    public void loadData() {
        // The id string is parsed as a double and passed through NumberUtils.killling before use,
        // with an empty or null id turned into "0" first; a non-numeric id makes parseDouble
        // throw.
        String id = NumberUtils.killling(Double.parseDouble(TextUtils.isEmpty(childStarEntity.id) ? "0" : childStarEntity.id));
        ApiClient.getInstance()
                .childDetailsWork(pageIndex, id)
                .compose(this.<ChildDetilsWorkEntity>bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<ChildDetilsWorkEntity>() {
                    @Override
                    public void _onNext(ChildDetilsWorkEntity worksBaseEntity) {
                        // The empty view is shown only when this page brought nothing and the
                        // adapter is still empty after loadMoreData, so an empty later page keeps
                        // existing works visible.
                        loadMoreData(((ChildDetailsBindingBase) binding).ptrLayout, childAdapter, worksBaseEntity.data);
                        if ((null == worksBaseEntity.data || worksBaseEntity.data.isEmpty()) && childAdapter.getData().isEmpty()) {
                            headerBinding.emptyRetryView.setVisibility(View.VISIBLE);
                        } else {
                            headerBinding.emptyRetryView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        // Any failure of the works request shows the empty view, even if earlier
                        // pages are still listed.
                        headerBinding.emptyRetryView.setVisibility(View.VISIBLE);
                    }
                });

        ApiClient.getInstance()
                .childrensDetails(id)
                .compose(this.<UserInfoEntity>bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {

                        // Overwrites the header filled from the intent entity with the server's
                        // profile, using the same sex and intro rules.
                        ImageLoader.loadRoundImg(userInfoEntity.image, headerBinding.ivHead);
                        if(userInfoEntity.sex==0){
                            headerBinding.ivSex.setImageResource(R.drawable.child_boy);
                        }else {
                            headerBinding.ivSex.setImageResource(R.drawable.child_girl);
                        }
                        if(TextUtils.isEmpty(userInfoEntity.intro)){
                            headerBinding.tvDesc.setText("暂无简介");
                        }else {
                            headerBinding.tvDesc.setText(userInfoEntity.intro);
                        }
                        headerBinding.tvName.setText(userInfoEntity.name);

                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (childAdapter == null) {
            childAdapter = new WorksContentAdapter2();
        }
        return childAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns with vertical scrolling, so items of different heights stagger.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected View getContentView() {
        return ((ChildDetailsBindingBase) binding).getRoot();
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((ChildDetailsBindingBase) binding).ptrLayout;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page and reloads; only the works request depends on pageIndex.
        pageIndex++;
        loadData();

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Returns to the first page before reloading.
        this.pageIndex = 1;
        loadData();
    }
}
