package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.CoursesEntity;
import com.cn.nordabex.moudle.mine.view.MyCoursesView;

import java.util.List;

public class ClassPresenter extends BasePresenter<MyCoursesView> {
    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;

    public ClassPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * The page number goes to the API unchanged. The caller keeps track of which page to request
     * next.
     */
    public void getMyClass(int page) {
        ApiClient.getInstance().myClass(page)
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<CoursesEntity>>() {
                    @Override
                    public void _onNext(List<CoursesEntity> tmpResult) {
                        getView().content();
                        getView().getMyClass(tmpResult);
                    }

                    @Override
                    public void _onError(String tmpErrorMessage) {
                        getView().error(tmpErrorMessage);
                    }
                });
    }
}
