/*
 * Lets the user write a record, pick a date and submit them. The time cell opens a date picker,
 * built on first use, whose choice shows a formatted date and stores recordTime in epoch seconds.
 * The release button requires both recordTime and the content to be non-empty, then sends them
 * through ApiClient.userRecordAdd. On success it posts a "refresh_record" event and closes the
 * screen.
 */
package com.cn.nordabex.moudle.usercenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ReleaseRecordBinding;

import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.EventBus;

public class ReleaseRecordActivity extends BaseActivty {


    @Override
    protected Object getBinding() {
        return createBinding();
    }

    /**
     * Takes no extras; the screen always starts with an empty record.
     */
    public static void start(final Context context) {
        Intent intent = new Intent(context, ReleaseRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(final TitleBarView titleBarView) {
        super.onTitleBarReady(titleBarView);
        titleBarView.setTitleMainText("发记录");

    }

    /**
     * Inflates the layout only on the first call and reuses the cached binding afterwards.
     */
    protected ReleaseRecordBinding createBinding() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this, getLayout());
        return (ReleaseRecordBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_release_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ReleaseRecordBinding) binding).rtvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recordTime starts as an empty string, so nothing can be released until a date
                // has been picked.
                if (TextUtils.isEmpty(recordTime)){
                    ToastUtil.show("请选择记录时间");
                    return;
                }
                String etContent = ((ReleaseRecordBinding) binding).etContent.getText().toString();
                if (TextUtils.isEmpty(etContent)){
                    ToastUtil.show("请输入记录详情");
                    return;
                }
                // bindToLifecycle ties the request to this activity. Only the success path is
                // handled here; on success the screen closes.
                ApiClient.getInstance().userRecordAdd(etContent,recordTime).compose(ReleaseRecordActivity.this.bindToLifecycle())
                        .safeSubscribe(new ProgressSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtil.show("发布成功");
                                // Posts the value 1 under the tag refresh_record so that
                                // subscribers can reload their lists before this screen finishes.
                                EventBus.getDefault().post(1, "refresh_record");
                                finish();
                            }
                        });
            }
        });
        ((ReleaseRecordBinding) binding).stvRecordTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBirth();
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Built on the first chooseBirth call and reused afterwards, so reopening it keeps the last
     * selection.
     */
    private TimePickerView timePicker;
    /**
     * Holds whole epoch seconds as a string, or an empty string until a date is chosen.
     */
    String recordTime = "";
    
    public void chooseBirth() {
        if (timePicker == null) {
            // The picker opens on the current date; the range starts at 1 January 1900, since
            // Calendar months count from 0.
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();

            startDate.set(1900, 0, 1);
            endDate.set(2220, 12, 30);

            timePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    ((ReleaseRecordBinding) binding).stvRecordTime.setRightString(TimeUtils.timeStampYMD(date.getTime()));
                    LogUtils.e(">>> "+recordTime);
                    // Integer division drops the milliseconds; for example, 86400999 ms becomes
                    // "86400".
                    recordTime = date.getTime()/1000 +"";
                    LogUtils.e(">>> "+recordTime);
                }
            })
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(Color.parseColor("#5c5c5c"))
                    .setContentTextSize(18)
                    .setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000"))
                    .setTitleSize(17)//标题文字大小
                    .setTitleBgColor(Color.parseColor("#F9F9F9"))//标题背景颜色
                    .setSubmitText("确定")//确定按钮文字
                    .setOutSideCancelable(true)
                    .setSubmitColor(Color.parseColor("#1960E5"))
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setLabel("年", "月", "日", "", "", "")
                    .isCenterLabel(false)
                    .build();
            timePicker.show();

        } else {
            timePicker.show();
        }
    }
}
