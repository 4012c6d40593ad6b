/*
 * Order-list fragment that shows its rows with ExhibitionAdapter and works with OrderPresenter
 * through the OrderView interface. It reads its type from the arguments bundle and creates the
 * binding, adapter and presenter lazily. It uses the shared fragment_order_list layout, and the
 * base refresh-and-load fragment's pageIndex drives its paging.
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
import com.cn.nordabex.moudle.adapter.ExhibitionAdapter;
import com.cn.nordabex.moudle.order.presenter.OrderPresenter;
import com.cn.nordabex.moudle.order.view.OrderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class OrderListFragment extends BaseMVPRefAndLoadFragment implements OrderView {
    private int orderType;
    ExhibitionAdapter orderAdapter;
    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getViewBinding(inflater, container, savedInstanceState);
    }

    public static OrderListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        OrderListFragment fragment = new OrderListFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created on the first request and reused afterwards.
        if (orderAdapter == null)
            orderAdapter = new ExhibitionAdapter();
        return orderAdapter;
    }

    protected OrderPresenter getPresenter() {
        if (presenter == null) {
            // Lazily builds one OrderPresenter bound to the lifecycle and to the host activity.
            presenter = new OrderPresenter(bindToLifecycle(), activity);
        }
        return (OrderPresenter) presenter;
    }

    protected FragmentOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated once; rootView is taken from it again on every call.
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
    }

    @Override
    protected void initViews() {
        // The type comes from the arguments bundle written by newInstance.
        orderType = getArguments().getInt("type");
    }

    @Override
    public void getData() {
        // Only type 0 starts a fetch from getData.
        if (orderType == 0)
            getOrderData();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex grows by one for each load-more, and onRefreshBegin resets it to 1.
        pageIndex++;
        getOrderData();
    }

    public void getOrderData() {
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageIndex = 1;
        getOrderData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends a refresh animation that is still running when the fragment resumes.
        if (((FragmentOrderListBinding) data).ptrLayout != null && ((FragmentOrderListBinding) data).ptrLayout.isRefreshing())
            ((FragmentOrderListBinding) data).ptrLayout.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }
}
