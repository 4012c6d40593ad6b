/*
 * Edits the profile's head image, sex and birthday by changing the object the view returns from
 * getUserInfo and passing it back through myInfo. The upload result and both picker callbacks
 * follow this read-change-report path; the picker callbacks write into that object without
 * checking it for null. Pickers are built on first use and kept in fields, so later calls only
 * show them again.
 */
package com.cn.nordabex.moudle.mine.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.mine.view.ChildAccountView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInfoPresenter extends BasePresenter<ChildAccountView> {
    /**
     * Used to build the pickers.
     */
    Context context;
    LifecycleTransformer lifecycleProvider;

    public UserInfoPresenter(Context context, LifecycleTransformer lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void uploadHeadImg(String filePath) {
        // Uploads the file, stores the returned path as the user's image when user info exists,
        // then reports the user info to the view.
        ApiClient.getInstance().uploadImage(filePath).compose(lifecycleProvider).safeSubscribe(new ProgressSubscriber<SimpleStringEntity>() {
            @Override
            public void _onNext(SimpleStringEntity o) {
                if (getView().getUserInfo() != null)
                    getView().getUserInfo().image = o.path;
                getView().myInfo(getView().getUserInfo());
            }
        });
    }

    /**
     * 选择性别
     */
    OptionsPickerView sexPicker = null;
    /**
     * Option order matters: index 0 is 女 and index 1 is 男, which the select callback maps to sex
     * values.
     */
    List<String> sexOptions = new ArrayList<>();

    public void showChooseSex() {
        // Options are added only on first build, so repeated calls add no duplicates.
        if (sexPicker == null) {
            sexOptions.add("女");
            sexOptions.add("男");
            sexPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Index 0 (女) stores sex 1; index 1 (男) stores sex 0.
                    if (options1 == 0) {
                        getView().getUserInfo().sex = 1;
                    } else {
                        getView().getUserInfo().sex = 0;
                    }
                    getView().myInfo(getView().getUserInfo());
                }
            }).setCancelText("取消").setCancelColor(Color.parseColor("#5c5c5c")).setContentTextSize(18).setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444")).setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000")).setTitleSize(17).setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setCyclic(false, false, false).setSubmitText("确定").setSubmitColor(Color.parseColor("#1960E5")).build();
            sexPicker.setPicker(sexOptions);
            sexPicker.show();
        } else {
            sexPicker.show();
        }
    }

    OptionsPickerView extraPicker = null;
    List<String> extraOptions = new ArrayList<>();


    private TimePickerView birthPicker;

    public void chooseBirth() {
        if (birthPicker == null) {
            // selectedDate defaults to today; startDate is 1 January 1900 because Calendar months
            // start at 0.
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            endDate.set(2220, 12, 30);
            // Only a non-empty birthday is parsed; its year, month and day set the picker's
            // starting position.
            if (!TextUtils.isEmpty(getView().getUserInfo().birthday)) {
                long timeMin = TimeUtils.getTimeMin(getView().getUserInfo().birthday);
                selectedDate.set(TimeUtils.getYearByTimeStamp(timeMin), TimeUtils.getMonthByTimeStamp(timeMin), TimeUtils.getDayByTimeStamp(timeMin));
            }
            birthPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is stored as a year-month-day string from TimeUtils, then
                    // reported through myInfo.
                    getView().getUserInfo().birthday = TimeUtils.timeStampYMD(date.getTime());
                    getView().myInfo(getView().getUserInfo());
                }
            })
                    .setCancelText("取消").setCancelColor(Color.parseColor("#5c5c5c")).setContentTextSize(18).setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444")).setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000")).setTitleSize(17).setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setSubmitText("确定").setOutSideCancelable(true).setSubmitColor(Color.parseColor("#1960E5"))
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setLabel("年", "月", "日", "", "", "")
                    .isCenterLabel(false)
                    .build();
            birthPicker.show();
        } else {
            // The kept picker keeps the start date set at first build; a later birthday change
            // does not reset it.
            birthPicker.show();
        }
    }


}
