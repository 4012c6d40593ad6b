// Stand-in for SuperTextView (com.allen.library, not served by Maven Central): a settings-style row with a left
// icon, left texts (top, middle, bottom), a centre text, a right text and a right icon. Built in code, so it works
// with no custom attributes; a layout may give the left text as app:sLeftTextString. Texts and icons stay out of
// the way until they are given something to show.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    // the numbers callers pass to getView(int) for the two icons
    private static final int LEFT_IMAGE = 6;
    private static final int RIGHT_IMAGE = 7;

    private final ImageView leftImage;
    private final TextView leftTopText;
    private final TextView leftText;
    private final TextView leftBottomText;
    private final TextView centerText;
    private final TextView rightText;
    private final ImageView rightImage;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        setPadding(dp(15), dp(8), dp(15), dp(8));

        leftImage = newIcon(context);
        addView(leftImage, iconParams(0, dp(10)));

        LinearLayout leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(VERTICAL);
        leftTopText = newText(context, 13, 0xFF999999, View.GONE);
        leftText = newText(context, 15, 0xFF333333, View.VISIBLE);
        leftBottomText = newText(context, 13, 0xFF999999, View.GONE);
        leftColumn.addView(leftTopText);
        leftColumn.addView(leftText);
        leftColumn.addView(leftBottomText);
        addView(leftColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        centerText = newText(context, 15, 0xFF333333, View.VISIBLE);
        centerText.setGravity(Gravity.CENTER);
        addView(centerText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightText = newText(context, 14, 0xFF999999, View.VISIBLE);
        rightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightImage = newIcon(context);
        addView(rightImage, iconParams(dp(10), 0));

        // the left text a layout gives with app:sLeftTextString (declared by the app that uses this view)
        int leftStringAttr = getResources().getIdentifier("sLeftTextString", "attr", context.getPackageName());
        if (attrs != null && leftStringAttr != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{leftStringAttr});
            setLeftString(values.getString(0));
            values.recycle();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static TextView newText(Context context, int sp, int color, int visibility) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(color);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setVisibility(visibility);
        return text;
    }

    // an icon keeps a fixed size (so an image loader can size its request) and shows once it has a picture
    private static ImageView newIcon(Context context) {
        ImageView icon = new ImageView(context) {
            @Override
            public void setImageDrawable(Drawable drawable) {
                super.setImageDrawable(drawable);
                setVisibility(drawable == null ? View.GONE : View.VISIBLE);
            }

            @Override
            public void setImageResource(int resId) {
                super.setImageResource(resId);
                setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
            }
        };
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        icon.setVisibility(View.GONE);
        return icon;
    }

    private LayoutParams iconParams(int marginStart, int marginEnd) {
        LayoutParams params = new LayoutParams(dp(36), dp(36));
        params.leftMargin = marginStart;
        params.rightMargin = marginEnd;
        return params;
    }

    private static void setOptionalText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftText.setText(text);
        return this;
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        setOptionalText(leftTopText, text);
        return this;
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        setOptionalText(leftBottomText, text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public SuperTextView setRightTVColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    /** The left icon for 6, the right icon for 7 (null for any other number). */
    public View getView(int which) {
        switch (which) {
            case LEFT_IMAGE:
                return leftImage;
            case RIGHT_IMAGE:
                return rightImage;
            default:
                return null;
        }
    }
}
