/*
 * Fetches audit-article details and the agency verification record from ApiClient and passes each
 * result to the attached AuditArtView. Every request is composed with the lifecycle transformer
 * given at construction and runs under a ProgressSubscriber.
 */
package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.moudle.bean.AuditArtEntity;
import com.cn.nordabex.moudle.mine.view.AuditArtView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class AuditArtPresenter extends BasePresenter<AuditArtView> {
    /**
     * Applied to each request so it ends with the owning screen's lifecycle.
     */
    LifecycleTransformer lifecycleProvider;

    public AuditArtPresenter(LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getArt(int type) {
        // Type 10 calls auditArtDetails with the argument 2; any other type calls the variant
        // without arguments, and both results go to getAuditArt.
        if (type == 10) {
            ApiClient.getInstance().auditArtDetails(2).compose(lifecycleProvider).safeSubscribe(new ProgressSubscriber<AuditArtEntity>() {
                @Override
                public void _onNext(AuditArtEntity bean) {
                    getView().getAuditArt(bean);
                }
            });
        } else {
            ApiClient.getInstance().auditArtDetails().compose(lifecycleProvider).safeSubscribe(new ProgressSubscriber<AuditArtEntity>() {
                @Override
                public void _onNext(AuditArtEntity bean) {
                    getView().getAuditArt(bean);
                }
            });
        }
    }

    public void getAgencyVerify() {
        ApiClient.getInstance().getAgencyVerify().compose(lifecycleProvider).safeSubscribe(new ProgressSubscriber<AuditArtEntity>() {
            @Override
            public void _onNext(AuditArtEntity bean) {
                getView().getAgencyVerify(bean);
            }
        });
    }
}
