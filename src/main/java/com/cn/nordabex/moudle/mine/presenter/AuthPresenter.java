package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.AuthEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.view.AuthListView;

import java.util.List;

public class AuthPresenter extends BasePresenter<AuthListView> {
    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;

    public AuthPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getUserInfo() {
        ApiClient.getInstance().myInfo()
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        // The auth list request starts only after the profile arrives, so the view
                        // never gets an auth list without its profile.
                        authList(userInfoEntity);
                    }

                    @Override
                    public void _onError(String message) {
                        showMessage(message);
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Because this is public, a caller that already holds a profile can skip the profile request.
     * The entity passed in is handed to the view as it came.
     */
    public void authList(UserInfoEntity userInfoEntity) {
        ApiClient.getInstance().authList()
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<AuthEntity>>() {
                    @Override
                    public void _onNext(List<AuthEntity> authEntities) {
                        // The view is used only if it is still non-null when the second response
                        // arrives.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().authList(userInfoEntity, authEntities);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        showMessage(message);
                        getView().hideLoading();
                    }
                });
    }
}
