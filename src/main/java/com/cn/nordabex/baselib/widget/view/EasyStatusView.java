/*
 * Switches a FrameLayout between its own children and four inflated status views. The constructor
 * inflates each status layout, hides it and appends it, so the status views come before any
 * children added later from XML or code. Every public switch goes through show, which walks all
 * children each time. The chosen status view becomes visible and the others are set to GONE.
 * Content children are hidden, with their earlier visibility saved in hiddenContent so that
 * content() can restore it.
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cn.nordabex.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A FrameLayout that shows either its own children (the content) or one of the loading, empty,
 * error and no-network views. It starts out showing the content.
 */
public class EasyStatusView extends FrameLayout {

    private final View loadingView;
    private final View emptyView;
    private final View errorView;
    private final View noNetworkView;
    /** Visibility the content children had before a status view replaced them. */
    private final Map<View, Integer> hiddenContent = new HashMap<>();

    public EasyStatusView(Context context) {
        this(context, null);
    }

    public EasyStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingView = addStatusView(inflater, R.layout.esv_loading);
        emptyView = addStatusView(inflater, R.layout.esv_empty);
        errorView = addStatusView(inflater, R.layout.esv_error);
        noNetworkView = addStatusView(inflater, R.layout.esv_no_network);
    }

    private View addStatusView(LayoutInflater inflater, int layout) {
        // Inflating with attachToRoot set to false still applies this layout's params from the
        // XML, and addView then attaches the view once.
        View view = inflater.inflate(layout, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getNoNetworkView() {
        return noNetworkView;
    }

    public void content() {
        show(null);
    }

    public void loading() {
        show(loadingView);
    }

    public void empty() {
        show(emptyView);
    }

    public void error() {
        show(errorView);
    }

    public void noNet() {
        show(noNetworkView);
    }

    private boolean isStatusView(View view) {
        return view == loadingView || view == emptyView || view == errorView || view == noNetworkView;
    }

    /** Shows {@code statusView} alone, or the content again when it is null. */
    private void show(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStatusView(child)) {
                child.setVisibility(child == statusView ? VISIBLE : GONE);
            } else if (statusView == null) {
                // Only children saved by an earlier hide are touched, so a child added while a
                // status view was showing keeps its own visibility.
                Integer visibility = hiddenContent.remove(child);
                if (visibility != null) {
                    child.setVisibility(visibility);
                }
            } else if (!hiddenContent.containsKey(child)) {
                hiddenContent.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
    }
}
