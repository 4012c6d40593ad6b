// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven
// Central). The library's player (IJK decoder, gestures, its own full-screen window, caching) is a device
// renderer and is not rebuilt: this is a plain FrameLayout holding the platform's VideoView, a cover shown
// until the video is ready, a top bar with back button and title, and a full-screen button whose image is
// the enlarge image in portrait and the shrink image in landscape. Swipe gestures are not rebuilt.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StandardGSYVideoPlayer extends FrameLayout {
    // players that have been set up, for GSYVideoManager.releaseAllVideos()
    private static final Set<StandardGSYVideoPlayer> sPlayers =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());

    private VideoView mVideoView;
    private FrameLayout mThumbContainer;
    private TextView mTitleTextView;
    private ImageView mBackButton;
    private ImageView mFullscreenButton;
    private String mUrl;
    private int mShrinkImageRes;
    private int mEnlargeImageRes;
    private boolean mPausedByOwner;
    private VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mThumbContainer.setVisibility(View.GONE);
            }
        });

        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        topBar.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(0xffffffff);
        topBar.addView(mTitleTextView);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * In this stub, cacheWithPlay is ignored and setUp always returns true, unlike the library,
     * which caches the video while it plays when cacheWithPlay is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        sPlayers.add(this);
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        mPausedByOwner = false;
        mThumbContainer.setVisibility(View.VISIBLE);
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
    }

    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mPausedByOwner = true;
        }
    }

    public void onVideoResume() {
        if (mPausedByOwner) {
            mPausedByOwner = false;
            mVideoView.start();
        }
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view != null) {
            mThumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        updateFullscreenImage();
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        updateFullscreenImage();
    }

    // whether swipes change progress, volume and brightness; those gestures are not rebuilt
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateFullscreenImage();
    }

    private void updateFullscreenImage() {
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int res = landscape ? mShrinkImageRes : mEnlargeImageRes;
        if (res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    // stops playback and shows the cover again
    public void release() {
        mPausedByOwner = false;
        mVideoView.stopPlayback();
        mThumbContainer.setVisibility(View.VISIBLE);
    }

    public static void releaseAll() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(sPlayers)) {
            player.release();
        }
        sPlayers.clear();
    }
}
