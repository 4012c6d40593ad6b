/*
 * Lists the user's certification levels and routes a tap to the matching flow. loadData asks
 * AuthPresenter for user info, which comes back through authList together with the level list, and
 * the user is kept for later checks. toAuth stops at finished items. Otherwise it opens a profile
 * page or an invite page, or first fetches the current audit record to choose between the audit
 * status page and an application form. An Approve_Success_Refresh event reloads the list.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.MyAuthBinding;
import com.cn.nordabex.moudle.adapter.AuthAdapter;
import com.cn.nordabex.moudle.bean.AuditArtEntity;
import com.cn.nordabex.moudle.bean.AuthEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.presenter.AuthPresenter;
import com.cn.nordabex.moudle.mine.set.InviteFriendActivity;
import com.cn.nordabex.moudle.mine.view.AuthListView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;

/**
 * 我的认证：列出各级会员认证及其状态，点击未完成的一项进入对应的认证流程。
 */
public class MyAuthActivity extends BaseMVPNormalActivity<AuthPresenter, MyAuthBinding> implements AuthListView {

    AuthAdapter authAdapter;
    /**
     * The last user info received by authList. It is null until the first load, and toAuth checks
     * for that before reading the verification status.
     */
    UserInfoEntity userInfo;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyAuthActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected AuthPresenter getPresenter() {
        // Created once and reused. bindToLifecycle ties its requests to this activity.
        if (presenter == null) {
            presenter = new AuthPresenter(bindToLifecycle());
        }
        return presenter;
    }

    @Override
    protected MyAuthBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_auth;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("我的认证");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter is created here, before initDatas attaches the click listener to it.
        authAdapter = new AuthAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(authAdapter);
    }

    @Override
    public void initDatas() {
        authAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped item in the adapter's current data by its position.
                toAuth(authAdapter.getData().get(position));
            }
        });
    }

    @Override
    public void loadData() {
        showLoading();
        presenter.getUserInfo();
    }

    @Override
    public void authList(UserInfoEntity userInfoEntity, List<AuthEntity> authEntities) {
        userInfo = userInfoEntity;
        // The adapter gets the user before the new list, so the rows are bound with current user
        // data.
        authAdapter.setmUserInfoEntity(userInfoEntity);
        authAdapter.setNewData(authEntities);
    }

    /**
     * 按认证等级进入对应流程：2 完善资料，3 邀请好友，4/10 艺术家与儿童艺术家认证，6 机构认证
     */
    private void toAuth(final AuthEntity item) {
        // Status 1 means the level is done. Level 2 then says it is completed, any other level
        // says certified, and nothing opens.
        if (item.status == 1) {
            showToast(item.level == 2 ? "已完善" : "已认证");
            return;
        }
        switch (item.level) {
            case 2:
                MineProfileActivity.start(activity);
                break;
            case 3:
                InviteFriendActivity.start(activity);
                break;
            case 4:
            case 10:
                // Levels 4 and 10 share one handler, which captures the tapped item for its level
                // and price. Only the request differs between them.
                ProgressSubscriber<AuditArtEntity> artSubscriber = new ProgressSubscriber<AuditArtEntity>() {
                    @Override
                    public void _onNext(AuditArtEntity auditArtEntity) {
                        // A nonzero audit status means an application already exists, so its
                        // status page opens. With status 0, a user whose real_verify_status is 1
                        // goes straight to the artist form. Otherwise, or when userInfo has not
                        // loaded yet, the user goes to ApproveLevelActivity first. For example,
                        // status 0 with real_verify_status 0 opens ApproveLevelActivity.
                        if (auditArtEntity.status != 0) {
                            AuditStatusActivity.start(activity, item.level, auditArtEntity.status, item.price);
                        } else if (userInfo != null && userInfo.real_verify_status == 1) {
                            ArtistCertificationActivity.start(activity, item.price, item.level);
                        } else {
                            ApproveLevelActivity.start(activity, item.level, item.price);
                        }
                    }
                };
                // Level 10 requests the audit record with argument 2, while level 4 uses the call
                // with no arguments.
                if (item.level == 10) {
                    ApiClient.getInstance().auditArtDetails(2).compose(this.<AuditArtEntity>bindToLifecycle()).safeSubscribe(artSubscriber);
                } else {
                    ApiClient.getInstance().auditArtDetails().compose(this.<AuditArtEntity>bindToLifecycle()).safeSubscribe(artSubscriber);
                }
                break;
            case 6:
                // Level 6 checks the agency record. A nonzero status opens the status page with
                // level 6; otherwise the agency form opens with the price.
                ApiClient.getInstance().getAgencyVerify().compose(this.<AuditArtEntity>bindToLifecycle())
                        .safeSubscribe(new ProgressSubscriber<AuditArtEntity>() {
                            @Override
                            public void _onNext(AuditArtEntity auditArtEntity) {
                                if (auditArtEntity.status != 0) {
                                    AuditStatusActivity.start(activity, 6, auditArtEntity.status, item.price);
                                } else {
                                    InstitutionsApproveActivity.start(activity, item.price);
                                }
                            }
                        });
                break;
            // Any level not handled above, such as 1 or 5, only shows a toast.
            default:
                showToast("该认证暂未开放");
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Approve_Success_Refresh")
    public void refresh(String msg) {
        // Runs loadData again, which refreshes both the list and userInfo after a successful
        // application.
        loadData();
    }
}
