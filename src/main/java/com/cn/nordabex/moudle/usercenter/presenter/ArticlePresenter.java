/*
 * Loads pages of another user's articles or reports for an ArticleListView. Each method requests
 * one page from ApiClient and binds the stream to the lifecycle transformer given to the
 * constructor. On success it hands the list to the view's getWorker and posts true under the
 * "REFRESH_COMPLETE" tag on the default EventBus. On failure it only shows the error message.
 */
package com.cn.nordabex.moudle.usercenter.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.SearchArticleEntity;
import com.cn.nordabex.moudle.usercenter.view.ArticleListView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 我的文章
 */
public class ArticlePresenter extends BasePresenter<ArticleListView> {

    /**
     * Set once in the constructor and composed into both requests, so each stream is tied to the
     * owner's lifecycle.
     */
    LifecycleTransformer lifecycle;


    public ArticlePresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;

    }

    public void otherUserArticle(String userId, int pageIndex) {
        ApiClient.getInstance().otherArticle(userId, pageIndex).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<SearchArticleEntity>>() {
            @Override
            public void _onNext(List<SearchArticleEntity> artCicleEntities) {
                getView().getWorker(artCicleEntities);
                EventBus.getDefault().post(true, "REFRESH_COMPLETE");
            }

            @Override
            public void _onError(String error) {
                showMessage(error);
            }
        });
    }
    /**
     * Follows the same flow as otherUserArticle against the report endpoint. Both results share
     * one entity type and one view callback.
     */
    public void otherUserReport(String userId, int pageIndex) {
        ApiClient.getInstance().otherUserReport(userId, pageIndex).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<SearchArticleEntity>>() {
            @Override
            public void _onNext(List<SearchArticleEntity> artCicleEntities) {
                getView().getWorker(artCicleEntities);
                EventBus.getDefault().post(true, "REFRESH_COMPLETE");
            }

            @Override
            public void _onError(String error) {
                showMessage(error);
            }
        });
    }


}
