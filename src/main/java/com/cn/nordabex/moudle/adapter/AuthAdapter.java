/*
 * Shows one row per membership certification, with an icon and a description chosen by the entry's
 * level. The row's action label is chosen from the entry's status and level. The icons are
 * selector drawables, and the entry's status sets their selected state.
 */
package com.cn.nordabex.moudle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.AuthEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class AuthAdapter extends BaseQuickAdapter<AuthEntity, BaseViewHolder> {

    List<Integer> iconResIds = new ArrayList<>();
    List<String> descriptions = new ArrayList<>();

    UserInfoEntity userInfo;

    public AuthAdapter() {
        super(R.layout.item_auth);

        iconResIds.add(R.drawable.art_auth_selector);
        iconResIds.add(R.drawable.auth_selector);
        iconResIds.add(R.drawable.jg_auth_selector);
        iconResIds.add(R.drawable.min_selector);
        iconResIds.add(R.drawable.vip_auth_selector);
        iconResIds.add(R.drawable.auth_selector);
        iconResIds.add(R.drawable.auth_selector);


        descriptions.add("艺术家会员：认证完成即可开启发布作品、文章、新闻、私聊等功能");
        descriptions.add("普通会员：完善真实姓名和昵称即可开启发布作品、文章等功能");
        descriptions.add("VIP会员：完成会员认证并邀请10位好友即可开启发布作品、文章、私聊等功能");
        descriptions.add("名家会员：认证完成即可开启发布作品、文章、新闻、活动、私聊等功能");
        descriptions.add("机构会员：认证完成即可开启发布作品、文章、新闻、活动、私聊等功能");
        descriptions.add("儿童艺术家：认证完成即可开启点赞、评论、发布儿童作品等功能");
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthEntity item) {
        bindAuth(helper, item);
    }

    public void setmUserInfoEntity(UserInfoEntity userInfo) {
        this.userInfo=userInfo;
    }
    protected void bindAuth(BaseViewHolder holder, AuthEntity entity) {
        // Only levels 2 to 6 and 10 set an icon and text. For any other level the row keeps the
        // icon and text its recycled view showed last.
        switch (entity.level) {
            case 2:
                holder.setImageResource(R.id.img, R.drawable.auth_selector);
                holder.setText(R.id.tv_name, "普通会员：完善真实姓名和昵称即可开启点赞、评论等功能");
                break;
            case 3:
                holder.setImageResource(R.id.img, R.drawable.vip_auth_selector);
                holder.setText(R.id.tv_name, "VIP会员：完成会员认证并邀请10名好友即可开启点赞、评论等功能");
                break;
            case 4:
                holder.setImageResource(R.id.img, R.drawable.art_auth_selector);
                holder.setText(R.id.tv_name, "艺术家会员：认证完成即可开启发布作品、文章、新闻等功能");
                break;
            case 5:
                holder.setImageResource(R.id.img, R.drawable.min_selector);
                holder.setText(R.id.tv_name, "名家会员：认证完成即可开启发布作品、文章、新闻、活动等功能");
                break;
            case 6:
                holder.setImageResource(R.id.img, R.drawable.jg_auth_selector);
                holder.setText(R.id.tv_name, "机构会员：认证完成即可开启发布作品、文章、新闻、活动等功能");
                break;
            case 10:
                holder.setImageResource(R.id.img, R.drawable.child_auth_selector);
                holder.setText(R.id.tv_name,"儿童艺术家：认证完成即可开启点赞、评论、发布儿童作品等功能");
                break;
        }
        // A status of 1 puts the selector icon into its selected state, so certified rows use the
        // drawable's selected variant.
        holder.getView(R.id.img).setSelected(entity.status == 1);

        // status 1: 已认证
        if (entity.status == 1) {
            // Certified rows read "certified", but level 2 overrides this on the next lines with
            // "completed", because that tier is finished by filling in a profile.
            holder.setText(R.id.tv_to_auth, "已认证");

            if (entity.level == 2) {
                holder.setText(R.id.tv_to_auth, "已完善");
            }
        } else {
            // Uncertified rows get a call to action. Level 3 gets "go invite", level 2 gets "go
            // complete", and every other level gets "go certify".
            if (entity.level == 3) {
                holder.setText(R.id.tv_to_auth, "去邀请");
            } else if (entity.level == 2) {
                holder.setText(R.id.tv_to_auth, "去完善");
            } else {
                holder.setText(R.id.tv_to_auth, "去认证");
            }
        }
    }
}
