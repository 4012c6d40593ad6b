/*
 * Collects an institution certification request: a name, a bound mobile number, a province and a
 * city picked through VerifyPresenter, and a license image from the camera or gallery. The
 * presenter owns the pickers, the upload and the verify request. It reports back through the
 * CertificationView callbacks, which store the choices on this activity. Submitting from the title
 * bar validates the form and uploads the license, and agencyVerify is sent only when getImgPath is
 * called. authSuccess then broadcasts a refresh, opens the audit status screen and closes.
 */
package com.cn.nordabex.moudle.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.InstitutionsApproveBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.listener.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.RegexUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.mine.presenter.VerifyPresenter;
import com.cn.nordabex.moudle.mine.view.CertificationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.simple.eventbus.EventBus;

public class InstitutionsApproveActivity extends BaseMVPNormalActivity implements CustomClickListener, CertificationView {
    /**
     * Empty until the presenter calls selectProvince; while it is empty the city picker is refused
     * and submit stops.
     */
    private String province = "";
    /**
     * Set only through selectCity; submit stops while it is empty.
     */
    private String city = "";
    /**
     * Read from the "price" extra in onTitleBarReady and used only as the last argument to
     * AuditStatusActivity.start after success.
     */
    private String price="";

    /**
     * Returns the presenter through getPresenter, which creates it if it does not exist yet.
     */
    protected BasePresenter setTitleBarListeners() {
        return getPresenter();
    }

    @Override
    protected Object getBinding() {
        return getBindingView();
    }

    public static void start(Context context,String price) {
        Intent intent = new Intent(context, InstitutionsApproveActivity.class);
        intent.putExtra("price",price);
        context.startActivity(intent);
    }

    protected InstitutionsApproveBinding getBindingView() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this, getLayout());
        return (InstitutionsApproveBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        price=getIntent().getStringExtra("price");
        titleBarView.setTitleMainText("机构认证")
                .setRightText("下一步")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String userName = ((InstitutionsApproveBinding) binding).idNumberEdit.getText().toString();
                        String cardNumebr = ((InstitutionsApproveBinding) binding).bindPhoneEdit.getText().toString();
                        // Checks run in a fixed order and stop at the first failure: a filled name
                        // with an empty phone shows only the phone toast, and the phone must also
                        // pass RegexUtils.isMobileSimple.
                        if (TextUtils.isEmpty(userName))
                            showToast("请输入机构名称");
                        else if (TextUtils.isEmpty(cardNumebr))
                            showToast("请输入绑定手机号码");
                        else if (!RegexUtils.isMobileSimple(cardNumebr))
                            showToast("请输入正确的绑定手机号码");
                        else if (TextUtils.isEmpty(province))
                            showToast("请选择省份");
                        else if (TextUtils.isEmpty(city))
                            showToast("请选择城市");
                        else if (TextUtils.isEmpty(licensePath))
                            showToast("请选择营业执照");
                        else {
                            // the verification request is sent once the image upload returns its path
                            showLoading();
                            ((VerifyPresenter) presenter).uploadImg(licensePath);
                        }
                    }
                });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_institutions_approve;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((InstitutionsApproveBinding) binding).setHandleClick(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.stv_choose_id_type:
                ((VerifyPresenter) presenter).showChooseCertificateType();
                break;
            case R.id.stv_choose_province:
                ((VerifyPresenter) presenter).showPickerProvinceView();
                break;
            case R.id.stv_choose_city:
                // The city picker opens only after a province has been chosen.
                if (TextUtils.isEmpty(province))
                    showToast("请先选择省份");
                else
                    ((VerifyPresenter) presenter).showPickerCityView();
                break;
            case R.id.iv_passport_font:
                // Storage and camera permissions are requested together; the photo source sheet
                // opens only on success, and a denial shows a toast and opens nothing.
                BaseActivty.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> permissions) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void selectCertificateType(int type) {

    }

    @Override
    public void selectProvince(String province) {
        this.province = province;
        ((InstitutionsApproveBinding) binding).superTextThird.setRightString(province);
    }

    @Override
    public void selectCity(String city) {
        this.city = city;
        ((InstitutionsApproveBinding) binding).superTextFirst.setRightString(city);
    }


    /**
     * Presenter callback once the upload finishes. The edit boxes are read again at this moment,
     * and the fixed country string, province, city and the path the presenter reports go into
     * agencyVerify.
     */
    @Override
    public void getImgPath(String imgPath) {
        ((VerifyPresenter) presenter).agencyVerify(((InstitutionsApproveBinding) binding).idNumberEdit.getText().toString(), ((InstitutionsApproveBinding) binding).bindPhoneEdit.getText().toString(), "中国", province, city, imgPath);
    }

    @Override
    public void authSuccess() {
        // Posts an empty string under Approve_Success_Refresh for listeners, then opens
        // AuditStatusActivity with 6, 1 and the price before closing.
        EventBus.getDefault().post("","Approve_Success_Refresh");
        showToast("机构认证已提交，请等待审核");
        AuditStatusActivity.start(activity,6,1,price);
        finish();
    }

    /**
     * Creates the presenter on first call from the lifecycle binding and activity; every cast to
     * VerifyPresenter in this class relies on the shared presenter field it fills.
     */
    protected VerifyPresenter getPresenter() {
        if (presenter == null)
            presenter = new VerifyPresenter(bindToLifecycle(), activity);
        return (VerifyPresenter) presenter;
    }

    private String[] photoOptions = {"相机", "相册"};
    /**
     * Local path of the chosen license image; it stays empty until onActivityResult stores one,
     * and submit stops while it is empty.
     */
    private String licensePath = "";//营业执照

    /**
     * Index 0 opens the camera and 1 the single-image gallery; the result handled below is the one
     * carrying PictureConfig.CHOOSE_REQUEST.
     */
    public void showAction() {
        ActionSheet.show(activity, photoOptions,
                new UIActionSheetView.ActionSheetItemListener() {
                    @Override
                    public void onClick(int which) {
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
        // A cancelled pick or any other request code is ignored, so licensePath keeps its previous
        // value.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> files = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and it is the compressed path that is
                // stored and previewed in iconImage.
                licensePath = files.get(0).getCompressPath();
                ImageLoader.loadCommonRadImg(licensePath, ((InstitutionsApproveBinding) binding).iconImage, 10);
            }
        }
    }
}
