/*
 * Screen for composing and publishing a post made of text plus up to six images or one video. The
 * picker choice sets uploadMode, picked media land in selectedMedia through onActivityResult, and
 * a three-column grid shows them. Tapping the right title text sends photos to the presenter's
 * upload, or a video to compression, and the presenter reports back through uploadImgVideoPath.
 * For a video, a thumbnail is then extracted and uploaded before uploadData is called. The text,
 * the chosen media and the mode are fields shared across these asynchronous steps, so each
 * callback reads the state left by the step before it.
 */
package com.cn.nordabex.moudle.community;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityReleaseArtCicleBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.listener.PermissionListener;
import com.cn.nordabex.baselib.framework.http.upload.HttpClient;
import com.cn.nordabex.baselib.framework.http.upload.UploadCallback;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.AppUtils;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.EmojiFilter;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.GridImageAdapter;
import com.cn.nordabex.moudle.community.presenter.ReleaseArtCiclePresenter;
import com.cn.nordabex.moudle.community.view.ReleaseArtCicleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * 发布艺术圈页面
 */
public class ReleaseArtCicleActivity extends BaseMVPNormalActivity implements ReleaseArtCicleView {
    /**
     * Post type read from the "type" extra; getPresenter reads the same extra again for the
     * presenter.
     */
    private int artType = 0;
    /**
     * Read from the "id" extra in onTitleBarReady; the two-argument start leaves that extra
     * absent, so getStringExtra sets this to null rather than keeping the empty default.
     */
    private String artId = "";
    /**
     * Picker labels indexed by the action sheet's which value: indexes 0 and 1 pick photos, 2 and
     * 3 pick video, matching the branches in showAction.
     */
    private String[] allActionItems = new String[]{"拍照", "从手机上传图片", "摄像", "从手机上传视频"};
    /**
     * Shown instead once anything is selected, so only the photo options can add to an existing
     * selection and modes 3 and 4 are reached only from an empty one.
     */
    private String[] photoActionItems = new String[]{"拍照", "从手机上传图片"};
    /**
     * Reset to an empty list on each confirm, and passed as the image list when there is no media
     * or when a video is posted.
     */
    List<String> imageUrls;
    GridImageAdapter adapter;
    /**
     * Shared by the grid adapter, the previews and the upload; onActivityResult may replace this
     * reference, after which it is handed to the adapter again.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Set in showAction before a picker opens, then read in onActivityResult, on confirm and in
     * uploadImgVideoPath; the value 2 is never assigned.
     */
    private int uploadMode = 1;//0:拍照，1:文件，3:视频摄像，4：视频上传
    /**
     * Captured on confirm and read again later by the asynchronous upload callbacks.
     */
    String content;

