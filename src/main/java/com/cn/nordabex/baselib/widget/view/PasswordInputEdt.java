/*
 * Turns an EditText into a six-cell numeric code field that draws its own boxes and dots in place
 * of the text. The constructor limits input to six digits and removes the cursor, long press and
 * background. onMeasure makes the height one cell wide unless the height is fixed. onDraw paints
 * the frame, the dividers and one dot per character. onSelectionChanged pins the caret to the end,
 * and onTextChanged redraws the view and reports a full entry to the listener.
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A six-digit payment password input: draws a row of six boxes with a dot for each digit typed,
 * and tells the {@link OnInputOverListener} the password once the sixth digit is in.
 */
public class PasswordInputEdt extends EditText {

    private static final int LENGTH = 6;

    public interface OnInputOverListener {
        void onInputOver(String inputString);
    }

    private OnInputOverListener onInputOverListener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;

    public PasswordInputEdt(Context context) {
        this(context, null);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter drops characters beyond the sixth, so the text length, and the dot
        // count drawn from it, stays within 0 to 6.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundDrawable(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    public void setOnInputOverListener(OnInputOverListener onInputOverListener) {
        this.onInputOverListener = onInputOverListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // square boxes when the height is not fixed
            int height = getMeasuredWidth() / LENGTH;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything is inset by half the stroke width so that the outer border line is not
        // clipped at the view's edges.
        float half = borderPaint.getStrokeWidth() / 2;
        float width = getWidth() - half * 2;
        float height = getHeight() - half * 2;
        float cell = width / LENGTH;
        box.set(half, half, half + width, half + height);
        float radius = 4 * density;
        canvas.drawRoundRect(box, radius, radius, borderPaint);
        for (int i = 1; i < LENGTH; i++) {
            float x = half + cell * i;
            canvas.drawLine(x, half, x, half + height, borderPaint);
        }
        int typed = getText() == null ? 0 : getText().length();
        // Dots scale with the smaller side of a cell, so cells of 100 by 80 px give a radius of 10
        // px.
        float dotRadius = Math.min(cell, height) / 8;
        for (int i = 0; i < typed; i++) {
            canvas.drawCircle(half + cell * i + cell / 2, half + height / 2, dotRadius, dotPaint);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        int end = getText() == null ? 0 : getText().length();
        // Moving the selection calls this method again with the end position, and that call then
        // reaches super.
        if (selStart != end || selEnd != end) {
            // typing and deleting always happen at the end
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // This fires on every change that adds characters and leaves six, including a setText of
        // six characters. Changes that only remove text never fire.
        if (text.length() == LENGTH && lengthAfter > 0 && onInputOverListener != null) {
            onInputOverListener.onInputOver(text.toString());
        }
    }
}
