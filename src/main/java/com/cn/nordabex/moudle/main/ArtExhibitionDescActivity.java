/*
 * Shows an art exhibition's name, date range, image and description. When opened in sign-up mode
 * (type 2) it also shows a sign-up button whose label and enabled state follow enrollStatus and
 * the number and count extras. initDatas reads the extras, loadData fetches the details, and a
 * REFRESH_ART_EXHIBIYION_BM event marks the user as signed up.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ArtExhibitionDescBinding;
import com.cn.nordabex.moudle.bean.ArtExhibitionDetailsEntity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 功能：艺展介绍
 * </br>
 */
public class ArtExhibitionDescActivity extends BaseActivty<ArtExhibitionDescBinding> {

    private String exhibitionId;//艺展id
    private int type;//1 仅介绍 2 报名
    private int enrollStatus;//0 已结束 1 立即报名 2 已报名
    /**
     * number and count are compared for equality to decide whether sign-up is full; they are read
     * only in type 2.
     */
    private int number;
    private int count;

    /**
     * Puts no sign-up extras, so initDatas falls back to 1 for enrollStatus, number and count.
     */
    public static void start(Context mContext, String exhibitionId, int type) {
        Intent intent = new Intent(mContext, ArtExhibitionDescActivity.class);
        intent.putExtra("id", exhibitionId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String exhibitionId, int type, int enrollStatus, int number, int count) {
        Intent intent = new Intent(mContext, ArtExhibitionDescActivity.class);
        intent.putExtra("id", exhibitionId);
        intent.putExtra("enrollstatus", enrollStatus);
        intent.putExtra("type", type);
        intent.putExtra("number", number);
        intent.putExtra("count", count);
        mContext.startActivity(intent);
    }

    @Override
    public ArtExhibitionDescBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, R.layout.activity_art_exhibition_desc);
        }
        return binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("艺展介绍");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {
        exhibitionId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        // The button is shown and wired only in sign-up mode; its text and enabled state are set
        // later from the loaded details.
        if (type == 2) {//报名
            enrollStatus = getIntent().getIntExtra("enrollstatus", 1);
            number = getIntent().getIntExtra("number", 1);
            count = getIntent().getIntExtra("count", 1);
            binding.rtvLjbm.setVisibility(View.VISIBLE);
            binding.rtvLjbm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApplyArtExhibitionActivity.start(activity, exhibitionId);
                }
            });
        }

    }

    /**
     * Sets enrollStatus to 2 as well as changing the button, so a details response that arrives
     * afterwards still renders 已报名 instead of re-enabling sign-up.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_ART_EXHIBIYION_BM")
    public void chooseDate(String f) {
        enrollStatus = 2;
        binding.rtvLjbm.setText("已报名");
        binding.rtvLjbm.setEnabled(false);
    }

    @Override
    public void loadData() {
        ApiClient.getInstance().artEnhibitionDetails(exhibitionId).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<ArtExhibitionDetailsEntity>() {
            @Override
            public void _onNext(ArtExhibitionDetailsEntity artExhibitionDetailsEntity) {
                binding.tvTitle.setText(artExhibitionDetailsEntity.name);
                // start and end are multiplied by 1000L in long arithmetic, so the product cannot
                // overflow int, before they are formatted as dates.
                binding.tvTime.setText(TimeUtils.timeStampYMD(artExhibitionDetailsEntity.start * 1000L) + "~" + TimeUtils.timeStampYMD(artExhibitionDetailsEntity.end * 1000L));
                ImageLoader.loadRectImg(artExhibitionDetailsEntity.img, binding.ivCover);
                if (type == 1) {
                    binding.tvDesc.setText(artExhibitionDetailsEntity.content);
                } else {
                    // In sign-up mode the rules are appended after a blank line and the button
                    // state is chosen. Status 1 is open unless number equals count, so 30 of 30
                    // shows 报名人数已满. Status 2 shows signed up, and any other value shows ended.
                    binding.tvDesc.setText(artExhibitionDetailsEntity.content + "\n\n" + "报名规则：" + artExhibitionDetailsEntity.rule);
                    if (enrollStatus == 1) {
                        if (number == count) {
                            binding.rtvLjbm.setText("报名人数已满");
                            binding.rtvLjbm.setEnabled(false);
                        } else {
                            binding.rtvLjbm.setText("立即报名");
                            binding.rtvLjbm.setEnabled(true);
                        }
                    } else if (enrollStatus == 2) {
                        binding.rtvLjbm.setText("已报名");
                        binding.rtvLjbm.setEnabled(false);
                    } else {
                        binding.rtvLjbm.setText("已结束");
                        binding.rtvLjbm.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_art_exhibition_desc;
    }

}
