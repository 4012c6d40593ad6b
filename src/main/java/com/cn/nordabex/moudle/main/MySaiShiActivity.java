/*
 * Shows the user's contest applications in a pull-to-refresh list and lets them pay for the ones
 * still awaiting payment. The base activity's refresh and load-more hooks set pageIndex and call
 * loadData, which hands each result to loadMoreData. Tapping a row opens its details. Tapping a
 * child view on a row with status 1, 3 or 5 stores applyId and applyType, then opens a
 * payment-method picker. The chosen method leads to toPay, and the pay helpers report back through
 * paySuccess or payFail.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.util.pay.WeChatPayHelper;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.ActivityAllCommentBinding;
import com.cn.nordabex.moudle.adapter.ContestApplyAdapter;
import com.cn.nordabex.moudle.bean.ConfimApplyMsgEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.ChargeActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MySaiShiActivity extends BaseRefeshAndLoadActivity implements PayCallback {
    /**
     * Created lazily by getAdapter. initDatas calls methods on it directly, so getAdapter must
     * have run before initDatas.
     */
    ContestApplyAdapter adapter;
    private List<String> payOptions = new ArrayList<>();//支付方式列表
    OptionsPickerView pickerView = null;
    /**
     * Picker position of the last chosen option; it is set on every selection.
     */
    private int selectedPayIndex = 0;
    /**
     * Parsed with Double.parseDouble during the balance check, so it must hold a numeric string or
     * that check throws.
     */
    String payAmount = "0";
    /**
     * applyId and applyType are written by the row child-click handler just before showPayStyle,
     * and read later by toPay.
     */
    String applyId = "";
    int applyType = 1;


    @Override
    protected Object getBinding() {
        return initBinding();
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, MySaiShiActivity.class));
    }

    /**
     * The binding is inflated only on the first call; later calls reuse it, so getBinding and the
     * casts elsewhere all see the same instance.
     */
    protected ActivityAllCommentBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityAllCommentBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((ActivityAllCommentBinding) binding).esvMain);
        ((ActivityAllCommentBinding) binding).rvContent.setPadding(TitleBarView.dip2px(10),0,0,0);
        loading();
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("我的赛事");
    }

    @Override
    public void initDatas() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The lambda parameter shadows the field, so the outer adapter is reached through
                // MySaiShiActivity.this.
                SaiShiActivityDetailsActivity.start(activity,((ConfimApplyMsgEntity) MySaiShiActivity.this.adapter.getData().get(position)).id);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only statuses 1, 3 and 5 lead to payment; every other status falls through to
                // the detail screen, just like a plain row tap.
                if (((ConfimApplyMsgEntity) MySaiShiActivity.this.adapter.getData().get(position)).status == 1 ||
                        ((ConfimApplyMsgEntity) MySaiShiActivity.this.adapter.getData().get(position)).status == 3 ||
                        ((ConfimApplyMsgEntity) MySaiShiActivity.this.adapter.getData().get(position)).status == 5) {
                    applyId = ((ConfimApplyMsgEntity) MySaiShiActivity.this.adapter.getData().get(position)).id;
                    // Maps the status to the type sent with the payment request: status 1 gives
                    // (1+1)/2 = 1, 3 gives 2, and 5 gives 3.
                    applyType = (((ConfimApplyMsgEntity) MySaiShiActivity.this.adapter.getData().get(position)).status + 1) / 2;
                    showPayStyle();
                }else{
                    SaiShiActivityDetailsActivity.start(activity,((ConfimApplyMsgEntity) MySaiShiActivity.this.adapter.getData().get(position)).id);
                }
            }
        });
    }
    //显示支付方式
    public void showPayStyle(){
        // The list is filled only once, so the login check runs only the first time; later calls
        // reuse whatever options were added then.
        if(payOptions.isEmpty()){
            if(UserManager.getInstence(activity).isLogin())payOptions.add("余额");
            payOptions.add("微信");
            payOptions.add("支付宝");
        }
        //条件选择器
        pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedPayIndex = options1;
                // The branch is chosen by the label text rather than the index, so a new option
                // needs a matching case label or it does nothing.
                String tx = payOptions.get(options1);
                switch (tx){
                    case "余额":
                        // Balance payment first fetches fresh user info to check the pay password
                        // and the available money before any payment request is made.
                        ApiClient.getInstance().myInfo()
                                .compose(bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                    @Override
                                    public void _onNext(UserInfoEntity userInfo) {
                                        // Any pay_password value other than "1" blocks balance
                                        // payment and offers to set a password instead.
                                        if(!userInfo.pay_password.equals("1")){
                                            //判断是否设置密码，跳转设置支付密码
                                            AlertDialogUtil.show(activity, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式", "设置支付密码", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Only the positive button opens
                                                    // ResetPayPwdActivity; the other button takes no
                                                    // action here.
                                                    if(which==DialogInterface.BUTTON_POSITIVE)ResetPayPwdActivity.start(activity,1,"","");
                                                }
                                            });
                                            return;
                                        }

                                        // Both strings are parsed as doubles. For example, a money
                                        // value of "5.00" against a payAmount of "8" shows the
                                        // top-up dialog.
                                        if(Double.parseDouble(userInfo.money)<Double.parseDouble(payAmount)){
                                            AlertDialogUtil.show(activity, "您的余额不足\n不能使用余额支付", "更换支付方式", "去充值",  new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Passes the current balance string on to the top-up
                                                    // screen.
                                                    if(which==DialogInterface.BUTTON_POSITIVE)ChargeActivity.start(activity,userInfo.money);
                                                }
                                            });
                                            return;
                                        }

                                        // Payment type codes sent to the server: "3" for balance,
                                        // "2" for WeChat, "1" for Alipay.
                                        toPay("3");
                                    }
                                });
                        break;
                    case "微信":
                        toPay("2");
                        break;
                    case "支付宝":
                       toPay("1");
                        break;
                }
            }
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#5c5c5c"))//取消按钮文字颜色
                .setContentTextSize(18)
                .setDividerColor(Color.parseColor("#dcdcdc")) //分割线颜色
                .setTextColorCenter(Color.parseColor("#444444")) //设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#999999"))//未选中项文字颜色
                .setTitleColor(Color.parseColor("#000000"))//标题文字颜色
                .setTitleSize(17)//标题文字大小
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setCyclic(false,false,false)//循环与否
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#1960E5"))//确定按钮文字颜色
                .build();
        // The picker shows a single column; its positions match payOptions indices, which is why
        // options1 can index that list.
        pickerView.setPicker(payOptions);//添加数据
        pickerView.show();
    }

    //支付
    public void toPay(String payType) {
        // bindToLifecycle ties the request to this activity's lifecycle, so the response is not
        // handled after the activity goes away. The request sends the applyType and applyId stored
        // by the last row tap.
        ApiClient.getInstance().applyToPayPay(applyType,applyId,payType)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        // Type "1" treats the response as the Alipay order string. Every other
                        // type passes the raw response object to the WeChat helper with this
                        // activity as its callback.
                        if(payType.equals("1")){
                            AliPayHelper.getInstance().aliPay(activity, (String) o, MySaiShiActivity.this);
                        }else {
                            WeChatPayHelper.getInstance(activity).weChatPay(o, MySaiShiActivity.this,1);
                        }
                    }
                });
    }

    @Override
    public void paySuccess(String out_trade_no) {
        // Reached through the PayCallback that toPay passes to the pay helpers.
        ToastUtil.show("支付成功");
        // Opens the result screen in its success state, then posts 0 on the "BM_SUCCESS" tag for
        // subscribers, and closes this list.
        BMResultActivity.start(activity,true,"4");
        EventBus.getDefault().post(Integer.valueOf(0),"BM_SUCCESS");
        finish();
    }

    @Override
    public void payFail(String msg) {
        ToastUtil.show(msg);
        // Unlike success, this does not finish, so the user stays on the list and can pick another
        // method.
        BMResultActivity.start(activity,false,"4");
    }


    @Override
    public void loadData() {
        // The list request always passes 0. pageIndex changes in the refresh hooks but is not sent
        // here.
        ApiClient.getInstance().saishiList(0)
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<ConfimApplyMsgEntity>>() {
                    @Override
                    public void _onNext(List<ConfimApplyMsgEntity> data) {
                        // The base class's loadMoreData takes the refresh layout and adapter
                        // together with the new page of rows.
                        loadMoreData(((ActivityAllCommentBinding) binding).ptrLayout, adapter, data);
                    }

                    @Override
                    public void _onError(String msg) {
                        ToastUtil.show(msg);
                        ((ActivityAllCommentBinding) binding).ptrLayout.refreshComplete();
                        adapter.loadMoreFail();
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Lazy creation keeps a single adapter for the activity's lifetime, which the listeners in
        // initDatas depend on.
        if (adapter == null)
            adapter = new ContestApplyAdapter();
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    protected View getContentView() {
        return ((ActivityAllCommentBinding) binding).getRoot();
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((ActivityAllCommentBinding) binding).ptrLayout;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page counter, then reloads.
        pageIndex += 1;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull-to-refresh resets paging to the first page before reloading.
        pageIndex = 1;
        loadData();
    }

    @Override
    public int getLayout() {
        // Shares the activity_all_comment layout; the binding casts above assume this layout's
        // generated class.
        return R.layout.activity_all_comment;
    }
}
