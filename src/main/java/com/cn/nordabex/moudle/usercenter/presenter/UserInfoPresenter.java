/*
 * Drives a user profile screen: loading user data, toggling a follow, and uploading and saving
 * profile images and fields. getUserInfo loads the viewed user and, when someone is logged in,
 * chains getMyInfo so the view gets both users in one call; the signed-in user is cached in
 * userInfo for prise. upload sends an image, writes the returned path into the view's user info
 * and calls update, which posts every profile field and clears the loading indicator.
 */
package com.cn.nordabex.moudle.usercenter.presenter;

import android.content.Context;

import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.upload.HttpClient;
import com.cn.nordabex.baselib.framework.http.upload.UploadCallback;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.usercenter.view.UserCenterView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class UserInfoPresenter extends BasePresenter<UserCenterView> {
    LifecycleTransformer lifecycle;
    /**
     * Used only to read the login state through UserManager.
     */
    Context context;
    /**
     * Holds the signed-in user's own info, filled by getMyInfo and null until that succeeds. prise
     * passes it as the second argument so the view keeps it after a follow toggle.
     */
    UserInfoEntity userInfo;

    public UserInfoPresenter(LifecycleTransformer lifecycle, Context context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo(final String userId) {
        ApiClient.getInstance().otherUserInfo(userId).compose(lifecycle).safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(final UserInfoEntity mySelfInfoEntity) {
                // Without a login there is no own profile to fetch, so the view gets null as the
                // second argument.
                if (UserManager.getInstence(context).isLogin()) {
                    getMyInfo(mySelfInfoEntity);
                } else {
                    getView().userInfo(mySelfInfoEntity, null);
                }
            }
        });
    }

    /**
     * info is the viewed user that was already loaded. It is passed through unchanged so the view
     * receives both objects together.
     */
    public void getMyInfo(final UserInfoEntity info) {
        ApiClient.getInstance().myInfo().compose(lifecycle).safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity mySelfInfoEntity) {
                userInfo = mySelfInfoEntity;
                getView().userInfo(info, mySelfInfoEntity);
            }
        });
    }

    /* 关注/取消关注*/
    public void prise(String userId) {
        ApiClient.getInstance().attentionUser(userId).compose(lifecycle).safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity mySelfInfoEntity) {
                // The response takes the viewed user's place and is paired with the cached own
                // info, which is still null if getMyInfo has not succeeded.
                getView().userInfo(mySelfInfoEntity, userInfo);

            }

            @Override
            public void _onError(String error) {
                showMessage(error);
            }
        });
    }

    /* 保存*/
    public void upload(String path, final int type) {
        // The indicator is cleared later by update's callbacks, by a non-success status, or by an
        // upload failure.
        getView().showLoading();
        HttpClient.getInstance().upLoadFile("Upload/upload", new File(path), new UploadCallback<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody result) {
                BaseEntity baseEntity = new BaseEntity();
                Type stringType = new TypeToken<BaseEntity<SimpleStringEntity>>() {
                }.getType();

                try {
                    // Reading the body as a string can throw IOException; that case is only
                    // printed.
                    baseEntity = new Gson().fromJson(result.string(), stringType);
                    if (baseEntity.status == 1) {
                        // type 0 sets the cover image; any other value sets the header image.
                        if (type == 0) {
                            getView().getUserInfo().cover_image = ((SimpleStringEntity) baseEntity.data).path;

                        } else {
                            getView().getUserInfo().header_image = ((SimpleStringEntity) baseEntity.data).path;
                        }

                        // Sends the whole user info object, so the new path is saved together with
                        // all the other current fields.
                        update();
                    } else {
                        getView().hideLoading();
                        showMessage("" + baseEntity.msg);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUpLoadFail(Throwable t) {
                LogUtils.e("path = " + t.toString());
                getView().hideLoading();
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.e(" path progress" + progress);
            }
        });
    }

    /*更新信息*/
    public void update() {
        // Every field is read from the view's user info; sex and baidu are turned into strings
        // with String.valueOf.
        ApiClient.getInstance().updateUserInfo(getView().getUserInfo().header_image, getView().getUserInfo().nickname, String.valueOf(getView().getUserInfo().sex),
                getView().getUserInfo().birthday, getView().getUserInfo().education, getView().getUserInfo().city,
                getView().getUserInfo().email, getView().getUserInfo().cover_image, getView().getUserInfo().intro,
                getView().getUserInfo().real_name, getView().getUserInfo().detailed_address, getView().getUserInfo().association, String.valueOf(getView().getUserInfo().baidu)).compose(lifecycle).safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity userInfoEntity) {
                // The view may be gone when the response arrives, so it is checked before use.
                if (getView() != null) {
                    getView().userInfo(userInfoEntity, userInfoEntity);
                    getView().hideLoading();
                }
            }

            @Override
            public void _onError(String error) {
                if (getView() != null) getView().hideLoading();
            }
        });
    }
}
