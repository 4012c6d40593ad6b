/*
 * Form for signing up to an activity with a name and a phone number. The type extra selects the
 * mode: 0 sends a new application, and 1 edits an existing one. start packs the extras. initDatas
 * reads them, shows the cover and relabels the button in edit mode. loadData pre-fills the fields
 * either from the stored application (left editable) or, for a logged-in user, from the profile
 * (locked). The commit button validates the fields, calls activityApply or editBmDetails, and on
 * success closes EnrollmentActivity and this screen.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.RegexUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.CanGuanBinding;
import com.cn.nordabex.moudle.bean.BMActDetailsEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.MineProfileActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ActivityCanGuanActivity extends BaseActivty {
    @Override
    protected Object getBinding() {
        return bindView();
    }

    /**
     * The id names the activity or application to submit or load, and type chooses new (0) or edit
     * (1).
     */
    public static void start(Context context, String id, int position, String cover_img, int type) {
        Intent intent = new Intent(context, ActivityCanGuanActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        intent.putExtra("cover_img", cover_img);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView bar) {
        bar.setTitleMainText("活动报名");
    }

    /**
     * Inflates the layout only once and reuses the binding on later calls.
     */
    protected CanGuanBinding bindView() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (CanGuanBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((CanGuanBinding) binding).rbCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = ((CanGuanBinding) binding).etName.getText().toString();
                String phone = ((CanGuanBinding) binding).etPhone.getText().toString();
                // For a logged-in user the name comes from the profile's real_name and is locked,
                // so an empty name means the profile needs completing. A guest just gets a prompt
                // to type a name.
                if (TextUtils.isEmpty(name)) {
                    if (isLogin) {
                        //没有姓名，没有完善
                        AlertDialogUtil.show(activity, "报名需完善个人真是姓名，是否去完善?",
                                "考虑一下", "立即完善", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the positive "立即完善" button opens the profile
                                        // editor. Any other button just closes the dialog.
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            MineProfileActivity.start(activity);
                                        }
                                    }
                                });
                        return;
                    } else {
                        ToastUtil.show("请输入姓名");
                        return;
                    }
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }


                // Rejects a non-empty value that fails the simple mobile number pattern.
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                }

                if (type == 0) {
                    ApiClient.getInstance().activityApply(id, name, phone)
                            .compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                        @Override
                        public void _onNext(Object data) {
                            ToastUtil.show("报名成功");
                            // The enrollment screen is closed before the result page opens, so
                            // going back skips it.
                            AppManager.getInstance().killActivity(EnrollmentActivity.class);
                            // Only a new application opens the result page. Edit mode just closes.
                            BMResultActivity.start(activity, true, "1");
                            finish();
                        }

                        @Override
                        public void _onError(String msg) {
                            // Delegates to ProgressSubscriber's default error handling.
                            super._onError(msg);
                        }
                    });
                } else {
                    ApiClient.getInstance().editBmDetails(id, name, phone)
                            .compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                        @Override
                        public void _onNext(Object obj) {
                            ToastUtil.show("修改成功");
                            AppManager.getInstance().killActivity(EnrollmentActivity.class);
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initDatas() {
        coverImg = getIntent().getStringExtra("cover_img");
        id = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);
        // Defaults to 0 (new application) when no type was passed.
        type = getIntent().getIntExtra("type", 0);
        ImageLoader.loadRectImg(coverImg, ((CanGuanBinding) binding).ivPhoto);
        if (type == 1) {
            ((CanGuanBinding) binding).rbCommit.setText("修改");
        }
    }

    @Override
    public void loadData() {
        // Edit mode loads the stored application and keeps both fields editable.
        if (type == 1) {
            ApiClient.getInstance().bmDetails(id).compose(bindToLifecycle())
                    .safeSubscribe(new ProgressSubscriber<BMActDetailsEntity>() {
                        @Override
                        public void _onNext(BMActDetailsEntity data) {
                            ((CanGuanBinding) binding).etName.setEnabled(true);
                            ((CanGuanBinding) binding).etPhone.setEnabled(true);
                            ((CanGuanBinding) binding).etName.setText(data.name);
                            ((CanGuanBinding) binding).etPhone.setText(data.phone);
                        }
                    });

        } else {
            // For a guest nothing is pre-filled, and both fields stay editable.
            if(isLogin) {
                ApiClient.getInstance().myInfo().compose(bindToLifecycle())
                        .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                            @Override
                            public void _onNext(UserInfoEntity data) {
                                ((CanGuanBinding) binding).etName.setEnabled(false);
                                ((CanGuanBinding) binding).etName.setFocusable(false);
                                ((CanGuanBinding) binding).etPhone.setFocusable(false);
                                ((CanGuanBinding) binding).etPhone.setEnabled(false);
                                ((CanGuanBinding) binding).etName.setText(data.real_name);
                                ((CanGuanBinding) binding).etPhone.setText(data.phone);
                            }
                        });
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_can_guan;
    }

    String coverImg;
    String id;
    int position;
    /**
     * Read in initDatas and checked in initView's click handler and in loadData.
     */
    int type;//0=参加报名，1=修改


    /**
     * Any event-bus post with this tag re-runs loadData on the main thread. After the profile is
     * completed, for example, the locked fields refill with the new real_name.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Approve_Success_Refresh")
    public void refresh(String msg) {
        loadData();
    }
}
