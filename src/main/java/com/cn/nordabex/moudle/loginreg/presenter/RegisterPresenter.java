/*
 * Wraps the account requests a RegisterView needs: sending an SMS code, registering, resetting or
 * recovering a password, binding a phone and fetching the user's info. Every request except
 * getUserInfo is composed with the host's lifecycle transformer and uses ProgressSubscriber. Each
 * success is passed to a view callback. resetPassword and findPwd both report
 * registerSuccess(null). bindPhone saves the returned user and token in UserManager before
 * notifying the view.
 */
package com.cn.nordabex.moudle.loginreg.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.bean.CodeEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.view.RegisterView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    LifecycleTransformer lifecycleProvider;

    public RegisterPresenter(LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void code(String phone,String type) {
        // The type argument is passed straight to the server to tell it which kind of code to
        // send.
        ApiClient.getInstance().code(phone,type).compose(lifecycleProvider).safeSubscribe(new ProgressSubscriber<CodeEntity>() {
            @Override
            public void _onNext(CodeEntity data) {
                // The confirmation message is shown before the view check, so it is shown whether
                // or not a view is attached.
                showMessage("验证码下发成功");
                if(getView()!=null) {
                    getView().code(data);
                }
            }
        });
    }

    public void register(String phone, String pwd, String smscode) {
        ApiClient.getInstance().register(phone, pwd, smscode).compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity data) {
                        // Registration reports the returned user through getMyInfo rather than
                        // registerSuccess.
                        getView().getMyInfo(data);
                    }
                });

    }


    public void resetPassword(String phone, String pwd, String smscode) {
        ApiClient.getInstance().resetPassword(phone, pwd, smscode).compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object data) {
                        // The reset response body is ignored, and success is reported with a null
                        // user.
                        getView().registerSuccess(null);
                    }
                });

    }

    //绑定之后 获取用户信息
    public void bindPhone(String phone, String pwd, String smscode) {
        ApiClient.getInstance().bindPhone(phone, pwd, smscode).compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity data) {
                        // The current foreground activity serves as the UserManager context. The
                        // user info and the logintoken are stored before the view is told, so the
                        // view can read them when it is called.
                        UserManager.getInstence(AppManager.getInstance().currentActivity()).setUserInfo(data);
                        UserManager.getInstence(AppManager.getInstance().currentActivity()).seToken(data.logintoken);
                        getView().getMyInfo(data);
                    }
                });

    }

    public void findPwd(String phone, String pwd, String code) {
        ApiClient.getInstance().findPwd(phone, pwd, code).compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object data) {
                        getView().registerSuccess(null);
                    }
                });
    }

    //获取个人信息
    public void getUserInfo() {
        // This request is not composed with the lifecycle transformer. Both the success and the
        // error path hide the loading indicator themselves.
        ApiClient.getInstance().myInfo().safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity data) {
                getView().hideLoading();
                getView().getMyInfo(data);
            }

            @Override
            public void _onError(String msg) {
                showMessage(msg);
                getView().hideLoading();
            }
        });
    }

}
