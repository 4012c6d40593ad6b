/*
 * Inflates a hint layout, puts the builder's hint text into its text view and forwards taps on its
 * button to the listener given at construction. GuideView calls getView once for each component
 * while it builds the overlay.
 */
package com.cn.nordabex.baselib.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cn.nordabex.R;

/**
 * Shows the guide's hint text with a "我知道了" button beneath the highlighted view.
 */
public class GuideComponent implements GuideBuilder.Component {

    public interface KnowClickListener {
        void clickKnow();
    }

    /**
     * May be null; the click handler checks for that before calling it.
     */
    private final KnowClickListener listener;

    public GuideComponent(KnowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater, String hintText) {
        View view = inflater.inflate(R.layout.widget2_guide_hint, null, false);
        ((TextView) view.findViewById(R.id.widget2_guide_hint)).setText(hintText);
        view.findViewById(R.id.widget2_guide_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickKnow();
                }
            }
        });
        return view;
    }
}
