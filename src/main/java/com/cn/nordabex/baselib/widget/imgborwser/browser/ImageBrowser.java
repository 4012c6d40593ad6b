/*
 * Keeps matching lists of thumbnail views and URLs filled by addImageView. startPreActivity builds
 * a fullscreen dialog around a ViewPager whose pages are created on demand from those lists. Each
 * page is an ImageView loaded by Glide that closes the dialog when tapped, and each page change
 * rewrites the indicator. The save button passes the current page's URL to a background thread.
 * That thread fetches the file through Glide's cache, inserts it into MediaStore and then shows a
 * toast on the UI thread.
 */
package com.cn.nordabex.baselib.widget.imgborwser.browser;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cn.nordabex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer: the added images are shown one per page (swipe to change, tap to close),
 * loaded with Glide, with a position indicator and a "保存" button that copies the current image into the
 * phone's gallery.
 */
public class ImageBrowser {

    /** Indicator drawn as a row of dots. */
    private static final int INDICATOR_DOTS = 1;
    /** Indicator drawn as "current/total". */
    private static final int INDICATOR_NUMBER = 2;

    private final Activity activity;
    /**
     * Index i of sourceViews belongs with index i of urls; addImageView is the only writer and
     * adds to both lists together.
     */
    private final List<ImageView> sourceViews = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private int indicatorStyle = INDICATOR_NUMBER;
    /**
     * Left, top, right, bottom in px; while null, the layout's own margins stay.
     */
    private int[] saveTextMargin;

    public ImageBrowser(Activity activity) {
        this.activity = activity;
    }

    /** 1 = dots, 2 = "current/total"; any other value hides the indicator. */
    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
    }

    /** Margins (px) of the "保存" button, which sits in the bottom right corner. */
    public void setSaveTextMargin(int left, int top, int right, int bottom) {
        saveTextMargin = new int[]{left, top, right, bottom};
    }

    /**
     * Adds an image. {@code view} is the thumbnail the user tapped to open the viewer; its picture is shown
     * while the full image of the starting page loads.
     */
    public void addImageView(ImageView view, String url) {
        sourceViews.add(view);
        urls.add(url);
    }

    /** Opens the viewer at page {@code position}. */
    public void startPreActivity(int position) {
        // Nothing opens when no image was added or the activity is already finishing.
        if (urls.isEmpty() || activity.isFinishing()) {
            return;
        }
        // Clamped into the valid range: with 3 images, a position of 5 becomes 2 and -1 becomes 0.
        final int start = Math.max(0, Math.min(position, urls.size() - 1));
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.widget2_image_browser);
        final ViewPager pager = (ViewPager) dialog.findViewById(R.id.widget2_browser_pager);
        final TextView indicator = (TextView) dialog.findViewById(R.id.widget2_browser_indicator);
        TextView save = (TextView) dialog.findViewById(R.id.widget2_browser_save);

        if (saveTextMargin != null) {
            // The cast requires the save button's parent in the dialog layout to be a FrameLayout.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) save.getLayoutParams();
            lp.setMargins(saveTextMargin[0], saveTextMargin[1], saveTextMargin[2], saveTextMargin[3]);
            save.setLayoutParams(lp);
        }
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the page at tap time, so the image saved is whichever page is showing
                // then.
                saveToGallery(urls.get(pager.getCurrentItem()));
            }
        });

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Only the starting page uses the tapped thumbnail's picture as Glide's
                // placeholder; other pages stay empty until their image loads.
                Drawable placeholder = page == start ? sourceViews.get(page).getDrawable() : null;
                Glide.with(activity)
                        .load(urls.get(page))
                        .apply(new RequestOptions().placeholder(placeholder))
                        .into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                // Removes the same view that instantiateItem added, so pages far from the current
                // one leave the pager.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showIndicator(indicator, page);
            }
        });
        // Jumps without animation. The indicator is then set directly, because selecting the page
        // already current (for example, start 0) fires no onPageSelected.
        pager.setCurrentItem(start, false);
        showIndicator(indicator, start);
        dialog.show();
    }

    private void showIndicator(TextView indicator, int page) {
        // Hidden when there are fewer than two images or the style is neither 1 nor 2.
        if (urls.size() < 2 || (indicatorStyle != INDICATOR_DOTS && indicatorStyle != INDICATOR_NUMBER)) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        if (indicatorStyle == INDICATOR_NUMBER) {
            // For example, page 0 of 5 reads "1/5".
            indicator.setText((page + 1) + "/" + urls.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < urls.size(); i++) {
                // For example, page 1 of 4 gives ○●○○.
                dots.append(i == page ? '●' : '○');
            }
            indicator.setText(dots);
        }
    }

    /** Downloads the image through Glide's cache off the main thread and inserts it into the gallery. */
    private void saveToGallery(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    // submit().get() blocks until the download finishes, which is why this runs on
                    // its own thread. Any exception, including a failed load, ends in the failure
                    // toast.
                    File file = Glide.with(activity).downloadOnly().load(url).submit().get();
                    // insertImage returns null when the insert fails, so only a non-null result
                    // counts as saved.
                    saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null) != null;
                } catch (Exception e) {
                    saved = false;
                }
                final int message = saved ? R.string.widget2_browser_saved : R.string.widget2_browser_save_failed;
                // The toast is shown from the UI thread, since this code runs on the worker
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
