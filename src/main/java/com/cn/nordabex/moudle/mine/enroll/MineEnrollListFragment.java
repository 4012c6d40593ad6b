/*
 * Shows a paged, pull-to-refresh list of the user's activity enrollments, and each row can open
 * activity details, show a refusal message, edit the enrollment or delete it. newInstance stores
 * the type in the arguments and initViews reads it back. getData, refresh and load-more all go
 * through getOrderData, which asks BmListPresenter for that type and the current pageIndex. The
 * presenter answers through getListdata, which passes the page to loadMoreData. initView casts
 * data to the binding and attaches row-click handling to adapter, so both must exist before it
 * runs.
 */
package com.cn.nordabex.moudle.mine.enroll;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.GsonUtil;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.FragmentOrderListBinding;
import com.cn.nordabex.moudle.adapter.MineBmListAdapter;
import com.cn.nordabex.moudle.bean.MineBmListEntity;
import com.cn.nordabex.moudle.main.ActivityCanGuanActivity;
import com.cn.nordabex.moudle.main.ApplyActivityActivity;
import com.cn.nordabex.moudle.mine.EditMineDescActivity;
import com.cn.nordabex.moudle.mine.presenter.BmListPresenter;
import com.cn.nordabex.moudle.mine.view.MineBmListView;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 我的报名列表
 */
public class MineEnrollListFragment extends PtrListFragment implements MineBmListView {
    /**
     * Enrollment type from the "type" argument; only the value 1 leads to a request in getData.
     */
    private int enrollType;
    /**
     * Set in getAdapter; the click listener and getListdata both use this instance.
     */
    MineBmListAdapter adapter;

    /**
     * Goes through getPresenter, so repeated calls reuse the presenter already stored in the base
     * class field.
     */
    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * Stores the type under the key "type", which initViews reads back.
     */
    public static MineEnrollListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MineEnrollListFragment fragment = new MineEnrollListFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call replaces the field with a new adapter, so the listener set in initView belongs
        // to whichever adapter existed at that moment.
        adapter = new MineBmListAdapter();
        return adapter;
    }

    protected BmListPresenter getPresenter() {
        // Built with this fragment's lifecycle transformer so its requests end with the fragment.
        if (presenter == null)
            presenter = new BmListPresenter(bindToLifecycle(), activity);
        return (BmListPresenter) presenter;
    }


    /**
     * 初始化 viewDataBinding数据绑定机制
     */
    protected FragmentOrderListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once; on later calls the existing binding is reused and rootView is read
        // again from it.
        if (data == null)
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }


    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        // The status view comes from the binding's esvMain, so inflateBinding must have run first;
        // loading() shows the loading state until data arrives.
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无活动");
        loading();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter quickAdapter, View view, final int position) {
                // The ids are grouped by action: two open details, one shows the refusal reason,
                // two edit and three delete.
                switch (view.getId()) {
                    case R.id.rtv_act_details://活动详情
                    case R.id.llayout_order_content:
                        // Opens the web page for the row's activity with its organiser nickname,
                        // id, name, content, image and show flag; the 0 and 1 are passed through
                        // unchanged.
                        WebViewActivity.start(adapter.getData().get(position).activity.user.nickname,
                                activity, adapter.getData().get(position).activity.id,
                                0, adapter.getData().get(position).activity.name,
                                adapter.getData().get(position).activity.content,
                                adapter.getData().get(position).activity.image,
                                adapter.getData().get(position).activity.show,
                                1);
                        break;
                    case R.id.rtv_refuse_reason:
                        // Shows the row's msg in EditMineDescActivity in mode 3.
                        EditMineDescActivity.start(activity, adapter.getData().get(position).msg, 3);
                        break;
                    case R.id.rtv_edit:
                    case R.id.rtv_edit_one:
                        // The activity's must field holds a JSON array of strings, parsed with a
                        // TypeToken so Gson keeps the List<String> element type.
                        String musthasj = adapter.getData().get(position).activity.must;
                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        List<String> list = GsonUtil.getInstance().fromJson(musthasj, type);
                        // work_status 2 opens the application form with the required list and
                        // maxwork; any other status opens ActivityCanGuanActivity with the row id
                        // and image.
                        if (adapter.getData().get(position).work_status == 2) {
                            ApplyActivityActivity.starter(activity, list, adapter.getData().get(position).id, 1,adapter.getData().get(position).activity.maxwork);
                        } else {
                            ActivityCanGuanActivity.start(activity, adapter.getData().get(position).id, 1, adapter.getData().get(position).activity.image, 1);
                        }
                        break;
                    case R.id.rtv_delete_act://删除活动
                    case R.id.rtv_delete_activity://删除活动
                    case R.id.rtv_delete_one: {
                        // Deletion asks for confirmation; only the positive button sends the
                        // request.
                        AlertDialogUtil.show(activity, "是否删除活动报名？", "取消", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    ApiClient.getInstance().deleteBmAct(adapter.getData().get(position).id)
                                            .compose(MineEnrollListFragment.this.bindToLifecycle())
                                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                                @Override
                                                public void _onNext(Object o) {
                                                    // On success the row at the position captured at
                                                    // click time is removed locally; when none are left,
                                                    // empty() shows the empty text set in initView.
                                                    adapter.remove(position);
                                                    if (adapter.getData().isEmpty()) {
                                                        empty();
                                                    }
                                                }

                                            });
                                }
                            }
                        });
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        enrollType = getArguments().getInt("type");
    }

    @Override
    public void getData() {
        // Only type 1 triggers a request; for any other type the list stays as it is.
        if (enrollType == 1) {
            getOrderData();
        }
    }

    /**
     * Requests the current page; refresh and load-more change pageIndex before calling this.
     */
    public void getOrderData() {
        ((BmListPresenter) presenter).getData(enrollType, pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances first, so with pageIndex at 1 a load-more asks for page 2.
        pageIndex++;
        getOrderData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh restarts from page 1.
        pageIndex = 1;
        getOrderData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends a refresh animation still running when the fragment returns to the foreground.
        if (((FragmentOrderListBinding) data).ptrLayout != null && ((FragmentOrderListBinding) data).ptrLayout.isRefreshing()) {
            ((FragmentOrderListBinding) data).ptrLayout.refreshComplete();
        }
    }


    @Override
    public void getListdata(List<MineBmListEntity> data) {
        // this.data is the binding here, because the parameter named data shadows the field.
        loadMoreData(((FragmentOrderListBinding) this.data).ptrLayout, adapter, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }
}
