/*
 * Drives checkout payment for cart, buy-now and work orders. Each show method saves its order
 * details in fields and shows a picker built once per flow, offering balance, WeChat and Alipay. A
 * confirmed choice creates the order on the server. Balance payment then fetches the user's info,
 * checks that a payment password is set and that the balance covers the amount, and opens
 * BalancePayActivity. The other two choices go through confimOrderPay, which fetches a payment
 * payload and passes it to the matching payment helper. That helper later reports back through
 * paySuccess or payFail.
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
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.moudle.bean.AddressEntity;
import com.cn.nordabex.moudle.bean.OrderEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.ChargeActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;
import com.cn.nordabex.moudle.order.BalancePayActivity;
import com.cn.nordabex.moudle.order.PayResultActivity;
import com.cn.nordabex.moudle.order.view.ConfirmOrderView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PayPresenter extends BasePresenter<ConfirmOrderView> implements PayCallback {

    /**
     * Labels for the cart-checkout picker. They are added only on the first showPayStyle call, so
     * the list holds exactly three entries, and index 0, 1, 2 means balance, WeChat, Alipay.
     */
    private List<String> options = new ArrayList<>();
    OptionsPickerView pickerView = null;

    /**
     * Separate label lists and pickers per flow, so each picker is built with its own listener and
     * its own saved order details.
     */
    private List<String> buyNowOptions = new ArrayList<>();
    OptionsPickerView buyNowPickerView = null;

    private List<String> buyWorkOptions = new ArrayList<>();
    OptionsPickerView buyWorkPickerView = null;

    /**
     * Arguments of the latest showPayStyle call. The picker and its listener are built once, so
     * the listener must read these fields at selection time. Capturing the parameters instead
     * would freeze the first call's values.
     */
    private String payAddressId, payMoney;
    private List<String> payCartIds, payGoodsIds;
    /**
     * Buy-now and work-order counterparts of the fields above, overwritten on every show call for
     * the same reason.
     */
    private String buyNowId, buyNowAddressId, buyNowWi, buyNowNumber, buyNowNote, buyNowMoney;
    private String buyWorkWi, buyWorkAddressId, buyWorkNote, buyWorkMoney;

    LifecycleTransformer lifecycle;
    Context context;
    /**
     * Picker index shared by the cart and buy-now flows: 0 balance, 1 WeChat, 2 Alipay. It stays 0
     * until a selection is made, so calling a createOrder overload directly takes the balance
     * branch.
     */
    private int selectedIndex = 0;
    /**
     * Source tag of the latest confimOrderPay call, read later by paySuccess when the asynchronous
     * payment result arrives.
     */
    String sourceTag = "";

    /**
     * The context is used for pickers, dialogs and activity starts; confimOrderPay casts it to
     * Activity, so it must be one.
     */
    public PayPresenter(Context context, LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    /**
     * 展示切换支付方式
     */
    public void showPayStyle(String addressId, List<String> cartIds, List<String> goodsIds, String money) {
        payAddressId = addressId;
        payCartIds = cartIds;
        payGoodsIds = goodsIds;
        payMoney = money;
        // Built lazily: the first call adds the labels, builds the picker and shows it, and later
        // calls only show it again. This is why the labels never repeat.
        if (pickerView == null) {
            options.add("余额");
            options.add("微信");
            options.add("支付宝");
            //条件选择器初始化
            pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    selectedIndex = options1;
                    // Only one wheel is set, so options1 is the chosen label's index. It is stored
                    // before the call because createOrder reads selectedIndex only when the server
                    // response comes back.
                    createOrder(payAddressId, payCartIds, payGoodsIds, payMoney);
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
            //条件选择器
            pickerView.setPicker(options);
            pickerView.show();
        } else {
            // Reopening reuses the same picker; the fields saved above make its listener pay for
            // this call's order.
            pickerView.show();
        }
    }

    /**
     * 立即购买
     */
    public void showPayStyleBuyNow(String id, String addressId, String wi, String number, String note, String money) {
        // The single-product purchase counterpart of showPayStyle; its six values are kept for the
        // buy-now picker's listener.
        buyNowId = id;
        buyNowAddressId = addressId;
        buyNowWi = wi;
        buyNowNumber = number;
        buyNowNote = note;
        buyNowMoney = money;
        if (buyNowPickerView == null) {
            buyNowOptions.add("余额");
            buyNowOptions.add("微信");
            buyNowOptions.add("支付宝");
            //条件选择器初始化
            buyNowPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    selectedIndex = options1;
                    // The six-argument overload sends a buy-now request instead of creating an
                    // order from cart items.
                    createOrder(buyNowId, buyNowAddressId, buyNowWi, buyNowNumber, buyNowNote, buyNowMoney);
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
            //条件选择器
            buyNowPickerView.setPicker(buyNowOptions);
            buyNowPickerView.show();
        } else {
            buyNowPickerView.show();
        }
    }

    /**
     * 选择支付方式后创建并支付 Work 订单
     */
    public void showPayStyleBuyWork(String wi, String addressId, String note, String money) {
        // Work orders do not touch selectedIndex; the picker passes its index straight to
        // payWorkOrder.
        buyWorkWi = wi;
        buyWorkAddressId = addressId;
        buyWorkNote = note;
        buyWorkMoney = money;
        if (buyWorkPickerView == null) {
            buyWorkOptions.add("余额");
            buyWorkOptions.add("微信");
            buyWorkOptions.add("支付宝");
            //条件选择器初始化
            buyWorkPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                // options1 becomes payWorkOrder's payType, so 0, 1 and 2 keep the same meaning as
                // selectedIndex.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    payWorkOrder(options1, buyWorkWi, buyWorkAddressId, buyWorkNote, buyWorkMoney);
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
            //条件选择器
            buyWorkPickerView.setPicker(buyWorkOptions);
            buyWorkPickerView.show();
        } else {
            buyWorkPickerView.show();
        }
    }


    // 付款 Work 订单
    private void payWorkOrder(final int payType, String wi, String addressId, String note, String money) {
        // Creates the work order first, because payment needs the returned id and flag. payType
        // then picks a branch: 0 checks the balance, 1 pays with pay type 2, and 2 pays with pay
        // type 1. Any other value does nothing after the order is created.
        ApiClient.getInstance()
                .createWorkOrder(wi, addressId, note)
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<OrderEntity>() {
                    @Override
                    public void _onNext(OrderEntity orderEntity) {
                        // Balance payment needs the current password flag and balance, so user
                        // info is requested only once this choice is made.
                        if (payType == 0) {
                            // 先 从网络 获取 用户的信息
                            ApiClient.getInstance().myInfo()
                                    .compose(lifecycle)
                                    .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                        @Override
                                        public void _onNext(final UserInfoEntity userInfo) {
                                            // 有没有 设置过 支付密码
                                            if (!userInfo.pay_password.equals("1")) {
                                                // Any pay_password value other than "1" counts as
                                                // unset. The listener acts only on the positive
                                                // button, opening ResetPayPwdActivity; any other
                                                // button triggers nothing here.
                                                AlertDialogUtil.show(context, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式",
                                                        "设置支付密码", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                                    ResetPayPwdActivity.start(context, 1,"","");
                                                                }
                                                            }
                                                        });
                                            } else {
                                                // 余额是否足够
                                                if (Double.parseDouble(userInfo.money) < Double.parseDouble(money)) {
                                                    // Both strings are parsed as doubles, and a
                                                    // non-numeric value throws NumberFormatException.
                                                    // For example, a balance of 50.00 against an amount
                                                    // of 80.5 shows this dialog, while an equal balance
                                                    // goes on to payment.
                                                    AlertDialogUtil.show(context, "您的余额不足\n不能使用余额支付", "更换支付方式",
                                                            "去充值", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                                                        // The charge screen receives the balance string from
                                                                        // the user info just fetched.
                                                                        ChargeActivity.start(context, userInfo.money);
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    // The balance covers the amount, so payment
                                                    // continues in BalancePayActivity with the
                                                    // work-order source tag, order flag and id. false
                                                    // marks a single order.
                                                    BalancePayActivity.start(context, "Where_ConfimOrderActivity_Buy_Work", orderEntity.flag, orderEntity.id, false);
                                                }
                                            }
                                        }
                                    });
                        } else if (payType == 1) {
                            // Index 1 maps to pay type 2, which confimOrderPay sends to its WeChat
                            // branch. Work orders are always paid as a single order.
                            confimOrderPay(false, orderEntity.id, orderEntity.flag, 2, "Where_ConfimOrderActivity_Buy_Work");
                        } else if (payType == 2) {
                            // Index 2 maps to pay type 1, the Alipay branch of confimOrderPay.
                            confimOrderPay(false, orderEntity.id, orderEntity.flag, 1, "Where_ConfimOrderActivity_Buy_Work");
                        }

                    }
                });
    }


    //付款 商城立即购买
    public void createOrder(String id, String addressId, String wi, String number, String note, String money) {
        // Creates the buy-now order, then branches on selectedIndex. The balance branch repeats
        // the password and balance checks with the cart source tag.
        ApiClient.getInstance()
                .goodsBuyNow(id, addressId, wi, number, note)
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<OrderEntity>() {
                    @Override
                    public void _onNext(OrderEntity orderEntity) {
                        // Read at response time, so it holds whichever selection the cart or
                        // buy-now picker made most recently.
                        switch (selectedIndex) {
                            // Index 0 pays from the balance: the same checks run as for work
                            // orders, so both outcomes are covered there.
                            case 0:
                                // 先 从网络 获取 用户的信息
                                ApiClient.getInstance().myInfo()
                                        .compose(lifecycle)
                                        .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                            @Override
                                            public void _onNext(final UserInfoEntity userInfo) {
                                                // 有没有 设置过 支付密码
                                                if (!userInfo.pay_password.equals("1")) {
                                                    AlertDialogUtil.show(context, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式",
                                                            "设置支付密码", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                                                        ResetPayPwdActivity.start(context, 1,"","");
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    // 余额是否足够
                                                    if (Double.parseDouble(userInfo.money) < Double.parseDouble(money)) {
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
                                                        // A buy-now purchase is a single order, so false is
                                                        // passed.
                                                        BalancePayActivity.start(context, "Where_ConfimOrderActivity", orderEntity.flag, orderEntity.id, false);
                                                    }
                                                }
                                            }
                                        });
                                break;
                            case 1:
                                // Same mapping as the other flows: index 1 uses pay type 2 and
                                // index 2 uses pay type 1.
                                confimOrderPay(false, orderEntity.id, orderEntity.flag, 2, "Where_ConfimOrderActivity");
                                break;
                            case 2:
                                confimOrderPay(false, orderEntity.id, orderEntity.flag, 1, "Where_ConfimOrderActivity");
                                break;
                        }
                    }
                });
    }


    //订单付款
    public void createOrder(String addressId, List<String> cartIds, List<String> goodsIds, String money) {
        // Creates order(s) from the selected cart items. goodsIds.size() decides single or
        // multiple payment: three goods give true, and confimOrderPay then sends the flag instead
        // of the id.
        ApiClient.getInstance()
                .createOrder(addressId, cartIds, goodsIds)
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<OrderEntity>() {
                    @Override
                    public void _onNext(OrderEntity orderEntity) {
                        // Posted with an empty payload under the REFRESH_SHOP_CAR tag as soon as
                        // the order exists. This happens before any payment choice is acted on and
                        // whatever its outcome.
                        EventBus.getDefault().post("", "REFRESH_SHOP_CAR");
                        // selectedIndex here was set by the cart picker just before this request
                        // was sent.
                        switch (selectedIndex) {
                            case 0:
                                // 先 从网络 获取 用户的信息
                                ApiClient.getInstance().myInfo()
                                        .compose(lifecycle)
                                        .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                            @Override
                                            public void _onNext(final UserInfoEntity userInfo) {
                                                // 有没有 设置过 支付密码
                                                if (!userInfo.pay_password.equals("1")) {
                                                    AlertDialogUtil.show(context, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式",
                                                            "设置支付密码", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                                                        ResetPayPwdActivity.start(context, 1,"","");
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    // 余额是否足够
                                                    if (Double.parseDouble(userInfo.money) < Double.parseDouble(money)) {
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
                                                        // goodsIds.size() > 1 tells BalancePayActivity
                                                        // whether several orders are being paid, matching
                                                        // the multi flag given to confimOrderPay.
                                                        BalancePayActivity.start(context, "Where_ConfimOrderActivity", orderEntity.flag, orderEntity.id, goodsIds.size() > 1);
                                                    }
                                                }
                                            }
                                        });
                                break;
                            case 1:
                                // One product gives false and pays by order id; two or more give
                                // true and pay by flag.
                                confimOrderPay(goodsIds.size() > 1, orderEntity.id, orderEntity.flag, 2, "Where_ConfimOrderActivity");
                                break;
                            case 2:
                                confimOrderPay(goodsIds.size() > 1, orderEntity.id, orderEntity.flag, 1, "Where_ConfimOrderActivity");
                                break;
                        }

                    }
                });
    }

    /**
     * @param multi   是否多个订单
     * @param orderId 订单id
     * @param payType 微信或支付宝
     */
    public void confimOrderPay(boolean multi, String orderId, String ordersId, final int payType, String sourceWhere) {
        // Recorded before the request, so paySuccess, which the helper calls later, passes the
        // calling flow's tag to PayResultActivity.
        sourceTag = sourceWhere;
        // Exactly one identifier is sent and its slot is the other's empty string: multi puts
        // ordersId last, otherwise orderId goes first. The third argument is always empty.
        ApiClient.getInstance()
                .pay(multi ? "" : orderId, payType, "", !multi ? "" : ordersId)
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object trades) {
                        // Pay type 1 treats the response as a string for AliPayHelper. Every other
                        // value (callers here pass only 1 or 2) passes the raw response to
                        // WeChatPayManager. Both helpers call back this presenter through
                        // PayCallback.
                        if (payType == 1) {
                            AliPayHelper.getInstance().aliPay((Activity) context, (String) trades, PayPresenter.this);
                        } else {
                            WeChatPayManager.getInstance((Activity) context).weChatPay(trades, PayPresenter.this, 1);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        // A failed payment request shows the message, then opens the result screen
                        // as failed with the Where_ConfimOrderActivity tag.
                        showMessage(message);
                        PayResultActivity.start(context, false, "Where_ConfimOrderActivity");
                    }
                });
    }

    //得到默认地址
    public void getDefaultAddress() {
        // On error the view receives null, so chooseAddress has to handle a missing address as
        // well as a loaded one.
        ApiClient.getInstance()
                .getDefaultAddress()
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<AddressEntity>() {
                    @Override
                    public void _onNext(AddressEntity addressEntity) {
                        getView().chooseAddress(addressEntity);
                    }

                    @Override
                    public void _onError(String message) {
                        getView().chooseAddress(null);
                    }
                });
    }

    @Override
    public void paySuccess(String trades) {
        // Called back by the payment helper. sourceTag, set by the last confimOrderPay call, tells
        // PayResultActivity which flow started the payment.
        PayResultActivity.start(context, true, sourceTag);
    }

    @Override
    public void payFail(String trades) {
        // The failure text from the helper is shown before the failure result screen opens.
        showMessage(trades);
        PayResultActivity.start(context, false, "Where_ConfimOrderActivity");
    }
}
