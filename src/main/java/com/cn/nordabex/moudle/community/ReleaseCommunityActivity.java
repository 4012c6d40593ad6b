/*
 * Runs the screen that publishes a community post of one of four kinds, chosen by the "type"
 * extra. Kind 2 is an activity and also shows enrollment switches and two time rows. The user
 * picks labels in an end-side drawer fragment, types a title and body, picks times through one
 * shared picker, and adds up to three photos through an action sheet and the picture selector.
 * Tapping Publish copies the text into fields, checks the inputs and passes selectedMedia to the
 * presenter for upload. When the uploaded list reaches uploadImgVideoPath, the post is sent either
 * straight through ApiClient or through the presenter's releaseType.
 */
package com.cn.nordabex.moudle.community;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ReleaseCommunityBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.EmojiFilter;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.SelectMediaAdapter;
import com.cn.nordabex.moudle.community.choose.ChooseLableFragment;
import com.cn.nordabex.moudle.community.presenter.ReleasePresenter;
import com.cn.nordabex.moudle.community.view.ReleaseView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handles taps on the data-bound rows through CustomClickListener and receives upload and release
 * results through ReleaseView; the inherited binding field is cast to ReleaseCommunityBinding at
 * each use.
 */
@SuppressWarnings("all")
public class ReleaseCommunityActivity extends BaseMVPNormalActivity implements CustomClickListener, ReleaseView {
    //选择标签界面
    ChooseLableFragment chooseLabelFragment;
    /**
     * Title text captured when Publish is tapped; uploadImgVideoPath later sends this copy, not
     * the live edit text.
     */
    String title5;
    /**
     * Body text captured on the same Publish tap and sent the same way as the title.
     */
    String content;
    //选择标签类型 0 发报道 1 发文章 2 发活动 3 发新闻
    private int type = 0;
    /**
     * Activity start as Unix seconds; 0 means not chosen, which blocks publishing a type 2 post;
     * other types send it as "0" unless a time was picked.
     */
    private long startTime = 0;
    /**
     * Activity end as Unix seconds, with the same 0 meaning as startTime.
     */
    private long endTime = 0;
    /**
     * Tells the shared picker which row to fill: 0 fills the start row, any other value fills the
     * end row; onCustomClick sets it before showing the picker.
     */
    private int pickerTarget = 0;
    SelectMediaAdapter imageAdapter;
    /**
     * Action sheet entries; position 0 opens the camera and position 1 opens the gallery.
     */
    private String[] actionItems = {"拍照", "从手机上传图片"};
    /**
     * Media shown in the grid and passed to upload; a camera result adds one item, and any other
     * result replaces the whole list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    // 0 拍照追加，其余替换已选列表
    private int mediaSource = 1;
    /**
     * Labels from the drawer fragment, replaced as a whole on each choice; an empty list blocks
     * publishing.
     */
    ArrayList<String> labels = new ArrayList<>();
    /**
     * Recreated empty on every Publish tap that passes the checks.
     */
    List<String> uploadedUrls;


    @Override
    protected BasePresenter getPresenter() {
        // Delegates to createPresenter, so the presenter is built once and the same instance is
        // returned afterwards.
        return createPresenter();
    }

    @Override
    protected ReleaseCommunityBinding getBinding() {
        // Delegates to inflateBinding, which sets the content view only on the first call.
        return inflateBinding();
    }

