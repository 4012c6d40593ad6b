package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.BankEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.view.RechargeView;

import java.util.List;

public class BankPresenter extends BasePresenter<RechargeView> {
    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;

    public BankPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getBankList() {
        // Loading is shown once here and stays visible across both chained requests. It is hidden
        // only when the profile request finishes or either request fails.
        getView().showLoading();
        ApiClient.getInstance().bankList()
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<BankEntity>>() {
                    @Override
                    public void _onNext(List<BankEntity> list) {
                        // The bank list is not delivered yet; it is carried into the profile
                        // request so the view gets both in one call.
                        getUserInfo(list);
                    }

                    @Override
                    public void _onError(String message) {
                        getView().hideLoading();
                        showMessage(message);
                    }
                });
    }

    /**
     * This carries the bank list from getBankList into the profile callback. Calling it directly
     * with null behaves the same as the no-argument overload.
     */
    public void getUserInfo(List<BankEntity> bankList) {
        ApiClient.getInstance().myInfo()
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        getView().getBankUserInfo(bankList, userInfoEntity);
                        getView().hideLoading();
                    }

                    @Override
                    public void _onError(String message) {
                        getView().hideLoading();
                        showMessage(message);
                    }
                });
    }

    /**
     * This does not show loading itself but hides it when done. The view receives null as the bank
     * list here, so getBankUserInfo has to handle that case.
     */
    public void getUserInfo() {
        ApiClient.getInstance().myInfo()
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        getView().getBankUserInfo(null, userInfoEntity);
                        getView().hideLoading();
                    }

                    @Override
                    public void _onError(String message) {
                        getView().hideLoading();
                        showMessage(message);
                    }
                });
    }

    /**
     * money and pay_type are forwarded as strings unchanged. Only success is handled here, so
     * failures get whatever ProgressSubscriber does by default.
     */
    public void recharge(String money, String pay_type) {
        ApiClient.getInstance().recharge(money, pay_type)
                .compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber() {
                    @Override
                    public void _onNext(Object o) {
                        getView().rechargeSuccess();
                    }
                });
    }

}
