/*
 * Loads the user's bank cards and deletes one by id, reporting to BankListView. The list request
 * uses a SimpleSubscriber and sets the view's content or error state itself, while deletion runs
 * under a ProgressSubscriber and only reports success.
 */
package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.BankEntity;
import com.cn.nordabex.moudle.mine.view.BankListView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class BankCardPresenter extends BasePresenter<BankListView> {
    LifecycleTransformer lifecycleProvider;

    public BankCardPresenter(LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getBankList() {
        ApiClient.getInstance().bankList().compose(lifecycleProvider).safeSubscribe(new SimpleSubscriber<List<BankEntity>>() {
            @Override
            public void _onNext(List<BankEntity> list) {
                // The view switches to its content state before the list is handed over.
                getView().content();
                getView().getBankList(list);
            }

            @Override
            public void _onError(String e) {
                // A failed load puts the view in its error state with the message.
                getView().error(e);
            }
        });
    }


    public void del(String id, final int position) {
        ApiClient.getInstance().delBankCard(id).compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        // Reports the caller's position back so the view can drop that row; the
                        // list is not reloaded here.
                        getView().delSuccess(position);
                    }
                });
    }
}
