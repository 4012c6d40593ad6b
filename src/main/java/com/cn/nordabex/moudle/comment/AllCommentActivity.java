/*
 * Shows a paged list of comments for one item, opened through start with a type and a goods id.
 * initDatas reads both extras. The base refresh-and-load activity then calls loadData with its
 * current pageIndex. CommentListPresenter sends the result back through commentList, which hands
 * it to loadMoreData with the pull-to-refresh layout and the adapter. The binding, the presenter
 * and the adapter are each created on first use and reused after that.
 */
package com.cn.nordabex.moudle.comment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityAllCommentBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.CommentAdapter;
import com.cn.nordabex.moudle.bean.CommentEntity;
import com.cn.nordabex.moudle.comment.presenter.CommentListPresenter;
import com.cn.nordabex.moudle.comment.view.CommentListView;

import java.util.List;

public class AllCommentActivity extends BaseMVPRefAndLoadActivity implements CommentListView {

    CommentAdapter commentAdapter;

    /**
     * Request paths that can be passed as the comment type to getAllComment; of these, loadData
     * sends only goodsCommentType.
     */
    String activityCommentType = "Activity/getComment";
    String courseCommentType = "Course/getComment";
    String circleCommentType = "Circle/getComment";
    String workCommentType = "Work/getComment";
    String articleCommentType = "Article/getComment";
    String reportCommentType = "Report/getComment";
    String goodsCommentType = "Goods/getComment";


    /**
     * Defaults to 0 when the extra is missing, and loadData requests nothing for that value.
     */
    private int commentType = 0;
    private String goodsId;

    @Override
    protected BasePresenter getPresenter() {
        return initCommentListPresenter();
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * initDatas reads both extras back under the same keys, "type" and "goods_id".
     */
    public static void start(Context context, int type, String goods_id) {
        Intent intent = new Intent(context, AllCommentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("goods_id", goods_id);
        context.startActivity(intent);
    }

    protected ActivityAllCommentBinding initBinding() {
        // The null check keeps setContentView to a single call, even though getBinding may be
        // called more than once.
        if (null == binding) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityAllCommentBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((ActivityAllCommentBinding) binding).esvMain);
        loading();
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("全部评论");
    }

    @Override
    public void initDatas() {
        commentType = getIntent().getIntExtra("type", 0);
        goodsId = getIntent().getStringExtra("goods_id");
    }

    @Override
    public void loadData() {
        // Only type 4 loads goods comments, using the current page and goodsId; no request is made
        // here for any other type.
        if (commentType == 4){
            ((CommentListPresenter) presenter).getCommentList(goodsCommentType, pageIndex, goodsId);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_comment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (null == commentAdapter) {
            // commentList passes this same instance to loadMoreData, so it must not be replaced
            // once it has been created.
            commentAdapter = new CommentAdapter(1);
        }
        return commentAdapter;
    }

    protected CommentListPresenter initCommentListPresenter() {
        if (null == presenter) {
            presenter = new CommentListPresenter(bindToLifecycle());
        }
        return (CommentListPresenter) presenter;
    }

    @Override
    public void commentList(List<CommentEntity> data) {
        // Hands the page returned for the current pageIndex to loadMoreData, together with the
        // refresh layout and the adapter that display it.
        loadMoreData(((ActivityAllCommentBinding) binding).ptrLayout,commentAdapter,data);
    }
}
