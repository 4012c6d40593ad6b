/*
 * Lets the user publish a topic made of a type name and one cover image. The image is chosen from
 * an action sheet once storage and camera permissions are granted, and it comes back in
 * onActivityResult, which stores it in selectedMedia and shows a preview. The create button checks
 * the name and the image, then uploadCoverImage sends the compressed file and, on success, passes
 * the returned path to publishSubject, which creates the topic. A loading indicator spans both
 * requests and is hidden on either failure or on success; after success a REFRESH_SPEC_SUBJECT
 * event is posted and the screen closes.
 */
package com.cn.nordabex.moudle.main;

import android.Manifest;
import android.content.Context;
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
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ReleaseSpecSubjectBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 发布专题
 */
public class ReleaseSpecSubjectActivity extends BaseActivty {

    /**
     * Current cover selection, replaced by each picker result and read at index 0 for the preview
     * and the upload.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    private int maxSelectCount = 1;
    /**
     * Action sheet rows; positions 0 and 1 map to camera and gallery in showAction.
     */
    private String actionSheetItems[] = {"拍照", "从手机上传"};

    @Override
    protected Object getBinding() {
        return bindingView();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReleaseSpecSubjectActivity.class));
    }

    /**
     * Inflates and sets the content view only on the first call, then returns the cached binding.
     */
    protected ReleaseSpecSubjectBinding bindingView() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ReleaseSpecSubjectBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_release_spec_subject;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        super.onTitleBarReady(titleBarView);
        titleBarView.setTitleMainText("发布专题");
    }

    /**
     * The image view, its hint text and the surrounding frame all open the same action sheet, so a
     * tap anywhere on the cover area works.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        ((ReleaseSpecSubjectBinding) binding).ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction();
            }
        });
        ((ReleaseSpecSubjectBinding) binding).tvAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction();
            }
        });
        ((ReleaseSpecSubjectBinding) binding).flAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction();
            }
        });

        ((ReleaseSpecSubjectBinding) binding).rtvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read at tap time and checked in order: empty, shorter than 2
                // characters, then no cover; the first failure shows a toast and returns. For
                // example "艺" fails the length check while "艺术" passes.
                String specTypeName = ((ReleaseSpecSubjectBinding) binding).etSpecType.getText().toString();

                if (TextUtils.isEmpty(specTypeName)) {
                    showToast("请输入专题类型");
                    return;
                }
                if (specTypeName.length() < 2) {
                    showToast("请输入专题类型（2～6个字）");
                    return;
                }
                if (selectedMedia.isEmpty()) {
                    showToast("请选择专题封面");
                    return;
                }

                // Loading is shown once here and hidden by whichever request ends the chain.
                showLoading();
                uploadCoverImage();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 188 and RESULT_OK are taken; a cancelled pick keeps the
        // earlier selection.
        if (resultCode == RESULT_OK && requestCode == 188) {

            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // Previews the compressed path of the first item and hides the hint text; the same
            // path is the one later uploaded.
            ImageLoader.loadRectImg(selectedMedia.get(0).getCompressPath(), ((ReleaseSpecSubjectBinding) binding).ivAddImg);
            ((ReleaseSpecSubjectBinding) binding).tvAddImg.setVisibility(View.GONE);
        }
    }

    public void showAction() {
        // The sheet appears only after all three permissions are granted; a denial shows a toast
        // instead.
        requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {

                ActionSheet.show(activity, actionSheetItems, new UIActionSheetView.ActionSheetItemListener() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
                            case 0://打开相机
                                CameraUtils.openCamera(activity);
                                break;
                            case 1://打开图库
                                // Passes a count of 1 together with the current selection.
                                CameraUtils.openGallery(1, activity, selectedMedia);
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

    /**
     * First step of publishing: uploads the first item's compressed file, and its returned path
     * feeds publishSubject; on error the message is shown and loading hidden, so no topic is
     * created.
     */
    private void uploadCoverImage() {

        ApiClient.getInstance().uploadImage(selectedMedia.get(0).getCompressPath()).compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<SimpleStringEntity>() {

                    @Override
                    public void _onNext(SimpleStringEntity simpleEntity) {
                        publishSubject(simpleEntity.path);
                    }

                    @Override
                    public void _onError(String message) {
                        showToast(message);
                        hideLoading();
                    }
                });
    }

    private void publishSubject(String imgUrl) {

        // Reads the name from the text field again here, so it uses whatever the field holds when
        // the upload finishes.
        ApiClient.getInstance().addSpecSubject(((ReleaseSpecSubjectBinding) binding).etSpecType.getText().toString(), imgUrl)
                .compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<Object>() {

            @Override
            public void _onNext(Object s) {
                hideLoading();
                showToast("发布成功");
                // Posts an empty string under REFRESH_SPEC_SUBJECT so listeners can refresh before
                // finish closes this screen.
                EventBus.getDefault().post("", "REFRESH_SPEC_SUBJECT");
                finish();
            }

            @Override
            public void _onError(String message) {
                showToast(message);
                hideLoading();
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }
}
