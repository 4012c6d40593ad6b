/*
 * Shows a paged, pull-to-refresh list of sale orders for one order type, which is passed in
 * through the fragment arguments. List requests go through OrderListPresenter, whose results come
 * back through the OrderListView callbacks saleOrderList, orderDel and confimBack. An event bus
 * message tagged "Delivery_Success" also updates a row after a delivery. Row buttons open the
 * logistics, delivery or details screens, or ask the presenter to confirm or delete. Each of these
 * carries a RefreshOrderEntity holding the type and row position, so the reply can find the same
 * row again.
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
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.SaleOrderAdapter;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;
import com.cn.nordabex.moudle.order.DeliveryActivity;
import com.cn.nordabex.moudle.order.LogisticsActivity;
import com.cn.nordabex.moudle.order.OrderDetailsActivity;
import com.cn.nordabex.moudle.order.view.OrderListView;
import com.cn.nordabex.moudle.order.presenter.OrderListPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrderListFragment2 extends PtrListFragment
        implements OrderListView {

    /**
     * Read from the arguments in initViews and sent with every list request; incoming
     * RefreshOrderEntity.type is compared with it so that updates meant for other types are
     * ignored.
     */
    private int orderType;
    SaleOrderAdapter adapter;

    /**
     * Stores the given value under "type" in the arguments bundle, and initViews reads it back
     * into orderType.
     */
    public static OrderListFragment2 newInstance(int offlineversionCode){
        Bundle bundle = new Bundle();
        OrderListFragment2 orderFragment = new OrderListFragment2();
        bundle.putInt("type" ,offlineversionCode );
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    protected void initViews() {
        orderType = getArguments().getInt("type");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        adapter = new SaleOrderAdapter();
        return adapter;
    }

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    /**
     * Creates the presenter lazily on the first call, bound to the fragment lifecycle, and casts
     * the shared base field back to OrderListPresenter for the order-specific calls.
     */
    protected OrderListPresenter getPresenter() {
        if (presenter == null)
            presenter = new OrderListPresenter(bindToLifecycle() , activity);
        return (OrderListPresenter) presenter;
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater , container, savedInstanceState);
    }

    protected FragmentOrderListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses an existing binding when the view is created again, so only rootView is
        // reassigned from it.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无订单");
        loading();
        // Each branch indexes the adapter data by the clicked position i and puts i in a
        // RefreshOrderEntity, so the later callback updates the same row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()){
                    case R.id.rtv_check_logis://查看物流
                        LogisticsActivity.start(activity , adapter.getData().get(i).id);
                        break;
                    case R.id.rtv_confim_get://确认退货
                        ((OrderListPresenter)presenter).confimBackAlert(adapter.getData().get(i).id, new RefreshOrderEntity( orderType, i));
                        break;
                    case R.id.rtv_delete_order://删除订单
                        ((OrderListPresenter)presenter).deleteOrderAlert(adapter.getData().get(i).id, new RefreshOrderEntity( orderType, i));
                        break;
                    case R.id.rtv_send://发货
                        DeliveryActivity.start(activity , adapter.getData().get(i).id , new RefreshOrderEntity(orderType, i));
                        break;
                    case R.id.llayout_order_content:
                        OrderDetailsActivity.start(activity ,adapter.getData().get(i), new RefreshOrderEntity(orderType, i), 1);
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        // Only type 0 issues a request from here; for any other type, getData loads nothing.
        if (orderType == 0){
            getOrderData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends a pull-to-refresh indicator that is still running when the fragment resumes, so the
        // spinner does not stay visible.
        if (((FragmentOrderListBinding) data).ptrLayout != null && ((FragmentOrderListBinding) data).ptrLayout.isRefreshing()){
            ((FragmentOrderListBinding) data).ptrLayout.refreshComplete();
        }
    }

    public void getOrderData() {
        ((OrderListPresenter)presenter).getSaleOrderList(orderType, pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before the request, so the presenter is asked for pageIndex + 1
        // and the results go to loadMoreData in saleOrderList.
        pageIndex++;
        getOrderData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh restarts at the first page; for example, after pages 1 to 3 were loaded,
        // pageIndex drops from 3 back to 1.
        pageIndex = 1;
        getOrderData();
    }

    @Override
    public void saleOrderList(List<OrderListEntity> data) {
        loadMoreData(((FragmentOrderListBinding) this.data).ptrLayout , adapter , data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void orderDel(RefreshOrderEntity orderEntity) {
        // Removes the row at the position captured when the delete was asked for, then shows the
        // empty view if no rows remain, otherwise the content view.
        adapter.remove(orderEntity.position);
        if (adapter.getData().isEmpty()){
            empty();
        }else {
            content();
        }
    }

    @Override
    public void confimBack(RefreshOrderEntity orderEntity) {
        // Only the list of the matching type changes; the row's status becomes 7 and setData is
        // called with the same object so the adapter redraws that row.
        if (orderEntity.type == orderType) {
            adapter.getData().get(orderEntity.position).order_status = 7;
            adapter.setData(orderEntity.position, adapter.getData().get(orderEntity.position));
        }
    }

    /**
     * Runs on the main thread for events tagged "Delivery_Success"; follows the same pattern as
     * confimBack but sets the row's status to 3.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Delivery_Success")
    public void deliverySuccess(RefreshOrderEntity orderEntity) {
        if (orderEntity.type == orderType){
            adapter.getData().get(orderEntity.position).order_status = 3;
            adapter.setData(orderEntity.position, adapter.getData().get(orderEntity.position));
        }
    }
}
