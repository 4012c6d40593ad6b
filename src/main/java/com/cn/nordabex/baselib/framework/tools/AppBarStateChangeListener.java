/*
 * Receives every offset change of the app bar, classifies it, and calls onStateChanged only when
 * the class differs from the last one reported.
 */
package com.cn.nordabex.baselib.framework.tools;

import android.support.design.widget.AppBarLayout;

/**
 * 把 AppBarLayout 的位移变化归为展开、折叠与中间三种状态，只在状态改变时回调。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first callback at offset 0 reports EXPANDED, while a first callback
     * mid-scroll reports nothing.
     */
    private State currentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
