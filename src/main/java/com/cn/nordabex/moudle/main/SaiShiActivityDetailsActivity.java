/*
 * Shows a child's contest registration as read-only details and lets the user continue to the
 * works attached to it. initDatas reads the "id" extra, disables the text fields and calls
 * getDetails, which fetches the registration and fills the form, keeping the record in details.
 * The title bar's right-hand action depends on that stored record. It turns each attached work
 * into a WorkEntity, looks up the organization by the record's io_id, and only when that lookup
 * succeeds opens SaiShiWorkListActivity with the converted works.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.SaishiDetailsBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.BMActDetailsEntity;
import com.cn.nordabex.moudle.bean.MineBmListEntity;
import com.cn.nordabex.moudle.bean.OrganizationMsgEntity;
import com.cn.nordabex.moudle.bean.WorkEntity;

import java.util.ArrayList;
import java.util.List;

public class SaiShiActivityDetailsActivity extends BaseActivty {
   /**
    * Registration id from the "id" extra, sent as-is to the details request.
    */
   private String activityId;
    WorkEntity work;
    MineBmListEntity mineBmList;
    List<String> workIds = new ArrayList<>();
    List<WorkEntity> workList;
    /**
     * Last fetched registration record; stays null until getDetails succeeds, and the next-step
     * click checks for that.
     */
    BMActDetailsEntity details;
    private int type;
    /**
     * Upper bound on works passed on to the work list screen, read from the "maxwork" extra with a
     * default of 2.
     */
    private int maxWork;
    private int unusedCount;
    private boolean initialized = false;


    @Override
    protected Object getBinding() {
        return getDataBinding();
    }

    /**
     * Only the registration id is put in the intent, so "type" and "maxwork" fall back to their
     * defaults, 0 and 2.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SaiShiActivityDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Inflates and sets the content view on first use and caches it in binding, so later calls
     * reuse the same binding.
     */
    protected SaishiDetailsBinding getDataBinding() {
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (SaishiDetailsBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_saishi_details_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        type = getIntent().getIntExtra("type", 0);
        //最多选择几个作品
        maxWork = getIntent().getIntExtra("maxwork", 2);
        // The right-hand title text acts as the next step, moving from the registration form to
        // its list of works.
        titleBarView.setTitleMainText("活动报名").setRightText("下一步").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap may come before the details request has returned. The user is asked to
                // wait and the fetch is started again instead of reading a null record.
                if (details == null) {
                    ToastUtil.show("请稍后。。。");
                    getDetails();
                    return;
                }
                for (int a = 0; a < details.work.size(); a++) {
                    workIds.add(details.work.get(a).id);

                }
                // Builds new WorkEntity objects instead of passing the server's work objects on.
                // Gallery entries become image strings, tag ids become strings, and the category
                // id becomes work_class_id.
                List<WorkEntity> list = new ArrayList<>();
                for (int a = 0; a < details.work.size(); a++) {
                    WorkEntity work = new WorkEntity();
                    work.images = new ArrayList<>();
                    for (int b = 0; b < details.work.get(a).gallery.size(); b++) {
                        work.images.add(details.work.get(a).gallery.get(b).image);
                    }
                    work.tags = new ArrayList<>();
                    for (int b = 0; b < details.work.get(a).tags.size(); b++) {
                        // The empty string turns each tag id into its string form, whatever its
                        // type.
                        work.tags.add((details.work.get(a).tags.get(b).id) + "");
                    }
                    work.work_class_id = details.work.get(a).category.id;
                    work.id = details.work.get(a).id;
                    work.size = details.work.get(a).size;
                    work.year = details.work.get(a).year;
                    work.inspiration = details.work.get(a).inspiration;
                    work.is_sale = details.work.get(a).is_sale;
                    work.price = details.work.get(a).price;
                    work.ship_price = details.work.get(a).ship_price;
                    work.work_name = details.work.get(a).name;
                    work.show = details.work.get(a).show;
                    list.add(work);
                }
                // The work list screen needs the organization title, so it is opened only from
                // this success callback. If the lookup fails, nothing opens.
                ApiClient.getInstance().checkOrganization(details.io_id).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<OrganizationMsgEntity>() {
                    @Override
                    public void _onNext(OrganizationMsgEntity companyDetailsEntity) {
                        // Passes type 4, the value SaiShiWorkListActivity checks before it handles
                        // child-view clicks, along with the child's name and the organization
                        // title.
                        SaiShiWorkListActivity.start(activity, 4, list, maxWork, details.children_name, companyDetailsEntity.io_title);
                    }

                    @Override
                    public void _onError(String message) {
                        super._onError(message);
                    }
                });


            }
        });
    }

    @Override
    public void initDatas() {
        // Must be set before getDetails runs, since that request reads activityId.
        activityId = getIntent().getStringExtra("id");
        ((SaishiDetailsBinding) binding).etName.setEnabled(false);
        ((SaishiDetailsBinding) binding).etPhone.setEnabled(false);
        ((SaishiDetailsBinding) binding).etEmail.setEnabled(false);
        ((SaishiDetailsBinding) binding).etAddress.setEnabled(false);
        ((SaishiDetailsBinding) binding).etSchool.setEnabled(false);
        getDetails();
    }

    public void getDetails() {
        ApiClient.getInstance().saiShiDetails(activityId)
                .compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<BMActDetailsEntity>() {
            @Override
            public void _onNext(BMActDetailsEntity mineBmListEntities) {
                // Saved first, because the next-step listener reads this field later.
                details = mineBmListEntities;
                ((SaishiDetailsBinding) binding).etName.setText(details.children_name);
                ((SaishiDetailsBinding) binding).etPhone.setText(details.phone);
                ((SaishiDetailsBinding) binding).etEmail.setText(details.email);
                ((SaishiDetailsBinding) binding).etSchool.setText(details.user.education);
                ((SaishiDetailsBinding) binding).stvInsNum.setRightString(details.io_id);
                ((SaishiDetailsBinding) binding).stvInsNum.setRightTVColor(activity.getResources().getColor(R.color.color_333));
                ((SaishiDetailsBinding) binding).stvBirthday.setRightString(details.birthday);
                ((SaishiDetailsBinding) binding).stvBirthday.setRightTVColor(activity.getResources().getColor(R.color.color_333));
                ((SaishiDetailsBinding) binding).stvParentName.setRightString(details.name);
                ((SaishiDetailsBinding) binding).stvParentName.setRightTVColor(activity.getResources().getColor(R.color.color_333));
                ImageLoader.loadRectImg(details.children_image, ((SaishiDetailsBinding) binding).ivPhoto);
                ((SaishiDetailsBinding) binding).stvChooseCity.setRightString(details.city);
                ((SaishiDetailsBinding) binding).etAddress.setText(details.detailed_address);
                ((SaishiDetailsBinding) binding).tvChoosePhoto.setVisibility(View.GONE);
                // Sex 0 shows one label and any other value shows the other, so unexpected codes
                // still get a label.
                if (details.sex == 0) {
                    ((SaishiDetailsBinding) binding).stvSex.setRightString("男");
                } else {
                    ((SaishiDetailsBinding) binding).stvSex.setRightString("女");
                }
                ((SaishiDetailsBinding) binding).stvSex.setRightTVColor(activity.getResources().getColor(R.color.color_333));
                ((SaishiDetailsBinding) binding).stvChooseCity.setRightTVColor(activity.getResources().getColor(R.color.color_333));
            }
        });
    }

    @Override
    public void loadData() {

    }

}
