/*
 * Presenter behind the buyer's order list and its actions. orderList loads one page and reports
 * either content or an error to OrderActionView. Cancel, delete and confirm-receipt each ask for
 * confirmation first and, on success, hand the caller's RefreshOrderEntity back so the view can
 * update that order. Payment starts with the three-option picker in showPayStyle. Balance pay
 * checks the user's pay password and money before opening the password page. WeChat and Alipay
 * fetch trade data from the server and pass it to the matching helper, whose callback posts a
 * success event and opens the result page.
 */
package com.cn.nordabex.moudle.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.ChargeActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;
import com.cn.nordabex.moudle.order.BalancePayActivity;
import com.cn.nordabex.moudle.order.PayResultActivity;
import com.cn.nordabex.moudle.order.view.OrderActionView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 我买到的订单：列表、取消、删除、确认收货、去支付
 */
public class OrderDetailsPresenter extends BasePresenter<OrderActionView> {

    /**
     * Composed into every request in this class, so each request is disposed with the owning
     * screen's lifecycle.
     */
    LifecycleTransformer lifecycle;
    /**
     * Used for dialogs, the picker and starting activities. orderPay casts it to Activity, so it
     * must be an Activity when paying by WeChat or Alipay.
     */
    Context context;

    public OrderDetailsPresenter(LifecycleTransformer lifecycle, Context context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    //订单列表
    public void orderList(int type, int page) {
        // type selects the order tab and page is the page number. Both are passed through to the
        // server unchanged.
        ApiClient.getInstance().orderList(type, page)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<OrderListEntity>>() {
                    @Override
                    public void _onNext(List<OrderListEntity> list) {
                        // content switches the view out of its loading state before the list is
                        // delivered.
                        getView().content();
                        getView().orderList(list);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failed load only reports the message through error. No list callback
                        // is made.
                        getView().error(message);
                    }
                });
    }