    /**
     * The type extra drives the title and the extra rows in onTitleBarReady; a value outside 0–3
     * gets an empty title and no extra rows.
     */
    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, ReleaseCommunityActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView mTitleBarView) {
        // A missing extra falls back to 0, a report.
        type = getIntent().getIntExtra("type", 0);
        String text = "";
        switch (type) {
            case 0:
                text = "发报道";
                break;
            case 1:
                text = "发文章";
                ((ReleaseCommunityBinding) binding).etWhiteEm.setHint("在此书写文章内容");
                break;
            case 2:
                // Activity posts reveal the enrollment switch, the join switch and both time rows,
                // and relabel those rows as enrollment start and end.
                text = "发活动";
                ((ReleaseCommunityBinding) binding).llayoutEnroll.setVisibility(View.VISIBLE);
                ((ReleaseCommunityBinding) binding).viewLineEnroll.setVisibility(View.VISIBLE);
                ((ReleaseCommunityBinding) binding).stvThird.setVisibility(View.VISIBLE);
                ((ReleaseCommunityBinding) binding).stvSecond.setVisibility(View.VISIBLE);
                ((ReleaseCommunityBinding) binding).viewLineIsCanIn.setVisibility(View.VISIBLE);
                ((ReleaseCommunityBinding) binding).llayoutIsCanIn.setVisibility(View.VISIBLE);
                ((ReleaseCommunityBinding) binding).stvThird.setLeftString("报名开始");
                ((ReleaseCommunityBinding) binding).stvSecond.setLeftString("报名结束");
                break;
            case 3:
                text = "发新闻";
                break;
        }
        mTitleBarView.setTitleMainText(text);
        mTitleBarView.setImmersible(this, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
        mTitleBarView.setRightText("发布").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is copied into fields here because the release request built in
                // uploadImgVideoPath reads these fields rather than the edit texts.
                title5 = ((ReleaseCommunityBinding) binding).etWhiteTitle.getText().toString();
                content = ((ReleaseCommunityBinding) binding).etWhiteEm.getText().toString();
                // Checks stop at the first failure in this order: labels, title, both times
                // (activity only), body, media. For example, an activity with labels and a title
                // but no start time shows only the start-time toast.
                if (labels.isEmpty()) {
                    showToast("请选择标签");
                    return;
                }
                if (TextUtils.isEmpty(title5)) {
                    showToast("请填写标题");
                    return;
                }
                if (type == 2) {
                    if (startTime == 0) {
                        showToast("请选择开始时间");
                        return;
                    }
                    if (endTime == 0) {
                        showToast("请选择结束时间");
                        return;
                    }
                }
                // The empty-body message differs for articles (type 1) and all other types.
                if (TextUtils.isEmpty(content)) {
                    if (type == 1) {
                        showToast("请填写写文章内容");
                    } else {
                        showToast("请填写您的心情");
                    }
                    return;
                }
                if (selectedMedia.isEmpty()) {
                    showToast("请选择图片");
                    return;
                }

                // Loading stays shown through the upload; in this class it is hidden only in the
                // callbacks of the direct activity request.
                showLoading();
                uploadedUrls = new ArrayList<>();
                ((ReleasePresenter) presenter).upload(selectedMedia);
            }
        });
    }

    /**
     * Built lazily on first use and then reused for both time rows, so the listener's pickerTarget
     * check decides which row each selection fills.
     */
    com.bigkoo.pickerview.view.TimePickerView pickerView;
    int month;
    int year;


    private void showTimePicker() {
        // Only the first call builds the picker; later calls just show it again with its previous
        // position.
        if (pickerView == null) {
            // The formatter is captured by the listener and formats both rows as year-month-day
            // hour:minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months count from 0, so month index 1 here is February, and the start
            // date's index 0 is January.
            endDate.set(2050, 1, 1);
            startDate.set(1900, 0, 1);
            // The type flags show year, month, day, hour and minute and hide seconds; the initial
            // position is the current time.
            pickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    year = calendar.get(Calendar.YEAR);
                    // Date.getMonth is zero-based, so adding 1 gives a month from 1 to 12.
                    month = date.getMonth() + 1;
                    if (pickerTarget == 0) {
                        // Integer division truncates to whole seconds; for example 1700000000123
                        // ms becomes 1700000000.
                        startTime = (date.getTime() / 1000);
                        ((ReleaseCommunityBinding) binding).stvThird.setRightString(sdf.format(date));
                    } else {
                        endTime = (date.getTime() / 1000);
                        ((ReleaseCommunityBinding) binding).stvSecond.setRightString(sdf.format(date));
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setTitleText("活动时间").setTextColorCenter(0xff333333)
                    .setCancelColor(0xff999999)
                    .setTitleSize(16).setSubCalSize(16)
                    .setContentTextSize(18).setTextColorCenter(0xff333333)
                    .setDate(selectedDate).setRangDate(startDate, endDate)
                    .setTextColorOut(0xff999999).setSubmitColor(0xfff44336)
                    .setTitleBgColor(0xffffffff).setDividerColor(0x0f000000)
                    .setLabel("年", "月", "日", "时", "分", "")
                    .build();
        }
        pickerView.show();
    }

    /**
     * The content view is set only while binding is null, so repeated calls return the same
     * binding.
     */
    protected ReleaseCommunityBinding inflateBinding() {
        if (binding == null) {
            binding = (ReleaseCommunityBinding) DataBindingUtil.setContentView(this, getLayout());
        }
        return (ReleaseCommunityBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        // Reuses a fragment already in the container, as after recreation, instead of adding a
        // second one on top of it.
        if (fm.findFragmentById(R.id.fflayout_choose_layble) == null) {
            chooseLabelFragment = ChooseLableFragment.newInstance(type);
            fm.beginTransaction()
                    .add(R.id.fflayout_choose_layble, chooseLabelFragment)
                    .commit();
        } else {
            chooseLabelFragment = (ChooseLableFragment) fm.findFragmentById(R.id.fflayout_choose_layble);
        }
//禁用侧边栏滑出
        ((ReleaseCommunityBinding) binding).drawerLayout.setScrimColor(Color.parseColor("#80000000"));
        ((ReleaseCommunityBinding) binding).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        ((ReleaseCommunityBinding) binding).setHandleClick(this);
        ((ReleaseCommunityBinding) binding).etWhiteTitle.setFilters(new InputFilter[]{new EmojiFilter()});
        ((ReleaseCommunityBinding) binding).etWhiteEm.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(5000)});
        // Tapping the add tile requests storage and camera permissions and opens the source action
        // sheet only when all are granted.
        imageAdapter = new SelectMediaAdapter(activity, new SelectMediaAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
//选择图片
                BaseActivty.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> deniedPermissons) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        // Caps the grid at three items, shown in three columns.
        imageAdapter.setSelectMax(3);
        ((ReleaseCommunityBinding) binding).rvChoosePic.setLayoutManager(new FullyGridLayoutManager(activity,
                3));
        ((ReleaseCommunityBinding) binding).rvChoosePic.setAdapter(imageAdapter);
        // Item positions index selectedMedia, which onActivityResult also hands to the adapter, so
        // the two lists stay in step.
        imageAdapter.setOnItemClickListener((position, v) ->
                previewMedia(position, v)
        );
    }

    private void previewMedia(int position, View v) {
        LocalMedia media = selectedMedia.get(position);
        // Maps the media's MIME type to image, video or audio; any other result matches no case,
        // and nothing opens.
        int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
        switch (mediaType) {
            case PictureConfig.TYPE_IMAGE:
                // 预览图片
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
        // Cancelled or failed picks leave the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Source 0 (camera) appends the first returned item; every other source
                    // replaces the list with the returned one.
                    if (mediaSource == 0) {
                        selectedMedia.add(PictureSelector.obtainMultipleResult(data).get(0));
                    } else {
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                    }
                    imageAdapter.setList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public void showAction() {
        ActionSheet.show(activity, actionItems, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int position) {
                // Positions 2 and 3 are video paths: they set mediaSource to 3 so the result
                // replaces the list, and they cap the grid at one item.
                switch (position) {
                    case 0:
                        //拍照
                        mediaSource = 0;
                        imageAdapter.setSelectMax(3);
                        CameraUtils.openCamera(activity);
                        break;
                    case 1:
                        //从手机上传
                        mediaSource = 1;
                        imageAdapter.setSelectMax(3);
                        CameraUtils.openGallery(3, activity, selectedMedia);
                        break;
                    case 2:
                        //拍视频
                        mediaSource = 3;
                        imageAdapter.setSelectMax(1);
                        CameraUtils.openCameraVideo(activity);
                        break;
                    case 3:
                        //选择视频
                        mediaSource = 3;
                        imageAdapter.setSelectMax(1);
                        CameraUtils.openVideo(activity, selectedMedia);
                        break;
                }
            }
        });
    }


    @Override
    public void initDatas() {
        // chooseLabelFragment is assigned in initView, which must have run before this call or the
        // callback registration fails on null.
        chooseLabelFragment.setChooseLableCallBack(new ChooseLableFragment.ChooseCallback() {
            @Override
            public void chooseLables(ArrayList<String> labelList, String labelStr, int position) {
                // Takes the new list, closes the drawer and shows the joined label text in the
                // first row.
                labels = labelList;
                ((ReleaseCommunityBinding) binding).drawerLayout.closeDrawer(Gravity.END);//关闭侧滑界面
                ((ReleaseCommunityBinding) binding).stvFirst.setRightString(labelStr);
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_release_community;
    }

    @Override
    public void loadData() {
    }

    protected ReleasePresenter createPresenter() {
        if (presenter == null) {
            // Bound to the activity lifecycle and created only once, so getPresenter and
            // createPresenter share one instance.
            presenter = new ReleasePresenter(bindToLifecycle());
        }
        return (ReleasePresenter) presenter;
    }

    @Override
    public void onCustomClick(View v) {
        // Each time row sets pickerTarget before opening the shared picker, so the chosen time
        // lands in that row.
        switch (v.getId()) {
            case R.id.stv_choose_lable:
                ((ReleaseCommunityBinding) binding).drawerLayout.openDrawer(Gravity.END);//打开侧滑界面
                break;
            case R.id.stv_end_time:
                pickerTarget = 1;
                showTimePicker();
                break;
            case R.id.stv_start_time:
                pickerTarget = 0;
                showTimePicker();
                break;
        }
    }


    @Override
    public void uploadImgVideoPath(List<String> uploadedList) {
        // Only an activity with enrollment switched on bypasses the presenter. It posts directly
        // with a fixed list of five field names, and sends 2 when swIsCanIn is checked or 1
        // otherwise.
        if (type == 2) {
            if (((ReleaseCommunityBinding) binding).swIsEnroll.isChecked()) {
                List<String> strings = new ArrayList<>();
                strings.add("header_image");
                strings.add("sex");
                strings.add("city");
                strings.add("work");
                strings.add("detailed_address");
                ApiClient.getInstance().releaseNewsActivitys(title5, content, uploadedList, labels, 0, 1, String.valueOf(startTime), String.valueOf(endTime), strings, ((ReleaseCommunityBinding) binding).swIsCanIn.isChecked() ? 2:1)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new SimpleSubscriber() {
                            @Override
                            public void _onNext(Object o) {
                                // On success the screen is closed both through the app's activity
                                // stack and through finish.
                                hideLoading();
                                showToast("发布成功，请等待审核");
                                AppManager.getInstance().killActivity(ReleaseCommunityActivity.class);
                                finish();
                            }

                            @Override
                            public void _onError(String message) {
                                // On failure the screen stays open with its inputs, so Publish can
                                // be tapped again.
                                showToast(message);
                                hideLoading();
                            }
                        });
            } else {
                ((ReleasePresenter) presenter).releaseType(title5, content, uploadedList, labels, type, ((ReleaseCommunityBinding) binding).swIsEnroll.isChecked() ? 1 : 0, String.valueOf(startTime), String.valueOf(endTime));
            }
        } else {
            ((ReleasePresenter) presenter).releaseType(title5, content, uploadedList, labels, type, ((ReleaseCommunityBinding) binding).swIsEnroll.isChecked() ? 1 : 0, String.valueOf(startTime), String.valueOf(endTime));
        }
    }

    @Override
    public void releaseSuccess() {
        finish();
    }


}
