/*
 * Collects the works a child will enter in an activity signup, up to maxWork of them, and posts
 * the list over EventBus when the title bar's submit text is tapped. The start overload used
 * decides how the list is seeded: a single work, a work id fetched from the server (type 1), or a
 * ready list (types 3 and 5). The continue button opens either a picker of existing works or the
 * release screen. Their results come back through the "choose_work_two" and
 * "choose_release_work_two" subscribers and are appended to the shared adapter. After each change,
 * the continue button's text and selected state are recomputed from the adapter's size against
 * maxWork.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ApplyWorkListBinding;
import com.cn.nordabex.moudle.adapter.ChooseWorkAdapter;
import com.cn.nordabex.moudle.bean.ChooseCoverTypeEntity;
import com.cn.nordabex.moudle.bean.UploadWorkOutEntity;
import com.cn.nordabex.moudle.bean.WorkEntity;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.mine.ChooseCoverTypeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 申请参赛作品列表
 */

public class ChildApplyActivityWorkListActivity extends BaseActivty {
    /**
     * Holds the chosen works; its data list is what gets submitted and what every count check
     * against maxWork reads.
     */
    ChooseWorkAdapter workAdapter;
    WorkEntity workEntity;
    /**
     * Labels for the action sheet in showNextAction; index 0 opens the existing-works picker and
     * index 1 opens the release screen, so the order must match that switch.
     */
    private String[] actionItems = new String[]{"选择个人主页的作品",
            "选择未发布的新作品"};
    /**
     * Read from the "type" extra in initDatas, 0 when absent; 1 means fetch one work by id, 3 or 5
     * means use a passed list, and any other value means use the single workEntity extra.
     */
    int workType;
    String workId;
    /**
     * Upper bound on chosen works, from the "maxwork" extra with 2 as the fallback.
     */
    int maxWork;
    String childrenName;
    List<WorkEntity> workEntities;
    String ioName;
    /**
     * 继续选择时打开的页面类型：选个人主页的作品（儿童 6，按儿童姓名取）、发布新作品（儿童 7）
     */
    int chooseType = 6;
    int releaseType = 7;

    @Override
    protected Object getBinding() {
        return initWorkListBinding();
    }

    /**
     * Seeds the list with one work; no "type" extra is set, so initDatas reads type 0 and takes
     * its final branch.
     */
    public static void start(Context context, WorkEntity workEntity, int maxwork, String childrenName, String io_name) {
        Intent intent = new Intent(context, ChildApplyActivityWorkListActivity.class);
        intent.putExtra("workEntity", workEntity);
        intent.putExtra("maxwork", maxwork);
        intent.putExtra("childrenName", childrenName);
        intent.putExtra("io_name", io_name);
        context.startActivity(intent);
    }


