package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.MvpFragment;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;
import com.cn.nordabex.databinding.HomeFragmentBinding;
import com.cn.nordabex.moudle.bean.BannersEntity;
import com.cn.nordabex.moudle.bean.HomeDataEntity;
import com.cn.nordabex.moudle.live.LiveActivity;
import com.cn.nordabex.moudle.main.presenter.HomePresenter;
import com.cn.nordabex.moudle.main.view.HomeView;

/**
 * 首页：标题栏、轮播图，数据来自 HomePresenter。
 */
public class HomeFragment extends MvpFragment<HomeFragmentBinding, HomeView, HomePresenter> implements HomeView {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected HomeFragmentBinding createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeFragmentBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return binding;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(bindToLifecycle());
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        ((TitleBarView) data.titleBar).setLeftVisible(false).setTitleMainText("首页");
        data.ivUp.setVisibility(View.GONE);
        setEasyStatusView((EasyStatusView) data.esvMain);
        data.banner.setAdapter(new BGABanner.Adapter<ImageView, BannersEntity>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable BannersEntity model, int position) {
                ImageLoader.load(model.image, itemView);
                itemView.setOnClickListener(v -> {
                    if (model.type == 3 && model.item != null && model.item.type != 2) {//直播课
                        LiveActivity.start(activity, model.item.id, model.item.second, model.item.user_id, model.item.is_subscribe, model.item.books, model.item.image, model.item.name);
                    }
                });
            }
        });
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void getData() {
        loading();
        presenter.getHomeData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void getHomeData(HomeDataEntity homeData) {
        data.banner.setData(homeData.banners, null);
    }
}
