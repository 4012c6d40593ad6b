/*
 * Collects an applicant's profile, identity photos and certificate photos on one form, then
 * submits them in a single API call. Fields fill in from three sources: text inputs, picker
 * screens that reply through tagged EventBus events, and images that are uploaded right away, with
 * only the server's returned path kept. The picker and photo flows each record which slot they
 * serve (cityTarget, pickTarget) before launching, and the matching callback reads that field to
 * decide where the result goes. Pressing the title-bar button only validates and moves to
 * ReleaseWorkerActivity. The actual submission runs when a "choose_work_list_data" event arrives
 * carrying the work list.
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
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.CertificationBaiduBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ApiClient2;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.UploadWorkOutEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.bean.WorkEntity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.mine.CategoryCityActivity;
import com.cn.nordabex.moudle.mine.EditMineDescActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Form state lives in plain fields. They are filled as the user picks or types, and they are read
 * all together when the submission event arrives.
 */
public class CertificationBaiDuActivity extends BaseActivty {

    /**
     * These text values are copied from their EditTexts only when the title-bar button passes
     * validation, so uploadData sends what was typed at that moment.
     */
    String name;
    String phone;
    String email;
    String address;
    String associationMember;
    String graduateSchool;
    String workUnit;
    /**
     * Set only from the incoming UploadWorkOutEntity and sent as JSON built by Gson; it stays null
     * until that event arrives.
     */
    List<WorkEntity> workList;
    String ethnicity = "";
    String nationality = "";
    String city = "";
    /**
     * -1 means not chosen yet, and validation blocks on it. The picker stores 0 for the "男" row
     * and 1 for the "女" row, and it is sent as the string "0" or "1".
     */
    int sex = -1;//0 男 1女
    String selfIntro = "";

    OptionsPickerView sexPicker = null;
    List<String> sexOptions = new ArrayList<>();
    /**
     * Selects which field the next "CHANGE_CITY" event fills: 0 is city, 1 is nationality, 2 is
     * ethnicity. Each picker click sets it before it opens CategoryCityActivity.
     */
    int cityTarget = 0;
    /**
     * Photo slot for the next upload: 0 avatar, 1 ID front, 2 ID back, 3 association certificate,
     * 4 school title certificate. It is read when the upload returns, not when the pick starts.
     */
    int pickTarget = 0;
    /**
     * The avatar slot offers both camera and gallery, while the four document slots get the
     * camera-only list.
     */
    private String[] photoOptions = {"拍照", "从手机上传图片"};
    private String[] cameraOnlyOptions = {"拍照"};
    /**
     * These hold server paths returned by uploadImg, not local files. An empty string means the
     * slot has not been uploaded, and that is what validation tests.
     */
    String avatarPath = "";//头像
    String idFrontPath = "";//身份证正面
    String idBackPath = "";//身份证反面
    String certPath = "";//美协会员证书照片
    String schoolCertPath = "";//在职院校职称证书照片

    @Override
    protected Object getBinding() {
        // Delegates to inflateBinding so that the content view is set only once, however often the
        // binding is asked for.
        return inflateBinding();
    }

    /**
     * Launches with no extras; the form starts blank and loadData prefills it.
     */
    public static void start(Context activity) {
        Intent start = new Intent(activity, CertificationBaiDuActivity.class);
        activity.startActivity(start);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        super.onTitleBarReady(titleBar);
        titleBar.setTitleMainText("我要上百度")
                .setRightTextColor(Color.WHITE)
                .setRightText("下一步")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checks run in the form's visual order and stop at the first failure. The
                        // user therefore sees one toast naming one missing field, and nothing is
                        // carried forward.
                        if (TextUtils.isEmpty(avatarPath)) {
                            ToastUtil.show("请选择头像");
                            return;
                        }
                        // The name is read from the EditText here rather than kept in sync, so any
                        // edit made after a failed check is picked up on the next press.
                        name = ((CertificationBaiduBinding) binding).etNickName.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.show("请输入姓名");
                            return;
                        }

                        if (sex == -1) {
                            ToastUtil.show("请选择性别");
                            return;
                        }

                        if (TextUtils.isEmpty(nationality)) {
                            ToastUtil.show("请选择国籍");
                            return;
                        }

                        if (TextUtils.isEmpty(ethnicity)) {
                            ToastUtil.show("请选择民族");
                            return;
                        }

                        // selfIntro is not an input on this screen; it is filled only by the
                        // "CHANGE_NICK_NAME" event after EditMineDescActivity returns.
                        if (TextUtils.isEmpty(selfIntro)) {
                            ToastUtil.show("请输入个人简介");
                            return;
                        }