    /**
     * Passes a work id; initDatas only fetches it when type is 1.
     */
    public static void start(Context context, int type, String workId, int maxwork, String childrenName, String io_name) {
        Intent intent = new Intent(context, ChildApplyActivityWorkListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("maxwork", maxwork);
        intent.putExtra("childrenName", childrenName);
        intent.putExtra("io_name", io_name);
        intent.putExtra("id", workId);
        context.startActivity(intent);
    }

    /**
     * Passes a whole list, cast to Serializable so it fits in the intent; initDatas only reads it
     * when type is 3 or 5.
     */
    public static void start(Context context, int type, List<WorkEntity> workEntityList, int maxwork, String childrenName, String io_name) {
        Intent intent = new Intent(context, ChildApplyActivityWorkListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("maxwork", maxwork);
        intent.putExtra("childrenName", childrenName);
        intent.putExtra("io_name", io_name);
        intent.putExtra("workEntities", (Serializable) workEntityList);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView mTitleBar) {
        mTitleBar
                .setTitleMainText("活动报名")
                .setRightText("提交")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Submitting an empty list is refused with a toast; otherwise the
                        // adapter's list is posted under the "choose_work_list_data" tag, and the
                        // loading indicator shown afterwards is hidden in this class only by
                        // bmFaild.
                        if (workAdapter.getData().isEmpty()) {
                            ToastUtil.show("请选择您的作品");
                            return;
                        } else {
                            UploadWorkOutEntity uploadWorkOutEntity = new UploadWorkOutEntity();
                            uploadWorkOutEntity.workEntityList = workAdapter.getData();
                            EventBus.getDefault().post(uploadWorkOutEntity, "choose_work_list_data");
                            showLoading();
                        }
                    }
                });
    }

    /**
     * Receives a failure message posted under the "bm_fail" tag after a submit, on the main
     * thread, and clears the loading indicator set by the submit click before showing the message.
     */
    @Subscriber(tag = "bm_fail", mode = ThreadMode.MAIN)
    private void bmFaild(String msg) {
        hideLoading();
        ToastUtil.show(msg);
    }

    /**
     * Sets the content view only on the first call and reuses the stored binding after that, so a
     * second getBinding call does not inflate the layout again.
     */
    protected ApplyWorkListBinding initWorkListBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ApplyWorkListBinding) binding;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_apply_work_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        workAdapter = new ChooseWorkAdapter();
        ((ApplyWorkListBinding) binding).rvWorkList.setLayoutManager(new LinearLayoutManager(activity));
        ((ApplyWorkListBinding) binding).rvWorkList.setAdapter(workAdapter);
        ((ApplyWorkListBinding) binding).rtvContinueChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks further picking once the list holds maxWork works; with maxWork 2 and two
                // chosen, the toast shows and no picker opens.
                if (workAdapter.getData().size() >= maxWork) {
                    ToastUtil.show("最多选择" + maxWork + "个作品");
                    return;
                }
                showNextAction();
            }
        });
    }

    @Override
    public void initDatas() {
        // Relies on workAdapter already existing from initView, since every branch below writes
        // into it.
        workType = getIntent().getIntExtra("type", 0);
        maxWork = getIntent().getIntExtra("maxwork", 2);
        childrenName = getIntent().getStringExtra("childrenName");
        ioName = getIntent().getStringExtra("io_name");
        ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
        workAdapter.setIo_name(ioName, childrenName);
        // Type 1 starts with an empty list and adds the work only when the getWorkData request
        // answers.
        if (workType == 1) {
            workId = getIntent().getStringExtra("id");
            getWorkData(workId);
        } else if (workType == 3 || workType == 5) {
            // Unchecked cast of the serialized list; setNewData replaces whatever the adapter
            // held.
            workEntities = (List<WorkEntity>) getIntent().getSerializableExtra("workEntities");
            workAdapter.setNewData(workEntities);
            // Three-way button update repeated after each change: at or above maxWork the button
            // is selected, an empty list shows the plain choose text, and otherwise the limit text
            // shows unselected.
            if (workAdapter.getData().size() >= maxWork) {
                ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(true);
            } else {
                if (workAdapter.getData().isEmpty()) {
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("选择作品");
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
                } else {
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
                }
            }

        } else {
            workEntity = (WorkEntity) getIntent().getSerializableExtra("workEntity");
            workAdapter.addData(workEntity);
            if (workAdapter.getData().size() >= maxWork) {
                ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(true);
            } else {
                if (workAdapter.getData().isEmpty()) {
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("选择作品");
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
                } else {
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
                }
            }
        }
        // A click on any child view in a row removes that row, then the button state is
        // recomputed, so dropping from 2 to 1 with maxWork 2 clears the selected state.
        workAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                workAdapter.remove(position);
                if (workAdapter.getData().size() >= maxWork) {
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                    ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(true);
                } else {
                    if (workAdapter.getData().isEmpty()) {
                        ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("选择作品");
                        ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
                    } else {
                        ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                        ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {


    }


    /**
     * 上传作品
     */
    public void showNextAction() {
        // A user who is not logged in skips the action sheet and goes straight to the release
        // screen with type 7 and an empty third argument.
        if (!UserManager.getInstence(activity).isLogin()) {
            ReleaseWorkerActivity.start(activity, releaseType, "");
            return;
        }

        ActionSheet.show(activity, actionItems, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        // Opens the existing-works picker for this child; its pick comes back as a
                        // ChooseCoverTypeEntity through chooseDate.
                        ChooseCoverTypeActivity.start(activity, chooseType, childrenName);
                        break;
                    case 1:
                        ReleaseWorkerActivity.start(activity, releaseType, "");
                        break;
                }
            }
        });

    }

    /**
     * Gets the id of a work picked from the child's page and fetches its full data, so the work
     * appears only after that request returns.
     */
    @Subscriber(tag = "choose_work_two", mode = ThreadMode.MAIN)
    public void chooseDate(ChooseCoverTypeEntity chooseCoverTypeEntity) {
        getWorkData(chooseCoverTypeEntity.id);
    }

    /**
     * 选择作品
     */
    @Subscriber(tag = "choose_release_work_two", mode = ThreadMode.MAIN)
    public void choose_release_work(WorkEntity workEntity) {
        workAdapter.addData(workEntity);
        if (workAdapter.getData().size() >= maxWork) {
            ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
            ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(true);
        } else {
            if (workAdapter.getData().isEmpty()) {
                ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("选择作品");
                ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
            } else {
                ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
            }
        }
    }

    /**
     * Fetches one work and copies its fields into a WorkEntity so it matches the entries the
     * adapter already holds, then appends it and refreshes the button.
     */
    public void getWorkData(String workId) {
        ApiClient.getInstance().getWork(workId)
                .safeSubscribe(new ProgressSubscriber<WorksEntity>() {
                    @Override
                    public void _onNext(WorksEntity o) {
                        WorkEntity workEntity = new WorkEntity();
                        workEntity.work_name = o.name;
                        workEntity.ship_price = o.ship_price;
                        workEntity.price = o.price;
                        // is_sale and the category id are turned into their string forms, so a
                        // value of 1 is stored as "1".
                        workEntity.is_sale = "" + o.is_sale;
                        workEntity.inspiration = o.inspiration;
                        workEntity.year = o.year;
                        workEntity.size = o.size;
                        workEntity.work_class_id = "" + o.category.id;
                        workEntity.tags = new ArrayList<>();
                        // Only tag ids are kept, as strings in response order; gallery entries
                        // likewise keep only their image value.
                        for (int i = 0; i < o.tags.size(); i++) {
                            workEntity.tags.add(String.valueOf(o.tags.get(i).id));
                        }
                        workEntity.images = new ArrayList<>();
                        for (int i = 0; i < o.gallery.size(); i++) {
                            workEntity.images.add(String.valueOf(o.gallery.get(i).image));
                        }
                        // Appended without a maxWork check; the limit is checked only when the
                        // continue button is tapped.
                        workAdapter.addData(workEntity);
                        if (workAdapter.getData().size() >= maxWork) {
                            ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                            ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(true);
                        } else {
                            if (workAdapter.getData().isEmpty()) {
                                ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("选择作品");
                                ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
                            } else {
                                ((ApplyWorkListBinding) binding).rtvContinueChoose.setText("最多上传" + maxWork + "个作品，继续选择");
                                ((ApplyWorkListBinding) binding).rtvContinueChoose.setSelected(false);
                            }
                        }

                    }
                });
    }
}
