/*
 * Shows a user's description in a single text view and does no network loading. The text comes
 * either from setDesc, which only stores it for initViews to display, or from a REFRESH_MINE_INTRO
 * event, which stores it and updates the view at once.
 */
package com.cn.nordabex.moudle.usercenter.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.databinding.UserDescBinding;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UserDescFragment extends BaseFragment {

    /**
     * initViews shows this value; a value set through setDesc after that is not displayed until a
     * REFRESH_MINE_INTRO event or a new initViews.
     */
    String desc;
    String userId;

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }


    public static UserDescFragment newInstance(String userId) {
        Bundle args = new Bundle();

        UserDescFragment fragment = new UserDescFragment();

        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }


    protected UserDescBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses an existing binding when the view is rebuilt; only rootView is reassigned.
        if (data == null) {
            data = (DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
        }
        rootView = ((UserDescBinding) data).getRoot();
        return (UserDescBinding) data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Updates the field and the shown text together, so it needs the binding to have been inflated
     * already.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_MINE_INTRO")
    public void setEditDesc(String desc) {
        this.desc = desc;
        ((UserDescBinding) data).tvDesc.setText(desc);
    }

    @Override
    protected void initViews() {

        // Shows whatever desc holds at this point, null included, which clears the text.
        userId = getArguments().getString("userId");
        ((UserDescBinding) data).tvDesc.setText(desc);
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {

    }

    @Override
    protected void getData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_desc;
    }
}
