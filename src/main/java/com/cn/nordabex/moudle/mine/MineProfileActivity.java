/*
 * Profile screen that loads the user's info from the presenter, shows it in setting rows, and
 * edits one field at a time. Text fields are edited on `ChangeNickNameActivity`, and city and art
 * association on their own pages. Each returns its value through an event-bus tag. The handler for
 * that tag writes the value into the cached `userInfo` and asks the presenter to `update()`.
 * Choice dialogs, birthday picking and avatar upload are handed to the presenter. The avatar is
 * first picked through a permission check, an action sheet and the activity result.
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
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.MineProfileBinding;
import com.cn.nordabex.moudle.address.AddressManageActivity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.presenter.UserInfoEditPresenter;
import com.cn.nordabex.moudle.mine.view.UserInfoView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 个人资料
 */
public class MineProfileActivity extends BaseMVPNormalActivity implements CustomClickListener, UserInfoView {
    /**
     * Records which field was sent to `ChangeNickNameActivity`, because the "CHANGE_NICK_NAME"
     * event carries only the new text. The codes are 0 nickname, 1 real name, 2 detailed address
     * and 3 email.
     */
    private int editField;

    /**
     * Null until `myInfo` arrives. The click handlers that open edit pages break early while it is
     * null.
     */
    UserInfoEntity userInfo;

