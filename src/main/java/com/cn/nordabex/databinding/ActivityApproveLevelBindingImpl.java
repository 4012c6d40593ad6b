/*
 * Implements the application-form binding. It locates the layout's views, keeps dirty bits for
 * pending changes, and on each rebind attaches one shared click wrapper to seven views. Setting
 * the handler or invalidating marks a bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock and applies the listener. No fields are observed, so only
 * the handler and a full invalidation trigger any work.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ActivityApproveLevelBindingImpl extends ActivityApproveLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expression get fixed slots 8 to 12 in the bindings
        // array; the clickable views take 1 to 7 and the root takes 0, which gives 13 slots.
        sViewsWithIds.put(R.id.et_real_name, 8);
        sViewsWithIds.put(R.id.et_id_number, 9);
        sViewsWithIds.put(R.id.et_bind_phone, 10);
        sViewsWithIds.put(R.id.llayout_id_type, 11);
        sViewsWithIds.put(R.id.llayout_passport_type, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private ActivityApproveLevelBindingImpl.ClickListener clickListener;

    // dirty flag
    private  long dirtyFlags = -1L;
    public ActivityApproveLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the view tree; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApproveLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views, then tags the root
        // with this binding.
        this.ivClearRealName.setTag(null);
        this.ivClearIdNumber.setTag(null);
        this.ivClearBindPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sttIdType.setTag(null);
        this.sttRealNameTip.setTag(null);
        this.sttPassportType.setTag(null);
        this.sttNextStep.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener state is applied even if
        // setHandleClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full refresh; it falls inside the 0x3 mask that executeBindings
                // checks.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the handleClick variable, is accepted; any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException.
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
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // Flag 0x1 records a new handler; notifyPropertyChanged then informs observers, and
            // requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change can mark it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter running during the pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = mHandleClick;
        // value for listenerSetOnClicked
        ActivityApproveLevelBindingImpl.ClickListener listenerSetOnClicked = null;

        // E.g. after setHandleClick(h) the flags are 0x1, so a single ClickListener is created
        // once, reused later and made to hold h; with a null handler the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && handleClick != null) {
                if (clickListener == null) {
                    clickListener = new ActivityApproveLevelBindingImpl.ClickListener();
                }
                listenerSetOnClicked = clickListener.setValue(handleClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views get the same wrapper, or null to remove their listeners, so the
            // handler tells clicks apart by the view it receives.
            this.ivClearRealName.setOnClickListener(listenerSetOnClicked);
            this.ivClearIdNumber.setOnClickListener(listenerSetOnClicked);
            this.ivClearBindPhone.setOnClickListener(listenerSetOnClicked);
            this.sttIdType.setOnClickListener(listenerSetOnClicked);
            this.sttRealNameTip.setOnClickListener(listenerSetOnClicked);
            this.sttPassportType.setOnClickListener(listenerSetOnClicked);
            this.sttNextStep.setOnClickListener(listenerSetOnClicked);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        public ActivityApproveLevelBindingImpl.ClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCustomClick.
            this.value.onCustomClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
