/*
 * Screen that lists art activity news page by page in a refreshable list whose items can play
 * video and take enrollments. Paging runs from loadData through
 * ArtDynamicPresenter.activityNewsList to listData, which hands each page to the base class's
 * loadMoreData. Tapping an item's enroll button opens EnrollmentActivity with that item's fields
 * and remembers its position. A BM_SUCCESS event for the same position then marks the item
 * applied. Video is released on pause, and when its list item detaches unless it is fullscreen;
 * back presses go to the player first.
 */
package com.cn.nordabex.moudle.art;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.ArtDynamicBinding;
import com.cn.nordabex.moudle.adapter.DynamicAdapter;
import com.cn.nordabex.moudle.art.presenter.ArtDynamicPresenter;
import com.cn.nordabex.moudle.art.view.ArtDynamicView;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.main.EnrollmentActivity;
import com.cn.nordabex.moudle.search.SearchActivity;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ArtDnymicActivity extends BaseMVPRefAndLoadActivity implements ArtDynamicView {
    private DynamicAdapter adapter;
    /**
     * Position of the item whose enrollment was last started; it stays -1 until then, so no
     * BM_SUCCESS event can match before a tap.
     */
    private int selectedPosition = -1;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ArtDnymicActivity.class));
    }

    protected ArtDynamicBinding inflateBinding() {
        if (binding == null) {
            // Inflates the layout once and caches it in the shared binding field, so later calls
            // return the same instance.
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ArtDynamicBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_art_dnymic;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((ArtDynamicBinding) binding).esvMain);

        // Shows the loading state; ArtDynamicPresenter later switches the view to content or
        // error.
        loading();

        // stop the playing video once its item scrolls out of the list
        ((ArtDynamicBinding) binding).rvContent.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd videoPlayer = (Jzvd) view.findViewById(R.id.jz_video_player);
                if (videoPlayer != null && Jzvd.CURRENT_JZVD != null) {
                    // Only the item holding the URL that is playing now matters; detaching any
                    // other item leaves playback alone.
                    if (videoPlayer.jzDataSource != null && videoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        // A fullscreen player keeps playing even though its list item has left the
                        // screen.
                        if (Jzvd.CURRENT_JZVD != null &&
                                Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText(R.string.art_dynamic);
        titleBar.setRightTextDrawable(R.drawable.search).setOnRightTextClickListener(v -> onRightClick());
    }

    @Override
    public void onBackPressed() {
        // The player takes the back press first, for example to leave fullscreen; the screen
        // closes only when the player does not take it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    protected void onRightClick() {
        SearchActivity.start(activity, 8);
    }

    @Override
    public void initDatas() {
        // Relies on getAdapter having already created the adapter, because the field is null
        // before that.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_bm) {
                    // An is_apply of 1 means the user already applied, so only a toast is shown.
                    if (ArtDnymicActivity.this.adapter.getData().get(position).is_apply == 1) {
                        showToast("已报名");
                    } else {
                        selectedPosition = position;
                        // Cover image for the enrollment screen: the first gallery image, or an
                        // empty string when the gallery is empty.
                        String image = "";
                        if (!ArtDnymicActivity.this.adapter.getData().get(position).gallery.isEmpty()) {
                            image = ArtDnymicActivity.this.adapter.getData().get(position).gallery.get(0).image;
                        }
                        EnrollmentActivity.start(activity, ArtDnymicActivity.this.adapter.getData().get(position).must, ArtDnymicActivity.this.adapter.getData().get(position).id, position, image,
                                ArtDnymicActivity.this.adapter.getData().get(position).show);
                    }
                }
            }
        });
    }

    @Subscriber(tag = "BM_SUCCESS", mode = ThreadMode.MAIN)
    public void setBM(int position) {
        // Events for other positions are ignored. For example, after tapping item 3, only a
        // BM_SUCCESS carrying 3 marks that item applied and redraws the list.
        if (selectedPosition == position) {
            adapter.getData().get(position).is_apply = 1;
            adapter.notifyDataSetChanged();
        }
    }

    protected ArtDynamicPresenter createPresenter() {
        if (presenter == null) {
            presenter = new ArtDynamicPresenter(bindToLifecycle());
        }
        return (ArtDynamicPresenter) presenter;
    }

    @Override
    public void loadData() {
        ((ArtDynamicPresenter) presenter).activityNewsList(pageIndex);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            // Created lazily once and then reused, so initDatas and listData work on the same
            // instance.
            adapter = new DynamicAdapter(true);
        }
        return adapter;
    }

    @Override
    public void listData(List<ActivitiesEntity> data) {
        loadMoreData(((ArtDynamicBinding) binding).ptrLayout, adapter, data);
    }
}
