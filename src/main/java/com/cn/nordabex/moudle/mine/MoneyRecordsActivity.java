/*
 * Shows the user's money records as a paged list that supports pull-to-refresh and load-more. It
 * reuses the score layout, binding, presenter and view interface. `loadData` asks the presenter
 * for the money-record page at `pageIndex`, and the result arrives through the `scoreList`
 * callback of the shared view. That callback hands it to `loadMoreData` with the adapter from
 * `getAdapter`. A user-info request is also sent in `initDatas`, but the `userInfo` callback does
 * nothing with the result.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.ScoreBinding;
import com.cn.nordabex.moudle.adapter.RecordAdapter;
import com.cn.nordabex.moudle.bean.RecordEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.presenter.ScorePresenter;
import com.cn.nordabex.moudle.mine.view.ScoreView;

import java.util.List;

public class MoneyRecordsActivity extends BaseMVPRefAndLoadActivity implements ScoreView {

    /**
     * Assigned in `getAdapter`. `scoreList` feeds pages into whichever instance was created last.
     */
    RecordAdapter moneyRecordsAdapter;

    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MoneyRecordsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("收支记录");
    }

    @Override
    public int getLayout() {
        // The score screen's layout is reused, so the binding and its `esvMain` and `ptrLayout`
        // views are the score ones.
        return R.layout.activity_score;
    }

    protected ScoreBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ScoreBinding) binding;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((ScoreBinding) binding).esvMain);
        // Shows the loading state before the first page arrives. Later states are switched by
        // `loadMoreData` in the base class.
        loading();
    }

    @Override
    public void initDatas() {
        ((ScorePresenter) presenter).getUserInfo();
    }

    @Override
    public void loadData() {
        ((ScorePresenter) presenter).moneyRecordList(pageIndex);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // A new adapter is created on every call and replaces the field, unlike the lazy adapter
        // on the attention list screen.
        moneyRecordsAdapter = new RecordAdapter();
        return moneyRecordsAdapter;
    }

    protected ScorePresenter getPresenter() {
        if (presenter == null) {
            presenter = new ScorePresenter(bindToLifecycle());
        }
        return (ScorePresenter) presenter;
    }

    @Override
    public void scoreList(List<RecordEntity> recordEntityList) {
        loadMoreData(((ScoreBinding) binding).ptrLayout, moneyRecordsAdapter, recordEntityList);
    }

    @Override
    public void userInfo(UserInfoEntity userInfoEntity) {

    }


}
