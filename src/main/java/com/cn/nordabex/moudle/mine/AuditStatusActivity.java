/*
 * Shows the review result of a certification request, reading type, status and price from the
 * launching intent in onTitleBarReady. loadData uses type to choose a layout: 4 and 10 show the
 * artist gallery, name and phone and call presenter.getArt(type), while any other value shows a
 * single licence image and calls getAgencyVerify. The presenter answers through getAuditArt or
 * getAgencyVerify. Both callbacks turn the returned status into a status icon and, where needed, a
 * title-bar action: pay when approved, resubmit when rejected.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityAuditStatusBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.CommentImgAdapter;
import com.cn.nordabex.moudle.bean.AuditArtEntity;
import com.cn.nordabex.moudle.mine.presenter.AuditArtPresenter;
import com.cn.nordabex.moudle.mine.view.AuditArtView;

public class AuditStatusActivity extends BaseMVPNormalActivity<AuditArtPresenter, Object> implements AuditArtView{

    /**
     * 4 or 10 means an artist certification and any other value an agency; payForLevel also reads
     * it, where only 6 selects the agency fee.
     */
    private int type;
    private int status;
    CommentImgAdapter galleryAdapter;
    /**
     * Forwarded to the payment screen or to the resubmit screen.
     */
    private String price;

    @Override
    public int getLayout() {
        return R.layout.activity_audit_status;
    }

    public static void start(Context context,int type,int status,String price) {
        Intent starter = new Intent(context, AuditStatusActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("status",status);
        starter.putExtra("price", price);
        context.startActivity(starter);
    }

    @Override
    protected AuditArtPresenter getPresenter() {
        // createPresenter builds the presenter once, bound to this activity's lifecycle, and
        // reuses it on later calls.
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        return getDataBind();
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleView) {
        Intent intent=getIntent();
        type=intent.getIntExtra("type",0);
        status=intent.getIntExtra("status",0);
        price=intent.getStringExtra("price");
        titleView.setTitleMainText("审核");

    }

    protected ActivityAuditStatusBinding getDataBind() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityAuditStatusBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        galleryAdapter = new CommentImgAdapter();
        getDataBind().rvWorkPic.setLayoutManager(new FullyGridLayoutManager(activity, 3));
        getDataBind().rvWorkPic.setAdapter(galleryAdapter);

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        // type is the value read from the intent in onTitleBarReady.
        if (type==4|| type==10) {
            getDataBind().ivImage.setVisibility(View.GONE);
            getDataBind().rvWorkPic.setVisibility(View.VISIBLE);
            getDataBind().llayoutIsArt.setVisibility(View.VISIBLE);
            presenter.getArt(type);
        }
        else {
            getDataBind().llayoutIsArt.setVisibility(View.GONE);
            getDataBind().ivImage.setVisibility(View.VISIBLE);
            getDataBind().rvWorkPic.setVisibility(View.GONE);
            // The label shows the business licence heading in place of the artist fields.
            getDataBind().tvAuditName.setText("营业执照");
            presenter.getAgencyVerify();
        }
    }

    protected AuditArtPresenter createPresenter() {
        if (presenter == null) {
            presenter = new AuditArtPresenter(bindToLifecycle());
        }
        return presenter;
    }

    @Override
    public void getAuditArt(AuditArtEntity data) {
        // Fills the gallery and the read-only name and phone fields from the stored submission.
        galleryAdapter.setNewData(data.galleries);
        getDataBind().etPhone.setText(data.phone);
        getDataBind().etRealName.setText(data.name);
        // Status 1 is approved and adds the pay action. -1 is rejected and adds "重新提交". 0 and 2
        // both show the waiting icon, and any other value leaves the icon unchanged.
        if (data.status==1) {
            getDataBind().ivAuditStatus.setImageResource(R.drawable.audit_success);
            payForLevel();
        }else if (data.status==-1){
            getDataBind().ivAuditStatus.setImageResource(R.drawable.audit_fail);
            titleBarView.setRightText("重新提交").setOnRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reopens the artist form with the same price and type, then closes this
                    // screen so the result page does not stay on the back stack.
                    ArtistCertificationActivity.start(activity,price,type);
                    finish();
                }
            });
        }else if (data.status==0){
            getDataBind().ivAuditStatus.setImageResource(R.drawable.audit_wait);
        }else if (data.status==2){
            getDataBind().ivAuditStatus.setImageResource(R.drawable.audit_wait);
        }
    }

    @Override
    public void getAgencyVerify(AuditArtEntity data) {

        // The agency result uses the same status mapping as getAuditArt, but it shows the licence
        // image and resubmits through InstitutionsApproveActivity.
        ImageLoader.loadRectImg(data.image,getDataBind().ivImage);
        if (data.status==1) {
            getDataBind().ivAuditStatus.setImageResource(R.drawable.audit_success);
            payForLevel();
        }else if (data.status==-1){
            getDataBind().ivAuditStatus.setImageResource(R.drawable.audit_fail);
            titleBarView.setRightText("重新提交").setOnRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InstitutionsApproveActivity.start(activity,price);
                    finish();
                }
            });
        }else if (data.status==0){
            getDataBind().ivAuditStatus.setImageResource(R.drawable.audit_wait);
        }else if (data.status==2){
            getDataBind().ivAuditStatus.setImageResource(R.drawable.audit_wait);
        }
    }

    // 审核通过：支付认证费用（ApprovePayActivity 的类型：2 艺术家，3 机构）
    private void payForLevel() {
        // Only type 6 maps to 3; every other type maps to 2, so types 4 and 10 both pay as
        // artists.
        titleBarView.setRightText("去支付").setOnRightTextClickListener(v -> ApprovePayActivity.start(activity, type == 6 ? 3 : 2, price));
    }
}
