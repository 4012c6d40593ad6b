/*
 * Shows one circle post that arrives whole as a Serializable extra, together with its list
 * position and a flag that enables deletion; the post itself is not fetched. initDatas reads these
 * values and wires the delete button and the shared-content card. loadData then fills comments,
 * time and either the shared-content card or the post's own text with images, a video or neither.
 * A successful delete posts the position under "REFRESH_DEL_CIRCLE" so the list can drop that row,
 * then closes. Video playback is released on pause, and Back goes to the player first.
 */
package com.cn.nordabex.moudle.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.databinding.DynamicDetailsBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ViewUtils;
import com.cn.nordabex.baselib.widget.imgborwser.preview.ImageBrowser;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayer;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayerStandard;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.ReplyAdapter;
import com.cn.nordabex.moudle.artclass.ArtClassDetailsActivity;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.main.NewsDetailsActivity;

import org.simple.eventbus.EventBus;

/**
 *  朋友圈动态详情
 */
public class DnymicDetailsActivity extends BaseActivty {
    /**
     * Must be present in the Intent, because initDatas and loadData dereference it without a null
     * check.
     */
    private ArtCicleEntity artCicle;
    /**
     * Taken from the "type" extra; 0, which is also the value when the extra is missing, hides the
     * delete icon.
     */
    private int detailType=0;//为0时不显示删除
    ReplyAdapter commentAdapter;
    /**
     * Used only as the payload of the deletion event so the caller knows which row was removed.
     */
    private int position;
    /**
     * Copy of artCicle.type: above 0 shows the shared-content card, 0 or less shows the post's own
     * content.
     */
    private int contentType;

    @Override
    public int getLayout() {
        return R.layout.activity_dnymic_details;
    }

