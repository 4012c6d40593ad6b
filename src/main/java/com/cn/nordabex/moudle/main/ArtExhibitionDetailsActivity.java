/*
 * Shows an art exhibition as a full-screen cover layer over a banner of its entered works.
 * initView sizes the cover views to the screen and makes the scroll view hide itself once scrolled
 * far enough, or scroll to the screen height when a touch is released. loadData fetches the
 * details and fills the banner, whose page changes update the work title and author. It then sets
 * the title bar with a link to the intro screen and fills the cover.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;
import com.cn.nordabex.databinding.ArtExhibitionDetailsBinding;
import com.cn.nordabex.moudle.bean.ArtExhibitionDetailsEntity;

/**
 * 功能：艺展详情
 * </br>
 */
public class ArtExhibitionDetailsActivity extends BaseActivty {

    /**
     * Read from the intent in initDatas; it is used both to fetch the details and to open the
     * intro screen.
     */
    private String exhibitionId;
    /*装上控件的开始坐标 */
    private int touchStartY = 0;
    /**
     * Stays false until the first ACTION_UP and is never reset, so from then on the touch listener
     * reports every event as handled.
     */
    private boolean touchReleased = false;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ArtExhibitionDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }


    protected ArtExhibitionDetailsBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ArtExhibitionDetailsBinding) binding;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // -1 is MATCH_PARENT, but width and height are then overwritten with the screen size, so
        // both views cover exactly one screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        params.height = ScreenUtils.getScreenHeight(activity);
        params.width = ScreenUtils.getScreenWidth(activity);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1, -1);
        params1.height = ScreenUtils.getScreenHeight(activity);
        params1.width = ScreenUtils.getScreenWidth(activity);
        ((ArtExhibitionDetailsBinding) binding).srlToHide.setLayoutParams(params);
        ((ArtExhibitionDetailsBinding) binding).ivTransparent.setLayoutParams(params1);
        ((ArtExhibitionDetailsBinding) binding).nsvScrollListener.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e(">>" + scrollX + "   " + scrollY + "    " + oldScrollX + "    " + oldScrollY);
                // A height-to-width ratio above 1 counts as portrait, and there the view hides 400
                // pixels early: on a 1920-pixel-tall screen it hides once scrollY reaches 1520. In
                // landscape it waits until scrollY reaches the full screen height.
                if (ScreenUtils.getScreenHeight(activity) / (ScreenUtils.getScreenWidth(activity) + 0.0) > 1) {//竖屏
                    if ((scrollY + 400) >= ScreenUtils.getScreenHeight(activity)) {
                        ((ArtExhibitionDetailsBinding) binding).nsvScrollListener.setVisibility(View.GONE);
                    }
                } else {
                    if (scrollY >= ScreenUtils.getScreenHeight(activity)) {
                        ((ArtExhibitionDetailsBinding) binding).nsvScrollListener.setVisibility(View.GONE);
                    }
                }
            }
        });
        ((ArtExhibitionDetailsBinding) binding).nsvScrollListener.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    // Releasing a touch scrolls the view to the screen height and turns on
                    // consuming; once onTouch returns true, the view's own touch handling is
                    // skipped.
                    case MotionEvent.ACTION_UP:
                        touchReleased = true;
                        ((ArtExhibitionDetailsBinding) binding).nsvScrollListener.scrollTo(ScreenUtils.getScreenHeight(activity));
                        break;
                }
                return touchReleased;
            }
        });
    }

    @Override
    public void initDatas() {
        exhibitionId = getIntent().getStringExtra("id");
    }

    @Override
    public void loadData() {
        ApiClient.getInstance().artEnhibitionDetails(exhibitionId).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<ArtExhibitionDetailsEntity>() {
            @Override
            public void _onNext(ArtExhibitionDetailsEntity artExhibitionDetailsEntity) {
                ((ArtExhibitionDetailsBinding) binding).rvContent.setAdapter(new BGABanner.Adapter<ImageView, ArtExhibitionDetailsEntity.EnrollworkBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable
                            final ArtExhibitionDetailsEntity.EnrollworkBean model, int position) {
                        // A work with no gallery images loads an empty URL; otherwise the first
                        // gallery image is shown and is also passed on when the item is clicked.
                        String imageUrl = "";
                        if (!model.gallery.isEmpty()) {
                            imageUrl = model.gallery.get(0).image;
                        }
                        ImageLoader.loadNormalImg(imageUrl, itemView);
                        final String finalImageUrl = imageUrl;
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Works with a nonzero is_sale pass 4 to WebViewActivity.start and
                                // the others pass 3; all other arguments are the same.
                                if (model.is_sale != 0) {
                                    WebViewActivity.start(model.nickname, activity, model.id, 4, model.name, "", finalImageUrl);
                                } else {
                                    WebViewActivity.start(model.nickname, activity, model.id, 3, model.name, "", finalImageUrl);
                                }
                            }
                        });
                    }


                });
                ((ArtExhibitionDetailsBinding) binding).rvContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Keeps the caption in step with the banner by indexing enrollwork with the
                    // selected page, which lines up because the same list is given to setData
                    // below.
                    @Override
                    public void onPageSelected(int position) {
                        ((ArtExhibitionDetailsBinding) binding).tvContentTitle.setText(artExhibitionDetailsEntity.enrollwork.get(position).name);
                        ((ArtExhibitionDetailsBinding) binding).tvNickName.setText(artExhibitionDetailsEntity.enrollwork.get(position).nickname);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                ((ArtExhibitionDetailsBinding) binding).rvContent.setData(artExhibitionDetailsEntity.enrollwork, null);
                // The title bar is filled only after the response, and its 介绍 action opens the
                // description screen with type 1, so no sign-up button appears there.
                titleBarView.setTitleMainText(artExhibitionDetailsEntity.name).setRightText("介绍").setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArtExhibitionDescActivity.start(activity, exhibitionId, 1);
                    }
                });
                ImageLoader.loadRectImg(artExhibitionDetailsEntity.img, ((ArtExhibitionDetailsBinding) binding).ivCoverImage);
                ((ArtExhibitionDetailsBinding) binding).tvTitle.setText(artExhibitionDetailsEntity.name);
                ((ArtExhibitionDetailsBinding) binding).tvTime.setText(TimeUtils.timeStampYMD(artExhibitionDetailsEntity.start * 1000L) + "~" + TimeUtils.timeStampYMD(artExhibitionDetailsEntity.end * 1000L));

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_art_exhibition_details;
    }

}
