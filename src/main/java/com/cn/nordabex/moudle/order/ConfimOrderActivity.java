/*
 * Lists the goods being ordered with their shipping costs, lets the user pick a delivery address,
 * and passes the order to the payment presenter in one of three forms. The launch intent supplies
 * the order type, the goods list and a total price string. initDatas shows the goods and adds
 * their summed shipping to that total. loadData asks the presenter for the default address, and
 * the "CHOOSE_ADDRESS" subscriber stores addresses and fills the address card. The confirm button
 * needs a stored address, then calls the presenter method for the order type.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ConfirmOrderBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.ConfirmOrderAdapter;
import com.cn.nordabex.moudle.address.AddressManageActivity;
import com.cn.nordabex.moudle.bean.AddressEntity;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.order.view.ConfirmOrderView;
import com.cn.nordabex.moudle.order.presenter.PayPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ConfimOrderActivity extends BaseMVPNormalActivity implements CustomClickListener, ConfirmOrderView {

    ConfirmOrderAdapter goodsAdapter;
    /**
     * Goods from the launch intent; order types 2 and 3 read only the first entry.
     */
    List<GoodsEntity> goodsEntities;
    /**
     * Null until chooseAddress receives a non-null address; confirming is blocked while it is
     * null.
     */
    AddressEntity address;
    /**
     * Goods total as a decimal string; it is parsed with Double.parseDouble each time the final
     * amount is built, so a non-numeric value throws NumberFormatException.
     */
    public String totalPrice;
    /**
     * Sum of every item's shipping price, added once in initDatas and included in both the shown
     * and the paid amount.
     */
    public double shipPriceTotal = 0;
    /**
     * Stays 1 when the launch intent has no type.
     */
    int orderType = 1;//1多件商品下单   2直接购买下单  3作品下单

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    /**
     * The list is cast to Serializable for the extra, so the list passed in must itself be
     * serializable, such as an ArrayList, or the cast throws.
     */
    public static void start(Context context, int type, List<GoodsEntity> orders, String totalPrice) {
        Intent intent = new Intent(context, ConfimOrderActivity.class);
        intent.putExtra("type", type);//1多件商品下单   2直接购买下单  3作品下单
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("goodsEntities", (Serializable) orders);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_confim_order;
    }

    protected ConfirmOrderBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ConfirmOrderBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText(R.string.order_confim_title);
        titleBarView.setImmersible(activity, true, true, false);
        // Colors the status bar to match the immersive title bar set just above.
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
    }

    /**
     * Sends layout clicks to onCustomClick; nested scrolling is turned off on the goods list so it
     * does not scroll separately inside its parent.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((ConfirmOrderBinding) binding).setHandleClick(this);
        ((ConfirmOrderBinding) binding).rvGoodsList.setLayoutManager(new LinearLayoutManager(activity));
        ((ConfirmOrderBinding) binding).rvGoodsList.setNestedScrollingEnabled(false);
        ((ConfirmOrderBinding) binding).rvGoodsList.setFocusableInTouchMode(false);
    }

    @Override
    public void initDatas() {
        // The goods list must be present, because it is iterated right below.
        goodsEntities = (List<GoodsEntity>) getIntent().getSerializableExtra("goodsEntities");
        orderType = getIntent().getIntExtra("type", 1);
        totalPrice = getIntent().getStringExtra("totalPrice");

        goodsAdapter = new ConfirmOrderAdapter();
        ((ConfirmOrderBinding) binding).rvGoodsList.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(goodsEntities);

        // Example: two items with shipping 5.0 and 8.0 and totalPrice "100" give shipPriceTotal
        // 13.0, and the shown sum is 113.0 after NumberUtils formatting.
        for (int i = 0; i < goodsEntities.size(); i++) {
            //计算邮费合计
            shipPriceTotal += goodsEntities.get(i).getShipPrice();
        }
        ((ConfirmOrderBinding) binding).tvTotalPrice.setText("合计：¥" + NumberUtils.killling(NumberUtils.doubleToString(Double.parseDouble(totalPrice) + shipPriceTotal)));


    }

    @Override
    public void loadData() {
        ((PayPresenter) presenter).getDefaultAddress();
    }

    @Override
    public void onCustomClick(View v) {

        switch (v.getId()) {
            // Both the filled address card and the empty placeholder open address management with
            // mode 2.
            case R.id.llayout_address://跳转地址管理
            case R.id.llayout_no_address:
                AddressManageActivity.start(activity, 2);
                break;
            case R.id.rtv_confim_order://确认订单以及跳转支付
                // Without an address only a prompt appears. Otherwise orderType picks the branch.
                // Type 2 passes the first entry's id, attribute id, quantity and message with the
                // total including shipping. Type 3 passes its id, message and its own price, so
                // shipping is not added. Any other type does nothing.
                if (address == null) {
                    showToast("请选择地址");
                } else {
                    // Type 1 sends two parallel lists, leave messages and item ids, where index i
                    // in each belongs to the same goods entry, along with the total including
                    // shipping.
                    if (orderType == 1) {//多件商品下单
                        List<String> messages = new ArrayList<>();
                        List<String> idss = new ArrayList<>();


                        for (int i = 0; i < goodsEntities.size(); i++) {
                            messages.add(goodsEntities.get(i).leave_msg);
                            idss.add(goodsEntities.get(i).id);
                        }
                        ((PayPresenter) presenter).showPayStyle(address.id, messages, idss, NumberUtils.killling(NumberUtils.doubleToString(Double.parseDouble(totalPrice) + shipPriceTotal)));
                    } else if (orderType == 2) {//立即购买下单1个
                        ((PayPresenter) presenter).showPayStyleBuyNow(goodsEntities.get(0).id, goodsEntities.get(0).attr_id, String.valueOf(goodsEntities.get(0).num), address.id, goodsEntities.get(0).leave_msg, NumberUtils.killling(NumberUtils.doubleToString(Double.parseDouble(totalPrice) + shipPriceTotal)));
                    } else if (orderType == 3) {//作品下单 1个
                        ((PayPresenter) presenter).showPayStyleBuyWork(goodsEntities.get(0).id, address.id, goodsEntities.get(0).leave_msg, goodsEntities.get(0).price);
                    }

                }
                break;
        }
    }

    /**
     * Creates the payment presenter on the first call and reuses it after that.
     */
    protected PayPresenter createPresenter() {
        if (presenter == null) {
            presenter = new PayPresenter(activity, bindToLifecycle());
        }
        return (PayPresenter) presenter;
    }

    /**
     * Runs on the main thread for events tagged "CHOOSE_ADDRESS". A non-null address is stored and
     * shown in the card while the placeholder is hidden; null shows the placeholder again.
     */
    @Override
    @Subscriber(tag = "CHOOSE_ADDRESS", mode = ThreadMode.MAIN)
    public void chooseAddress(AddressEntity addressEntity) {
        if (addressEntity != null) {
            logMessage("success");
            address = addressEntity;
            ((ConfirmOrderBinding) binding).radiusLinearLayout.setVisibility(View.GONE);
            ((ConfirmOrderBinding) binding).radiusRelativeLayout.setVisibility(View.VISIBLE);

            ((ConfirmOrderBinding) binding).tvTitle.setText(addressEntity.name);
            ((ConfirmOrderBinding) binding).tvPhoneNum.setText(addressEntity.phone);
            ((ConfirmOrderBinding) binding).tvAddressDetails.setText(addressEntity.province + addressEntity.city + addressEntity.district + addressEntity.address);
        } else {
            logMessage("fail");
            ((ConfirmOrderBinding) binding).radiusLinearLayout.setVisibility(View.VISIBLE);
            ((ConfirmOrderBinding) binding).radiusRelativeLayout.setVisibility(View.GONE);
        }

    }
}
