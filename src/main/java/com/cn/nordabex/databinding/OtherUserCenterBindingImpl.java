/*
 * Concrete binding for activity_other_user_center that routes its one variable, a
 * CustomClickListener, to the click listeners of four views. setHandleClick and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under
 * the lock. If either bit was set, it wraps the current listener in a reused OnClickListenerImpl
 * and installs that wrapper on rtvOne, ivOne, rtvTwo and rtvThree.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.baselib.widget.view.SmoothScrollView;

public class OtherUserCenterBindingImpl extends OtherUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids here map to slots 6 to 16, and slot 0 is the root. mapBindings fills slots 1 to
        // 5 from binding tags rather than ids, which is why the constructor clears the tags on
        // exactly those five views.
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.nsv_scroll_listener, 8);
        sViewsWithIds.put(R.id.srl_to_hide, 9);
        sViewsWithIds.put(R.id.iv_cover_image, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tv_vip_levle_full, 12);
        sViewsWithIds.put(R.id.iv_mei_name, 13);
        sViewsWithIds.put(R.id.iv_levle_full, 14);
        sViewsWithIds.put(R.id.iv_baidu_name, 15);
        sViewsWithIds.put(R.id.iv_transparent, 16);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;

    /**
     * Bit 0x1 means handleClick changed and bit 0x2 means a full refresh. The initial -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public OtherUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the root, five tagged views and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OtherUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (RadiusTextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (SmoothScrollView) bindings[8]
            , (RadiusTextView) bindings[4]
            , (RadiusTextView) bindings[5]
            , (RelativeLayout) bindings[9]
            , (View) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Clearing happens after the super call because the base-class fields are only assigned
        // once it returns.
        this.rtvOne.setTag(null);
        this.ivOne.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rtvTwo.setTag(null);
        this.rtvThree.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
            // because executeBindings masks with 0x3, and either bit alone reinstalls the
            // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the handleClick variable
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            // Any other id is reported as not set, so the false result shows the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable CustomClickListener handleClick) {
        // The field is written before the lock is taken. The flag is ORed in, so a pending full
        // refresh (0x2) is kept.
        this.handleClick = handleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to property observers. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all four views receive the wrapper for the same listener
        // value.
        CustomClickListener handleClick = this.handleClick;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHandleClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // wrapper is pointed at l and installed. If handleClick is null, the local stays null and
        // the four views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handleClick != null) {
                    // read handleClick.onCustomClick(android.view.View)
                    if (clickListener == null) {
                        // Created on first use and then reused. Each setValue repoints this single
                        // instance, so views that already hold it call the new listener.
                        clickListener = new OnClickListenerImpl();
                    }
                    clickListenerOnClickAndroidViewViewOnClickListener = clickListener.setValue(handleClick);
                }
        }
        // Uses the same mask again, so when the flags are 0 the views keep their current listeners
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvOne.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivOne.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.rtvTwo.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.rtvThree.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Adapts View.OnClickListener to CustomClickListener; the binding keeps at most one instance.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cn.nordabex.baselib.framework.base.view.CustomClickListener value;
        public OnClickListenerImpl setValue(com.cn.nordabex.baselib.framework.base.view.CustomClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, rather
            // than a wrapper whose onClick would have no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to onCustomClick.
            this.value.onCustomClick(view); 
        }
    }
}
