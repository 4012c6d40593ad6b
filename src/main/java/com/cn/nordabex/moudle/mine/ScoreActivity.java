/*
 * Points screen: a header with the current balance sits above a paged list of point records.
 * initView inflates the header and adds it to scoreAdapter, so getAdapter must have run first.
 * initDatas fetches the user info, which fills the header balance through userInfo. loadData
 * fetches record pages by pageIndex, and scoreList hands each page to loadMoreData and then
 * switches the status view to content.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.WebActivity;
import com.cn.nordabex.databinding.ScoreBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.ScoreRecordAdapter;
import com.cn.nordabex.moudle.bean.RecordEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.presenter.ScorePresenter;
import com.cn.nordabex.moudle.mine.view.ScoreView;

import java.util.List;

public class ScoreActivity extends BaseMVPRefAndLoadActivity implements ScoreView {
    /**
     * Created in initView and kept only so it can be added as the adapter header.
     */
    private View headerView;
    /**
     * Found inside the header in initView. userInfo writes to it, so that callback must not arrive
     * before initView.
     */
    private TextView balanceText;
    ScoreRecordAdapter scoreAdapter;

    @Override
    protected BasePresenter getPresenter() {
        return ensurePresenter();
    }

    @Override
    protected Object getBinding() {
        return ensureBinding();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_score;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ScoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("积分")
                .setRightText("规则")
                .setOnRightTextClickListener(this::initTitleBar);
    }

    /**
     * Opens the rules web page at the relative path "Score/rule".
     */
    private void initTitleBar(View view) {
        //积分规则
        WebActivity.start(activity, "规则", "Score/rule");
    }

    protected ScoreBinding ensureBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ScoreBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        headerView = View.inflate(activity, R.layout.layout_score_header, null);
        // Added before any data is loaded, so the balance header stays above the records on every
        // page.
        scoreAdapter.addHeaderView(headerView);
        balanceText = (TextView) headerView.findViewById(R.id.tv_balance);
        // Uses esvMain for the loading and content states, and starts in the loading state.
        setEasyStatusView((EasyStatusView) ((ScoreBinding) binding).esvMain);
        loading();
    }

    @Override
    public void initDatas() {
        ((ScorePresenter) presenter).getUserInfo();
    }

    @Override
    public void loadData() {
        ((ScorePresenter) presenter).scoreList(pageIndex);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        scoreAdapter = new ScoreRecordAdapter();
        return scoreAdapter;
    }

    protected ScorePresenter ensurePresenter() {
        if (presenter == null) {
            presenter = new ScorePresenter(bindToLifecycle());
        }
        return (ScorePresenter) presenter;
    }

    @Override
    public void scoreList(List<RecordEntity> score) {
        loadMoreData(((ScoreBinding) binding).ptrLayout, scoreAdapter, score);
        // Runs after every page, replacing the loading state with the list even when the page is
        // empty.
        content();
    }

    @Override
    public void userInfo(UserInfoEntity userInfo) {
        // Shows the score string exactly as received, with no number formatting.
        balanceText.setText(userInfo.score);
    }
}
