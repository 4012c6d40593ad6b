/*
 * Shows a paged picker list whose content depends on the coverType extra, which also sets the
 * title, the request and the EventBus tag of the result. Types 5 and 6 load child works by
 * children name. Every other type calls the paged chooseCoverType with a category derived from
 * coverType. Pull-to-refresh resets pageIndex to 1 and load-more increments it; both go through
 * loadData, which hands results to the inherited loadMoreData. Tapping a row posts the item on the
 * EventBus and closes the picker.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.MyAttentionListBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.ChooseCoverTypeAdapter;
import com.cn.nordabex.moudle.bean.ChooseChildWorkEntity;
import com.cn.nordabex.moudle.bean.ChooseCoverTypeEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 选择封面类型
 */
public class ChooseCoverTypeActivity extends BaseRefeshAndLoadActivity {

    /**
     * Created lazily by getAdapter; initView dereferences this field directly, so it relies on
     * getAdapter having run first.
     */
    ChooseCoverTypeAdapter adapter;
    private int coverType;
    /**
     * Set only by the three-argument start; with the two-argument start it is null. It is used
     * only for types 5 and 6.
     */
    private String childrenName;

    @Override
    public int getLayout() {
        return R.layout.activity_my_attention_list;
    }

    @Override
    public void initDatas() {

    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ChooseCoverTypeActivity.class);
        starter.putExtra("coverType", type);
        context.startActivity(starter);
    }

    public static void start(Context context, int type,String name) {
        Intent starter = new Intent(context, ChooseCoverTypeActivity.class);
        starter.putExtra("coverType", type);
        starter.putExtra("children_name", name);
        context.startActivity(starter);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ChooseCoverTypeAdapter();
        }
        return adapter;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        coverType = getIntent().getIntExtra("coverType", 0);
        childrenName =  getIntent().getStringExtra("children_name");
        // Types 4, 5 and 6 share the works title; type 3 has no case, so the title is left as the
        // layout sets it.
        switch (coverType) {
            case 0://文章
                titleBarView.setTitleMainText("选择文章");
                break;
            case 1://作品
                titleBarView.setTitleMainText("选择作品");
                break;
            case 2://新闻活动
                titleBarView.setTitleMainText("选择新闻/活动");
                break;
            case 4:
                titleBarView.setTitleMainText("选择作品");
                break;
            case 5:
                titleBarView.setTitleMainText("选择作品");
                break;
                case 6:
                titleBarView.setTitleMainText("选择作品");
                break;
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    protected View getContentView() {
        return ((MyAttentionListBinding) binding).getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((com.cn.nordabex.baselib.widget.view.EasyStatusView) ((MyAttentionListBinding) binding).esvMain);
        loading();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Types 4 and 6 post under "choose_work_two" and all other types under
                // "choose_cover_type_id", so each subscriber receives only its own picks. The
                // screen finishes right after posting.
                if(coverType==4||coverType==6){
                    EventBus.getDefault().post(ChooseCoverTypeActivity.this.adapter.getItem(position), "choose_work_two");
                }else {
                    EventBus.getDefault().post(ChooseCoverTypeActivity.this.adapter.getItem(position), "choose_cover_type_id");
                }
                finish();
            }
        });
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    protected MyAttentionListBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MyAttentionListBinding) binding;
    }

    @Override
    public void loadData() {
        // Types 5 and 6 pass no page index, so every load-more or refresh requests the same data
        // again.
        if (coverType == 5||coverType == 6) {
            ApiClient.getInstance().chooseCoverType("",childrenName)
                    .compose(bindToLifecycle())
                    .safeSubscribe(new SimpleSubscriber<ChooseChildWorkEntity>() {

                        @Override
                        public void _onNext(ChooseChildWorkEntity res) {
                            loadMoreData(((MyAttentionListBinding) binding).ptrLayout, adapter, res.data);
                        }

                        @Override
                        public void _onError(String message) {
                            // An error here shows the empty state, while the paged branch below
                            // only shows a toast.
                            empty();
                        }
                    });
        } else {
            // Type 4 borrows type 1's category, then 1 is added. Traced: 0→1, 1→2, 2→3, 3→4, 4→2,
            // so type 4 lists the same items as type 1.
            int tp;
            if (coverType == 4) {
                tp = 1;
            } else {
                tp = coverType;
            }
            ApiClient.getInstance().chooseCoverType(pageIndex, tp + 1)
                    .compose(bindToLifecycle())
                    .safeSubscribe(new SimpleSubscriber<List<ChooseCoverTypeEntity>>() {

                        @Override
                        public void _onNext(List<ChooseCoverTypeEntity> res) {
                            loadMoreData(((MyAttentionListBinding) binding).ptrLayout, adapter, res);
                        }

                        @Override
                        public void _onError(String message) {
                            showToast(message);
                        }
                    });
        }
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((MyAttentionListBinding) binding).ptrLayout;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances one page; loadData then reads the new pageIndex.
        pageIndex += 1;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Restarts from the first page before reloading.
        pageIndex = 1;
        loadData();
    }
}
