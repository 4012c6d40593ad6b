/*
 * Collects a fee payment for one item, using the price, item id and phone passed in the launching
 * Intent. It shows the price and, for a logged-in user, the account balance. A radio group stores
 * the chosen method in selectedPayType. The pay button then either asks the server for a payment
 * order through childBmPay and hands it to the Alipay or WeChat helper, or checks the pay password
 * and balance before opening ChildBalancePayActivity. The activity is its own PayCallback: success
 * opens BMResultActivity and closes this screen, and failure opens PayResultActivity. userInfo is
 * filled asynchronously by loadData and is read only by the balance branch.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityChildBmPayBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.main.BMResultActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;
import com.cn.nordabex.moudle.order.ChildBalancePayActivity;
import com.cn.nordabex.moudle.order.PayResultActivity;

/**
 * 报名费用
 */
public class ChildBMPayActivity extends BaseActivty implements CustomClickListener, PayCallback {
  /**
   * Read from the "type" extra, defaulting to 0; only 0 changes the title and payMode.
   */
  private int type;//0代表报名费用
    String price;
    /**
     * itemId and phone go both to the server order request and to the balance pay screen.
     */
    String itemId,phone;
    private int payMode = 0;

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_child_bm_pay;
    }

    /**
     * The extra keys must match those read in onTitleBarReady. price travels as a string and is
     * later parsed with Double.parseDouble, so it must be numeric text.
     */
    public static void start(Context context,int type,String price, String itemId,String phone) {
        Intent starter = new Intent(context, ChildBMPayActivity.class);
        starter.putExtra("type",type);
        starter.putExtra("price",price);
        starter.putExtra("id",itemId);
        starter.putExtra("phone",phone);
        context.startActivity(starter);
    }

    /**
     * The binding is created on the first call only, so repeated calls return the same instance.
     */
    protected ActivityChildBmPayBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityChildBmPayBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // These fields are filled only here; initDatas and the pay flow read them afterwards.
        type = getIntent().getIntExtra("type",0);
         price = getIntent().getStringExtra("price");
        itemId = getIntent().getStringExtra("id");
        phone = getIntent().getStringExtra("phone");
        if(type==0){
            payMode=2;
            titleBarView.setTitleMainText("报名费用");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityChildBmPayBinding) binding).setHandleClick(this);
    }

    UserInfoEntity userInfo;

    @Override
    public void loadData() {
        // The second radio button is shown and relabelled with the balance only when logged in;
        // otherwise it is hidden and no profile request is made.
        if(UserManager.getInstence(activity).isLogin()){
            ((ActivityChildBmPayBinding)binding).radioButtonSecond.setVisibility(View.VISIBLE);
            ApiClient.getInstance().myInfo()
                    .compose(this.bindToLifecycle())
                    .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                        @Override
                        public void _onNext(UserInfoEntity res) {
                            // Storing the profile here unlocks the balance branch; res.money must
                            // be numeric text for both this label and the balance comparison.
                            userInfo = res;
                            ((ActivityChildBmPayBinding)binding).radioButtonSecond.setText("余额："+ NumberUtils.doubleString(Double.parseDouble(res.money)));
                        }
                    });
        }else {
            ((ActivityChildBmPayBinding)binding).radioButtonSecond.setVisibility(View.GONE);
        }


    }

    /**
     * -1 means no method chosen, and onCustomClick refuses to pay until the radio listener sets 1,
     * 2 or 3.
     */
    private int selectedPayType = -1;

    @Override
    public void initDatas() {
        ((ActivityChildBmPayBinding)binding).tvTitle.setText(NumberUtils.doubleString(Double.parseDouble(price)));
        ((ActivityChildBmPayBinding)binding).radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids map to 1 for Alipay, 2 for WeChat and 3 for balance; 1 and 2 are
                // sent unchanged as the pay type to childBmPay.
                switch (checkedId) {
                    case R.id.rrb_alipay:
                        selectedPayType = 1;

                        break;
                    case R.id.rrb_wechat_pay:
                        selectedPayType = 2;

                        break;
                    case R.id.rrb_balance_pay:
                        selectedPayType = 3;
                        break;
                }
            }
        });
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_to_pay:
                if (selectedPayType == -1) {
                    showToast("请选择支付方式");
                    return;
                }
                switch (selectedPayType) {
                    case 1://去支付宝支付
                        appreoveBuy();
                        break;
                    case 2://去微信支付
                        appreoveBuy();
                        break;
                    case 3://去余额支付
                        // If the profile has not arrived yet, it is requested again and the user
                        // is asked to tap later; nothing is paid on this tap.
                        if (userInfo == null) {
                            loadData();
                            showToast("请稍后...");
                            return;
                        }
                        // Only the value "1" counts as a set pay password; any other value shows a
                        // dialog whose positive button opens ResetPayPwdActivity.
                        if (!userInfo.pay_password.equals("1")) {
                            AlertDialogUtil.show(activity,
                                    "您尚未设置支付密码\n不能使用余额支付",
                                    "更换支付方式",
                                    "设置支付密码",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                ResetPayPwdActivity.start(activity,1,"","");
                                            }
                                        }
                                    });
                        } else if (Double.parseDouble(userInfo.money) < Double.parseDouble(price)) {
                            // The balance and the price are compared as doubles. For example,
                            // money "30.5" and price "50" give 30.5 < 50, so a dialog offers
                            // ChargeActivity with the current balance.
                            AlertDialogUtil.show(activity,
                                    "您的余额不足\n不能使用余额支付",
                                    "更换支付方式",
                                    "去充值",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                ChargeActivity.start(activity,userInfo.money);
                                            }
                                        }
                                    });
                        } else {
                            // Reached only when a pay password is set and the balance is at least
                            // the price.
                            ChildBalancePayActivity.start(activity,itemId,phone);
                        }

                        break;
                }
                break;
        }
    }
    /**
     * Sends itemId, the chosen type (1 or 2), an empty string and phone; the response is the order
     * data for the third-party SDK.
     */
    public void appreoveBuy() {//支付报名费用
        ApiClient.getInstance().childBmPay(itemId, selectedPayType,"",  phone)
                .compose(this.bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object res) {
                      // For Alipay the response is cast to a String order. Any other type, that is
                      // WeChat, passes the raw object with mode 1.
                      if(selectedPayType==1){//支付宝
                          AliPayHelper.getInstance().aliPay(activity, (String) res,ChildBMPayActivity.this);
                      }else {
                          WeChatPayManager.getInstance(activity).weChatPay(res,ChildBMPayActivity.this,1);
                      }


                    }

                    @Override
                    public void _onError(String message) {
                        showToast(message);
                        // A failed order request shows the server message and opens the failure
                        // result screen without calling any SDK.
                        PayResultActivity.start(activity, false, "Where_Approve_Buy");
                    }
                });
    }

    @Override
    public void paySuccess(String s) {
        // Finishing after opening the result screen keeps Back from returning to an already paid
        // form.
        BMResultActivity.start(activity,true,"3");
        this.finish();
    }

    @Override
    public void payFail(String s) {
        showToast(s);
        PayResultActivity.start(activity, false, "Where_Approve_Buy");
    }
}
