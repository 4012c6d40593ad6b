/*
 * Shows only the chat entries sent by one user, whose id comes from the fragment arguments, using
 * the same reversed RecyclerView setup as the interaction list. newInstance stores the id under
 * "userId", and initViews attaches the adapter and reads the id back. Each feed method keeps an
 * entry only when its identifier equals "ART_" plus that id.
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
import com.cn.nordabex.databinding.LiveChatBinding;
import com.cn.nordabex.moudle.adapter.ChatAdapter3;
import com.cn.nordabex.moudle.bean.ChatEntity;
import com.cn.nordabex.moudle.live.presenter.LiveChatPresenter;
import com.cn.nordabex.moudle.live.view.LectureView;

import java.util.ArrayList;
import java.util.List;

public class LectureFragment extends MvpFragment<LiveChatBinding, LectureView, LiveChatPresenter> implements LectureView {
    /**
     * Read in initViews. Until then it is null, and every comparison below is made against the
     * string "ART_null".
     */
    String userId;
    private LinearLayoutManager layoutManager;
    private List<ChatEntity> chatList = new ArrayList<>();
    private ChatAdapter3 chatAdapter;


    public static LectureFragment newInstance(String id) {
        Bundle args = new Bundle();
        LectureFragment fragment = new LectureFragment();
        args.putString("userId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_chat_main;
    }


    @Override
    protected LiveChatPresenter createPresenter() {
        if (presenter == null) {
            presenter = new LiveChatPresenter();
        }
        return presenter;
    }

    @Override
    protected LiveChatBinding createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = data.getRoot();
        return data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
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
        userId = getArguments().getString("userId");
    }

    @Override
    protected void getData() {

        // Jumps to position 0, the bottom entry in the reversed layout, with no animation.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    public void setHistoryChatData(List<ChatEntity> chatEntities) {
        // Walks the batch in order and appends each matching entry, so the kept entries keep their
        // relative order. For example, a batch of five with two from this user adds just those
        // two. Each identifier must be non-null, or equals throws.
        for (int i = 0; i < chatEntities.size(); i++) {
            if (chatEntities.get(i).identifier.equals("ART_" + userId)) {
                chatAdapter.addData(chatEntities.get(i));
            }
        }
        data.recyclerView.smoothScrollToPosition(0);

    }

    public void onNewMsg(ChatEntity info) {
        // Entries from other senders are dropped without scrolling, so the list only moves when
        // this user's message arrives.
        if (info.identifier.equals("ART_" + userId)) {
            chatAdapter.addData(0, info);
            data.recyclerView.smoothScrollToPosition(0);
        }
    }

    public void sendMsgSuccess(ChatEntity chatEntity) {
        if (chatEntity.identifier.equals("ART_" + userId)) {
            chatAdapter.addData(0, chatEntity);
            data.recyclerView.smoothScrollToPosition(0);
        }
    }

}
