/*
 * Shows one existing work read-only, with the same bound layout used for releasing a work. start()
 * passes a type and an id as extras; initDatas reads them and sets labels, visibility and image
 * limits by type; loadData fetches the work by that id and fills the text fields, the tag and
 * category labels, the gallery adapter and the sale switch. Theme and category pickers are
 * ChooseLableFragment instances that switchFragment swaps inside an end-side drawer and reuses. A
 * delete button removes the work, posts a refresh event and closes the screen.
 */
package com.cn.nordabex.moudle.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.EmojiFilter;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ReleaseWorkerBinding;
import com.cn.nordabex.moudle.adapter.SelectMediaAdapter;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.cn.nordabex.moudle.community.presenter.ReleasePresenter;
import com.cn.nordabex.moudle.community.choose.ChooseLableFragment;
import com.cn.nordabex.moudle.community.view.ReleaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 查看作品
 */

public class CehckWorkerDetailsActivity extends BaseMVPNormalActivity implements CustomClickListener, ReleaseView {

    /**
     * The "type" extra, read in initDatas. 1 or 2 shows the delete button; 3, 5, 6 and 7 limit the
     * picker to one image; 4 turns the chooser and permission flows into no-ops and forces the
     * sale switch off.
     */
    private int workType = 0;
    String hiddenLabel;

    String titleText;


    String tagsText;


    private List<String> selectedLabels = new ArrayList<>();
    SelectMediaAdapter picAdapter;
    List<String> tagList;
    ChooseLableFragment themeChooser; // 主题选择
    ChooseLableFragment typeChooser; // 类型选择
    private int defaultMode = 1;
    /**
     * Gallery entries built in loadData and shared with the adapter through setList.
     * showImagePreview reads them by index, so preview positions match adapter positions. Entries
     * are only appended here and never cleared.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private boolean loading = false;
    /**
     * The "id" extra, passed to both getWork and delSaleWork.
     */
    private String workId;
    String saveButtonText;
    /**
     * The chooser last put into the drawer container. switchFragment compares against it to decide
     * whether to add, show or only reopen.
     */
    private Fragment currentFragment;
    private int selectedIndex = 0;
    //拍照 从手机上传
    private String[] pickOptions = {"拍照", "从手机上传"};
    /**
     * Filled with tag ids in loadData. The theme chooser callback replaces the whole list.
     */
    private List<String> tagIds = new ArrayList<>();
    String categoryId;
    String categoryName;
    String tagsSummary;
    String descriptionSummary;
    String inspirationText;


    @Override
    protected BasePresenter getPresenter() {
        return initPresenter7();
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }


    /**
     * Extras "type" and "id" are the keys initDatas reads back. An absent type becomes 0 and an
     * absent id becomes null.
     */
    public static void start(Context mcontext, int type, String id) {
        Intent detailIntent = new Intent(mcontext, CehckWorkerDetailsActivity.class);
        detailIntent.putExtra("type", type);
        detailIntent.putExtra("id", id);
        mcontext.startActivity(detailIntent);
    }

