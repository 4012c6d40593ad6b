package com.cn.nordabex.moudle.live.presenter;

import android.content.Context;

import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.moudle.live.view.LiveView;

import java.util.List;

public class LivePresenter extends BasePresenter<LiveView> {
    private String identifier;
    private boolean enabled = true;

    private Context context;

    public void initIM(String userId) {
        this.identifier = userId;
    }

    public LivePresenter(Context context) {
        this.context = context;
    }

    public void getLiveUrl(String roomid) {
        ApiClient.getInstance().live("Live/getplayurl/streamId/" + roomid).safeSubscribe(new ProgressSubscriber<List<String>>() {
            @Override
            public void _onNext(List<String> string) {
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

    public void remove() {

    }

    public void sendSimpleMsg(final String message) {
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
