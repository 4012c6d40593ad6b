/*
 * Lets the user pick a date on a calendar and one to three consecutive hours on that date, then
 * posts the choice on the EventBus under the tag "choose_date" and closes. Each date change calls
 * getDate, which fetches the booked hours for that date from ApiClient, resets the shared hours
 * list, marks the booked rows and hands the list to the adapter. Row clicks flip an hour between
 * free (status 1) and selected (status 3), and keep selectedEntities in step with those flips. The
 * confirm button sorts and checks that selection before posting copies of it.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CalendarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ChooseDateBindingBase;
import com.cn.nordabex.moudle.adapter.ChooseDateAdapter;
import com.cn.nordabex.moudle.bean.ApplyDateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseDateActivity extends BaseActivty{
    /**
     * Date string sent with every chosen hour; it starts from the calendar's initial date and is
     * rebuilt on each calendar change.
     */
    String selectedTime;


    ChooseDateAdapter adapter;
    /**
     * Hour rows the user has marked, at most three, holding the adapter's own item objects;
     * getDate replaces it with an empty list on every response.
     */
    List<ApplyDateEntity> selectedEntities = new ArrayList<>();

    /**
     * Twenty-four fixed rows where index 0 to 22 hold hours 1 to 23 and index 23 holds hour 0;
     * getDate's index arithmetic depends on this order.
     */
    List<ApplyDateEntity> hours = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, ChooseDateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText("选择时间");
    }


    @Override
    protected Object getBinding() {
        return getChooseDateBinding();
    }

    /**
     * Inflates the layout on the first call and caches it in binding, so later calls reuse the
     * same views.
     */
    protected ChooseDateBindingBase getChooseDateBinding() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this,getLayout());
        return (ChooseDateBindingBase) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ChooseDateBindingBase) binding).calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                LogUtils.e(">>>>  year = " + year + "   month = " + month + "  dayOfMonth = " + dayOfMonth);
                // CalendarView months are zero-based, so month < 9 means the shown month is below
                // 10 and needs a leading zero; month 8 and day 5 give "-09-05" after the year.
                selectedTime = year + "-" + (month<9?"0":"")+(month+1) + "-"+(dayOfMonth<10?"0":"")+dayOfMonth;
                LogUtils.e(">>>    " + TimeUtils.timeStampYMD(view.getDate()));
                LogUtils.e(">>>   TIME " + selectedTime);

                //加载时间
                getDate(selectedTime);
            }
        });

        //可选日期范围
        ((ChooseDateBindingBase) binding).calendarView.setMinDate(System.currentTimeMillis() + 790560000L);
        ((ChooseDateBindingBase) binding).calendarView.setMaxDate(System.currentTimeMillis() + 5270400000L + 2635200000L);

        // Gives selectedTime a value before any calendar change, so a confirm without touching the
        // calendar still carries a date.
        selectedTime = TimeUtils.timeStampYMD(((ChooseDateBindingBase) binding).calendarView.getDate());

        ((ChooseDateBindingBase) binding).confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing selected means nothing to post.
                if (selectedEntities.isEmpty()) {
                    showToast("请选择需要预定的时间");
                    return;
                }
                // Ascending order by h lets the checks below compare neighbours only; hour 0 sorts
                // first, so picking 23 and 0 fails the consecutive check.
                Collections.sort(selectedEntities, new Comparator<ApplyDateEntity>() {
                    @Override
                    public int compare(ApplyDateEntity a, ApplyDateEntity b) {
                        return a.h - b.h;
                    }
                });
                // A single hour needs no check, and the item click cap keeps the size at three or
                // less.
                if (selectedEntities.size() == 1) {

                }else if (selectedEntities.size() == 2) {
                    // For example 14 and 15 pass, while 14 and 16 show the toast and keep the
                    // screen open.
                    if (selectedEntities.get(0).h != selectedEntities.get(1).h - 1) {
                        showToast("请选择连续的时间");
                        return;
                    }
                }else if (selectedEntities.size() == 3) {
                    if (selectedEntities.get(0).h != selectedEntities.get(1).h - 1) {
                        showToast("请选择连续的时间");
                        return;
                    }
                    if (selectedEntities.get(1).h != selectedEntities.get(2).h - 1) {
                        showToast("请选择连续的时间");
                        return;
                    }
                }

                    // Fresh entities carry only the hour and the current date, so the receiver
                    // does not get the list rows whose status this screen keeps changing.
                    List<ApplyDateEntity> s = new ArrayList<>();
                    for (int i = 0; i < selectedEntities.size();i++) {
                        s.add(new ApplyDateEntity(selectedEntities.get(i).h,selectedTime));
                    }

                // Subscribers must listen on the "choose_date" tag for a List of ApplyDateEntity;
                // the screen finishes right after posting.
                EventBus.getDefault().post(s,"choose_date");
                finish();
            }
        });
    }

    @Override
    public void initDatas() {

        // Status 1 marks every hour as free until getDate marks the booked ones.
        hours.add(new ApplyDateEntity(1,1,"01:00"));
        hours.add(new ApplyDateEntity(2,1,"02:00"));
        hours.add(new ApplyDateEntity(3,1,"03:00"));
        hours.add(new ApplyDateEntity(4,1,"04:00"));
        hours.add(new ApplyDateEntity(5,1,"05:00"));
        hours.add(new ApplyDateEntity(6,1,"06:00"));
        hours.add(new ApplyDateEntity(7,1,"07:00"));
        hours.add(new ApplyDateEntity(8,1,"08:00"));
        hours.add(new ApplyDateEntity(9,1,"09:00"));
        hours.add(new ApplyDateEntity(10,1,"10:00"));
        hours.add(new ApplyDateEntity(11,1,"11:00"));
        hours.add(new ApplyDateEntity(12,1,"12:00"));
        hours.add(new ApplyDateEntity(13,1,"13:00"));
        hours.add(new ApplyDateEntity(14,1,"14:00"));
        hours.add(new ApplyDateEntity(15,1,"15:00"));
        hours.add(new ApplyDateEntity(16,1,"16:00"));
        hours.add(new ApplyDateEntity(17,1,"17:00"));
        hours.add(new ApplyDateEntity(18,1,"18:00"));
        hours.add(new ApplyDateEntity(19,1,"19:00"));
        hours.add(new ApplyDateEntity(20,1,"20:00"));
        hours.add(new ApplyDateEntity(21,1,"21:00"));
        hours.add(new ApplyDateEntity(22,1,"22:00"));
        hours.add(new ApplyDateEntity(23,1,"23:00"));
        hours.add(new ApplyDateEntity(0,1,"00:00"));

        // getDate's response handler calls this adapter, so it must exist before any response
        // arrives.
        adapter = new ChooseDateAdapter();

        ((ChooseDateBindingBase) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ((ChooseDateBindingBase) binding).recyclerView.setAdapter(adapter);

        ((ChooseDateBindingBase) binding).recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //已预定的 不能choose
                if (((ApplyDateEntity)ChooseDateActivity.this.adapter.getItem(position)).status==2) {
                    return;
                }
                if (((ApplyDateEntity)ChooseDateActivity.this.adapter.getItem(position)).status==1) {

                    // The cap is checked before the row changes, so a fourth click leaves status
                    // and selection untouched.
                    if (selectedEntities.size() == 3) {
                        showToast("最多能选择三个小时");
                        return;
                    }

                    ((ApplyDateEntity)ChooseDateActivity.this.adapter.getItem(position)).status=3;
                    //添加
                    selectedEntities.add(ChooseDateActivity.this.adapter.getItem(position));
                }else {
                    ((ApplyDateEntity)ChooseDateActivity.this.adapter.getItem(position)).status=1;

                    //不选
                    selectedEntities.remove(ChooseDateActivity.this.adapter.getItem(position));
                }
                // Redraws every row so the adapter shows the status just changed.
                ChooseDateActivity.this.adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void loadData() {

        // Fetches bookings for the calendar's starting date, the same date selectedTime starts
        // from.
        getDate(TimeUtils.timeStampYMD(((ChooseDateBindingBase) binding).calendarView.getDate()));
    }

    /**
     * On success every hour goes back to status 1 and the selection empties, so marks from the
     * previous date do not carry over, then each returned hour is set to status 2.
     */
    public void getDate(String date) {

        ApiClient.getInstance().getChooseDate(date).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<List<ApplyDateEntity>>() {
            @Override
            public void _onNext(List<ApplyDateEntity> list) {
                for (int i = 0; i < hours.size(); i++) {
                    hours.get(i).status = 1;
                }

                selectedEntities = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    // Hour 0 lives at index 23, and any other hour h at index h - 1, so hour 5
                    // sets index 4.
                    if (list.get(i).h == 0) {
                        hours.get(23).status = 2;
                    }else {
                        hours.get(list.get(i).h - 1).status = 2;
                    }
                }

                // The same hours list object is handed over on every response.
                adapter.setNewData(hours);
            }

            @Override
            public void _onError(String msg) {
                // Leaves error handling to the base subscriber.
                super._onError(msg);
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_choose_date;
    }
}
