/*
 * Lets the user fill in a work's category, tags, name, size, year, introduction and optional sale
 * and shipping prices, plus a grid of images. The integer type from the start intent drives nearly
 * everything: which controls show, how many images may be picked, which fields are required and
 * which submit path runs. For types 1, 2, 4 and 10, loadData prefills the form by fetching the
 * work by id, and images already on the server are marked with mime type 5. On submit, the work is
 * updated on the server directly, handed to another screen over EventBus, or uploaded through
 * ReleasePresenter, whose uploadImgVideoPath and releaseSuccess callbacks finish the flow.
 * Category and tag pickers are two fragments in a right-side drawer, swapped by switchFragment.
 */
package com.cn.nordabex.moudle.community;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ReleaseWorkerBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.upload.HttpClient;
import com.cn.nordabex.baselib.framework.http.upload.UploadCallback;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.EmojiFilter;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.SelectMediaAdapter;
import com.cn.nordabex.moudle.bean.WorkEntity;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.cn.nordabex.moudle.community.choose.ChooseLableFragment;
import com.cn.nordabex.moudle.community.presenter.ReleasePresenter;
import com.cn.nordabex.moudle.community.view.ReleaseView;
import com.cn.nordabex.moudle.main.ApplyActivityWorkListActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * Acts both as the click handler bound into the layout and as the ReleaseView that the presenter
 * reports uploaded paths and success to.
 */
public class ReleaseWorkerActivity extends BaseMVPNormalActivity implements CustomClickListener, ReleaseView {


    /**
     * Category and tag picker fragments are created lazily on first tap and then kept, so a
     * reopened drawer keeps its earlier state.
     */
    ChooseLableFragment typeChooseFragment;
    ChooseLableFragment themeChooseFragment;
    /**
     * Fragment currently shown in the drawer container; switchFragment hides it before showing
     * another.
     */
    private Fragment currentFragment;
    /**
     * Id from the start intent, used by getWork, delSaleWork, updateWork and uploadChildWorkData;
     * it may be null when the caller has no existing work.
     */
    private String workId;

