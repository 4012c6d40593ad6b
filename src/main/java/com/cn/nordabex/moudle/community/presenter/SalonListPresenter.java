/*
 * Loads salon lists for a UserListView in two ways: a paged salon list that already arrives as
 * users, and a ranking list whose entries are reduced to users, so the same view can show both.
 * Each success calls content() before list(). Each failure goes only to the view's error.
 */
package com.cn.nordabex.moudle.community.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.CommunityTopEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.community.view.UserListView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class SalonListPresenter extends BasePresenter<UserListView> {
    LifecycleTransformer lifecycle;
    public SalonListPresenter(LifecycleTransformer lifecycle) {

        this.lifecycle = lifecycle;
    }
    public void salonMoreList(int page, int pageSize){
        // page and pageSize go straight to the API. The two overloads share the name salonMoreList
        // and differ only in parameter count and endpoint.
        ApiClient.getInstance().salonMoreList(page,pageSize).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<UserInfoEntity>>() {
            @Override
            public void _onNext(List<UserInfoEntity> data) {
                getView().content();
                getView().list(data);
            }

            @Override
            public void _onError(String msg) {
                getView().error(msg);
            }
        });
    }
    /**
     * 沙龙排行列表，转换为用户列表显示
     * @param page
     */
    public void salonMoreList(int page){
        ApiClient.getInstance().salonTopList(page).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<CommunityTopEntity>>() {
            @Override
            public void _onNext(List<CommunityTopEntity> data) {
                getView().content();
                List<UserInfoEntity> list=new ArrayList<>();
                // Copies five fields of each entry's user (nickname, header_image, fans, id and
                // level) into a new UserInfoEntity, and other fields keep their defaults. An empty
                // response yields an empty list that is still passed to the view.
                for (int i = 0; i <data.size() ; i++) {
                    UserInfoEntity userInfo= new UserInfoEntity();
                    userInfo.nickname=data.get(i).user.nickname;
                    userInfo.header_image=data.get(i).user.header_image;
                    userInfo.fans=data.get(i).user.fans;
                    userInfo.id=data.get(i).user.id;
                    userInfo.level=data.get(i).user.level;
                    list.add(userInfo);
                }
                getView().list(list);
            }

            @Override
            public void _onError(String msg) {
                getView().error(msg);
            }
        });
    }
}
