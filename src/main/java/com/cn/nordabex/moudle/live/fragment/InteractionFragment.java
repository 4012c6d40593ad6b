/*
 * Shows the live room's chat entries in a RecyclerView, with no filtering by sender. initView sets
 * up a reversed layout, initViews attaches the adapter, and the three public feed methods add
 * entries to that adapter, so they may only be called after initViews has run. None of them call
 * the presenter.
 */
package com.cn.nordabex.moudle.live.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.MvpFragment;
import com.cn.nordabex.databinding.InteractiveBinding;
import com.cn.nordabex.moudle.adapter.ChatAdapter3;
import com.cn.nordabex.moudle.bean.ChatEntity;
import com.cn.nordabex.moudle.live.presenter.InteractivePresenter;
import com.cn.nordabex.moudle.live.view.InteractionView;

import java.util.ArrayList;
import java.util.List;

public class InteractionFragment extends MvpFragment<InteractiveBinding, InteractionView, InteractivePresenter> implements InteractionView {

    private LinearLayoutManager layoutManager;
    private List<ChatEntity> chatList = new ArrayList<>();
    private ChatAdapter3 chatAdapter;

    public static InteractionFragment newInstance() {
        Bundle args = new Bundle();
        InteractionFragment fragment = new InteractionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interactive;
    }


    @Override
    protected InteractivePresenter createPresenter() {
        if (presenter == null) {
            presenter = new InteractivePresenter();
        }
        return presenter;
    }

    @Override
    protected InteractiveBinding createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = data.getRoot();
        return data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        // With reverse layout, adapter position 0 is drawn at the bottom and higher positions
        // stack upward. Stack-from-end keeps a short list pinned to the bottom edge, so the entry
        // at index 0 always sits lowest, as in a chat view.
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setReverseLayout(true);
        data.recyclerView.setLayoutManager(layoutManager);
        data.recyclerView.setHasFixedSize(false);
        layoutManager.setStackFromEnd(true);
    }

    @Override
    protected void initViews() {
        chatAdapter = new ChatAdapter3(chatList);
        data.recyclerView.setAdapter(chatAdapter);
    }

    @Override
    protected void getData() {


    }

    /**
     * Appends the batch after the existing items, which in the reversed layout places it above
     * what is already shown. The jump to position 0 then shows the bottom entry without animation.
     */
    public void setHistoryChatData(List<ChatEntity> chatEntities) {


        chatAdapter.addData(chatEntities);
        layoutManager.scrollToPositionWithOffset(0, 0);

    }

    public void onNewMsg(ChatEntity info) {
        // Inserting at index 0 puts the message at the bottom of the reversed list, and the smooth
        // scroll brings it into view.
        chatAdapter.addData(0, info);
        data.recyclerView.smoothScrollToPosition(0);
    }

    public void sendMsgSuccess(ChatEntity chatEntity) {
        chatAdapter.addData(0, chatEntity);
        data.recyclerView.smoothScrollToPosition(0);
    }

}
