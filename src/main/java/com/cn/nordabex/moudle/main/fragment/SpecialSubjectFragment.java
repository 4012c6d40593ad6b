/*
 * Shows a two-column, paged grid of special-subject entries under a title bar.
 * SpecialSubjectPresenter loads the page in pageIndex and calls back specialList with the entries
 * and the user's info; a REFRESH_SPEC_SUBJECT event resets to page 1 and reloads. When
 * userInfo.circle is 2 the list also carries one extra footer entity (isFooter = 1), which
 * specialList keeps as the last item across refreshes and later pages. Tapping any item child
 * opens ReleaseSpecSubjectActivity.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.SpecialSubjectBinding;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.SpecialSubjectAdapter;
import com.cn.nordabex.moudle.bean.SpecialSbjectEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.main.ReleaseSpecSubjectActivity;
import com.cn.nordabex.moudle.main.presenter.SpecialSubjectPresenter;
import com.cn.nordabex.moudle.main.view.SpecialSubjectView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 特刊
 */
public class SpecialSubjectFragment extends PtrListFragment implements SpecialSubjectView {


    /**
     * Created lazily in getAdapter; initViews and specialList use it without a null check.
     */
    SpecialSubjectAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static SpecialSubjectFragment newInstance() {

        Bundle args = new Bundle();
        SpecialSubjectFragment fragment = new SpecialSubjectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    protected SpecialSubjectBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == data) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((SpecialSubjectBinding) data).getRoot();
        return (SpecialSubjectBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View parentView, Bundle savedInstanceState) {
        //状态设置
        setEasyStatusView((EasyStatusView) ((SpecialSubjectBinding) data).esvMain);
        // Starts in the loading state; the title bar is then given its title with the left text
        // background and drawable cleared.
        loading();
        ((TitleBarView) ((SpecialSubjectBinding) data).titleBar).setLeftTextBackgroundResource(0).setLeftTextDrawable(0)
                .setTitleMainText("艺圈");
    }

    @Override
    protected void initViews() {
        // Neither the tapped child nor the position is checked: every child click opens the
        // release screen.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReleaseSpecSubjectActivity.start(activity);
            }
        });
    }

    /**
     * Unlike the titleless variant, initViews here does not call this; ref calls it after
     * resetting to page 1.
     */
    @Override
    protected void getData() {
        ((SpecialSubjectPresenter) presenter).specialList(pageIndex);
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_SPEC_SUBJECT")
    public void ref(String msg) {
        // Back to the first page so specialList replaces the list instead of appending to it.
        pageIndex = 1;
        getData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (null == adapter) {
            adapter = new SpecialSubjectAdapter(new ArrayList<SpecialSbjectEntity>());
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two items per row.
        return new GridLayoutManager(activity, 2);
    }

    protected SpecialSubjectPresenter getPresenter() {
        if (null == presenter) {
            presenter = new SpecialSubjectPresenter(bindToLifecycle());
        }
        return (SpecialSubjectPresenter) presenter;
    }


    @Override
    public void specialList(List<SpecialSbjectEntity> list, UserInfoEntity userInfo) {
        // Switches the status view to the content state before the list is updated.
        content();
        // Page 1 replaces the data and ends the pull-to-refresh; later pages append and end the
        // load-more instead.
        if (pageIndex == 1) {
            adapter.setNewData(list);
            ((SpecialSubjectBinding) this.data).ptrLayout.refreshComplete();
            //按钮
            LogUtils.e(">>>>" + userInfo.circle);
            // Only circle == 2 gets the footer, appended once when the list is empty or its last
            // item is not already a footer.
            if (userInfo.circle == 2) {
                if (!adapter.getData().isEmpty()) {
                    if (adapter.getData().get(adapter.getData().size() - 1).isFooter != 1) {
                        SpecialSbjectEntity e = new SpecialSbjectEntity();
                        e.isFooter = 1;
                        adapter.addData(adapter.getData().size(), e);
                    }

                } else {
                    SpecialSbjectEntity e = new SpecialSbjectEntity();
                    e.isFooter = 1;
                    adapter.addData(adapter.getData().size(), e);
                }
            }
        } else {
            //删除发布按钮
            if (userInfo.circle == 2) {
                // Removes the trailing footer before appending so it stays last: with 10 entries
                // plus footer (11 items), a page of 4 leaves 10, then 14, then 15 once the footer
                // is put back.
                if (adapter.getData().get(adapter.getData().size() - 1).isFooter == 1) {
                    adapter.remove(adapter.getData().size() - 1);
                }
            }
            adapter.addData(list);
            adapter.loadMoreComplete();
            //增加发布按钮
            if (userInfo.circle == 2) {
                // Same rule as page 1: the footer is appended unless the last item already is one.
                if (!adapter.getData().isEmpty()) {
                    if (adapter.getData().get(adapter.getData().size() - 1).isFooter != 1) {
                        SpecialSbjectEntity e = new SpecialSbjectEntity();
                        e.isFooter = 1;
                        adapter.addData(adapter.getData().size(), e);
                    }
                } else {
                    SpecialSbjectEntity e = new SpecialSbjectEntity();
                    e.isFooter = 1;
                    adapter.addData(adapter.getData().size(), e);
                }
            }

        }
        // The size of the server list, not the adapter's with its footer, decides the end: fewer
        // than 10 entries turns load-more off.
        if (list.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_subject;
    }
}
