/*
 * Draws a column of index strings, one per equal-height cell, and maps touches to the cell under
 * the finger. onMeasure asks for the widest string plus 8dp on each side, and one font line per
 * string. onDraw and onTouchEvent both derive the cell height from the actual height, so drawing
 * and hit testing stay aligned at any size. touchedIndex holds the touched cell, or -1 when there
 * is none, and drives both the pressed tint and the listener call.
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar (A to Z unless {@link #setCharacters} says otherwise): touching or sliding
 * over it reports the letter under the finger to the {@link OnTouchLetterChangedListener}, so the
 * list beside it can jump to that section.
 */
public class QuickLocationBar extends View {

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letter);
    }

    private static final int PRESSED_BACKGROUND = 0x22000000;

    /**
     * This is the default index. setCharacters replaces the whole array, which must not be null
     * because every method reads its length.
     */
    private String[] characters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private OnTouchLetterChangedListener listener;
    private int touchedIndex = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuickLocationBar(Context context) {
        this(context, null);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickLocationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCharacters(String[] characters) {
        this.characters = characters;
        // Both calls are needed, because the measured width and height depend on the strings and
        // their count, and the drawing changes too.
        requestLayout();
        invalidate();
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String character : characters) {
            widest = Math.max(widest, paint.measureText(character));
        }
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        int width = resolveSize((int) widest + padding * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (characters.length * paint.getFontSpacing()) + getPaddingTop()
                + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (touchedIndex >= 0) {
            canvas.drawColor(PRESSED_BACKGROUND);
        }
        if (characters.length == 0) {
            return;
        }
        float cell = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Each glyph is centred vertically in its cell. With an ascent of -10 and a descent of 3,
        // the baseline sits 3.5 px below the middle, so the text spans 6.5 px either way.
        float baselineOffset = cell / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < characters.length; i++) {
            canvas.drawText(characters[i], x, getPaddingTop() + cell * i + baselineOffset, paint);
        }
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) characters.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (characters.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Touches above or below the bar, which are still tracked after the finger leaves
                // it, are clamped to the first or last string. With 26 strings over 520 px, y =
                // 530 gives 26, which is clamped to 25.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(characters.length - 1, index));
                // The listener hears about each cell once per entry, not on every move event.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.touchLetterChanged(characters[index]);
                    }
                    invalidate();
                }
                // Consuming the down event is what keeps the later moves and the up coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
