/*
 * Screen for entering one work into an exhibition, changing the entered work, or viewing the entry
 * read-only. The mode extra, set by the start overloads, decides the title, the button labels and
 * which request commit sends. A work picked in ChooseCoverTypeActivity comes back through the
 * choose_cover_type_id event tag and overwrites workId, which commit requires to be non-empty. A
 * successful new entry posts a refresh event, opens the result page and closes. A successful edit
 * posts refresh_services and closes.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ApplyArtExhibitionBinding;
import com.cn.nordabex.moudle.bean.ChooseCoverTypeEntity;
import com.cn.nordabex.moudle.bean.ServicesEntity;
import com.cn.nordabex.moudle.mine.ChooseCoverTypeActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 功能：艺展报名（选择一个作品参展）
 * </br>
 * 也用于修改报名的作品和查看这项服务
 */
public class ApplyArtExhibitionActivity extends BaseActivty {
    /**
     * 0 报名    1 修改报名    2 查看服务
     */
    private int mode;
    /**
     * 报名的艺展
     */
    private String exhibitionId;
    /**
     * 参展的作品
     */
    private String workId = "";
    /**
     * Set only in modes 1 and 2. It supplies the current work shown on open and the entry id that
     * an edit is sent against.
     */
    ServicesEntity servicesEntity;

    /**
     * 报名艺展
     *
     * @param context
     * @param exhibitionId 艺展 id
     */
    public static void start(Context context, String exhibitionId) {
        // This overload always fixes mode 0, so a new entry never carries a servicesEntity.
        Intent intent = new Intent(context, ApplyArtExhibitionActivity.class);
        intent.putExtra("mode", 0);
        intent.putExtra("id", exhibitionId);
        context.startActivity(intent);
    }

    /**
     * 修改或查看已报名的艺展服务
     *
     * @param context
     * @param mode           1 修改报名    2 查看服务
     * @param servicesEntity
     */
    public static void start(Context context, int mode, ServicesEntity servicesEntity) {
        // The mode should be 1 or 2 here, because initDatas reads servicesEntity for any mode
        // other than 0.
        Intent intent = new Intent(context, ApplyArtExhibitionActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("servicesEntity", servicesEntity);
        context.startActivity(intent);
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * Inflates the layout only once and caches it in the base binding field, so repeated calls
     * return the same binding.
     */
    protected ApplyArtExhibitionBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ApplyArtExhibitionBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_art_exhibition;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // Reads mode from the intent itself rather than relying on initDatas. Any value other than
        // 2, including the default 0, gets the entry title.
        mode = getIntent().getIntExtra("mode", 0);
        if (mode == 2) {
            titleBarView.setTitleMainText("服务详情");
        } else {
            titleBarView.setTitleMainText("艺展报名");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ApplyArtExhibitionBinding) binding).rtvChooseWork.setText("选择作品");
        ((ApplyArtExhibitionBinding) binding).rtvChooseWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with argument 1. The picked work returns later through
                // chooseWork, not as an activity result.
                ChooseCoverTypeActivity.start(activity, 1);
            }
        });
        ((ApplyArtExhibitionBinding) binding).rtvLjbm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        if (mode == 0) {
            // Only a new entry keeps the exhibition id. The result area stays hidden until a work
            // is chosen.
            exhibitionId = intent.getStringExtra("id");
            ((ApplyArtExhibitionBinding) binding).clChooseResult.setVisibility(View.GONE);
            ((ApplyArtExhibitionBinding) binding).rtvLjbm.setText("立即报名");
        } else {
            servicesEntity = (ServicesEntity) intent.getSerializableExtra("servicesEntity");
            // Seeds workId with the current work, so confirming an edit without picking a new one
            // resends the same work.
            workId = servicesEntity.work_id;
            // The nested work may be absent. In that case the cover and texts stay as the layout
            // leaves them.
            if (servicesEntity.work != null) {
                ImageLoader.loadNormalImg(servicesEntity.work.image, ((ApplyArtExhibitionBinding) binding).ivCover);
                ((ApplyArtExhibitionBinding) binding).tvName.setText(servicesEntity.work.name);
                ((ApplyArtExhibitionBinding) binding).tvContent.setText(servicesEntity.work.inspiration);
            }
            // Mode 1 keeps both buttons with edit labels. Mode 2 hides them, so commit cannot be
            // reached while viewing.
            if (mode == 1) {
                ((ApplyArtExhibitionBinding) binding).rtvChooseWork.setText("更换作品");
                ((ApplyArtExhibitionBinding) binding).rtvLjbm.setText("确认修改");
            } else {
                ((ApplyArtExhibitionBinding) binding).rtvChooseWork.setVisibility(View.GONE);
                ((ApplyArtExhibitionBinding) binding).rtvLjbm.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * 选好了参展的作品
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_cover_type_id")
    public void chooseWork(ChooseCoverTypeEntity chooseCoverTypeEntity) {
        // A later pick replaces an earlier one. The result area is made visible whatever the mode.
        workId = chooseCoverTypeEntity.id;
        ((ApplyArtExhibitionBinding) binding).clChooseResult.setVisibility(View.VISIBLE);
        ImageLoader.loadNormalImg(chooseCoverTypeEntity.image, ((ApplyArtExhibitionBinding) binding).ivCover);
        ((ApplyArtExhibitionBinding) binding).tvName.setText(chooseCoverTypeEntity.name);
        ((ApplyArtExhibitionBinding) binding).tvContent.setText(chooseCoverTypeEntity.content);
    }

    /**
     * 提交报名或修改
     */
    private void commit() {
        // Covers mode 0 before any pick, because workId starts as an empty string.
        if (TextUtils.isEmpty(workId)) {
            showToast("请选择您的作品");
            return;
        }
        // Mode 0 sends a new entry keyed by exhibitionId. Any other mode edits the entry keyed by
        // servicesEntity.id.
        if (mode == 0) {
            // bindToLifecycle disposes the request when this activity's lifecycle ends, and
            // ProgressSubscriber shows progress while it runs.
            ApiClient.getInstance().exhibitionBM(exhibitionId, workId).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                @Override
                public void _onNext(Object o) {
                    // Only the tag matters to listeners; the payload is an empty string. It is
                    // posted before this screen finishes.
                    EventBus.getDefault().post("", "REFRESH_ART_EXHIBIYION_BM");
                    BMResultActivity.start(activity, true, "5");
                    finish();
                }
            });
        } else {
            ApiClient.getInstance().editExhibitionBM(servicesEntity.id, workId).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                @Override
                public void _onNext(Object o) {
                    showToast("编辑成功");
                    // Tells listeners on refresh_services that the entered work changed, then
                    // closes the page.
                    EventBus.getDefault().post("", "refresh_services");
                    finish();
                }
            });
        }
    }
}
