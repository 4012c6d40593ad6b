/*
 * Home tab. initView sets up the title, the banner adapter, one shared click handler for the
 * shortcut entries, and a two-page pager of child artists and child works under a sliding tab
 * strip. getData shows loading and asks the presenter for home data. The presenter answers through
 * getHomeData, which only feeds the banner list. Banner taps go through openBanner, which picks a
 * target screen by banner type. Shortcut taps go through onClick, which maps each view id to a
 * screen.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.WebActivity;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.base.fragment.MvpFragment;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;
import com.cn.nordabex.databinding.HomeFragmentBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.art.ArtDnymicActivity;
import com.cn.nordabex.moudle.artclass.ArtClassDetailsActivity;
import com.cn.nordabex.moudle.bean.BannersEntity;
import com.cn.nordabex.moudle.bean.HomeDataEntity;
import com.cn.nordabex.moudle.main.AllWorksActivity;
import com.cn.nordabex.moudle.main.LianMengActivity;
import com.cn.nordabex.moudle.main.NewsDetailsActivity;
import com.cn.nordabex.moudle.main.YiZhanActivity;
import com.cn.nordabex.moudle.live.LiveActivity;
import com.cn.nordabex.moudle.main.presenter.HomePresenter;
import com.cn.nordabex.moudle.main.view.HomeView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 首页：标题栏、轮播图（数据来自 HomePresenter，点击按类型打开），各栏目入口，儿童艺术家与儿童作品。
 */
public class HomeFragment extends MvpFragment<HomeFragmentBinding, HomeView, HomePresenter> implements HomeView, View.OnClickListener {
    /**
     * View ids of the shortcut entries. Each one gets this fragment as its click listener, and
     * does something only if onClick has a matching case for it.
     */
    private static final int[] ENTRIES = {R.id.tv_home_exhibition, R.id.tv_home_circle, R.id.tv_home_services,
            R.id.tv_home_contest, R.id.tv_home_alliance, R.id.tv_home_dynamic, R.id.tv_home_works};

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected HomeFragmentBinding createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        HomeFragmentBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return binding;
    }

    @Override
    protected HomePresenter createPresenter() {
        // bindToLifecycle ties the presenter's requests to this fragment's lifecycle.
        return new HomePresenter(bindToLifecycle());
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        ((TitleBarView) data.titleBar).setLeftVisible(false).setTitleMainText("首页");
        data.ivUp.setVisibility(View.GONE);
        // Hands the status view to the base fragment, so calls such as loading act on this view.
        setEasyStatusView((EasyStatusView) data.esvMain);
        data.banner.setAdapter(new BGABanner.Adapter<ImageView, BannersEntity>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable BannersEntity model, int position) {
                ImageLoader.load(model.image, itemView);
                // The listener captures this item's model. A reused banner view is rebound to the
                // right target each time it is filled.
                itemView.setOnClickListener(v -> openBanner(model));
            }
        });
        // One loop wires every shortcut. Adding an id to ENTRIES and a case to onClick is enough
        // to add an entry.
        for (int entry : ENTRIES) {
            rootView.findViewById(entry).setOnClickListener(this);
        }
        // Page order must match the title order below: index 0 is child artists and index 1 is
        // child works.
        ArrayList<BaseFragment> pages = new ArrayList<>(Arrays.asList(ChildStarListFragment.newInstance(), ChildArticleFragment.newInstance()));
        ViewPager pager = rootView.findViewById(R.id.vp_home_children);
        // getChildFragmentManager nests the pages in this fragment, so they follow its lifecycle.
        pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), pages, Arrays.asList("儿童艺术家", "儿童作品")));
        ((SlidingTabLayout) rootView.findViewById(R.id.stl_home_children)).setViewPager(pager);
    }

    /** 轮播图按类型打开：0 网址 3 课程（或直播课） 5 资讯 6 活动 */
    private void openBanner(BannersEntity banner) {
        // A banner without a user passes an empty nickname instead of null to the detail screens.
        String nickname = banner.user == null ? "" : banner.user.nickname;
        // Any type other than 0, 3, 5 and 6 falls through and the tap does nothing.
        switch (banner.type) {
            case 0:
                WebActivity.start(activity, "", banner.url);
                break;
            case 3:
                // A type 3 banner opens the live room only when it has a nested item whose type is
                // not 2. With no item, or an item of type 2, it opens the course details by
                // type_id.
                if (banner.item != null && banner.item.type != 2) {//直播课
                    LiveActivity.start(activity, banner.item.id, banner.item.second, banner.item.user_id, banner.item.is_subscribe, banner.item.books, banner.item.image, banner.item.name);
                } else {
                    ArtClassDetailsActivity.start(activity, banner.type_id, "");
                }
                break;
            case 5:
                // News and activity pages are both opened by type_id, with the banner image passed
                // along.
                NewsDetailsActivity.start(nickname, activity, banner.type_id, 2, "", "", banner.image);
                break;
            case 6:
                WebViewActivity.start(nickname, activity, banner.type_id, 0, "", "", banner.image, banner.show, banner.is_apply);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped view is matched by id. The first four shortcuts all open YiZhanActivity and
        // differ only by the index, 0 to 3, passed to it.
        switch (v.getId()) {
            case R.id.tv_home_exhibition:
                YiZhanActivity.start(activity, 0);
                break;
            case R.id.tv_home_circle:
                YiZhanActivity.start(activity, 1);
                break;
            case R.id.tv_home_services:
                YiZhanActivity.start(activity, 2);
                break;
            case R.id.tv_home_contest:
                YiZhanActivity.start(activity, 3);
                break;
            case R.id.tv_home_alliance:
                LianMengActivity.start(activity);
                break;
            case R.id.tv_home_dynamic:
                ArtDnymicActivity.start(activity);
                break;
            case R.id.tv_home_works:
                AllWorksActivity.start(activity);
                break;
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void getData() {
        // The loading state is shown before the request. The reply arrives later through
        // getHomeData.
        loading();
        presenter.getHomeData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void getHomeData(HomeDataEntity homeData) {
        // Replaces the banner items. No other part of the home data is read here.
        data.banner.setData(homeData.banners, null);
    }
}
