/*
 * Shows the sign-up screen for one activity, with a visit button, an exhibit button and three
 * payment buttons. start packs the activity id, position, cover image and show flag into the
 * Intent. initDatas reads them back and sets the exhibit button's first visibility from the show
 * flag. loadData fetches the activity details into details, then sets each button's visibility,
 * background and enabled state from server flags and time windows. Each click handler checks
 * details first and only requests them if they are still null, and a BM_SUCCESS event reloads them
 * so the buttons reflect a new registration.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.EnrollmentBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.ActivityDetailsEntity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class EnrollmentActivity extends BaseActivty {

    /**
     * Null until the first successful loadData; every click handler treats null as "not loaded
     * yet" and fetches instead of acting.
     */
    ActivityDetailsEntity details;
    private String activityId;
    private String coverImg;
    /**
     * position is forwarded unchanged to the next screens; showType holds the "show" extra, which
     * defaults to 0.
     */
    private int position, showType;

    @Override
    public int getLayout() {
        return R.layout.activity_enrollment;
    }

    /**
     * Sets the content view through data binding on the first call only and returns the same
     * binding afterwards; getBinding delegates here.
     */
    protected EnrollmentBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, getLayout());
        }
        return (EnrollmentBinding) binding;
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context, List<String> listSelect, String id, int position, String coverImg, int show) {
        Intent intent = new Intent(context, EnrollmentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        intent.putExtra("cover_img", coverImg);
        intent.putExtra("show", show);
        // The cast requires the caller to pass an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        intent.putStringArrayListExtra("must", (ArrayList<String>) listSelect);

        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText("立即报名");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        ((EnrollmentBinding) binding).canguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before details arrive only starts the request, so the user must tap again
                // once it has loaded.
                if (details == null) {
                    loadData();
                    return;
                }
                // Type 3 skips the already-registered check, which matches loadData leaving the
                // type 3 visit button ungreyed.
                if (details.type != 3 && details.is_apply_vis == 1) {
                    ToastUtil.show("您已报名参观");
                    return;
                }
                ActivityCanGuanActivity.start(activity, activityId, position, coverImg, 0);
            }
        });
        ((EnrollmentBinding) binding).canzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (details == null) {
                    loadData();
                    return;
                }

                if (details.type != 3 && details.is_apply_exh == 1) {
                    ToastUtil.show("您已报名参展");
                    return;
                }
                // start and end are strings of seconds, multiplied by 1000 to compare with
                // milliseconds; for example start "100" becomes 100000 ms. If either fails to
                // parse, the exception is swallowed, both checks are skipped and the tap goes on
                // to the apply screen.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    if (currentTimeMillis < (Long.parseLong(details.start) * 1000)) {
                        showToast("抱歉，参展报名尚未开始");
                        return;
                    }
                    if (currentTimeMillis > (Long.parseLong(details.end) * 1000)) {
                        showToast("抱歉，参展报名已结束");
                        return;
                    }
                } catch (Exception ex) {

                }

                // Types 3 and 5, and type 6 with enroll equal to 1, open the child apply screen;
                // every other type opens the regular one. Both receive an empty list and maxwork.
                if (details.type == 3 || details.type == 5 || (details.type == 6 && details.enroll == 1)) {
                    ChildApplyActivityActivity.start(activity, new ArrayList<String>(), activityId, position, details.maxwork);
                } else {
                    ApplyActivityActivity.start(activity, new ArrayList<String>(), activityId, position, details.maxwork);
                }
            }
        });
        //单独报名参观
        ((EnrollmentBinding) binding).bmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (details == null) {
                    loadData();
                    return;
                }
                // Tier 1 pairs with visit_price, just as 2 pairs with show_price and 3 with
                // show_ticket_price below. Type 5 sends details.id and other types send
                // activities_id. Logged-in users go straight to confirmation, and others to adding
                // an applicant.
                if (UserManager.getInstence(activity).isLogin()) {
                    ConfimApplicantActivity.start(activity, new ArrayList(), 1, details.type == 5 ? details.id : details.activities_id, "" + details.activityprice.visit_price);
                } else {
                    AddApplicantActivity.start(activity, 1, details.type == 5 ? details.id : details.activities_id);
                }


            }
        });
        //入围支付
        ((EnrollmentBinding) binding).rwPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (details == null) {
                    loadData();
                    return;
                }
                // Same routing as the visit payment, with tier 2 and show_price.
                if (UserManager.getInstence(activity).isLogin()) {
                    ConfimApplicantActivity.start(activity, new ArrayList(), 2, details.type == 5 ? details.id : details.activities_id, "" + details.activityprice.show_price);
                } else {
                    AddApplicantActivity.start(activity, 2, details.type == 5 ? details.id : details.activities_id);
                }

            }
        });
        //入展支付
        ((EnrollmentBinding) binding).rzPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (details == null) {
                    loadData();
                    return;
                }
                // Same routing again, with tier 3 and show_ticket_price.
                if (UserManager.getInstence(activity).isLogin()) {
                    ConfimApplicantActivity.start(activity, new ArrayList(), 3, details.type == 5 ? details.id : details.activities_id, "" + details.activityprice.show_ticket_price);
                } else {
                    AddApplicantActivity.start(activity, 3, details.type == 5 ? details.id : details.activities_id);
                }

            }
        });

    }

    @Override
    public void initDatas() {
        // Missing int extras default to 0, so with no "show" extra the exhibit button starts
        // hidden.
        this.activityId = getIntent().getStringExtra("id");
        this.coverImg = getIntent().getStringExtra("cover_img");
        this.position = getIntent().getIntExtra("position", 0);
        this.showType = getIntent().getIntExtra("show", 0);
        // Only show equal to 2 reveals the exhibit button; loadData later overrides this with the
        // server's show value.
        if (showType == 2) {
            ((EnrollmentBinding) binding).canzhan.setVisibility(View.VISIBLE);
        } else {
            ((EnrollmentBinding) binding).canzhan.setVisibility(View.GONE);
        }
    }

    /**
     * 报名成功后重新加载活动详情
     */
    @Subscriber(tag = "BM_SUCCESS", mode = ThreadMode.MAIN)
    public void setBM(int isAdd) {
        // isAdd is ignored, so any event posted with this tag triggers a full reload on the main
        // thread.
        loadData();
    }

    @Override
    public void loadData() {
        // bindToLifecycle ties the request to this activity's lifecycle. Only _onNext is
        // overridden, so failures leave details and the buttons as they were.
        ApiClient.getInstance().activityDetails(activityId)
                .compose(this.<ActivityDetailsEntity>bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<ActivityDetailsEntity>() {
                    @Override
                    public void _onNext(ActivityDetailsEntity result) {
                        // Stored before any view update so that later clicks use this copy.
                        details = result;
                        if (result.show == 2) {//show为2时显示参展报名按钮
                            ((EnrollmentBinding) binding).canzhan.setVisibility(View.VISIBLE);
                        } else {
                            ((EnrollmentBinding) binding).canzhan.setVisibility(View.GONE);
                        }

                        if (result.visit == 2) {//visit为2时显示参观报名按钮
                            ((EnrollmentBinding) binding).canguan.setVisibility(View.VISIBLE);
                        } else {
                            ((EnrollmentBinding) binding).canguan.setVisibility(View.GONE);
                        }
                        // When the user is already registered, the visit button turns grey unless
                        // the type is 3, which keeps its current background.
                        if (result.is_apply_vis == 1) {//已报名
                            if (result.type != 3)
                                ((EnrollmentBinding) binding).canguan.setBackgroundResource(R.drawable.canguan_gray);
                        } else {
                            ((EnrollmentBinding) binding).canguan.setBackgroundResource(R.drawable.canguan);
                        }

                        // The same rule applies to the exhibit button and is_apply_exh.
                        if (result.is_apply_exh == 1) {
                            if (result.type != 3)
                                ((EnrollmentBinding) binding).canzhan.setBackgroundResource(R.drawable.canzhan_gray);
                        } else {
                            ((EnrollmentBinding) binding).canzhan.setBackgroundResource(R.drawable.canzhan);
                            // Only a user who has not applied to exhibit gets the window check,
                            // which greys the exhibit and visit-payment backgrounds outside start
                            // to end. When parsing succeeds, the block below resets the bmPay
                            // background.
                            long currentTimeMillis = System.currentTimeMillis();
                            try {
                                if (currentTimeMillis < (Long.parseLong(details.start) * 1000)) {
                                    ((EnrollmentBinding) binding).canzhan.setBackgroundResource(R.drawable.canzhan_gray);
                                    ((EnrollmentBinding) binding).bmPay.setBackgroundResource(R.drawable.baoming_chahua_grey);

                                }
                                if (currentTimeMillis > (Long.parseLong(details.end) * 1000)) {
                                    ((EnrollmentBinding) binding).canzhan.setBackgroundResource(R.drawable.canzhan_gray);
                                    ((EnrollmentBinding) binding).bmPay.setBackgroundResource(R.drawable.baoming_chahua_grey);


                                }
                            } catch (Exception ex) {

                            }
                        }

                        // This reads the clock a second time, and the value is also reused by the
                        // payment-window checks further down.
                        long currentTimeMillis = System.currentTimeMillis();
                        try {
                            // The bounds are inclusive. With start "100" and end "200", 150000 ms
                            // enables bmPay and 200001 ms disables it. If parsing fails, bmPay
                            // keeps its previous state.
                            if (currentTimeMillis >= (Long.parseLong(details.start) * 1000) && currentTimeMillis <= (Long.parseLong(details.end) * 1000)) {
                                ((EnrollmentBinding) binding).bmPay.setBackgroundResource(R.drawable.baoming_chahua);
                                ((EnrollmentBinding) binding).bmPay.setEnabled(true);
                                ((EnrollmentBinding) binding).bmPay.setClickable(true);
                            } else {
                                ((EnrollmentBinding) binding).bmPay.setBackgroundResource(R.drawable.baoming_chahua_grey);
                                ((EnrollmentBinding) binding).bmPay.setEnabled(false);
                                ((EnrollmentBinding) binding).bmPay.setClickable(false);
                            }
                        } catch (Exception ex) {

                        }
                        // A zero price hides the button whatever its enabled state.
                        if (details.activityprice.visit_price == 0) {
                            ((EnrollmentBinding) binding).bmPay.setVisibility(View.GONE);

                        } else {
                            ((EnrollmentBinding) binding).bmPay.setVisibility(View.VISIBLE);
                        }
                        try {
                            // The shortlist payment opens between enter_start_time and
                            // enter_end_time, using the same inclusive seconds-to-milliseconds
                            // rule.
                            if (currentTimeMillis >= (Long.parseLong(details.enter_start_time) * 1000) && currentTimeMillis <= (Long.parseLong(details.enter_end_time) * 1000)) {
                                ((EnrollmentBinding) binding).rwPay.setBackgroundResource(R.drawable.ruwei_chahua);
                                ((EnrollmentBinding) binding).rwPay.setEnabled(true);
                                ((EnrollmentBinding) binding).rwPay.setClickable(true);
                            } else {
                                ((EnrollmentBinding) binding).rwPay.setBackgroundResource(R.drawable.ruwei_chahua_grey);
                                ((EnrollmentBinding) binding).rwPay.setEnabled(false);
                                ((EnrollmentBinding) binding).rwPay.setClickable(false);
                            }
                        } catch (Exception ex) {

                        }
                        // Like bmPay, a zero show_price hides rwPay.
                        if (details.activityprice.show_price == 0) {
                            ((EnrollmentBinding) binding).rwPay.setVisibility(View.GONE);

                        } else {
                            ((EnrollmentBinding) binding).rwPay.setVisibility(View.VISIBLE);
                        }
                        try {
                            // The exhibit payment opens between exhibit_start_time and
                            // exhibit_end_time, using the same rule.
                            if (currentTimeMillis >= (Long.parseLong(details.exhibit_start_time) * 1000) && currentTimeMillis <= (Long.parseLong(details.exhibit_end_time) * 1000)) {
                                ((EnrollmentBinding) binding).rzPay.setBackgroundResource(R.drawable.ruzhan_chahua);
                                ((EnrollmentBinding) binding).rzPay.setEnabled(true);
                                ((EnrollmentBinding) binding).rzPay.setClickable(true);
                            } else {
                                ((EnrollmentBinding) binding).rzPay.setBackgroundResource(R.drawable.ruzhan_chahua_grey);
                                ((EnrollmentBinding) binding).rzPay.setEnabled(false);
                                ((EnrollmentBinding) binding).rzPay.setClickable(false);
                            }
                        } catch (Exception ex) {

                        }
                        // A zero show_ticket_price hides rzPay.
                        if (details.activityprice.show_ticket_price == 0) {
                            ((EnrollmentBinding) binding).rzPay.setVisibility(View.GONE);

                        } else {
                            ((EnrollmentBinding) binding).rzPay.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