                        // When loadData found a phone number on the account, this field is
                        // disabled but still holds that value, so this check passes.
                        phone = ((CertificationBaiduBinding) binding).etPhone.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtil.show("请输入绑定手机");
                            return;
                        }

                        email = ((CertificationBaiduBinding) binding).etEmail.getText().toString();
                        if (TextUtils.isEmpty(email)) {
                            ToastUtil.show("请输入邮箱");
                            return;
                        }

                        address = ((CertificationBaiduBinding) binding).etDetailsAddress.getText().toString();
                        if (TextUtils.isEmpty(address)) {
                            ToastUtil.show("请输入详细地址");
                            return;
                        }

                        associationMember = ((CertificationBaiduBinding) binding).etMeixie.getText().toString();
                        if (TextUtils.isEmpty(associationMember)) {
                            ToastUtil.show("请输入美协会员");
                            return;
                        }
                        graduateSchool = ((CertificationBaiduBinding) binding).etSchool.getText().toString();
                        if (TextUtils.isEmpty(graduateSchool)) {
                            ToastUtil.show("请输入毕业院校");
                            return;
                        }

                        workUnit = ((CertificationBaiduBinding) binding).etWorkName.getText().toString();
                        if (TextUtils.isEmpty(workUnit)) {
                            ToastUtil.show("请输入在职单位");
                            return;
                        }
                        // All four document photos are required; city is the only picked value
                        // that is never checked and may be sent as an empty string.
                        if (TextUtils.isEmpty(idFrontPath)) {
                            ToastUtil.show("请拍摄身份证正面照");
                            return;
                        }
                        if (TextUtils.isEmpty(idBackPath)) {
                            ToastUtil.show("请拍摄身份证背面照");
                            return;
                        }
                        if (TextUtils.isEmpty(certPath)) {
                            ToastUtil.show("请拍摄美协会员证书照片");
                            return;
                        }
                        if (TextUtils.isEmpty(schoolCertPath)) {
                            ToastUtil.show("请拍摄在职院校职称证书照片");
                            return;
                        }
                        // Passing every check does not submit anything. It opens the next screen,
                        // and submission waits for the "choose_work_list_data" event handled by
                        // uploadData.
                        ReleaseWorkerActivity.start(activity, 9, "");
                    }
                });
        ((CertificationBaiduBinding) binding).stvMineDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current intro so the editor can start from it; the edited text comes
                // back through the "CHANGE_NICK_NAME" event.
                EditMineDescActivity.start(activity, selfIntro, 4);
            }
        });
        // Immersive title bar first, then the status bar is painted in the screen's blue so both
        // show the same colour.
        titleBar.setImmersible(this, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_work_list_data")
    public void uploadData(UploadWorkOutEntity entity) {
        // Runs on the main thread because of ThreadMode.MAIN, and it uses whatever the other
        // fields hold at this moment. It depends on the title-bar validation having filled them
        // earlier.
        workList = entity.workEntityList;
        // The arguments go in the order the service method declares, with the work list serialized
        // to JSON. The call runs on the io scheduler and delivers on the main thread, and
        // bindToLifecycle drops the result if this screen is destroyed first.
        ApiClient2.getIns().getService().baiduadd(
                name,
                avatarPath,
                String.valueOf(sex),
                nationality,
                ethnicity,
                email,
                address,
                selfIntro,
                idFrontPath,
                idBackPath,
                graduateSchool,
                schoolCertPath,
                associationMember,
                certPath,
                workUnit,
                new Gson().toJson(workList),
                city,
                phone

        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void _onNext(BaseEntity<Object> entity) {
                        // The "dissmiss_loading" event is posted on both success and error, so a
                        // loading view elsewhere is closed either way.
                        EventBus.getDefault().post(1, "dissmiss_loading");
                        BMResultActivity.start(activity, true, "5");
                        // After a successful submit, the result screen is opened and
                        // ApplyActivityWorkListActivity is closed through AppManager. This screen
                        // then finishes, so the flow ends on the result page.
                        AppManager.getInstance().killActivity(ApplyActivityWorkListActivity.class);
                        hideLoading();
                        finish();
                    }

                    @Override
                    public void _onError(String msg) {
                        // On failure the form and every stored value stay as they were, so
                        // pressing the button again repeats the same flow.
                        ToastUtil.show(msg);
                        EventBus.getDefault().post(1, "dissmiss_loading");
                        hideLoading();
                    }
                });

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_NICK_NAME")
    public void getName(String name) {
        // The parameter arrives under the nick-name tag but is stored as the self-introduction,
        // and it is also shown on the row.
        selfIntro = name;
        ((CertificationBaiduBinding) binding).stvMineDesc.setRightString(selfIntro);
    }


    protected CertificationBaiduBinding inflateBinding() {
        // The layout is inflated only when no binding exists yet. Repeat calls return the same
        // binding instead of replacing the content view.
        if (binding == null)
            binding = DataBindingUtil.setContentView(activity, getLayout());
        return (CertificationBaiduBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        ((CertificationBaiduBinding) binding).stvChooseHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar slot opens the action sheet directly, while the four document slots
                // below go through a permission request first.
                pickTarget = 0;
                showAction();
            }
        });
        ((CertificationBaiduBinding) binding).ivCoverOne.setOnClickListener(this::onFrontIdClick);
        ((CertificationBaiduBinding) binding).ivCoverTwo.setOnClickListener(this::onBackIdClick);
        ((CertificationBaiduBinding) binding).ivCoverThree.setOnClickListener(this::onCertClick);
        ((CertificationBaiduBinding) binding).ivCoverFour.setOnClickListener(this::onSchoolCertClick);
        ((CertificationBaiduBinding) binding).stvChooseGuoji.setOnClickListener(this::onNationalityClick);
        ((CertificationBaiduBinding) binding).stvChooseMinzu.setOnClickListener(this::onEthnicityClick);
        ((CertificationBaiduBinding) binding).stvChooseCity.setOnClickListener(this::onCityClick);

        ((CertificationBaiduBinding) binding).stvChooseSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseSex();
            }
        });

    }

    private void onFrontIdClick(View view) {
        // The slot is set before the permission request, so showAction and the later upload both
        // see 1 even though the grant arrives asynchronously.
        pickTarget = 1;
        // Camera and both storage permissions are needed before the sheet appears; if any is
        // denied, only a toast is shown and no picker opens.
        requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
                showAction();
            }

            @Override
            public void permissionDenied(List<String> deniedPermissions) {
                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void onBackIdClick(View view) {
        pickTarget = 2;
        requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
                showAction();
            }

            @Override
            public void permissionDenied(List<String> deniedPermissions) {
                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void onCertClick(View view) {
        pickTarget = 3;
        requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
                showAction();
            }

            @Override
            public void permissionDenied(List<String> deniedPermissions) {
                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void onSchoolCertClick(View view) {
        pickTarget = 4;
        requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
                showAction();
            }

            @Override
            public void permissionDenied(List<String> deniedPermissions) {
                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void onNationalityClick(View view) {
        // Nationality and ethnicity share CategoryCityActivity and the "CHANGE_CITY" reply, so
        // this field must be set before starting it for the reply to reach the right field.
        cityTarget = 1;
        CategoryCityActivity.start(activity, nationality, 1);
    }

    private void onEthnicityClick(View view) {
        cityTarget = 2;
        CategoryCityActivity.start(activity, ethnicity, 2);
    }

    private void onCityClick(View view) {
        // The city pick uses the overload without a mode argument, unlike the two calls above that
        // pass 1 and 2.
        cityTarget = 0;
        CategoryCityActivity.start(activity, city);
    }

    @Override
    public void loadData() {
        // Prefills name and phone from the account profile. ProgressSubscriber shows progress
        // while the request runs.
        ApiClient.getInstance().myInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity entity) {
                        ((CertificationBaiduBinding) binding).etNickName.setText(TextUtils.isEmpty(entity.real_name) ? "" : entity.real_name);
                        ((CertificationBaiduBinding) binding).etPhone.setText(TextUtils.isEmpty(entity.phone) ? "" : entity.phone);
                        // A non-empty server value locks the field, so the account's real name or
                        // phone cannot be changed here. An empty value leaves it editable for the
                        // user to fill in.
                        if (TextUtils.isEmpty(entity.real_name)) {
                            ((CertificationBaiduBinding) binding).etNickName.setEnabled(true);
                        } else {
                            ((CertificationBaiduBinding) binding).etNickName.setEnabled(false);
                        }
                        if (TextUtils.isEmpty(entity.phone)) {
                            ((CertificationBaiduBinding) binding).etPhone.setEnabled(true);
                        } else {
                            ((CertificationBaiduBinding) binding).etPhone.setEnabled(false);
                        }
                    }
                });
    }


    @Override
    public void initDatas() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_certification_baidu;
    }


    public void showChooseSex() {
        // The options list is filled only when the picker is first built, so repeated taps reuse
        // the same picker without adding "女" and "男" twice.
        if (sexPicker == null) {
            sexOptions.add("女");
            sexOptions.add("男");

            sexPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Row 0 is "女", so options1 == 0 stores sex 1 and any other row stores 0,
                    // which matches the 0/1 rule on the sex field.
                    if (options1 == 0) {
                        sex = 1;
                        ((CertificationBaiduBinding) binding).stvChooseSex.setRightString("女");
                    } else {
                        ((CertificationBaiduBinding) binding).stvChooseSex.setRightString("男");
                        sex = 0;
                    }
                    ((CertificationBaiduBinding) binding).stvChooseSex.setRightTVColor(activity.getResources().getColor(R.color.color_333));
                }
            }).setCancelText("取消")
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

            // setPicker must come after build and before show, or the wheel would open with no
            // rows.
            sexPicker.setPicker(sexOptions);//添加数据源
            sexPicker.show();
        } else {
            sexPicker.show();
        }
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_CITY")
    public void chooseCallback(String str) {
        // The same event tag serves three pickers; cityTarget, set by the click that opened the
        // picker, decides which field and which row get the string.
        if (cityTarget == 0) {
            city = str;
            ((CertificationBaiduBinding) binding).stvChooseCity.setRightString(str);
            ((CertificationBaiduBinding) binding).stvChooseCity.setRightTVColor(activity.getResources().getColor(R.color.color_333));
        } else if (cityTarget == 2) {
            ethnicity = str;
            ((CertificationBaiduBinding) binding).stvChooseMinzu.setRightString(str);
            ((CertificationBaiduBinding) binding).stvChooseMinzu.setRightTVColor(activity.getResources().getColor(R.color.color_333));
        } else if (cityTarget == 1) {
            nationality = str;
            ((CertificationBaiduBinding) binding).stvChooseGuoji.setRightString(str);
            ((CertificationBaiduBinding) binding).stvChooseGuoji.setRightTVColor(activity.getResources().getColor(R.color.color_333));
        }

    }

    public void showAction() {

        // Index 0 is always "拍照" in both lists, so the switch below works for either, and index 1
        // (gallery) can only be chosen for the avatar.
        ActionSheet.show(activity, pickTarget == 0 ? photoOptions : cameraOnlyOptions, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int which) {
                // Both branches start a picker activity; the chosen image comes back through
                // onActivityResult, not through this listener.
                switch (which) {
                    case 0:
                        CameraUtils.openCamera(activity);
                        break;
                    case 1:
                        CameraUtils.openGallerySingle(activity);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fail this check, so the slot's stored path and image stay as they were.
        if (resultCode == RESULT_OK) {
            // Only results with this request code are handled; any other request code is ignored.
            if (requestCode == 188) {
                // Only the first selected item is used, and its compressed path is what gets
                // uploaded.
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                uploadImg(media.getCompressPath());
            }
        }
    }

    public void uploadImg(String path) {
        ApiClient.getInstance().uploadImage(path)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<SimpleStringEntity>() {
                    @Override
                    public void _onNext(SimpleStringEntity entity) {
                        // pickTarget is read when the upload returns, so it must still name the
                        // slot that started this pick for the path and preview to land in the
                        // right place.
                        switch (pickTarget) {
                            case 0:
                                avatarPath = entity.path;
                                ImageLoader.loadRoundImg(avatarPath, ((ImageView) ((CertificationBaiduBinding) binding).stvChooseHead.getView(7)));
                                break;
                            case 1:
                                idFrontPath = entity.path;
                                ImageLoader.loadRectImg(idFrontPath, ((CertificationBaiduBinding) binding).ivCoverOne);
                                break;
                            case 2:
                                idBackPath = entity.path;
                                ImageLoader.loadRectImg(idBackPath, ((CertificationBaiduBinding) binding).ivCoverTwo);
                                break;
                            case 3:
                                certPath = entity.path;
                                ImageLoader.loadRectImg(certPath, ((CertificationBaiduBinding) binding).ivCoverThree);
                                break;
                            case 4:
                                schoolCertPath = entity.path;
                                ImageLoader.loadRectImg(schoolCertPath, ((CertificationBaiduBinding) binding).ivCoverFour);
                                break;
                            // Any value outside 0 to 4 drops the uploaded path without storing it.
                            default:
                                break;
                        }
                    }
                });
    }
}