    /**
     * Keys here must match those read in initDatas. The entity travels serialized, so this screen
     * works on a copy of it.
     */
    public static void start(Context context, ArtCicleEntity artCicleEntity, int position, int type) {
        Intent starter = new Intent(context, DnymicDetailsActivity.class);
        starter.putExtra("artCicleEntity", artCicleEntity);
        starter.putExtra("position", position);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    protected DynamicDetailsBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (DynamicDetailsBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("动态详情");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((DynamicDetailsBinding) binding).picList
                .setLayoutManager(new FullyGridLayoutManager(activity, 3));
        // Created in initView because loadData calls setNewData on it; the comment list cannot be
        // filled before this runs.
        commentAdapter = new ReplyAdapter();

        ((DynamicDetailsBinding) binding).replyList.setLayoutManager(new LinearLayoutManager(activity));
        ((DynamicDetailsBinding) binding).replyList.setAdapter(commentAdapter);




    }

    @Override
    public void initDatas() {
        // contentType is read from this entity on the next lines, so a missing extra would fail
        // here.
        artCicle = (ArtCicleEntity) getIntent().getSerializableExtra("artCicleEntity");
        detailType = getIntent().getIntExtra("type",0);
        position = getIntent().getIntExtra("position",0);
        contentType = artCicle.type;
        if(detailType==0){//没传type值时不显示删除图标
            ((DynamicDetailsBinding) binding).delete.setVisibility(View.GONE);
        }
        ((DynamicDetailsBinding) binding).delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // data_tpye 2 calls circleNewDel and any other value calls circleDel; both success
                // paths post the same event and finish.
                if(artCicle.data_tpye==2){
                    ApiClient.getInstance().circleNewDel(artCicle.id)
                            .compose(bindToLifecycle())
                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                @Override
                                public void _onNext(Object res) {
                                    showToast("删除成功");
                                    // Subscribers receive the int position under this tag; the
                                    // post's id is not sent.
                                    EventBus.getDefault().post(position, "REFRESH_DEL_CIRCLE");
                                    finish();
                                }

                            })  ;
                }else {
                    ApiClient.getInstance().circleDel(artCicle.id)
                            .compose(bindToLifecycle())
                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                @Override
                                public void _onNext(Object res) {
                                    showToast("删除成功");
                                    EventBus.getDefault().post(position, "REFRESH_DEL_CIRCLE");
                                    finish();
                                }

                            })  ;
                }

            }
        });


        ((DynamicDetailsBinding) binding).contentTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps contentType to a target screen: 1, 2, 3, 6 and 7 open WebViewActivity in
                // modes 6, 3, 4, 5 and 1, and 5 opens mode 0 with show and is_apply. 4 opens
                // NewsDetailsActivity in mode 2, 8 opens ArtClassDetailsActivity, and any other
                // value does nothing.
                switch (contentType) {
                    case 1:
                        WebViewActivity.start(artCicle.user.nickname, activity, artCicle.item_id, 6, "", artCicle.content,artCicle.image);

                        break;
                    case 2:
                        WebViewActivity.start(artCicle.user.nickname, activity, artCicle.item_id, 3, "", artCicle.content,artCicle.image);

                        break;
                    case 3:
                        WebViewActivity.start(artCicle.user.nickname, activity, artCicle.item_id, 4, "", artCicle.content,artCicle.image);

                        break;
                    case 4:
                        NewsDetailsActivity.start(artCicle.user.nickname, activity, artCicle.item_id, 2, "", artCicle.content,artCicle.image);

                        break;
                    case 5:
                        WebViewActivity.start(artCicle.user.nickname, activity, artCicle.item_id, 0, "", artCicle.content,artCicle.image,artCicle.show,artCicle.is_apply);

                        break;
                    case 6:
                        WebViewActivity.start(artCicle.user.nickname, activity, artCicle.item_id, 5, "", artCicle.content,artCicle.image);

                        break;
                    case 7:
                        WebViewActivity.start(artCicle.user.nickname, activity, artCicle.item_id, 1, "", artCicle.content,artCicle.image);

                        break;
                    case 8:
                       ArtClassDetailsActivity.start(activity,artCicle.item_id,"");
                        break;
                }
            }
        });

    }

    @Override
    public void loadData() {
        // The comments are handed over even when null; the block is hidden when the list is null
        // or empty.
        commentAdapter.setNewData(artCicle.comments);
        if((artCicle.comments==null)||artCicle.comments.isEmpty()){
            ((DynamicDetailsBinding) binding).commentLayout.setVisibility(View.GONE);
        }else {
            ((DynamicDetailsBinding) binding).commentLayout.setVisibility(View.VISIBLE);
        }
        ((DynamicDetailsBinding) binding).time.setText(artCicle.diff_for_humans);
        // Shared posts show only the cover and text of the shared item, hiding the post's own
        // text, images and video.
        if(contentType>0){
            ((DynamicDetailsBinding) binding).contentTwoLayout.setVisibility(View.VISIBLE);
            ((DynamicDetailsBinding) binding).content.setVisibility(View.GONE);
            ((DynamicDetailsBinding) binding).picList.setVisibility(View.GONE);
            ((DynamicDetailsBinding) binding).videoPlayer.setVisibility(View.GONE);//隐藏视频
            ImageLoader.loadNormalImg(artCicle.image,((DynamicDetailsBinding) binding).shareCover);
            ((DynamicDetailsBinding) binding).shareContent.setText(artCicle.content);
        }else {
            ((DynamicDetailsBinding) binding).contentTwoLayout.setVisibility(View.GONE);
            ((DynamicDetailsBinding) binding).content.setVisibility(View.VISIBLE);
            ((DynamicDetailsBinding) binding).picList.setVisibility(View.VISIBLE);
            ((DynamicDetailsBinding) binding).videoPlayer.setVisibility(View.VISIBLE);//显示视频
            ((DynamicDetailsBinding) binding).content.setText(artCicle.content);
            // Images take priority over video: a post with both shows only the image grid.
            // galleries is expected to be non-null here.
            if (!artCicle.galleries.isEmpty()) {
                ((DynamicDetailsBinding) binding).videoPlayer.setVisibility(View.GONE);
                ((DynamicDetailsBinding) binding).picList.setAdapter(new BaseQuickAdapter<ArtCicleEntity.GalleriesBean, BaseViewHolder>(R.layout.item_comment_img, artCicle.galleries) {
                    @Override
                    protected void convert(final BaseViewHolder helper, ArtCicleEntity.GalleriesBean item) {
                        final ImageView iv_comment_cover = helper.getView(R.id.iv_comment_cover);
                        //保证图片比例为1:1
                        ViewUtils.setImageViewEquals(iv_comment_cover);
                        ImageLoader.loadNormalImg(item.image, iv_comment_cover);
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new browser is built on each tap with every gallery image, all
                                // anchored to the tapped cell's view, and it opens at the tapped
                                // cell's position.
                                ImageBrowser browser = new ImageBrowser((Activity) mContext);
                                browser.setIndicatorStyle(2);
                                browser.setSaveTextMargin(0, 0, 0, 5000);
                                for (int i = 0; i < getData().size(); i++) {
                                    browser.addImageView(helper.getView(R.id.iv_comment_cover), getData().get(i).image);
                                }
                                browser.startPreActivity(helper.getLayoutPosition());
                            }
                        });
                    }
                });
            } else if (!TextUtils.isEmpty(artCicle.video)) {
                ((DynamicDetailsBinding) binding).picList.setVisibility(View.GONE);
                // Reached only when there are no images but a video URL exists; the thumbnail is
                // loaded from the same video URL.
                JZVideoPlayerStandard jz = ((DynamicDetailsBinding) binding).videoPlayer;
                jz.setUp(artCicle.video
                        , 0, "");
                ImageLoader.loadNoUrlImg(artCicle.video, jz.thumbImageView);
            } else {
                ((DynamicDetailsBinding) binding).videoPlayer.setVisibility(View.GONE);
                ((DynamicDetailsBinding) binding).picList.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // When the player reports it handled Back, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback once the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
