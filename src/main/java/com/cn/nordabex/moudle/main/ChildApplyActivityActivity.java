/*
 * Runs the registration form for a child joining an activity, in one of two modes chosen by the
 * "type" extra. A type of 1 edits an existing application loaded by getDetails; any other value
 * creates a new one, with the parent's name and phone prefilled from the user profile. Tapping
 * "下一步" first checks the organization code with the server, then checkData validates the form and
 * opens work-selection screens. Those screens report back through EventBus tags, and the final
 * "choose_work_list_data" event uploads any new photo and then submits. Form values live in shared
 * fields written by pickers, event handlers and loaders, and are read only when submitting.
 */
package com.cn.nordabex.moudle.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityChildApplyActivityBinding;
import com.cn.nordabex.moudle.adapter.SelectedPhotoAdapter;
import com.cn.nordabex.moudle.bean.BMActDetailsEntity;
import com.cn.nordabex.moudle.bean.ChildBMResultEntity;
import com.cn.nordabex.moudle.bean.ChooseCoverTypeEntity;
import com.cn.nordabex.moudle.bean.MineBmListEntity;
import com.cn.nordabex.moudle.bean.OrganizationMsgEntity;
import com.cn.nordabex.moudle.bean.UploadWorkEntity;
import com.cn.nordabex.moudle.bean.UploadWorkOutEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.bean.WorkEntity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.mine.CategoryCityActivity;
import com.cn.nordabex.moudle.mine.ChildBMPayActivity;
import com.cn.nordabex.moudle.mine.ChooseCoverTypeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ChildApplyActivityActivity extends BaseActivty {

    WorkEntity work;
    /**
     * Upper limit of works handed to every work-list screen; read from the "maxwork" extra,
     * defaulting to 2.
     */
    private int maxWork;
    /**
     * Existing application loaded by getDetails; stays null until that request succeeds, and
     * checkData in edit mode will not continue while it is null.
     */
    BMActDetailsEntity bmDetails;
    MineBmListEntity bmListEntity;
    /**
     * Copied from the form in checkData and sent with the request, so they hold the text as it was
     * when validation passed, not any later edits.
     */
    String parentName = "", phone = "", email = "";

    String childName = "";
    String extraText = "";
    String remark = "";
    /**
     * Set by the CHANGE_CITY event or by getDetails, and handed to the city picker as the current
     * choice; only the edit request sends it.
     */
    String city = "";
    /**
     * Formatted date string written by the birthday picker; checkData treats an empty value as not
     * chosen.
     */
    String birthday = "";
    String schoolName = "";
    String organizationCode = "";
    /**
     * Filled only from loaded application details and passed to the edit request.
     */
    String detailedAddress = "";

    /**
     * Server-side path of the child's photo, and the value actually submitted: it comes from the
     * loaded details in edit mode or is replaced by the upload result.
     */
    String headerImage = "";

    /**
     * Local compressed file of a newly picked photo; a non-empty value makes uploadHeaderImage
     * upload it before submitting.
     */
    String headerImagePath = "";


    List<String> workIds = new ArrayList<>();
    /**
     * -1 means not chosen and blocks checkData; the picker stores 1 for the first row "女" and 0
     * for "男", and getDetails uses the same encoding.
     */
    int sex = -1;
    private boolean initialized = false;
    /**
     * Built on first use by showChooseSex and reused afterwards.
     */
    OptionsPickerView sexPicker = null;

    /**
     * Filled only when the sex picker is first built, so its rows do not repeat on later opens.
     */
    List<String> sexOptions = new ArrayList<>();
    /**
     * Index 0 opens the camera and index 1 the gallery, matching the switch in showAction.
     */
    private String[] photoOptions = {"拍照", "从手机上传图片"};
    /**
     * Index 0 leads to the cover-type screen for works from the personal page, and index 1 to the
     * new-work screen, matching showNextAction.
     */
    private String[] workActionOptions = {"选择个人主页的作品", "选择未发布的新作品"};
    private String[] newWorkOptions = {"选择未发布的新作品"};
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * 0 for camera and 1 for gallery; set in showAction before launching, and read in
     * onActivityResult to decide between appending and replacing.
     */
    private int pickSource = 1;
    /**
     * 1 routes a picked image to the child photo; every click listener here sets it to 1 before
     * opening the sheet.
     */
    private int pickTarget = 1;
    /**
     * List position from the "position" extra, posted back with BM_SUCCESS after an edit; starter
     * sets no position, so it is 0 on that path.
     */
    private int position;
    /**
     * 1 means editing an existing application and anything else means a new one; start sets no
     * "type" extra, so screens opened through it are always in new mode.
     */
    private int type;

    /**
     * Set only after the edit request succeeds; afterwards submitApplication in edit mode returns
     * without sending.
     */
    private boolean submitted = false;
    /**
     * Application or activity id from the "id" extra, used by both the details request and both
     * submit requests.
     */
    private String activityId;

    @Override
    protected Object getBinding() {
        // Delegates to setTitleBarListeners so that the binding is created only once.
        return setTitleBarListeners();
    }

    /**
     * Opens a new application: no "type" or "must" extra is added, so type stays 0 and mustWorks
     * is not passed on.
     */
    public static void start(Context context, List<String> mustWorks, String id, int position, int maxWork) {
        Intent intent = new Intent(context, ChildApplyActivityActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        intent.putExtra("maxwork", maxWork);
        context.startActivity(intent);
    }

    /**
     * Adds the mode under "type" and the required works under "must"; the cast needs mustWorks to
     * really be an ArrayList, otherwise it throws ClassCastException.
     */
    public static void starter(Context context, List<String> mustWorks, String id, int type, int maxWork) {
        Intent intent = new Intent(context, ChildApplyActivityActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("maxwork", maxWork);
        intent.putStringArrayListExtra("must", (ArrayList<String>) mustWorks);
        context.startActivity(intent);
    }

    /**
     * Sets the content view through data binding on the first call and returns the cached binding
     * afterwards, so repeated calls never inflate the layout twice.
     */
    protected ActivityChildApplyActivityBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityChildApplyActivityBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBarView.setImmersible(this, true, true, false);
        // Paints the status bar in the same blue that the pickers use for their confirm text.
        StatusBarUtil.setColor(this.activity, activity.getResources().getColor(R.color.color_1960E5));
    }

    @Override
    protected void onTitleBarReady(TitleBarView bar) {
        // type and maxWork are read here, and initDatas branches on type, so this callback has to
        // run before initDatas or type is still 0.
        type = getIntent().getIntExtra("type", 0);
        maxWork = getIntent().getIntExtra("maxwork", 2);
        bar.setTitleMainText("活动报名").setRightText("下一步").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The organization code is checked before any other field; an empty code stops
                // here without sending a request.
                organizationCode = ((ActivityChildApplyActivityBinding) binding).etJg.getText().toString();
                if (TextUtils.isEmpty(organizationCode)) {
                    ToastUtil.show("请输入机构编号");
                    return;
                }
                // Only after the server accepts the code is the response stored in organizationMsg
                // and the rest of the form validated. The later work-list screens read its
                // io_title, so they depend on this step. bindToLifecycle drops the callback if the
                // screen has gone.
                ApiClient.getInstance().checkOrganization(organizationCode).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<OrganizationMsgEntity>() {
                    @Override
                    public void _onNext(OrganizationMsgEntity entity) {
                        organizationMsg = entity;
                        checkData();
                    }

                    @Override
                    public void _onError(String message) {
                        super._onError(message);
                    }
                });
            }
        });


    }

    /**
     * Reads the text fields and validates them in a fixed order, showing only the first missing
     * item. It then routes by mode: edit mode rebuilds the works from the loaded details, while
     * new mode asks where the works come from.
     */
    public void checkData() {

        parentName = ((ActivityChildApplyActivityBinding) binding).etParentName.getText().toString();
        phone = ((ActivityChildApplyActivityBinding) binding).etParentPhone.getText().toString();
        schoolName = ((ActivityChildApplyActivityBinding) binding).etSchool.getText().toString();
        childName = ((ActivityChildApplyActivityBinding) binding).etName.getText().toString();
        organizationCode = ((ActivityChildApplyActivityBinding) binding).etJg.getText().toString();

        // Checks run child name, sex, birthday, organization code, then parent name; phone and
        // school are read but not required.
        if (TextUtils.isEmpty(childName)) {
            ToastUtil.show("请输入儿童姓名");
            return;
        }

        if (sex == -1) {
            ToastUtil.show("请选择儿童性别");
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.show("请选择儿童生日");
            return;
        }
        if (TextUtils.isEmpty(organizationCode)) {
            ToastUtil.show("请输入机构编号");
            return;
        }

        if (TextUtils.isEmpty(parentName)) {
            ToastUtil.show("请输入家长姓名");
            return;
        }

        // Email and remark are optional and read only after the required checks pass.
        email = ((ActivityChildApplyActivityBinding) binding).etEmail.getText().toString();
        remark = ((ActivityChildApplyActivityBinding) binding).etMineDesc.getText().toString();

        if (type == 1) {
            // Details may still be loading; the request is started again and the user must tap
            // "下一步" once more after it completes.
            if (bmDetails == null) {
                ToastUtil.show("请稍后。。。");
                getDetails();
                return;
            } else {
                for (int i = 0; i < bmDetails.work.size(); i++) {
                    workIds.add(bmDetails.work.get(i).id);
                }
                // Converts each loaded work into the editable form used by the work-list screen,
                // with tag ids turned into strings. For example, a work with 3 gallery images and
                // 2 tags yields an entity with 3 image paths and 2 tag id strings.
                List<WorkEntity> workEntityList = new ArrayList<>();
                for (int i = 0; i < bmDetails.work.size(); i++) {
                    WorkEntity workEntity = new WorkEntity();
                    workEntity.images = new ArrayList<>();
                    for (int j = 0; j < bmDetails.work.get(i).gallery.size(); j++) {
                        workEntity.images.add(bmDetails.work.get(i).gallery.get(j).image);
                    }
                    workEntity.tags = new ArrayList<>();
                    for (int j = 0; j < bmDetails.work.get(i).tags.size(); j++) {
                        workEntity.tags.add(bmDetails.work.get(i).tags.get(j).id + "");
                    }
                    workEntity.work_class_id = bmDetails.work.get(i).category.id;
                    workEntity.size = bmDetails.work.get(i).size;
                    workEntity.year = bmDetails.work.get(i).year;
                    workEntity.inspiration = bmDetails.work.get(i).inspiration;
                    workEntity.is_sale = bmDetails.work.get(i).is_sale;
                    workEntity.price = bmDetails.work.get(i).price;
                    workEntity.ship_price = bmDetails.work.get(i).ship_price;
                    workEntity.work_name = bmDetails.work.get(i).name;
                    workEntity.show = bmDetails.work.get(i).show;
                    workEntityList.add(workEntity);
                }
                // Mode 3 passes the prebuilt list, together with the child name and the
                // organization title from the code check.
                ChildApplyActivityWorkListActivity.start(activity, 3, workEntityList, maxWork, childName, organizationMsg.io_title);
            }

        } else {
            // A logged-in user gets the choice sheet; otherwise the new-work screen opens directly
            // with the same arguments as option 1 of that sheet.
            if (UserManager.getInstence(activity).isLogin()) {
                showNextAction();
            } else {
                ReleaseWorkerActivity.start(activity, 6, "");

            }

        }
    }

    public void showNextAction() {
        ActionSheet.show(activity, workActionOptions, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        // childName has already been validated in checkData, so this only matters
                        // when showNextAction is called by itself.
                        if (TextUtils.isEmpty(childName)) {
                            ToastUtil.show("请输入姓名");
                            return;
                        }
                        ChooseCoverTypeActivity.start(activity, 5, childName);

                        break;
                    case 1:
                        ReleaseWorkerActivity.start(activity, 6, "");
                        break;
                }
            }
        });

    }

    /**
     * Runs after a cover type is picked and opens the work list in mode 1 for that type id; it
     * reads organizationMsg, so the organization check must already have succeeded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_cover_type_id")
    public void chooseDate(ChooseCoverTypeEntity entity) {
        ChildApplyActivityWorkListActivity.start(activity, 1, entity.id, maxWork, childName, organizationMsg.io_title);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_release_work")
    public void choose_release_work(WorkEntity entity) {
        // Runs after a new work is created and opens the work list seeded with that single work.
        ChildApplyActivityWorkListActivity.start(activity, entity, maxWork, childName, organizationMsg.io_title);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_work_list_data")
    public void uploadData(UploadWorkOutEntity entity) {
        // workList is assigned only here, and submitApplication iterates it, so this event has to
        // arrive before any submit.
        workList = entity.workEntityList;
        uploadHeaderImage();

    }

    @Override
    public void loadData() {

    }

    List<WorkEntity> workList;


    @Override
    public void initDatas() {

        // Read here rather than in onTitleBarReady; the details request in edit mode needs
        // activityId to be set first.
        activityId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);
        // New mode prefills parent data from the profile, but only for a logged-in user; edit mode
        // loads the saved application instead.
        if (type != 1) {
            if (UserManager.getInstence(activity).isLogin()) {
                ApiClient.getInstance().myInfo().compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity entity) {
                        ((ActivityChildApplyActivityBinding) binding).etParentName.setText(entity.real_name);
                        ((ActivityChildApplyActivityBinding) binding).etParentPhone.setText(entity.phone);
                        // A field the profile already supplies is locked, so the submitted value
                        // matches the account; an empty one stays editable.
                        if (!TextUtils.isEmpty(entity.real_name)) {
                            ((ActivityChildApplyActivityBinding) binding).etParentName.setEnabled(false);
                        }

                        if (!TextUtils.isEmpty(entity.phone)) {
                            ((ActivityChildApplyActivityBinding) binding).etParentPhone.setEnabled(false);
                        }
                    }
                });
            }
        } else {
            //编辑机构活动
            getDetails();
        }

        ((ActivityChildApplyActivityBinding) binding).tvChoosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the text hint and the image open the same picker aimed at the child photo.
                pickTarget = 1;
                showAction();
            }
        });
        ((ActivityChildApplyActivityBinding) binding).ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTarget = 1;
                showAction();
            }
        });
        ((ActivityChildApplyActivityBinding) binding).stvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseSex();
            }
        });
        ((ActivityChildApplyActivityBinding) binding).stvChooseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the current city so the picker can show it; the choice comes back through
                // the CHANGE_CITY event.
                CategoryCityActivity.start(activity, city);
            }
        });
        ((ActivityChildApplyActivityBinding) binding).stvBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseBirth();
            }
        });

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_CITY")
    public void changeCity(String city) {
        // Stores the value used in the edit request and shows it in darker text to mark it as
        // chosen.
        this.city = city;
        ((ActivityChildApplyActivityBinding) binding).stvChooseCity.setRightString(city);
        ((ActivityChildApplyActivityBinding) binding).stvChooseCity.setRightTVColor(activity.getResources().getColor(R.color.color_333));
    }

    private TimePickerView birthPicker;

    public void chooseBirth() {
        // The picker is built once with its range and style and reused afterwards, so it keeps the
        // last selection between opens.
        if (birthPicker == null) {
            Calendar selectedDate = Calendar.getInstance();
            //设置时间可选范围
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so month 0 makes the lower bound 1 January 1900.
            startDate.set(1900, 0, 1);
            endDate.set(2220, 12, 30);
            birthPicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    ((ActivityChildApplyActivityBinding) binding).stvBirthday.setRightString(TimeUtils.timeStampYMD(date.getTime()));
                    // The stored value is the same formatted string shown on screen, and that
                    // string is what gets submitted.
                    birthday = TimeUtils.timeStampYMD(date.getTime());
                    ((ActivityChildApplyActivityBinding) binding).stvBirthday.setRightTVColor(activity.getResources().getColor(R.color.color_333));
                }
            }).setCancelText("取消").setCancelColor(Color.parseColor("#5c5c5c")).setContentTextSize(18).setDividerColor(Color.parseColor("#dcdcdc")).setTextColorCenter(Color.parseColor("#444444")).setTextColorOut(Color.parseColor("#999999")).setTitleColor(Color.parseColor("#000000")).setTitleSize(17).setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setSubmitText("确定").setOutSideCancelable(true).setSubmitColor(Color.parseColor("#1960E5")).setRangDate(startDate, endDate).setDate(selectedDate).setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();

            birthPicker.show();
        } else {
            birthPicker.show();
        }

    }

    public void showChooseSex() {
        // Builds the picker and its rows on first use only; later calls just show it again.
        if (sexPicker == null) {


            // The order of the rows fixes the indexes used below: 0 is "女" and 1 is "男".
            sexOptions.add("女");
            sexOptions.add("男");
            sexPicker = new OptionsPickerBuilder
                    (activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // Choosing row 0 ("女") stores sex 1 and choosing row 1 ("男") stores 0, the
                    // encoding that getDetails also reads.
                    if (options1 == 0) {
                        sex = 1;
                        ((ActivityChildApplyActivityBinding) binding).stvSex.setRightString("女");
                    } else {
                        ((ActivityChildApplyActivityBinding) binding).stvSex.setRightString("男");
                        sex = 0;
                    }

                    ((ActivityChildApplyActivityBinding) binding).stvSex.setRightTVColor(activity.getResources().getColor(R.color.color_333));

                }
            })
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#5c5c5c"))
                    .setContentTextSize(18)
                    .setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000"))
                    .setTitleSize(17)
                    .setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setCyclic(false, false, false)
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#1960E5"))
                    .build();


            sexPicker.setPicker(sexOptions);
            sexPicker.show();

        } else {
            sexPicker.show();
        }
    }

    public void getDetails() {
        // Loads the saved application and copies it into both the form and the fields that the
        // edit request sends.
        ApiClient.getInstance().bmDetails(activityId).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<BMActDetailsEntity>() {
            @Override
            public void _onNext(BMActDetailsEntity entity) {
                bmDetails = entity;

                // Fields the saved application already holds are locked against editing.
                if (!TextUtils.isEmpty(entity.name)) {
                    ((ActivityChildApplyActivityBinding) binding).etParentName.setEnabled(false);

                }
                if (!TextUtils.isEmpty(entity.phone)) {
                    ((ActivityChildApplyActivityBinding) binding).etParentPhone.setEnabled(false);
                }
                ((ActivityChildApplyActivityBinding) binding).etParentName.setText(entity.name);
                ((ActivityChildApplyActivityBinding) binding).etParentPhone.setText(entity.phone);
                // The server value uses the same 0/1 encoding, so it can go straight back into the
                // edit request.
                sex = entity.sex;
                city = entity.city;
                detailedAddress = entity.detailed_address;
                ((ActivityChildApplyActivityBinding) binding).etEmail.setText(entity.email);
                // Keeping the saved path means that, unless a new photo is picked, the photo is
                // resubmitted without another upload.
                headerImage = entity.header_image;
                ImageLoader.loadRectImg(headerImage, ((ActivityChildApplyActivityBinding) binding).ivPhoto);
                ((ActivityChildApplyActivityBinding) binding).stvChooseCity.setRightString(city);
                ((ActivityChildApplyActivityBinding) binding).etAddress.setText(entity.detailed_address);
                ((ActivityChildApplyActivityBinding) binding).tvChoosePhoto.setVisibility(View.GONE);


                if (sex == 0) {
                    ((ActivityChildApplyActivityBinding) binding).stvSex.setRightString("男");
                } else {
                    ((ActivityChildApplyActivityBinding) binding).stvSex.setRightString("女");
                }
                ((ActivityChildApplyActivityBinding) binding).stvSex.setRightTVColor(activity.getResources().getColor(R.color.color_333));
                ((ActivityChildApplyActivityBinding) binding).stvChooseCity.setRightTVColor(activity.getResources().getColor(R.color.color_333));
            }
        });
    }


    SelectedPhotoAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picture selector are handled; a cancel leaves every
        // field unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (pickTarget == 1) {
                // Uses the compressed file of the first result for both the preview and the later
                // upload.
                ImageLoader.loadRectImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), ((ActivityChildApplyActivityBinding) binding).ivPhoto);
                headerImagePath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                ((ActivityChildApplyActivityBinding) binding).tvChoosePhoto.setVisibility(View.GONE);
            } else {

                // A camera shot is a single new item and is appended; a gallery result is the
                // whole selection and replaces the list.
                if (pickSource == 0) {
                    selectedMedia.add(PictureSelector.obtainMultipleResult(data).get(0));
                } else {
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                }

                adapter.setList(selectedMedia);
                adapter.notifyDataSetChanged();

            }

        }
    }

    public void showAction() {
        // The sheet opens only after storage read, camera and storage write permissions are all
        // granted; a denial shows a toast and nothing else happens.
        BaseActivty.requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
                ActionSheet.show(activity, photoOptions, new UIActionSheetView.ActionSheetItemListener() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 0:
                                // pickSource is set before launching so that onActivityResult
                                // knows whether to append or replace.
                                pickSource = 0;
                                CameraUtils.openCamera(activity);
                                break;
                            case 1:
                                pickSource = 1;
                                if (pickTarget == 1) {
                                    // The child photo always uses single selection.
                                    CameraUtils.openGallerySingle(activity);

                                } else {
                                    CameraUtils.openGallery(5, activity, selectedMedia);
                                }

                                break;
                        }
                    }
                });
            }

            @Override
            public void permissionDenied(List<String> deniedPermissions) {
                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void uploadHeaderImage() {
        // With no newly picked photo, the current headerImage is submitted as it is: the saved
        // path in edit mode, or empty otherwise.
        if (TextUtils.isEmpty(headerImagePath)) {
            submitApplication();

        } else {
            ApiClient.getInstance().uploadImage(headerImagePath).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<SimpleStringEntity>() {
                @Override
                public void _onNext(SimpleStringEntity simpleStringEntity) {
                    // The server path replaces any earlier value, so the request carries the
                    // uploaded image and not the local file.
                    headerImage = simpleStringEntity.path;
                    submitApplication();
                }

                @Override
                public void _onError(String message) {
                    // On upload failure nothing is submitted; the loading indicator is cleared and
                    // the error is shown.
                    hideLoading();
                    showToast(message);
                }
            });
        }
    }

    /**
     * Maps workList into upload entities and sends either the edit or the new-application request,
     * depending on type.
     */
    private void submitApplication() {

        if (type == 1) {
            LogUtils.e("json  >>>>>>>>>>>> ");
            List<UploadWorkEntity> workEntityList = new ArrayList<>();
            // Each work is sent with work_status "2"; work_name becomes name, and the other fields
            // are copied one to one.
            for (int i = 0; i < workList.size(); i++) {
                UploadWorkEntity workEntity = new UploadWorkEntity();
                workEntity.images = workList.get(i).images;
                workEntity.inspiration = workList.get(i).inspiration;
                workEntity.is_sale = workList.get(i).is_sale;
                workEntity.name = workList.get(i).work_name;
                workEntity.price = workList.get(i).price;
                workEntity.ship_price = workList.get(i).ship_price;
                workEntity.size = workList.get(i).size;
                workEntity.year = workList.get(i).year;
                workEntity.show = workList.get(i).show;
                workEntity.work_class_id = workList.get(i).work_class_id;
                workEntity.work_status = "2";
                workEntityList.add(workEntity);
            }
            // Once an edit has succeeded, repeated events do not send it again.
            if (submitted) {
                return;
            }
            // The edit request sends parent, photo, remark, sex, city and address data with the
            // works; child name and birthday are not part of it.
            ApiClient.getInstance().editBmDetails(activityId, parentName, phone, email, headerImage, remark, sex, workEntityList, city, detailedAddress).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<Object>() {
                @Override
                public void _onNext(Object object) {
                    submitted = true;
                    showToast("修改成功,请等待审核");
                    hideLoading();
                    // Posts the list position under BM_SUCCESS before the screen closes.
                    EventBus.getDefault().post(position, "BM_SUCCESS");
                    finish();
                }

                @Override
                public void _onError(String message) {
                    ToastUtil.show(message);
                    hideLoading();
                }
            });

        } else {
            LogUtils.e("json  >>>>>>>>>>>> ");
            List<UploadWorkEntity> workEntityList = new ArrayList<>();
            for (int i = 0; i < workList.size(); i++) {
                UploadWorkEntity workEntity = new UploadWorkEntity();
                workEntity.images = workList.get(i).images;
                workEntity.inspiration = workList.get(i).inspiration;
                workEntity.is_sale = workList.get(i).is_sale;
                workEntity.name = workList.get(i).work_name;
                workEntity.price = workList.get(i).price;
                workEntity.ship_price = workList.get(i).ship_price;
                workEntity.size = workList.get(i).size;
                workEntity.year = workList.get(i).year;
                workEntity.show = workList.get(i).show;
                workEntity.work_class_id = workList.get(i).work_class_id;
                workEntity.work_status = "2";
                workEntityList.add(workEntity);
            }

            // The new application sends the child's data, the fixed values "2" and "app", the
            // works and the organization code.
            ApiClient.getInstance().activityApplyChild(activityId, parentName, phone, email, childName, sex, headerImage, remark, birthday, schoolName, "2", "app", workEntityList, organizationCode).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<ChildBMResultEntity>() {
                @Override
                public void _onNext(ChildBMResultEntity childBMResultEntity) {
                    hideLoading();
                    // AppManager is asked to kill the enrollment and work-list screens before the
                    // result or payment screen opens.
                    AppManager.getInstance().killActivity(EnrollmentActivity.class, ChildApplyActivityWorkListActivity.class);
                    // An empty price or one that parses to zero goes straight to the result
                    // screen; for example "0.00" shows the result, while "9.90" opens payment.
                    if (TextUtils.isEmpty(childBMResultEntity.price)) {
                        BMResultActivity.start(activity, true, "3");
                    } else {
                        // Double.parseDouble throws NumberFormatException on a non-numeric price.
                        if (Double.parseDouble(childBMResultEntity.price) == 0 || Double.parseDouble(childBMResultEntity.price) == 0) {
                            BMResultActivity.start(activity, true, "3");
                        } else {
                            // Payment gets the price, the application id from the response and the
                            // parent phone.
                            ChildBMPayActivity.start(activity, 8, childBMResultEntity.price, childBMResultEntity.id, phone);
                        }

                    }
                    finish();
                }

                @Override
                public void _onError(String message) {
                    hideLoading();
                    // The error is not shown here but posted under "bm_fail" for a subscriber to
                    // display.
                    EventBus.getDefault().post(message, "bm_fail");
                }
            });
        }


    }

    /**
     * Set only by the organization check; read by checkData and the work-list event handlers for
     * io_title.
     */
    OrganizationMsgEntity organizationMsg;


    @Override
    public int getLayout() {
        // Layout used by setTitleBarListeners when it first creates the binding.
        return R.layout.activity_child_apply_activity;
    }
}
