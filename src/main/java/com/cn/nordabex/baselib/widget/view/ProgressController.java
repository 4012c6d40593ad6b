package com.cn.nordabex.baselib.widget.view;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

/**
 * Drives a web page's loading ProgressBar: each reported progress is reached with a short
 * animation rather than a jump.
 */
public class ProgressController {

    private static final int ANIMATION_DURATION = 300;

    private ProgressBar progressBar;
    private ObjectAnimator animator;

    public ProgressController(ProgressBar progressBar) {
        this.progressBar = progressBar;
        progressBar.setMax(100);
    }

    /** A page started loading: show the bar from zero. */
    public void onProgressStart() {
        if (progressBar == null) {
            return;
        }
        cancelAnimation();
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    /** The page reported {@code newProgress} (0-100). */
    public void onProgressChange(int newProgress) {
        if (progressBar == null) {
            return;
        }
        cancelAnimation();
        int current = progressBar.getProgress();
        if (newProgress <= current) {
            progressBar.setProgress(newProgress);
            return;
        }
        animator = ObjectAnimator.ofInt(progressBar, "progress", current, newProgress);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /** Stops any animation and lets go of the bar. */
    public void destroy() {
        cancelAnimation();
        progressBar = null;
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
