/*
 * Shows a ViewPager of page views filling the banner, with a bar along the bottom holding an
 * optional tip text and one dot per page when there are two or more pages. Both setData overloads
 * build ImageView pages and pass them to setPages, which stores views, models and tips, rebuilds
 * the dots, installs a fresh BannerPagerAdapter and marks page 0. The pager adapter hands out the
 * stored page views by position and lets the Adapter fill each from its model as it is
 * instantiated. Page changes go through showPage, which recolours the dots and swaps the tip, and
 * are then forwarded to any outside listener.
 */
package com.cn.nordabex.baselib.widget.view.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable row of full-size images with page dots (and the page's tip text, if given) along the
 * bottom. Pages come from {@link #setData(List, List)}, one ImageView per model filled by the
 * {@link Adapter}, or from {@link #setData(BGALocalImageSize, ImageView.ScaleType, int...)} for
 * local drawables.
 */
public class BGABanner extends RelativeLayout {

    /** Fills the page view for one model. */
    public interface Adapter<V extends View, M> {
        /**
         * Called each time a page is instantiated, which can happen more than once for one
         * position as the pager drops and recreates pages; itemView is always one of the
         * ImageViews that setData built, and model can be null if the list holds a null entry.
         */
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    private static final int DOT_SELECTED = Color.WHITE;
    /**
     * Unselected dots get this colour; showPage chooses between it and DOT_SELECTED on each page
     * change.
     */
    private static final int DOT_NORMAL = 0x80FFFFFF;

    /**
     * Cached once so dp() can convert sizes without looking up display metrics each time.
     */
    private final float density;
    private final ViewPager viewPager;
    private final TextView tipView;
    private final LinearLayout dotContainer;

    /**
     * Page views shared with BannerPagerAdapter; only setPages changes this list, replacing its
     * whole content.
     */
    private final List<View> views = new ArrayList<>();
    /**
     * Null for pages from local drawables; otherwise its indexes line up with views.
     */
    private List<?> models;
    /**
     * May be null or shorter than views; showPage checks both before reading a tip.
     */
    private List<String> tips;
    private Adapter adapter;
    /**
     * The single outside listener; setting another replaces it, and null stops forwarding.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;

        viewPager = new ViewPager(context);
        // Added first, so the bottom bar added after it is drawn on top of the images.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        // dots centred, or on the right of the tip text when there is one
        bottomBar.setGravity(Gravity.CENTER);
        int padding = dp(10);
        bottomBar.setPadding(padding, padding, padding, padding);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Pins the bar to the bottom edge, overlaying the pager rather than taking space from it.
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomBar, barParams);

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.setSingleLine(true);
        tipView.setEllipsize(TextUtils.TruncateAt.END);
        // Stays hidden until showPage finds a non-empty tip for the current page.
        tipView.setVisibility(GONE);
        // Width 0 with weight 1 lets the tip take all width the dots leave, pushing the dots to
        // the right; when the tip is GONE the bar's centre gravity centres the dots.
        bottomBar.addView(tipView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        dotContainer = new LinearLayout(context);
        dotContainer.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.addView(dotContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Installed once for the banner's lifetime; showPage runs before forwarding, so an outside
        // listener already sees the new dot and tip.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. dp(6) at density 2.75 gives 16.5 + 0.5 = 17.0, cast to
        // 17.
        return (int) (value * density + 0.5f);
    }

    /**
     * The Adapter is only consulted when pages are instantiated, so the current pager adapter is
     * told the data changed; because getItemPosition returns POSITION_NONE, every live page is
     * destroyed and rebuilt, which lets the new Adapter fill it. Before any setData there is
     * nothing to refresh.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /** One page per model, each an ImageView that the {@link Adapter} fills; {@code tips} may be null. */
    public void setData(List<?> models, @Nullable List<String> tips) {
        List<View> pages = new ArrayList<>();
        // A null or empty model list gives zero pages, no dots and an empty pager.
        int count = models == null ? 0 : models.size();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            // This overload always crops to fill; the local-drawable overload takes the scale type
            // from the caller.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pages.add(imageView);
        }
        setPages(pages, models, tips);
    }

    /** One page per drawable, decoded no larger than {@code size} needs. */
    public void setData(BGALocalImageSize size, ImageView.ScaleType scaleType, int... resIds) {
        List<View> pages = new ArrayList<>();
        for (int resId : resIds) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(scaleType);
            // When size is null or decoding yields no bitmap, the ImageView loads the resource
            // itself at its usual size.
            Bitmap bitmap = size == null ? null : size.decode(getResources(), resId);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(resId);
            }
            pages.add(imageView);
        }
        // No models and no tips, so the Adapter is never called for these pages and the tip stays
        // hidden.
        setPages(pages, null, null);
    }

    /** The page view at {@code position} as an ImageView. */
    public ImageView getItemImageView(int position) {
        // Throws for a position outside 0 to page count − 1; the cast holds because both setData
        // overloads only ever store ImageViews.
        return (ImageView) views.get(position);
    }

    private void setPages(List<View> pages, List<?> models, List<String> tips) {
        views.clear();
        // Copies into the shared list, so the caller's list and this one are not the same object.
        views.addAll(pages);
        this.models = models;
        this.tips = tips;
        dotContainer.removeAllViews();
        // One page or none gets no dots at all; showPage's loop then does nothing.
        if (views.size() > 1) {
            for (int i = 0; i < views.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                dotContainer.addView(dot, params);
            }
        }
        // A new adapter each time makes the pager discard the old pages and build from the new
        // list.
        viewPager.setAdapter(new BannerPagerAdapter());
        // Marks the first page's dot and tip right away instead of waiting for a page change.
        showPage(0);
    }

    /** Marks the current page's dot and shows its tip. */
    private void showPage(int position) {
        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            // Each dot gets a new oval drawable on every call, so its colour needs no other state
            // to track.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? DOT_SELECTED : DOT_NORMAL);
            dotContainer.getChildAt(i).setBackgroundDrawable(dot);
        }
        // A missing tip hides the bar's text, e.g. three pages with two tips show no tip on page
        // index 2.
        String tip = tips != null && position < tips.size() ? tips.get(position) : null;
        tipView.setText(tip);
        tipView.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
    }

    /**
     * Reads the outer banner's views, models and adapter directly, so it always reflects the
     * latest setPages.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object returned by instantiateItem.
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // Filling on every instantiation means a recreated page is filled again;
            // local-drawable pages skip this because models is null.
            if (adapter != null && models != null && position < models.size()) {
                adapter.fillBannerItem(BGABanner.this, view, models.get(position), position);
            }
            // Each position reuses its one stored view, so it must have been removed by
            // destroyItem before it can be added again.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes notifyDataSetChanged rebuild all pages, which
            // setAdapter relies on.
            return POSITION_NONE;
        }
    }
}
