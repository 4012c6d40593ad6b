/*
 * Final step of publishing an activity. It receives the title, content, start and end times,
 * images and label ids from start, and shows a fixed set of registration field tags in a flow
 * layout. The title bar's right button sends all of it to releaseNewsActivitys. Each
 * ChooseActTagEntity in the tag adapter holds its own selection state: item clicks toggle it, and
 * the submit handler reads it back. On success, the earlier ReleaseCommunityActivity screen is
 * closed along with this one.
 */
package com.cn.nordabex.moudle.community;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ChooseContentBindingBase;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.util.FlowLayoutManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.moudle.bean.ChooseActTagEntity;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivityContentActivity extends BaseActivty {
    /**
     * Read from the intent and passed through unchanged to the release request, together with
     * idsLabel.
     */
    private ArrayList<String> imageList;
    private ArrayList<String> idsLabel;
    String activityTitle,content,startTime,endTime;

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * The extra keys here must match those read in initDatas, including the spelling idsLable.
     */
    public static void start(Context context, ArrayList<String> image, ArrayList<String> idsLable,String title,String content,String startTime,String endTime) {
        Intent intent = new Intent(context, ChooseActivityContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putStringArrayListExtra("image", image);
        intent.putStringArrayListExtra("idsLable", idsLable);
        context.startActivity(intent);
    }

    protected ChooseContentBindingBase initBinding() {
        if (null==binding){
            binding = DataBindingUtil.setContentView(activity, getLayout());
        }
        return (ChooseContentBindingBase) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ChooseContentBindingBase) binding).recyclerView.setLayoutManager(new FlowLayoutManager());
    }

    /**
     * Created as a field initializer, so it already exists when initDatas and the title bar
     * handler use it.
     */
    private BaseQuickAdapter<ChooseActTagEntity, BaseViewHolder> tagAdapter = new BaseQuickAdapter<ChooseActTagEntity, BaseViewHolder>(R.layout.item_choose_act_tag) {
        @Override
        protected void convert(BaseViewHolder helper, ChooseActTagEntity item) {
            bindTag(helper, item);
        }

        protected void bindTag(BaseViewHolder helper, ChooseActTagEntity item) {
            helper.setText(R.id.rtv_label, item.name)
                    .addOnClickListener(R.id.rtv_label);
            RadiusTextView rtvState = helper.getView(R.id.rtv_label);
            // The selected look comes from item.isSelect, so flipping the flag and notifying the
            // adapter is enough to redraw the tag.
            rtvState.setSelected(item.isSelect);
        }
    };

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("发布活动").setRightText("发布")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects the label field of every selected tag; with the default
                        // selection, that is the labels of the first two tags only.
                        List<String> labels = new ArrayList<>();
                        for (int i=0;i<tagAdapter.getData().size();i++){
                            if (tagAdapter.getItem(i).isSelect){
                                labels.add(tagAdapter.getData().get(i).label);
                            }
                        }
                        // Loading is hidden only on error; on success the screen finishes instead.
                        showLoading();
                        ApiClient.getInstance().releaseNewsActivitys(activityTitle,content,imageList,idsLabel,0,1,startTime,endTime,labels,1).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber() {
                            @Override
                            public void _onNext(Object o) {
                                showToast("发布成功，请等待审核");
                                // Closes the earlier release screen on the back stack, so
                                // finishing this one does not return to it.
                                AppManager.getInstance().killActivity(ReleaseCommunityActivity.class);
                                finish();
                            }

                            @Override
                            public void _onError(String error) {
                                showToast(error);
                                hideLoading();
                            }
                        });
                    }
                });
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        imageList = intent.getStringArrayListExtra("image");
        idsLabel = intent.getStringArrayListExtra("idsLable");
        activityTitle = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        List<ChooseActTagEntity> tags = new ArrayList<>();
        // Seven tags in a fixed order. The click handler locks positions 0 and 1, which start
        // selected, so those two are always included in the request.
        tags.add(new ChooseActTagEntity("姓名", "name",true));
        tags.add(new ChooseActTagEntity("手机号", "phone",true));
        tags.add(new ChooseActTagEntity("邮箱", "email",false));
        tags.add(new ChooseActTagEntity("个人近照", "header_image",false));
        tags.add(new ChooseActTagEntity("专业", "major",false));
        tags.add(new ChooseActTagEntity("简介", "intro",false));
        tags.add(new ChooseActTagEntity("作品", "work",false));
        ((ChooseContentBindingBase) binding).recyclerView.setAdapter(tagAdapter);
        tagAdapter.setNewData(tags);
        tagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // the first two tags (name, phone) are mandatory and cannot be toggled
                switch (position){
                    case 0:
                    case 1:
                        return;
                }
                // Any other position flips its flag; notifyDataSetChanged redraws every tag, not
                // just this one.
                tagAdapter.getItem(position).isSelect = !tagAdapter.getItem(position).isSelect;
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Nothing is fetched remotely here; the tags are built locally in initDatas.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_content;
    }
}
