/*
 * Invite screen: it shows fixed description text, loads the user's profile to display the invite
 * code, and lets the user share an invite through SharePopup. initDatas builds the popup and the
 * button's click handler, and loadData fills userInfo and the popup's share content. sharePopup
 * must therefore already exist when loadData's response arrives. Until userInfo is set, tapping
 * the button shows a wait toast and requests the profile again instead of opening the popup.
 */
package com.cn.nordabex.moudle.mine.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.InviteFriendBinding;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.pop.SharePopup;

public class InviteFriendActivity extends BaseActivty {
    /**
     * Anchored to tellButton; its share content is filled only when the myInfo response arrives in
     * loadData.
     */
    SharePopup sharePopup;

    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, InviteFriendActivity.class);
        context.startActivity(starter);
    }

    protected InviteFriendBinding setTitleBarListeners() {
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (InviteFriendBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText("邀请好友");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((InviteFriendBinding) binding).descText.setText("好友下载您分享的“示例邀请卡”，注册账号成为会员后，您将得到5积分奖励，积分可用于平台后续推出的服务。");
    }

    @Override
    public void initDatas() {
        sharePopup = new SharePopup(((InviteFriendBinding) binding).tellButton, activity);
        ((InviteFriendBinding) binding).tellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // user info not loaded yet: request it again instead of sharing
                if (userInfo == null) {
                    showToast("请稍后...");
                    // Each early tap sends another request, so several taps before the first reply
                    // send several requests.
                    loadData();
                    return;
                }
                sharePopup.display();
            }
        });
    }

    /**
     * Null until the myInfo request succeeds; the click handler uses it as the sign that share
     * content is ready.
     */
    UserInfoEntity userInfo;

    @Override
    public void loadData() {
        ApiClient.getInstance().myInfo().safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity userInfoResponse) {
                // userInfo, the invite code text and the share content are all filled from this
                // one response.
                userInfo = userInfoResponse;
                ((InviteFriendBinding) binding).inviteCodeText.setText(userInfoResponse.invite_code);
                // The share link joins the user id held by UserManager with invite_code from the
                // response. The remaining arguments mix the response nickname with the nickname
                // and face stored in UserManager.
                sharePopup.setShareContent("http://web.share.example/#/invite/" + UserManager.getInstence(activity).getUserId() + "/" + userInfoResponse.invite_code, userInfoResponse.nickname, UserManager.getInstence(activity).getNickName() + "邀请您加入示例啦", UserManager.getInstence(activity).getFace(), 13, UserManager.getInstence(activity).getUserId(), userInfoResponse.nickname);
            }
        });
    }
}
