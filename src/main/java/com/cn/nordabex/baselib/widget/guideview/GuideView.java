/*
 * Dims an activity's whole window except for a rounded hole around a target view, and stacks the
 * builder's components one after another beside that hole. The builder constructor copies the
 * settings once, converting dp to px and inflating each component. show attaches the view to the
 * decor view. onLayout then recomputes the hole from window coordinates and places the children.
 * onDraw paints the mask, and onTouchEvent decides which touches pass through. The showing flag
 * guards show and dismiss, so onShown and onDismiss fire once for each real attach and removal.
 */
package com.cn.nordabex.baselib.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The overlay of a {@link Guide}: dims the whole window except a rounded rectangle around the target
 * view, and places the components below the target (or above it when the target is in the lower half).
 */
public class GuideView extends FrameLayout implements Guide {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF targetRect = new RectF();

    private View targetView;
    private float cornerPx;
    private float paddingPx;
    private boolean overlayTarget;
    private boolean outsideTouchable;
    private GuideBuilder.OnVisibilityChangedListener visibilityChangedListener;
    private boolean shouldCheckLocInWindow = true;
    private boolean showing;

    public GuideView(Context context) {
        this(context, (AttributeSet) null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, and without this call the mask would never be
        // painted.
        setWillNotDraw(false);
        setClickable(true);
        // Same opacity as the builder's default of 150, for views created without a builder.
        maskPaint.setColor(Color.argb(150, 0, 0, 0));
        // With EVEN_ODD, the hole rectangle lies inside the full-view rectangle and is crossed
        // twice, so it stays unfilled and the target shows through.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
    }

    GuideView(Context context, GuideBuilder builder) {
        this(context);
        float density = getResources().getDisplayMetrics().density;
        targetView = builder.targetView;
        maskPaint.setColor(Color.argb(builder.alpha, 0, 0, 0));
        // For example, 8 dp at density 2.0 gives 16 px; the padding below converts the same way.
        cornerPx = builder.highTargetCornerDp * density;
        paddingPx = builder.highTargetPaddingDp * density;
        overlayTarget = builder.overlayTarget;
        outsideTouchable = builder.outsideTouchable;
        visibilityChangedListener = builder.visibilityChangedListener;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (GuideBuilder.Component component : builder.components) {
            View view = component.getView(inflater, builder.hintText);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    @Override
    public void show(Activity activity) {
        if (showing || targetView == null) {
            return;
        }
        // getGlobalVisibleRect returns false when no part of the target is visible on screen, and
        // then the guide is not shown. setShouldCheckLocInWindow(false) skips this test.
        if (shouldCheckLocInWindow && !targetView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onShown();
        }
    }

    @Override
    public void dismiss() {
        if (!showing) {
            return;
        }
        // Cleared before removal and before the callback, so a dismiss called again from onDismiss
        // returns early.
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onDismiss();
        }
    }

    private void updateTargetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        // Subtracting this view's own window position puts the target into this view's
        // coordinates. With the target at (40, 300), the overlay at (0, 0) and 16 px padding, the
        // rect starts at (24, 284) and reaches 16 px past the target's right and bottom edges.
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        targetRect.set(left - paddingPx, top - paddingPx, left + targetView.getWidth() + paddingPx,
                top + targetView.getHeight() + paddingPx);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Recomputed on every layout so the hole follows the target; onDraw and onTouchEvent both
        // read this rect.
        updateTargetRect();
        int width = right - left;
        int height = bottom - top;
        // With a height of 1000 and a hole centre of 300, the children go downward from the hole's
        // bottom. With a centre of 700, they stack upward from its top, the first child nearest
        // the hole.
        boolean below = targetRect.centerY() < height / 2f;
        int y = below ? (int) targetRect.bottom : (int) targetRect.top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Centres each child on the hole, clamped to the view. With a width of 1080, a child
            // 400 wide and a hole centre of 100, the start is -100 and is clamped to 0. A child
            // wider than the view also starts at 0.
            int childLeft = Math.max(0, Math.min(width - childWidth,
                    (int) targetRect.centerX() - childWidth / 2));
            if (below) {
                child.layout(childLeft, y, childLeft + childWidth, y + childHeight);
                y += childHeight;
            } else {
                child.layout(childLeft, y - childHeight, childLeft + childWidth, y);
                y -= childHeight;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        maskPath.reset();
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addRoundRect(targetRect, cornerPx, cornerPx, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        // Children are drawn after onDraw, so the components appear above the mask.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean onTarget = targetRect.contains(event.getX(), event.getY());
        // Inside the hole, the touch passes through unless overlayTarget is set. Outside it, the
        // touch passes through only when outsideTouchable is set. Everything else is kept by the
        // overlay.
        if (onTarget ? !overlayTarget : outsideTouchable) {
            // let the touch through to the page beneath
            return false;
        }
        // Fires once per tap, on lift, and only for kept touches outside the hole; a tap on a
        // covered target does not count.
        if (event.getAction() == MotionEvent.ACTION_UP && !onTarget && visibilityChangedListener != null) {
            visibilityChangedListener.onClickMask();
        }
        return true;
    }
}
