/*
 * Collects a phone number, email and message for customer service and submits them. Tapping the
 * title bar's right-hand submit text reads the three bound input fields and checks them in a fixed
 * order, showing a toast for the first check that fails. Only when every check passes does it send
 * the values through ApiClient; on success it shows a toast and closes the screen.
 */
package com.cn.nordabex.moudle.mine.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.SetServiceBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.RegexUtils;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;

public class SetServiceActivity extends BaseActivty {

    /**
     * Delegates to createBinding, so the base class and this class share one binding instance.
     */
    @Override
    protected Object getBinding() {
        return createBinding();
    }

    public static void start(Context context){
        Intent intent = new Intent(context,SetServiceActivity.class);
        context.startActivity(intent);
    }


    /**
     * Inflates the layout and sets it as the content view only on the first call; later calls
     * return the cached binding cast to this screen's binding type.
     */
    protected SetServiceBinding createBinding(){
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this,getLayout());
        }
        return (SetServiceBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setImmersible(this,true,true,false)
                .setTitleMainText("客服").setRightText("提交").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read when the click happens, so the latest edits are what get
                // validated and sent.
                String phone =  ((SetServiceBinding)binding).retPhone.getText().toString();
                String mail = ((SetServiceBinding)binding).retEmail.getText().toString();
                String content = ((SetServiceBinding)binding). retContent.getText().toString();
                // Validation stops at the first failure. For example, a valid phone with an empty
                // email shows only the email prompt, and the content field is not looked at until
                // both phone and email pass.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入正确的手机号码");
                } else if (TextUtils.isEmpty(mail)) {
                    showToast("请输入邮箱");
                } else if (!RegexUtils.isEmail(mail)) {
                    showToast("请输入正确的邮箱");
                } else if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                } else {
                    // The service call takes content, phone and mail in that order, which differs
                    // from the order they are read above. compose(bindToLifecycle()) ties the
                    // request to this activity's lifecycle. Only success is overridden here, and
                    // it toasts and finishes.
                    ApiClient.getInstance().serviceIdea(content,phone,mail).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                        @Override
                        public void _onNext(Object o) {
                            showToast("提交成功，请等待客服与您联系");
                            finish();
                        }
                    });
                }
            }
        });
        // The status bar colour is applied after the title bar has been configured.
        StatusBarUtil.setColor(activity,activity.getResources().getColor(R.color.color_1960E5));
    }



    @Override
    public int getLayout() {
        return R.layout.activity_set_service;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }
}