    /**
     * Opens the screen without an id extra, so artId becomes null.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ReleaseArtCicleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, ReleaseArtCicleActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleView) {
        // Extras are read here, so artType and artId are set before any confirm click can happen.
        artType = getIntent().getIntExtra("type", 0);
        artId = getIntent().getStringExtra("id");
        titleView.setTitleMainText("发艺圈");
        titleView.setImmersible(this, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
        titleView.setRightText("确认").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = ((ActivityReleaseArtCicleBinding) binding).etInput.getText().toString();
                // Publishing needs text or at least one media item; either one alone is enough.
                if (TextUtils.isEmpty(content) && selectedMedia.isEmpty()) {
                    showToast("图片、视频、文字请选择一种上传");
                } else {
                    showLoading();
                    imageUrls = new ArrayList<>();
                    // Without media the post goes straight to uploadData with empty strings for
                    // the video and the cover and the empty imageUrls list.
                    if (!selectedMedia.isEmpty()) {
                        // Photo modes upload the whole selection; video modes compress only the
                        // first item, since the video options cap the grid at one.
                        if (uploadMode == 1 || uploadMode == 0) {//照片等等上传
                            ((ReleaseArtCiclePresenter) presenter).upload(selectedMedia);
                        } else if (uploadMode == 3 || uploadMode == 4) {//第一步压缩视频
                            ((ReleaseArtCiclePresenter) presenter).compressVideoResouce(activity, selectedMedia.get(0).getPath());
                        }
                    } else {
                        ((ReleaseArtCiclePresenter) presenter).uploadData(artId, content, "", imageUrls, "");
                    }
                }
            }
        });
    }

    @Override
    protected ActivityReleaseArtCicleBinding getBinding() {
        // Lazy, so the layout is inflated once and the same binding is reused afterwards.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityReleaseArtCicleBinding) binding;
    }

    @Override
    protected ReleaseArtCiclePresenter getPresenter() {
        if (presenter == null) {
            // Created on first access with the lifecycle binding and the "type" extra.
            presenter = new ReleaseArtCiclePresenter(this.bindToLifecycle(), getIntent().getIntExtra("type", 0));
        }
        return (ReleaseArtCiclePresenter) presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_release_art_cicle;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new GridImageAdapter(activity, new GridImageAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                BaseActivty.requestPresmision(new PermissionListener() {
                    @Override
                    public void permissionSuccess() {
                        showAction();//授权成功跳转选取图片
                    }

                    @Override
                    public void permissionDenied(List<String> denies) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        // Six matches the gallery limit passed in showAction; the video options lower it to one.
        adapter.setSelectMax(6);
        ((ActivityReleaseArtCicleBinding) binding).rvImages.setLayoutManager(new FullyGridLayoutManager(activity, 3));
        ((ActivityReleaseArtCicleBinding) binding).rvImages.setAdapter(adapter);
        ((ActivityReleaseArtCicleBinding) binding).etInput.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(600),});
        // position indexes selectedMedia directly, so the adapter's list must match selectedMedia;
        // onActivityResult keeps the two in step through setList.
        adapter.setOnItemClickListener((position, v) -> {
            LocalMedia media = selectedMedia.get(position);
            // 1 previews images with the whole selection so the viewer can move between them, 2
            // plays a video, 3 plays audio; any other value does nothing.
            int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(activity)
                            .externalPicturePreview(position, selectedMedia);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result counts; a cancelled picker leaves the selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (uploadMode == 0) {//点击了相机，不需要删除选择的照片视频
                // Only the first result is taken, so one capture is appended to the current list.
                selectedMedia.add(PictureSelector.obtainMultipleResult(data).get(0));
            } else {
                // Other modes replace the list with the picker's result; the gallery and video
                // pickers are opened with the current selection.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
            }
            adapter.setList(selectedMedia);
            adapter.notifyDataSetChanged();
        }
    }

    public void showAction() {
        // Once media is chosen, the video options are hidden.
        ActionSheet.show(activity, selectedMedia.isEmpty() ? allActionItems : photoActionItems, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        // which maps to uploadMode as 0→0, 1→1, 2→3, 3→4.
                        uploadMode = 0;
                        adapter.setSelectMax(6);
                        CameraUtils.openCamera(activity);
                        break;
                    case 1:
                        uploadMode = 1;
                        adapter.setSelectMax(6);
                        CameraUtils.openGallery(6, activity, selectedMedia);

                        break;
                    case 2:
                        uploadMode = 3;
                        // A video post holds at most one item.
                        adapter.setSelectMax(1);
                        CameraUtils.openCameraVideo(activity);
                        break;
                    case 3:
                        uploadMode = 4;
                        adapter.setSelectMax(1);
                        CameraUtils.openVideo(activity, selectedMedia);
                        break;
                }
            }
        });
    }

    @Override
    public void uploadImgVideoPath(List<String> imgUrl) {
        // Presenter callback after the media upload; imgUrl holds the server paths of the uploaded
        // files.
        if (uploadMode == 1 || uploadMode == 0) {//照片文件选取
            ((ReleaseArtCiclePresenter) presenter).uploadData(artId, content, "", imgUrl, "");
        } else if (uploadMode == 3 || uploadMode == 4) {//视频上传
            // In video modes the first URL is the uploaded video; a cover image is uploaded next.
            uploadThum(imgUrl.get(0));
        }
    }

    public void uploadThum(String imgUrl) {
        // The thumbnail is taken from the local file of the first selected item.
        Bitmap thumbnail = createVideoThumbnail(selectedMedia.get(0).getPath());
        // If no frame can be extracted, the post goes out with the video and an empty cover.
        if (thumbnail == null) {
            ((ReleaseArtCiclePresenter) presenter).uploadData(artId, content, imgUrl, imageUrls, "");
            return;
        }
        // The bitmap is first written to a cache file, because the upload client takes a File.
        HttpClient.getInstance().upLoadFile("Upload/upload", saveBitmapFile(thumbnail),
                new UploadCallback<ResponseBody>() {
                    @Override
                    public void onUpLoadSuccess(ResponseBody response) {
                        BaseEntity<SimpleStringEntity> requestBeanBaseEntity = new BaseEntity<>();
                        Type type = new TypeToken<BaseEntity<SimpleStringEntity>>() {
                        }.getType();
                        try {
                            // The body is parsed as BaseEntity<SimpleStringEntity>; status 1 means
                            // success, and data.path is the stored cover path, passed as the last
                            // argument of uploadData.
                            requestBeanBaseEntity = new Gson().fromJson(response.string(), type);
                            if (requestBeanBaseEntity.status == 1) {
                                ((ReleaseArtCiclePresenter) presenter).uploadData(artId, content, imgUrl, imageUrls, requestBeanBaseEntity.data.path);
                            } else {
                                // For any other status the server message is shown and nothing is
                                // published.
                                showToast("" + requestBeanBaseEntity.msg);
                            }
                        } catch (IOException e) {
                            // A failure to read the body is only printed: there is no publish and
                            // no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onUpLoadFail(Throwable e) {
                        // Upload errors show their message and are logged; nothing is published.
                        showToast(e.getMessage());
                        logMessage(e.toString());
                    }

                    @Override
                    public void onProgress(int progress) {
                        logMessage("进度   " + progress);
                    }
                });
    }

    /**
     * Uses android.media.MediaMetadataRetriever through reflection and returns null when no frame
     * is obtained or any step throws one of the caught exceptions.
     */
    public static Bitmap createVideoThumbnail(String videoPath) {
        Class<?> clazz = null;
        Object instance = null;
        Bitmap bitmap = null;
        Method setDataSource;
        Method captureFrame;
        Method release;
        try {
            clazz = Class.forName("android.media.MediaMetadataRetriever");
            instance = clazz.newInstance();
            setDataSource = clazz.getMethod("setDataSource", String.class);
            setDataSource.invoke(instance, videoPath);
            // API level 9 and below use captureFrame; newer levels first try the file's embedded
            // picture, then fall back to getFrameAtTime with no arguments.
            if (Build.VERSION.SDK_INT <= 9) {
                captureFrame = clazz.getMethod("captureFrame");
                bitmap = (Bitmap) captureFrame.invoke(instance);
            } else {
                byte[] data;
                Method getEmbeddedPicture = clazz.getMethod("getEmbeddedPicture");
                data = (byte[]) getEmbeddedPicture.invoke(instance);
                if (data != null) {
                    Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // decodeByteArray returns null for bytes that are not an image, which leaves
                    // the getFrameAtTime fallback in play.
                    if (frame != null) bitmap = frame;
                }
                if (bitmap == null) {
                    Method getFrameAtTime = clazz.getMethod("getFrameAtTime");
                    bitmap = (Bitmap) getFrameAtTime.invoke(instance);
                }
            }
        } catch (IllegalArgumentException e) {
        } catch (RuntimeException e) {
        } catch (InstantiationException ex) {
            Log.e(">>>", "createVideoThumbnail", ex);
        } catch (InvocationTargetException ex) {
            Log.e(">>>", "createVideoThumbnail", ex);
        } catch (ClassNotFoundException ex) {
            Log.e(">>>", "createVideoThumbnail", ex);
        } catch (NoSuchMethodException ex) {
            Log.e(">>>", "createVideoThumbnail", ex);
        } catch (IllegalAccessException ex) {
            Log.e(">>>", "createVideoThumbnail", ex);
        } finally {
            // Runs on success and on failure whenever the retriever was created, releasing it;
            // errors raised here are ignored.
            try {
                if (instance != null) {
                    release = clazz.getMethod("release");
                    release.invoke(instance);
                }
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    public File saveBitmapFile(Bitmap bitmap) {
        // The name is the cache directory string from AppUtils with ".png" appended.
        File file = new File(AppUtils.createCacheDir(AppManager.getInstance().currentActivity()) + ".png");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 keeps full quality; the file is returned even if writing throws, after
            // the stack trace is printed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void releaseSuccess() {
        // Posts an empty string under the "Refresh_Art_Cicle" tag, so subscribers registered for
        // that tag can reload before this screen closes.
        EventBus.getDefault().post("", "Refresh_Art_Cicle");
        showToast("发布成功");
        finish();
    }
}
