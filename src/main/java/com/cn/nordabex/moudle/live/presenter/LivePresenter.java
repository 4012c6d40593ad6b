/*
 * Drives a live room screen: it fetches play and push URLs, subscribes to a room, sends chat
 * messages, and polls for chat every three seconds. initIM starts a session for one identifier.
 * readMessages fetches from the offset in received and reschedules itself through the main-thread
 * handler, and remove stops the cycle. The generation counter and the enabled flag together let
 * replies from an older session or a left room be dropped.
 */
package com.cn.nordabex.moudle.live.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.bean.ChatEntity;
import com.cn.nordabex.moudle.live.view.LiveView;

import java.util.Collections;
import java.util.List;

public class LivePresenter extends BasePresenter<LiveView> {
    private String identifier;
    private boolean enabled = true;

    private Context context;
    /**
     * Bound to the main looper, so each scheduled poll starts on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int received;//已读到的消息条数
    private int generation;//当前聊天室的请求代数

    //进入直播间的聊天：先取历史消息，之后每3秒取新消息
    public void initIM(String userId) {
        // A repeat call for the same identifier while still enabled is ignored, so polling is not
        // doubled. After remove(), the same id restarts it because enabled is false.
        if (userId != null && userId.equals(identifier) && enabled) {
            return;
        }
        handler.removeCallbacks(poll);
        this.identifier = userId;
        enabled = true;
        received = 0;
        // Bumping the generation marks every request already in flight as stale. The posted task
        // and the reply callbacks compare against it.
        final int gen = ++generation;
        //历史消息在进入聊天室之后才到：等界面布局好（两页的聊天列表已建好）再取
        ((Activity) context).getWindow().getDecorView().post(() -> {
            if (gen == generation) {
                readMessages(true);
            }
        });
    }

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            readMessages(false);
        }
    };

    private void readMessages(final boolean history) {
        final int gen = generation;
        ApiClient.getInstance().liveMessages(identifier, received).safeSubscribe(new SimpleSubscriber<List<ChatEntity>>() {
            @Override
            public void _onNext(List<ChatEntity> messages) {
                if (gen != generation || !enabled || getView() == null) {
                    return;
                }
                // received is the offset for the next request. For example, a history reply of 12
                // messages makes the next poll ask from 12.
                received += messages.size();
                String me = "ART_" + UserManager.getInstence(context).getUserId();
                for (ChatEntity message : messages) {
                    message.type = me.equals(message.identifier) ? ChatEntity.CHAT_RIGHT : ChatEntity.CHAT_LEFT;
                }
                // History is reversed before the view gets it. Polled messages from the current
                // user are skipped, because sendSimpleMsg already hands each sent message to the
                // view through sendMsgSuccess.
                if (history) {
                    Collections.reverse(messages);
                    getView().historyChatData(messages);
                } else {
                    for (ChatEntity message : messages) {
                        if (message.type == ChatEntity.CHAT_LEFT) {
                            getView().onNewMsg(message);
                        }
                    }
                }
                // Rescheduling only happens on a current, enabled reply, so a stale or left
                // session stops polling after its last reply.
                handler.postDelayed(poll, 3000);
            }

            @Override
            public void _onError(String error) {
                if (enabled && gen == generation) {
                    handler.postDelayed(poll, 3000);
                }
            }
        });
    }

    public LivePresenter(Context context) {
        this.context = context;
    }

    public void getLiveUrl(String roomid) {
        ApiClient.getInstance().live("Live/getplayurl/streamId/" + roomid).safeSubscribe(new ProgressSubscriber<List<String>>() {
            @Override
            public void _onNext(List<String> string) {
                // The reply list must hold at least two entries. The second one is passed on as
                // the play URL.
                getView().playurl(string.get(1));

            }

        });
    }

    public void getlivePush(String roomid) {
        ApiClient.getInstance().livePush("Live/getpushurl/streamId/" + roomid).safeSubscribe(new ProgressSubscriber<SimpleStringEntity>() {
            @Override
            public void _onNext(SimpleStringEntity string) {
                getView().pushUrl(string.push_url);
            }

        });
    }

    //离开直播间：不再取消息
    public void remove() {
        enabled = false;
        handler.removeCallbacks(poll);
    }

    public void sendSimpleMsg(final String message) {
        ApiClient.getInstance().liveSendMessage(identifier, message).safeSubscribe(new ProgressSubscriber<ChatEntity>() {
            @Override
            public void _onNext(ChatEntity chat) {
                chat.type = ChatEntity.CHAT_RIGHT;
                getView().sendMsgSuccess(chat);
            }
        });
    }

    public void subLive(String roomid) {
        ApiClient.getInstance().liveSub(roomid).safeSubscribe(new ProgressSubscriber() {
            @Override
            public void _onNext(Object object) {
                getView().subLiveSuccess();
            }

        });

    }
}
