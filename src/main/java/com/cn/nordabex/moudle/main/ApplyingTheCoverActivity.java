/*
 * Lets a user apply to have one of their articles, works or news/activity items placed as a cover,
 * or edit or just view an existing application, depending on the mode passed to start. The mode
 * arrives in the intent, and for edit or view so does a ServicesEntity; initDatas prefills the
 * form from that entity. onCustomClick opens the type picker, the date screen or the item chooser.
 * Picked dates and items come back through EventBus subscribers that fill startTimes, endTime and
 * bannerableId, and the type picker sets coverType. The title bar's confirm action checks these
 * shared fields and sends either a create or an edit request.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ApplyingTheCoverBinding;
import com.cn.nordabex.moudle.bean.ApplyDateEntity;
import com.cn.nordabex.moudle.bean.ChooseCoverTypeEntity;
import com.cn.nordabex.moudle.bean.ServicesEntity;
import com.cn.nordabex.moudle.mine.ChooseCoverTypeActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 功能：申请上封面
 * </br>
 */
public class ApplyingTheCoverActivity extends BaseActivty implements CustomClickListener {
    /**
     * 开始时间
     */
    List<String> startTimes = new ArrayList<>();
    /**
     * 选择的日期
     */
    String endTime = "";
    /**
     * 上封面的作品
     */
    String bannerableId = "";
    /**
     * 上封面类型
     */
    private int coverType = -1;
    /**
     * 0 上封面 1 修改封面    2 查看服务
     */
    private int mode;
    /**
     * Supplies the prefilled values and the id sent with an edit request; it is read from the
     * intent only in modes 1 and 2, so an edit launch must carry it for confirm to work.
     */
    ServicesEntity servicesEntity;

