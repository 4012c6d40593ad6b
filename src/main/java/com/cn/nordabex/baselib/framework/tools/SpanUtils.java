/*
 * Builds styled text by appending to one SpannableStringBuilder and remembering where the last
 * appended piece begins; setForegroundColor styles from that point to the end.
 */
package com.cn.nordabex.baselib.framework.tools;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 拼接带样式的文字：append 一段文字后，随后的样式设置只作用于这一段，create 得到结果。
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start of the current piece. create returns the builder itself, so any append after create
     * changes text that was already handed out.
     */
    private int segmentStart = 0;

    /** 追加一段文字，作为当前段。 */
    public SpanUtils append(CharSequence text) {
        segmentStart = builder.length();
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    /** 设置当前段的文字颜色。 */
    public SpanUtils setForegroundColor(int color) {
        // An empty or null piece has nothing to color, e.g. append(null) followed by
        // setForegroundColor adds no span.
        if (builder.length() > segmentStart) {
            builder.setSpan(new ForegroundColorSpan(color), segmentStart, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
