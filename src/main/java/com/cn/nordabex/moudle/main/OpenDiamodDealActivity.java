/*
 * Shows rule text from the server in a WebView and, depending on the integer extra "type", offers
 * a confirm action: type 1 opens a payment picker, type 3 opens SearchChildActivity, and type 2
 * hides the bottom bar. start puts the type into the intent, initDatas reads it and picks ruleKey
 * and the title, and loadData fetches the text for that key and wraps it into a page through
 * loadContent. A picked payment label flows from showPayStyle into toPay, whose server response
 * goes to the Alipay or WeChat helper with this activity as PayCallback. paySuccess broadcasts an
 * event and closes the screen.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.databinding.OpenDiamondDealBinding;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.SearchChildActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 钻石艺术家
 */
public class OpenDiamodDealActivity extends BaseActivty implements PayCallback {

    /**
     * Copied from the "type" extra in initDatas and read again by the confirm button and by toPay,
     * which only sends a request when it is 1.
     */
    int dealType;

    /**
     * The request-based callback only logs the current and original URL, then keeps the WebView's
     * default decision by returning the superclass result.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.e(">>>>>>>>> shouldOverrideUrlLoading" + view.getUrl());
            LogUtils.e(">>>>>>>>> shouldOverrideUrlLoading" + view.getOriginalUrl());
            return super.shouldOverrideUrlLoading(view, request);
        }

        // Returning true from the String overload tells the WebView the host consumed the
        // navigation, so this view does not load that URL itself.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return true;
        }
    };

    /**
     * Labels shown in the picker, filled lazily by showPayStyle; the picked label, not its index,
     * decides the payment code.
     */
    private List<String> payStyleList = new ArrayList<>();
    OptionsPickerView optionsPicker = null;
    /**
     * Index of the last picked row, overwritten on each selection.
     */
    private int selectedPayIndex = 0;

    /**
     * Key sent to newRule in loadData; it is chosen from dealType in initDatas, so that must run
     * before loadData.
     */
    String ruleKey = "";