    public static void start(Context context) {
        Intent starter = new Intent(context, MineProfileActivity.class);
        context.startActivity(starter);
    }


    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_profile;
    }

    protected MineProfileBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MineProfileBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("个人资料");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((MineProfileBinding) binding).setHandleClick(this);
    }

    private static void initTitleBar(View view) {


    }

    @Override
    public void initDatas() {
        ((MineProfileBinding) binding).bankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ((MineProfileBinding) binding).bankItem.setOnClickListener(v ->
        {
            initTitleBar(v);
        });
    }

    @Override
    public void loadData() {
        ((UserInfoEditPresenter) presenter).getMyInfo();
    }

    protected UserInfoEditPresenter getPresenter() {
        if (presenter == null) {
            presenter = new UserInfoEditPresenter(activity, bindToLifecycle());
        }
        return (UserInfoEditPresenter) presenter;
    }

    @Override
    public void myInfo(UserInfoEntity userInfo) {
        // Rows are filled by what each one displays, not by its binding name; for example,
        // `addressItem` shows the nickname and `bankItem` the region. Sex 0 shows male and any
        // other value female. `baidu` equal to 1 shows certified. An empty association shows the
        // not-joined text. The region row concatenates province, city and district, so
        // `userInfo.address` must not be null.
        this.userInfo = userInfo;
        ((MineProfileBinding) binding).addressItem.setRightString(userInfo.nickname);
        ((MineProfileBinding) binding).idCardItem.setRightString(userInfo.sex == 0 ? "男" : "女");
        ((MineProfileBinding) binding).genderItem.setRightString(userInfo.birthday);
        ((MineProfileBinding) binding).phoneItem.setRightString(userInfo.education);
        ((MineProfileBinding) binding).signatureItem.setRightString(userInfo.real_name);
        ((MineProfileBinding) binding).aboutItem.setRightString(userInfo.phone);
        ((MineProfileBinding) binding).birthdayItem.setRightString(userInfo.city);
        ((MineProfileBinding) binding).passwordItem.setRightString(userInfo.detailed_address);
        ((MineProfileBinding) binding).logoutItem.setRightString(userInfo.email);
        ((MineProfileBinding) binding).avatarItem.setRightString(TextUtils.isEmpty(userInfo.association) ? "未加入美术协会" : userInfo.association);
        ((MineProfileBinding) binding).nicknameItem.setRightString(userInfo.baidu == 1 ? "已认证" : "未认证");
        ((MineProfileBinding) binding).bankItem.setRightString(userInfo.address.province + userInfo.address.city + userInfo.address.district);

        // The profile is also cached in `UserManager` so other screens can read the latest data.
        UserManager.getInstence(activity).setUserInfo(userInfo);

        ImageLoader.loadRoundImg(userInfo.header_image, (ImageView) ((MineProfileBinding) binding).emailItem.getView(7));
    }

    /**
     * Returns the cached profile that the event handlers mutate before `update()`. It is null
     * before the first `myInfo`.
     */
    @Override
    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            // Education, sex, Baidu encyclopedia and birthday are chosen through presenter
            // dialogs, not separate pages. These cases do not wait for `userInfo`.
            case R.id.stv_change_edu:
                ((UserInfoEditPresenter) presenter).showChooseEdu();
                break;
            case R.id.stv_change_name:
                if (userInfo == null) break;
                // `editField` is set before the page opens, so the returned text goes to the right
                // field. The last argument passes the same code to the edit page.
                editField = 0;
                ChangeNickNameActivity.start(activity, userInfo.nickname, 0);
                break;
            case R.id.stv_change_real_name:
                if (userInfo == null) break;
                editField = 1;
                ChangeNickNameActivity.start(activity, userInfo.real_name, 1);
                break;
            case R.id.stv_details_address:
                if (userInfo == null) break;
                editField = 2;
                ChangeNickNameActivity.start(activity, userInfo.detailed_address, 2);
                break;
            case R.id.stv_email:
                if (userInfo == null) break;
                editField = 3;
                ChangeNickNameActivity.start(activity, userInfo.email, 3);
                break;
            case R.id.stv_change_sex:
                ((UserInfoEditPresenter) presenter).showChooseSex();

                break;
            case R.id.stv_change_city:
                if (userInfo == null) break;
                CategoryCityActivity.start(activity, userInfo.city);
                break;
            case R.id.stv_baike:
                ((UserInfoEditPresenter) presenter).showChooseBaike();
                break;
            case R.id.stv_art_association:
                if (userInfo == null) break;
                ArtAssociationActivity.start(activity, userInfo.association);
                break;
            case R.id.stv_change_birth:
                ((UserInfoEditPresenter) presenter).chooseBirth();
                break;
            case R.id.stv_change_header_img:
                // Storage-read, camera and storage-write permissions are requested together, and
                // the photo source sheet appears only after all of them succeed.
                BaseActivty.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> permission) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }

                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.stv_change_shipping_address:
                AddressManageActivity.start(activity, 1);
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_NICK_NAME")
    public void nickName(String nickname) {
        // Writes the returned text into the field chosen by the last edit click. A value other
        // than 0 to 3 changes nothing but still calls `update()`. Assumes `userInfo` has been
        // loaded.
        if (editField == 0) {
            getUserInfo().nickname = nickname;
        } else if (editField == 1) {
            getUserInfo().real_name = nickname;
        } else if (editField == 2) {
            getUserInfo().detailed_address = nickname;
        } else if (editField == 3) {
            getUserInfo().email = nickname;
        }
        ((UserInfoEditPresenter) presenter).update();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_CITY")
    public void changeCity(String city) {
        getUserInfo().city = city;
        ((UserInfoEditPresenter) presenter).update();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_ART_ASSOCIATION")
    public void changeArtAssicoation(String association) {
        getUserInfo().association = association;
        ((UserInfoEditPresenter) presenter).update();
    }

    /**
     * The order matters, because `showAction` maps index 0 to the camera and 1 to the gallery.
     */
    private String[] photoSourceItems = {"相机", "相册"};

    public void showAction() {
        ActionSheet.show(activity, photoSourceItems, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0: //相机
                        CameraUtils.openCamera(activity);
                        break;
                    case 1://相册
                        CameraUtils.openGallerySingle(activity);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.print(">>>>" + requestCode);
        // Only a successful picture-selector result is handled. The compressed path of the first
        // selected item is uploaded, so the selection must hold at least one item.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ((UserInfoEditPresenter) presenter).uploadHeadImg(selectList.get(0).getCompressPath());
                    break;
            }
        }
    }
}
