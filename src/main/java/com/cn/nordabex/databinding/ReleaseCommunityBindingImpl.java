/*
 * Concrete binding for activity_release_community. It maps 16 views into the fields of
 * ReleaseCommunityBinding and binds its one variable, a CustomClickListener, as the click listener
 * of the three SuperTextViews. Two dirty bits drive rebinding: 0x1 is set when the listener
 * changes, and 0x2 is set by a full invalidate. executeBindings acts when either bit is set. The
 * handler is wrapped in a reusable ReleaseCommunityClickListener, so the views get a standard
 * OnClickListener that forwards each click to onCustomClick.
 */
package com.cn.nordabex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ReleaseCommunityBindingImpl extends ReleaseCommunityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id take slots 5 to 15. Slots 0 to 4 carry binding tags instead: the
        // DrawerLayout root, an inner LinearLayout and the three SuperTextViews.
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.et_white_title, 6);
        sViewsWithIds.put(R.id.view_line_enroll, 7);
        sViewsWithIds.put(R.id.llayout_enroll, 8);
        sViewsWithIds.put(R.id.sw_is_enroll, 9);
        sViewsWithIds.put(R.id.view_line_is_can_in, 10);
        sViewsWithIds.put(R.id.llayout_is_can_in, 11);
        // Slot 12 becomes the swIsCanIn field, even though the resource id reads sw_is_can_inl.
        sViewsWithIds.put(R.id.sw_is_can_inl, 12);
        sViewsWithIds.put(R.id.et_white_em, 13);
        sViewsWithIds.put(R.id.rv_choose_pic, 14);
        sViewsWithIds.put(R.id.fflayout_choose_layble, 15);
    }
    // listeners
    private ReleaseCommunityClickListener mHandleClickListener;
    /**
     * Starts fully dirty, but the constructor's invalidateAll resets it to 0x2 before any
     * execution.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReleaseCommunityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReleaseCommunityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. Note that stvSecond receives slot 4
        // and stvThird receives slot 3.
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tag on each tag-located view once it has been captured.
        this.drawerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.stvFirst.setTag(null);
        this.stvSecond.setTag(null);
        this.stvThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and is kept separate from the handler bit 0x1;
                // executeBindings treats both alike through the 0x3 mask.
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
        // Id 1 is the same id that setHandleClick passes to notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable CustomClickListener HandleClick) {
        // The field is written outside the lock; executeBindings checks the flag bit, which is set
        // under the lock.
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 to observers of this binding; requestRebind then schedules
        // executeBindings.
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
        // Reads the field once, so all three views get a listener built from the same value.
        CustomClickListener handleClick = mHandleClick;
        ReleaseCommunityClickListener handleClickAndroidViewViewOnClickListener = null;

        // For example, after setHandleClick(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so h
        // is wrapped and attached. After invalidateAll alone the flags are 0x2, and the same path
        // runs with the current field value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the local null, so the setOnClickListener calls below
                // remove any listener that was attached before.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickAndroidViewViewOnClickListener = (((mHandleClickListener == null) ? (mHandleClickListener = new ReleaseCommunityClickListener()) : mHandleClickListener).setValue(handleClick));
                }
        }
        // Uses the same mask as above, so the views are updated exactly when the listener was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.stvFirst.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.stvSecond.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.stvThird.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ReleaseCommunityClickListener implements android.view.View.OnClickListener{
        /**
         * The current target for forwarded clicks; each setValue call replaces it.
         */
        private CustomClickListener value;
        /**
         * Returns this for a non-null value, so the result can be assigned straight to a listener
         * variable. For null it returns null, so clearing the handler yields no listener. The
         * value is stored in either case.
         */
        public ReleaseCommunityClickListener setValue(CustomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged. value is non-null whenever this instance is
            // attached, because it is only attached when setValue received a non-null handler.
            this.value.onCustomClick(view); 
        }
    }
}
