/*
 * Shows the outcome screen after a sign-up, submission or payment, driven by two intent extras: a
 * success flag and a source code string. onTitleBarReady reads both extras and fills the title,
 * result text, button label and icon for the success or failure case. initView then overrides
 * texts and the hint line according to the source code. The confirm button and the back key share
 * onBackPressed, which either finishes directly or first shows a notice dialog, depending on the
 * source code.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityBmSuccessBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;

/**
 * 报名结果
 */

public class BMResultActivity extends BaseActivty implements CustomClickListener  {

    /**
     * Defaults to false when the extra is missing, which selects the failure texts and icon.
     */
    private boolean isSuccess;


    /**
     * Assigned in onTitleBarReady and dereferenced in initView and onBackPressed. It must
     * therefore be non-null and set before either of those runs.
     */
    public String where;

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    public static void start(Context context, boolean isSuccess, String where) {
        Intent intent = new Intent(context, BMResultActivity.class);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("where", where);//来源 1-报名  2-作品投稿 3-艺驹报名 4--作品缴费 5 艺展报名
        context.startActivity(intent);
    }

    @Override
    public void loadData() {

    }

    protected ActivityBmSuccessBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityBmSuccessBinding) binding;
    }


    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        Intent intent = getIntent();
        // Hides the left title button, although the listener set below still routes its click to
        // onBackPressed.
        titleBarView.setLeftVisible(false);
        this.isSuccess = intent.getBooleanExtra("isSuccess", false);
        where = intent.getStringExtra("where");
        titleBarView.setTitleMainText(isSuccess ? "报名成功" : "报名失败");
        ((ActivityBmSuccessBinding) binding).tvPayResult.setText(isSuccess ? "报名成功" : "报名失败");
        ((ActivityBmSuccessBinding) binding).rtvConfirm.setText(isSuccess ? "返回活动" : "重新报名");
        ((ActivityBmSuccessBinding) binding).ivPayResult.setImageResource(isSuccess ? R.drawable.pay_success : R.drawable.pay_fail);
        titleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bm_success;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityBmSuccessBinding) binding).setHandleClick(this);

        // Code 1 hides the hint. Code 3 shows a fixed hint and keeps the texts from
        // onTitleBarReady. Code 4 switches the texts to payment wording. Code 5 always shows
        // success wording, whatever isSuccess holds. Any other code, such as 2, only makes the
        // hint visible with the layout's own text.
        if (where.equals("1")) {//活动
            ((ActivityBmSuccessBinding) binding).tvHint.setVisibility(View.GONE);
        } else if(where.equals("3")) {//艺驹比赛项目报名
            ((ActivityBmSuccessBinding) binding).tvHint.setVisibility(View.VISIBLE);
            ((ActivityBmSuccessBinding) binding).tvHint.setText("提示\n请实时关注晨光动态及相关手机短信，也可在童艺板块查看您的报名作品！");
        }  else if(where.equals("4")){//作品缴费
            ((ActivityBmSuccessBinding) binding).tvPayResult.setText(isSuccess ? "缴费成功" : "缴费失败");
            ((ActivityBmSuccessBinding) binding).rtvConfirm.setText(isSuccess ? "返回活动" : "重新缴费");
            ((ActivityBmSuccessBinding) binding).tvHint.setVisibility(View.VISIBLE);
            titleBarView.setTitleMainText(isSuccess ? "缴费成功" : "缴费失败");
            ((ActivityBmSuccessBinding) binding).tvHint.setText("提示\n请实时关注晨光动态及相关手机短信，也可在童艺板块查看您的报名作品！");
        }  else if(where.equals("5")){//艺展报名
            ((ActivityBmSuccessBinding) binding).tvPayResult.setText( "报名成功" );
            ((ActivityBmSuccessBinding) binding).rtvConfirm.setText( "返回赛事" );
            ((ActivityBmSuccessBinding) binding).tvHint.setVisibility(View.VISIBLE);
            titleBarView.setTitleMainText( "报名成功");
            ((ActivityBmSuccessBinding) binding).tvHint.setText("提示\n您已报名成功，请耐心等待平台审核，审核完成后会通过短信及系统通知的方式发送到您手机，请留意");
        }else{

            ((ActivityBmSuccessBinding) binding).tvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCustomClick(View v) {
        // Only rtv_pay_button is handled, so its outcome follows the same source-code switch as
        // the back key.
        switch (v.getId()) {
            case R.id.rtv_pay_button:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Codes 1 and 4 close at once. Codes 2, 3 and 5 close only after the dialog's button is
        // tapped. Any other code matches no case, so the activity stays open.
        switch (where) {
            case "1":
            case "4":
                finish();
                break;
            case "2":
            case "3":
            case "5":
                // The dialog is shown for these codes regardless of isSuccess, and its message
                // text is set to black.
                AlertDialogUtil.show(activity, "  \n" +
                        "您已报名成功，请不要删除作品，以免报名失效\n ", "我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setMessageTextColor(Color.BLACK);
                break;
        }
    }
}
