/*
 * Requests a verification code for a phone number and hands the code returned by the server to the
 * attached CodeView. The lifecycle transformer passed to the constructor is applied to the
 * request, so the request's lifetime follows whatever lifecycle that transformer was built from.
 */
package com.cn.nordabex.moudle.mine.set.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.moudle.bean.CodeEntity;
import com.cn.nordabex.moudle.mine.set.view.CodeView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class CodePresenter extends BasePresenter<CodeView> {


    /**
     * Raw transformer used by getCode's compose; it must be the one supplied by the constructor
     * before any request is made.
     */
    LifecycleTransformer lifecycleProvider;

    public CodePresenter(LifecycleTransformer activityEvent) {
        this.lifecycleProvider = activityEvent;
    }

    public void getCode(String phone) {
        ApiClient.getInstance().code(phone,"2")
                .compose(lifecycleProvider).safeSubscribe(new ProgressSubscriber<CodeEntity>() {
            @Override
            public void _onNext(CodeEntity entity) {
                // getView() is called when the response arrives, so the view must still be
                // attached at that point.
                getView().code(entity.code);
            }

        });
    }
}
