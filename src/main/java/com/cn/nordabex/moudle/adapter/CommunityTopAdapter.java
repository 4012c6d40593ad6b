/*
 * Binds each community top-user row: a round avatar, the nickname, the user's diff_for_humans text
 * in the fans-number view, up to three work thumbnails in a nested three-column grid, and a follow
 * button. Tapping the row opens that user's center. Tapping a thumbnail opens WebViewActivity with
 * mode 5 when the work's is_sale is nonzero and 6 otherwise. The follow button checks login and
 * then level before calling the API. On success it flips entity.user.is_listen in place and swaps
 * the icon, so the model and the view agree when the row is bound again.
 */
package com.cn.nordabex.moudle.adapter;

import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.CommunityTopEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityTopAdapter extends BaseQuickAdapter<CommunityTopEntity,BaseViewHolder> {


    /**
     * No list is passed here, so rows appear only once data is handed to the base adapter; every
     * row inflates item_community_top.
     */
    public CommunityTopAdapter() {
        super(R.layout.item_community_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityTopEntity item) {
        bindTop(helper,item);
    }


    /**
     * Called from convert on each bind. holder and entity are final so the click listeners and the
     * network callback below can capture them.
     */
    protected void bindTop(final BaseViewHolder holder, final CommunityTopEntity entity){

        ImageLoader.loadRoundImg(entity.user.header_image,(ImageView)holder.getView(R.id.iv_header_img));
        holder.setText(R.id.tv_name,entity.user.nickname).setText(R.id.tv_fans_num,entity.user.diff_for_humans);
        RecyclerView rv_content = holder.getView(R.id.rv_content);
        // A new grid manager and nested adapter are built on every bind, so a recycled row never
        // keeps the previous user's works.
        rv_content.setLayoutManager(new GridLayoutManager(mContext,3));
        List<CommunityTopEntity.WorksBean> workList = new ArrayList<>();
        // Caps the grid at three works. With five works only indices 0 to 2 are copied; with two
        // works both are added. entity.works must be non-null here.
        if (entity.works.size() > 3){
            for (int i = 0; i < 3; i++) {
                workList.add(entity.works.get(i));
            }
        }else {
            workList.addAll(entity.works);
        }
        rv_content.setAdapter(new BaseQuickAdapter<CommunityTopEntity.WorksBean,BaseViewHolder>(R.layout.item_comment_img,workList){

            @Override
            protected void convert(BaseViewHolder helper, CommunityTopEntity.WorksBean item) {
                bindWorkCover(helper,item);
            }


            protected void bindWorkCover(BaseViewHolder holder, final CommunityTopEntity.WorksBean bean){
                ImageView iv_comment_cover = holder.getView(R.id.iv_comment_cover);
                // Each thumbnail is forced to 70 by 70 dp, converted to pixels by
                // TitleBarView.dip2px.
                iv_comment_cover.setLayoutParams(new RelativeLayout.LayoutParams(TitleBarView.dip2px(70),TitleBarView.dip2px(70)));
                // Only the first gallery image is used; a null or empty gallery loads nothing.
                if (bean.gallery!= null && !bean.gallery.isEmpty()){

                    ImageLoader.loadNormalImg(bean.gallery.get(0).image,iv_comment_cover);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String image = "";
                        if (bean.gallery != null && !bean.gallery.isEmpty()) {
                            image = bean.gallery.get(0).image;
                        }
                        // The cover passed on is the first gallery image, or an empty string when
                        // there is no gallery; the nickname comes from the outer row's user, not
                        // from the work.
                        if (bean.is_sale != 0) {
                            WebViewActivity.start(entity.user.nickname,mContext, bean.id, 5, bean.name, bean.inspiration, image);
                        } else {
                            WebViewActivity.start(entity.user.nickname,mContext, bean.id, 6, bean.name, bean.inspiration, image);
                        }
                    }
                });
            }
        });

        // A tap anywhere on the row outside the follow button and the thumbnails opens the user
        // center with the user's id and level.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserCenterActivity.start(mContext,entity.user.id,entity.user.level);
            }
        });

        // Only is_listen equal to 1 shows the followed icon; any other value shows the follow
        // icon.
        if (entity.user.is_listen == 1){
            holder.setImageResource(R.id.iv_attention, R.drawable.yiguanzhu);
        }else {
            holder.setImageResource(R.id.iv_attention, R.drawable.jiaguanzhu);
        }

        holder.getView(R.id.rfl_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login. Users below level 2 get a dialog that offers
                // membership. Only level 2 and above reach the API call.
                if(!UserManager.getInstence(mContext).isLogin()){
                    LoginActivity.start(mContext);
                    return;
                }
                if(UserManager.getInstence(mContext).getLevel() < 2){
                    AlertDialogUtil.show(mContext, "只有会员权限才能关注\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button opens MyAuthActivity; the other button just
                            // dismisses the dialog.
                            if(which == DialogInterface.BUTTON_POSITIVE){
                                MyAuthActivity.start(mContext);
                            }
                        }
                    });
                    return;
                }
                // The same attentionUser call is made to follow and to unfollow. The returned
                // UserInfoEntity is ignored and the local state is toggled instead.
                ApiClient.getInstance().attentionUser(entity.user.id).safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfo) {
                        // Toggles is_listen on the shared entity so later rebinds show the new
                        // state; any value other than 0, such as 2, becomes 0.
                        if (entity.user.is_listen == 0) {
                            entity.user.is_listen = 1;
                            holder.setImageResource(R.id.iv_attention, R.drawable.yiguanzhu);
                        } else {
                            entity.user.is_listen = 0;
                            holder.setImageResource(R.id.iv_attention, R.drawable.jiaguanzhu);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        // On failure the server message is shown as a toast and both is_listen and
                        // the icon stay as they were.
                        ToastUtil.show(message);
                    }
                });

            }
        });
    }

}
