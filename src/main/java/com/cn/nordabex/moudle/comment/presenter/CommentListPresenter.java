/*
 * Fetches one page of comments for a given request path and item id through ApiClient, and reports
 * the result to a CommentListView. The stream is composed with the lifecycle transformer handed in
 * by the activity, so the request is bound to that activity's lifecycle.
 */
package com.cn.nordabex.moudle.comment.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.CommentEntity;
import com.cn.nordabex.moudle.comment.view.CommentListView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class CommentListPresenter extends BasePresenter<CommentListView> {

    /**
     * Typed for a list of comments, to match the stream that getAllComment returns.
     */
    LifecycleTransformer<List<CommentEntity>> lifecycleProvider;

    public CommentListPresenter(LifecycleTransformer<List<CommentEntity>> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getCommentList(String ctype,int pageIndex,String goodsId){
        ApiClient.getInstance().getAllComment(ctype,pageIndex,goodsId).compose(lifecycleProvider).safeSubscribe(new SimpleSubscriber<List<CommentEntity>>() {
            @Override
            public void _onNext(List<CommentEntity> data) {
                // The view leaves its loading state before the list is handed over; on failure the
                // view gets its error state with the message instead.
                getView().content();
                getView().commentList(data);
            }

            @Override
            public void _onError(String error) {
                getView().error(error);
            }
        });
    }
}
