package com.cn.nordabex.baselib.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a first-use guide and creates it.
 */
public class GuideBuilder {

    /** Extra content (hint text, buttons) placed beside the highlighted view. */
    public interface Component {
        View getView(LayoutInflater inflater, String hintText);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();

        /** The dimmed area outside the highlighted view was tapped. */
        void onClickMask();
    }

    View targetView;
    int alpha = 150;
    String hintText;
    int highTargetCornerDp;
    int highTargetPaddingDp;
    boolean overlayTarget;
    boolean outsideTouchable;
    OnVisibilityChangedListener visibilityChangedListener;
    final List<Component> components = new ArrayList<>();

    /** The view left undimmed. */
    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /** Opacity of the dimmed area, 0 (clear) to 255 (black). */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Text handed to the components, e.g. what the highlighted view is for. */
    public GuideBuilder setHintTxt(String hintText) {
        this.hintText = hintText;
        return this;
    }

    /** Corner radius of the highlight, in dp. */
    public GuideBuilder setHighTargetCorner(int cornerDp) {
        highTargetCornerDp = cornerDp;
        return this;
    }

    /** Space left around the target view inside the highlight, in dp. */
    public GuideBuilder setHighTargetPadding(int paddingDp) {
        highTargetPaddingDp = paddingDp;
        return this;
    }

    /** When true the highlighted view is covered too and cannot be tapped; when false taps reach it. */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** When true taps on the dimmed area reach the page beneath; when false the overlay keeps them. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        visibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideView createGuide() {
        if (targetView == null) {
            throw new IllegalStateException("setTargetView() must be called before createGuide()");
        }
        return new GuideView(targetView.getContext(), this);
    }
}
