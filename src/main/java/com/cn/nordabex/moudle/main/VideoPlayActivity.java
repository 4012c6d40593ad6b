/*
 * Plays one video passed as a serialized extra and adds share, like and comment actions around it.
 * initDatas reads the video item. initView wires the overlay buttons, and loadData sets up the
 * player and then fetches the details. The like, comment and share actions wait for the fetched
 * details, stored in the details field. Pause, resume, destroy and back are forwarded to the
 * player and to the orientation helper, which both exist only after loadData has run.
 */
package com.cn.nordabex.moudle.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.VideoPlayBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ActivityDetailsEntity;
import com.cn.nordabex.moudle.bean.VideoItemEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.pop.SharePopup;
import com.cn.nordabex.moudle.pop.VideoCommentPopup;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

public class VideoPlayActivity extends BaseActivty {

    /**
     * Assigned in loadData; onPause, onResume and onBackPressed use it.
     */
    StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    /**
     * The share popup is anchored on ivBack; its content is filled in once the details arrive.
     */
    SharePopup sharePopup;
    VideoItemEntity videoItem;
    /**
     * Stays null until the details request succeeds. The like and comment clicks do nothing while
     * it is null.
     */
    ActivityDetailsEntity details;

    @Override
    public int getLayout() {
        return R.layout.layout_video_play;
    }

    public static void start(Context context, VideoItemEntity videoItemEntity) {
        // The item is read back in initDatas with getSerializableExtra under the same "video" key.
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video", videoItemEntity);
        context.startActivity(intent);
    }

    @Override
    protected Object getBinding() {
        return createBinding();
    }

    protected VideoPlayBinding createBinding() {
        // The content view is set only on the first call; later calls reuse the cached binding.
        if (binding == null)
            binding = DataBindingUtil.setContentView(activity, getLayout());
        return (VideoPlayBinding) binding;
    }

