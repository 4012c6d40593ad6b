package com.cn.nordabex.baselib.framework.base.basefragment;

import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;

/**
 * 带 Presenter 的下拉刷新、上拉加载列表 Fragment：即 PtrListFragment。
 */
public abstract class BaseMVPRefAndLoadFragment<D, V, T extends BasePresenter<V>> extends PtrListFragment<D, V, T> {
}
