/*
 * Screen where the user uploads front and back ID card photos and submits them, together with a
 * selected id, to the childrensmerge request. Tapping either image records which side is being
 * picked in photoSide, requests camera and storage permissions, and opens an action sheet. The
 * chosen photo returns through onActivityResult and is uploaded. The server path that comes back
 * is stored for that side and shown in its image view. The title text acts as the submit control:
 * it requires both paths and asks for confirmation. On success it shows a dialog that cannot be
 * dismissed and closes the screen.
 */
package com.cn.nordabex.moudle.mine;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActiveArtistBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ActiveArttistActivity extends BaseActivty {

    /**
     * Starts at 0 and is set by the pick methods before permissions are requested. It is read
     * again when an upload response arrives, so that response goes to whichever side was tapped
     * last.
     */
    int photoSide = 0;// 1 身份证正面，2 身份证背面
    /**
     * Index 0 opens the camera and index 1 the gallery, matching the switch in showAction.
     */
    private String[] pickOptions = {"拍照", "从手机上传图片"};
    private String[] cameraOnlyOptions = {"拍照"};

    /**
     * The id passed here is read back in initDatas and sent with the submission.
     */
    public static void start(Context context, String selectId) {
        Intent intent = new Intent(context, ActiveArttistActivity.class);
        intent.putExtra("selectId", selectId);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        super.onTitleBarReady(titleBar);
        titleBar.setTitleMainText("激活艺术家");
    }

    @Override
    protected Object getBinding() {
        return getBindingView();
    }

    /**
     * Inflates the layout on the first call only; later calls return the same binding.
     */
    protected ActiveArtistBinding getBindingView() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActiveArtistBinding) binding;
    }

    /**
     * Empty until an upload for that side succeeds; submission checks both for emptiness.
     */
    String frontImagePath = "", backImagePath = "";
    String selectId;

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActiveArtistBinding) binding).primaryImage.setOnClickListener(v -> {
            pickFrontPhoto(v);
        });

        ((ActiveArtistBinding) binding).secondaryImage.setOnClickListener(v -> {
            pickBackPhoto(v);
        });
        ((ActiveArtistBinding) binding).titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(frontImagePath)) {
                    ToastUtil.show("请拍摄身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(backImagePath)) {
                    ToastUtil.show("请拍摄身份证背面照");
                    return;
                }

                // Only the positive button sends the request; any other button falls through the
                // switch and does nothing.
                AlertDialogUtil.show(activity, "是否提交激活申请，平台审核通过后本账户将注销？", "取消",
                        "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ApiClient.getInstance()
                                                .childrensmerge(selectId, frontImagePath, backImagePath)
                                                .compose(bindToLifecycle())
                                                .safeSubscribe(new ProgressSubscriber<Object>() {
                                                    @Override
                                                    public void _onNext(Object o) {
                                                        // The dialog cannot be cancelled by touch or the
                                                        // back key, so pressing its button is the only way
                                                        // it calls finish.
                                                        AlertDialogUtil.show(activity, "激活申请提交成功，请耐心等待平台审核", "确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                finish();
                                                            }
                                                        }).setCanceledOnTouchOutside(false)
                                                                .setCancelable(false);
                                                    }
                                                });
                                        break;
                                }
                            }
                        });

            }
        });
    }


    private void pickFrontPhoto(View view) {

        // Must be set before showAction and the upload callback run, since both read it.
        photoSide = 1;
        BaseActivty.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> deniedPermissions) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    private void pickBackPhoto(View view) {

        photoSide = 2;
        BaseActivty.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> deniedPermissions) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void showAction() {

        // Both pick methods set photoSide to 1 or 2 first, so from those paths the sheet lists
        // only the camera option. The gallery branch at position 1 is reached only when photoSide
        // is 0.
        ActionSheet.show(activity, photoSide == 0 ? pickOptions : cameraOnlyOptions,
                new UIActionSheetView.ActionSheetItemListener() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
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
        // Other request codes, and cancelled picks, are ignored after the super call.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and its compressed path is what gets uploaded.
            LocalMedia media = selectList.get(0);
            uploadImg(media.getCompressPath());
        }
    }

    public void uploadImg(String path) {
        ApiClient.getInstance().uploadImage(path)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<SimpleStringEntity>() {
                    @Override
                    public void _onNext(SimpleStringEntity simpleStringEntity) {
                        // photoSide is read when the response arrives, not when the photo was
                        // taken. A value of 0 stores nothing.
                        switch (photoSide) {
                            case 1:
                                frontImagePath = simpleStringEntity.path;
                                ImageLoader.loadRectImg(frontImagePath, ((ActiveArtistBinding) binding).primaryImage);
                                break;
                            case 2:
                                backImagePath = simpleStringEntity.path;
                                ImageLoader.loadRectImg(backImagePath, ((ActiveArtistBinding) binding).secondaryImage);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void initDatas() {

        // Null if the screen was started without the extra.
        selectId = getIntent().getStringExtra("selectId");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_active_arttist;
    }

    @Override
    public void loadData() {

    }
}
