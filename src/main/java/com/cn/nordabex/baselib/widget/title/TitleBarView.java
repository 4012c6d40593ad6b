/*
 * Builds a title bar in code as a vertical LinearLayout holding a fixed-height RelativeLayout row
 * and a divider line. The row has a left TextView with a back arrow that finishes the hosting
 * activity, and a right TextView. Between them sits a centre LinearLayout holding the title and
 * any added actions, which layoutCenter either centres or stretches between the two buttons. XML
 * attributes can set the left and right text during inflation, and chained setters change content,
 * colours and visibility afterwards. setImmersible and setStatusBarLightMode change the hosting
 * window's flags. setImmersible also remembers the status bar padding it added, so repeated calls
 * replace that padding rather than stack it.
 */
package com.cn.nordabex.baselib.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;

/**
 * The screens' title bar: a back button on the left (which closes the screen unless another
 * listener is set), the title in the middle, an optional text or icon button on the right, and a
 * thin divider along the bottom. Setters return the bar so calls can be chained.
 */
public class TitleBarView extends LinearLayout {

    /** Something to put in the centre of the bar: {@link #getData()} gives a View or a text. */
    public interface Action {
        /**
         * A View result is added as it is; anything else is shown through toString in a new
         * TextView, and null gives an empty text.
         */
        Object getData();

        View.OnClickListener getOnClickListener();
    }

    /**
     * Height of the button row only; the divider and any status bar padding come on top of it.
     */
    private static final int BAR_HEIGHT_DP = 48;
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    private final RelativeLayout bar;
    private final TextView leftText;
    private final LinearLayout centerLayout;
    private final TextView titleMainText;
    private final TextView rightText;
    private final View divider;
    private boolean centerGravityLeft;
    /**
     * Top padding currently added for the status bar, 0 when not immersible; setImmersible
     * subtracts it before adding the new amount.
     */
    private int statusBarPadding;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // A background set in XML is kept; white is only the fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Horizontal padding in px shared by the left and right buttons.
        int padding = dip2px(12);

