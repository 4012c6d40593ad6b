/*
 * Fetches one page of goods for a category and reports it to the attached GoodsListView. The
 * lifecycle transformer given at construction is composed into each request.
 */
package com.cn.nordabex.moudle.goods.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.goods.view.GoodsListView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class GoodsListPresenter extends BasePresenter<GoodsListView> {
    /**
     * Applied with compose, so the request follows the owning screen's lifecycle.
     */
    LifecycleTransformer lifecycle;
    public GoodsListPresenter(LifecycleTransformer lifecycle){
        this.lifecycle = lifecycle;
    }

    public void getGoodsData(String id,int index){
        ApiClient.getInstance().moreCategoriesGoodsData(id,index)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<GoodsEntity>>() {
                    @Override
                    public void _onNext(List<GoodsEntity> goodsEntities) {
                        // content() takes the screen out of its loading or error state before the
                        // data is delivered.
                        getView().content();
                        getView().getGoodsData(goodsEntities);
                    }

                    @Override
                    public void _onError(String message) {
                        // The failure message is passed to the view, which shows its error state.
                        getView().error(message);
                    }
                });
    }
}
