/*
 * Handles product reviews for an order. uploadPic uploads the image at the given path and passes
 * the server path it gets back to the view. uploadCommentData sends the order id, product id,
 * review text and image paths in one request. Both requests are bound to the lifecycle transformer
 * given at construction, and both report failures through showMessage and hideLoading.
 */
package com.cn.nordabex.moudle.order.presenter;

import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.order.view.CommentOrderView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentOrderView> {
    /**
     * RxLifecycle transformer applied with compose, so each request stops when the bound lifecycle
     * ends.
     */
    LifecycleTransformer lifecycle;

    public CommentPresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void uploadPic(String path) {
        ApiClient.getInstance().uploadImage(path)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<SimpleStringEntity>() {
                    @Override
                    public void _onNext(SimpleStringEntity entity) {
                        // Success only forwards entity.path; the loading indicator is not hidden
                        // on this path.
                        getView().imagePath(entity.path);
                    }

                    @Override
                    public void _onError(String message) {
                        showMessage(message);
                        getView().hideLoading();
                    }
                });
    }

    /**
     * 上传评论结果
     */
    public void uploadCommentData(String orderId, String goodId, List<String> images, String content) {
        // goodsComment takes the content before the images, unlike this method's parameter order.
        ApiClient.getInstance().goodsComment(orderId, goodId, content, images)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<Object>() {
                    @Override
                    public void _onNext(Object result) {
                        getView().commentSuccess();
                        getView().hideLoading();
                    }

                    @Override
                    public void _onError(String message) {
                        showMessage(message);
                        getView().hideLoading();
                    }
                });
    }

}
