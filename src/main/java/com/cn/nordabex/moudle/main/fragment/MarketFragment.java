/*
 * Builds the market tab: a pull-to-refresh course list whose header holds three goods lists (hot,
 * best, art column), entry rows for applying for the cover and for exhibitions, and a start-side
 * drawer that hosts a category fragment. getData asks MarketPresenter for the content data and the
 * cover price. The presenter answers through the MarketView callbacks contentData and getPrice,
 * and each of them ends a running refresh and fills the header. Every method shares the
 * FragmentMarketBinding kept in the inherited data field, and courseAdapter must exist before
 * initView attaches the header to it. Clicks on the cover and exhibition rows first check that the
 * user is logged in.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.FragmentMarketBinding;
import com.cn.nordabex.databinding.MarketHeaderBinding;
import com.cn.nordabex.moudle.adapter.CourseAdapter;
import com.cn.nordabex.moudle.adapter.GoodsAdapter;
import com.cn.nordabex.moudle.artclass.ArtClassActivity;
import com.cn.nordabex.moudle.bean.BannersEntity;
import com.cn.nordabex.moudle.bean.MarketDataEntity;
import com.cn.nordabex.moudle.bean.PriceEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.main.ApplyingTheCoverActivity;
import com.cn.nordabex.moudle.main.ArtExhibitionListActivity;
import com.cn.nordabex.moudle.main.presenter.MarketPresenter;
import com.cn.nordabex.moudle.main.view.MarketView;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MarketFragment extends PtrListFragment implements MarketView {

    /**
     * Binding for the header placed above the courses; the three goods lists, the date labels and
     * the entry rows live in it, so initView must inflate it before setupRecyclerViews or any
     * presenter callback touches it.
     */
    private MarketHeaderBinding headerBinding;
    private View headerView;

    /**
     * All three goods adapters use one item layout, and contentData feeds each one only from its
     * own list.
     */
    private GoodsAdapter hotAdapter;
    private GoodsAdapter bestAdapter;
    private GoodsAdapter artAdapter;
    /**
     * Created lazily in getAdapter; it holds the course rows and carries headerView as its header.
     */
    private CourseAdapter courseAdapter;


    /**
     * Delegates to getPresenter, so the base class and the getData calls work on the same lazily
     * created MarketPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initBinding(inflater, container, savedInstanceState);
    }

    public static MarketFragment newInstance() {
        Bundle args = new Bundle();
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout only when no binding is held yet, so a re-created view reuses the
     * earlier binding; rootView is set from it on every call either way.
     */
    protected FragmentMarketBinding initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentMarketBinding) data).getRoot();
        return (FragmentMarketBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager restores its fragments when the view is re-created, so the
        // category tab is added only when the container holds none yet; this avoids stacking a
        // second copy.
        Fragment category = fragmentManager.findFragmentById(R.id.fflayout_screen_market);
        if (category == null) {
            fragmentManager.beginTransaction().add(R.id.fflayout_screen_market, CategoryTabFragment.newInstance()).commit();
        }

        ((FragmentMarketBinding) data).drawerLayout.setScrimColor(Color.parseColor("#30000000"));
        ((FragmentMarketBinding) data).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);

        // courseAdapter is assigned only in getAdapter, so this line depends on getAdapter having
        // run before initView.
        headerBinding = MarketHeaderBinding.inflate(getLayoutInflater());
        headerView = headerBinding.getRoot();
        courseAdapter.addHeaderView(headerView);
        setupRecyclerViews();
        setEasyStatusView((EasyStatusView) ((FragmentMarketBinding) data).statusView);

        headerBinding.rllTop.setOnClickListener(applyCoverClickListener);
        headerBinding.rllBottom.setOnClickListener(applyCoverClickListener);
        headerBinding.rllToArtExhibition.setOnClickListener(exhibitionClickListener);
        headerBinding.rllBottomTwo.setOnClickListener(exhibitionClickListener);
        // The drawer is locked closed at the start edge, so a swipe cannot open it; this row opens
        // it in code, and closeDrawer shuts it when the matching event arrives.
        headerBinding.rllLayoutToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentMarketBinding) data).drawerLayout.openDrawer(Gravity.START);
            }
        });

    }


    /**
     * The nested lists are made non-focusable so they do not take focus inside the outer list; the
     * date labels show the month and day of the moment the view is set up and are not updated
     * afterward.
     */
    private void setupRecyclerViews() {
        headerBinding.rvHotSale.setFocusable(false);
        headerBinding.rvRcommendGoods.setFocusable(false);
        headerBinding.rvArtColumn.setFocusable(false);
        headerBinding.rvHotSale.setLayoutManager(new LinearLayoutManager(activity));
        headerBinding.rvRcommendGoods.setLayoutManager(new LinearLayoutManager(activity));
        headerBinding.rvArtColumn.setLayoutManager(new LinearLayoutManager(activity));
        hotAdapter = new GoodsAdapter(R.layout.item_market_goods);
        bestAdapter = new GoodsAdapter(R.layout.item_market_goods);
        artAdapter = new GoodsAdapter(R.layout.item_market_goods);
        headerBinding.rvHotSale.setAdapter(hotAdapter);
        headerBinding.rvRcommendGoods.setAdapter(bestAdapter);
        headerBinding.rvArtColumn.setAdapter(artAdapter);

        headerBinding.tvMonty.setText(TimeUtils.timeStampYyM(System.currentTimeMillis()));
        headerBinding.tvMonthTwo.setText(TimeUtils.timeStampYyM(System.currentTimeMillis()));
        headerBinding.tvDay.setText(TimeUtils.getDayByTimeStamp(System.currentTimeMillis()) + "");
        headerBinding.tvDayTwo.setText(TimeUtils.getDayByTimeStamp(System.currentTimeMillis()) + "");
    }

    /**
     * Wires the course "more" link and then starts the first load; later reloads go through
     * getData.
     */
    @Override
    protected void initViews() {
        headerBinding.stvArtClassMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArtClassActivity.start(activity);
            }
        });
        getData();
    }

    /**
     * Fires two independent requests whose results arrive separately in contentData and getPrice,
     * in no fixed order.
     */
    @Override
    protected void getData() {
        ((MarketPresenter) presenter).getContentData();
        ((MarketPresenter) presenter).getPrice();
    }

    /**
     * Runs on the main thread for events posted with this tag; the string payload is ignored and
     * the drawer is closed only when it is open.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "COLSE_DRAWERLAYOUT")
    public void closeDrawer(String string) {
        if (((FragmentMarketBinding) data).drawerLayout.isDrawerOpen(Gravity.START)) {
            ((FragmentMarketBinding) data).drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Both cover rows share this listener; a logged-out user is sent to login and the cover screen
     * is not opened.
     */
    private View.OnClickListener applyCoverClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!UserManager.getInstence(activity).isLogin()) {
                LoginActivity.start(activity);
                return;
            }

            ApplyingTheCoverActivity.start(activity, 0, null);
        }
    };

    private View.OnClickListener exhibitionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!UserManager.getInstence(activity).isLogin()) {
                LoginActivity.start(activity);
                return;
            }

            ArtExhibitionListActivity.start(activity);
        }
    };

    /**
     * Creates the course adapter on the first call and returns the same instance afterward, so
     * every caller shares one adapter.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        if (courseAdapter == null) {
            courseAdapter = new CourseAdapter();
        }
        return courseAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market;
    }


    /**
     * Creates the presenter once, bound to this fragment's lifecycle, and casts the shared
     * presenter field on each call.
     */
    protected MarketPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MarketPresenter(bindToLifecycle());
        }
        return (MarketPresenter) presenter;
    }

    /**
     * Banner data only ends a running pull-to-refresh; nothing from the list is shown.
     */
    @Override
    public void bannerData(List<BannersEntity> bannersEntity) {
        if (((FragmentMarketBinding) data).refreshLayout.isRefreshing()) {
            ((FragmentMarketBinding) data).refreshLayout.refreshComplete();
        }
    }

    @Override
    public void contentData(MarketDataEntity data) {
        // Whichever of the two responses comes first ends the refresh; the later one finds it
        // already finished and skips that step.
        if (((FragmentMarketBinding) this.data).refreshLayout.isRefreshing()) {
            ((FragmentMarketBinding) this.data).refreshLayout.refreshComplete();
        }
        // For each of the three header lists, a null or empty list hides its title and leaves its
        // adapter untouched; otherwise the title shows and the adapter receives the new list.
        if (data.hot != null && !data.hot.isEmpty()) {
            headerBinding.tvHot.setVisibility(View.VISIBLE);
            hotAdapter.setNewData(data.hot);
        } else {
            headerBinding.tvHot.setVisibility(View.GONE);
        }

        if (data.best != null && !data.best.isEmpty()) {
            headerBinding.tvRecommend.setVisibility(View.VISIBLE);
            bestAdapter.setNewData(data.best);
        } else {
            headerBinding.tvRecommend.setVisibility(View.GONE);
        }

        if (data.art != null && !data.art.isEmpty()) {
            headerBinding.tvArtColumn.setVisibility(View.VISIBLE);
            artAdapter.setNewData(data.art);
        } else {
            headerBinding.tvArtColumn.setVisibility(View.GONE);
        }

        // courses is not null-checked, so the response must carry a list; an empty one hides the
        // "more" link but is still handed to the adapter.
        if (data.courses.isEmpty()) {
            headerBinding.stvArtClassMore.setVisibility(View.GONE);
        } else {
            headerBinding.stvArtClassMore.setVisibility(View.VISIBLE);
        }
        courseAdapter.setNewData(data.courses);
        // All courses come in this one response, so the load-more state is closed and its footer
        // hidden at once.
        courseAdapter.loadMoreComplete();
        courseAdapter.loadMoreEnd(true);
    }

    @Override
    public void getPrice(PriceEntity entity) {
        if (((FragmentMarketBinding) this.data).refreshLayout.isRefreshing()) {
            ((FragmentMarketBinding) this.data).refreshLayout.refreshComplete();
        }
        // The points value from the price response is formatted by NumberUtils.killling and placed
        // in a sentence telling the user that this many points puts their work on the cover.
        headerBinding.tvApplyTitle.setText("只需要" + NumberUtils.killling(entity.advertisements_score) + "积分就能上封面，让更多人看到您的作品");
    }
}
