/*
 * Concrete binding for fragment_special_user_center. mapBindings fills twenty-eight slots. Slot 0
 * is the PtrFrameLayout root, and slot 1 is ivBack, which is found by its binding tag. The other
 * slots are views found by id. One variable, handleClick, sets dirty bit 0x1, and a full
 * invalidate sets bit 0x2. executeBindings reacts to either bit by rebuilding the click listener
 * on ivBack. It wraps the CustomClickListener in a reusable OnClickListenerImpl, so ivBack clicks
 * are forwarded to onCustomClick.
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

public class UserCenterBindingImpl extends UserCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 2 because slot 0 is the root and slot 1 is ivBack, and both of those
        // are located by tag.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.rtv_attention, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_mei_name, 7);
        sViewsWithIds.put(R.id.iv_baidu_name, 8);
        sViewsWithIds.put(R.id.iv_vip_name, 9);
        sViewsWithIds.put(R.id.tv_fans_num, 10);
        sViewsWithIds.put(R.id.tv_work_num, 11);
        sViewsWithIds.put(R.id.tv_province, 12);
        sViewsWithIds.put(R.id.rlayout_open_vip, 13);
        sViewsWithIds.put(R.id.iv_mei, 14);
        sViewsWithIds.put(R.id.iv_baidu, 15);
        sViewsWithIds.put(R.id.iv_vip, 16);
        sViewsWithIds.put(R.id.llayout_all_vip, 17);
        sViewsWithIds.put(R.id.llayout_vip, 18);
        // The view with id iv_vip_level_center lands in slot 19 and is passed on as ivVipLevel.
        sViewsWithIds.put(R.id.iv_vip_level_center, 19);
        sViewsWithIds.put(R.id.tv_vip, 20);
        sViewsWithIds.put(R.id.llayout_baidu_vip, 21);
        sViewsWithIds.put(R.id.tv_is_ren, 22);
        sViewsWithIds.put(R.id.llayout_mei_vip, 23);
        sViewsWithIds.put(R.id.tv_mei_ren, 24);
        sViewsWithIds.put(R.id.stllayyout_type, 25);
        sViewsWithIds.put(R.id.vp_choose_type, 26);
        sViewsWithIds.put(R.id.rtv_edit, 27);
    }
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public UserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one slot per view passed to the parent constructor, with slots 0 through 27 all
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[18]
            , (PtrFrameLayout) bindings[0]
            , (RadiusLinearLayout) bindings[13]
            , (RadiusTextView) bindings[5]
            , (RadiusTextView) bindings[27]
            , (SlidingTabLayout) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (View) bindings[4]
            , (ViewPager) bindings[26]
            );
        // Only the two tag-located views need their binding tags cleared.
        this.ivBack.setTag(null);
        this.ptrLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it is assigned rather than OR-ed, so it clears bit
                // 0x1, but executeBindings's 0x3 mask still catches it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id that setHandleClick passes to notifyPropertyChanged; any other id
        // returns false without changes.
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
        // The field is written before the flag is set, so the rebind that this schedules reads the
        // new value.
        this.handleClick = HandleClick;
        synchronized(this) {
            // OR-ing keeps a pending full rebind (0x2) alongside this change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomClickListener HandleClick = this.handleClick;
        OnClickListenerImpl handleClickOnClickViewOnClickListener = null;

        // Either bit triggers the update. For example, after setHandleClick(l) the flags are 0x1,
        // 0x1 & 0x3 is non-zero, l is not null, and the shared wrapper is pointed at l.
        if ((dirtyFlags & 0x3L) != 0) {
            if (HandleClick != null) {
                if (mOnClickListener == null) {
                    mOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null listener, so ivBack gets a
                // listener that forwards to it.
                handleClickOnClickViewOnClickListener = mOnClickListener.setValue(HandleClick);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When handleClick is null the local stays null, and this call removes any earlier
            // click listener from ivBack.
            this.ivBack.setOnClickListener(handleClickOnClickViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The CustomClickListener that clicks are forwarded to; it is swapped on each rebind.
         */
        private CustomClickListener value;
        public OnClickListenerImpl setValue(CustomClickListener value) {
            this.value = value;
            // Returning null for a null value means executeBindings never installs a wrapper that
            // has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the wrapped listener.
            this.value.onCustomClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
