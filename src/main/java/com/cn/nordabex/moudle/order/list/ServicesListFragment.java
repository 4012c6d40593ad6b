/*
 * Shows a paged, pull-to-refresh list of the user's service orders and handles each row's edit,
 * details, delete, pay and failure-reason buttons. Loading is two-step: getOrderData first asks
 * the presenter for a single unit price, and the getSinglePrice callback stores it and then
 * requests the current page, which comes back through getServicesData. Rows with data_type 1 are
 * paid through showPayStyle, and all other rows through the showArtExhibitionPayStyle picker,
 * which can go to balance, points, or the orderPay online route. Payment outcomes arrive in
 * paySuccess and payFail, and a success posts the same "refresh_services" event that ref reloads
 * on.
 */
package com.cn.nordabex.moudle.order.list;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.FragmentOrderListBinding;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.ServicesAdapter;
import com.cn.nordabex.moudle.bean.ServicesEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.main.ApplyArtExhibitionActivity;
import com.cn.nordabex.moudle.main.ApplyingTheCoverActivity;
import com.cn.nordabex.moudle.mine.EditMineDescActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;
import com.cn.nordabex.moudle.order.BalancePayActivity;
import com.cn.nordabex.moudle.order.PayResultActivity;
import com.cn.nordabex.moudle.order.view.OrderServicesView;
import com.cn.nordabex.moudle.order.presenter.OrderServicesPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Serves as the presenter's view callback (OrderServicesView) and as the PayCallback handed to the
 * Alipay and WeChat helpers, so payment results come back to this fragment.
 */
public class ServicesListFragment extends PtrListFragment implements PayCallback, OrderServicesView {

