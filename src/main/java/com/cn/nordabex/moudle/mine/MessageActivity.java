/*
 * Shows the signed-in user's messages as a paged list that supports pull-to-refresh and load-more.
 * Refresh and paging state live in the base activity. It asks the presenter for the page at
 * `pageIndex`, and `getMessage` passes each returned page to `loadMoreData`. Each row has two
 * tappable areas: one asks the presenter to delete that message, and the other opens
 * `MessageDetailsActivity` in message mode. A delete is confirmed through `deleteSuccess`, which
 * removes that row and shows the empty view once no rows are left.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.MessageBinding;
import com.cn.nordabex.moudle.adapter.MessageAdapter;
import com.cn.nordabex.moudle.bean.MessageEntity;
import com.cn.nordabex.moudle.mine.presenter.MessagePresenter;
import com.cn.nordabex.moudle.mine.view.MessageView;

import java.util.List;

public class MessageActivity extends BaseMVPRefAndLoadActivity implements MessageView {

    /**
     * Assigned only in `getAdapter`, so any code that reads it must run after the base class has
     * asked for the adapter.
     */
    MessageAdapter messageAdapter;

    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MessageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("消息中心");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    protected MessageBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MessageBinding) binding;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The status view must be set before `loading()` and before the empty text, because both
        // act on it.
        setEasyStatusView((EasyStatusView) ((MessageBinding) binding).esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无消息");
        loading();
    }

    @Override
    public void initDatas() {
        // Throws a `NullPointerException` unless `getAdapter` has already assigned
        // `messageAdapter`.
        messageAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            // The message id and the row position both go to the presenter, and the presenter
            // later hands the position back to `deleteSuccess`. For example, tapping delete on the
            // third row passes position 2.
            case R.id.llayout_delete:
                ((MessagePresenter) presenter).delete(messageAdapter.getData().get(position).id, position);
                break;
            case R.id.llayout_to_details:
                // Type 0 makes the details screen load this message's web page and message
                // details, not the other details request.
                MessageDetailsActivity.start(activity, 0, messageAdapter.getData().get(position).id);
                break;
        }
    }

    /**
     * `pageIndex` is kept by the base activity, and the matching page comes back through
     * `getMessage`.
     */
    @Override
    public void loadData() {
        ((MessagePresenter) presenter).getMessage(pageIndex);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        messageAdapter = new MessageAdapter();
        return messageAdapter;
    }

    protected MessagePresenter getPresenter() {
        if (presenter == null) {
            presenter = new MessagePresenter(bindToLifecycle());
        }
        return (MessagePresenter) presenter;
    }


    @Override
    public void getMessage(List<MessageEntity> messageEntityList) {
        loadMoreData(((MessageBinding) binding).ptrLayout, messageAdapter, messageEntityList);
    }

    @Override
    public void getMessageDetails(MessageEntity messageEntity) {

    }


    /**
     * The row is removed by its position, so the list must not have changed since the delete was
     * sent. Deleting the last remaining row switches to the empty status view, which shows the
     * text set in `initView`.
     */
    @Override
    public void deleteSuccess(int position) {
        messageAdapter.remove(position);
        if (messageAdapter.getData().isEmpty()) {
            empty();
        }
    }
}
