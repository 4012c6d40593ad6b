/*
 * Callbacks that LivePresenter uses to hand stream URLs, subscription results, and history or new
 * chat messages to the live screen.
 */
package com.cn.nordabex.moudle.live.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ChatEntity;

import java.util.List;

public interface LiveView extends StateView {



    void pushUrl(String url);
    void playurl(String url);
    boolean isLogin();
    void subLiveSuccess();

    void historyChatData(List<ChatEntity> chatEntities);

    void sendMsgSuccess(ChatEntity info);

    void onNewMsg(ChatEntity info);
}
