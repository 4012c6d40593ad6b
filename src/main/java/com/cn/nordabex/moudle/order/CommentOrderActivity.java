/*
 * Collects a text review and up to six images for one ordered item, uploads each image, then
 * submits the review once every upload has reported back. The goods ids and a refresh entity come
 * from the launch intent. The title bar's right action checks the text, then either submits at
 * once or starts one upload per selected image. Each uploaded path arrives through imagePath,
 * which stores it and sends the review when the count matches the selection. On success the
 * refresh entity is posted on the event bus and the screen closes.
 */
package com.cn.nordabex.moudle.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.CommentOrderBindingBase;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.SelectMediaAdapter;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;
import com.cn.nordabex.moudle.order.view.CommentOrderView;
import com.cn.nordabex.moudle.order.presenter.CommentPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CommentOrderActivity extends BaseMVPNormalActivity implements CommentOrderView {

    /**
     * Grid adapter for the chosen images plus an add tile; it is handed selectedMedia again after
     * each picker result.
     */
    SelectMediaAdapter picAdapter;
    /**
     * Review text captured at submit time and kept in a field so imagePath can reuse it when the
     * last upload returns.
     */
    String commentText;

    private String goodsId, orderGoodsId;
    private RefreshOrderEntity refreshOrderEntity;
    /**
     * Action sheet labels; their index (0 camera, 1 gallery) is the position showAction switches
     * on.
     */
    private String[] actionItems = {"拍照", "从手机上传图片"};

    /**
     * Current image selection: a gallery result replaces it, a camera result is appended to it,
     * and its size is the number of uploads imagePath waits for.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Set in showAction before a picker opens, so onActivityResult knows whether to append or
     * replace.
     */
    private int pickMode = 1;// 0 拍照，1 相册
    /**
     * Server paths returned by uploads for the current submit; each submit starts a new list so
     * results from an earlier tap are not counted.
     */
    List<String> uploadedPaths = new ArrayList<>();

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    /**
     * The refresh entity travels under the "position" key and is read back with
     * getSerializableExtra, so it must be Serializable.
     */
    public static void start(Context context, String orderGoodsId, String goodsId, RefreshOrderEntity entity) {
        Intent intent = new Intent(context, CommentOrderActivity.class);
        intent.putExtra("order_goods_id", orderGoodsId);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("position", entity);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        goodsId = getIntent().getStringExtra("goods_id");
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        // All three extras are read while the title bar is set up; the submit handler below
        // depends on them.
        refreshOrderEntity = (RefreshOrderEntity) getIntent().getSerializableExtra("position");

        titleBarView.setTitleMainText("发表评价").setRightText("提交").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is read when the user taps; an empty field stops here with a prompt and
                // nothing is uploaded.
                commentText = ((CommentOrderBindingBase) binding).commentEdit.getText().toString();
                if (TextUtils.isEmpty(commentText)) {
                    showToast("请输入评价内容");
                } else {
                    uploadedPaths = new ArrayList<>();
                    showLoading();
                    // With no images the review goes out at once with the empty path list;
                    // otherwise sending waits until imagePath has one path per image.
                    if (selectedMedia.isEmpty()) {
                        ((CommentPresenter) presenter).uploadCommentData(orderGoodsId, goodsId, uploadedPaths, commentText);
                    } else {
                        // One upload per item, each using the compressed file path, started in a
                        // loop without waiting for earlier ones to finish.
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            ((CommentPresenter) presenter).uploadPic(selectedMedia.get(i).getCompressPath());
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_comment_order;
    }

    /**
     * Sets the content view only on the first call; later calls return the same binding.
     */
    protected CommentOrderBindingBase inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (CommentOrderBindingBase) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //配置评论图片上传控件
        picAdapter = new SelectMediaAdapter(activity, new SelectMediaAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Storage read, camera and storage write permissions are requested together, and
                // the action sheet opens only if they are granted.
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
            }
        });
        // Caps the grid at six images, the same limit passed to the gallery in showAction.
        picAdapter.setSelectMax(6);
        ((CommentOrderBindingBase) binding).picRecyclerView.setLayoutManager(new FullyGridLayoutManager(activity, 3));
        ((CommentOrderBindingBase) binding).picRecyclerView.setAdapter(picAdapter);
        // A tapped thumbnail opens the full-screen preview only when pictureToVideo returns 1 for
        // its type; other types do nothing.
        picAdapter.setOnItemClickListener((position, v) -> {
            if (PictureMimeType.pictureToVideo(selectedMedia.get(position).getPictureType()) == 1) {
                PictureSelector.create(activity).externalPicturePreview(position, selectedMedia);
            }
        });
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 change the selection; cancelled or other
        // results leave it as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // A camera result is a single shot that is appended. A gallery result is the
                    // whole new selection, because the current selection was passed into
                    // openGallery, so it replaces the list.
                    if (pickMode == 0) {
                        selectedMedia.add(PictureSelector.obtainMultipleResult(data).get(0));
                    } else {
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                    }
                    // The adapter gets the list itself, and notifyDataSetChanged redraws the grid.
                    picAdapter.setList(selectedMedia);
                    picAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public void showAction() {
        ActionSheet.show(activity, actionItems, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        pickMode = 0;
                        CameraUtils.openCamera(activity);
                        break;

                    case 1:
                        pickMode = 1;
                        CameraUtils.openGallery(6, activity, selectedMedia);
                        break;
                }
            }
        });
    }

    /**
     * Creates the presenter, bound to this activity's lifecycle, on the first call and returns the
     * same instance afterwards.
     */
    protected CommentPresenter createPresenter() {
        if (presenter == null) {
            presenter = new CommentPresenter(bindToLifecycle());
        }
        return (CommentPresenter) presenter;
    }

    /**
     * Runs once per finished upload. Example: with three images selected, the first two calls only
     * add paths; the third brings the size to 3, equal to selectedMedia.size(), and sends the
     * review with all three paths.
     */
    @Override
    public void imagePath(String path) {
        uploadedPaths.add(path);
        if (uploadedPaths.size() == selectedMedia.size()) {
            ((CommentPresenter) presenter).uploadCommentData(orderGoodsId, goodsId, uploadedPaths, commentText);
        }
    }

    @Override
    public void commentSuccess() {
        // The "Order_Comment_Success" tag lets subscribers update the reviewed order before this
        // screen finishes.
        EventBus.getDefault().post(refreshOrderEntity, "Order_Comment_Success");

        finish();
    }
}
