package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.RecordEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.view.ScoreView;

import java.util.List;

public class ScorePresenter extends BasePresenter<ScoreView> {
    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;

    public ScorePresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void scoreList(int page) {
        ApiClient.getInstance().scoreList(page)
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<RecordEntity>>() {
                    @Override
                    public void _onNext(List<RecordEntity> tmpResult) {
                        getView().content();
                        getView().scoreList(tmpResult);
                    }

                    @Override
                    public void _onError(String tmpErrorMessage) {
                        getView().error(tmpErrorMessage);
                    }
                });
    }

    /**
     * This shares its view callback with scoreList, so the view cannot tell from the call which
     * endpoint produced the records. The caller decides which method to use.
     */
    public void moneyRecordList(int page) {
        ApiClient.getInstance().monerRecordList(page)
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<RecordEntity>>() {
                    @Override
                    public void _onNext(List<RecordEntity> tmpResult) {
                        getView().content();
                        getView().scoreList(tmpResult);
                    }

                    @Override
                    public void _onError(String tmpErrorMessage) {
                        getView().error(tmpErrorMessage);
                    }
                });
    }

    /**
     * This request is independent of the record requests and can finish in either order relative
     * to them.
     */
    public void getUserInfo() {
        ApiClient.getInstance().myInfo()
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity tmpResult) {
                        getView().userInfo(tmpResult);
                    }

                    // A failed profile load is dropped: the view is not notified and keeps its
                    // current state.
                    @Override
                    public void _onError(String tmpErrorMessage) {

                    }
                });
    }
}
