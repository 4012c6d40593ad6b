package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.MessageEntity;
import com.cn.nordabex.moudle.mine.view.MessageView;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageView> {
    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;

    public MessagePresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getMessage(int page) {
        ApiClient.getInstance().message(page)
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<MessageEntity>>() {
                    @Override
                    public void _onNext(List<MessageEntity> messageList) {
                        getView().content();
                        getView().getMessage(messageList);
                    }

                    // On failure the message goes both to showMessage and to the view's error
                    // state.
                    @Override
                    public void _onError(String message) {
                        showMessage(message);
                        getView().error(message);
                    }
                });
    }

    public void getMessageDetails(String id) {
        ApiClient.getInstance().messageDetails(id)
                .compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<MessageEntity>() {
                    @Override
                    public void _onNext(MessageEntity messageDetails) {
                        getView().getMessageDetails(messageDetails);
                    }
                });
    }

    /**
     * Helper entries reuse MessageEntity and the view's message-detail callback. The detail screen
     * therefore does not need to know which endpoint supplied the entry.
     */
    public void getHelperDetails(String id) {
        ApiClient.getInstance().helperDetails(id)
                .compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<MessageEntity>() {
                    @Override
                    public void _onNext(MessageEntity messageDetails) {
                        getView().getMessageDetails(messageDetails);
                    }
                });
    }

    /**
     * The view is told at once with the given index. No request is sent, so the removal exists
     * only in the displayed list.
     */
    public void delete(String id, int index) {
        getView().deleteSuccess(index);
    }
}
