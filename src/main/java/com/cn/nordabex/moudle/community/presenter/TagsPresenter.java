/*
 * Fetches a list of tag or category entries for a CategoriesView, choosing the endpoint from a
 * numeric type. Every branch reports back the same way: the list goes to getTags on success, and
 * on failure the message is shown and getFail is called.
 */
package com.cn.nordabex.moudle.community.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.CategoriesEntity;
import com.cn.nordabex.moudle.community.view.CategoriesView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class TagsPresenter extends BasePresenter<CategoriesView> {

    /**
     * Typed to the tag list so that each compose call matches the List<CategoriesEntity> streams;
     * this one transformer is shared by all five requests.
     */
    LifecycleTransformer<List<CategoriesEntity>> lifecycle;
    public TagsPresenter(LifecycleTransformer<List<CategoriesEntity>> lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * 按类型获取标签
     * @param type 0为报告标签;1为文章标签;2、3为活动标签;4为标签;5为分类;其他类型不请求
     */
    public void getTags(int type){
        // Type 4 uses the general tag endpoint and type 5 the classes endpoint; neither takes an
        // argument.
        if(type==4){
            ApiClient.getInstance().tags().compose(lifecycle)
                    .safeSubscribe(new SimpleSubscriber<List<CategoriesEntity>>() {
                        @Override
                        public void _onNext(List<CategoriesEntity> data) {
                            getView().getTags(data);
                        }

                        @Override
                        public void _onError(String msg) {
                            showMessage(msg);
                            getView().getFail();
                        }
                    });
        }else if(type==5){
            ApiClient.getInstance().classes().compose(lifecycle)
                    .safeSubscribe(new SimpleSubscriber<List<CategoriesEntity>>() {
                        @Override
                        public void _onNext(List<CategoriesEntity> data) {
                            getView().getTags(data);
                        }

                        @Override
                        public void _onError(String msg) {
                            showMessage(msg);
                            getView().getFail();
                        }
                    });

        }else if(type==3||type==2){
            // Types 2 and 3 share one endpoint and pass the type through as its argument.
            ApiClient.getInstance().activityTags(type).compose(lifecycle)
                    .safeSubscribe(new SimpleSubscriber<List<CategoriesEntity>>() {
                        @Override
                        public void _onNext(List<CategoriesEntity> data) {
                            getView().getTags(data);
                        }

                        @Override
                        public void _onError(String msg) {
                            showMessage(msg);
                            getView().getFail();
                        }
                    });
        }else{
            // Types 0 and 1 map to the report and article tag endpoints. Any other value, such as
            // -1 or 6, matches no branch, so no request is made. The view then receives neither
            // getTags nor getFail, and a caller waiting for one of them must allow for that.
            if(type==0){
                ApiClient.getInstance().reportTags().compose(lifecycle)
                        .safeSubscribe(new SimpleSubscriber<List<CategoriesEntity>>() {
                            @Override
                            public void _onNext(List<CategoriesEntity> data) {
                                getView().getTags(data);
                            }

                            @Override
                            public void _onError(String msg) {
                                showMessage(msg);
                                getView().getFail();
                            }
                        });
            }else if(type==1){
                ApiClient.getInstance().articleTags().compose(lifecycle)
                        .safeSubscribe(new SimpleSubscriber<List<CategoriesEntity>>() {
                            @Override
                            public void _onNext(List<CategoriesEntity> data) {
                                getView().getTags(data);
                            }

                            @Override
                            public void _onError(String msg) {
                                showMessage(msg);
                                getView().getFail();
                            }
                        });
            }
        }
    }
}
