/*
 * Lists a user's records page by page and lets a row be deleted after confirmation. getData calls
 * ApiClient.userRecord directly and handles paging in its own subscriber, so getWorker from
 * ArticleListView does nothing. newInstance stores userId, getAdapter reads it and builds the
 * adapter, and initView sets the empty view, load-more and delete handlers. Each finished load,
 * whether it succeeds or fails, posts true under REFRESH_COMPLETE.
 */
package com.cn.nordabex.moudle.usercenter.profile;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.databinding.FragmentUserRecordBinding;
import com.cn.nordabex.moudle.adapter.UserRecordAdapter;
import com.cn.nordabex.moudle.bean.ChildAccountListEntity;
import com.cn.nordabex.moudle.bean.SearchArticleEntity;
import com.cn.nordabex.moudle.usercenter.presenter.ArticlePresenter;
import com.cn.nordabex.moudle.usercenter.view.ArticleListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UserRecordFragment extends PtrListFragment implements ArticleListView {
    /**
     * Created in getAdapter; initView, getData and the delete handler all use it.
     */
    UserRecordAdapter adapter;
    /**
     * Set in getAdapter and used by initView's ownership check and by each userRecord request.
     */
    private String userId;

    /**
     * Creates the ArticlePresenter once; records are still loaded through ApiClient in getData.
     */
    protected BasePresenter lazyLoad() {
        return createPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static UserRecordFragment newInstance(String userId) {
        Bundle args = new Bundle();

        UserRecordFragment fragment = new UserRecordFragment();


        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // initView and getData use userId, so it must be loaded here before either runs.
        userId = getArguments().getString("userId");
        adapter = new UserRecordAdapter(userId);
        return adapter;
    }

    protected ArticlePresenter createPresenter() {
        // Created once and cached in presenter, bound to this fragment's lifecycle.
        if (presenter == null) {
            presenter = new ArticlePresenter(bindToLifecycle());
        }
        return (ArticlePresenter) presenter;
    }

    protected FragmentUserRecordBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses an existing binding when the view is rebuilt; only rootView is reassigned.
        if (data == null) {
            data = (DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
        }
        rootView = ((FragmentUserRecordBinding) data).getRoot();
        return (FragmentUserRecordBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {

        adapter.setEmptyView(R.layout.null_view);
        // Custom empty text appears only when the logged-in user is viewing their own records.
        if (UserManager.getInstence(activity).isLogin()) {
            if (userId.equals(UserManager.getInstence(activity).getUserId())) {
                TextView tx = adapter.getEmptyView().findViewById(R.id.no_data_tx);
                tx.setText("\u8bb0\u5f55\u662f\u6309\u65f6\u95f4\u5c55\u793a\uff0c\u8bb0\u5f55\u827a\u672f\u5bb6\u91cd\u8981\u8363\u8a89\uff0c\u62cd\u5356\u8bb0\u5f55\u7b49\u4fe1\u606f");
            }
        }

        // Load-more increments pageIndex before getData; if that page fails, _onError in getData
        // undoes the increment.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            getData();
        }, ((FragmentUserRecordBinding) data).recyclerView);
        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
        });
        // Deleting a row first asks for confirmation; only the positive button sends the request.
        adapter.setOnItemChildClickListener((quickAdapter, view1, position) -> {
            AlertDialogUtil.show(activity, "\u662f\u5426\u5220\u9664\u8bb0\u5f55\uff1f\u5220\u9664\u540e\u5c06\u4e0d\u53ef\u6062\u590d", "\u53d6\u6d88", "\u786e\u5b9a", (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The item is cast to ChildAccountListEntity for its id; on success the row at
                    // the clicked position is removed and a toast is shown.
                    ApiClient.getInstance().userRecordDel(((ChildAccountListEntity) UserRecordFragment.this.adapter.getItem(position)).id)
                            .compose(bindToLifecycle())
                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                @Override
                                public void _onError(String s) {
                                    // Error handling is left entirely to ProgressSubscriber.
                                    super._onError(s);

                                }

                                @Override
                                public void _onNext(Object o) {
                                    adapter.remove(position);
                                    ToastUtil.show("\u5220\u9664\u6210\u529f");
                                }
                            });
                }
            });

        });
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void getData() {
        // Fetches page pageIndex of userId's records and merges it into the adapter in this
        // subscriber.
        ApiClient.getInstance().userRecord(userId, pageIndex)
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<ChildAccountListEntity>>() {
                    @Override
                    public void _onNext(List<ChildAccountListEntity> datas) {
                        // Page 1 replaces the list; later pages append and close the pending
                        // load-more.
                        if (pageIndex == 1) {
                            adapter.setNewData(datas);
                        } else {
                            adapter.addData(datas);
                            adapter.loadMoreComplete();
                        }
                        // Fewer than 10 rows marks the last page: 6 rows on page 2 are appended
                        // and load-more then stops.
                        if (datas.size() < 10) {
                            adapter.loadMoreEnd();
                        }
                        // The empty view follows the merged list, so an empty later page leaves
                        // earlier rows visible.
                        if (adapter.getData().isEmpty()) {
                            adapter.isUseEmpty(true);
                        } else {
                            adapter.isUseEmpty(false);
                        }

                        // Posted only after the adapter has been updated; _onError posts the same
                        // event.
                        EventBus.getDefault().post(true, "REFRESH_COMPLETE");
                    }

                    @Override
                    public void _onError(String s) {
                        // A failed later page undoes the load-more increment, so a retry asks for
                        // the same page: page 3 failing sets pageIndex back to 2, and the next
                        // load-more requests 3 again. A failed first page leaves pageIndex at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        EventBus.getDefault().post(true, "REFRESH_COMPLETE");
                    }
                });
    }

    /**
     * Any refresh_record event reloads page 1; the posted position is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_record")
    public void refresh(int position) {
        pageIndex = 1;
        getData();
    }

    /**
     * Going back to page 1 makes the next result replace the list rather than append.
     */
    public void refresh() {
        pageIndex = 1;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_record;
    }

    /**
     * Returning false keeps the pull gesture from starting a refresh; reloading goes through
     * refresh().
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    /**
     * Required by ArticleListView; in this fragment results arrive in getData's own subscriber, so
     * the method does nothing.
     */
    @Override
    public void getWorker(List<SearchArticleEntity> datas) {

    }
}
