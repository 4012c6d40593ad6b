/*
 * Binds the product editing screen, whose root is a DrawerLayout. It resolves 23 views into one
 * array and hands all of them to the ReleaseWorkerBinding constructor as typed fields. It then
 * wires one CustomClickListener to the avatar image and both RadiusLinearLayout rows.
 * setHandleClick and setVariable store the handler and set dirty bit 0, while invalidateAll sets
 * bit 1; both schedule a rebind. executeBindings later reads and clears those bits under the
 * object's lock, and then installs or clears the click listener. After construction, reads and
 * writes of mDirtyFlags sit inside synchronized(this).
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ProductEditBindingImpl extends ReleaseWorkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id without a binding expression to its slot in the bindings array. Slot 0
        // is the root, and slots 1 to 3 are missing here because mapBindings finds those views by
        // their binding tags.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_release, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_theme, 8);
        sViewsWithIds.put(R.id.et_white_name, 9);
        sViewsWithIds.put(R.id.et_white_chang, 10);
        sViewsWithIds.put(R.id.et_white_year, 11);
        sViewsWithIds.put(R.id.sw_is_collect, 12);
        sViewsWithIds.put(R.id.et_white_inspiration, 13);
        sViewsWithIds.put(R.id.viewline_is_can_sale, 14);
        sViewsWithIds.put(R.id.llayout_is_can_sale, 15);
        sViewsWithIds.put(R.id.tv_text_shou, 16);
        sViewsWithIds.put(R.id.sw_is_sale, 17);
        sViewsWithIds.put(R.id.llayout_is_sale, 18);
        sViewsWithIds.put(R.id.et_price, 19);
        sViewsWithIds.put(R.id.et_ship_price, 20);
        sViewsWithIds.put(R.id.rv_choose_pic, 21);
        sViewsWithIds.put(R.id.fflayout_choose_layble, 22);
    }
    // one listener instance, reused for all clickable views across rebinds
    private ClickListener mHandleClickOnImage;

    public ProductEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array: slot 0 for the root plus slots 1 to 22, and 22
        // is the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProductEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (com.cn.nordabex.baselib.widget.view.RadiusLinearLayout) bindings[3]
            , (com.cn.nordabex.baselib.widget.view.RadiusLinearLayout) bindings[2]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to find the root and the three click targets;
        // setRootTag then stores this binding on the root so DataBindingUtil can look it up from
        // the view.
        this.drawerLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.rllayoutFirst.setTag(null);
        this.rllayoutSecond.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value becomes bit 1 only and a first
        // pass is scheduled; the click listeners are therefore set even if setHandleClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 test in executeBindings, which rereads mHandleClick,
                // so replacing a pending bit 0 here loses no update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings has not yet consumed a change; there
            // are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setHandleClick passes to notifyPropertyChanged; any other id returns
        // false, and a value of another type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable CustomClickListener handleClick) {
        // Written before the synchronized block, so executeBindings, which takes the same lock
        // before reading this field, sees the new handler.
        this.mHandleClick = handleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomClickListener handleClick = this.mHandleClick;
        ClickListener handleClickOnImageAndroidVie = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 0x2, so this
        // branch runs; if no handler is set yet, the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                // setValue points the shared ClickListener at the current handler and returns it.
                handleClickOnImageAndroidVie = (((mHandleClickOnImage == null) ? (mHandleClickOnImage = new ClickListener()) : mHandleClickOnImage).setValue(handleClick));
            }
        }
        // A null listener here removes clicks from the three views, which happens whenever
        // handleClick is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAvatar.setOnClickListener(handleClickOnImageAndroidVie);
            this.rllayoutFirst.setOnClickListener(handleClickOnImageAndroidVie);
            this.rllayoutSecond.setOnClickListener(handleClickOnImageAndroidVie);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so no field change leads to a
        // rebind.
        return false;
    }

    /**
     * Bit 0 marks a handleClick change and bit 1 a full invalidation; the constructor's
     * invalidateAll replaces this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ClickListener implements android.view.View.OnClickListener{
        private CustomClickListener mClickHandler;
        public ClickListener setValue(CustomClickListener clickHandler) {
            this.mClickHandler = clickHandler;
            // Returning null for a null handler lets executeBindings install no listener rather
            // than one that forwards to nothing.
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view through, so the handler receives which of the three views
            // was tapped.
            this.mClickHandler.onCustomClick(view);
        }
    }
}