    ServicesAdapter adapter;
    /**
     * Comes from the "type" argument; only the value 1 makes getData load anything.
     */
    private int orderType;
    //传给adapter
    private double singlePrice = 0;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return orderPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }

    /**
     * The order type is stored under "type", the key getAdapter reads it back from.
     */
    public static ServicesListFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        ServicesListFragment fragment = new ServicesListFragment();
        args.putInt("type", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // orderType is assigned only here, so getData and getSaleWork see 0 until this has run;
        // getArguments() is non-null when the fragment was built through newInstance.
        orderType = getArguments().getInt("type");
        adapter = new ServicesAdapter();
        return adapter;
    }


    /**
     * Creates the presenter on the first call and reuses it afterward; the cast relies on the
     * presenter field having been filled by this method.
     */
    protected OrderServicesPresenter orderPresenter() {
        if (presenter == null) {
            presenter = new OrderServicesPresenter(bindToLifecycle(), this.activity);
        }
        return (OrderServicesPresenter) presenter;
    }

    protected FragmentOrderListBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing binding is reused rather than inflated again, so a recreated view gets the
        // same view tree; rootView is reset from it on every call.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View root, Bundle savedInstanceState) {
        // initView uses the adapter field, so getAdapter must already have created it.
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无服务");
        loading();
        // Every branch reads the row through the fragment's adapter field, not the listener's
        // parameter, so both must refer to the same list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rtv_edit_work:
                    case R.id.rtv_fail_edit:
                        //编辑
                        if (ServicesListFragment.this.adapter.getItem(position).data_type == 1) {
                            // The edit buttons pass mode 1 and the details buttons pass mode 2 to
                            // the same screens; data_type 1 opens the cover screen, any other
                            // value opens the art exhibition screen.
                            ApplyingTheCoverActivity.start(activity, 1, ServicesListFragment.this.adapter.getItem(position));
                        } else {
                            ApplyArtExhibitionActivity.start(activity, 1, ServicesListFragment.this.adapter.getItem(position));
                        }
                        break;
                    case R.id.llayout_order_content:
                    case R.id.rtv_check_details:
                        //查看详情
                        if (ServicesListFragment.this.adapter.getItem(position).data_type == 1) {
                            ApplyingTheCoverActivity.start(activity, 2, ServicesListFragment.this.adapter.getItem(position));
                        } else {
                            ApplyArtExhibitionActivity.start(activity, 2, ServicesListFragment.this.adapter.getItem(position));
                        }
                        break;
                    // Passes both the row id and its position, so delServicesSuccess can remove
                    // exactly that row once the server confirms.
                    case R.id.rtv_fail_del_services:
                    case R.id.rtv_del_work:
                    case R.id.rtv_delete_finish_work:
                        //删除
                        ((OrderServicesPresenter) presenter).delSaleWork(ServicesListFragment.this.adapter.getItem(position).id, position);
                        break;

                    case R.id.rtv_to_pay:
                        //去支付
                        if (ServicesListFragment.this.adapter.getItem(position).data_type == 1) {
                            // Cover orders are priced as the number of booked advertisement times
                            // multiplied by the unit price loaded before the list. For example, 3
                            // times at 20.0 gives 60.0, which is passed on as the text "60.0".
                            double dou = ServicesListFragment.this.adapter.getItem(position).advertisements_times.size() * singlePrice;
                            showPayStyle(ServicesListFragment.this.adapter.getItem(position).id, String.valueOf(dou));
                        } else {
                            //艺展打折积分
                            showArtExhibitionPayStyle(ServicesListFragment.this.adapter.getItem(position).id, ServicesListFragment.this.adapter.getItem(position).price, ServicesListFragment.this.adapter.getItem(position).score);
                        }
                        break;
                    // Shows the row's msg text in the description screen with mode 3.
                    case R.id.rtv_fail_reason://查看失败原因
                        EditMineDescActivity.start(ServicesListFragment.this.activity, ServicesListFragment.this.adapter.getItem(position).msg, 3);
                        break;
                }
            }
        });
    }

    private List<String> payStyles = new ArrayList<>();
    OptionsPickerView optionsPicker = null;
    private int selectedPayIndex = 0;

    /**
     * 艺展支付方式
     */
    public void showArtExhibitionPayStyle(final String order, final String price, int isScoreDiscount) {
        // The list is rebuilt on every call, so a points option added for one order does not carry
        // over to the next.
        payStyles = new ArrayList<>();
        payStyles.add("余额");
        payStyles.add("微信");
        payStyles.add("支付宝");
        // Any nonzero score flag adds points as a fourth option; with 0 only balance, WeChat and
        // Alipay are offered.
        if (isScoreDiscount != 0) {
            payStyles.add("积分");
        }
        optionsPicker = new OptionsPickerBuilder(this.activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, final int orderType1, int i2, View v) {
                selectedPayIndex = i;
                // The switch is keyed on the label at the chosen index, not on the index itself,
                // so adding or removing options cannot send a choice to the wrong branch.
                switch (payStyles.get(i)) {
                    case "微信":
                        orderPay(order, 2);
                        break;
                    case "支付宝":
                        orderPay(order, 1);
                        break;
                    case "余额":
                        // The balance path fetches the user profile first, then fetches an order
                        // number for the order with "2", then opens the balance payment screen
                        // with that number.
                        ApiClient.getInstance().myInfo()
                                .compose(ServicesListFragment.this.bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                    @Override
                                    public void _onNext(UserInfoEntity result) {
                                        // Only the value "1" counts as a payment password being
                                        // set; any other value blocks the payment and shows the
                                        // dialog.
                                        if (!result.pay_password.equals("1")) {
                                            AlertDialogUtil.show(ServicesListFragment.this.activity, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式", "设置支付密码",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Only the positive button opens the password setup
                                                            // screen; the other button just closes the dialog so
                                                            // the user can choose again.
                                                            if (which == DialogInterface.BUTTON_POSITIVE)
                                                                ResetPayPwdActivity.start(ServicesListFragment.this.activity, 1, "", "");
                                                        }
                                                    }
                                            );
                                        } else {
                                            ApiClient.getInstance().getArtExhibitionOrderNum(order, "2")
                                                    .compose(ServicesListFragment.this.bindToLifecycle())
                                                    .safeSubscribe(new ProgressSubscriber<String>() {
                                                        @Override
                                                        public void _onNext(String orderNum) {
                                                            BalancePayActivity.start(ServicesListFragment.this.activity, "Order_Pay_Art_Exhibition_Balance", "", orderNum, false, null);
                                                        }
                                                    });

                                        }
                                    }
                                });
                        break;
                    case "积分":
                        ApiClient.getInstance().myInfo()
                                .compose(ServicesListFragment.this.bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                    @Override
                                    public void _onNext(UserInfoEntity result) {
                                        if (!result.pay_password.equals("1")) {
                                            AlertDialogUtil.show(ServicesListFragment.this.activity, "您尚未设置支付密码\n不能使用积分支付", "更换支付方式", "设置支付密码",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            if (which == DialogInterface.BUTTON_POSITIVE)
                                                                ResetPayPwdActivity.start(ServicesListFragment.this.activity, 1, "", "");
                                                        }
                                                    }
                                            );
                                        } else {
                                            //校验积分
                                            if (Double.parseDouble(result.score) < Double.parseDouble(price)) {
                                                // The user's score and the order price are both
                                                // parsed as doubles. For example, a score of "50"
                                                // against a price of "80" stops here with the toast
                                                // and no order number is fetched.
                                                ServicesListFragment.this.showToast("您的积分不足");
                                            } else {
                                                ApiClient.getInstance().getArtExhibitionOrderNum(order, "2")
                                                        .compose(ServicesListFragment.this.bindToLifecycle())
                                                        .safeSubscribe(new ProgressSubscriber<String>() {
                                                            @Override
                                                            public void _onNext(String orderNum) {
                                                                // This is the same balance payment screen, but it is
                                                                // opened with the points tag, so that screen settles
                                                                // the order with points.
                                                                BalancePayActivity.start(ServicesListFragment.this.activity, "Order_Pay_Art_Exhibition_Score", "", orderNum, false, null);
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                });
                        break;

                }
            }
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#5c5c5c"))
                .setContentTextSize(18)
                .setDividerColor(Color.parseColor("#dcdcdc"))
                .setTextColorCenter(Color.parseColor("#444444"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setTitleColor(Color.parseColor("#000000"))
                .setTitleSize(17)//标题文字大小
                .setTitleBgColor(Color.parseColor("#F9F9F9"))//标题背景颜色
                .setCyclic(false, false, false)
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#1960E5"))
                .build();
        // The picker shows labels in list order, so the index it returns in onOptionsSelect
        // matches payStyles.
        optionsPicker.setPicker(payStyles);
        optionsPicker.show();
    }


    /**
     * 选择支付方式
     */
    public void showPayStyle(String orderId, String price) {
        // No choice is offered for cover orders: after the password and score checks, it goes
        // straight to the balance payment screen.
        ApiClient.getInstance().myInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity result) {
                        if (!result.pay_password.equals("1")) {
                            AlertDialogUtil.show(ServicesListFragment.this.activity, "您尚未设置支付密码\n不能使用积分支付", "更换支付方式", "设置支付密码",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE)
                                                ResetPayPwdActivity.start(ServicesListFragment.this.activity, 1, "", "");
                                        }
                                    }
                            );
                        } else {
                            //校验积分
                            if (Double.parseDouble(result.score) < Double.parseDouble(price)) {
                                // The price text built from times multiplied by unit price is
                                // compared here against the user's score.
                                ServicesListFragment.this.showToast("您的积分不足");
                            } else {
                                // The order id is passed on directly, without first fetching an
                                // order number as the art exhibition paths do.
                                BalancePayActivity.start(ServicesListFragment.this.activity, "Where_Order_Services", "", orderId, false, null);
                            }
                        }
                    }
                });
    }

    /**
     * 艺展支付对接
     */
    public void orderPay(final String orderId, final int payType) {
        // This runs in two steps: get the order number for the order id, then request payment data
        // for that number and the chosen channel.
        ApiClient.getInstance().getArtExhibitionOrderNum(orderId, "2")
                .compose(this.bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<String>() {
                    @Override
                    public void _onNext(String num) {
                        ApiClient.getInstance().artExhibitionPay(num, payType, "")
                                .compose(ServicesListFragment.this.bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber() {
                                    @Override
                                    public void _onNext(Object response) {
                                        // For type 1 the response is cast to a String for the
                                        // Alipay helper; type 2 (the only other value the picker
                                        // sends) hands the raw response to the WeChat manager with
                                        // an extra argument of 1.
                                        if (payType == 1) {
                                            AliPayHelper.getInstance().aliPay(ServicesListFragment.this.activity, (String) response, ServicesListFragment.this);
                                        } else {
                                            WeChatPayManager.getInstance(ServicesListFragment.this.activity).weChatPay(response, ServicesListFragment.this, 1);

                                        }
                                    }
                                });
                    }
                });

    }

    @Override
    public void getData() {
        // Any other order type leaves the list untouched.
        if (orderType == 1)
            this.getOrderData();
    }

    /**
     * 获取数据
     */
    public void getOrderData() {
        // A zero unit price means it has not been loaded yet, so the price is fetched first and
        // its callback requests the page. If the server itself reports 0, the price is fetched
        // again on every load.
        if (singlePrice == 0) {
            ((OrderServicesPresenter) presenter).getSinglePrice();
        } else
            ((OrderServicesPresenter) presenter).getSaleWork(orderType, pageIndex);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before fetching, so the request asks for the next page.
        this.pageIndex++;
        getOrderData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh always starts again from page 1.
        this.pageIndex = 1;
        getOrderData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops a pull-to-refresh spinner that is still running when the fragment comes back into
        // view.
        if (null != ((FragmentOrderListBinding) data).ptrLayout && ((FragmentOrderListBinding) data).ptrLayout.isRefreshing()) {
            ((FragmentOrderListBinding) data).ptrLayout.refreshComplete();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_services")
    public void ref(String event) {
        // Resets to page 1, the same as a manual pull-to-refresh, so the list reflects changes
        // such as a finished payment.
        pageIndex = 1;
        getOrderData();
    }

    @Override
    public void getServicesData(List<ServicesEntity> result) {
        // The base class's loadMoreData merges the page into the adapter and controls the refresh
        // layout.
        loadMoreData(((FragmentOrderListBinding) data).ptrLayout, adapter, result);
    }

    @Override
    public void delServicesSuccess(int position) {
        // Removes the row at the position given to delSaleWork; when that was the last row, the
        // empty state replaces the list.
        adapter.remove(position);
        if (adapter.getData().isEmpty())
            empty();
    }

    @Override
    public void getSinglePrice(double singlePrice) {
        // The adapter gets the price too so rows can use it; storing it here stops later loads
        // from fetching it again, and the page request then continues the load that getOrderData
        // began.
        adapter.setPrice(singlePrice);
        this.singlePrice = singlePrice;
        ((OrderServicesPresenter) presenter).getSaleWork(orderType, pageIndex);
    }

    @Override
    public void paySuccess(String msg) {
        //通知刷新
        EventBus.getDefault().post("", "refresh_services");
        // An event tagged "refresh_services" is posted with an empty payload before the result
        // screen opens, so a subscribed list reloads from page 1.
        PayResultActivity.start(this.activity, true, "Where_Order_Services");
    }

    @Override
    public void payFail(String msg) {
        // A failure only opens the result screen; the list is not refreshed.
        PayResultActivity.start(this.activity, false, "Where_Order_Services");
    }
}