        bar = new RelativeLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dip2px(BAR_HEIGHT_DP)));

        leftText = newBarText(context, 15);
        // The ids let layoutCenter anchor the centre part with RIGHT_OF and LEFT_OF, so both
        // buttons get theirs before layoutCenter first runs.
        leftText.setId(R.id.titleBar_left);
        leftText.setPadding(padding, 0, padding, 0);
        leftText.setCompoundDrawablePadding(dip2px(4));
        leftText.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material),
                null, null, null);
        leftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity found behind the view's context; does nothing if there is
                // none.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(leftText, leftParams);

        rightText = newBarText(context, 15);
        rightText.setId(R.id.titleBar_right);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setCompoundDrawablePadding(dip2px(4));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(rightText, rightParams);

        centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(HORIZONTAL);
        centerLayout.setGravity(Gravity.CENTER);
        titleMainText = newBarText(context, 18);
        titleMainText.setSingleLine(true);
        titleMainText.setEllipsize(TextUtils.TruncateAt.END);
        // Hidden until setTitleMainText receives non-empty text, so an empty title takes no room
        // in the centre part.
        titleMainText.setVisibility(GONE);
        centerLayout.addView(titleMainText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(centerLayout);
        // Starts centred, since centerGravityLeft is still false here.
        layoutCenter();

        divider = new View(context);
        divider.setBackgroundColor(DIVIDER_COLOR);
        // At least 1 px. At density 0.75, 0.5 dp gives (int)(0.375 + 0.5) = 0, and max raises it
        // to 1.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dip2px(0.5f))));

        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        if (values.hasValue(R.styleable.TitleBarView_title_leftText)) {
            // A left text from XML replaces the back arrow rather than sitting beside it.
            leftText.setCompoundDrawables(null, null, null, null);
            leftText.setText(values.getString(R.styleable.TitleBarView_title_leftText));
        }
        if (values.hasValue(R.styleable.TitleBarView_title_rightText)) {
            rightText.setText(values.getString(R.styleable.TitleBarView_title_rightText));
        }
        values.recycle();
    }

    private static TextView newBarText(Context context, float textSizeSp) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return textView;
    }

    /** Puts the centre part in the middle of the bar, or just right of the left button. */
    private void layoutCenter() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (centerGravityLeft) {
            // Left mode fills the space between the two buttons and starts the content at its left
            // edge.
            params.addRule(RelativeLayout.RIGHT_OF, leftText.getId());
            params.addRule(RelativeLayout.LEFT_OF, rightText.getId());
            centerLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else {
            // Centred mode centres the part in the whole row, independent of the two buttons'
            // widths.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            centerLayout.setGravity(Gravity.CENTER);
        }
        centerLayout.setLayoutParams(params);
    }

    /** dp to pixels with the screen's density. */
    public static int dip2px(float dpValue) {
        // Uses the system's display metrics rather than the view's context: 12 dp at density 2.0
        // gives 24 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up. Returns null when the chain
        // ends in a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private Drawable drawable(int resId) {
        // 0 maps to null, which the compound-drawable setters take as no icon.
        return resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
    }

    public TitleBarView setTitleMainText(CharSequence text) {
        titleMainText.setText(text);
        titleMainText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public TitleBarView setTitleMainText(int resId) {
        return setTitleMainText(getContext().getText(resId));
    }

    /** Left-aligns the title next to the back button instead of centring it. */
    public TitleBarView setCenterGravityLeft(boolean left) {
        centerGravityLeft = left;
        // Reapplies the layout params at once, so the change shows without any further call.
        layoutCenter();
        return this;
    }

    /** Adds {@code action}'s view (or text) to the centre of the bar, at {@code index} among its items. */
    public TitleBarView addCenterAction(Action action, int index) {
        Object data = action.getData();
        View view;
        if (data instanceof View) {
            view = (View) data;
        } else {
            TextView text = newBarText(getContext(), 18);
            text.setText(data == null ? null : data.toString());
            view = text;
        }
        if (action.getOnClickListener() != null) {
            view.setOnClickListener(action.getOnClickListener());
        }
        // The title is itself a child, so index 0 puts the action before it. With one child, an
        // index of 5 becomes 1 (the end) and -2 becomes 0.
        index = Math.max(0, Math.min(index, centerLayout.getChildCount()));
        centerLayout.addView(view, index);
        return this;
    }

    public TitleBarView setLeftVisible(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** The left button's icon; 0 removes it. */
    public TitleBarView setLeftTextDrawable(int resId) {
        // Replaces all of the button's compound drawables with at most this left icon.
        leftText.setCompoundDrawablesWithIntrinsicBounds(drawable(resId), null, null, null);
        return this;
    }

    /** The left button's background; 0 removes it. */
    public TitleBarView setLeftTextBackgroundResource(int resId) {
        leftText.setBackgroundResource(resId);
        return this;
    }

    /** Replaces the left button's default action (closing the screen). */
    public TitleBarView setOnLeftTextClickListener(View.OnClickListener listener) {
        // The default finish action is replaced, not kept alongside the new listener.
        leftText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setRightVisible(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public TitleBarView setRightText(int resId) {
        return setRightText(getContext().getText(resId));
    }

    public TitleBarView setRightTextColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    /** The right button's icon; 0 removes it. */
    public TitleBarView setRightTextDrawable(int resId) {
        // The icon sits to the left of the right button's text.
        rightText.setCompoundDrawablesWithIntrinsicBounds(drawable(resId), null, null, null);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setDividerBackgroundColor(int color) {
        divider.setBackgroundColor(color);
        return this;
    }

    /** The bar's background colour (it also shows behind the status bar when immersible). */
    public TitleBarView setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** Dark status bar icons (for a light bar) or light ones; needs Android 6.0. */
    public TitleBarView setStatusBarLightMode(boolean light) {
        Activity activity = findActivity(getContext());
        if (activity != null) {
            setStatusBarLightMode(activity.getWindow(), light);
        }
        return this;
    }

    private static void setStatusBarLightMode(Window window, boolean light) {
        // The light status bar flag exists from API 23; on older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light status bar bit is set or cleared; the other visibility flags are
            // kept.
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Lets {@code activity}'s content run under the status bar and pads this bar by the status bar's
     * height, so the bar's background fills the status bar while its buttons stay below it.
     *
     * @param immersible           false undoes it
     * @param transparentStatusBar a fully transparent status bar, otherwise a slightly dark one
     * @param lightStatusBar       dark status bar icons (Android 6.0+)
     */
    public TitleBarView setImmersible(Activity activity, boolean immersible, boolean transparentStatusBar,
                                      boolean lightStatusBar) {
        // Below KitKat nothing changes, the padding included.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return this;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (immersible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On 5.0 and later, the translucent flag is cleared and the window draws the
                // status bar background itself, so setStatusBarColor takes effect. The layout
                // flags let the content extend under the status bar.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | layoutFlags);
                // 0x33000000 is black at alpha 0x33 out of 0xFF.
                window.setStatusBarColor(transparentStatusBar ? Color.TRANSPARENT : 0x33000000);
            } else {
                // KitKat has no status bar colour, so the translucent flag alone lets the content
                // extend under the status bar.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            setStatusBarLightMode(window, lightStatusBar);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On 5.0 and later, undoing clears only the two layout flags.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~layoutFlags);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Removes the previous status bar part first. With padding 73 that included 63 from
        // before, top is 10, and the new amount is then added, so repeated calls do not stack.
        int top = getPaddingTop() - statusBarPadding;
        statusBarPadding = immersible ? statusBarHeight() : 0;
        setPadding(getPaddingLeft(), top + statusBarPadding, getPaddingRight(), getPaddingBottom());
        return this;
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimension by name; 0 when the resource is not found.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
