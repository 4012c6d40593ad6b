/*
 * Loads pages of comments for one article and posts new comments, reporting both to a
 * CourseCommentView. Each request is composed with the lifecycle transformer supplied by the
 * activity, so both calls are tied to that activity's lifecycle.
 */
package com.cn.nordabex.moudle.comment.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.CommentEntity;
import com.cn.nordabex.moudle.comment.view.CourseCommentView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class CoursePresenter extends BasePresenter<CourseCommentView> {
    /**
     * Kept as a raw type so that the same transformer fits both the comment list stream and the
     * post stream.
     */
    LifecycleTransformer lifecycleProvider;

    public CoursePresenter(LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getComment(String articleId,int pageIndex){
        ApiClient.getInstance().getCourseComment(articleId,pageIndex).compose(lifecycleProvider).safeSubscribe(new SimpleSubscriber<List<CommentEntity>>() {
            @Override
            public void _onNext(List<CommentEntity> data) {
                getView().content();
                getView().getComment(data);
            }

            @Override
            public void _onError(String error) {
                // On failure the view only leaves its loading state; no message is shown and
                // getComment is not called.
                getView().content();
            }
        });
    }

    public void comment(String articleId,String comment){
        // Unlike page loads, which use SimpleSubscriber, posting uses ProgressSubscriber. Only
        // success is handled here, by calling commentSuccess.
        ApiClient.getInstance().courseComment(articleId,comment).compose(lifecycleProvider).safeSubscribe(new ProgressSubscriber() {
            @Override
            public void _onNext(Object o) {
                getView().commentSuccess();
            }
        });
    }
}
