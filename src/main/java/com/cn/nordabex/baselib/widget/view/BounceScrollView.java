/*
 * Lets a ScrollView's single child be dragged past either end and springs it back.
 * dispatchTouchEvent runs first for every event and stores the finger's vertical step since the
 * previous event in moveDy. While the view is scrolled to an end, onTouchEvent then shifts the
 * child with translationY instead of scrolling. On release it animates that shift back to zero.
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ScrollView;

/**
 * A ScrollView that lets its content be pulled past the top and bottom edges (at half the finger's
 * speed) and springs it back when the finger is lifted.
 */
public class BounceScrollView extends ScrollView {

    private static final float DAMPING = 0.5f;
    private static final int BOUNCE_BACK_DURATION = 300;

    private float lastY;
    private float moveDy;

    public BounceScrollView(Context context) {
        this(context, null);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        // Only move events produce a step, so the first move after a down is measured from the
        // down point and not from the end of the last gesture.
        moveDy = ev.getActionMasked() == MotionEvent.ACTION_MOVE ? y - lastY : 0;
        lastY = y;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = content.getTranslationY();
                // A pull carries on while the child is already shifted, even if the finger
                // reverses, so the shift is undone before normal scrolling resumes.
                boolean pullDown = isAtTop() && (moveDy > 0 || offset > 0);
                boolean pullUp = isAtBottom(content) && (moveDy < 0 || offset < 0);
                if (pullDown || pullUp) {
                    float target = offset + moveDy * DAMPING;
                    // A reversal never overshoots zero. Offset 10 with moveDy -30 gives 10 - 15 =
                    // -5, which is clamped to 0, and the event then falls through to normal
                    // scrolling.
                    if ((offset > 0 && target < 0) || (offset < 0 && target > 0)) {
                        target = 0;
                    }
                    content.animate().cancel();
                    content.setTranslationY(target);
                    if (target != 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(BOUNCE_BACK_DURATION)
                            .setInterpolator(new DecelerateInterpolator()).start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        return getScrollY() <= 0;
    }

    private boolean isAtBottom(View content) {
        return getScrollY() >= content.getMeasuredHeight() - getHeight();
    }
}
