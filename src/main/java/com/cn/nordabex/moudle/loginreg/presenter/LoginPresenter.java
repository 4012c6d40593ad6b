/*
 * Handles phone/password login and third-party login for a LoginView. For third-party login,
 * doThreeLogin starts authorization with the UMShareAPI instance. When it completes, authListener
 * asks for the platform profile, and infoListener passes the resulting map to the view's
 * threeLoginResult. threeLoginPlatfrom turns a platform and its profile map into the arguments of
 * login, which sends the request through ApiClient and routes the result to loginSuccess or
 * threeLoginToBind. The host activity must forward its activity results through threeLoginResult
 * so the SDK can deliver them to the pending listener.
 */
package com.cn.nordabex.moudle.loginreg.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.view.LoginView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Composed into the login request so that the subscription follows the host's lifecycle.
     */
    LifecycleTransformer lifecycleProvider;
    /**
     * Used as the context for the SDK calls and for UserManager.
     */
    Activity activity;

    public LoginPresenter(LifecycleTransformer lifecycleProvider, Activity activity) {
        this.lifecycleProvider = lifecycleProvider;
        this.activity = activity;
        // Instance field initializers run before the constructor body, so the null initializer on
        // shareApi below cannot overwrite this value.
        shareApi = UMShareAPI.get(activity);
    }


    public void login(final String phone, String pwd, String uid, final String nick_name, final String iconUrl,
                      final String type, final String gender, final SHARE_MEDIA share_media, final Map<String, String> userInfo) {
        // The request is sent only while a view is attached, so no request is made after detach.
        if (getView() != null) {
            ApiClient.getInstance().login(phone, pwd, uid, nick_name, iconUrl, type)
                    .compose(lifecycleProvider)
                    .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                        @Override
                        public void _onNext(UserInfoEntity data) {
                            // An empty type marks a phone/password login, which succeeds whatever
                            // the returned data contains.
                            if (TextUtils.isEmpty(type)) {
                                getView().loginSuccess(data);
                            } else {
                                // A third-party account whose returned phone is empty still needs
                                // a phone bound. The user info is saved first, and the original
                                // platform and profile map go back to the view for the binding
                                // step.
                                if (TextUtils.isEmpty(data.phone)) {
                                    UserManager.getInstence(activity).setUserInfo(data);
                                    getView().threeLoginToBind(share_media, userInfo);
                                } else {
                                    getView().loginSuccess(data);
                                }
                            }
                        }

                        // Only the error path hides the loading indicator here. On success, the
                        // view's callbacks handle it.
                        @Override
                        public void _onError(String msg) {
                            showMessage(msg);
                            getView().hideLoading();
                        }
                    });
        }
    }

    private UMShareAPI shareApi = null;

    //下面是第三方登录
    public void doThreeLogin(SHARE_MEDIA type) {
        // The outcome arrives asynchronously in authListener, and only if threeLoginResult
        // forwards the activity result.
        shareApi.doOauthVerify(activity, type, authListener);
    }

    /**
     * {@link com.umeng.socialize.UMAuthListener}授权方法的回调
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e(">>>>doAuthListener onStart" + platform);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.e(">>>>doAuthListener onComplete" + platform);
            // Authorization alone does not give the profile, so a second SDK call fetches it, and
            // its result lands in infoListener.
            shareApi.getPlatformInfo(activity, platform, infoListener);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.e(">>>>doAuthListener onError" + platform);
            if (getView() != null) {
                // The reason is the platform name followed by the failure text, and the profile
                // map is null.
                getView().threeLoginResult(false, platform, null, platform + "登陆失败");
            }
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e(">>>>doAuthListener onCancel" + platform);
            if (getView() != null) {
                getView().threeLoginResult(false, platform, null, platform + "登陆授权取消");
            }
        }
    };

    //授权 回调相应页面 处理返回结果
    public void threeLoginResult(int requestCode, int resultCode, Intent data) {
        // Call this from the host activity's onActivityResult. It passes the result on to the SDK,
        // which then fires the listener of the call in progress.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    private UMAuthListener infoListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e(">>>>onStart" + platform);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.e(">>>>onComplete" + platform);
            String uid;
            // WeChat identifies the user by openid, and every other platform by uid.
            // threeLoginPlatfrom applies the same rule.
            if (platform != SHARE_MEDIA.WEIXIN) {
                uid = data.get("uid");
            } else {
                uid = data.get("openid");
            }
            String nick_name = data.get("name");
            String iconUrl = data.get("iconurl");
            String gender = data.get("gender");
            LogUtils.e(">>> onComplete " + data.toString());

            if (getView() != null) {
                // On success the full profile map goes to the view with an empty reason. The view
                // decides whether to continue through threeLoginPlatfrom.
                getView().threeLoginResult(true, platform, data, "");
            }

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.e(">>>>onError" + platform);
            if (getView() != null) {
                getView().threeLoginResult(false, platform, null, platform + "登陆失败");
            }
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e(">>>>onCancel" + platform);
            if (getView() != null) {
                getView().threeLoginResult(false, platform, null, platform + "登陆授权取消");
            }
        }
    };

    public void threeLoginPlatfrom(SHARE_MEDIA type, Map<String, String> userInfo) {
        // A missing profile reports loginFaild and sends no request.
        if (userInfo == null) {
            if (getView() != null) {
                getView().loginFaild();
            }
            return;
        }
        // QQ maps to "qq", SINA to "sina" and WEIXIN to "wechat". Any other platform leaves the
        // type empty, and login then treats the call like a phone/password login.
        String itype = "";
        if (type == SHARE_MEDIA.QQ) {
            itype = "qq";
        } else if (type == SHARE_MEDIA.SINA) {
            itype = "sina";
        } else if (type == SHARE_MEDIA.WEIXIN) {
            itype = "wechat";
        }
        String gender = userInfo.get("gender");
        String uid;
        if (type != SHARE_MEDIA.WEIXIN) {
            uid = userInfo.get("uid");
        } else {
            uid = userInfo.get("openid");
        }
        // Only the exact value "男" becomes "0", and anything else such as "女" becomes "1". This
        // line needs the map to contain a gender entry.
        gender = gender.equals("男") ? "0" : "1";
        String nick_name = userInfo.get("name");
        String iconUrl = userInfo.get("iconurl");
        LogUtils.e(">>>>" + uid + "   ===    " + itype);
        // Phone and password are sent empty because the server identifies the account by uid and
        // type.
        login("", "", uid, nick_name, iconUrl, itype, gender, type, userInfo);
    }
}
