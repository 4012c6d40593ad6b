/*
 * Lets the user share a piece of content, passed in by id, image and description, either to the
 * circle or to one of a paged list of subjects. initDatas turns the caller's source type into the
 * share type the API expects and registers the item click handler. loadData fetches subject pages
 * by pageIndex; a pull-to-refresh resets the page to 1 and loading more advances it. Tapping the
 * item whose id is "1" calls circleShare, and any other item calls circleNewShare with that item's
 * id. After a successful share a toast is shown and the screen closes.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.SpecialSubjectBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.ShareToCircleAdapter;
import com.cn.nordabex.moudle.bean.SpecialSbjectEntity;
import com.cn.nordabex.moudle.search.SearchActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

@Deprecated
public class ShareToCicleActivity extends BaseRefeshAndLoadActivity {
    ShareToCircleAdapter adapter;
    String sourceId;
    String headImg;
    String desc;
    /**
     * Share type for both share requests. It stays 0 when the source type is not one of the cases
     * mapped in initDatas.
     */
    int shareType = 0;

    int sourceType;
    @Override
    protected Object getBinding() {
        return getDataBinding();
    }

    /**
     * The source type decides the share type, and the id, image and description are forwarded
     * unchanged to the share request.
     */
    public static void start(Context context, int sourceType, String id, String headImg, String desc) {
        Intent intent = new Intent(context, ShareToCicleActivity.class);
        intent.putExtra("source_type", sourceType);
        intent.putExtra("id", id);
        intent.putExtra("headImg", headImg);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("艺圈分享")
                .setRightTextDrawable(R.drawable.search)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SearchActivity.start(activity);
                    }
                });
    }

    @Override
    protected View getContentView() {
        // The base refresh activity takes its content root and refresh layout from this binding,
        // so the binding must already exist by then.
        return ((SpecialSubjectBinding) binding).getRoot();
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((SpecialSubjectBinding) binding).ptrLayout;
    }

    protected SpecialSubjectBinding getDataBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (SpecialSubjectBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_special_subject;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {
        sourceId = getIntent().getStringExtra("id");
        headImg = getIntent().getStringExtra("headImg");
        desc = getIntent().getStringExtra("desc");
        sourceType = getIntent().getIntExtra("source_type",0);
        //将来源类型转换为分享类型
        switch (sourceType) {
            case 3:
            case 11:
            case 12:
                shareType = 2;
                break;
            case 4:
                shareType = 3;
                break;
            case 0:
            case 7:
                shareType = 5;
                break;
            case 5:
                shareType = 6;
                break;
            case 8:
                shareType = 8;
                break;
            case 2:
            case 10:
                shareType = 4;
                break;
            case 6:
                shareType = 1;
                break;
            case 1:
                shareType = 7;
                break;
        }
        // The adapter field is set only inside getAdapter, so getAdapter must have run before this
        // line or the call here throws.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id "1" marks the circle entry instead of a real subject, so it takes the
                // circle share path with no subject id.
                if (((SpecialSbjectEntity)ShareToCicleActivity.this.adapter.getData().get(position)).id.equals("1")) {
                    shareToCircle();
                } else {
                    shareToSubject(((SpecialSbjectEntity)ShareToCicleActivity.this.adapter.getItem(position)).id);
                }
            }
        });

    }

    private void shareToCircle() {
        // Not bound to the lifecycle, unlike loadData. On success it shows a toast and finishes
        // the activity.
        ApiClient.getInstance().circleShare(shareType, sourceId, headImg, desc).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object baseEntity) {
                ToastUtil.show("分享成功");
                finish();

            }
        });
    }


    private void shareToSubject(String id) {
        // Same as shareToCircle but also sends the chosen subject's id.
        ApiClient.getInstance().circleNewShare(shareType, sourceId, headImg, desc, id).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object baseEntity) {
                ToastUtil.show("分享成功");
                finish();

            }
        });
    }

    @Override
    public void loadData() {
        // Requests the page in pageIndex. The results are passed to loadMoreData, which receives
        // the refresh layout, the adapter and the page. On failure only the message is shown.
        ApiClient.getInstance().spelialSubjectList(pageIndex).compose(this.bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<SpecialSbjectEntity>>() {
                    @Override
                    public void _onNext(List<SpecialSbjectEntity> specialSbjectEntities) {
                        loadMoreData(((SpecialSubjectBinding) binding).ptrLayout, adapter, specialSbjectEntities);
                    }

                    @Override
                    public void _onError(String message) {
                        ToastUtil.show(message);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creates the adapter on first call and returns the same one afterwards, so the list and
        // the click handler share one instance.
        if (adapter == null)
            adapter = new ShareToCircleAdapter();
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before fetching; for example, from page 1 the next request asks
        // for page 2.
        pageIndex += 1;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh starts again from page 1.
        pageIndex = 1;
        loadData();
    }
}
