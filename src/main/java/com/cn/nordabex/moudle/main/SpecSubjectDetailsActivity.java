/*
 * Shows a paged list of posts for one subject, taken from the "id" and "title" extras that start
 * puts in the intent. initDatas reads those extras, and loadData fetches page pageIndex for
 * subjectId, either replacing or appending to the adapter's list. Pull-to-refresh, the
 * "Refresh_Art_Cicle" event and load-more all reach the server only by setting pageIndex and
 * calling loadData. Row clicks open a detail screen chosen by the item's type. The comment popup
 * posts a comment and writes the server's reply back into that row.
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
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.databinding.MyAttentionListBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.util.KeyboardUtils;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayer;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.ArtCircleAdapter;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.bean.SpecCicleEntity;
import com.cn.nordabex.moudle.community.ReleaseArtCicleActivity;
import com.cn.nordabex.moudle.pop.CommentPopup;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SpecSubjectDetailsActivity extends BaseRefeshAndLoadActivity {

    /**
     * Holds the list rows. It is created once in getAdapter, and every listener and loadData read
     * this same instance.
     */
    ArtCircleAdapter adapter;
    /**
     * Read from the intent in initDatas. subjectId is sent with every page request and passed to
     * the publish screen.
     */
    String subjectId, subjectTitle;
    CommentPopup commentPopup;

    public static void start(Context context, String subId, String subTitle) {
        Intent intent = new Intent(context, SpecSubjectDetailsActivity.class);
        // These extra keys must match the ones read back in initDatas.
        intent.putExtra("id", subId);
        intent.putExtra("title", subTitle);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_attention_list;
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    protected MyAttentionListBinding initBinding() {
        // The content view is set only the first time; later calls return the cached binding cast
        // to the layout's binding class.
        if (binding == null)
            binding = DataBindingUtil.setContentView(this, getLayout());
        return (MyAttentionListBinding) binding;
    }

    @Override
    protected View getContentView() {
        return ((MyAttentionListBinding) binding).getRoot();
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setRightVisible(true).setRightText("发布")
                .setOnRightTextClickListener(v -> {
                    // Opens the publish screen with mode 1 and this subject's id.
                    ReleaseArtCicleActivity.start(activity, 1, subjectId);
                });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Refresh_Art_Cicle")
    public void ref(String id) {
        // The posted id is not used. Setting page 1 makes loadData replace the whole list through
        // setNewData.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((MyAttentionListBinding) binding).esvMain);
        // The status view stays in its loading state until loadData calls content, empty or error.
        loading();
        setEasyStatusNullViewText("抱歉，目前暂无艺圈");
        commentPopup = new CommentPopup(((MyAttentionListBinding) binding).rvContent, activity);

        //视频的监听
        ((MyAttentionListBinding) binding).rvContent.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Hands each re-attached row to the video player library, which looks for the
                // player view by the jz_video_player id inside that row.
                JZVideoPlayer.onChildViewAttachedToWindow(view, R.id.jz_video_player);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });

        commentPopup.setCommentCallBack((pid, position, cicleId, type, et) -> {
            // Only type 1 is handled, which is the type the tv_comment click passes to display;
            // other types are ignored.
            if (type == 1) {
                KeyboardUtils.hideSoftInput(et);
                ApiClient.getInstance().specCicleAddComment(cicleId, pid).compose(bindToLifecycle())
                        .safeSubscribe(new ProgressSubscriber<ArtCicleEntity.CommentsBean>() {
                            @Override
                            public void _onNext(ArtCicleEntity.CommentsBean o) {
                                // Appends the returned comment to that row's list, then setData on
                                // the same position rebinds the row so the comment appears. The
                                // position must still index the same row when the reply arrives.
                                adapter.getData().get(position).comments.add(o);
                                adapter.setData(position, adapter.getData().get(position));
                            }
                        });
                //评论
            }
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_user_header:
                    // Avatar clicks open that user's page with the user's id and level; comment
                    // clicks open the popup for that post's id with type 1.
                    OtherUserCenterActivity.start(activity, adapter.getData().get(position).user.id, adapter.getData().get(position).user.level);
                    break;

                case R.id.tv_comment://评论
                    commentPopup.display(position, adapter.getData().get(position).id, 1);
                    break;
            }
        });

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Maps the post type to a screen and a mode code. 6→web 5, 3→web 4, 7→web 1, 1→web 6,
            // 2→web 3, 8→web 7 with name, show and is_apply, and 4→news 2 with name. For example,
            // a type 3 post opens the web screen with mode 4 and an empty name. A type not listed
            // here does nothing.
            switch (adapter.getData().get(position).type) {
                case 6:
                    WebViewActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 5, "", adapter.getData().get(position).content, adapter.getData().get(position).image);
                    break;

                case 3:
                    WebViewActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 4, "", adapter.getData().get(position).content, adapter.getData().get(position).image);
                    break;

                case 8:
                    WebViewActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 7, adapter.getData().get(position).name, adapter.getData().get(position).content, adapter.getData().get(position).image, adapter.getData().get(position).show, adapter.getData().get(position).is_apply);
                    break;

                case 7:
                    WebViewActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 1, "", adapter.getData().get(position).content, adapter.getData().get(position).image);
                    break;

                case 1:
                    WebViewActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 6, "", adapter.getData().get(position).content, adapter.getData().get(position).image);
                    break;

                case 2:
                    WebViewActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 3, "", adapter.getData().get(position).content, adapter.getData().get(position).image);
                    break;

                case 4:
                    NewsDetailsActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 2, adapter.getData().get(position).name, adapter.getData().get(position).content, adapter.getData().get(position).image);
                    break;

                case 5:
                    // Type 5 posts are routed by the nested item's type instead: 0→web mode 0,
                    // 1→news mode 2, 2→web mode 7. Any other value does nothing, and item must not
                    // be null.
                    switch (adapter.getData().get(position).item.type) {
                        case 0:
                            WebViewActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 0, "", adapter.getData().get(position).content, adapter.getData().get(position).image, adapter.getData().get(position).show, adapter.getData().get(position).is_apply);
                            break;

                        case 1:
                            NewsDetailsActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 2, "", adapter.getData().get(position).content, adapter.getData().get(position).image);
                            break;

                        case 2:
                            WebViewActivity.start(adapter.getData().get(position).user.nickname, activity, adapter.getData().get(position).item_id, 7, "", adapter.getData().get(position).content, adapter.getData().get(position).image, adapter.getData().get(position).show, adapter.getData().get(position).is_apply);
                            break;
                    }
                    break;
            }
        });
    }

    @Override
    public void initDatas() {
        // Both are null if the activity is launched without these extras; the title is shown in
        // the title bar.
        subjectId = getIntent().getStringExtra("id");
        subjectTitle = getIntent().getStringExtra("title");
        titleBarView.setTitleMainText(subjectTitle);
    }

    @Override
    public void loadData() {
        // The request is bound to the lifecycle, so it stops when the activity goes away.
        ApiClient.getInstance().specSubjectCicleList(subjectId, pageIndex).compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<List<SpecCicleEntity>>() {
            @Override
            public void _onNext(List<SpecCicleEntity> attentionListEntities) {
                // The view is switched to content and the refresh indicator is stopped before
                // branching, so both refresh and load-more end their spinners.
                content();
                ((MyAttentionListBinding) binding).ptrLayout.refreshComplete();
                // Page 1 replaces the data. Later pages append and close the current load-more.
                if (pageIndex == 1) {
                    adapter.setNewData(attentionListEntities);
                } else {
                    adapter.addData(attentionListEntities);
                    adapter.loadMoreComplete();
                }
                // A page shorter than 10 is taken as the last one. For example, 7 rows ends
                // load-more. A full page of 10 allows one more request, which then returns fewer
                // rows and ends it.
                if (attentionListEntities.size() < 10) {
                    adapter.loadMoreEnd();
                }

                // This checks the merged list, so the empty view shows only when there are no rows
                // at all.
                if (adapter.getData().isEmpty()) {
                    empty();
                }
            }

            @Override
            public void _onError(String message) {
                error(message);//加载错误页面
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page; loadData appends it because pageIndex is no longer 1.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageIndex = 1;
        loadData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            // Created lazily so repeated calls return the same adapter that the listeners use.
            adapter = new ArtCircleAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((MyAttentionListBinding) binding).ptrLayout;
    }

}
