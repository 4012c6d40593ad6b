/*
 * Connects the activity_live layout to LiveBinding and routes clicks on backImage, actionButton
 * and submitButton to one CustomClickListener. The constructor maps eighteen view slots, keeps the
 * root RelativeLayout and an inner LinearLayout privately, and starts with flag 0x2 pending.
 * setHandleClick, also reached through setVariable with id 1, adds flag 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under lock. If either bit is set, it installs the
 * shared OnClickListenerImpl on the three views, or null when no listener is set.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.listener.CustomClickListener;
import com.cn.nordabex.baselib.widget.countdownview.CountdownView;
import com.cn.nordabex.baselib.widget.view.NoScrollViewPager;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;

public class LiveBindingImpl extends LiveBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve views are found by id and take slots 6 to 17; slots 1 to 5 belong to views
        // located by layout tag, and slot 0 to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.titleBar_full, 7);
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.llayout_count, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.cv_countdownViewTest1, 11);
        sViewsWithIds.put(R.id.llayout_full, 12);
        sViewsWithIds.put(R.id.stllayyout_type, 13);
        sViewsWithIds.put(R.id.vp_choose_type, 14);
        sViewsWithIds.put(R.id.llayout_comment, 15);
        sViewsWithIds.put(R.id.et_msg_content, 16);
        sViewsWithIds.put(R.id.view_line, 17);
    }
    // views
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final LinearLayout contentLayout;
    // listeners
    private OnClickListenerImpl clickListener;

    public LiveBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Eighteen slots: the root, five tagged views and twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot to fit LiveBinding's parameter order; for example, backImage
        // is slot 4, headerLayout slot 2, actionButton slot 3 and submitButton slot 5.
        super(bindingComponent, root, 0
            , (CountdownView) bindings[11]
            , (EditText) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (RadiusTextView) bindings[3]
            , (RadiusTextView) bindings[5]
            , (SlidingTabLayout) bindings[13]
            , (View) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[10]
            , (View) bindings[17]
            , (NoScrollViewPager) bindings[14]
            );
        // Clears the layout tags on the tag-located views now that mapBindings has used them.
        this.backImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is held only here, not in LiveBinding, so callers cannot reach this LinearLayout
        // through the binding.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass set the three click listeners, to null if no handler is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with 0x2; since executeBindings tests 0x3, one bit
                // is enough to redo all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false and leave the binding unchanged, and a
        // non-null value of another type throws ClassCastException.
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick) {
        // Stored before the flag is set, so the pass triggered below reads the new value.
        this.handleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, matching the id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomClickListener handleClick = this.handleClick;
        LiveBindingImpl.OnClickListenerImpl handleClickOnCustomClickAndroidViewView = null;

        // Example: construction gives 0x2, then setHandleClick gives 0x3; 0x3 & 0x3 is non-zero,
        // so this pass runs once with the newest handler.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created on first use and then reused, with setValue swapping its
                // target.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickOnCustomClickAndroidViewView = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handleClick);
                }
        }
        // Uses the same test as above, so the three views always get the listener just computed,
        // null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(handleClickOnCustomClickAndroidViewView);
            this.actionButton.setOnClickListener(handleClickOnCustomClickAndroidViewView);
            this.submitButton.setOnClickListener(handleClickOnCustomClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click target, non-null whenever this instance is installed, because setValue
         * returns null for a null target.
         */
        private CustomClickListener value;
        public OnClickListenerImpl setValue(CustomClickListener viewClickListener) {
            this.value = viewClickListener;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so one handler can tell backImage, actionButton and
            // submitButton apart.
            this.value.onCustomClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
