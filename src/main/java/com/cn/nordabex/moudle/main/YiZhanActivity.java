/*
 * Hosts one of four list screens, chosen by an integer "type" extra passed in through start.
 * onTitleBarReady copies that extra into the type field and sets the matching title. initView
 * later reads the same field to place the matching fragment into cl_content. Types 0 to 3 are
 * handled; any other value leaves the title unset and the container empty.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.util.FragmentUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityYiZhanBinding;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.main.fragment.ActivitiesFragment;
import com.cn.nordabex.moudle.main.fragment.ArtEnhibitionFragment;
import com.cn.nordabex.moudle.main.fragment.MarketFragment;
import com.cn.nordabex.moudle.main.fragment.SpecialSubjectTitlelessFragment;
import com.cn.nordabex.moudle.order.ShopCarActivity;

public class YiZhanActivity extends BaseActivty {

    /**
     * Screen selector that stays 0 until onTitleBarReady copies the intent extra, so initView must
     * run after that method or the type 0 fragment is shown.
     */
    int type;

    @Override
    protected Object getBinding() {
        return getBindingView();
    }

    /**
     * Puts the selector under the key "type", which onTitleBarReady reads back.
     */
    public static void start(Context context,int type){
        Intent intent=new Intent(context,YiZhanActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        super.onTitleBarReady(titleBar);
        // The current field value is the fallback, so an intent without "type" keeps 0 and gets
        // the first title.
        type=getIntent().getIntExtra("type",type);
        if(type==0){
            titleBar.setTitleMainText("艺展");
        }else if (type==1){
            titleBar.setTitleMainText("艺圈");
        }else if (type==3){
            titleBar.setTitleMainText("艺术赛事");
        }else if (type==2){
            // Only type 2 gets a right-hand cart button; a logged-out user is sent to
            // LoginActivity instead of ShopCarActivity.
            titleBar.setTitleMainText("服务").setRightVisible(true).setRightTextDrawable(R.drawable.shop_car).setOnRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isLogin){
                        LoginActivity.start(activity);return;
                    }
                    ShopCarActivity.start(activity);
                }
            });
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_yi_zhan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses the same mapping as the titles: 0, 1, 2 and 3 each install one fragment, replacing
        // whatever cl_content holds.
        if(type==0){
            FragmentUtils.replace(getSupportFragmentManager(), ArtEnhibitionFragment.newInstance(),R.id.cl_content);
        }else if (type==1){
            FragmentUtils.replace(getSupportFragmentManager(), SpecialSubjectTitlelessFragment.newInstance(),R.id.cl_content);
        }else  if (type==2){
            FragmentUtils.replace(getSupportFragmentManager(),MarketFragment.newInstance(),R.id.cl_content);
        }else if (type==3){
            FragmentUtils.replace(getSupportFragmentManager(),ActivitiesFragment.newInstance(),R.id.cl_content);

        }
    }

    protected ActivityYiZhanBinding getBindingView() {
        // Sets the content view only on the first call; later calls return the cached binding cast
        // to ActivityYiZhanBinding.
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (ActivityYiZhanBinding) binding;
    }

    @Override
    public void initDatas() {

    }
}
