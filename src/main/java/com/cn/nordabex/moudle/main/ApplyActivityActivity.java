/*
 * Collects a person's details for an event sign-up: a photo, name, sex, phone, email, city,
 * address and intro. It checks them when the title bar's next button is tapped, then hands off to
 * a screen for choosing works. The launching intent sets the mode: type 1 edits a saved
 * application loaded by getDetails, and any other type starts a new one, prefilled from the user
 * profile when logged in. Picker and work screens answer through EventBus tags, and the
 * choose_work_list_data event starts the optional photo upload and then the apply or edit request.
 * Fields such as sex, city, headerImage and localImagePath are shared between the form handlers,
 * the photo result and the final submission.
 */
package com.cn.nordabex.moudle.main;

import android.Manifest;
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
import com.cn.nordabex.databinding.ApplyActivityBinding;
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
import com.cn.nordabex.baselib.util.RegexUtils;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.SelectMediaAdapter;
import com.cn.nordabex.moudle.bean.BMActDetailsEntity;
import com.cn.nordabex.moudle.bean.ChooseCoverTypeEntity;
import com.cn.nordabex.moudle.bean.MineBmListEntity;
import com.cn.nordabex.moudle.bean.UploadWorkEntity;
import com.cn.nordabex.moudle.bean.UploadWorkOutEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.bean.WorkEntity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.mine.CategoryCityActivity;
import com.cn.nordabex.moudle.mine.ChooseCoverTypeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ApplyActivityActivity extends BaseActivty {
    /**
     * Name and phone are read from their inputs only when next is tapped, so they hold the values
     * later sent by submitApply.
     */
    String name = "";
    String phone = "";
    String email = "";
    String remark = "";
    String intro = "";
    /**
     * Set by the CHANGE_CITY event or by loaded details, not by a text field; if it is empty, the
     * next step is blocked.
     */
    String city = "";
    String detailedAddress = "";
    /**
     * headerImage holds a server image path, taken from the saved application or returned by
     * uploadImage. localImagePath holds a newly picked file that still has to be uploaded. Either
     * one passes the photo check.
     */
    String headerImage = "";
    String localImagePath = "";
    List<String> workIds = new ArrayList<>();
    /**
     * -1 means not chosen yet and fails validation. 0 is shown as 男 (male), and any other value as
     * 女 (female).
     */
    int sex = -1;
    SelectMediaAdapter imageAdapter;
    /**
     * type 1 selects edit mode. maxWork is the work cap passed on to the work list screen.
     */
    private String activityId;
    private int type;
    private int maxWork;
    BMActDetailsEntity details;
    MineBmListEntity mineBmList;
    WorkEntity work;
    private boolean loaded = false;

    @Override
    protected Object getBinding() {
        // Delegates to obtainBinding, so the layout is inflated the first time the binding is
        // asked for.
        return obtainBinding();
    }

    /**
     * Puts position so it can be posted back with BM_SUCCESS. No type extra is added, so
     * onTitleBarReady reads 0 and the new-application flow runs.
     */
    public static void start(Context context, List<String> category, String id, int position, int maxWork) {
        Intent starter = new Intent(context, ApplyActivityActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("position", position);
        starter.putExtra("maxwork", maxWork);
        context.startActivity(starter);
    }

    /**
     * Puts type (1 selects edit mode) and the category list under "must". No position extra is
     * added, so position falls back to 0.
     */
    public static void starter(Context context, List<String> category, String id, int type, int maxWork) {
        Intent starter = new Intent(context, ApplyActivityActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        starter.putExtra("maxwork", maxWork);
        // The cast needs the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException.
        starter.putStringArrayListExtra("must", (ArrayList<String>) category);
        context.startActivity(starter);
    }

    // Inflates the layout through data binding on first access.
    protected ApplyActivityBinding obtainBinding() {
        // binding is the base-class field. Creating it once keeps repeated calls from setting the
        // content view again.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ApplyActivityBinding) binding;
    }

    @Override
    public void initView(Bundle bundle) {
        // Makes the title bar immersive and tints the status bar to match.
        titleBarView.setImmersible(this, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
    }


    @Override
    public void initDatas() {
        // position defaults to 0 when the screen is opened through starter, which does not put it.
        activityId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);

        // type is assigned only in onTitleBarReady. If that has not run yet, type is still 0 here
        // and the profile prefill path is taken instead of edit mode.
        if (type != 1) {
            // Logged-out users get an empty form with nothing prefilled.
            if (UserManager.getInstence(activity).isLogin()) {
                ApiClient.getInstance().myInfo().compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity entity) {
                        ((ApplyActivityBinding) binding).etName.setText(entity.real_name);
                        ((ApplyActivityBinding) binding).etPhone.setText(entity.phone);
                        // Only a non-empty profile value locks its field; an empty name or phone
                        // stays editable so the user can type it.
                        if (!TextUtils.isEmpty(entity.real_name)) {
                            ((ApplyActivityBinding) binding).etName.setEnabled(false);
                        }
                        if(!TextUtils.isEmpty(entity.phone)){
                            ((ApplyActivityBinding) binding).etPhone.setEnabled(false);
                        }
                        ((ApplyActivityBinding) binding).etMineDesc.setText(entity.intro);
                        // The profile code is copied as it is: 0 shows 男 and anything else,
                        // including -1, shows 女, while validation still rejects -1.
                        sex = entity.sex;
                        if (sex == 0) {
                            ((ApplyActivityBinding) binding).stvSex.setRightString("男");
                        } else {
                            ((ApplyActivityBinding) binding).stvSex.setRightString("女");
                        }
                        ((ApplyActivityBinding) binding).stvSex.setRightTVColor(activity.getResources().getColor(R.color.color_333));

                    }
                });
            }
        } else {
            // Edit mode fills the form from the saved application instead of the profile.
            getDetails();
        }

        ((ApplyActivityBinding) binding).tvChoosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickTarget 1 sends the picker result to the personal photo in onActivityResult
                // rather than to selectedMedia.
                pickTarget = 1;
                // Storage and camera permissions are requested on each tap. The photo action sheet
                // opens only when they are granted.
                ApplyActivityActivity.this.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> permission) {
                        // The toast says permission was denied, so photos cannot be taken or read.
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        ((ApplyActivityBinding) binding).ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo itself is also tappable, so a chosen photo can be replaced through the
                // same flow as the hint text.
                pickTarget = 1;
                ApplyActivityActivity.this.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> permission) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        //性别选择
        ((ApplyActivityBinding) binding).stvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseSex();
            }
        });

        ((ApplyActivityBinding) binding).stvChooseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current city as the starting value. The chosen city comes back
                // through the CHANGE_CITY subscriber below.
                CategoryCityActivity.start(activity, city);
            }
        });

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_CITY")
    public void changeCity(String s) {
        // Updates both the value that gets submitted and the shown text, switching the text to the
        // normal color.
        city = s;
        ((ApplyActivityBinding) binding).stvChooseCity.setRightString(s);
        ((ApplyActivityBinding) binding).stvChooseCity.setRightTVColor(activity.getResources().getColor(R.color.color_333));
    }


    /**
     * The sex picker is built on first use and reused afterwards.
     */
    OptionsPickerView sexPicker = null;
    List<String> sexOptions = new ArrayList<>();

    public void showChooseSex() {
        // Options are added only while building, so calling this again does not add duplicate
        // rows.
        if (sexPicker == null) {
            sexOptions.add("女");
            sexOptions.add("男");
            sexPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    // Row index and stored code are reversed. Row 0 (女) stores 1 and row 1 (男)
                    // stores 0, which matches the display rule that 0 means 男.
                    if (options1 == 0) {
                        sex = 1;
                        ((ApplyActivityBinding) binding).stvSex.setRightString("女");
                    } else {
                        ((ApplyActivityBinding) binding).stvSex.setRightString("男");
                        sex = 0;
                    }
                    ((ApplyActivityBinding) binding).stvSex.setRightTVColor(activity.getResources().getColor(R.color.color_333));
                }
            }).setCancelText("取消").setCancelColor(Color.parseColor("#5c5c5c")).setContentTextSize(18).setDividerColor(Color.parseColor("#dcdcdc")).setTextColorCenter(Color.parseColor("#444444")).setTextColorOut(Color.parseColor("#999999")).setTitleColor(Color.parseColor("#000000")).setTitleSize(17).setTitleBgColor(Color.parseColor("#F9F9F9")).setCyclic(false, false, false).setSubmitText("确定").setSubmitColor(Color.parseColor("#1960E5")).build();
            sexPicker.setPicker(sexOptions);
            sexPicker.show();
        } else {
            sexPicker.show();
        }
    }

    public void getDetails() {
        // Fetches the saved application for activityId and copies its values into the form and the
        // shared fields.
        ApiClient.getInstance().bmDetails(activityId).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<BMActDetailsEntity>() {

            @Override
            public void _onNext(BMActDetailsEntity entity) {
                // Kept so the next button can rebuild the work list. Until this arrives, next in
                // edit mode requests the details again instead of going on.
                details = entity;

                // Saved name and phone lock their fields when present, the same as the profile
                // rule.
                if(!TextUtils.isEmpty(entity.name)){
                    ((ApplyActivityBinding) binding).etName.setEnabled(false);
                }
                if(!TextUtils.isEmpty(entity.phone)){
                    ((ApplyActivityBinding) binding).etPhone.setEnabled(false);
                }

                ((ApplyActivityBinding) binding).etName.setText(entity.name);
                ((ApplyActivityBinding) binding).etPhone.setText(entity.phone);
                sex = entity.sex;
                ApplyActivityActivity.this.city = entity.city;
                detailedAddress = entity.detailed_address;
                ((ApplyActivityBinding) binding).etEmail.setText(entity.email);
                // The saved photo path passes the photo check, so nothing is uploaded unless the
                // user picks another image.
                headerImage = entity.header_image;
                ImageLoader.loadRectImg(headerImage, ((ApplyActivityBinding) binding).ivPhoto);
                ((ApplyActivityBinding) binding).stvChooseCity.setRightString(city);
                ((ApplyActivityBinding) binding).etAddress.setText(entity.detailed_address);
                ((ApplyActivityBinding) binding).etMineDesc.setText(entity.intro);
                ((ApplyActivityBinding) binding).tvChoosePhoto.setVisibility(View.GONE);

                if (sex == 0) {
                    ((ApplyActivityBinding) binding).stvSex.setRightString("男");
                } else {
                    ((ApplyActivityBinding) binding).stvSex.setRightString("女");
                }
                ((ApplyActivityBinding) binding).stvSex.setRightTVColor(activity.getResources().getColor(R.color.color_333));

                ((ApplyActivityBinding) binding).stvChooseCity.setRightTVColor(activity.getResources().getColor(R.color.color_333));
            }

        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_apply_activity;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only a successful CHOOSE_REQUEST changes anything.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    if (pickTarget == 1) {
                        // The first selected item's compressed file path is used both for the
                        // preview and for the later upload in uploadHeaderAndSubmit.
                        ImageLoader.loadRectImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), ((ApplyActivityBinding) binding).ivPhoto);
                        localImagePath = (PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                        ((ApplyActivityBinding) binding).tvChoosePhoto.setVisibility(View.GONE);
                    } else {
                        // pickSource 0 (camera) appends the single shot to the current selection.
                        // 1 (gallery) replaces the selection with the whole returned list, because
                        // the gallery was opened with the earlier items preselected.
                        if (pickSource == 0) {
                            selectedMedia.add(PictureSelector.obtainMultipleResult(data).get(0));
                        } else {
                            selectedMedia = PictureSelector.obtainMultipleResult(data);
                        }
                        imageAdapter.setList(selectedMedia);
                        imageAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    /**
     * Index 0 opens the camera and index 1 the gallery. pickSource records which one was used, so
     * onActivityResult knows whether to append or replace.
     */
    public void showAction() {
        ActionSheet.show(activity, photoActions, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        pickSource = 0;
                        CameraUtils.openCamera(activity);

                        break;
                    case 1:
                        pickSource = 1;
                        if (pickTarget == 1) {
                            // Single pick for the personal photo. Otherwise up to 5 items, with
                            // the current selection passed in.
                            CameraUtils.openGallerySingle(activity);

                        } else {
                            CameraUtils.openGallery(5, activity, selectedMedia);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Labels: take a photo, upload an image from the phone.
     */
    private String[] photoActions = new String[]{"拍照", "从手机上传图片"};

    /**
     * Labels for the work-source sheet: pick works from the personal page, or pick unpublished new
     * works.
     */
    private String[] nextActions = new String[]{"选择个人主页的作品", "选择未发布的新作品"};
    private String[] workActions = new String[]{"选择未发布的新作品"};
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private int position;
    /**
     * Both are set before each picker launch and read back in onActivityResult.
     */
    private int pickSource = 1;
    private int pickTarget = 1;

    /**
     * Shown after validation, only for logged-in users in new-application mode.
     */
    public void showNextAction() {
        ActionSheet.show(activity, nextActions, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:

                        // Index 0 first asks for a work category. The choice returns through
                        // choose_cover_type_id below.
                        ChooseCoverTypeActivity.start(activity, 1);
                        break;

                    case 1:
                        ReleaseWorkerActivity.start(activity, 3, "");
                        break;
                }
            }
        });

    }

    /**
     * Opens the work list in mode 1, filtered by the chosen category id and capped at maxWork.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_cover_type_id")
    public void chooseDate(ChooseCoverTypeEntity entity) {
        ApplyActivityWorkListActivity.start(activity, 1, entity.id, maxWork);
    }


    /**
     * Opens the work list seeded with the given work and capped at maxWork.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_release_work")
    public void choose_release_work(WorkEntity entity) {
        ApplyActivityWorkListActivity.start(activity, entity, maxWork);
    }


    @Override
    protected void onTitleBarReady(TitleBarView view) {
        // type and maxWork are read here, and maxWork falls back to 2 when the extra is missing.
        // initDatas's type check depends on this value.
        type = getIntent().getIntExtra("type", 0);
        maxWork = getIntent().getIntExtra("maxwork", 2);

        view.setTitleMainText("活动报名").setRightText("下一步").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and phone are captured before validation and are reused later by
                // submitApply.
                name = ((ApplyActivityBinding) binding).etName.getText().toString();
                phone = ((ApplyActivityBinding) binding).etPhone.getText().toString();

                // Checks run in a fixed order and stop at the first failure with a toast: photo,
                // name, sex, phone present, phone format, city, address, intro. Email is read but
                // not checked, so it may be empty.
                if (TextUtils.isEmpty(headerImage) && TextUtils.isEmpty(localImagePath)) {
                    ToastUtil.show("请选择个人近照");
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入姓名");
                    return;
                }
                if (sex == -1) {
                    ToastUtil.show("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                }

                email = ((ApplyActivityBinding) binding).etEmail.getText().toString();

                // city comes from the picker event or from loaded details, so an untouched new
                // form stops here.
                if (TextUtils.isEmpty(city)) {
                    ToastUtil.show("请选择城市");
                    return;
                }
                detailedAddress = ((ApplyActivityBinding) binding).etAddress.getText().toString();
                if (TextUtils.isEmpty(detailedAddress)) {
                    ToastUtil.show("请输入详细地址");
                    return;
                }
                intro = ((ApplyActivityBinding) binding).etMineDesc.getText().toString();
                if (TextUtils.isEmpty(intro)) {
                    ToastUtil.show("请输入个人简介");
                    return;
                }


                // Edit mode converts the saved works directly instead of asking where the works
                // should come from.
                if (type == 1) {

                    // If the details request has not finished or has failed, a wait message is
                    // shown and the request is sent again instead of going on.
                    if (details == null) {
                        ToastUtil.show("请稍后。。。");
                        getDetails();
                        return;
                    }

                    for (int i = 0; i < details.work.size(); i++) {
                        workIds.add(details.work.get(i).id);
                    }


                    // Each saved work is rebuilt as a WorkEntity: gallery images become path
                    // strings, tags become their ids as strings, and category.id becomes
                    // work_class_id. For example, a work with two gallery images and tags 4 and 9
                    // yields two image paths and tags ["4", "9"].
                    List<WorkEntity> list = new ArrayList<>();

                    for (int i = 0; i < details.work.size(); i++) {
                        WorkEntity entity = new WorkEntity();
                        entity.images = new ArrayList<>();
                        for (int j = 0; j < details.work.get(i).gallery.size(); j++) {
                            entity.images.add(details.work.get(i).gallery.get(j).image);
                        }
                        entity.tags = new ArrayList<>();

                        for (int j = 0; j < details.work.get(i).tags.size(); j++) {
                            entity.tags.add("" + details.work.get(i).tags.get(j).id);
                        }

                        entity.work_class_id = details.work.get(i).category.id;
                        entity.size = details.work.get(i).size;
                        entity.year = details.work.get(i).year;
                        entity.inspiration = details.work.get(i).inspiration;
                        entity.is_sale = details.work.get(i).is_sale;
                        entity.price = details.work.get(i).price;
                        entity.ship_price = details.work.get(i).ship_price;
                        entity.work_name = details.work.get(i).name;
                        entity.show = details.work.get(i).show;
                        list.add(entity);
                    }

                    // Opens the work list in mode 3 with the rebuilt works and maxWork as the cap.
                    ApplyActivityWorkListActivity.start(activity, 3, list, maxWork);

                } else {
                    // Logged-in users choose where the works come from; everyone else goes
                    // straight to creating a new work.
                    if (UserManager.getInstence(activity).isLogin()) {
                        showNextAction();

                    } else {
                        ReleaseWorkerActivity.start(activity, 3, "");

                    }
                }
            }
        });
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_work_list_data")
    public void uploadData(UploadWorkOutEntity entity) {
        workList = entity.workEntityList;
        uploadHeaderAndSubmit();
    }

    List<WorkEntity> workList;

    private void uploadHeaderAndSubmit() {
        // With no newly picked file, headerImage already holds a server path, so the request is
        // sent at once.
        if (TextUtils.isEmpty(localImagePath)) {
            submitApply();
        } else {
            ApiClient.getInstance().uploadImage(localImagePath).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<SimpleStringEntity>() {
                @Override
                public void _onNext(SimpleStringEntity simpleStringEntity) {
                    // The uploaded path replaces any earlier headerImage before the request is
                    // built.
                    headerImage = simpleStringEntity.path;
                    submitApply();
                }

                @Override
                public void _onError(String msg) {
                    // If the upload fails, it stops here and the apply or edit request is not
                    // sent.
                    hideLoading();
                    showToast(msg);
                }
            });
        }
    }

    /**
     * Both branches convert workList the same way, marking each work with work_status "2". They
     * then call the edit or apply endpoint with the same personal fields.
     */
    private void submitApply() {
        if (type == 1) {
            LogUtils.e("json  >>>>>>>>>>>> ");

            List<UploadWorkEntity> list = new ArrayList<>();
            for (int i = 0; i < workList.size(); i++) {
                UploadWorkEntity entity = new UploadWorkEntity();
                entity.images = workList.get(i).images;
                entity.inspiration = workList.get(i).inspiration;
                entity.is_sale = workList.get(i).is_sale;
                entity.name = workList.get(i).work_name;
                entity.price = workList.get(i).price;
                entity.ship_price = workList.get(i).ship_price;
                entity.size = workList.get(i).size;
                entity.year = workList.get(i).year;
                entity.show = workList.get(i).show;
                entity.work_class_id = workList.get(i).work_class_id;
                entity.work_status = "2";

                list.add(entity);
            }

            // After a successful edit, later choose_work_list_data events do not send it again.
            // The flag is set only on success, so a failed edit can be retried.
            if (submitted) {
                return;
            }

            ApiClient.getInstance().editBmDetails(activityId, name, phone, email, headerImage, intro, sex, list, city, detailedAddress).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<Object>() {
                @Override
                public void _onNext(Object o) {
                    submitted = true;
                    showToast("修改成功,请等待审核");
                    hideLoading();
                    // The launch position is the BM_SUCCESS payload.
                    EventBus.getDefault().post(position, "BM_SUCCESS");
                    finish();
                }

                @Override
                public void _onError(String msg) {
                    ToastUtil.show(msg);
                    hideLoading();
                }
            });

        } else {
            LogUtils.e("json  >>>>>>>>>>>> ");

            List<UploadWorkEntity> list = new ArrayList<>();
            for (int i = 0; i < workList.size(); i++) {
                UploadWorkEntity entity = new UploadWorkEntity();
                entity.images = workList.get(i).images;
                entity.inspiration = workList.get(i).inspiration;
                entity.is_sale = workList.get(i).is_sale;
                entity.name = workList.get(i).work_name;
                entity.price = workList.get(i).price;
                entity.ship_price = workList.get(i).ship_price;
                entity.size = workList.get(i).size;
                entity.year = workList.get(i).year;
                entity.show = workList.get(i).show;
                entity.work_class_id = workList.get(i).work_class_id;
                entity.work_status = "2";

                list.add(entity);
            }

            // A new application goes to activityApply instead of the edit endpoint, with the same
            // fields and work list.
            ApiClient.getInstance().activityApply(activityId, name, phone, email,
                    headerImage, intro, sex, list, city, detailedAddress).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<Object>() {
                @Override
                public void _onNext(Object o) {
                    hideLoading();
                    // Closes the enrollment and work list screens still in the stack before
                    // showing the result screen.
                    AppManager.getInstance().killActivity(EnrollmentActivity.class, ApplyActivityWorkListActivity.class);
                    EventBus.getDefault().post(position, "BM_SUCCESS");
                    BMResultActivity.start(activity, true, "2");
                    finish();
                }

                @Override
                public void _onError(String msg) {
                    ToastUtil.show(msg);
                    hideLoading();
                }
            });

        }
    }

    /**
     * Set only by a successful edit in submitApply, and checked there before each edit request.
     */
    private boolean submitted = false;

    /**
     * Nothing to load here; initDatas and getDetails fetch the form data.
     */
    @Override
    public void loadData() {}

}
