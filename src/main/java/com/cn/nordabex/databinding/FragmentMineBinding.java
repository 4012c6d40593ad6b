/*
 * Binds the fragment_mine layout: the constructor takes 32 views from the array mapBindings fills,
 * keeping 17 as public fields and 15 privately, and static inflate and bind methods go through
 * DataBindingUtil. The only variable, handleClick with id 1, is set through setVariable or
 * setHandleClick, which raise dirty flag 0x1, while invalidateAll raises 0x2. executeBindings
 * reads and clears the flags and, when either is set, gives the views at indexes 1 to 18 one
 * shared HandleClickListener that forwards to handleClick, or removes their listeners when
 * handleClick is null.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class FragmentMineBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 0 to 18 are found through their binding tags, which the constructor then clears;
        // these ids map views 19 to 31, which executeBindings never touches.
        sViewsWithIds.put(R.id.titleBar, 19);
        sViewsWithIds.put(R.id.iv_keep, 20);
        sViewsWithIds.put(R.id.tv_orders_count, 21);
        sViewsWithIds.put(R.id.tv_order_sell_count, 22);
        sViewsWithIds.put(R.id.tv_shopping_count, 23);
        sViewsWithIds.put(R.id.tv_service_count, 24);
        sViewsWithIds.put(R.id.tv_works_count, 25);
        sViewsWithIds.put(R.id.tv_activity_count, 26);
        sViewsWithIds.put(R.id.tv_listens_count, 27);
        sViewsWithIds.put(R.id.tv_money_score, 28);
        sViewsWithIds.put(R.id.tv_card_count, 29);
        sViewsWithIds.put(R.id.tv_level, 30);
        sViewsWithIds.put(R.id.tv_activate_art, 31);
    }
    @android.support.annotation.NonNull
    public final TitleBarView titleBar;
    @android.support.annotation.NonNull
    public final ImageView ivHead;
    @android.support.annotation.NonNull
    public final ImageView ivKeep;
    @android.support.annotation.NonNull
    public final TextView tvNickname;
    @android.support.annotation.NonNull
    public final SuperTextView svInvite;
    @android.support.annotation.NonNull
    public final TextView tvOrdersCount;
    @android.support.annotation.NonNull
    public final TextView tvOrderSellCount;
    @android.support.annotation.NonNull
    public final TextView tvShoppingCount;
    @android.support.annotation.NonNull
    public final TextView tvServiceCount;
    @android.support.annotation.NonNull
    public final TextView tvWorksCount;
    @android.support.annotation.NonNull
    public final TextView tvActivityCount;
    @android.support.annotation.NonNull
    public final TextView tvListensCount;
    @android.support.annotation.NonNull
    public final TextView tvMoneyScore;
    @android.support.annotation.NonNull
    public final TextView tvCardCount;
    @android.support.annotation.NonNull
    public final TextView tvLevel;
    @android.support.annotation.NonNull
    public final TextView tvActivateArt;
    @android.support.annotation.NonNull
    public final RadiusTextView tvOpenDiamond;
    /**
     * The click handler every bound view forwards to; read once per binding pass in
     * executeBindings.
     */
    @android.databinding.Bindable
    protected CustomClickListener handleClick;
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mRootLayout;
    /**
     * Private because it is only reached by executeBindings, which sets its click listener.
     */
    @android.support.annotation.NonNull
    private final CardView mCvMyHome;
    @android.support.annotation.NonNull
    private final RadiusTextView mRtvMyHome;
    @android.support.annotation.NonNull
    private final LinearLayout mLlMyBuy;
    @android.support.annotation.NonNull
    private final LinearLayout mLlUserWorkOrder;
    @android.support.annotation.NonNull
    private final LinearLayout mLlMyCar;
    @android.support.annotation.NonNull
    private final LinearLayout mLlMyServices;
    @android.support.annotation.NonNull
    private final LinearLayout mLlMySaleWork;
    @android.support.annotation.NonNull
    private final LinearLayout mLlMyBmList;
    @android.support.annotation.NonNull
    private final LinearLayout mLlMyFollow;
    @android.support.annotation.NonNull
    private final LinearLayout mLlAccount;
    @android.support.annotation.NonNull
    private final LinearLayout mLlBankManage;
    @android.support.annotation.NonNull
    private final LinearLayout mLlAuth;
    @android.support.annotation.NonNull
    private final LinearLayout mLlChildAccount;
    @android.support.annotation.NonNull
    private final LinearLayout mLlZuanshiFuwu;
    /**
     * Created on the first pass that has a handler and reused afterwards, with only its value
     * swapped.
     */
    private HandleClickListener listener;

    public FragmentMineBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 32 is the size of the bindings array: the root plus 18 tagged views plus 13 views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMineBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once found.
        this.mRootLayout.setTag(null);
        this.mCvMyHome = (CardView) bindings[1];
        this.mCvMyHome.setTag(null);
        this.ivHead = (ImageView) bindings[2];
        this.ivHead.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.mRtvMyHome = (RadiusTextView) bindings[4];
        this.mRtvMyHome.setTag(null);
        this.svInvite = (SuperTextView) bindings[5];
        this.svInvite.setTag(null);
        this.mLlMyBuy = (LinearLayout) bindings[6];
        this.mLlMyBuy.setTag(null);
        this.mLlUserWorkOrder = (LinearLayout) bindings[7];
        this.mLlUserWorkOrder.setTag(null);
        this.mLlMyCar = (LinearLayout) bindings[8];
        this.mLlMyCar.setTag(null);
        this.mLlMyServices = (LinearLayout) bindings[9];
        this.mLlMyServices.setTag(null);
        this.mLlMySaleWork = (LinearLayout) bindings[10];
        this.mLlMySaleWork.setTag(null);
        this.mLlMyBmList = (LinearLayout) bindings[11];
        this.mLlMyBmList.setTag(null);
        this.mLlMyFollow = (LinearLayout) bindings[12];
        this.mLlMyFollow.setTag(null);
        this.mLlAccount = (LinearLayout) bindings[13];
        this.mLlAccount.setTag(null);
        this.mLlBankManage = (LinearLayout) bindings[14];
        this.mLlBankManage.setTag(null);
        this.mLlAuth = (LinearLayout) bindings[15];
        this.mLlAuth.setTag(null);
        this.mLlChildAccount = (LinearLayout) bindings[16];
        this.mLlChildAccount.setTag(null);
        this.mLlZuanshiFuwu = (LinearLayout) bindings[17];
        this.mLlZuanshiFuwu.setTag(null);
        this.tvOpenDiamond = (RadiusTextView) bindings[18];
        this.tvOpenDiamond.setTag(null);
        // From here on the views come only from the id map and keep their tags.
        this.titleBar = (TitleBarView) bindings[19];
        this.ivKeep = (ImageView) bindings[20];
        this.tvOrdersCount = (TextView) bindings[21];
        this.tvOrderSellCount = (TextView) bindings[22];
        this.tvShoppingCount = (TextView) bindings[23];
        this.tvServiceCount = (TextView) bindings[24];
        this.tvWorksCount = (TextView) bindings[25];
        this.tvActivityCount = (TextView) bindings[26];
        this.tvListensCount = (TextView) bindings[27];
        this.tvMoneyScore = (TextView) bindings[28];
        this.tvCardCount = (TextView) bindings[29];
        this.tvLevel = (TextView) bindings[30];
        this.tvActivateArt = (TextView) bindings[31];
        setRootTag(root);
        // The first pass sets every click listener, to null if no handler has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for "rebind all"; executeBindings tests it together with 0x1 through
                // the mask 0x3.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the handleClick property, the same id notifyPropertyChanged uses; any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            // A variable that is not a CustomClickListener throws a ClassCastException here.
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick) {
        // The field is written before the flag so the pass that sees the flag also sees the new
        // handler.
        this.handleClick = handleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that property 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings to apply the new handler to the views.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        // Returns the last handler set, or null if none has been.
        return handleClick;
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
        // A local copy keeps one pass on one handler even if setHandleClick runs meanwhile.
        CustomClickListener handleClick = this.handleClick;

        // Either flag means the listeners must be set again; clicks are the only thing this
        // binding applies.
        if ((dirtyFlags & 0x3L) != 0) {

            HandleClickListener handleClickAndroidViewViewOnClickListener = null;
            // With a null handler the listener stays null, so every bound view loses its click
            // listener.
            if (handleClick != null) {
                HandleClickListener handleClickAndroidViewViewOnClickListenerTemp = listener;

                if (handleClickAndroidViewViewOnClickListenerTemp == null) {
                    // Created only on the first pass with a handler.
                    handleClickAndroidViewViewOnClickListenerTemp = new HandleClickListener();
                    listener = handleClickAndroidViewViewOnClickListenerTemp;
                }
                // setValue returns the listener itself here because handleClick is known to be
                // non-null.
                handleClickAndroidViewViewOnClickListener = handleClickAndroidViewViewOnClickListenerTemp.setValue(handleClick);
            }

            // All views share one listener; the handler tells them apart by the view passed to
            // onCustomClick.
            this.mCvMyHome.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.ivHead.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.tvNickname.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mRtvMyHome.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.svInvite.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlMyBuy.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlUserWorkOrder.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlMyCar.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlMyServices.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlMySaleWork.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlMyBmList.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlMyFollow.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlAccount.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlBankManage.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlAuth.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlChildAccount.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.mLlZuanshiFuwu.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.tvOpenDiamond.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandleClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; replaced on each binding pass.
         */
        private CustomClickListener value;
        public HandleClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener to remove listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on unchanged; value is set whenever the binding attaches
            // this listener.
            this.value.onCustomClick(view);
        }
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/

    @android.support.annotation.NonNull
    public static FragmentMineBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMineBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine and returns the binding it created for the root;
        // the cast holds for this layout.
        return (FragmentMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentMineBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMineBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Not attached to any parent; the caller adds the root view itself.
        return (FragmentMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }
    public static FragmentMineBinding bind(@android.support.annotation.NonNull View view) {
        // Uses the default component when wrapping a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Creates or looks up the binding for a view inflated from fragment_mine.
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
