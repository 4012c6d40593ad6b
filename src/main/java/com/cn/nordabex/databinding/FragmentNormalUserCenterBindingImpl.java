/*
 * Concrete binding for fragment_normal_user_center that finds its views and then keeps the one
 * variable, a CustomClickListener, in step with the click handlers of leftIcon and rightIcon.
 * Setting the listener or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock. If either bit was set, it
 * installs one shared OnClickListenerImpl that forwards clicks to the listener. Per the flag
 * mapping, bit 0x1 stands for handleClick and bit 0x2 for a full invalidate.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentNormalUserCenterBindingImpl extends FragmentNormalUserCenterBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
     * because the root and the two icons are located by their binding tags, not by id; that is why
     * the constructor clears those three tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.rtv_attention, 6);
        sViewsWithIds.put(R.id.tv_likes, 7);
        sViewsWithIds.put(R.id.tv_work_num, 8);
        sViewsWithIds.put(R.id.tv_province, 9);
        sViewsWithIds.put(R.id.rlayout_open_vip, 10);
        sViewsWithIds.put(R.id.iv_mei, 11);
        sViewsWithIds.put(R.id.iv_baidu, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.llayout_all_vip, 14);
        sViewsWithIds.put(R.id.llayout_vip, 15);
        sViewsWithIds.put(R.id.iv_vip_level_center, 16);
        sViewsWithIds.put(R.id.tv_vip, 17);
        sViewsWithIds.put(R.id.llayout_baidu_vip, 18);
        sViewsWithIds.put(R.id.tv_is_ren, 19);
        sViewsWithIds.put(R.id.llayout_mei_vip, 20);
        sViewsWithIds.put(R.id.tv_mei_ren, 21);
        sViewsWithIds.put(R.id.stllayyout_type, 22);
        sViewsWithIds.put(R.id.vp_choose_type, 23);
        sViewsWithIds.put(R.id.rtv_edit, 24);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    // listener fields
    private OnClickListenerImpl mHandleClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills a 25-slot array, indices 0 to 24. The
     * private constructor then casts those slots into fields.
     */
    public FragmentNormalUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects; slot 1 becomes
     * leftIcon and slot 2 becomes rightIcon. A slot holding a view of another type fails here with
     * ClassCastException.
     */
    private FragmentNormalUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[15]
            , (PtrFrameLayout) bindings[3]
            , (RadiusLinearLayout) bindings[10]
            , (RadiusTextView) bindings[6]
            , (RadiusTextView) bindings[24]
            , (ImageView) bindings[2]
            , (SlidingTabLayout) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (ViewPager) bindings[23]
            );
        // Clears the lookup tags once the views are found. setRootTag then stores the binding on
        // the root view so it can be retrieved from that view later.
        this.leftIcon.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty before any variable is set. The first pass therefore runs with
        // handleClick still null and leaves both icons without listeners.
        invalidateAll();
    }
    /**
     * Overwrites the flags with 0x2 rather than OR-ing it in. A pending 0x1 is dropped, which
     * changes nothing, because executeBindings tests both bits with the same 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set, that is, between a setter or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one accepted and is routed to setHandleClick. Any other id returns
     * false, so the caller learns the variable was not taken. A non-null value of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, then sets bit 0x1 under the same lock executeBindings uses. It then
     * notifies observers of property 1 and schedules a rebind.
     */
    @Override
    public void setHandleClick(@Nullable CustomClickListener HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags inside the lock, so a change that arrives during this pass
     * stays for the next one. Example: after setHandleClick(l) the flags are 0x1, and 0x1 & 0x3 is
     * nonzero, so the shared listener is pointed at l and set on both icons. After
     * setHandleClick(null) the same test passes, but both icons get a null listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomClickListener handleClick = mHandleClick;
        OnClickListenerImpl handleClickOnClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Creates the forwarding listener lazily and reuses it on later passes. setValue
                // returns that same instance, so both icons share one object.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickOnClickListenerAndroidViewViewOnClickListener = ((mHandleClickListener == null) ? (mHandleClickListener = new OnClickListenerImpl()) : mHandleClickListener).setValue(handleClick);
                }
        }
        // With no bit set nothing is touched, so an unrelated rebind leaves the current handlers
        // in place.
        if ((dirtyFlags & 0x3L) != 0) {

            this.leftIcon.setOnClickListener(handleClickOnClickListenerAndroidViewViewOnClickListener);
            this.rightIcon.setOnClickListener(handleClickOnClickListenerAndroidViewViewOnClickListener);
        }
    }

    /**
     * Returns false because the binding observes no fields (local field count 0), so no field
     * change can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CustomClickListener value;
        /**
         * Returns null for a null listener, so the caller installs no handler at all. The instance
         * reaches a view only while value is non-null.
         */
        public OnClickListenerImpl setValue(CustomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onCustomClick.
            this.value.onCustomClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
