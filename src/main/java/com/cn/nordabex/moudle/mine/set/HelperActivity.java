/*
 * Help-centre list: loadData fetches entries from ApiClient.helperList and shows each entry's name
 * in a RecyclerView row. Tapping a row opens MessageDetailsActivity for that entry's id. The
 * layout manager set in initView must be in place before the adapter arrives, since a RecyclerView
 * without one lays out no rows.
 */
package com.cn.nordabex.moudle.mine.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.HelperBinding;
import com.cn.nordabex.moudle.bean.MessageEntity;
import com.cn.nordabex.moudle.mine.MessageDetailsActivity;

import java.util.List;

public class HelperActivity extends BaseActivty {

    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, HelperActivity.class);
        context.startActivity(starter);
    }

    /**
     * Sets the content view only on the first call; later calls reuse the stored binding.
     */
    protected HelperBinding setTitleBarListeners() {
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (HelperBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText("帮助中心");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_helper;
    }

    /**
     * Gives the list a vertical LinearLayoutManager, the default orientation, so rows stack top to
     * bottom.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((HelperBinding) binding).helperList.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        // Each response creates a new adapter that replaces any previous one instead of updating
        // it. An empty list simply shows no rows.
        ApiClient.getInstance().helperList().compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<List<MessageEntity>>() {
            @Override
            public void _onNext(List<MessageEntity> messageEntities) {
                ((HelperBinding) binding).helperList.setAdapter(new BaseQuickAdapter<MessageEntity, BaseViewHolder>(R.layout.item_helper, messageEntities) {
                    @Override
                    protected void convert(BaseViewHolder helper, final MessageEntity item) {
                        helper.setText(R.id.tv_content, item.name);
                        // The listener is set again in convert, so a recycled row opens the item
                        // it currently shows; item is final so the click captures that row's
                        // entry.
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the details screen with the fixed argument 1 and this
                                // entry's id; mContext is the adapter's context.
                                MessageDetailsActivity.start(mContext, 1, item.id);
                            }
                        });
                    }
                });
            }
        });
    }
}
