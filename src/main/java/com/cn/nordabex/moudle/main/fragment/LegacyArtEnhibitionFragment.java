/*
 * Shows a paged list of ArtEnhibitionEntity items through ArtExhibitionPresenter and
 * ExhibitionAdapter2 on the fragment_order_list layout, with the same caching as
 * ArtEnhibitionFragment. Its initViews is empty, so nothing in this class starts the first
 * request. Rows arrive only if the base class calls getData, after which artEnhibitionList passes
 * them to loadMoreData.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.FragmentOrderListBinding;
import com.cn.nordabex.moudle.adapter.ExhibitionAdapter2;
import com.cn.nordabex.moudle.bean.ArtEnhibitionEntity;
import com.cn.nordabex.moudle.main.presenter.ArtExhibitionPresenter;
import com.cn.nordabex.moudle.main.view.ArtExhibitionView;

import java.util.List;

/**
 * 即将废弃的艺展列表
 */
@Deprecated
public class LegacyArtEnhibitionFragment extends PtrListFragment implements ArtExhibitionView {
    ExhibitionAdapter2 adapter;

    /**
     * The base class's lazy hook; it returns the presenter cached by createPresenter.
     */
    protected BasePresenter lazyLoad() {
        return createPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static LegacyArtEnhibitionFragment newInstance() {

        Bundle args = new Bundle();
        LegacyArtEnhibitionFragment fragment = new LegacyArtEnhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates once and reuses the binding afterwards; rootView is taken from it on every call.
     */
    protected FragmentOrderListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = ((FragmentOrderListBinding) data).getRoot();
        return (FragmentOrderListBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflaterView, View rootView, Bundle savedInstanceState) {
        // Shows the loading state, which stays until some getData call returns results.
        setEasyStatusView((EasyStatusView) ((FragmentOrderListBinding) data).esvMain);
        loading();
    }

    /**
     * Left empty, so the list loads nothing here; any fetch depends on the base class calling
     * getData.
     */
    @Override
    protected void initViews() {

    }

    /**
     * Requests the current pageIndex with a fixed second argument of 2, the same as
     * ArtEnhibitionFragment.
     */
    @Override
    protected void getData() {
        ((ArtExhibitionPresenter) presenter).artEnhibitionList(pageIndex, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created once; artEnhibitionList reads the field directly, so the adapter must exist
        // before a result arrives.
        if (adapter == null) {
            adapter = new ExhibitionAdapter2();
        }
        return adapter;
    }

    protected ArtExhibitionPresenter createPresenter() {
        // Bound to the fragment lifecycle and built only once, so lazyLoad and getData share one
        // presenter.
        if (presenter == null) presenter = new ArtExhibitionPresenter(bindToLifecycle());

        return (ArtExhibitionPresenter) presenter;
    }

    @Override
    public void artEnhibitionList(List<ArtEnhibitionEntity> entities) {
        // Each page goes to loadMoreData together with ptrLayout, which ends the refresh state and
        // updates the rows.
        loadMoreData(((FragmentOrderListBinding) data).ptrLayout, adapter, entities);
    }
}