    /**
     * 跳转到此页面
     *
     * @param context
     * @param isEdit         0 上封面 1 修改封面    2 查看服务
     * @param servicesEntity
     */
    public static void start(Context context, int isEdit, ServicesEntity servicesEntity) {
        // Both extras are read back under the same keys, isEdit and servicesEntity; the entity is
        // fetched with getSerializableExtra, so it travels as a Serializable.
        Intent intent = new Intent(context, ApplyingTheCoverActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("servicesEntity", servicesEntity);
        context.startActivity(intent);
    }

    /**
     * 获取关联view
     *
     * @return
     */
    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    /**
     * Inflates the layout only on the first call and keeps it in binding, so later calls return
     * the same ApplyingTheCoverBinding.
     */
    protected ApplyingTheCoverBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ApplyingTheCoverBinding) binding;
    }

    /**
     * 设置标题栏属性
     *
     * @param titleBarView
     */
    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // The mode is read here as well as in initDatas because the confirm handler and the title
        // change below depend on it; the current field value is the fallback when the extra is
        // missing.
        mode = getIntent().getIntExtra("isEdit", mode);
        titleBarView.setTitleMainText("我要上封面").setRightText("确定").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order (description, start times, cover type, then the
                // chosen item), and the first one that fails shows its toast and stops the submit.
                String windowText = ((ApplyingTheCoverBinding) binding).etWhiteName.getText().toString();
                if (TextUtils.isEmpty(windowText)) {
                    showToast("请填写封面描述");
                    return;
                }
                if (startTimes.isEmpty()) {
                    showToast("请选择开始时间");
                    return;
                }
                if (coverType == -1) {
                    showToast("请选择封面类型");
                    return;
                }
                // An empty item id is rejected only for coverType 0, 1 or 2, the values the type
                // picker can produce, and the toast names the kind of item expected.
                if (TextUtils.isEmpty(bannerableId)) {
                    switch (coverType) {
                        case 0:
                            showToast("请选择您的文章");
                            return;
                        case 1:
                            showToast("请选择您的作品");
                            return;
                        case 2:
                            showToast("请选择您的新闻或活动");
                            return;
                    }

                }
                if (mode == 0) {
                    // The server numbers types from 1, so the picker index is shifted up: picking
                    // 作品 gives coverType 1 and sends 2. startTimes carries the chosen hours and
                    // endTime the date.
                    ApiClient.getInstance().createApplyCover(windowText, coverType + 1, bannerableId, endTime, startTimes).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                        @Override
                        public void _onNext(Object o) {
                            showToast("提交成功请等待审核");
                            finish();
                        }
                    });

                } else {
                    // Any mode other than 0 edits the application identified by servicesEntity.id;
                    // on success the refresh_services event lets subscribers elsewhere reload
                    // before this screen closes.
                    ApiClient.getInstance().editApplyCover(windowText, coverType + 1, bannerableId, endTime, startTimes, servicesEntity.id).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                        @Override
                        public void _onNext(Object o) {
                            showToast("编辑成功");
                            EventBus.getDefault().post("", "refresh_services");
                            finish();
                        }
                    });

                }

            }
        });
        // View mode hides the confirm text so the form cannot be submitted, and swaps the title.
        if (mode == 2) {//查看服务
            titleBarView.setRightVisible(false);
            titleBarView.setTitleMainText("服务详情");
        }
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((ApplyingTheCoverBinding) binding).setHandleClick(this);
    }

    /**
     * 此方法中可以进行网络请求
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("isEdit", 0);
        // In view mode the description field is made non-focusable and disabled so it stays
        // read-only.
        if (mode == 2) {
            ((ApplyingTheCoverBinding) binding).etWhiteName.setFocusable(false);
            ((ApplyingTheCoverBinding) binding).etWhiteName.setFocusableInTouchMode(false);
            ((ApplyingTheCoverBinding) binding).etWhiteName.setEnabled(false);
        }
        if (mode == 1 || mode == 2) {//编辑或查看
             servicesEntity = (ServicesEntity) getIntent().getSerializableExtra("servicesEntity");
            ((ApplyingTheCoverBinding) binding).etWhiteName.setText(servicesEntity.title);
            ((ApplyingTheCoverBinding) binding).tvStartTime.setText(servicesEntity.date);
            ((ApplyingTheCoverBinding) binding).tvCoverTime.setText(servicesEntity.advertisements_times.size() + "个小时");
            ((ApplyingTheCoverBinding) binding).stvCoverTime.setVisibility(View.VISIBLE);
            // Prefilling bannerableId and coverType lets an edit be confirmed without picking the
            // type or item again.
            bannerableId = servicesEntity.bannerable_id;
            // 服务端类型从1开始，选择器下标从0开始
            coverType = servicesEntity.bannerable_type - 1;
            ImageLoader.loadNormalImg(servicesEntity.image, ((ApplyingTheCoverBinding) binding).ivCover);
            // Rebuilds startTimes from the saved hours; endTime ends up as the date of the last
            // entry, so three entries give three hours and the third entry's date.
            startTimes = new ArrayList<>();
            for (int i = 0; i < servicesEntity.advertisements_times.size(); i++) {
                startTimes.add(servicesEntity.advertisements_times.get(i).h);
                endTime = servicesEntity.advertisements_times.get(i).d;
            }
            // The labels use the server's 1-based type directly; a type outside 1 to 3 leaves both
            // labels unchanged.
            switch (servicesEntity.bannerable_type) {
                case 1:
                    ((ApplyingTheCoverBinding) binding).tvCoverType.setText("文章");
                    ((ApplyingTheCoverBinding) binding).rtvAction.setText("选择文章");
                    break;
                case 2:
                    ((ApplyingTheCoverBinding) binding).tvCoverType.setText("作品");
                    ((ApplyingTheCoverBinding) binding).rtvAction.setText("选择作品");
                    break;
                case 3:
                    ((ApplyingTheCoverBinding) binding).tvCoverType.setText("新闻/活动");
                    ((ApplyingTheCoverBinding) binding).rtvAction.setText("选择新闻/活动");
                    break;
            }
            ((ApplyingTheCoverBinding) binding).tvName.setText(servicesEntity.bannerable.name);
            ((ApplyingTheCoverBinding) binding).tvContent.setText(servicesEntity.bannerable.inspiration);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_applying_the_cover;
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.stv_cover_type://选择封面类型
                // Every selector returns early in view mode, so no picked value can change there.
                if (mode == 2) {
                    return;
                }
                showChooseType();
                break;
            case R.id.stv_start_time://选择日期
                if (mode == 2) {
                    return;
                }
                ChooseDateActivity.start(activity);
                break;
            case R.id.rtv_choose_work://选择作品
                if (mode == 2) {
                    return;
                }
                // The item chooser is opened for a specific coverType, so the type must be picked
                // first.
                if (coverType == -1) {
                    showToast("请选择封面类型");
                    return;
                }
                ChooseCoverTypeActivity.start(activity, coverType);
                break;
        }
    }

    /**
     * Replaces rather than appends to the chosen hours: each entry's h becomes one start time and
     * endTime takes the last entry's date. With two entries the label reads 2个小时. An empty list
     * leaves startTimes empty, shows 0个小时 and keeps the previous endTime.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_date")
    public void chooseDate(List<ApplyDateEntity> applyDateEntities) {
        startTimes = new ArrayList<>();
        for (int i = 0; i < applyDateEntities.size(); i++) {
            startTimes.add(String.valueOf(applyDateEntities.get(i).h));
            endTime = applyDateEntities.get(i).date;
        }
        ((ApplyingTheCoverBinding) binding).tvCoverTime.setText(startTimes.size() + "个小时");
        ((ApplyingTheCoverBinding) binding).tvStartTime.setText(endTime);


    }

    /**
     * Stores the chosen item's id for submission and shows its image, name and content; coverType
     * is not changed here.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_cover_type_id")
    public void chooseDate(ChooseCoverTypeEntity chooseCoverTypeEntity) {
        ((ApplyingTheCoverBinding) binding).stvCoverTime.setVisibility(View.VISIBLE);
        bannerableId = chooseCoverTypeEntity.id;
        ImageLoader.loadNormalImg(chooseCoverTypeEntity.image, ((ApplyingTheCoverBinding) binding).ivCover);
        ((ApplyingTheCoverBinding) binding).tvName.setText(chooseCoverTypeEntity.name);
        ((ApplyingTheCoverBinding) binding).tvContent.setText(chooseCoverTypeEntity.content);

    }


    /**
     * 类型选择器
     */
    OptionsPickerView typePicker = null;
    /**
     * 类型选项
     */
    List<String> typeOptions = new ArrayList<>();


    /**
     * 显示封面类型选择
     */
    public void showChooseType() {
        // The picker and its three options are built only on first use, and later calls just show
        // it again, so the option list is never filled twice.
        if (typePicker == null) {
            typeOptions.add("文章");
            typeOptions.add("作品");
            typeOptions.add("活动新闻");
            typePicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options12, View v) {
                    ((ApplyingTheCoverBinding) binding).tvCoverType.setText(typeOptions.get(options1));
                    ((ApplyingTheCoverBinding) binding).rtvAction.setText("选择" + typeOptions.get(options1));
                    // Switching to a different type clears the chosen item. For example, an
                    // article picked under type 0 is dropped when 作品 (1) is selected, so confirm
                    // asks for a new item.
                    if (options1 != coverType) {
                        bannerableId = "";
                    }
                    coverType = options1;

                }
            }).setCancelText("取消").setCancelColor(Color.parseColor("#5c5c5c")).setContentTextSize(18).setDividerColor(Color.parseColor("#dcdcdc")).setTextColorCenter(Color.parseColor("#444444")).setTextColorOut(Color.parseColor("#999999")).setTitleColor(Color.parseColor("#000000")).setTitleSize(17).setTitleBgColor(Color.parseColor("#F9F9F9")).setCyclic(false, false, false).setSubmitText("确定").setSubmitColor(Color.parseColor("#1960E5")).build();
            typePicker.setPicker(typeOptions);
            typePicker.show();
        } else {
            typePicker.show();
        }
    }


}
