/*
 * Connects a LinearLayout-rooted view tree to the six view fields declared by
 * ActivityAddBankBinding. The constructor resolves every view once through mapBindings, which uses
 * sViewsWithIds to place each id-matched view in a numbered slot, and hands the views to the
 * parent. There are no variables or observable fields, so a rebind only takes and clears the dirty
 * flag.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class BankCardBindingImpl extends ActivityAddBankBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so these ids take slots 1 to 6 and mapBindings is sized
        // 7. The private constructor's casts depend on these numbers: slot 6, for example, must be
        // the RadiusTextView.
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_bank_number, 2);
        sViewsWithIds.put(R.id.rlayout_choose_bank, 3);
        sViewsWithIds.put(R.id.tv_choose_bank, 4);
        sViewsWithIds.put(R.id.et_bank_other_name, 5);
        sViewsWithIds.put(R.id.rb_confim, 6);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public BankCardBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The public constructor chains to the private one because the view array has to exist
        // before super can be called with the individual views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order, so slot 2
        // goes first and slot 1 third.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[6]
            , (com.cn.nordabex.baselib.widget.view.RadiusLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that let mapBindings identify the root, before setRootTag links the
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means rebind everything.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock so a concurrent invalidateAll is not lost;
            // with nothing bound, the value is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
