/*
 * Displays one order passed in through the Intent and offers the action that fits its
 * order_status: review, pay or cancel, or confirm receipt. initDatas reads the order, a
 * RefreshOrderEntity and an optional type from the extras. loadData then picks the bottom button
 * and the title action from the status and fills every text field. Actions go to
 * OrderDetailsPresenter, and results come back through the OrderActionView callbacks, which either
 * post an EventBus message carrying the RefreshOrderEntity and close, or change order_status
 * locally and run loadData again to show the next state.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.OrderDetailsBinding;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;
import com.cn.nordabex.moudle.order.view.OrderActionView;
import com.cn.nordabex.moudle.order.presenter.OrderDetailsPresenter;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrderDetailsActivity extends BaseMVPNormalActivity implements OrderActionView {
    /**
     * Read from the Intent in initDatas. loadData dereferences it without a null check, so callers
     * must open this screen through one of the start methods.
     */
    OrderListEntity orderEntity;
    RefreshOrderEntity refreshEntity;
    /**
     * Is 0 when no type extra was sent; the value 1 hides the bottom action bar whatever the
     * status.
     */
    private int orderType;

    @Override
    protected BasePresenter getPresenter() {
        // Delegates to getOrderPresenter so the presenter is built once and shared with the click
        // handlers.
        return getOrderPresenter();
    }

    @Override
    protected Object getBinding() {
        return getOrderDetailsBinding();
    }

    /**
     * The RefreshOrderEntity travels under the key "position", and initDatas reads it back from
     * that same key, so both sides must change together. Both entities go through Serializable
     * extras.
     */
    public static void start(Context context, OrderListEntity orderListEntity, RefreshOrderEntity refreshOrderEntity) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderListEntity", orderListEntity);
        intent.putExtra("position", refreshOrderEntity);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start, plus a type extra. For example, type 1 opens the order
     * with no bottom bar.
     */
    public static void start(Context context, OrderListEntity orderListEntity, RefreshOrderEntity refreshOrderEntity, int type) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderListEntity", orderListEntity);
        intent.putExtra("position", refreshOrderEntity);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    protected OrderDetailsBinding getOrderDetailsBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (OrderDetailsBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("订单详情");
    }

    /**
     * getIntExtra falls back to 0 when the three-argument start was used.
     */
    @Override
    public void initDatas() {
        orderEntity = (OrderListEntity) getIntent().getSerializableExtra("orderListEntity");
        refreshEntity = (RefreshOrderEntity) getIntent().getSerializableExtra("position");
        orderType = getIntent().getIntExtra("type", 0);
    }

    /**
     * Runs again after each local status change, and each branch sets the button text and listener
     * anew. Statuses handled: 1 pay or cancel, 2 no actions, 3 confirm receipt, 4 review; any
     * other value hides the bottom bar.
     */
    @Override
    public void loadData() {
        if (orderEntity.order_status == 4) {
            ((OrderDetailsBinding) binding).tvTotalPrice.setVisibility(View.GONE);
            ((OrderDetailsBinding) binding).rtvBottomBtn.setText("去评价");
            ((OrderDetailsBinding) binding).rtvBottomBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards refreshEntity to the review screen along with the order-goods id
                    // and the goods id.
                    CommentOrderActivity.start(activity, orderEntity.order_goods_id, orderEntity.goods_id, refreshEntity);
                }
            });
        } else if (orderEntity.order_status == 1) {
            ((OrderDetailsBinding) binding).stvTotalPrice.setVisibility(View.GONE);
            ((OrderDetailsBinding) binding).llayoutMsg.setVisibility(View.VISIBLE);
            ((OrderDetailsBinding) binding).tvTotalPrice.setVisibility(View.VISIBLE);
            ((OrderDetailsBinding) binding).rtvBottomBtn.setText("确认支付");

            ((OrderDetailsBinding) binding).rtvBottomBtn.setOnClickListener(new View.OnClickListener() {
                // orderEntity.id is passed as both the first and the last argument; price is the
                // same value shown after "合计：¥" in tvTotalPrice.
                @Override
                public void onClick(View v) {
                    ((OrderDetailsPresenter) presenter).showPayStyle(orderEntity.id, refreshEntity, orderEntity.price, orderEntity.id);
                }
            });
            // Only unpaid orders (status 1) get a right title action, which sends the order id and
            // refreshEntity to the presenter's cancel handling.
            titleBarView.setRightText("取消").setOnRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((OrderDetailsPresenter) presenter).cancelOrderAlert(orderEntity.id, refreshEntity);
                }
            });

        } else if (orderEntity.order_status == 2) {
            ((OrderDetailsBinding) binding).llayoutBottom.setVisibility(View.GONE);
            // Paid orders waiting to ship (status 2) get neither the bottom bar nor the right
            // title text.
            titleBarView.setRightVisible(false);

        } else if (orderEntity.order_status == 3) {
            ((OrderDetailsBinding) binding).tvTotalPrice.setVisibility(View.GONE);
            ((OrderDetailsBinding) binding).rtvBottomBtn.setText("确认收货");
            ((OrderDetailsBinding) binding).rtvBottomBtn.setOnClickListener(new View.OnClickListener() {
                // Hands the order id and refreshEntity to the presenter for receipt confirmation.
                @Override
                public void onClick(View v) {
                    ((OrderDetailsPresenter) presenter).confimOrderAlert(orderEntity.id, refreshEntity);
                }
            });
        } else {
            ((OrderDetailsBinding) binding).llayoutBottom.setVisibility(View.GONE);
        }
        ((OrderDetailsBinding) binding).tvTitle.setText(orderEntity.name);
        ((OrderDetailsBinding) binding).tvPhoneNum.setText(orderEntity.phone);
        ((OrderDetailsBinding) binding).tvAddressDetails.setText("收货地址：" + orderEntity.province + orderEntity.city + orderEntity.district + orderEntity.address);

        ImageLoader.loadNormalImg(orderEntity.image, ((OrderDetailsBinding) binding).ivGoodsCover);

        ((OrderDetailsBinding) binding).tvGoodsTitle.setText(orderEntity.goods_name);
        ((OrderDetailsBinding) binding).tvGoodsAttr.setText(orderEntity.attr);
        ((OrderDetailsBinding) binding).tvGoodsPrice.setText(orderEntity.goods_price);
        ((OrderDetailsBinding) binding).tvGoodsNum.setText(orderEntity.number);

        ((OrderDetailsBinding) binding).stvYunfei.setRightString("¥" + orderEntity.ship_price);
        ((OrderDetailsBinding) binding).tvLeaveMsg.setText(orderEntity.message);

        ((OrderDetailsBinding) binding).tvTotalPrice.setText("合计：¥" + orderEntity.price);
        ((OrderDetailsBinding) binding).stvTotalPrice.setRightString("¥" + orderEntity.price);

        ((OrderDetailsBinding) binding).tvOrderNum.setText(orderEntity.order_sn);
        ((OrderDetailsBinding) binding).tvOrderCreateTime.setText(orderEntity.getCreated_at());
        ((OrderDetailsBinding) binding).tvOrderPayTime.setText(orderEntity.getPay_at());
        ((OrderDetailsBinding) binding).tvOrderSendTime.setText(orderEntity.getInvoice_at());
        ((OrderDetailsBinding) binding).tvOrderGetTime.setText(orderEntity.getConfirm_at());
        ((OrderDetailsBinding) binding).tvOrderCommentTime.setText(orderEntity.getComment_at());

        // Checked after the status branches so it overrides whatever they showed; type 1 always
        // ends with the bottom bar hidden.
        if (orderType == 1) {
            ((OrderDetailsBinding) binding).llayoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily with bindToLifecycle() and the activity. getPresenter and the click handlers
     * both reach this same instance through the presenter field.
     */
    protected OrderDetailsPresenter getOrderPresenter() {
        if (presenter == null) {
            presenter = new OrderDetailsPresenter(bindToLifecycle(), activity);
        }
        return (OrderDetailsPresenter) presenter;
    }

    @Override
    public void orderList(List<OrderListEntity> list) {
    }

    /**
     * Posts the cancelled order's refreshEntity under tag "Order_Cancle" for other screens, then
     * closes the details.
     */
    @Override
    public void orderCancel(RefreshOrderEntity refreshEntity) {
        EventBus.getDefault().post(refreshEntity, "Order_Cancle");
        finish();
    }

    @Override
    public void orderDel(RefreshOrderEntity refreshEntity) {
        EventBus.getDefault().post(refreshEntity, "Order_del");
        finish();
    }

    /**
     * Posts "Order_confim" and then moves the order locally to status 4, so loadData swaps the
     * button to "去评价" without fetching the order again.
     */
    @Override
    public void orderConfim(RefreshOrderEntity refreshEntity) {
        EventBus.getDefault().post(refreshEntity, "Order_confim");
        orderEntity.order_status = 4;
        loadData();
    }

    /**
     * Runs on the main thread when "Order_Pay_Success" is posted. Status 2 makes loadData hide the
     * bottom bar and the right title action.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Order_Pay_Success")
    @Override
    public void orderPaySuccess(RefreshOrderEntity refreshEntity) {
        orderEntity.order_status = 2;
        loadData();
    }

    /**
     * After a review, posts refreshEntity again under "Order_Pay_Success" and sets status 7. That
     * status falls into loadData's last branch, which hides the bottom bar.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Order_Comment_Success")
    public void commentSuccess(RefreshOrderEntity refreshEntity) {
        EventBus.getDefault().post(refreshEntity, "Order_Pay_Success");
        orderEntity.order_status = 7;
        loadData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

}
