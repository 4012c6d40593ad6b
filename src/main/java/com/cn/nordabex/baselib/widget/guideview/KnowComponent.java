package com.cn.nordabex.baselib.widget.guideview;

/**
 * The same hint-and-button component as {@link GuideComponent}, taking its own listener type.
 */
public class KnowComponent extends GuideComponent {

    public interface OnKnowClickListener {
        void clickKnow();
    }

    public KnowComponent(final OnKnowClickListener listener) {
        super(new KnowClickListener() {
            @Override
            public void clickKnow() {
                if (listener != null) {
                    listener.clickKnow();
                }
            }
        });
    }
}
