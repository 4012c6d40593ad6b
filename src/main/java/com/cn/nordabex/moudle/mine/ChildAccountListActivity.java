/*
 * Lists children that match a name, work name and io id search, three per row, and lets the user
 * either open a child's profile or pick one to activate. Two modes share the adapter. In mode 0,
 * tapping an item opens OtherUserCenterActivity, and the confirm button switches to mode 1. In
 * mode 1, tapping selects a single child, and confirm opens ActiveArttistActivity with that
 * child's id. Results arrive page by page through the base class's load-more helper, with
 * pageIndex counting pages; pull-to-refresh is turned off.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.ActivityChildAccountListBinding;
import com.cn.nordabex.moudle.adapter.ChildAccountAdapter;
import com.cn.nordabex.moudle.bean.ChildAccountListEntity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class ChildAccountListActivity extends BaseRefeshAndLoadActivity {

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    String name;
    String workName;
    String ioId;
    private int mode = 0;//0: 普通模式，1：编辑模式
    /**
     * Id of the child picked in mode 1; it stays empty until a tap, and confirm checks for that
     * before activating.
     */
    private String selectedChildId;

    public static void start(Context activty, String name, String workName,String ioId){
        Intent intent = new Intent(activty , ChildAccountListActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("work_name",workName);
        intent.putExtra("io_id",ioId);
        activty.startActivity(intent);
    }

    protected ActivityChildAccountListBinding inflateBinding() {
        if(binding == null){
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityChildAccountListBinding)binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar
                .setTitleMainText("查找艺术家")
        ;
    }

    @Override
    public void initDatas() {
        ((ActivityChildAccountListBinding) binding).ptrLayout.setPullToRefresh(false);
        ((ActivityChildAccountListBinding) binding).ptrLayout.setEnabled(false);
        // The three search terms come from start's extras under the same keys and are sent
        // unchanged with every page request.
        name =  getIntent().getStringExtra("name");
        workName = getIntent().getStringExtra("work_name");
        ioId = getIntent().getStringExtra("io_id");
        // adapter must already exist here, and it is created only by getAdapter. Inside the
        // listener the parameter named adapter shadows the field, hence the explicit
        // ChildAccountListActivity.this.adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mode == 0){
                    ((ChildAccountListEntity)ChildAccountListActivity.this.adapter.getItem(position)).position = position;
                    OtherUserCenterActivity.start(activity, ((ChildAccountListEntity)ChildAccountListActivity.this.adapter.getItem(position)).id,((ChildAccountListEntity)ChildAccountListActivity.this.adapter.getItem(position)).level);
                }else{
                    // Clears every item's flag before marking the tapped one, so at most one child
                    // is highlighted and selectedChildId names that child.
                    for(int i =0;i<ChildAccountListActivity.this.adapter.getData().size();i++){
                        ((ChildAccountListEntity)ChildAccountListActivity.this.adapter.getItem(i)).isSelect = false;
                    }
                    selectedChildId = ((ChildAccountListEntity)ChildAccountListActivity.this.adapter.getItem(position)).id;
                    ((ChildAccountListEntity)ChildAccountListActivity.this.adapter.getItem(position)).isSelect = true;
                    selectedPosition = position;
                    ChildAccountListActivity.this.adapter.notifyDataSetChanged();
                }

            }
        });
    }

    private int selectedPosition;
    ChildAccountAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((ActivityChildAccountListBinding) binding).esvMain);
        loading();
        ((ActivityChildAccountListBinding) binding).rtvResearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ActivityChildAccountListBinding) binding).rtvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single result is activated directly in either mode, with no selection step.
                if(adapter.getData().size()==1){
                    selectedChildId = ((ChildAccountListEntity)adapter.getItem(0)).id;
                    ActiveArttistActivity.start(activity, selectedChildId);
                    return;
                }
                if(mode ==1){
                    if(TextUtils.isEmpty(selectedChildId)){
                        ToastUtil.show("请选择需要激活的儿童");
                        return;
                    }
                    ActiveArttistActivity.start(activity, selectedChildId);
                    return;
                } else if(  mode ==0){
                    // The first confirm in mode 0 only switches to selection mode, and setDelType
                    // passes the new mode to the adapter before the redraw. Nothing here switches
                    // back to 0.
                    mode = 1;
                }
                adapter.setDelType(mode);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void loadData() {
        // pageIndex selects the page. onRefreshBegin resets it to 1, and onLoadMoreRequested
        // advances it before calling here.
        ApiClient.getInstance().childrenssearch(name,workName,ioId,pageIndex)
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<ChildAccountListEntity>>() {
                    @Override
                    public void _onNext(List<ChildAccountListEntity> data) {
                        // Each page is passed to the base class's loadMoreData together with the
                        // refresh layout and the adapter; an error calls loadFailed instead.
                        loadMoreData(((ActivityChildAccountListBinding) binding).ptrLayout, adapter, data);
                    }

                    @Override
                    public void _onError(String message) {
                        loadFailed();
                    }
                });
    }


    @Override
    protected View getContentView() {
        return ((ActivityChildAccountListBinding) binding).getRoot();
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((ActivityChildAccountListBinding) binding).ptrLayout;
    }


    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so loadData asks for the following page.
        pageIndex++;
        loadData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created on the first call and cached, so every caller gets the same adapter instance
        // that the click listeners act on.
        if (adapter == null) {
            adapter = new ChildAccountAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 3);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageIndex = 1;
        loadData();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_child_account_list;
    }

}
