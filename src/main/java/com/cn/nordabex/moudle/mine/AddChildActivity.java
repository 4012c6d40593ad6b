/*
 * Collects a child profile (avatar, nickname, sex, birthday, school, intro) and either creates it
 * or saves edits, depending on the auctionType extra passed to start. loadData takes the optional
 * entity from the intent and fills the rows via myInfo. Tapping a row opens an editor or a picker,
 * and text edits come back through the CHANGE_NICK_NAME event, routed to a field by editField. The
 * confirm button validates every field, calls addChild or updateChild, posts ADD_CHILD_SUCCESS and
 * closes. childEntity is the one shared record that row edits, the presenter and submission all
 * work on.
 */
package com.cn.nordabex.moudle.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.listener.OnCustomClickListener;
import com.cn.nordabex.baselib.framework.base.listener.PermissionListener;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityAddChildBinding;
import com.cn.nordabex.moudle.bean.ChildAccountListEntity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.mine.presenter.UserInfoPresenter;
import com.cn.nordabex.moudle.mine.view.ChildAccountView;
import com.luck.picture.lib.PictureSelector;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Deprecated
public class AddChildActivity extends BaseMVPNormalActivity implements OnCustomClickListener, ChildAccountView {


    //编辑的文本的类型
    private int editField;

    /**
     * Null in add mode until getUserInfo creates it. In edit mode it holds the entity passed in
     * the intent.
     */
    ChildAccountListEntity childEntity;


    //0添加小孩 1编辑小孩
    private int auctionType;


