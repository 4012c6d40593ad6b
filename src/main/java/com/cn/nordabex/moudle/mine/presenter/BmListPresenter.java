package com.cn.nordabex.moudle.mine.presenter;

import android.content.Context;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.MineBmListEntity;
import com.cn.nordabex.moudle.mine.view.MineBmListView;

import java.util.List;

public class BmListPresenter extends BasePresenter<MineBmListView> {

    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;
    Context context;
    public BmListPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider, Context context) {
        this.lifecycleProvider = lifecycleProvider;
        this.context = context;
    }

    public void getData(int currentPage,int pageSize) {
        ApiClient.getInstance().mineBMList(currentPage, pageSize).compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<MineBmListEntity>>() {
                    @Override
                    public void _onNext(List<MineBmListEntity> tmpResult) {
                        // No content() call comes before delivery here, unlike the attention,
                        // course and message presenters. Any state switch is left to the view.
                        getView().getListdata(tmpResult);
                    }

                    @Override
                    public void _onError(String tmpErrorMessage) {
                        showMessage(tmpErrorMessage);
                    }
                });

    }
}
