/*
 * Loads one page of the user's attention list and passes it to AttentionListView. On success the
 * view switches to its content state. On failure it switches to its error state with the message.
 * The request is bound to the lifecycle transformer given at construction.
 */
package com.cn.nordabex.moudle.mine.presenter;

import android.content.Context;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.view.AttentionListView;

import java.util.List;

public class AttentionPresenter extends BasePresenter<AttentionListView> {
    Context mContext;
    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;

    public AttentionPresenter(Context context, com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.mContext = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * The page number goes to the API unchanged, and nothing here tracks the current page. The
     * caller supplies the page for every refresh or load-more.
     */
    public void myAttention(int page) {
        ApiClient.getInstance().myAttention(page)
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<UserInfoEntity>>() {
                    @Override
                    public void _onNext(List<UserInfoEntity> tmpResult) {
                        // content() runs before the list is delivered, so the view leaves its
                        // loading or error state before it receives rows.
                        getView().content();
                        getView().myAttentionList(tmpResult);
                    }

                    @Override
                    public void _onError(String tmpErrorMessage) {
                        getView().error(tmpErrorMessage);
                    }
                });
    }
}
