/*
 * Shows a shop's detail screen. It is opened with a shop id and a store name as intent extras,
 * which initDatas reads. loadData then asks a MarketDetailPresenter for that shop's data, so
 * initDatas must run first or shopId is null. The result arrives in setDatas, which fills two
 * goods grids and the shop header. The binding and the lifecycle-bound presenter are each created
 * lazily on first request.
 */
package com.cn.nordabex.moudle.market;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ShopDetailBinding;
import com.cn.nordabex.moudle.adapter.GoodsAdapter;
import com.cn.nordabex.moudle.bean.MarketDataEntity;
import com.cn.nordabex.moudle.market.presenter.MarketDetailPresenter;
import com.cn.nordabex.moudle.market.view.MarketDetailView;

/**
 * @Description: 店铺详情
 */
public class ShopDetailActivity extends BaseMVPNormalActivity<MarketDetailPresenter,ShopDetailBinding> implements MarketDetailView {

    private GoodsAdapter hotAdapter,bestAdapter;

    private String shopId;

    private String storeName;

    @Override
    public int getLayout() {
        return R.layout.activity_market_shopdetail;
    }

    /**
     * The extra keys "id" and "storename" must match the ones read in initDatas.
     */
    public static void start(Context context,String id,String storeName){
        Intent intent = new Intent(context,ShopDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("storename",storeName);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("店铺详情");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Focus and nested scrolling are turned off for both lists so they neither take focus nor
        // scroll on their own. Each list uses a two-column grid with the same item layout.
        binding.rvHotSale.setFocusable(false);
        binding.rvHotSale.setNestedScrollingEnabled(false);
        binding.rvRecommendGoods.setFocusable(false);
        binding.rvRecommendGoods.setNestedScrollingEnabled(false);
        binding.rvHotSale.setLayoutManager(new GridLayoutManager(activity,2));
        binding.rvRecommendGoods.setLayoutManager(new GridLayoutManager(activity,2));
        hotAdapter = new GoodsAdapter(R.layout.item_market_goods);
        bestAdapter = new GoodsAdapter(R.layout.item_market_goods);
        binding.rvHotSale.setAdapter(hotAdapter);
        binding.rvRecommendGoods.setAdapter(bestAdapter);
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("id");
        storeName = intent.getStringExtra("storename");
    }


    @Override
    public void loadData() {
        presenter.getDatas(shopId);
    }

    @Override
    protected ShopDetailBinding getBinding() {
        // Created once with DataBindingUtil.setContentView, which also sets the activity's content
        // view; later calls return the same binding.
        if (binding==null){
            binding = DataBindingUtil.setContentView(this,getLayout());
        }
        return (ShopDetailBinding) binding;
    }

    @Override
    protected MarketDetailPresenter getPresenter() {
        // Created once with bindToLifecycle(), so its requests are tied to this activity.
        if (presenter==null){
            presenter = new MarketDetailPresenter(bindToLifecycle());
        }
        return (MarketDetailPresenter) presenter;
    }

    @Override
    public void setDatas(boolean isRefresh, MarketDataEntity entity) {
        // Each section header is hidden when its list is null or empty, and the adapter then keeps
        // its previous data. Otherwise the header is shown and the adapter's data is replaced.
        if (entity.hot==null||entity.hot.isEmpty()){
            binding.tvHot.setVisibility(View.GONE);
        }else {
            binding.tvHot.setVisibility(View.VISIBLE);
            hotAdapter.setNewData(entity.hot);
        }
        if (entity.best==null||entity.best.isEmpty()){
            binding.tvRecommend.setVisibility(View.GONE);
        }else {
            binding.tvRecommend.setVisibility(View.VISIBLE);
            bestAdapter.setNewData(entity.best);
        }
        logMessage("++++++++++++++++++++++++++++++++++++>>>  ");
        logMessage("1>>>  "+entity.toString());
        logMessage("++++++++++++++++++++++++++++++++++++>>>  ");
        // The logo and name are set only when user is present. The shop name is the nickname
        // followed by the suffix 的店铺.
        if (entity.user!=null){
            ImageLoader.loadRoundImg(entity.user.header_image,binding.imgShopLogo);
            binding.tvShopName.setText(entity.user.nickname+"的店铺");
        }
    }
}
