/*
 * Collects 5 to 10 pictures plus a real name and phone number, uploads each picture on its own,
 * and submits the artist certification once every upload has returned a server path. The add tile
 * asks for camera and storage permissions, then offers camera or gallery. showAction records the
 * chosen source in pickSource so onActivityResult knows whether to append one item or replace the
 * whole selection. The "完成" title button validates input, clears uploadedPaths and starts one
 * upload per item. Each upload success is counted against selectedMedia in uploadImg, and the last
 * one triggers artVerify, which opens AuditStatusActivity and closes this screen.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityArtistCertificationBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.RegexUtils;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.SelectMediaAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ArtistCertificationActivity extends BaseActivty {

    /**
     * Index 0 is the camera and index 1 the gallery, matching the cases handled in showAction.
     */
    private String[] sourceOptions = { "拍照", "从手机上传" };
    /**
     * The current selection: picAdapter shows it, the submit check counts it, and its size is the
     * target uploadImg waits for.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Source of the last pick, set before the picker opens: 0 makes onActivityResult append the
     * single camera shot, 1 (the default) makes it replace the list with the gallery result.
     */
    private int pickSource = 1;// 0:照相
    /**
     * Server paths returned so far for the current submit attempt; it is replaced with a new list
     * on each submit.
     */
    List<String> uploadedPaths = new ArrayList<>();
    SelectMediaAdapter picAdapter;
    /**
     * Passed through unchanged to AuditStatusActivity after a successful submit.
     */
    String price;
    /**
     * Taken from the "type" extra; 10 selects the children's artist title and the children's
     * submit request.
     */
    int artType;
    @Override
    public int getLayout() {
        return R.layout.activity_artist_certification;
    }
    /**
     * The two extras are read back in onTitleBarReady.
     */
    public static void start(Context context, String price,int type) {
        Intent starter = new Intent(context, ArtistCertificationActivity.class);
        starter.putExtra("price", price);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    @Override
    protected void onTitleBarReady(TitleBarView titleView) {
        price= getIntent().getStringExtra("price");
        // A missing type defaults to 0, which gives the standard artist title and request.
        artType= getIntent().getIntExtra("type",0);
        titleView.setTitleMainText(artType==10?"儿童艺术家认证":"艺术家认证")
                .setRightText("完成")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checks run in order and the first failure shows a toast and stops: at
                        // least 5 items, a non-empty name, then a phone number that
                        // RegexUtils.isMobileSimple accepts. The upper bound of 10 comes from the
                        // adapter limit and the gallery cap.
                        if (selectedMedia.size()<5) {
                            showToast("请上传5～10张");
                            return;
                        }
                        if (TextUtils.isEmpty(getDataBind().etRealName.getText().toString())) {
                            showToast("请输入真实姓名");
                            return;
                        }
                        if (!RegexUtils.isMobileSimple(getDataBind().etPhone.getText().toString())) {
                            showToast("请输入正确的手机号码");
                            return;
                        }
                        // A fresh list keeps paths from an earlier, failed attempt from counting
                        // toward this attempt's total.
                        uploadedPaths = new ArrayList<>();
                        showLoading();
                        // The loading dialog cannot be dismissed, so the user cannot act while the
                        // uploads are running.
                        progressView.setCancelable(false);
                        // One upload is started per item, using its compressed path, and none
                        // waits for another. uploadImg detects when all of them have finished.
                        for (int i=0;i<selectedMedia.size();i++) {
                            uploadImg(selectedMedia.get(i).getCompressPath());
                        }
                    }
                });
    }

    @Override
    protected Object getBinding() {
        return getDataBind();
    }

    protected ActivityArtistCertificationBinding getDataBind() {
        // The content view is inflated on the first call and cached in binding; later calls return
        // the same binding.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityArtistCertificationBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Three-column grid of selected pictures.
        getDataBind().rvChoosePic.setLayoutManager(new FullyGridLayoutManager(activity, 3));
        picAdapter = new SelectMediaAdapter(activity, new SelectMediaAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // All three permissions must be granted before the source sheet opens; on denial
                // only a toast is shown.
                requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> deniedPermissions) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");

                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });
        // Matches the limit of 10 passed to the gallery picker in showAction.
        picAdapter.setSelectMax(10);
        picAdapter.setOnItemClickListener((position, v) -> onImageItemClick(position, v));
        getDataBind().rvChoosePic.setAdapter(picAdapter);
    }

    private void onImageItemClick(int position, View v) {
        // The picture type is mapped to image, video or audio. Images preview the whole selection
        // starting at the tapped position, video and audio open the single file, and any other
        // type does nothing.
        LocalMedia media = selectedMedia.get(position);
        int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
        switch (mediaType) {
            case PictureConfig.TYPE_IMAGE:
                PictureSelector.create(activity).externalPicturePreview(position, selectedMedia);
                break;
            case PictureConfig.TYPE_VIDEO:
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case PictureConfig.TYPE_AUDIO:
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Example: with 3 items, a camera shot makes 4. A gallery pick that returns 6
                    // items makes the list exactly those 6, because the gallery was opened with
                    // the current selection.
                    if (pickSource == 0){
                        selectedMedia.add(PictureSelector.obtainMultipleResult(data).get(0));
                    }else {
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                    }
                    // The adapter is pointed at the list again because the gallery branch replaces
                    // the list object.
                    picAdapter.setList(selectedMedia);
                    picAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public void showAction() {
        ActionSheet.show(activity, sourceOptions, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        pickSource = 0;
                        CameraUtils.openCamera(activity);
                        break;
                    case 1:
                        pickSource = 1;
                        // The current selection is handed to the gallery with a cap of 10, so the
                        // items returned are the complete new selection.
                        CameraUtils.openGallery(10,activity,selectedMedia);
                        break;
                }
            }
        });
    }
    @Override
    public void initDatas() {
    }

    @Override
    public void loadData() {

    }

    public void uploadImg(String path) {
        // The call is bound to this activity's lifecycle. Each success appends the returned path,
        // and when the count equals the selection size the form is submitted; for example, with 5
        // items artVerify runs on the fifth success. A failure adds no path, so the count stays
        // short and artVerify is not called for that attempt.
        ApiClient.getInstance().uploadImage(path)
                .compose(this.bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<SimpleStringEntity>() {
                    @Override
                    public void _onNext(SimpleStringEntity simpleStringEntity) {
                        uploadedPaths.add(simpleStringEntity.path);
                        if (uploadedPaths.size() == selectedMedia.size()){
                            artVerify();
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // The loading dialog is hidden so the user can press "完成" and try again.
                        showToast(msg);
                        hideLoading();
                    }
                });
    }

    public void artVerify() {
        // type 10 is the children's artist certification
        if (artType==10) {
            // Both branches send the same paths, name and phone; only the children's request adds
            // the extra argument 2.
            ApiClient.getInstance().artVerify(uploadedPaths,getDataBind().etRealName.getText().toString(),getDataBind().etPhone.getText().toString(),2)
                    .compose(this.bindToLifecycle())
                    .safeSubscribe(new SimpleSubscriber<Object>() {
                        @Override
                        public void _onNext(Object o) {
                            showToast("提交成功");
                            // Posts an empty-string event tagged "Approve_Success_Refresh", then
                            // opens the audit screen with type 4, status 2 and the original price
                            // before closing.
                            EventBus.getDefault().post("", "Approve_Success_Refresh");
                            AuditStatusActivity.start(activity, 4, 2, price);
                            hideLoading();
                            finish();
                        }

                        @Override
                        public void _onError(String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
        else {
            // Standard artist request. On success and on failure it behaves exactly like the
            // children's branch.
            ApiClient.getInstance().artVerify(uploadedPaths,getDataBind().etRealName.getText().toString(),getDataBind().etPhone.getText().toString())
                    .compose(this.bindToLifecycle())
                    .safeSubscribe(new SimpleSubscriber<Object>() {
                        @Override
                        public void _onNext(Object o) {
                            showToast("提交成功");
                            EventBus.getDefault().post("", "Approve_Success_Refresh");
                            AuditStatusActivity.start(activity, 4, 2, price);
                            hideLoading();
                            finish();
                        }

                        @Override
                        public void _onError(String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }

    }

}
