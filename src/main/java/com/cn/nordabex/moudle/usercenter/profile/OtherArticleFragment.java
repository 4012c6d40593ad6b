/*
 * Lists one user's articles or reports in a paged list, choosing between them by the type
 * argument. newInstance stores type, isMySelf and userId in the arguments. getAdapter and
 * initViews copy them into fields, and initView attaches the empty view, load-more and item clicks
 * to the adapter. getData asks ArticlePresenter for page pageIndex, and the presenter answers
 * through getWorker, which replaces or appends rows and decides when paging ends. The pull gesture
 * is blocked, so reloading from page one goes through refresh().
 */
package com.cn.nordabex.moudle.usercenter.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.FragmentOtherArticleBinding;
import com.cn.nordabex.moudle.adapter.DynamicListAdapter2;
import com.cn.nordabex.moudle.bean.SearchArticleEntity;
import com.cn.nordabex.moudle.usercenter.presenter.ArticlePresenter;
import com.cn.nordabex.moudle.usercenter.view.ArticleListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

//论文界面
public class OtherArticleFragment extends PtrListFragment implements ArticleListView {

    /**
     * Created in getAdapter; initView and getWorker both use it, so getAdapter must run before
     * them.
     */
    DynamicListAdapter2 adapter;

    /**
     * 0 loads articles and opens items with mode code 5; any other value loads reports and uses
     * code 6.
     */
    private int type = 0;
    /**
     * Read from the arguments in initViews; only the pair isMySelf 1 with type 1 changes the
     * layout.
     */
    private int isMySelf = 0;
    /**
     * Set in getAdapter; initView calls equals on it, so a null userId argument fails there when a
     * user is logged in.
     */
    private String userId;

    /**
     * Returns the presenter, creating it through createPresenter on the first call.
     */
    protected BasePresenter lazyLoad() {
        return createPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * The values travel only through the arguments Bundle; getAdapter and initViews read them back
     * into fields later.
     */
    public static OtherArticleFragment newInstance(int type, int isMySelf, String userId) {
        Bundle args = new Bundle();

        OtherArticleFragment fragment = new OtherArticleFragment();
        args.putInt("type", type);
        args.putInt("isMySelf", isMySelf);
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // initView compares this value with the logged-in user, so it must be loaded here, before
        // initView runs.
        userId = getArguments().getString("userId");
        adapter = new DynamicListAdapter2();
        return adapter;
    }

    protected ArticlePresenter createPresenter() {
        // Created once and cached in presenter, bound to this fragment's lifecycle; later calls
        // return the same instance.
        if (presenter == null) {
            presenter = new ArticlePresenter(bindToLifecycle());
        }
        return (ArticlePresenter) presenter;
    }

    protected FragmentOtherArticleBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only the first time; when the view is rebuilt the existing binding is reused
        // and only rootView is pointed at its root again.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentOtherArticleBinding) data).getRoot();
        return (FragmentOtherArticleBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        adapter.setEmptyView(R.layout.null_view);
        // The empty view's text is replaced only when the logged-in user is viewing their own
        // list; other viewers keep the layout's default text.
        if (UserManager.getInstence(activity).isLogin()) {
            if (userId.equals(UserManager.getInstence(activity).getUserId())) {
                TextView tx = adapter.getEmptyView().findViewById(R.id.no_data_tx);
                tx.setText("\u52a8\u6001\u662f\u827a\u672f\u5bb6\u7684\u5b66\u672f\u77ed\u6587\uff0c\u4e2a\u5c55\u65b0\u95fb\u7b49\u4fe1\u606f\uff0c\u53d1\u5e03\u6210\u529f\u540e\u4e5f\u4f1a\u5728\u5e73\u53f0\u7684\u52a8\u6001\u4e2d\u540c\u6b65\u5c55\u793a");
            }
        }

        // Each load-more increments pageIndex before calling getData, so getWorker sees a page
        // above 1 and appends instead of replacing.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            getData();
        }, ((FragmentOtherArticleBinding) data).rvClass);

        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {

            // The preview is the first gallery image when the gallery has any; otherwise it stays
            // an empty string.
            String prevewImage = "";
            if (!(((SearchArticleEntity) adapter.getData().get(position)).gallery).isEmpty())
                prevewImage = ((SearchArticleEntity) adapter.getData().get(position)).gallery.get(0).image;

            // Both branches pass the same nickname, id, name, content and preview; only the mode
            // code differs, 5 for type 0 and 6 otherwise.
            if (type == 0)
                WebViewActivity.start(((SearchArticleEntity) adapter.getData().get(position)).user.nickname, activity, ((SearchArticleEntity) adapter.getData().get(position)).id, 5, ((SearchArticleEntity) adapter.getData().get(position)).name, ((SearchArticleEntity) adapter.getData().get(position)).content, prevewImage);
            else
                WebViewActivity.start(((SearchArticleEntity) adapter.getData().get(position)).user.nickname, activity, ((SearchArticleEntity) adapter.getData().get(position)).id, 6, ((SearchArticleEntity) adapter.getData().get(position)).name, ((SearchArticleEntity) adapter.getData().get(position)).content, prevewImage);
        });

    }

    @Override
    protected void initViews() {
        // getData and the click handler read type, so they see the argument value only after
        // initViews has run; before that it is 0.
        isMySelf = getArguments().getInt("isMySelf");
        type = getArguments().getInt("type");


        // For isMySelf 1 with type 1 the list gets a 15dp left margin and a 50dp bottom margin,
        // converted to pixels by dip2px; other pairs keep the layout's own parameters.
        if (isMySelf == 1 && type == 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(TitleBarView.dip2px(15), 0, 0, TitleBarView.dip2px(50));
            ((FragmentOtherArticleBinding) data).rvClass.setLayoutParams(params);
        }

    }

    @Override
    protected void getData() {
        // type 0 requests the user's articles and any other value their reports, both for the
        // current pageIndex.
        if (type == 0)
            ((ArticlePresenter) presenter).otherUserArticle(userId, pageIndex);
        else
            ((ArticlePresenter) presenter).otherUserReport(userId, pageIndex);
    }

    @Override
    public void getWorker(List<SearchArticleEntity> datas) {
        // Page 1 replaces the whole list; later pages are appended and the pending load-more is
        // marked complete.
        if (pageIndex == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
            adapter.loadMoreComplete();
        }
        // A page shorter than 10 rows is treated as the last: page 3 returning 4 rows appends them
        // and then stops further load-more calls.
        if (datas.size() < 10) {
            adapter.loadMoreEnd();
        }

        // The empty view is switched on from the merged list, so an empty later page does not hide
        // rows already shown.
        if (adapter.getData().isEmpty()) {
            adapter.isUseEmpty(true);
        } else {
            adapter.isUseEmpty(false);
        }
    }

    /**
     * Going back to page 1 makes getWorker replace the list instead of appending.
     */
    public void refresh() {
        pageIndex = 1;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_article;
    }

    /**
     * Returning false keeps PtrFrameLayout from starting a pull-to-refresh; reloading is done
     * through refresh().
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }
}
