/*
 * Feedback screen: the user types text into content, and the title bar's right-hand action sends
 * it through ApiClient.feedback. On success it shows a toast and closes. The whole submit flow
 * lives in the listener installed in onTitleBarReady; initView only attaches an input filter, and
 * initDatas and loadData do nothing.
 */
package com.cn.nordabex.moudle.mine.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.EmojiFilter;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.FeedBackBinding;

public class FeedBackActivity extends BaseActivty {

    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FeedBackActivity.class);
        context.startActivity(starter);
    }

    /**
     * Sets the content view only when binding is still null, so repeated calls return the same
     * binding.
     */
    protected FeedBackBinding setTitleBarListeners() {
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (FeedBackBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        // Makes the title bar immersive first, then tints the status bar with color_1960E5.
        titleBar.setImmersible(this, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
        titleBar.setTitleMainText("意见反馈")
                .setRightText("提交")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is read at click time, so it reflects whatever is in the field
                        // when submit is tapped.
                        final String content = ((FeedBackBinding) binding).content.getText().toString();
                        // isEmpty catches only null or zero-length text; input of only spaces,
                        // such as "   ", passes and is sent.
                        if (TextUtils.isEmpty(content)) {
                            showToast("请输入反馈内容");
                            return;
                        }
                        // The subscriber overrides only _onNext, so the toast and finish happen
                        // only on a delivered result; otherwise the screen stays open with the
                        // text intact.
                        ApiClient.getInstance().feedback(content).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                showToast("反馈成功");
                                finish();
                            }
                        });
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feed_back;
    }

    /**
     * Replaces any filters already on the field with this single EmojiFilter, which then alone
     * decides what typed text is kept.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((FeedBackBinding) binding).content.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }
}
