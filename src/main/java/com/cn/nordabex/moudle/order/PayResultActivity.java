/*
 * Shows whether a payment succeeded and decides where the user goes next, driven by two Intent
 * extras: isSuccess and a where string naming the screen that started the payment. onTitleBarReady
 * reads both extras, sets the title, text and icon, and closes earlier payment screens through
 * AppManager. initView labels the action button for each source, and onBackPressed, reached from
 * the title's left text, the action button and the system back key, picks the exit for each
 * source. where must be read before initView and onBackPressed run, since both switch on it.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityPayResultBinding;
import com.cn.nordabex.moudle.artclass.BuyArtClassActivity;

/**
 * 支付结果页面
 */
public class PayResultActivity extends BaseActivty implements CustomClickListener {

    /**
     * Defaults to false when the extra is missing, so a result started without it shows as a
     * failure.
     */
    private boolean isSuccess;
    /**
     * Compared against fixed strings in three switches. Switching on a null String throws
     * NullPointerException, so start must always be given a value.
     */
    public String where;

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context, boolean isSuccess, String where) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("where", where);
        context.startActivity(intent);
    }

    protected ActivityPayResultBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityPayResultBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        Intent intent = getIntent();
        // The left title text starts hidden and is shown again only for a successful reward or
        // approval purchase, in initView.
        titleBarView.setLeftVisible(false);
        isSuccess = intent.getBooleanExtra("isSuccess", false);
        where = intent.getStringExtra("where");
        titleBarView.setTitleMainText(isSuccess ? "支付成功" : "支付失败");
        ((ActivityPayResultBinding) binding).tvPayResult.setText(isSuccess ? "支付成功" : "支付失败");
        ((ActivityPayResultBinding) binding).ivPayResult.setImageResource(isSuccess ? R.drawable.pay_success : R.drawable.pay_fail);
        // BalancePayActivity is closed for every result, success or failure.
        AppManager.getInstance().killActivity(BalancePayActivity.class);

        if (isSuccess) {
            switch (where) {
                case "Where_ConfimOrderActivity":
                case "Where_ConfimOrderActivity_Buy_Work":
                    // A successful checkout also closes the confirm-order and shopping cart
                    // screens.
                    AppManager.getInstance().killActivity(ConfimOrderActivity.class, ShopCarActivity.class);
                    break;
                case "Where_Approve_Buy":
                    titleBarView.setLeftVisible(false);
                    break;
            }
        }
        // Routes the title's left text through onBackPressed so it follows the same exit for each
        // source.
        titleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityPayResultBinding) binding).setHandleClick(this);
        // A where with no case here leaves the action button as the layout defines it.
        switch (where) {
            case "Where_buyArtClass":
                if (isSuccess) {
                    ((ActivityPayResultBinding) binding).actionButton.setText("返回听课");
                } else {
                    ((ActivityPayResultBinding) binding).actionButton.setText("重新支付");
                }
                break;
            case "Where_ConfimOrderActivity":
            case "Where_Order_List_Details":
            case "Order_Pay_Art_Exhibition_Balance":
            case "Order_Pay_Art_Exhibition_Score":
            case "Where_Order_Services":
            case "Where_ConfimOrderActivity_Buy_Work":
                if (isSuccess) {
                    ((ActivityPayResultBinding) binding).actionButton.setText("查看订单");
                } else {
                    ((ActivityPayResultBinding) binding).actionButton.setText("重新支付");
                }
                break;
            // On success these sources offer no action button; the title's left text becomes the
            // way out.
            case "GIVE_REWARD":
            case "Where_Approve_Buy":
                if (isSuccess) {
                    ((ActivityPayResultBinding) binding).actionButton.setVisibility(View.GONE);
                    titleBarView.setLeftVisible(true);
                } else {
                    ((ActivityPayResultBinding) binding).actionButton.setText("重新支付");
                }
                break;
        }

    }

    @Override
    public void initDatas() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_result;
    }

    /**
     * Does not call super, so a where with no matching case leaves the activity open on back.
     * Example: "Where_ConfimOrderActivity" with success opens MyOrderListActivity and then
     * finishes; with failure it only finishes.
     */
    @Override
    public void onBackPressed() {
        switch (where) {
            case "Where_buyArtClass":
                if (isSuccess) {
                    AppManager.getInstance().killActivity(BuyArtClassActivity.class, BalancePayActivity.class);
                    finish();
                } else {
                    finish();
                }
                break;
            case "Where_ConfimOrderActivity":
                if (isSuccess) {
                    MyOrderListActivity.start(activity);
                    finish();
                } else {
                    finish();
                }
                break;
            case "Where_Order_List_Details":
                if (isSuccess) {
                    AppManager.getInstance().killActivity(BalancePayActivity.class);
                    finish();
                } else {
                    finish();
                }
                break;
            case "Order_Pay_Art_Exhibition_Score":
            case "Order_Pay_Art_Exhibition_Balance":
            case "Where_Order_Services":
                if (isSuccess) {
                    AppManager.getInstance().killActivity(BalancePayActivity.class);
                    finish();
                } else {
                    finish();
                }
                break;
            case "Where_ConfimOrderActivity_Buy_Work":
                finish();
                break;
            case "Where_Approve_Buy":
                // Success opens MainActivity with 4 and does not call finish here.
                if (isSuccess) {
                    MainActivity.start(activity, 4);
                } else {
                    finish();
                }
                break;

            case "GIVE_REWARD":
                finish();
                break;
        }
    }

    @Override
    public void onCustomClick(View v) {
        // The pay button only routes to onBackPressed, so the label set in initView does not
        // change where it leads.
        switch (v.getId()) {
            case R.id.rtv_pay_button:
                onBackPressed();
                break;
        }
    }

}
