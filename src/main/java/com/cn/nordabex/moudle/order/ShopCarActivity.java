/*
 * Shopping-cart screen that loads the cart through ShopCarPresenter, shows the goods in a
 * ShopCarAdapter list, and keeps the selected goods and their total price in step with each item's
 * isSelect flag. Taps on an item's select icon or on the select-all control recompute
 * selectedGoods, allSelected and totalPrice. A delete tap only asks the presenter to remove the
 * item; the presenter's delshopCar callback then drops the row and subtracts its cost. shopCarData
 * resets all selection state whenever a fresh list arrives, the REFRESH_SHOP_CAR event reloads it,
 * and the confirm control hands the selection and total to ConfimOrderActivity.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ShopCarBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.ShopCarAdapter;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.order.presenter.ShopCarPresenter;
import com.cn.nordabex.moudle.order.view.ShopCarView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShopCarActivity extends BaseMVPRefAndLoadActivity implements CustomClickListener, ShopCarView {
    ShopCarAdapter goodsAdapter;
    /**
     * Goods the user has ticked, kept in step with each item's isSelect flag and passed on at
     * checkout.
     */
    List<GoodsEntity> selectedGoods = new ArrayList<>();
    /**
     * Formatted total of the selected goods. shopCarData sets it to "0" and delshopCar parses it
     * back with Double.parseDouble, so it must stay a numeric string.
     */
    String totalPrice;
    /**
     * Mirrors the selected state of rightButton; it becomes true when every row is selected.
     */
    private boolean allSelected = false;

    /**
     * Returns the lazily created ShopCarPresenter, so the base class and this activity share one
     * instance.
     */
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object getBinding() {
        return getViewBinding();
    }

    public static void start(Context mContext) {
        Intent starter = new Intent(mContext, ShopCarActivity.class);
        mContext.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_car;
    }

    /**
     * Inflates the layout and sets it as the content view only on the first call; later calls
     * return the cached binding cast to ShopCarBinding.
     */
    protected ShopCarBinding getViewBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ShopCarBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("购物车");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ShopCarBinding) binding).setHandleClick(this);
        setEasyStatusView((EasyStatusView) ((ShopCarBinding) binding).esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无商品");
        // Puts the status view into its loading state before the cart has been fetched.
        loading();
    }

    @Override
    public void initDatas() {
        // Needs goodsAdapter to exist already; getAdapter creates it lazily.
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_is_select:
                        // Flips the tapped item's flag, then adds it to or removes it from
                        // selectedGoods to match.
                        goodsAdapter.getData().get(position).isSelect = !goodsAdapter.getData().get(position).isSelect;
                        if (goodsAdapter.getData().get(position).isSelect)
                            selectedGoods.add(goodsAdapter.getData().get(position));
                        else
                            selectedGoods.remove(goodsAdapter.getData().get(position));
                        double price = 0;
                        // When nothing is selected the loop is skipped and the total stays 0.
                        if (!selectedGoods.isEmpty()) {
                            // Equal counts turn select-all on. For example, 3 of 3 selected lights
                            // rightButton, while 2 of 3 clears it.
                            if (selectedGoods.size() == goodsAdapter.getData().size()){
                                allSelected = true;
                                ((ShopCarBinding) binding).rightButton.setSelected(true);
                            } else {
                                allSelected = false;
                                ((ShopCarBinding) binding).rightButton.setSelected(false);
                            }
                            // The total is rebuilt from every flagged row rather than adjusted by
                            // the tapped one.
                            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                                if (goodsAdapter.getData().get(i).isSelect) {
                                    // Unit price: members above level 2 pay vip_price, and
                                    // everyone else pays discount_price, or price when
                                    // discount_price parses to 0. For example, level 1 with
                                    // discount_price "0", price "25.5" and num 2 adds 51.0. Each
                                    // string must parse as a double, or NumberFormatException is
                                    // thrown.
                                    double currentPrice = UserManager.getInstence(activity).getLevel() > 2 ? Double.parseDouble(goodsAdapter.getData().get(i).vip_price) : Double.parseDouble(goodsAdapter.getData().get(i).discount_price) == 0 ? Double.parseDouble(goodsAdapter.getData().get(i).price) : Double.parseDouble(goodsAdapter.getData().get(i).discount_price);
                                    price = price + (currentPrice * goodsAdapter.getData().get(i).num);
                                }
                            }
                        }
                        // The sum goes through NumberUtils.doubleToString and then
                        // NumberUtils.killling before it is stored and shown.
                        totalPrice = NumberUtils.killling(NumberUtils.doubleToString(price));
                        ((ShopCarBinding) binding).totalPriceText.setText("合计：¥" + totalPrice);
                        // Redraws all rows so each select icon reflects its current flag.
                        goodsAdapter.notifyDataSetChanged();
                        break;
                    case R.id.llayout_shop_del:
                        ((ShopCarPresenter) presenter).delshopCar(goodsAdapter.getData().get(position).id ,position);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData() {
        ((ShopCarPresenter) presenter).getShopCar();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created once and reused, so initDatas and the presenter callbacks all work on the same
        // adapter.
        if (goodsAdapter == null)
            goodsAdapter = new ShopCarAdapter();
        return goodsAdapter;
    }

    protected ShopCarPresenter getPresenter() {
        if (presenter == null) {
            // Builds the presenter once, tied to this activity's lifecycle through
            // bindToLifecycle().
            presenter = new ShopCarPresenter(bindToLifecycle());
        }
        return (ShopCarPresenter) presenter;
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_select_all:
                // Toggles between selecting every row and clearing every row, then writes the new
                // value into each item's isSelect.
                allSelected = !allSelected;
                ((ShopCarBinding) binding).rightButton.setSelected(allSelected);
                for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                    goodsAdapter.getData().get(i).isSelect = allSelected;
                }
                goodsAdapter.notifyDataSetChanged();
                double price;
                if (allSelected) {
                    // selectedGoods is cleared first so rows that were already ticked are not
                    // added twice.
                    selectedGoods.clear();
                    price = 0;
                    for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                        selectedGoods.add(goodsAdapter.getData().get(i));
                        // Applies the same unit-price rule as the single-item handler, to every
                        // row.
                        double currentPrice = UserManager.getInstence(activity).getLevel() > 2 ? Double.parseDouble(goodsAdapter.getData().get(i).vip_price) : Double.parseDouble(goodsAdapter.getData().get(i).discount_price) == 0 ? Double.parseDouble(goodsAdapter.getData().get(i).price) : Double.parseDouble(goodsAdapter.getData().get(i).discount_price);
                        price = price + (currentPrice * goodsAdapter.getData().get(i).num);
                    }
                    totalPrice = NumberUtils.killling(NumberUtils.doubleToString(price));
                    ((ShopCarBinding) binding).totalPriceText.setText("合计：¥" + totalPrice);
                } else {
                    // Deselecting everything empties the selection and shows a total of 0.
                    selectedGoods.clear();
                    ((ShopCarBinding) binding).totalPriceText.setText("合计：¥" + 0);
                }
                break;
            case R.id.rtv_confim_to_pay:
                LogUtils.e(">>" + selectedGoods.toString());
                LogUtils.e(">>" + totalPrice);
                // Checkout needs at least one selected item; otherwise a toast is shown and
                // nothing is started.
                if (selectedGoods.isEmpty()) {
                    showToast("请选择需要购买的商品");
                    return;
                }
                // Passes 1 as the first argument, together with the selected list and the
                // formatted total.
                ConfimOrderActivity.start(activity, 1, selectedGoods, totalPrice);
                break;
        }
    }

    @Override
    public void shopCarData(List<GoodsEntity> data) {
        // A new list replaces the rows, so every selection flag, the total and the select-all
        // state are reset below.
        goodsAdapter.setNewData(data);
        if (((ShopCarBinding) binding).refreshLayout.isRefreshing()) {
            ((ShopCarBinding) binding).refreshLayout.refreshComplete();
        }
        totalPrice = "0";
        ((ShopCarBinding) binding).totalPriceText.setText("合计：¥" + 0);
        selectedGoods.clear();
        allSelected = false;
        ((ShopCarBinding) binding).rightButton.setSelected(allSelected);
        goodsAdapter.loadMoreComplete();
        // loadMoreEnd(true) ends paging and hides the load-more footer; loadData requests the cart
        // with no page argument.
        goodsAdapter.loadMoreEnd(true);
        // An empty cart shows the empty status and hides the select-all button.
        if (goodsAdapter.getData().isEmpty()) {
            empty();
            ((ShopCarBinding) binding).rightButton.setVisibility(View.GONE);
        } else
            ((ShopCarBinding) binding).rightButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void delshopCar(int position) {
        // Only a selected row changes the total: its getPrice() times num is subtracted. For
        // example, a total of "120" minus 30.0 × 2 leaves 60.0 before formatting.
        if (goodsAdapter.getData().get(position).isSelect){
            selectedGoods.remove(goodsAdapter.getData().get(position));
            double lastPrice = Double.parseDouble(totalPrice) - (goodsAdapter.getData().get(position).getPrice() * goodsAdapter.getData().get(position).num);
            totalPrice = NumberUtils.killling(lastPrice);
            ((ShopCarBinding) binding).totalPriceText.setText("合计：¥" + totalPrice);
        }
        // The row is removed only after the lookups above, because afterwards position would point
        // at a different row.
        goodsAdapter.remove(position);
        if (goodsAdapter.getData().isEmpty()) {
            empty();
            ((ShopCarBinding) binding).rightButton.setVisibility(View.GONE);
        } else
            ((ShopCarBinding) binding).rightButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread when an event tagged REFRESH_SHOP_CAR is posted; the string payload
     * is ignored and the cart is fetched again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_SHOP_CAR")
    public void refresh(String info){
        loadData();
    }

}