    //取消订单
    public void cancelOrderAlert(final String id, final RefreshOrderEntity refreshOrderEntity) {
        AlertDialogUtil.show(context, "确定取消该订单吗？", "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button, labelled 确定, sends the request. The other button sends
                // nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ApiClient.getInstance().orderCancel(id)
                            .compose(lifecycle)
                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                @Override
                                public void _onNext(Object o) {
                                    // The refresh entity is passed back untouched, so the view can
                                    // find the affected order.
                                    getView().orderCancel(refreshOrderEntity);
                                }
                            });
                }
            }
        });
    }

    //删除订单
    public void deleteOrderAlert(final String id, final RefreshOrderEntity refreshOrderEntity) {
        AlertDialogUtil.show(context, "确定删除该订单吗？", "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ApiClient.getInstance().orderDel(id)
                            .compose(lifecycle)
                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                @Override
                                public void _onNext(Object o) {
                                    getView().orderDel(refreshOrderEntity);
                                }
                            });
                }
            }
        });
    }

    //确认收货
    public void confimOrderAlert(final String id, final RefreshOrderEntity refreshOrderEntity) {
        AlertDialogUtil.show(context, "确认已收到商品吗？", "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ApiClient.getInstance().orderConfim(id)
                            .compose(lifecycle)
                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                @Override
                                public void _onNext(Object o) {
                                    getView().orderConfim(refreshOrderEntity);
                                }
                            });
                }
            }
        });
    }

    /**
     * 待付款订单选择支付方式：余额、微信、支付宝
     */
    public void showPayStyle(final String orderId, final RefreshOrderEntity refreshOrderEntity, final String price, final String ordersId) {
        // The order of options matters. The picker returns an index, and indexes 0, 1 and 2 map to
        // balance, WeChat and Alipay below.
        final List<String> options = new ArrayList<>();
        options.add("余额");
        options.add("微信");
        options.add("支付宝");
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (options1) {
                    case 0:
                        balancePay(orderId, refreshOrderEntity, price, ordersId);
                        break;
                    case 1:
                        // The server pay type is 2 for WeChat and 1 for Alipay, which is not the
                        // picker index. For example, picker index 1 sends payType 2.
                        orderPay(orderId, 2, refreshOrderEntity);
                        break;
                    case 2:
                        orderPay(orderId, 1, refreshOrderEntity);
                        break;
                }
            }
        }).setCancelText("取消")
                .setCancelColor(Color.parseColor("#5c5c5c"))
                .setContentTextSize(18)
                .setDividerColor(Color.parseColor("#dcdcdc"))
                .setTextColorCenter(Color.parseColor("#444444"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setTitleColor(Color.parseColor("#000000"))
                .setTitleSize(17)
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setCyclic(false, false, false)
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#1960E5"))
                .build();
        // setPicker with one list gives a single-column picker, so only options1 carries the
        // choice.
        pickerView.setPicker(options);
        pickerView.show();
    }

    // 余额支付：先确认设置过支付密码且余额足够，再去输入支付密码
    private void balancePay(final String orderId, final RefreshOrderEntity refreshOrderEntity, final String price, final String ordersId) {
        // Fetches fresh user info, so the password flag and the balance are current at the moment
        // of paying.
        ApiClient.getInstance().myInfo()
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(final UserInfoEntity userInfo) {
                        // A pay_password value of "1" passes this check. Any other value offers
                        // the reset page instead, and no payment is made.
                        if (!userInfo.pay_password.equals("1")) {
                            AlertDialogUtil.show(context, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式",
                                    "设置支付密码", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                ResetPayPwdActivity.start(context, 1, "", "");
                                            }
                                        }
                                    });
                        } else if (Double.parseDouble(userInfo.money) < Double.parseDouble(price)) {
                            // Both money and price are decimal strings parsed to double. For
                            // example, money "50.00" with price "68.5" gives 50.0 < 68.5, so the
                            // user is offered a recharge instead.
                            AlertDialogUtil.show(context, "您的余额不足\n不能使用余额支付", "更换支付方式",
                                    "去充值", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                ChargeActivity.start(context, userInfo.money);
                                            }
                                        }
                                    });
                        } else {
                            // Both checks have passed. The password page receives the list-details
                            // origin tag, both order ids and the refresh entity to report back
                            // with.
                            BalancePayActivity.start(context, "Where_Order_List_Details", ordersId, orderId, false, refreshOrderEntity);
                        }
                    }
                });
    }

    // 微信(2)、支付宝(1)支付
    private void orderPay(String orderId, final int payType, final RefreshOrderEntity refreshOrderEntity) {
        // One callback serves both payment helpers, so success and failure are handled the same
        // way for WeChat and Alipay.
        final PayCallback payCallback = new PayCallback() {
            @Override
            public void paySuccess(String values) {
                // Posts the refresh entity under Order_Pay_Success so order lists can update that
                // order, then opens the success result page.
                EventBus.getDefault().post(refreshOrderEntity, "Order_Pay_Success");
                PayResultActivity.start(context, true, "Where_Order_List_Details");
            }

            @Override
            public void payFail(String error) {
                showMessage(error);
                PayResultActivity.start(context, false, "Where_Order_List_Details");
            }
        };
        ApiClient.getInstance()
                .pay(orderId, payType, "", "")
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object trades) {
                        // payType 1 is Alipay, whose helper takes the trade data cast to a String.
                        // The WeChat helper takes the raw object instead.
                        if (payType == 1) {
                            AliPayHelper.getInstance().aliPay((Activity) context, (String) trades, payCallback);
                        } else {
                            WeChatPayManager.getInstance((Activity) context).weChatPay(trades, payCallback, 1);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        showMessage(message);
                        // A failed pay request also shows its message and then opens the failure
                        // result page, just as a failed payment does.
                        PayResultActivity.start(context, false, "Where_Order_List_Details");
                    }
                });
    }
}