    @Override
    protected Object getBinding() {
        return bindingView();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, OpenDiamodDealActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Inflates the layout and sets it as the content view only on the first call; later calls
     * return the cached binding, so getBinding can be called repeatedly.
     */
    protected OpenDiamondDealBinding bindingView() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (OpenDiamondDealBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_open_diamond_deal;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initWebSettings();
        ((OpenDiamondDealBinding) binding).web.setWebChromeClient(new WebChromeClient());
        ((OpenDiamondDealBinding) binding).web.setWebViewClient(webViewClient);
    }

    /**
     * JavaScript and DOM storage are enabled because loadContent injects a script that runs on
     * window.onload; wide viewport with overview mode fits the page to the screen width, and all
     * zoom is off.
     */
    private void initWebSettings() {
        WebSettings setting = ((OpenDiamondDealBinding) binding).web.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);
        setting.setDatabaseEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Wraps the HTML fragment in a page with a device-width viewport, images capped at full width,
     * zero margins and a script that prefixes a fixed address to the href of every anchor; a null
     * base URL loads it as UTF-8 text/html.
     */
    public void loadContent(String content) {
        String date = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;} table{border:0;margin:10;border-collapse:collapse;" +
                "border-spacing:0;} table td,table th{padding:0;} *{margin:0px;padding:0px}</style> <script> " +
                "window.onload = function() { " +
                "var lists = document.getElementsByTagName('a'); " +
                "for (var i = 0; i < lists.length; i++) " +
                "{lists[i].setAttribute('href', \"http://www.baidu.com?id=\" + " +
                "lists[i].getAttribute('href'))}" +
                "}" +
                "</script>" +
                "</head>" +
                "<body>" + content + "</body></html>";

        ((OpenDiamondDealBinding) binding).web.loadDataWithBaseURL(null, date, "text/html", "utf-8", null);
    }

    @Override
    public void initDatas() {
        // When the extra is missing this falls back to the field's current value, 0 on a fresh
        // activity, which matches no branch, so the title and ruleKey stay unchanged.
        dealType = getIntent().getIntExtra("type", dealType);

        if (dealType == 1) {
            ruleKey = "sys_info_artinfo";
            titleBarView.setTitleMainText("钻石艺术家服务");
        } else if (dealType == 2) {
            // Type 2 is read-only: the divider and the bottom buttons are hidden, and the confirm
            // listener has no branch for it.
            ruleKey = "sys_info_baidunote";
            titleBarView.setTitleMainText("百度百科咨询");
            ((OpenDiamondDealBinding) binding).viewLine.setVisibility(View.GONE);
            ((OpenDiamondDealBinding) binding).llayoutBottom.setVisibility(View.GONE);
        } else if (dealType == 3) {
            // Type 3 forces the bottom bar visible and relabels the two buttons as a
            // consider/agree pair.
            ruleKey = "sys_info_user";
            titleBarView.setTitleMainText("激活说明");
            ((OpenDiamondDealBinding) binding).viewLine.setVisibility(View.VISIBLE);
            ((OpenDiamondDealBinding) binding).llayoutBottom.setVisibility(View.VISIBLE);
            ((OpenDiamondDealBinding) binding).rtvCancel.setText("考虑一下");
            ((OpenDiamondDealBinding) binding).rtvConfirm.setText("同意");
        }

        ((OpenDiamondDealBinding) binding).rtvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 leads to payment selection and type 3 to SearchChildActivity; any other
                // type ignores the tap.
                if (dealType == 1) {
                    onPayMethodClick();
                } else if (dealType == 3) {
                    SearchChildActivity.start(activity);
                }
            }
        });
    }

    private void onPayMethodClick() {
        showPayStyle();
    }

    @Override
    public void loadData() {
        // The request is bound to the activity lifecycle; on success each newline becomes <br> so
        // line breaks survive HTML rendering, e.g. "a\nb" becomes "a<br>b".
        ApiClient.getInstance().newRule(ruleKey).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<String>() {
            @Override
            public void _onNext(String s) {
                loadContent(s.replace("\n", "<br>"));
            }
        });
    }

    public void showPayStyle() {

        // Adding only when empty keeps repeated taps from appending a second "微信" row, so the list
        // holds exactly one entry.
        if (payStyleList.isEmpty()) {
            payStyleList.add("微信");
        }

        // A new picker is built on every call and reuses the same list.
        optionsPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                selectedPayIndex = options1;
                String payStyle = payStyleList.get(options1);

                // Maps the label to a server payment code: "微信" gives "2", "支付宝" gives "1", and
                // "余额" gives "3" after a password check; any other label does nothing. For
                // example, picking row 0 yields "微信" and toPay("2").
                switch (payStyle) {
                    case "微信":
                        toPay("2");
                        break;
                    case "支付宝":
                        toPay("1");
                        break;
                    case "余额":

                        ApiClient.getInstance().myInfo().compose(bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                    @Override
                                    public void _onNext(UserInfoEntity data) {
                                        // The balance path first fetches the user profile;
                                        // pay_password equal to "1" counts as having a payment
                                        // password, and any other value shows a dialog and stops.
                                        if (!data.pay_password.equals("1")) {

                                            AlertDialogUtil.show(activity, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式", "设置支付密码",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            // Only the positive button, labelled for setting a
                                                            // password, opens ResetPayPwdActivity; the other
                                                            // button does nothing here, leaving the user to pick
                                                            // another method.
                                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                                ResetPayPwdActivity.start(activity, 1, "", "");
                                                            }
                                                        }
                                                    });
                                            return;
                                        }
                                        toPay("3");
                                    }
                                });
                        break;
                    default:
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

        // The options are set as a single level before show, so options1 in the listener indexes
        // payStyleList.
        optionsPicker.setPicker(payStyleList);
        optionsPicker.show();
    }

    /**
     * 支付类型 {@param payType 1、支付宝 2、微信 3、余额}
     *
     * @param payType
     */
    public void toPay(String payType) {

        // A request is only sent for dealType 1; for any other type the call does nothing.
        if (dealType == 1) {

            ApiClient.getInstance().openDiamond(dealType, payType)
                    .compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {

                @Override
                public void _onNext(Object o) {

                    // For code "1" the response is cast to String and passed to the Alipay helper;
                    // every other code hands the raw response object to WeChatPayManager.
                    if (payType.equals("1")) {
                        AliPayHelper.getInstance().aliPay(activity, (String) o, OpenDiamodDealActivity.this);
                    } else {
                        WeChatPayManager.getInstance(activity).weChatPay(o, OpenDiamodDealActivity.this, 1);
                    }
                }
            });
        }
    }

    /**
     * 支付成功
     */
    @Override
    public void paySuccess(String message) {
        ToastUtil.show("支付成功");
        // Posts 0 under the tag BM_SUCCESS so subscribers elsewhere can react before this screen
        // closes.
        EventBus.getDefault().post(0, "BM_SUCCESS");
        finish();
    }

    /**
     * 支付失败
     */
    @Override
    public void payFail(String message) {
        // Only shows the message and leaves the activity open, so the user can try again.
        ToastUtil.show(message);
    }
}
