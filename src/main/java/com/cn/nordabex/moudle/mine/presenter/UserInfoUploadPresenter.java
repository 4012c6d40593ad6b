package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.upload.HttpClient;
import com.cn.nordabex.baselib.framework.http.upload.UploadCallback;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.view.UserProfileView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class UserInfoUploadPresenter extends BasePresenter<UserProfileView> {

    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;

    public UserInfoUploadPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }


    public void getUserInfo() {
        ApiClient.getInstance().myInfo()
                .compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity tmpResult) {
                        // This is the profile object that upload checks and that update reads
                        // every field from.
                        getView().userInfo(tmpResult);
                    }
                });
    }

    public void upload(String path) {
        getView().showLoading();
        // Without a profile there is nothing to write cover_image into. The profile is requested
        // instead, and the file is not sent on this call.
        if (getView().getUserInfo() == null) {
            showMessage("请稍后...");
            getUserInfo();
            return;
        }
        // This upload uses a callback rather than an Rx stream, so compose(lifecycleProvider) does
        // not apply to it.
        HttpClient.getInstance().upLoadFile("Upload/upload", new File(path), new UploadCallback<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                BaseEntity baseEntity = new BaseEntity<>();
                Type type = new TypeToken<BaseEntity<SimpleStringEntity>>() {
                }.getType();
                //返回的类型是基类，这里传入类型去解析
                try {
                    baseEntity = new Gson().fromJson(responseBody.string(), type);
                    // Status 1 counts as success. data is then cast to SimpleStringEntity, the
                    // type the TypeToken above parsed it as.
                    if (baseEntity.status == 1) {
                        SimpleStringEntity baseEntity1 = (SimpleStringEntity) baseEntity.data;
                        // The new path goes into the view's own profile object, so update sends it
                        // along with every unchanged field.
                        getView().getUserInfo().cover_image = baseEntity1.path;
                        update();
                    } else {
                        // Any other status hides loading and shows the server's msg as text.
                        getView().hideLoading();
                        showMessage(baseEntity.msg+ "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onUpLoadFail(Throwable e) {
                // The exception text is logged and loading hidden; no message reaches the user on
                // this path.
                LogUtils.e("path = "+e.toString());
                getView().hideLoading();
            }

            @Override
            public void onProgress(int progress) {
                // Progress is only logged; the view is not updated with it.
                LogUtils.e(" path progress" + progress);
            }
        });
    }

    /**
     * Unlike UserInfoEditPresenter.update, this does not show loading itself. It relies on upload
     * having shown it and hides it on either outcome.
     */
    public void update() {
        ApiClient.getInstance().updateUserInfo(
                getView().getUserInfo().header_image,
                getView().getUserInfo().nickname,
                String.valueOf(getView().getUserInfo().sex),
                getView().getUserInfo().birthday,
                getView().getUserInfo().education,
                getView().getUserInfo().city,
                getView().getUserInfo().email,
                getView().getUserInfo().cover_image,
                getView().getUserInfo().intro,
                getView().getUserInfo().real_name,
                getView().getUserInfo().detailed_address,
                getView().getUserInfo().association,
                String.valueOf(getView().getUserInfo().baidu)
        ).compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity tmpResult) {
                        // Results go to the view only while it is non-null. The server's returned
                        // profile, not the locally edited copy, is passed to userInfo.
                        if (getView() != null) {
                            getView().userInfo(tmpResult);
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void _onError(String tmpErrorMessage) {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

}
