/*
 * Loads pages of art-circle posts and posts replies to them, both through the ApiClient singleton
 * and both composed with the lifecycle transformer supplied at construction. The list request
 * reports to the view as content or error. The reply request uses a progress subscriber and
 * reports only success.
 */
package com.cn.nordabex.moudle.main.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.main.view.ArtCicleView;

import java.util.List;

public class ArtCiclePresenter extends BasePresenter<ArtCicleView> {

    com.trello.rxlifecycle2.LifecycleTransformer lifecycle;

    public ArtCiclePresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void getArtCicle(int page) {
        ApiClient.getInstance()
                .artCicleList(page)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<ArtCicleEntity>>() {
                    @Override
                    public void _onNext(List<ArtCicleEntity> artCircles) {
                        getView().content();
                        getView().getArtCicle(artCircles);

                    }

                    @Override
                    public void _onError(String message) {

                        getView().error(message);
                    }
                });
    }

    /**
     * position is never sent to the server; it is captured as final so the view can place the
     * returned comment at the row the reply came from. No _onError is overridden here, so a failed
     * reply gets only ProgressSubscriber's default handling.
     */
    public void reply(String posts_id, String content, final int position){
        ApiClient.getInstance()
                .circlecomment(posts_id, content)
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<ArtCicleEntity.CommentsBean>() {
                    @Override
                    public void _onNext(ArtCicleEntity.CommentsBean commentsBean) {
                        getView().replySuccess(commentsBean, position);

                    }
                });
    }

}
