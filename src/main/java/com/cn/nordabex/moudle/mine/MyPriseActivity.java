/*
 * Shows the items the user has liked in a three-column paged grid and opens a detail screen when
 * one is tapped. The refresh-and-load base activity pulls its adapter, layout manager, presenter
 * and binding from the overrides here. loadData sends the current page index to PrisePresenter,
 * and the result comes back through getMyPriseList, which hands it to loadMoreData. initDatas
 * attaches the click listener to priseAdapter, so getAdapter must have run before it, or the field
 * is still null.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.databinding.MyPriseBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.PraiseAdapter;
import com.cn.nordabex.moudle.bean.MyPriseEntity;
import com.cn.nordabex.moudle.main.NewsDetailsActivity;
import com.cn.nordabex.moudle.mine.presenter.PrisePresenter;
import com.cn.nordabex.moudle.mine.view.PriseListView;

import java.util.List;

public class MyPriseActivity extends BaseMVPRefAndLoadActivity implements PriseListView {

    /**
     * Set only in getAdapter. The click listener and getMyPriseList both read it, so it has to be
     * set before either of them runs.
     */
    PraiseAdapter priseAdapter;

    @Override
    public void initDatas() {
        priseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // TextUtils.isEmpty is true for null as well as "", so a missing image is passed
                // on as "" and never as null.
                String image = TextUtils.isEmpty(priseAdapter.getData().get(position).image) ? "" : priseAdapter.getData().get(position).image;
                // each liked item type opens its own detail page
                switch (priseAdapter.getData().get(position).type) {
                    // Type maps to detail screen and mode: 6 gives 7, 1 gives the news screen with
                    // 2, 2 gives 0, 5 gives 5, 4 gives 4 or 3, and 3 gives 6. A type not listed
                    // falls through the switch and the tap does nothing.
                    case 6:

                        // Reads user.nickname, so every item needs a non-null user. Only types 6
                        // and 2 also pass the show and is_apply flags.
                        WebViewActivity.start(priseAdapter.getData().get(position).user.nickname, activity, priseAdapter.getData().get(position).id, 7, priseAdapter.getData().get(position).name, priseAdapter.getData().get(position).content, image,
                                priseAdapter.getData().get(position).show, priseAdapter.getData().get(position).is_apply);
                        break;
                    case 1:
                        NewsDetailsActivity.start(priseAdapter.getData().get(position).user.nickname, activity, priseAdapter.getData().get(position).id,
                                2, priseAdapter.getData().get(position).name, priseAdapter.getData().get(position).content, image);
                        break;
                    case 2:
                        // Passes name in both the title slot and the content slot, where type 6
                        // passes content in the second one.
                        WebViewActivity.start(priseAdapter.getData().get(position).user.nickname, activity, priseAdapter.getData().get(position).id, 0, priseAdapter.getData().get(position).name, priseAdapter.getData().get(position).name, image,
                                priseAdapter.getData().get(position).show, priseAdapter.getData().get(position).is_apply);
                        break;
                    case 5:
                        WebViewActivity.start(priseAdapter.getData().get(position).user.nickname, activity, priseAdapter.getData().get(position).id, 5, priseAdapter.getData().get(position).name, priseAdapter.getData().get(position).content, image);
                        break;
                    case 4:
                        // A nonzero is_sale picks mode 4 and zero picks mode 3. For example,
                        // is_sale 1 opens mode 4.
                        if (priseAdapter.getData().get(position).is_sale != 0) {
                            WebViewActivity.start(priseAdapter.getData().get(position).user.nickname, activity, priseAdapter.getData().get(position).id, 4, priseAdapter.getData().get(position).name, priseAdapter.getData().get(position).name, image);
                        } else {
                            WebViewActivity.start(priseAdapter.getData().get(position).user.nickname, activity, priseAdapter.getData().get(position).id, 3, priseAdapter.getData().get(position).name, priseAdapter.getData().get(position).name, image);
                        }
                        break;
                    case 3:
                        WebViewActivity.start(priseAdapter.getData().get(position).user.nickname, activity, priseAdapter.getData().get(position).id, 6, priseAdapter.getData().get(position).name, priseAdapter.getData().get(position).name, image);
                        break;

                }
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        // Delegates to ensurePresenter, so the presenter is created at most once however often the
        // base class asks for it.
        return ensurePresenter();
    }

    @Override
    protected Object getBinding() {
        return ensureBinding();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_prise;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyPriseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Calls setContentView only on the first call. Later calls return the same binding cast to
     * MyPriseBinding.
     */
    protected MyPriseBinding ensureBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MyPriseBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Casts binding directly instead of calling ensureBinding, so getBinding must already have
        // run. The header view then shows the loading and empty states.
        setEasyStatusView((EasyStatusView) ((MyPriseBinding) binding).headerView);
        setEasyStatusNullViewText("抱歉，目前暂无点赞");
        // Shows the loading state until the first page arrives through getMyPriseList.
        loading();

    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("我赞过的");
    }

    @Override
    public void loadData() {
        ((PrisePresenter) presenter).getMyPriseList(pageIndex);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three items per row.
        return new FullyGridLayoutManager(activity, 3);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        priseAdapter = new PraiseAdapter();
        return priseAdapter;
    }

    protected PrisePresenter ensurePresenter() {
        if (presenter == null) {
            // Passes the activity's lifecycle binding so the presenter can tie its requests to
            // this screen.
            presenter = new PrisePresenter(bindToLifecycle());
        }
        return (PrisePresenter) presenter;
    }

    @Override
    public void getMyPriseList(List<MyPriseEntity> my) {
        // Passes the page to the base class along with the pull-to-refresh layout and the adapter
        // it belongs to.
        loadMoreData(((MyPriseBinding) binding).ptrLayout, priseAdapter, my);
    }
}
