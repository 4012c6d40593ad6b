/*
 * Wires the activity_institutions_approve layout to InstitutionsApproveBinding and routes clicks
 * on the icon and the three SuperTextViews to one CustomClickListener. Setting the listener,
 * directly or through setVariable with id 1, records dirty flag 0x1 and requests a rebind, while
 * invalidateAll records 0x2. executeBindings reads and clears the flags under lock. When either
 * bit is set, it wraps the listener in a reused OnClickListenerImpl and installs it, or installs
 * null when no listener is set.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.listener.CustomClickListener;

public class InstitutionsApproveBindingImpl extends InstitutionsApproveBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two EditTexts are located by id, in slots 5 and 6; slots 1 to 4 hold the views
        // reached by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_id_number, 5);
        sViewsWithIds.put(R.id.et_bind_phone, 6);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;

    public InstitutionsApproveBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 4 and the id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InstitutionsApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindPhoneEdit is slot 6 and idNumberEdit slot
        // 5, matching the id map, while superTextFirst comes from slot 3, superTextSecond from 1
        // and superTextThird from 2.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (ImageView) bindings[4]
            , (SuperTextView) bindings[3]
            , (SuperTextView) bindings[1]
            , (SuperTextView) bindings[2]
            );
        // Clears the tags of the views found by tag, since those tags were only needed by
        // mapBindings.
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.superTextFirst.setTag(null);
        this.superTextSecond.setTag(null);
        this.superTextThird.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first binding pass installs the click listeners, or null ones if
        // handleClick is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value; a pending 0x1
                // is dropped, but 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Id 1 is handleClick; a non-null value of another type throws ClassCastException, and any
        // other id returns false.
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
        // executeBindings later copies this field into a local, so it sees whichever value was set
        // last before it runs.
        this.handleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id setVariable accepts, then schedules the
        // rebind.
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
        InstitutionsApproveBindingImpl.OnClickListenerImpl handleClickOnCustomClickAndroidViewView = null;

        // Example: if setHandleClick runs while 0x2 is still pending, the flags are 0x3, and 0x3 &
        // 0x3 is non-zero, so one pass rewires every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // When handleClick is null the local stays null, and the views below get a null
                // listener, which removes any earlier one.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickOnCustomClickAndroidViewView = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handleClick);
                }
        }
        // All four views share one listener object, so a click on any of them reaches the same
        // CustomClickListener, with the clicked view as argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconImage.setOnClickListener(handleClickOnCustomClickAndroidViewView);
            this.superTextFirst.setOnClickListener(handleClickOnCustomClickAndroidViewView);
            this.superTextSecond.setOnClickListener(handleClickOnCustomClickAndroidViewView);
            this.superTextThird.setOnClickListener(handleClickOnCustomClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target listener, replaced on each binding pass that has a non-null handleClick.
         */
        private CustomClickListener value;
        /**
         * Returns this for a non-null target and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(CustomClickListener viewClickListener) {
            this.value = viewClickListener;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates to the wrapped listener, which setValue assigned before this instance was
            // handed to any view.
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