    /**
     * @param context   上下文
     * @param type      发布类型
     * @param id        作品id
     */
    public static void start(Context context, int type,String id) {
        // The extras "type" and "id" are read back under the same keys in initDatas.
        Intent intent = new Intent(context, ReleaseWorkerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected BasePresenter getPresenter() {
        // Delegates to createPresenter, so repeated calls return the same ReleasePresenter.
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        // Delegates to initBinding, which inflates the layout only once.
        return initBinding();
    }


    /**
     * Stays 0 until initDatas reads the intent extra, so code running earlier sees 0.
     */
    private int type=0; //发布类型
    /**
     * Replaced with a new empty list before every presenter upload.
     */
    private List<String> uploadedPaths = new ArrayList<>();

    /**
     * Server paths sent with an edit, in mediaList order; rebuilt on each submit so repeated taps
     * don't accumulate paths.
     */
    List<String> images;
    /**
     * Tag ids, filled from the loaded work or replaced wholesale by the tag picker's selection.
     */
    private List<String> tags = new ArrayList<>();//标签集合
    /**
     * Category id, set from the loaded work or from the first id picked in the category drawer.
     */
    String workClassId;
    /**
     * Index into mediaList of the item that upload() is handling; it must be reset to 0 before a
     * new chain starts.
     */
    private int uploadIndex = 0;
    /**
     * These values are copied from the form only when the submit button is tapped, then reused by
     * the upload and EventBus paths.
     */
    String workName;
    String size;
    String year;
    String inspiration;
    String price;
    String shipPrice;
    String categoryName;
    String material;

    /**
     * Grid adapter; initDatas calls setSelectMax on it, so initView must already have created it.
     */
    SelectMediaAdapter imageAdapter;
    // 底部操作菜单
    private String[] actionSheetItems = {"拍照", "从手机上传"};
    /**
     * Selected media backing the grid, the preview and every upload; a gallery result replaces the
     * list, a camera result appends to it.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * 0.拍照  1.相册
     */
    private int sourceType = 1;
    /**
     * Chosen in the publish dialog, and turned into entity.show "1" (true) or "2" (false) in
     * uploadImgVideoPath.
     */
    private boolean showOnHomepage = false;   //false:不发表      true;立即发布


    /**
     * Walks mediaList one item at a time by recursion, appending each server path to images so
     * their order matches the grid; when uploadIndex reaches the list size, updateWorkAndFinish
     * sends the edit. Example: [server A, new B, server C] adds A, uploads B and adds its returned
     * path, adds C, then index 3 equals size 3 and the update is sent.
     */
    public void upload(final LocalMedia media) {
        // Items marked 5 are already on the server, so their path is reused and nothing is
        // uploaded.
        if (media.getMimeType() == 5) {
            images.add(media.getPath());
            uploadIndex++;
            if (uploadIndex == mediaList.size()) {
                updateWorkAndFinish();
            } else {
                upload(mediaList.get(uploadIndex));
            }
        } else {
            // Uploads the compressed file, so a picker-produced item needs a compress path; the
            // next item only starts after this callback, keeping uploads sequential.
            HttpClient.getInstance().upLoadFile("Upload/upload", new File(media.getCompressPath()), new UploadCallback<ResponseBody>() {
                @Override
                public void onUpLoadSuccess(ResponseBody responses) {
                    String data = "";
                    BaseEntity<SimpleStringEntity> entity = new BaseEntity<>();
                    // The TypeToken keeps the generic BaseEntity<SimpleStringEntity> type that
                    // Gson needs to fill entity.data.
                    Type type = new TypeToken<BaseEntity<SimpleStringEntity>>() {
                    }.getType();
                    try {
                        data = responses.string();
                        entity = new Gson().fromJson(data, type);
                        // Only status 1 continues the chain; any other status hides the loading
                        // view, shows the server message and stops without updating the work.
                        if (entity.status == 1) {
                            images.add(entity.data.path);
                            uploadIndex++;
                            if (uploadIndex == mediaList.size()) {
                                updateWorkAndFinish();
                            } else {
                                upload(mediaList.get(uploadIndex));
                            }
                        } else {
                            hideLoading();
                            showToast("" + entity.msg);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onUpLoadFail(Throwable t) {
                    // A failed upload hides the loading view and stops the chain; later items are
                    // not uploaded and no message is shown.
                    LogUtils.e("path = " + t.toString());
                    hideLoading();


                }

                @Override
                public void onProgress(int progress) {
                    // Progress is only logged; nothing in the UI reflects it.
                    LogUtils.e(" path progress" + progress);

                }
            });
        }

    }

    /**
     * Sends the edit with the collected images; when the sale switch is off, "0" goes as sale
     * flag, price and shipping price regardless of what was typed, and swFirst sets the last flag
     * to "1" or "0". On success it posts an empty string under "Refresh_web" and closes the
     * screen.
     */
    private void updateWorkAndFinish() {
        ApiClient.getInstance().updateWork(workId, workClassId, workName, size, year, inspiration,
                ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? "1" : "0",
                ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? price : "0",
                ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? shipPrice : "0",
                images, tags,
                ((ReleaseWorkerBinding) binding).swFirst.isChecked() ? "1" : "0")
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        showToast("编辑成功");
                        EventBus.getDefault().post("", "Refresh_web");
                        finish();
                    }
                });

    }

    /**
     * Sets the content view only on the first call; later calls cast and return the existing
     * binding.
     */
    protected ReleaseWorkerBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }

        return (ReleaseWorkerBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_release_worker;
    }

    /**
     * Configures the drawer so it cannot be swiped open (only switchFragment opens it), blocks
     * emoji in the text fields, caps the introduction at 500 characters, and builds the
     * three-column image grid.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        ((ReleaseWorkerBinding) binding).drawerLayout.setScrimColor(Color.parseColor("#80000000"));
        ((ReleaseWorkerBinding) binding).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        ((ReleaseWorkerBinding) binding).setHandleClick(this);


        ((ReleaseWorkerBinding) binding).etPrice.setFilters(new InputFilter[]{new EmojiFilter()});
        ((ReleaseWorkerBinding) binding).etPhone.setFilters(new InputFilter[]{new EmojiFilter()});
        ((ReleaseWorkerBinding) binding).etName.setFilters(new InputFilter[]{new EmojiFilter()});
        ((ReleaseWorkerBinding) binding).etAddress.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(500)});


        // Captured so the lambdas below can call this activity's private methods.
        final ReleaseWorkerActivity activity = this;

        // The adapter's add-slot callback starts the permission request, which opens the camera or
        // gallery menu.
        imageAdapter = new SelectMediaAdapter(this.activity,
                () -> activity.requestPermissionAndShowAction());


        // At this point type has usually not been read from the intent yet, since initDatas does
        // that.
        imageAdapter.setType(type);
        //最多选取六张图
        imageAdapter.setSelectMax(6);

        ((ReleaseWorkerBinding) binding).rvPics.setLayoutManager(new FullyGridLayoutManager(this.activity, 3));
        ((ReleaseWorkerBinding) binding).rvPics.setAdapter(imageAdapter);
        // Tapping an image opens the full-screen preview at that position.
        imageAdapter.setOnItemClickListener((position, v) -> {
            activity.previewImage(position, v);
        });
    }

    /**
     * Type 4 is read-only, so adding images is ignored; otherwise the action sheet appears only
     * after the permission callback reports success.
     */
    private void requestPermissionAndShowAction() {
        if (type == 4) {
            return;
        }

        BaseActivty.requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
                showAction();
            }

            @Override
            public void permissionDenied(List<String> deniedList) {
                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 预览选中图片
     */
    private void previewImage(int position, View v) {
        // Builds one view per mediaList entry so the browser's indices match the grid; items
        // marked 5 show their server path, the others their compressed file.
        ImageBrowser imageBrowser = new ImageBrowser(this.activity);
        imageBrowser.setIndicatorStyle(2);
        imageBrowser.setSaveTextMargin(0, 0, 0, 5000);
        for (int i = 0; i < mediaList.size(); i++) {
            ImageView imageView = new ImageView(this.activity);
            if (mediaList.get(i).getMimeType() == 5) {
                imageBrowser.addImageView(imageView, mediaList.get(i).getPath());
            } else {
                imageBrowser.addImageView(imageView, mediaList.get(i).getCompressPath());
            }

        }

        // The position comes from the adapter and is assumed to match the same index in mediaList.
        imageBrowser.startPreActivity(position);
    }

    /**
     * Only successful results of the picture selector request are handled; a cancelled pick leaves
     * mediaList unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // sourceType, set in showAction, decides between appending one camera shot and
                    // replacing the whole list with the gallery selection.
                    if (sourceType == 0) {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        // The camera returns a single item; it is appended so earlier picks,
                        // including server images, stay in the grid.
                        mediaList.add(list.get(0));

                    } else {
                        // Gallery results replace mediaList with a new list, so the adapter must
                        // be given the new reference below.
                        mediaList = PictureSelector.obtainMultipleResult(data);

                    }
                    imageAdapter.setList(mediaList);
                    imageAdapter.notifyDataSetChanged();
                    break;

            }
        }
    }

    /**
     * 弹出操作选项框
     */
    public void showAction() {

        // Item index 0 is the camera and index 1 the gallery, matching the order of
        // actionSheetItems.
        ActionSheet.show(this.activity, actionSheetItems, position -> {
            switch (position) {
                case 0:
                    // Stored so onActivityResult knows the result came from the camera.
                    sourceType = 0;
                    CameraUtils.openCamera(activity);
                    break;
                case 1:
                    // The gallery allows six picks, or one for types 3, 5, 6 and 7, matching the
                    // limit initDatas sets on the adapter.
                    sourceType = 1;
                    //选择相册
                    CameraUtils.openGallery(type != 3 && type != 5 && type != 6 && type != 7 ? 6 : 1, activity, mediaList);
                    break;

                default:
                    break;
            }
        });

    }


    @Override
    public void initDatas() {
        // Reads the launch extras and adapts the form: types 1 and 2 get a delete button and a
        // save label; the others hide the delete button and use a publish label.
        type = getIntent().getIntExtra("type", 0);
        workId = getIntent().getStringExtra("id");


        if (type == 1 || type == 2) {
            ((ReleaseWorkerBinding) binding).tvSecond.setText("保存");
            ((ReleaseWorkerBinding) binding).tvFirst.setVisibility(View.VISIBLE);
        } else {
            ((ReleaseWorkerBinding) binding).tvSecond.setText("发布");
            ((ReleaseWorkerBinding) binding).tvFirst.setVisibility(View.GONE);
        }

        // These types hide llayoutFirst and its divider, so swFirst is not shown to the user for
        // them.
        if (type == 3 || type == 4 || type == 5|| type == 6|| type == 7|| type == 9) {
            ((ReleaseWorkerBinding) binding).llayoutFirst.setVisibility(View.GONE);
            ((ReleaseWorkerBinding) binding).viewDivider.setVisibility(View.GONE);
        }
        // Single-image types; must match the gallery limit used in showAction.
        if (type == 3 || type == 5 || type == 6 || type == 7) {
            imageAdapter.setSelectMax(1);
        }

        // For types 6, 7 and 8 the introduction is optional, matching the checks in the submit
        // handler that skip it for these types.
        if (type == 7 || type == 8||type == 6) {
            ((ReleaseWorkerBinding) binding).etAddress.setHint("作品介绍(非必填)");
        }


        ((ReleaseWorkerBinding) binding).tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the work by id; on success it posts "Refresh_web" and closes. This
                // request is not bound to the lifecycle.
                ApiClient.getInstance().delSaleWork(workId)
                        .safeSubscribe(new ProgressSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                showToast("删除成功");
                                EventBus.getDefault().post("", "Refresh_web");
                                finish();
                            }
                        });
            }
        });
        ((ReleaseWorkerBinding) binding).tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Field names don't match their contents: etPrice holds the work name, etPhone the
                // size, etName the year, etAddress the introduction, tvSixth the category and
                // tvFourth the tag text.
                categoryName = ((ReleaseWorkerBinding) binding).tvSixth.getText().toString();
                material = ((ReleaseWorkerBinding) binding).tvFourth.getText().toString();
                workName = ((ReleaseWorkerBinding) binding).etPrice.getText().toString();
                size = ((ReleaseWorkerBinding) binding).etPhone.getText().toString();
                year = ((ReleaseWorkerBinding) binding).etName.getText().toString();
                inspiration = ((ReleaseWorkerBinding) binding).etAddress.getText().toString();


                // Checks run in order and the first empty field shows a toast and stops the
                // submit; tags and introduction are not required for types 6, 7 and 8.
                if (TextUtils.isEmpty(categoryName)) {
                    showToast("请选择类别");
                    return;
                }
                if (type != 8 && type != 6 && type != 7 && TextUtils.isEmpty(material)) {
                    showToast("请选择题材");
                    return;
                }
                if (TextUtils.isEmpty(workName)) {
                    showToast("请填写名称");
                    return;
                }
                if (TextUtils.isEmpty(size)) {
                    showToast("请填写尺寸");
                    return;
                }
                if (TextUtils.isEmpty(year)) {
                    showToast("请填写年份");
                    return;
                }
                if (type != 8 && type != 6 && type != 7 && TextUtils.isEmpty(inspiration)) {
                    showToast("请填写作品介绍");
                    return;
                }

                // Price and shipping price are read and required only when the sale switch is on;
                // otherwise the old values stay in the fields but "0" is sent.
                if (((ReleaseWorkerBinding) binding).swSecond.isChecked()) {
                    price = ((ReleaseWorkerBinding) binding).etTitle.getText().toString();
                    shipPrice = ((ReleaseWorkerBinding) binding).etContent.getText().toString();
                    if (TextUtils.isEmpty(price)) {
                        showToast("请填写价格");
                        return;
                    }
                    if (TextUtils.isEmpty(shipPrice)) {
                        showToast("请填写运费");
                        return;
                    }

                }

                // Edit path for types 1 and 2: if every image is already on the server, the update
                // goes out at once; otherwise the whole list goes through the upload chain.
                if (type == 1 || type == 2) {
                    showLoading();
                    images = new ArrayList<>();
                    // Holds the items that still need uploading; only its emptiness is used.
                    List<LocalMedia> del = new ArrayList<>();
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).getMimeType() == 5) {
                            images.add(mediaList.get(i).getPath());
                        } else {
                            del.add(mediaList.get(i));
                        }
                    }
                    if (del.isEmpty()) {
                        // Same request and success handling as updateWorkAndFinish, built from the
                        // paths gathered just above.
                        ApiClient.getInstance().updateWork(workId, workClassId, workName, size, year, inspiration, ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? "1" : "0",
                                ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? price : "0",
                                ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? shipPrice : "0"
                                , images, tags, ((ReleaseWorkerBinding) binding).swFirst.isChecked() ? "1" : "0")
                                .compose(bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        showToast("编辑成功");
                                        EventBus.getDefault().post("", "Refresh_web");
                                        finish();
                                    }
                                });
                    } else {
                        // Cleared again because the upload chain re-adds server paths itself;
                        // keeping the loop's paths would list them twice.
                        images = new ArrayList<>();
                        uploadIndex = 0;
                        upload(mediaList.get(uploadIndex));
                    }
                } else if (type == 4) {
                    images = new ArrayList<>();
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).getMimeType() == 5) {
                            images.add(mediaList.get(i).getPath());
                        }
                    }

                    WorkEntity entity = new WorkEntity();

                    entity.images = images;
                    entity.tags = tags;
                    entity.work_class_id = workClassId;
                    entity.size = size;
                    entity.year = year;
                    entity.inspiration = inspiration;
                    entity.is_sale = "0";
                    entity.price = "0";
                    entity.ship_price = "0";
                    entity.work_name = workName;

                    EventBus.getDefault().post(entity, "choose_release_work");
                    finish();
                } else if (type == 3 || type == 5 || type == 6 || type == 7) {
                    // Types 3, 5, 6 and 7 require at least one image; the presenter uploads them
                    // and then calls uploadImgVideoPath.
                    if (mediaList.isEmpty()) {
                        showToast("请上传图片");
                        return;
                    }

                    // Only logged-in users are asked whether to publish on their homepage; guests
                    // always get showOnHomepage false.
                    if (UserManager.getInstence(activity).isLogin()) {
                        AlertDialogUtil.show(activity, "是否发表作品于个人主页", "暂不发表", "立即发表", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Any button other than the positive one counts as not publishing;
                                // both choices then start the same upload.
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    showOnHomepage = true;
                                    showLoading();
                                    uploadedPaths = new ArrayList<>();
                                    ((ReleasePresenter) presenter).upload(mediaList);

                                } else {
                                    showOnHomepage = false;
                                    showLoading();
                                    uploadedPaths = new ArrayList<>();
                                    ((ReleasePresenter) presenter).upload(mediaList);
                                }
                            }
                        });
                    } else {
                        showOnHomepage = false;
                        showLoading();
                        uploadedPaths = new ArrayList<>();
                        ((ReleasePresenter) presenter).upload(mediaList);
                    }

                }
                else if (type == 8) {
                    // Type 8 also needs at least one image; its upload ends in uploadChildWorkData
                    // inside uploadImgVideoPath.
                    if (mediaList.isEmpty()) {
                        showToast("请上传图片");
                        return;
                    }
                    showLoading();
                    uploadedPaths = new ArrayList<>();
                    ((ReleasePresenter) presenter).upload(mediaList);
                }
                else if (type == 9) {
                    // Type 9 needs at least one image; uploadImgVideoPath then opens the apply
                    // list screen.
                    if (mediaList.isEmpty()) {
                        showToast("请上传图片");
                        return;
                    }
                    showLoading();
                    uploadedPaths = new ArrayList<>();
                    ((ReleasePresenter) presenter).upload(mediaList);
                }
                else {

                    // Any other type, including 0 and 10, uploads and then goes through
                    // uploadWorkData.
                    if (mediaList.isEmpty()) {
                        showToast("请上传图片");
                        return;
                    }
                    showLoading();
                    uploadedPaths = new ArrayList<>();
                    ((ReleasePresenter) presenter).upload(mediaList);
                }
            }
        });


        ((ReleaseWorkerBinding) binding).swSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The sale switch shows or hides the price section; loadData checking it also
                // triggers this listener.
                if (b) {

                    ((ReleaseWorkerBinding) binding).llayoutSecond.setVisibility(View.VISIBLE);
                } else {

                    ((ReleaseWorkerBinding) binding).llayoutSecond.setVisibility(View.GONE);
                }
            }
        });
        // Together with the early returns in the pickers and in requestPermissionAndShowAction,
        // this leaves type 4 unable to change the work.
        if (type == 4) {
            ((ReleaseWorkerBinding) binding).etPrice.setEnabled(false);
            ((ReleaseWorkerBinding) binding).etPhone.setEnabled(false);
            ((ReleaseWorkerBinding) binding).etName.setEnabled(false);
            ((ReleaseWorkerBinding) binding).etAddress.setEnabled(false);
        }
    }


    /**
     * Only types 1, 2, 4 and 10 load an existing work; the fee text is fetched for every type.
     */
    @Override
    public void loadData() {

        if (type == 1 || type == 2 || type == 4 || type == 10) {
            ApiClient.getInstance().getWork(workId)
                    .safeSubscribe(new ProgressSubscriber<WorksEntity>() {
                        @Override
                        public void _onNext(WorksEntity entity) {
                            ((ReleaseWorkerBinding) binding).tvSixth.setText(entity.category.name);
                            ((ReleaseWorkerBinding) binding).etPrice.setText(entity.name);
                            // Tag names are joined with a trailing space for display while their
                            // ids are appended to tags. Example: tags {3,"A"} and {7,"B"} give the
                            // text "A B " and tags ["3","7"].
                            String tag = "";
                            for (int i = 0; i < entity.tags.size(); i++) {
                                tag = tag + entity.tags.get(i).name + " ";
                                tags.add(entity.tags.get(i).id + "");
                            }
                            workClassId = entity.category.id + "";
                            ((ReleaseWorkerBinding) binding).tvFourth.setText(tag);
                            ((ReleaseWorkerBinding) binding).etPhone.setText(entity.size);
                            ((ReleaseWorkerBinding) binding).etName.setText(entity.year);
                            ((ReleaseWorkerBinding) binding).etAddress.setText(entity.inspiration);
                            // Each gallery image becomes a LocalMedia marked 5 so submit and
                            // preview treat it as already on the server.
                            for (int i = 0; i < entity.gallery.size(); i++) {
                                // 类型5标记已在服务器上的图片，提交时不再上传
                                LocalMedia localMedia = new LocalMedia(entity.gallery.get(i).image,
                                        10L, false, i, 1, 5);
                                mediaList.add(localMedia);
                            }
                            imageAdapter.setList(mediaList);
                            imageAdapter.notifyDataSetChanged();
                            // Only is_sale 1 fills price and shipping price; any other value turns
                            // the sale switch off.
                            if (entity.is_sale == 1) {
                                ((ReleaseWorkerBinding) binding).swSecond.setChecked(true);
                                ((ReleaseWorkerBinding) binding).etTitle.setText(entity.price);
                                ((ReleaseWorkerBinding) binding).etContent.setText(entity.ship_price);
                            } else {
                                ((ReleaseWorkerBinding) binding).swSecond.setChecked(false);
                            }
                            ((ReleaseWorkerBinding) binding).swFirst.setChecked(entity.collect == 1 ? true : false);
                            // For type 4 the selection limit is set to the loaded image count and
                            // sale is forced off.
                            if (type == 4) {
                                imageAdapter.setType(type);
                                imageAdapter.setSelectMax(entity.gallery.size());
                                ((ReleaseWorkerBinding) binding).swSecond.setChecked(false);
                            }

                        }
                    });
        }
        // A non-"0" fee string is shown as a percentage, e.g. "5" gives "...收取5%..."; errors are
        // ignored, so the label keeps its layout text.
        ApiClient.getInstance().getShouXuFei("transaction_fee")
                .compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<String>() {
            @Override
            public void _onNext(String s) {
                if (!s.equals("0")) {
                    ((ReleaseWorkerBinding) binding).tvThird.setText("(交易成功后，平台将收取" + s + "%作为交易手续费)");
                }
            }

            @Override
            public void _onError(String msg) {

            }
        });

    }

    /**
     * Creates the presenter once, bound to the activity lifecycle, and reuses it afterwards.
     */
    protected ReleasePresenter createPresenter() {

        if (presenter == null) {
            presenter = new ReleasePresenter(bindToLifecycle());
        }
        return (ReleasePresenter) presenter;
    }

    /**
     * Opens the category or tag drawer; type 4 returns early so the read-only work can't change.
     */
    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.stv_choose_type:
                if (type == 4) {
                    return;
                }
                if (typeChooseFragment == null) {
                    typeChooseFragment = ChooseLableFragment.newInstance(5);
                    typeChooseFragment.setChooseLableCallBack(new ChooseLableFragment.ChooseCallback() {
                        @Override
                        public void chooseLables(ArrayList<String> selects, String selectTexts, int type) {
                            ((ReleaseWorkerBinding) binding).tvSixth.setText(selectTexts);
                            // Only the first selected id is kept as the category, so the picker
                            // must return at least one id.
                            workClassId=selects.get(0);
                            ((ReleaseWorkerBinding) binding).drawerLayout.closeDrawer(Gravity.END);

                        }

                    });
                }
                switchFragment(typeChooseFragment);

                break;
            // The close icon finishes without saving or confirming.
            case R.id.iv_finish:
                finish();
                break;
            case R.id.stv_choose_theme:
                if (type == 4) {
                    return;
                }
                if (themeChooseFragment == null) {
                    themeChooseFragment = ChooseLableFragment.newInstance(4);
                    themeChooseFragment.setChooseLableCallBack(new ChooseLableFragment.ChooseCallback() {
                        @Override
                        public void chooseLables(ArrayList<String> selects, String selectTexts, int type) {
                            ((ReleaseWorkerBinding) binding).tvFourth.setText(selectTexts);
                            // Replaces tags with the picker's list, dropping any ids loaded from
                            // the server.
                            tags = selects;
                            ((ReleaseWorkerBinding) binding).drawerLayout.closeDrawer(Gravity.END);
                        }

                    });
                }
                switchFragment(themeChooseFragment);
                break;
        }
    }

    /**
     * Left empty; no title bar setup is done here.
     */
    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {

    }

    /**
     * Keeps one picker fragment visible in the drawer container: the same target just reopens the
     * drawer, the first one is added, a new one is added while hiding the current, and a known one
     * is shown while hiding the current.
     */
    public void switchFragment(Fragment target) {
        if (currentFragment == target) {
            ((ReleaseWorkerBinding) binding).drawerLayout.openDrawer(Gravity.END);
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            //首次加载
            transaction.add(R.id.fflayout_choose_layble, target).commit();
        } else if (!target.isAdded()) {
            //目标页面未被加载过，隐藏当前页面并添加
            transaction.hide(currentFragment).add(R.id.fflayout_choose_layble, target).commit();
        } else {
            //目标页面已加载，直接显示

            transaction.hide(currentFragment).show(target).commitAllowingStateLoss();
        }
        // Must be updated before the next call so that call hides the right fragment.
        currentFragment = target;
        ((ReleaseWorkerBinding) binding).drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Called with the uploaded paths in mediaList order. Types 3 and 6 post to
     * "choose_release_work", types 5 and 7 to "choose_release_work_two", and these types close
     * here. Types 8 and other uncovered types instead send the work through the presenter and stay
     * open until releaseSuccess.
     */
    @Override
    public void uploadImgVideoPath(List<String> tpths) {
        if (type == 3 || type == 6) {

            WorkEntity entity = new WorkEntity();

            entity.images = tpths;
            entity.tags = tags;
            entity.work_class_id = workClassId;
            entity.size = size;
            entity.year = year;
            entity.inspiration = inspiration;
            entity.is_sale = "0";
            entity.price = "0";
            entity.ship_price = "0";
            entity.work_name = workName;
            // Both branches differ only in the show value: "1" when publishing to the homepage,
            // "2" otherwise.
            if (showOnHomepage) {
                entity.show = "1";
                EventBus.getDefault().post(entity, "choose_release_work");
                hideLoading();
                finish();

            } else {
                entity.show = "2";
                EventBus.getDefault().post(entity, "choose_release_work");
                hideLoading();
                finish();
            }
        } else if (type == 5 || type == 7) {

            WorkEntity entity = new WorkEntity();

            entity.images = tpths;
            entity.tags = tags;
            entity.work_class_id = workClassId;
            entity.size = size;
            entity.year = year;
            entity.inspiration = inspiration;
            entity.is_sale = "0";
            entity.price = "0";
            entity.ship_price = "0";
            entity.work_name = workName;
            if (showOnHomepage) {
                entity.show = "1";
                EventBus.getDefault().post(entity, "choose_release_work_two");
                hideLoading();
                finish();

            } else {
                entity.show = "2";
                EventBus.getDefault().post(entity, "choose_release_work_two");
                hideLoading();
                finish();
            }
        } else if (type == 9) {
            WorkEntity entity = new WorkEntity();

            entity.images = tpths;
            entity.tags = tags;
            entity.work_class_id = workClassId;
            entity.size = size;
            entity.year = year;
            entity.inspiration = inspiration;
            entity.is_sale = "0";
            entity.price = "0";
            entity.ship_price = "0";
            entity.work_name = workName;
            entity.show = "2";
            EventBus.getDefault().post(entity, "choose_release_work_two");
            hideLoading();
            List<WorkEntity> entities = new ArrayList<>();
            entities.add(entity);
            ApplyActivityWorkListActivity.start(activity, 5, entities, 10);

            finish();
        } else if (type == 8) {
            ((ReleasePresenter) presenter).uploadChildWorkData(workId, workClassId, workName, size, year, inspiration,
                    ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? "1" : "0",
                    ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? price : "0",
                    ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? shipPrice : "0",
                    tpths, tags, ((ReleaseWorkerBinding) binding).swFirst.isChecked() ? "1" : "0"
            );
        }
        else {

            ((ReleasePresenter) presenter).uploadWorkData(workClassId, workName, size, year, inspiration,
                    ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? "1" : "0",
                    ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? price : "0",
                    ((ReleaseWorkerBinding) binding).swSecond.isChecked() ? shipPrice : "0",
                    tpths, tags, ((ReleaseWorkerBinding) binding).swFirst.isChecked() ? "1" : "0"
            );
        }


    }

    /**
     * 作品上传 成功
     */
    @Override
    public void releaseSuccess() {
        // Presenter callback after a successful save: hides the loading view and closes; no
        // refresh event is posted here.
        hideLoading();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open picker drawer first and leaves the screen only when the drawer is
        // closed.
        if (((ReleaseWorkerBinding) binding).drawerLayout.isDrawerOpen(Gravity.END)) {
            ((ReleaseWorkerBinding) binding).drawerLayout.closeDrawer(Gravity.END);
        } else {
            finish();
        }
    }


}
