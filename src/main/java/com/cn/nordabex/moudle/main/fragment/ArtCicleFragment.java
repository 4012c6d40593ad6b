/*
 * Shows a paged feed of ArtCicleEntity posts with a title bar, inline video and a comment popup.
 * initViews wires the row clicks and loads page 1. Pull-to-refresh, load-more and the
 * "Refresh_Art_Cicle" event all feed pageIndex into the presenter's getArtCicle, and the results
 * come back through getArtCicle. Comment replies go from the popup through the presenter's reply
 * and return through replySuccess, which appends the reply to that row. Publishing requires login
 * and a user level of at least 2.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.base.fragment.PtrListFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.KeyboardUtils;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayer;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.FragmentArtCicleBinding;
import com.cn.nordabex.moudle.adapter.ArtCircleAdapter2;
import com.cn.nordabex.moudle.artclass.ArtClassDetailsActivity;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.community.ReleaseArtCicleActivity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.main.NewsDetailsActivity;
import com.cn.nordabex.moudle.main.presenter.ArtCiclePresenter;
import com.cn.nordabex.moudle.main.view.ArtCicleView;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.cn.nordabex.moudle.pop.CommentPopup;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ArtCicleFragment extends PtrListFragment implements ArtCicleView {
    /**
     * The list's adapter; getAdapter replaces it on each call, and the click listeners are
     * attached to whichever instance is current when initViews runs.
     */
    ArtCircleAdapter2 adapter;
    /**
     * Anchored to rvContent in initView; it is shared by every row and carries the row position
     * back through its callback.
     */
    CommentPopup commentPopup;
    protected BasePresenter lazyLoad() {
        return createPresenter();
    }

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * The name becomes the title-bar text in initView, so the arguments must contain "name".
     */
    public static ArtCicleFragment newInstance(String name) {

        Bundle args = new Bundle();
        ArtCicleFragment fragment = new ArtCicleFragment();
        args.putString("name",name);
        fragment.setArguments(args);
        return fragment;
    }

    protected FragmentArtCicleBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) data = DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
        rootView = ((FragmentArtCicleBinding)data).getRoot();
        return (FragmentArtCicleBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflaterView, View rootView, Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((FragmentArtCicleBinding)data).esvMain);
        loading();
        // Created before the callback below is registered, and before any row can open it.
        commentPopup = new CommentPopup(((FragmentArtCicleBinding)data).rvContent, activity);
        String name = getArguments().getString("name");
        ((TitleBarView) ((FragmentArtCicleBinding)data).titleBar).setLeftVisible(true)
                .setTitleMainText(name)
                .setRightText("发布")
                .setOnLeftTextClickListener(view -> onBackClick(view))
                .setOnRightTextClickListener(view -> onPublishClick(view));
        ((FragmentArtCicleBinding)data).rvContent.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                                                                                   @Override
                                                                                   public void onChildViewAttachedToWindow(View view) {
                                                                                       // Lets the video player library update a newly
                                                                                       // attached row's jz_video_player view, which keeps
                                                                                       // inline playback in step while scrolling.
                                                                                       JZVideoPlayer.onChildViewAttachedToWindow(view,R.id.jz_video_player);
                                                                                   }

                                                                                   @Override
                                                                                   public void onChildViewDetachedFromWindow(View view) {
                                                                                   }
                                           }
        );
        commentPopup.setCommentCallBack(new CommentPopup.CommentCallBack() {
            @Override
            public void callBack(String commentId, int currentPosition, String content, int commentType, EditText editText) {
                // Only commentType 1 is handled, which matches the type passed from the tv_comment
                // click; the position is passed through so replySuccess can update the same row.
                if (commentType == 1){
                    KeyboardUtils.hideSoftInput(editText);
                    ((ArtCiclePresenter)presenter).reply(commentId, content, currentPosition);
                }
            }
        });
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }
    private void onPublishClick(View view) {
        // A logged-out user goes to login first; the level check runs only for logged-in users.
        if (!isLogin)
            LoginActivity.start(activity);
        else {
            // Levels below 2 get an upgrade dialog instead; only the positive button opens
            // MyAuthActivity, and either way nothing is published.
            if(UserManager.getInstence(activity).getLevel()<2){
                AlertDialogUtil.show(activity, "" +
                                "只有会员权限才能发布艺圈\n" +
                                "是否开通？"
                        , "取消", "去开通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    MyAuthActivity.start(activity);
                                }
                            }
                        });
                return;
            }
            // Opens the publishing screen with a fixed argument of 2.
            ReleaseArtCicleActivity.start(activity, 2);
        }
    }

    /**
     * The adapter must already exist through getAdapter, or this throws a NullPointerException;
     * the first page is requested after the listeners are set.
     */
    @Override protected void initViews() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // The avatar opens that poster's user centre, passing both the user id and the
                    // user level.
                    case R.id.iv_user_header:
                        OtherUserCenterActivity.start(activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.id,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.level);
                        break;
                    case R.id.tv_comment:
                        // Opens the shared popup for this row with type 1, the only type the
                        // comment callback acts on.
                        commentPopup.display(position, ((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).id, 1);
                        break;
                }
            }
        });
        

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes by post type: 1, 2, 3, 6 and 7 open WebViewActivity with codes 6, 3, 4, 5
                // and 1; 4 opens NewsDetailsActivity; 8 opens ArtClassDetailsActivity; any other
                // type does nothing. For example, a post of type 3 opens WebViewActivity with code
                // 4.
                switch (((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).type){
                    case 1:
                        WebViewActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,6,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image);
                        break;
                    case 2:
                        WebViewActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,3,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image);
                        break;
                    case 3:
                        WebViewActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,4,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image);

                        break;
                    case 4:
                        NewsDetailsActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,2,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image);
                        break;
                    case 5:
                        // Type 5 branches again on the inner item's type: 0 and 2 open
                        // WebViewActivity with codes 0 and 7 and also pass show and is_apply; 1
                        // opens news details.
                        switch (((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item.type){
                            case 0:
                                WebViewActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,0,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).show,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).is_apply);
                                break;
                            case 1:
                                NewsDetailsActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,2,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image);
                                break;
                            case 2:
                                WebViewActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,7,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).show,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).is_apply);
                                break;
                        }
                        ;break;
                    case 6:
                        WebViewActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,5,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image);
                        break;
                    case 7:
                        WebViewActivity.start(((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).user.nickname,activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,1,"",((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).content,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).image);
                        break;
                    case 8:
                        ArtClassDetailsActivity.start(activity,((ArtCicleEntity)(ArtCicleFragment.this.adapter.getData()).get(position)).item_id,"");
                        break;
                }
            }
        });
        ((ArtCiclePresenter) presenter).getArtCicle(pageIndex);
    }

    /**
     * Runs on the main thread when the "Refresh_Art_Cicle" event is posted; the payload is
     * ignored.
     */
    @Subscriber(tag = "Refresh_Art_Cicle",mode = ThreadMode.MAIN)
    public void refresh(String unused){
        // Reset before autoRefresh so that the reload starts from page 1 even if the user had
        // paged further.
        pageIndex = 1;
        ((FragmentArtCicleBinding)data).ptrLayout.autoRefresh();
    }

    @Override public void onRefreshBegin(PtrFrameLayout frame) {
        super.onRefreshBegin(frame);
        // A refresh always restarts at page 1, so loadMoreData receives the first page again.
        pageIndex = 1;
        ((ArtCiclePresenter) presenter).getArtCicle(pageIndex);
    }

    @Override public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Incremented before the request, so after page 1 is shown this asks for page 2.
        pageIndex++;
        ((ArtCiclePresenter) presenter).getArtCicle(pageIndex);
    }

    /**
     * Left empty because initViews, onRefreshBegin and onLoadMoreRequested call the presenter
     * themselves.
     */
    @Override protected void getData() {

    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_art_cicle;
    }

    @Override public BaseQuickAdapter getAdapter() {
        // Each call builds a new adapter and overwrites the field, so data and listeners on an
        // earlier instance are not carried over.
        return adapter = new ArtCircleAdapter2();
    }

    /**
     * Created once and bound to the fragment lifecycle; lazyLoad returns this cached instance.
     */
    protected ArtCiclePresenter createPresenter() {
        if (presenter == null) presenter = new ArtCiclePresenter(bindToLifecycle());

        return (ArtCiclePresenter) presenter;
    }

    @Override
    public void getArtCicle(List<ArtCicleEntity> bannerEntities) {
        // Hands each page to the base class together with ptrLayout, so the refresh or load-more
        // state ends with the new rows.
        loadMoreData(((FragmentArtCicleBinding)data).ptrLayout, adapter,bannerEntities);
    }

    @Override
    public void replySuccess(ArtCicleEntity.CommentsBean entity, int pos) {
        ((ArtCicleEntity) adapter.getData().get(pos)).comments.add(entity);
        // Setting the same item back at pos makes the adapter redraw that row, so the reply just
        // appended to its comments list becomes visible.
        adapter.setData(pos, adapter.getData().get(pos));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stops and releases every video player when the page is hidden, so playback does not
        // continue off-screen.
        if (!isVisibleToUser) {
            JZVideoPlayer.releaseAllVideos();
        }
    }
}
