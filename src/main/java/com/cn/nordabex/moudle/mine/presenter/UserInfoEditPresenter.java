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
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.view.UserInfoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class UserInfoEditPresenter extends BasePresenter<UserInfoView> {

    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;
    Context mContext;

    public UserInfoEditPresenter(Context context, com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.mContext = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * This loads the profile the view is expected to hold. update and the picker listeners read
     * fields through getView().getUserInfo() without a null check, so the view needs a profile
     * before they run.
     */
    public void getMyInfo() {
        ApiClient.getInstance().myInfo()
                .compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity tmpResult) {
                        getView().myInfo(tmpResult);
                    }
                });
    }

    /**
     * Upload and save are two steps. The image is sent first, and its returned path is written
     * into header_image before update sends the whole profile.
     */
    public void uploadHeadImg(String imgPath) {
        ApiClient.getInstance().uploadImage(imgPath)
                .compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<SimpleStringEntity>() {
                    @Override
                    public void _onNext(SimpleStringEntity tmpResult) {
                        // If the view holds no profile yet, the returned path is not stored and no
                        // save happens.
                        if (getView().getUserInfo() != null) {
                            getView().getUserInfo().header_image = tmpResult.path;
                            update();
                        }
                    }
                });
    }

    /**
     * Every field is read from the view's current profile at call time, so callers set the changed
     * field first. sex and baidu are ints turned into strings with String.valueOf; for example,
     * sex 1 is sent as "1".
     */
    public void update() {
        if ( getView() != null ){
            getView().showLoading();
        }
        ApiClient.getInstance().updateUserInfo(
                getView().getUserInfo().header_image,
                getView().getUserInfo().nickname,
                String.valueOf(getView().getUserInfo().sex),
                getView().getUserInfo().birthday,
                getView().getUserInfo().education,
                getView().getUserInfo().city,
                getView().getUserInfo().email,
                getView().getUserInfo().cover_image,
                getView().getUserInfo().intro,
                getView().getUserInfo().real_name,
                getView().getUserInfo().detailed_address,
                getView().getUserInfo().association,
                String.valueOf(getView().getUserInfo().baidu)
        ).compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity tmpResult) {
                        // The view is refreshed with the server's copy, not the locally edited
                        // object, so any value the server alters is what the screen shows.
                        getView().myInfo(tmpResult);
                        // Listeners registered for this tag learn that the profile was saved; the
                        // tag, not the payload, identifies the event.
                        EventBus.getDefault().post("", "Approve_Success_Refresh");
                        if ( getView() != null ) {
                            getView().hideLoading();
                        }
                    }

                    // On failure loading is hidden and nothing is shown. The edited field stays in
                    // the view's profile object, so it is resent with the next update.
                    @Override
                    public void _onError(String tmpErrorMessage) {
                        if ( getView() != null ) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Built lazily on the first showChooseSex and then reused, so sexOptions is filled exactly
     * once.
     */
    OptionsPickerView sexPicker = null;
    List<String> sexOptions = new ArrayList<>();

    /**
     * Each call either builds the picker once or reshows the cached one. Every confirmed pick
     * writes the field and triggers a full server save.
     */
    public void showChooseSex() {
        if (sexPicker == null) {
            sexOptions.add("女");
            sexOptions.add("男");
            sexPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Options map by position: index 0, the first entry added, sets sex to 1, and
                    // index 1 sets sex to 0. The list order and this mapping must change together.
                    if (options1 == 0) {
                            getView().getUserInfo().sex = 1;
                    } else {
                            getView().getUserInfo().sex = 0;
                    }
                    update();
                }
            })
                    //按钮取消 和 提交
                    .setCancelText("取消")
                    //按钮颜色
                    .setCancelColor(Color.parseColor("#5c5c5c"))
                    .setContentTextSize(18)//滚轮文字大小
                    .setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000"))
                    .setTitleSize(17)
                    .setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setCyclic(false, false, false)//循转循环的属性
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#1960E5"))
                    .build();
            // The options are attached after build and before the first show. Later calls reuse
            // the same list without adding entries again.
            sexPicker.setPicker(sexOptions);
            sexPicker.show();
        } else {
            sexPicker.show();
        }
    }

    /**
     * This follows the same lazy pattern as the sex picker; entries are added only when the picker
     * is first built.
     */
    OptionsPickerView baikePicker = null;
    List<String> baikeOptions = new ArrayList<>();

    public void showChooseBaike() {
        if (baikePicker == null) {
            baikeOptions.add("未认证");
            baikeOptions.add("已认证");
            baikePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The picked index is stored directly, so the first entry gives baidu 0 and
                    // the second gives baidu 1. Reordering baikeOptions changes the saved value.
                    getView().getUserInfo().baidu = options1;
                    update();
                }
            })
                    //按钮取消 和 提交
                    .setCancelText("取消")
                    //按钮颜色
                    .setCancelColor(Color.parseColor("#5c5c5c"))
                    .setContentTextSize(18)//滚轮文字大小
                    .setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000"))
                    .setTitleSize(17)
                    .setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setCyclic(false, false, false)//循转循环的属性
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#1960E5"))
                    .build();
            baikePicker.setPicker(baikeOptions);
            baikePicker.show();
        } else {
            baikePicker.show();
        }
    }


    /**
     * Seven entries, filled once when the picker is first built.
     */
    OptionsPickerView eduPicker = null;
    List<String> eduOptions = new ArrayList<>();

    public void showChooseEdu() {
        if (eduPicker == null) {
            eduOptions.add("小学");
            eduOptions.add("初中");
            eduOptions.add("高中");
            eduOptions.add("大专");
            eduOptions.add("本科");
            eduOptions.add("硕士");
            eduOptions.add("博士及以上");
            eduPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The option's text is saved rather than its index; for example, picking index
                    // 4 stores the fifth string in education.
                    getView().getUserInfo().education = eduOptions.get(options1);
                    update();
                }
            })
                    //按钮取消 和 提交
                    .setCancelText("取消")
                    //按钮颜色
                    .setCancelColor(Color.parseColor("#5c5c5c"))
                    .setContentTextSize(18)//滚轮文字大小
                    .setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000"))
                    .setTitleSize(17)
                    .setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setCyclic(false, false, false)//循转循环的属性
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#1960E5"))
                    .build();
            eduPicker.setPicker(eduOptions);
            eduPicker.show();
        } else {
            eduPicker.show();
        }
    }

    /**
     * Created on the first chooseBirth and then reused. Its start position and range are fixed
     * from the profile as it was at that first call, and birthday is not read again.
     */
    private TimePickerView birthPicker;

    public void chooseBirth() {
        if (birthPicker == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so this is 1 January 1900, the earliest selectable
            // day.
            startDate.set(1900, 0, 1);
            endDate.set(2220, 12, 30);
            // With no stored birthday the wheel starts at today, because selectedDate keeps the
            // current time from getInstance.
            if (!TextUtils.isEmpty(getView().getUserInfo().birthday)) {
                // TimeUtils turns the birthday string into a timestamp, which is then split into
                // year, month and day for the wheel's start position.
                long time = TimeUtils.getTimeMin(getView().getUserInfo().birthday);
                int y = TimeUtils.getYearByTimeStamp(time);
                int m = TimeUtils.getMonthByTimeStamp(time);
                int d = TimeUtils.getDayByTimeStamp(time);
                selectedDate.set(y, m, d);
            }
            birthPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // TimeUtils.timeStampYMD formats the chosen Date into the birthday string
                    // before the whole profile is saved.
                    getView().getUserInfo().birthday = TimeUtils.timeStampYMD(date.getTime());
                    update();
                }
            })
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#5c5c5c"))
                    .setContentTextSize(18)//滚轮文字大小
                    .setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000"))
                    .setTitleSize(17)
                    .setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setSubmitText("确定")
                    .setOutSideCancelable(true)
                    .setSubmitColor(Color.parseColor("#1960E5"))
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setDate(selectedDate)
                    .setLabel("年", "月", "日", "", "", "")
                    .isCenterLabel(false)
                    .build();
            birthPicker.show();
        } else {
            birthPicker.show();
        }
    }
}
