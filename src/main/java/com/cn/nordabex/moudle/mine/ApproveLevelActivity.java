/*
 * Collects real-name certification details (name, ID number, phone, province, city and a photo)
 * for the certification level passed in the intent. It validates them when the title bar's right
 * text is tapped, then uploads the photo and submits the form. The ID-type, province and city
 * pickers live in VerifyPresenter, which reports back through selectCertificateType,
 * selectProvince and selectCity. Photo picking goes through a permission request and an action
 * sheet, and the picked file returns in onActivityResult, routed by photoSide. Submission is a
 * chain: uploadImg delivers its result to getImgPath, which calls realVerify, and the presenter
 * then calls authSuccess.
 */
package com.cn.nordabex.moudle.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.EmojiFilter;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.RegexUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityApproveLevelBinding;
import com.cn.nordabex.moudle.mine.presenter.VerifyPresenter;
import com.cn.nordabex.moudle.mine.view.CertificationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @描述: 认证提交信息填写
 */
public class ApproveLevelActivity extends BaseMVPNormalActivity<VerifyPresenter, ActivityApproveLevelBinding> implements CustomClickListener, CertificationView {

    /**
     * Read from the "type" extra in onTitleBarReady; it picks the title there and the follow-up
     * screen in authSuccess. The default 0 leaves the title unset.
     */
    private int approveType;// 2会员，3VIP，4艺术家
    /**
     * 0 takes the ID-card branch and any other value the passport branch. It decides which photo
     * is required and uploaded, and it is sent to realVerify as String.valueOf(certificateType).
     */
    private int certificateType = 0;//证件类型
    /**
     * Filled from the edit texts on each tap of the right text, then read again in getImgPath when
     * the upload returns, so they carry the values from that tap.
     */
    String realName, idCardNumber, phoneNumber;
    /**
     * Empty until the presenter's picker callbacks set them, so the isEmpty checks block
     * submission until both are chosen.
     */
    private String province = "", city = "";
    /**
     * Picker results are stored per photoSide; only idFrontPath and passportPhotoPath are required
     * before upload, while imagePath and certificateImagePath hold the upload result handed to
     * realVerify.
     */
    private String idFrontPath = "", imagePath = "", idBackPath = " sss", secondImagePath = " ", certificateImagePath = "", passportPhotoPath = "";
    /**
     * Kept only to pass on to ArtistCertificationActivity in authSuccess.
     */
    private String price = "";
    //打开相册的位置
    private int photoSide = 0;

    @Override
    protected VerifyPresenter getPresenter() {
        // Delegates to initPresenter, which creates the presenter lazily, so repeated calls return
        // the same instance.
        return initPresenter();
    }