    /**
     * The entity is passed as a Serializable extra and read back in loadData. Pass null with
     * auctionType 0 to add a new child.
     */
    public static void start(Context context, int auctionType, ChildAccountListEntity entity) {
        Intent intent = new Intent(context, AddChildActivity.class);
        intent.putExtra("auctionType", auctionType);
        intent.putExtra("accountListEntity", entity);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    /**
     * Inflates the layout only once and reuses the stored binding afterwards, so repeated calls
     * return the same instance.
     */
    protected ActivityAddChildBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());

        }
        return (ActivityAddChildBinding) binding;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityAddChildBinding) binding).setHandleClick(this);

    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("添加儿童")
                .setRightText("发表作品")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is hidden when auctionType is 0, so this is reached only in
                        // edit mode, where childEntity came from the intent and has an id.
                        ReleaseWorkerActivity.start(activity, 8, childEntity.id);
                    }
                });

        auctionType = getIntent().getIntExtra("auctionType", 0);

        if (auctionType == 0) {
            titleBarView.setRightVisible(false);
        }


    }

    @Override
    public void initDatas() {

        // Any non-zero auctionType is treated as edit mode and labels the button for saving.
        if (auctionType == 0) {
            ((ActivityAddChildBinding) binding).radiusTextView.setText("确认新增");
        } else {
            ((ActivityAddChildBinding) binding).radiusTextView.setText("确认保存");
        }
        ((ActivityAddChildBinding) binding).radiusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Makes sure childEntity exists, so the checks below never see a null record when
                // nothing was passed in.
                getUserInfo();
                if (TextUtils.isEmpty(childEntity.image)) {
                    ToastUtil.show("请选择头像");
                    return;
                }
                if (TextUtils.isEmpty(childEntity.name)) {
                    ToastUtil.show("请输入昵称");
                    return;
                }
                // A sex of -1 means none has been chosen. 0 and 1 are the values myInfo displays.
                if (childEntity.sex == -1) {
                    ToastUtil.show("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(childEntity.birthday)) {
                    ToastUtil.show("请选择生日");
                    return;
                }
                if (TextUtils.isEmpty(childEntity.school)) {
                    ToastUtil.show("请输入学校名称");
                    return;
                }
                if (TextUtils.isEmpty(childEntity.intro)) {
                    ToastUtil.show("请输入简介");
                    return;
                }


                if (auctionType == 0) {
                    // Sex is sent as text, so sex 1 is sent as "1". Only edits use the id, so
                    // adding omits it.
                    ApiClient.getInstance().addChild(childEntity.image, childEntity.name, String.valueOf(childEntity.sex), childEntity.birthday, childEntity.school, childEntity.intro)
                            .compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<ChildAccountListEntity>() {
                        @Override
                        public void _onNext(ChildAccountListEntity childAccountListEntity) {
                            ToastUtil.show("添加成功");
                            // Both branches post the same tag with the server's entity, so a
                            // listener refreshes the same way after an add or an edit.
                            EventBus.getDefault().post(childAccountListEntity, "ADD_CHILD_SUCCESS");
                            finish();
                        }
                    });
                } else {
                    ApiClient.getInstance().updateChild(childEntity.id, childEntity.image, childEntity.name, String.valueOf(childEntity.sex), childEntity.birthday, childEntity.school, childEntity.intro)
                            .compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<ChildAccountListEntity>() {
                        @Override
                        public void _onNext(ChildAccountListEntity childAccountListEntity) {
                            ToastUtil.show("修改成功");
                            EventBus.getDefault().post(childAccountListEntity, "ADD_CHILD_SUCCESS");
                            finish();

                        }
                    });
                }


            }
        });


    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_child;
    }

    @Override
    public void loadData() {

        // Absent in add mode, so the form starts blank and myInfo is skipped.
        childEntity = (ChildAccountListEntity) getIntent().getSerializableExtra("accountListEntity");

        if (childEntity != null) {
            myInfo(childEntity);

        }


    }


    @Override
    public void onCustomClick(View v) {

        switch (v.getId()) {


            //点击修改头像
            case R.id.stv_change_header_img:

                // The camera and storage permissions are all requested before the chooser opens.
                // If any is denied, a toast is shown instead.
                BaseActivty.requestPresmision(new PermissionListener() {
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
            //修改昵称
            case R.id.stv_change_name:

                editField = 0;
                // The row text comes back through getName, which writes it to name because
                // editField is 0.
                ChangeNickNameActivity.start(activity, childEntity.name, 0);


                break;


            //选择性别
            case R.id.stv_change_sex:
                ((UserInfoPresenter) presenter).showChooseSex();
                break;
            //个人介绍
            case R.id.stv_intro:
                editField = 2;
                // editField 2 sends the returned text to intro.
                EditMineDescActivity.start(activity, childEntity.intro, 4);

                break;
            //学校
            case R.id.stv_school_name:

                editField = 1;
                // Reuses the nickname editor for the school name. editField 1 makes getName store
                // the result as school.
                ChangeNickNameActivity.start(activity, childEntity.school, 4);

                break;
            //修改生日
            case R.id.stv_change_birth:
                ((UserInfoPresenter) presenter).chooseBirth();
                break;
        }


    }


    /**
     * Receives edited text for name, school or intro. editField's default of 0 means text arriving
     * before any row was tapped is stored as the name.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_NICK_NAME")
    public void getName(String name) {


        switch (editField) {


            case 0:

                childEntity.name = name;

                ((ActivityAddChildBinding) binding).superTextViewThree.setRightString(name);

                break;
            case 1:
                childEntity.school = name;

                ((ActivityAddChildBinding) binding).superTextViewSix.setRightString(name);
                break;
            case 2:
                childEntity.intro = name;
                ((ActivityAddChildBinding) binding).superTextViewFive.setRightString(name);
                break;
        }


    }

    /**
     * Positions must match the index cases in showAction: 0 opens the camera, 1 the gallery.
     */
    private String sheetItems[] = {"相机", "相册"};

    public void showAction() {
        ActionSheet.show(activity, sheetItems, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int index) {


                switch (index) {

                    case 0:
                        //打开拍照
                        CameraUtils.openCamera(activity);

                        break;
                    case 1:
                        //打开相册
                        CameraUtils.openGallerySingle(activity);


                        break;

                    default:
                        break;
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled picks are ignored, so the avatar and upload stay unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 188:


                    // Only the first selected picture is used. Its compressed path is shown at
                    // once and then passed to the presenter to upload.
                    ImageLoader.loadRoundImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), (ImageView) ((ActivityAddChildBinding) binding).superTextViewTwo.getView(7));

                    ((UserInfoPresenter) presenter).uploadHeadImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    break;


            }

        }

    }


    /**
     * 更新个人信息
     *
     * @param accountListEntity
     */
    @Override
    public void myInfo(ChildAccountListEntity accountListEntity) {

        // Sex 1 shows as girl and 0 as boy. Any other value, such as -1, leaves the row text
        // unchanged.
        if (accountListEntity.sex == 1)
            ((ActivityAddChildBinding) binding).superTextViewFour.setRightString("女");
        else if (accountListEntity.sex == 0)
            ((ActivityAddChildBinding) binding).superTextViewFour.setRightString("男");

        ((ActivityAddChildBinding) binding).superTextViewThree.setRightString(accountListEntity.name);
        ((ActivityAddChildBinding) binding).superTextViewSix.setRightString(accountListEntity.school);
        ((ActivityAddChildBinding) binding).superTextViewOne.setRightString(accountListEntity.birthday);
        ((ActivityAddChildBinding) binding).superTextViewFive.setRightString(accountListEntity.intro);
        // The image is loaded whether or not it is empty, so a child with no avatar still triggers
        // a load.
        ImageLoader.loadRoundImg(accountListEntity.image, (ImageView) ((ActivityAddChildBinding) binding).superTextViewTwo.getView(7));

    }

    /**
     * Creates the record on first use, so callers get a non-null entity.
     */
    @Override
    public ChildAccountListEntity getUserInfo() {
        if (childEntity == null) {
            childEntity = new ChildAccountListEntity();
        }
        return childEntity;
    }

    /**
     * Builds the presenter once and binds it to this activity's lifecycle. Later calls return the
     * same presenter.
     */
    protected UserInfoPresenter createPresenter() {
        if (presenter == null) {
            presenter = new UserInfoPresenter(activity, bindToLifecycle());
        }
        return (UserInfoPresenter) presenter;
    }
}
