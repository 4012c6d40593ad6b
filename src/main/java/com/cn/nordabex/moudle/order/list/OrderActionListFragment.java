/*
 * Paged order list for one order type. The type comes from the fragment arguments, pages are
 * fetched through OrderDetailsPresenter and handed to the base class's loadMoreData, and
 * OrderAdapter draws the rows. Row buttons open the details, logistics or comment screens, or ask
 * the presenter to confirm a delete, cancel, receipt or payment. Each request carries a
 * RefreshOrderEntity holding this type and the row position. Results come back as EventBus events,
 * and a list changes its rows only when the event's type matches its own orderType, so an event
 * for one type leaves the lists of other types untouched.
 */
package com.cn.nordabex.moudle.order.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.FragmentOrderListBinding;
import com.cn.nordabex.baselib.framework.base.basefragment.BaseMVPRefAndLoadFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.OrderAdapter;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;
import com.cn.nordabex.moudle.order.CommentOrderActivity;
import com.cn.nordabex.moudle.order.LogisticsActivity;
import com.cn.nordabex.moudle.order.OrderDetailsActivity;
import com.cn.nordabex.moudle.order.presenter.OrderDetailsPresenter;
import com.cn.nordabex.moudle.order.view.OrderDetailsView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrderActionListFragment extends BaseMVPRefAndLoadFragment implements OrderDetailsView {
    /**
     * Set from the "type" argument in initViews; it decides what orderList requests and which
     * events apply here.
     */
    private int orderType;
    OrderAdapter orderAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getViewBinding(inflater, container, savedInstanceState);
    }

    /**
     * Stores the type in the arguments bundle, so it survives re-creation of the fragment.
     */
    public static OrderActionListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        OrderActionListFragment fragment = new OrderActionListFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Builds a new OrderAdapter on each call and keeps it in orderAdapter; initView attaches
        // its listeners to whichever adapter is stored at that time.
        orderAdapter = new OrderAdapter();
        return orderAdapter;
    }

    protected OrderDetailsPresenter getPresenter() {
        if (presenter == null) {
            // Lazily creates one OrderDetailsPresenter bound to the lifecycle and to the host
            // activity.
            presenter = new OrderDetailsPresenter(bindToLifecycle(), activity);
        }
        return (OrderDetailsPresenter) presenter;
    }

    protected FragmentOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the fragment_order_list layout only once; rootView is reassigned from the
        // cached binding on every call.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无订单");
        loading();
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rtv_order_details:
                        // Each navigation or action carries RefreshOrderEntity(orderType,
                        // position), so the matching subscriber below can update exactly this row.
                        OrderDetailsActivity.start(activity, (OrderListEntity) orderAdapter.getData().get(position), new RefreshOrderEntity(orderType, position));
                        break;
                    case R.id.llayout_order_content:
                        OrderDetailsActivity.start(activity, (OrderListEntity) orderAdapter.getData().get(position), new RefreshOrderEntity(orderType, position));
                        break;
                    case R.id.rtv_delete_order:
                    // Both delete buttons share one handler.
                    case R.id.rtv_delete_finish_order:
                        ((OrderDetailsPresenter) presenter).deleteOrderAlert(orderAdapter.getData().get(position).id, new RefreshOrderEntity(orderType, position));
                        break;
                    case R.id.rtv_cancel_order:
                        ((OrderDetailsPresenter) presenter).cancelOrderAlert(orderAdapter.getData().get(position).id, new RefreshOrderEntity(orderType, position));
                        break;
                    case R.id.rtv_return_goods: //退货退款
                        showToast("请联系客服");
                        break;
                    case R.id.rtv_confim_order: //确认收货
                        ((OrderDetailsPresenter) presenter).confimOrderAlert(orderAdapter.getData().get(position).id, new RefreshOrderEntity(orderType, position));
                        break;
                    case R.id.rtv_check_logistics:
                        LogisticsActivity.start(activity, orderAdapter.getData().get(position).id);
                        break;
                    case R.id.rtv_order_comment:
                        CommentOrderActivity.start(activity, orderAdapter.getData().get(position).order_goods_id, orderAdapter.getData().get(position).goods_id, new RefreshOrderEntity(orderType, position));
                        break;
                    case R.id.rtv_order_to_pay:
                        ((OrderDetailsPresenter) presenter).showPayStyle(orderAdapter.getData().get(position).id, new RefreshOrderEntity(orderType, position), orderAdapter.getData().get(position).price, orderAdapter.getData().get(position).id);
                        break;
                }
            }
        });
        // A tap anywhere on the row opens the same details screen as the details button.
        orderAdapter.setOnItemClickListener((adapter, view1, position) -> OrderDetailsActivity.start(activity, (OrderListEntity) orderAdapter.getData().get(position), new RefreshOrderEntity(orderType, position)));
    }

    @Override
    protected void initViews() {
        // Reads the type written by newInstance; getData tests it, so it must be set first.
        orderType = getArguments().getInt("type");
    }

    @Override
    public void getData() {
        // Only type 0 fetches on the initial getData; lists of any other type fetch only on
        // refresh or load-more.
        if (orderType == 0)
            getOrderData();
    }

    public void getOrderData() {
        ((OrderDetailsPresenter) presenter).orderList(orderType, pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex, held by the base class, grows by one for each load-more, and a refresh resets
        // it to 1.
        pageIndex++;
        getOrderData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageIndex = 1;
        getOrderData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops a pull-to-refresh animation that is still running when the fragment comes back to
        // the foreground.
        if (((FragmentOrderListBinding) data).ptrLayout != null && ((FragmentOrderListBinding) data).ptrLayout.isRefreshing())
            ((FragmentOrderListBinding) data).ptrLayout.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void orderList(List<OrderListEntity> data) {
        // Passes the page to the base class's loadMoreData, together with the ptrLayout and the
        // adapter.
        loadMoreData(((FragmentOrderListBinding) this.data).ptrLayout, orderAdapter, data);
    }

    @Override
    @Subscriber(mode = ThreadMode.MAIN, tag = "Order_Cancle")
    public void orderCancel(RefreshOrderEntity refreshOrderEntity) {
        showToast("订单已取消");
        // Rows are removed by their stored position, so that position must still point at the same
        // order.
        if (refreshOrderEntity.type == orderType)
            orderAdapter.remove(refreshOrderEntity.position);
        // The empty check runs even when the event was for a different type.
        if (orderAdapter.getData().isEmpty())
            empty();
    }

    @Override
    @Subscriber(mode = ThreadMode.MAIN, tag = "Order_del")
    public void orderDel(RefreshOrderEntity refreshOrderEntity) { //删除订单
        if (refreshOrderEntity.type == orderType)
            orderAdapter.remove(refreshOrderEntity.position);
        if (orderAdapter.getData().isEmpty())
            empty();
    }

    @Override
    @Subscriber(mode = ThreadMode.MAIN, tag = "Order_confim")
    public void orderConfim(RefreshOrderEntity refreshOrderEntity) {
        if (refreshOrderEntity.type == orderType) {
            // Sets order_status to 4, then sets the same row again so the adapter redraws it.
            orderAdapter.getData().get(refreshOrderEntity.position).order_status = 4;
            orderAdapter.setData(refreshOrderEntity.position, orderAdapter.getData().get(refreshOrderEntity.position));
        }
    }

    @Override
    @Subscriber(mode = ThreadMode.MAIN, tag = "Order_Pay_Success")
    public void orderPaySuccess(RefreshOrderEntity refreshOrderEntity) {
        if (refreshOrderEntity.type == orderType) {
            // Same pattern, with order_status 2, after a payment succeeds.
            orderAdapter.getData().get(refreshOrderEntity.position).order_status = 2;
            orderAdapter.setData(refreshOrderEntity.position, orderAdapter.getData().get(refreshOrderEntity.position));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Order_Comment_Success")
    public void commentSuccess(RefreshOrderEntity refreshOrderEntity) {
        if (refreshOrderEntity.type == orderType) {
            // Same pattern, with order_status 7, after a comment succeeds.
            orderAdapter.getData().get(refreshOrderEntity.position).order_status = 7;
            orderAdapter.setData(refreshOrderEntity.position, orderAdapter.getData().get(refreshOrderEntity.position));
        }
    }

}