    /**
     * The clicked view is not used; this only runs the back handling.
     */
    private void initTitleBar(View view) {
        onBackPressed();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((VideoPlayBinding) binding).ivRotation.setOnClickListener(this::initTitleBar);
        sharePopup = new SharePopup(((VideoPlayBinding) binding).ivBack, activity);
        ((VideoPlayBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the details arrive, this shows a toast and runs loadData again, which
                // repeats both the player setup and the details request. The popup is not shown on
                // this click.
                if (details == null) {
                    showToast("请稍后...");
                    loadData();
                    return;
                }

                // Both outcomes show the popup, so sharing opens whether the storage permissions
                // are granted or denied.
                requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        sharePopup.display();
                    }

                    @Override
                    public void permissionDenied(List<String> permissions) {
                        sharePopup.display();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        ((VideoPlayBinding) binding).tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (details == null) return;
                // Sends the video id as a string, together with the "Activity/like" path.
                ApiClient.getInstance().prise(videoItem.id + "", "Activity/like").safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        details.is_like = 1;
                        // details.likes is not changed, so the label shows the loaded count plus
                        // one. For example, "12" shows 13. parseInt throws if the count is not
                        // numeric.
                        int s = Integer.parseInt(details.likes) + 1;
                        ((VideoPlayBinding) binding).tvLike.setText(String.valueOf(s));
                    }
                });
            }
        });

        ((VideoPlayBinding) binding).tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (details == null) return;
                // Users who are not logged in are sent to login, and no popup is shown.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }

                new XPopup.Builder(activity).asCustom(new VideoCommentPopup(activity, videoItem.id + "", new VideoCommentPopup.OnConfirmListener() {
                    @Override
                    public void onClickConfim() {
                        // After a confirmed comment, the label shows the loaded count plus one,
                        // the same way as likes.
                        int s = Integer.parseInt(details.comments) + 1;
                        ((VideoPlayBinding) binding).tvComment.setText(String.valueOf(s));
                    }
                })).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // orientationUtils is created only in loadData, hence the null check here.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player's callbacks before the activity finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void initDatas() {
        videoItem = (VideoItemEntity) getIntent().getSerializableExtra("video");
    }

    @Override
    public void loadData() {
        // Sets up the player from the item's video URL. The title passed is empty because the
        // title view is hidden below.
        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.video_player);
        String source1 = videoItem.video;
        videoPlayer.setUp(source1, true, "");

        //增加封面
        ImageView imageView = new ImageView(this);
        // Loads the item's cover image into a new ImageView that serves as the thumbnail.
        ImageLoader.loadNormalImg(videoItem.video_img, imageView);
        videoPlayer.setThumbImageView(imageView);
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回按键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //禁止横向
        videoPlayer.getFullscreenButton().setEnabled(false);
        // In portrait the fullscreen button is hidden and disabled. The click handlers below show
        // it only in landscape, where it is the way back.
        videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
        // The same drawable is used for both the shrink and enlarge states.
        videoPlayer.setShrinkImageRes(R.drawable.jz_shrink);
        videoPlayer.setEnlargeImageRes(R.drawable.jz_shrink);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveByClick toggles the orientation. When getIsLand reports 0, the overlay
                // buttons return and the fullscreen button hides; otherwise the overlay hides and
                // the fullscreen button appears.
                orientationUtils.resolveByClick();
                if (orientationUtils.getIsLand() == 0) {
                    ((VideoPlayBinding) binding).tvComment.setVisibility(View.VISIBLE);
                    ((VideoPlayBinding) binding).tvLike.setVisibility(View.VISIBLE);
                    ((VideoPlayBinding) binding).ivBack.setVisibility(View.VISIBLE);
                    ((VideoPlayBinding) binding).ivShare.setVisibility(View.VISIBLE);

                    videoPlayer.getFullscreenButton().setEnabled(false);
                    videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
                } else {
                    ((VideoPlayBinding) binding).tvComment.setVisibility(View.GONE);
                    ((VideoPlayBinding) binding).tvLike.setVisibility(View.GONE);
                    ((VideoPlayBinding) binding).ivBack.setVisibility(View.GONE);
                    ((VideoPlayBinding) binding).ivShare.setVisibility(View.GONE);

                    videoPlayer.getFullscreenButton().setEnabled(true);
                    videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
                }
            }
        });

        ((VideoPlayBinding) binding).ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ivShare runs the same toggle as the fullscreen button, so it switches into
                // landscape and the fullscreen button switches back.
                orientationUtils.resolveByClick();
                if (orientationUtils.getIsLand() == 0) {
                    ((VideoPlayBinding) binding).tvComment.setVisibility(View.VISIBLE);
                    ((VideoPlayBinding) binding).tvLike.setVisibility(View.VISIBLE);
                    ((VideoPlayBinding) binding).ivBack.setVisibility(View.VISIBLE);
                    ((VideoPlayBinding) binding).ivShare.setVisibility(View.VISIBLE);

                    videoPlayer.getFullscreenButton().setEnabled(false);
                    videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
                } else {
                    ((VideoPlayBinding) binding).tvComment.setVisibility(View.GONE);
                    ((VideoPlayBinding) binding).tvLike.setVisibility(View.GONE);
                    ((VideoPlayBinding) binding).ivBack.setVisibility(View.GONE);
                    ((VideoPlayBinding) binding).ivShare.setVisibility(View.GONE);

                    videoPlayer.getFullscreenButton().setEnabled(true);
                    videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
                }
            }
        });

        // Turns off sensor-driven rotation, so the orientation changes only through the two click
        // toggles.
        orientationUtils.setEnable(false);
        orientationUtils.setRotateWithSystem(false);
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        // The back button is hidden above, but it still routes to onBackPressed if it is shown.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Playback starts before the details request returns.
        videoPlayer.startPlayLogic();

        ApiClient.getInstance().activityDetails(String.valueOf(videoItem.id)).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<ActivityDetailsEntity>() {
            @Override
            public void _onNext(ActivityDetailsEntity o) {
                // Storing the details enables the like, comment and share actions.
                details = o;
                ((VideoPlayBinding) binding).tvComment.setText(o.comments);
                ((VideoPlayBinding) binding).tvLike.setText(o.likes);
                // The link is built from the video id, a fixed 1 and the name. The description
                // first drops all whitespace and then strips tags, so "<p>Hi there</p>" becomes
                // "Hithere". The video URL is passed only when type_video is 2.
                sharePopup.setShareContent("http://web.sharehost.example/#/active/" + videoItem.id + "/" + 1 + "/" + o.name, o.name, o.content.replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", ""), o.video_img, 1, videoItem.id + "", o.user.nickname, o.type_video == 2 ? o.video : "");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the UMeng share API so that share flows can finish.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
