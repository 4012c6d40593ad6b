/*
 * Paged two-column grid of goods for one category, opened with the category id and title as intent
 * extras. The base refresh-and-load activity calls loadData, which asks GoodsListPresenter for the
 * page at the inherited pageIndex. The presenter reports back through getGoodsData, which hands
 * the page to loadMoreData together with the refresh layout and adapter. The title bar's right
 * button leads to the shopping cart, or to login when the user is not logged in.
 */
package com.cn.nordabex.moudle.goods;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.GoodsListBinding;
import com.cn.nordabex.moudle.adapter.GoodsAdapter;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.goods.presenter.GoodsListPresenter;
import com.cn.nordabex.moudle.goods.view.GoodsListView;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.order.ShopCarActivity;

import java.util.List;

@SuppressWarnings({"unchecked", "StaticFieldLeak"})
public class GoodsListActivity extends BaseMVPRefAndLoadActivity implements GoodsListView {
    private String title6; //标题
    private String categoryId;//分类id
    private GoodsAdapter goodsAdapter;

    // Extras are stored under "id" and "name"; initDatas and onTitleBarReady read them back under
    // the same keys, so renaming one side breaks the other.
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    protected GoodsListPresenter providePresenter() {
        // bindToLifecycle ties the presenter's request streams to this activity's lifecycle, so
        // they end when the activity does.
        if (presenter == null) presenter = new GoodsListPresenter(bindToLifecycle());
        return (GoodsListPresenter) presenter;
    }

    protected GoodsListBinding inflateBinding() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this,getLayout());
        return (GoodsListBinding) binding;
    }

    @Override
    protected BasePresenter getPresenter() {
        return providePresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns per row.
        return new GridLayoutManager(activity,2);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created once, so the adapter the base class gets is the same goodsAdapter that
        // getGoodsData fills.
        if (goodsAdapter == null) goodsAdapter = new GoodsAdapter(R.layout.item_market_goods);
        return goodsAdapter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The nested scroll view doubles as the status view, and loading() shows its loading state
        // until the presenter calls content or error.
        setEasyStatusView((EasyStatusView) ((GoodsListBinding) binding).nestedScrollView);
        loading();
    }

    @Override
    protected void onTitleBarReady(TitleBarView headerView) {
        title6 = getIntent().getStringExtra("name");
        headerView.setTitleMainText(title6)
                .setRightTextDrawable(R.drawable.shop_car)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logged-in users go to the shopping cart; others are sent to login first.
                        if (isLogin){
                            ShopCarActivity.start(activity);
                        }else{
                            LoginActivity.start(activity);
                        }

                    }
                });
    }

    @Override
    public void initDatas() {
        // loadData passes this id to the presenter, so it must be read before the first load.
        categoryId = getIntent().getStringExtra("id");
    }

    @Override
    public void loadData() {
        ((GoodsListPresenter)presenter).getGoodsData(categoryId,pageIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getGoodsData(List<GoodsEntity> goodsData) {
        // Uses the goodsAdapter field directly, relying on getAdapter having created it.
        loadMoreData(((GoodsListBinding) binding).refreshLayout,goodsAdapter,goodsData);
    }
}
