/*
 * Loads the special subjects for a given id together with the current user's info. It chains two
 * ApiClient requests so the list is fetched only after the user info arrives. The user info is
 * kept in a field, and both requests are composed with the lifecycle transformer given at
 * construction.
 */
package com.cn.nordabex.moudle.main.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.SpecialSbjectEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.main.view.SpecialSubjectView;

import java.util.List;

public class SpecialSubjectPresenter extends BasePresenter<SpecialSubjectView>{

    /**
     * Holds the latest myInfo result. It is written before the subject request starts, so the
     * inner callback can hand it to the view alongside the list.
     */
    UserInfoEntity userInfo;

    com.trello.rxlifecycle2.LifecycleTransformer lifecycle;

    public SpecialSubjectPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * id must be final so the nested anonymous subscriber can capture it. An error from either
     * request goes to the view's error method. If myInfo fails, the subject list is never
     * requested.
     */
    public void specialList(final int id) {
        // The user info is loaded first and handed to the view together with the subject list
        ApiClient.getInstance().myInfo()
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity data) {
                        userInfo = data;
                        ApiClient.getInstance().spelialSubjectList(id)
                                .compose(lifecycle)
                                .safeSubscribe(new SimpleSubscriber<List<SpecialSbjectEntity>>() {
                                    @Override
                                    public void _onNext(List<SpecialSbjectEntity> data) {
                                        getView().content();
                                        getView().specialList(data, userInfo);

                                    }

                                    @Override
                                    public void _onError(String message) {
                                        getView().error(message);

                                    }
                                });
                    }

                    @Override
                    public void _onError(String message) {
                        getView().error(message);
                    }
                });

    }


}