    @Override
    protected ActivityApproveLevelBinding getBinding() {
        // Same lazy pattern: the layout is inflated only on the first call.
        return initBinding();
    }

    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context, int type, String price) {
        // The "type" and "price" keys must match the ones read in onTitleBarReady.
        Intent intent = new Intent(context, ApproveLevelActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView barRootView) {
        approveType = getIntent().getIntExtra("type", 0);
        price = getIntent().getStringExtra("price");

        // Only 2, 3 and 4 set a title; other values fall through with no title text.
        switch (approveType) {
            case 2://会员
                barRootView.setTitleMainText("会员认证");
                break;
            case 3://VIP
                barRootView.setTitleMainText("VIP认证");
                break;
            case 4://艺术家
                barRootView.setTitleMainText("艺术家认证");
                break;
            default:
                break;
        }
        // Checks run in order and the first failure shows its toast and returns, so at most one
        // message shows and nothing is uploaded. For example, a filled name with an empty ID
        // number shows only "请输入证件号码".
        barRootView.setRightText("下一步")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        realName = binding.etRealName.getText().toString();
                        idCardNumber = binding.etIdNumber.getText().toString();
                        phoneNumber = binding.etBindPhone.getText().toString();
                        if (TextUtils.isEmpty(realName)) {
                            showToast("请输入真实姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(idCardNumber)) {
                            showToast("请输入证件号码");
                            return;
                        }
                        if (TextUtils.isEmpty(phoneNumber)) {
                            showToast("请输入绑定手机号码");
                            return;
                        }
                        // A non-empty phone must also pass RegexUtils.isMobileSimple before the
                        // location checks are reached.
                        if (!RegexUtils.isMobileSimple(phoneNumber)) {
                            showToast("请输入正确的绑定手机号码");
                            return;
                        }
                        if (TextUtils.isEmpty(province)) {
                            showToast("请选择省份");
                            return;
                        }
                        if (TextUtils.isEmpty(city)) {
                            showToast("请选择城市");
                            return;
                        }
                        // Only the photo for the current certificate type is checked; the value of
                        // idBackPath has no effect here.
                        if (certificateType == 0) {
                            if (TextUtils.isEmpty(idFrontPath)) {
                                showToast("请上传近照");
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(passportPhotoPath)) {
                                showToast("请上传近照");
                                return;
                            }
                        }
                        // The loading state stays up across the asynchronous upload, whose result
                        // arrives in getImgPath.
                        showLoading();
                        if (certificateType == 0) {
                            // Resetting the flag makes the next getImgPath call treat its result
                            // as the first image and start realVerify.
                            isFirstImage = true;
                            presenter.uploadImg(idFrontPath);
                        } else {
                            presenter.uploadImg(passportPhotoPath);
                        }
                    }
                });
    }

    protected ActivityApproveLevelBinding initBinding() {
        if (binding == null) {
            // DataBindingUtil.setContentView both sets the content view and returns the binding,
            // so it must run only once.
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setHandleClick(this);
        // The name field drops emoji and is capped at 12 characters.
        binding.etRealName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(12)});
    }

    @Override
    public int getLayout() {
        return R.layout.activity_approve_level;
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void onCustomClick(View view) {
        // Clicks arrive here because initView registers this activity as the binding's click
        // handler.
        switch (view.getId()) {
            case R.id.stv_choose_id_type:
                presenter.showChooseCertificateType();
                break;
            case R.id.stv_choose_province:
                presenter.showPickerProvinceView();
                break;
            case R.id.stv_choose_city:
                // The city picker will not open until selectProvince has stored a province.
                if (TextUtils.isEmpty(province)) {
                    showToast("请先选择省份");
                    return;
                }
                presenter.showPickerCityView();
                break;
            case R.id.iv_id_font:
                // photoSide records which slot the next picker result fills: 0 is the iv_id_font
                // photo, 1 the iv_id_back photo and 2 the passport photo.
                photoSide = 0;
                showAction();
                break;
            case R.id.iv_id_back:
                photoSide = 1;
                showAction();
                break;
            case R.id.iv_passport_font:
                photoSide = 2;
                showAction();
                break;
            default:
                break;
        }
    }

    protected VerifyPresenter initPresenter() {
        if (presenter == null) {
            // The presenter receives the lifecycle transformer, so its requests follow this
            // activity's lifecycle.
            presenter = new VerifyPresenter(bindToLifecycle(), activity);
        }
        return presenter;
    }

    /**
     * 底部弹起选择来源dialog
     */
    public void showAction() {
        // The source sheet appears only once read-storage, camera and write-storage permissions
        // are granted; a denial shows a toast and nothing opens.
        BaseActivty.requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
                ActionSheet.show(activity, photoSourceOptions, new UIActionSheetView.ActionSheetItemListener() {
                    @Override
                    public void onClick(int which) {
                        // which is the index into photoSourceOptions: 0 opens the camera, 1 opens
                        // single-image gallery picking.
                        switch (which) {
                            case 0:
                                CameraUtils.openCamera(activity);
                                break;
                            case 1: // 从相册选取
                                CameraUtils.openGallerySingle(activity);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            @Override
            public void permissionDenied(List<String> perms) {
                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 选择来源的选项
     */
    private String[] photoSourceOptions = new String[]{"相机", "相册"};

    /**
     * 相册或拍照返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previously picked path stays.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择的请求码
            if (requestCode == 188) {
                List<LocalMedia> images;
                // 图片选择结果回调
                images = PictureSelector.obtainMultipleResult(data);
                // Uses the photoSide set before the picker opened. For example, tapping
                // iv_passport_font sets 2, so the result goes to passportPhotoPath and its preview
                // with a corner radius of 10.
                switch (photoSide) {
                    case 0:
                        idFrontPath = images.get(0).getCompressPath();
                        ImageLoader.loadCommonRadImg(idFrontPath, binding.ivClearIdNumber, 10);
                        break;
                    case 1:
                        idBackPath = images.get(0).getCompressPath();
                        ImageLoader.loadCommonRadImg(idBackPath, binding.ivClearRealName, 10);
                        break;
                    case 2:
                        passportPhotoPath = images.get(0).getCompressPath();
                        ImageLoader.loadCommonRadImg(passportPhotoPath, binding.ivClearBindPhone, 10);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void selectCertificateType(int certificateType) {
        // The type is stored first so the next submit checks and uploads the matching photo; then
        // only that type's input area is shown.
        this.certificateType = certificateType;
        //切换身份证和护照区域的显示
        if (certificateType == 0) {
            binding.sttPassportType.setRightString("身份证");
            binding.llayoutIdType.setVisibility(View.VISIBLE);
            binding.llayoutPassportType.setVisibility(View.GONE);
        } else {
            binding.sttPassportType.setRightString("护照（非中国大陆用户使用）");
            binding.llayoutPassportType.setVisibility(View.VISIBLE);
            binding.llayoutIdType.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectProvince(String province) {
        // The stored value unlocks the city picker and the province check on submit.
        this.province = province;
        binding.sttNextStep.setRightString(province);
    }

    @Override
    public void selectCity(String city) {
        // Satisfies the last location check on submit.
        this.city = city;
        binding.sttIdType.setRightString(city);
    }

    /**
     * True until the first ID-branch upload result has been used; the passport branch never reads
     * or changes it.
     */
    private boolean isFirstImage = true;

    @Override
    public void getImgPath(String imgPath) {
        //0为身份证
        if (certificateType == 0) {
            // The first result starts realVerify, passing imagePath as both image arguments and
            // "中国" as the country. Later results are only kept in secondImagePath and submit
            // nothing.
            if (isFirstImage) {
                imagePath = imgPath;
                isFirstImage = false;
                presenter.realVerify(realName, String.valueOf(certificateType), idCardNumber, phoneNumber, "中国", province, city, imagePath, imagePath);
            } else {
                secondImagePath = imgPath;
            }
        } else {
            // The passport branch submits on every upload result, with an empty second image.
            certificateImagePath = imgPath;
            presenter.realVerify(realName, String.valueOf(certificateType), idCardNumber, phoneNumber, "中国", province, city, certificateImagePath, "");

        }


    }

    @Override
    public void authSuccess() {
        // Posts an empty payload with tag "Approve_Success_Refresh" so subscribers can refresh
        // before this screen closes.
        EventBus.getDefault().post("", "Approve_Success_Refresh");
        // Types 4 and 10 continue to ArtistCertificationActivity with the stored price. Every
        // other type only gets a toast, and both paths finish this activity.
        if (approveType == 4 || approveType == 10) {
            ArtistCertificationActivity.start(activity, price, approveType);
        } else {
            showToast("实名认证已提交，请等待审核");
        }
        finish();
    }

}
