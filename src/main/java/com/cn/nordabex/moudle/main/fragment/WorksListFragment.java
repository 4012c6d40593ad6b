/*
 * Shows one category's works as a paged, two-column staggered grid on top of a pull-to-refresh
 * list base class. The category id travels from newInstance through the fragment arguments to
 * initViews, and getData then sends it with the current page index. Each result goes to
 * loadMoreData together with the refresh layout and the adapter, and each failure goes to error.
 * The presenter, binding and adapter are each created lazily once and then reused.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.FragmentOrderListBinding;
import com.cn.nordabex.moudle.adapter.WorksAdapter;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.cn.nordabex.moudle.main.presenter.BlankPresenter;
import com.cn.nordabex.moudle.main.view.BlankView;

import java.util.List;

public class WorksListFragment extends PtrListFragment implements BlankView {


    private String categoryId;

    /**
     * Stores the id under "id", the same key initViews reads back, because arguments survive
     * fragment recreation.
     */
    public static WorksListFragment newInstance(String appCategoryId) {
        Bundle bundle = new Bundle();
        WorksListFragment fragment = new WorksListFragment();
        bundle.putString("id", appCategoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates so the base class and getPresenter share one lazily created instance.
        return getPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }

    protected BlankPresenter getPresenter() {
        if (presenter == null) {
            presenter = new BlankPresenter();
        }
        // Cast assumes nothing else has put a different presenter type in the inherited field.
        return (BlankPresenter) presenter;
    }

    protected FragmentOrderListBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once and reuses the binding on later calls, but rootView is reassigned on
        // every call; attachToParent is false so the container adds the view itself.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        loading();
        ((FragmentOrderListBinding) data).rvContent.setPadding(TitleBarView.dip2px(10), 0, 0, 0);
    }

    @Override
    protected void initViews() {
        // getArguments is non-null only when the fragment was built through newInstance.
        categoryId = getArguments().getString("id");
    }

    @Override
    protected void getData() {
        // bindToLifecycle ties the subscription to the fragment lifecycle; the third argument is a
        // fixed 2.
        ApiClient.getInstance().comunityMoreWorksData(pageIndex, categoryId, 2).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<List<WorksEntity>>() {
            @Override
            public void _onNext(List<WorksEntity> worksEntities) {
                loadMoreData(((FragmentOrderListBinding) data).ptrLayout, worksAdapter, worksEntities);
            }

            @Override
            public void _onError(String error) {
                error(error);
            }
        });
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


    WorksAdapter worksAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        if (worksAdapter == null) {
            worksAdapter = new WorksAdapter();
        }
        return worksAdapter;
    }

    @Override
    protected int getLayoutId() {
        // FragmentOrderListBinding is generated from this layout, so the casts on data depend on
        // it.
        return R.layout.fragment_order_list;
    }
}
