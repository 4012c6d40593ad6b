/*
 * Shows a paged, pull-to-refresh list of works, with a SaleWorkPresenter fetching pages and
 * reporting back through getSaleWOrkData and delSaleWorkSuccess. The "type" argument is read when
 * the adapter is built and is passed both to the adapter and to every fetch. Only type 1 loads in
 * getData. Row buttons delete a work through the presenter, open the editor, or open a web page
 * whose mode depends on whether the work is for sale. A "Refresh_web" event reloads the list from
 * the first page.
 */
package com.cn.nordabex.moudle.order.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.databinding.FragmentOrderListBinding;
import com.cn.nordabex.baselib.framework.base.basebean.BaseListEntity;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.SaleWorkAdapter;
import com.cn.nordabex.moudle.bean.SaleWorkEntity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.order.view.SaleWorkView;
import com.cn.nordabex.moudle.order.presenter.SaleWorkPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SaleWorkFragment extends PtrListFragment
        implements SaleWorkView {

    SaleWorkAdapter adapter;
    private int orderType;

    public static SaleWorkFragment newInstance(int offlineversionCode){
        Bundle bundle = new Bundle();
        SaleWorkFragment addressFragment = new SaleWorkFragment();
        bundle.putInt("type" ,offlineversionCode );
        addressFragment.setArguments(bundle);
        return addressFragment;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // orderType is read here rather than in initViews, so getData and getOrderData depend on
        // this having run first; the adapter is built with the same type.
        orderType = getArguments().getInt("type");
        adapter = new SaleWorkAdapter(orderType);
        return adapter;
    }

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    protected SaleWorkPresenter getPresenter() {
        if (presenter == null)
            presenter = new SaleWorkPresenter(bindToLifecycle() , activity);
        return (SaleWorkPresenter) presenter;
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater , container, savedInstanceState);
    }

    protected FragmentOrderListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is rebuilt, the existing binding is reused, while rootView is reset from
        // it on each call.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无作品");
        loading();
        // The listener's adapter parameter hides the field, which is why rows are read through
        // SaleWorkFragment.this.adapter.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Both delete buttons share this branch, and the row position goes along with
                    // the id so delSaleWorkSuccess can remove that row.
                    case R.id.rtv_delete_finish_work://删除作品
                    case R.id.rtv_del_work://删除作品
                        ((SaleWorkPresenter)presenter).delSaleWork(((SaleWorkEntity)SaleWorkFragment.this.adapter.getItem(position)).id , position);
                        break;
                    case R.id.rtv_edit_work://编辑作品
                        // Opens the editor in mode 2 with the work's id.
                        ReleaseWorkerActivity.start(activity, 2 , ((SaleWorkEntity)SaleWorkFragment.this.adapter.getItem(position)).id);
                        break;
                    case R.id.llayout_order_content:
                    case R.id.rtv_check_details://查看详情
                        // An is_sale of 0 opens the page in mode 3 and any other value in mode 4;
                        // every other argument is the same in both calls.
                        if (((SaleWorkEntity)SaleWorkFragment.this.adapter.getItem(position)).is_sale == 0) {
                            WebViewActivity.start(((SaleWorkEntity)SaleWorkFragment.this.adapter.getItem(position)).nickname , activity, ((SaleWorkEntity) SaleWorkFragment.this.adapter.getItem(position)).id, 3, ((SaleWorkEntity) SaleWorkFragment.this.adapter.getItem(position)).name, ((SaleWorkEntity) SaleWorkFragment.this.adapter.getItem(position)).inspiration, ((SaleWorkEntity) SaleWorkFragment.this.adapter.getItem(position)).image);
                        }else {
                           WebViewActivity.start(((SaleWorkEntity)SaleWorkFragment.this.adapter.getItem(position)).nickname ,activity, ((SaleWorkEntity) SaleWorkFragment.this.adapter.getItem(position)).id, 4, ((SaleWorkEntity) SaleWorkFragment.this.adapter.getItem(position)).name, ((SaleWorkEntity) SaleWorkFragment.this.adapter.getItem(position)).inspiration, ((SaleWorkEntity) SaleWorkFragment.this.adapter.getItem(position)).image);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        // Only the type-1 list loads here; any other type does nothing on this call.
        if (orderType == 1){
            getOrderData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the pull-to-refresh header is still refreshing when the screen returns, it is closed
        // so it does not stay stuck.
        if (((FragmentOrderListBinding) data).ptrLayout != null && ((FragmentOrderListBinding) data).ptrLayout.isRefreshing()){
            ((FragmentOrderListBinding) data).ptrLayout.refreshComplete();
        }
    }

    /**
     * Sends the current pageIndex, so load-more and refresh pick the page by setting pageIndex
     * before they call this.
     */
    public void getOrderData() {
        ((SaleWorkPresenter)presenter).getSaleWork(orderType , pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page; for example, after a refresh sets pageIndex to 1, the first
        // load-more requests page 2.
        pageIndex++;
        getOrderData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageIndex = 1;
        getOrderData();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Refresh_web")
    public void ref(String  inv){
        pageIndex = 1;
        getOrderData();
    }

    @Override
    public void getSaleWOrkData(BaseListEntity<SaleWorkEntity> data) {
        // Only the list inside the wrapper is passed on to loadMoreData.
        loadMoreData(((FragmentOrderListBinding) this.data).ptrLayout , adapter , data.data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void delSaleWorkSuccess(int position) {
        // Shows the empty view once the last row is removed; otherwise the view state stays as it
        // is.
        adapter.remove(position);
        if (adapter.getData().isEmpty()){
            empty();
        }
    }
}