    /**
     * Calls setContentView only while binding is still null, so repeated calls return the same
     * cached binding instead of inflating the layout again.
     */
    protected ReleaseWorkerBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ReleaseWorkerBinding) binding;
    }

    /**
     * Locking the end drawer closed stops the user from swiping it open. switchFragment still
     * opens it from code. The four text fields are disabled so the screen stays read-only.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        ((ReleaseWorkerBinding) binding).drawerLayout.setScrimColor(Color.parseColor("#80000000"));
        ((ReleaseWorkerBinding) binding).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        ((ReleaseWorkerBinding) binding).setHandleClick(this);
        ((ReleaseWorkerBinding) binding).etPrice.setFilters(new InputFilter[]{new EmojiFilter()});
        ((ReleaseWorkerBinding) binding).etPhone.setFilters(new InputFilter[]{new EmojiFilter()});
        ((ReleaseWorkerBinding) binding).etName.setFilters(new InputFilter[]{new EmojiFilter()});
        ((ReleaseWorkerBinding) binding).etAddress.setFilters(new InputFilter[]{new EmojiFilter()});

        ((ReleaseWorkerBinding) binding).etPrice.setEnabled(false);
        ((ReleaseWorkerBinding) binding).etPhone.setEnabled(false);
        ((ReleaseWorkerBinding) binding).etName.setEnabled(false);
        ((ReleaseWorkerBinding) binding).etAddress.setEnabled(false);
        ((ReleaseWorkerBinding) binding).llayoutFirst.setVisibility(View.GONE);


        ((ReleaseWorkerBinding) binding).etAddress.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(500)});

        // The adapter is handed a callback that runs checkPermissions.
        picAdapter = new SelectMediaAdapter(activity, () -> {
            checkPermissions();
        });



        // The later setType(4) call overrides this one, so after initView the adapter type is 4
        // whatever workType was.
        picAdapter.setType(workType);
        // Six is only the starting limit. initDatas may lower it to one, and loadData resets it to
        // the number of gallery images.
        picAdapter.setSelectMax(6);
        ((ReleaseWorkerBinding) binding).rvPics.setLayoutManager(new FullyGridLayoutManager(activity, 3));
        ((ReleaseWorkerBinding) binding).rvPics.setAdapter(picAdapter);
        picAdapter.setType(4);
        // Tapping a picture opens the full-screen browser at that picture's index.
        picAdapter.setOnItemClickListener((position, v) -> {
            showImagePreview(position, v);
        });
    }


    /**
     * Does nothing for type 4. Otherwise it asks for storage and camera permissions. The granted
     * branch is empty, and a denial only shows a toast.
     */
    private void checkPermissions() {
        if (workType == 4) {
            return;
        }
        BaseActivty.requestPresmision(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
            }

            @Override
            public void permissionDenied(List<String> deniedPermissions) {
                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds one ImageView per media entry in list order, so the browser page index equals the
     * tapped position. Entries made in loadData pass 5 as the last LocalMedia argument. When
     * getMimeType returns 5 the plain path is loaded, otherwise the compressed path.
     */
    private void showImagePreview(int position, View v) {
        ImageBrowser imageBrowser = new ImageBrowser(activity);
        imageBrowser.setIndicatorStyle(2);
        imageBrowser.setSaveTextMargin(0, 0, 0, 5000);
        for (int i = 0; i < mediaList.size(); i++) {
            ImageView imageView = new ImageView(activity);
            if (mediaList.get(i).getMimeType()==5){
                imageBrowser.addImageView(imageView, mediaList.get(i).getPath());

            }else {
                imageBrowser.addImageView(imageView, mediaList.get(i).getCompressPath());
            }

        }
        imageBrowser.startPreActivity(position);
    }

    /**
     * Reads workId here, and loadData depends on it for its request.
     */
    @Override
    public void initDatas() {

        workType = getIntent().getIntExtra("type", 0);
        workId = getIntent().getStringExtra("id");

        // Types 1 and 2 label the second button "保存" and show tvFirst, which is the delete button.
        // Every other type labels it "发布" and hides delete. tvSecond itself is hidden further down
        // for all types.
        if (workType == 1 || workType == 2) {
            ((ReleaseWorkerBinding) binding).tvSecond.setText("保存");
            ((ReleaseWorkerBinding) binding).tvFirst.setVisibility(View.VISIBLE);
        } else {
            ((ReleaseWorkerBinding) binding).tvSecond.setText("发布");
            ((ReleaseWorkerBinding) binding).tvFirst.setVisibility(View.GONE);
        }


        // llayoutFirst is already hidden in initView. This step also hides the divider for types 3
        // to 7.
        if (workType == 3 || workType == 4 || workType == 5 || workType == 6|| workType == 7) {
            ((ReleaseWorkerBinding) binding).llayoutFirst.setVisibility(View.GONE);
            ((ReleaseWorkerBinding) binding).viewDivider.setVisibility(View.GONE);
        }

        // Single-image types get a limit of one here, but loadData later sets the limit to the
        // gallery size.
        if (workType == 3 || workType == 5 || workType == 6 || workType == 7) {
            picAdapter.setSelectMax(1);//一张图片

        }

        // Types 6, 7 and 8 mark the introduction as optional.
        if (workType == 7||workType == 8 || workType == 6) {
            ((ReleaseWorkerBinding) binding).etAddress.setHint("作品介绍(非必填)");
        }
        ((ReleaseWorkerBinding) binding).tvSixth.setText("作品详情");

        ((ReleaseWorkerBinding) binding).tvSecond.setVisibility(View.GONE);


        //点击删除
        ((ReleaseWorkerBinding) binding).tvFirst.setOnClickListener(new View.OnClickListener() {

            // Deletes by workId. On success it shows a toast, then posts an empty string under the
            // tag "Refresh_web" so EventBus subscribers of that tag can reload, then closes the
            // screen.
            @Override
            public void onClick(View v) {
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




        //立即出售的时候展示
        ((ReleaseWorkerBinding) binding).swSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The switch shows or hides the price section. Because setChecked notifies this
            // listener only when the state changes, loadData checking it for a sale work is what
            // reveals llayoutSecond.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ((ReleaseWorkerBinding) binding).llayoutSecond.setVisibility(View.VISIBLE);
                } else {
                    ((ReleaseWorkerBinding) binding).llayoutSecond.setVisibility(View.GONE);
                }
            }
        });

        // Repeats the disabling done in initView.
        if (workType==4){
            ((ReleaseWorkerBinding) binding).etPrice.setEnabled(false);
            ((ReleaseWorkerBinding) binding).etPhone.setEnabled(false);
            ((ReleaseWorkerBinding) binding).etPrice.setEnabled(false);
            ((ReleaseWorkerBinding) binding).etAddress.setEnabled(false);
        }

    }

    /**
     * Fills the form from the fetched work. Category name goes to tvFifth, name to etPrice, size
     * to etPhone, year to etName and inspiration to etAddress.
     */
    @Override
    public void loadData() {


        ApiClient.getInstance().getWork(workId)
                .safeSubscribe(new ProgressSubscriber<WorksEntity>() {
                    @Override
                    public void _onNext(WorksEntity worksEntity) {

                        ((ReleaseWorkerBinding) binding).tvFifth.setText(worksEntity.category.name);
                        ((ReleaseWorkerBinding) binding).etPrice.setText(worksEntity.name);
                        String tags = "";
                        // Each tag name is followed by a space, so tags "A" and "B" display as "A
                        // B ". Each id is appended to tagIds without clearing it first.
                        for (int i = 0; i < worksEntity.tags.size(); i++) {
                            tags += worksEntity.tags.get(i).name + " ";
                            tagIds.add(worksEntity.tags.get(i).id + "");
                        }
                        categoryId = worksEntity.category.id + "";
                        ((ReleaseWorkerBinding) binding).tvFourth.setText(tags);

                        ((ReleaseWorkerBinding) binding).etPhone.setText(worksEntity.size);
                        ((ReleaseWorkerBinding) binding).etName.setText(worksEntity.year);
                        ((ReleaseWorkerBinding) binding).etAddress.setText(worksEntity.inspiration);
                        //回显图片
                        for (int i = 0; i < worksEntity.gallery.size(); i++) {
                            // Every server image becomes a LocalMedia with position i and 5 as the
                            // last argument, which routes it to getPath in showImagePreview.
                            mediaList.add(new LocalMedia(worksEntity.gallery.get(i).image, 10L, false, i, 1, 5));
                        }
                        picAdapter.setList(mediaList);
                        picAdapter.notifyDataSetChanged();
                        // Setting the limit to the image count makes the adapter hold exactly the
                        // shown images. For example, 3 images give a maximum of 3.
                        picAdapter.setSelectMax(worksEntity.gallery.size());

                        // is_sale equal to 1 turns the switch on, which reveals the price section
                        // through the listener. It then shows price in etContent and ship_price in
                        // etTitle.
                        if (worksEntity.is_sale==1){
                            ((ReleaseWorkerBinding) binding).swSecond.setChecked(true);
                            ((ReleaseWorkerBinding) binding).etContent.setText(worksEntity.price);
                            ((ReleaseWorkerBinding) binding).etTitle.setText(worksEntity.ship_price);
                        }else {
                            ((ReleaseWorkerBinding) binding).swSecond.setChecked(false);
                        }

                        // For type 4 the switch is forced off afterwards, which hides any price
                        // section the sale branch just revealed.
                        if (workType == 4) {
                            picAdapter.setType(workType);
                            picAdapter.setSelectMax(worksEntity.gallery.size());
                            ((ReleaseWorkerBinding) binding).swSecond.setChecked(false);
                        }

                    }
                });

    }



    /**
     * Creates the presenter once, bound to this activity's lifecycle, and reuses it on later
     * calls.
     */
    protected ReleasePresenter initPresenter7() {
        if (presenter == null) {
            presenter = new ReleasePresenter(bindToLifecycle());
        }
        return (ReleasePresenter) presenter;
    }



    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_release_worker;
    }


    /**
     * Both chooser buttons return early for type 4. Each chooser is created on first click, with
     * mode 4 for themes or 5 for types, and kept for reuse so earlier picks survive.
     */
    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.stv_choose_theme:
                if (workType == 4) {
                    return;
                }
                if (themeChooser == null) {
                    themeChooser = ChooseLableFragment.newInstance(4);
                    themeChooser.setChooseLableCallBack(new ChooseLableFragment.ChooseCallback() {
                        @Override
                        public void chooseLables(ArrayList<String> labels, String joinedlabels, int chooseType) {
                            ((ReleaseWorkerBinding) binding).tvFourth.setText(joinedlabels);
                            // The chooser's label list replaces the tag ids loaded from the
                            // server.
                            tagIds = labels;
                            ((ReleaseWorkerBinding) binding).drawerLayout.closeDrawer(Gravity.END);
                        }
                    });
                }
                switchFragment(themeChooser);
                break;
            case R.id.stv_choose_type:
                if (workType == 4) {
                    return;
                }
                if (typeChooser == null) {
                    typeChooser = ChooseLableFragment.newInstance(5);
                    typeChooser.setChooseLableCallBack(new ChooseLableFragment.ChooseCallback() {
                        @Override
                        public void chooseLables(ArrayList<String> labels, String joinedlabels, int chooseType) {
                            ((ReleaseWorkerBinding) binding).tvFifth.setText(joinedlabels);
                            // Takes the first label as the category. An empty list would throw
                            // IndexOutOfBoundsException here.
                            categoryId = labels.get(0);
                            ((ReleaseWorkerBinding) binding).drawerLayout.closeDrawer(Gravity.END);
                        }
                    });
                }
                switchFragment(typeChooser);
                break;
            case R.id.iv_finish:
                finish();
                break;

        }
    }

    /**
     * If the target is already current, it only reopens the drawer. On first use it adds the
     * target. Otherwise it hides the current chooser and either shows the target, if already
     * added, or adds it. It then records the target as current and opens the drawer.
     */
    public void switchFragment(Fragment targetFragment) {
        if (currentFragment == targetFragment) {
            ((ReleaseWorkerBinding) binding).drawerLayout.openDrawer(Gravity.END);
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            ft.add(R.id.fflayout_choose_layble, targetFragment).commit();
        } else {
            if (targetFragment.isAdded()) {
                // commitAllowingStateLoss avoids an IllegalStateException when this runs after
                // state is saved, but the hide/show may then be lost on restore.
                ft.hide(currentFragment).show(targetFragment).commitAllowingStateLoss(); //允许丢失异常
            } else {
                ft.hide(currentFragment)
                        .add(R.id.fflayout_choose_layble, targetFragment)
                        .commit();
            }
        }
        currentFragment = targetFragment;
        ((ReleaseWorkerBinding) binding).drawerLayout.openDrawer(Gravity.END);
    }


    /**
     * Hides the loading indicator before finishing, so it does not outlive the screen.
     */
    @Override
    public void releaseSuccess() {
        hideLoading();
        finish();
    }

    @Override
    public void uploadImgVideoPath(List<String> path) {

    }

    /**
     * An open chooser drawer takes the first back press. Only when it is closed does back finish
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (((ReleaseWorkerBinding) binding).drawerLayout.isDrawerOpen(Gravity.END)) {
            ((ReleaseWorkerBinding) binding).drawerLayout.closeDrawer(Gravity.END);
            return;
        }
        finish();
    }
}
