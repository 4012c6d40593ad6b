/*
 * Runs a keyword search screen made of a text field, a grid of category headers from the
 * presenter, a cached history list and a two-column result grid. History is kept as a Gson JSON
 * list under the "key_word" disk cache key. saveSearchKeyword writes that list, and initDatas
 * reads it, sorts it, shows it, and may then start a search from the typed text or the "name"
 * extra. doSearch resets the results and asks SearchPresenter for page one in the category held by
 * selectedType. The presenter answers through searchHeaderData and searchResultData. The
 * "searchType" extra changes this flow: 8 hides the category header, and 10 only sets the keyword
 * as a hint.
 */
package com.cn.nordabex.moudle.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.baseview.CustomLoadMoreView;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.widget.cache.DiskLruCacheHelper;
import com.cn.nordabex.databinding.SearchBinding;
import com.cn.nordabex.moudle.adapter.SearchHeaderAdapter;
import com.cn.nordabex.moudle.adapter.SearchHistoryAdapter;
import com.cn.nordabex.moudle.adapter.SearchResultAdapter;
import com.cn.nordabex.moudle.bean.SearchEntity;
import com.cn.nordabex.moudle.bean.SearchHeaderEntity;
import com.cn.nordabex.moudle.bean.SearchResultEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.main.EnrollmentActivity;
import com.cn.nordabex.moudle.mine.MessageActivity;
import com.cn.nordabex.moudle.search.presenter.SearchPresenter;
import com.cn.nordabex.moudle.search.view.SearchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseMVPNormalActivity implements SearchView {

    private static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    /*历史搜索*/
    SearchHistoryAdapter historyAdapter;
    /*顶部类别*/
    SearchHeaderAdapter headerAdapter;
    /*搜索结果*/
    SearchResultAdapter resultAdapter;
    /**
     * Holds the deserialized history entries. Each read from the cache replaces the list object
     * instead of editing it.
     */
    List<SearchEntity> historyList = new ArrayList<>();
    /**
     * Backs resultAdapter, and the span lookup reads each item's spanSize from it by position.
     */
    public List<SearchResultEntity> resultList = new ArrayList<>();

    /*当前搜索类型*/
    private int selectedType = 0;

    /**
     * Starts as the "searchType" extra (0 when absent) and is overwritten by header taps. The
     * values 8 and 10 pick separate branches in doSearch and initDatas.
     */
    private int searchType = 0;
    /**
     * Filled in initDatas from the text field, or from the "name" extra when the field is empty,
     * so it can be null.
     */
    private String keyword = "";
    /**
     * Position of the result whose enrollment screen was last opened. At -1, setBM matches no
     * position and does nothing.
     */
    private int enrollPosition = -1;
    /*历史记录帮助类*/
    DiskLruCacheHelper cacheHelper;

    private View emptyView;

    /*搜索结果页码*/
    private int pageIndex = 1;

    /**
     * Returns the presenter through getPresenter, which creates it on first use.
     */
    protected BasePresenter setTitleBarListeners() {
        return getPresenter();
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * Without a "searchType" extra, getIntExtra yields 0, so searches take the general branch of
     * doSearch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int searchType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    /**
     * The "name" extra seeds keyword in initDatas when the text field is still empty.
     */
    public static void start(Context context, int searchType, String name) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        /*判断登录获取信息*/
        if (isLogin) {
            // Runs on every resume while logged in, so the badge refreshes after returning from
            // other screens. bindToLifecycle ties the request to this activity's lifecycle.
            ApiClient.getInstance().myInfo().compose(this.<UserInfoEntity>bindToLifecycle())
                    .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                        @Override
                        public void _onNext(UserInfoEntity userInfoEntity) {


                            // is_read is shown as the badge count, and 0 hides the badge.
                            if (userInfoEntity.is_read == 0) {
                                ((SearchBinding) binding).rtvMessageNum.setVisibility(View.GONE);
                            } else {
                                ((SearchBinding) binding).rtvMessageNum.setVisibility(View.VISIBLE);
                                ((SearchBinding) binding).rtvMessageNum.setText(String.valueOf(userInfoEntity.is_read));
                            }
                        }

                        // Errors are ignored, so the badge keeps its previous state.
                        @Override
                        public void _onError(String msg) {
                        }
                    });
        } else {
            /*非登录隐藏*/
            ((SearchBinding) binding).rtvMessageNum.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout only once; later calls return the same binding.
     */
    protected SearchBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (SearchBinding) binding;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        headerAdapter = new SearchHeaderAdapter();
        historyAdapter = new SearchHistoryAdapter();
        ((SearchBinding) binding).rvSearchHis.setLayoutManager(new LinearLayoutManager(activity));
        ((SearchBinding) binding).rvSearchResult.setLayoutManager(new GridLayoutManager(activity, 2));
        resultAdapter = new SearchResultAdapter(resultList);

        // Spans come from each item's spanSize in the two-column grid, so an item with spanSize 2
        // fills a whole row.
        resultAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return resultList.get(i).spanSize;
            }
        });
        resultAdapter.setLoadMoreView(new CustomLoadMoreView());

        ((SearchBinding) binding).rvSearchResult.setAdapter(resultAdapter);

        // A delete writes the remaining adapter rows back to the cache. It reloads only when the
        // field has text, and that reload can start a new search through initDatas.
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        historyAdapter.remove(i);
                        cacheHelper.put("key_word", new Gson().toJson(historyAdapter.getData()));
                        if (!TextUtils.isEmpty(((SearchBinding) binding).etSearchContent.getText().toString())) {
                            initDatas();
                        }
                        break;
                    case R.id.tv_search_text:
                        ((SearchBinding) binding).etSearchContent.setText(((SearchEntity) historyAdapter.getData().get(i)).search_key_word);
                        break;
                }
            }
        });

        ((SearchBinding) binding).rvSearchResult.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // When a result row scrolls off screen and its player holds the URL now playing, every
            // video is released unless it is in fullscreen.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.jz_video_player);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && (jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl()))) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        ((SearchBinding) binding).rvSearchHis.setAdapter(historyAdapter);

        View headerView = View.inflate(activity, R.layout.layout_search_header, null);

        searchType = getIntent().getIntExtra("searchType", 0);

        // Type 8 leaves the category header out of the history list and fixes the category at 8.
        if (searchType == 8) {
            selectedType = 8;
        } else {
            historyAdapter.addHeaderView(headerView);
        }

        // The header grid has three columns and is set up even when headerView is not attached.
        RecyclerView historyHeader = headerView.findViewById(R.id.rv_search_his_header);
        historyHeader.setLayoutManager(new GridLayoutManager(activity, 3));
        historyHeader.setAdapter(headerAdapter);
        ((SearchBinding) binding).etSearchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Search and Enter keys only show a toast. Returning false leaves the key event to
                // the default handling.
                if (i == KeyEvent.KEYCODE_SEARCH || i == KeyEvent.KEYCODE_ENTER) {

                    showToast("请选择搜索类型");
                    return false;
                }

                return false;
            }
        });
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_bm:
                        // Enrollment requires login; otherwise the login screen opens and nothing
                        // else happens.
                        if (!UserManager.getInstence(activity).isLogin()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        // Only item type 4 is handled here, through its activities data. An
                        // is_apply value of 1 means the user has already enrolled.
                        if (((SearchResultEntity) resultAdapter.getData().get(i)).getItemType() == 4) {
                            if (((SearchResultEntity) resultAdapter.getData().get(i)).activities.is_apply == 1) {
                                showToast("已报名");
                            } else {
                                // Stored so the later BM_SUCCESS event can be matched to this row.
                                enrollPosition = i;
                                // Stays empty when the gallery has no images; otherwise it takes
                                // the first image.
                                String imageUrl = "";
                                if (!((SearchResultEntity) resultAdapter.getData().get(i)).activities.gallery.isEmpty()) {
                                    imageUrl = ((SearchResultEntity) resultAdapter.getData().get(i)).activities.gallery.get(0).image;
                                }
                                EnrollmentActivity.start(activity, ((SearchResultEntity) resultAdapter.getData().get(i)).activities.must,
                                        ((SearchResultEntity) resultAdapter.getData().get(i)).activities.id, i, imageUrl, ((SearchResultEntity) resultAdapter.getData().get(i)).activities.show);
                            }
                        }
                        break;
                }
            }
        });

        ((SearchBinding) binding).etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text brings back the history and hides the results. Typing text
                // does not start a search.
                if (TextUtils.isEmpty(((SearchBinding) binding).etSearchContent.getText().toString())) {
                    ((SearchBinding) binding).rvSearchHis.setVisibility(View.VISIBLE);
                    ((SearchBinding) binding).rvSearchResult.setVisibility(View.GONE);
                }

            }
        });

        ((SearchBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((SearchPresenter) presenter).getSearchHeader();

        // The white "no content" view appears only after searchResultData switches isUseEmpty on
        // for an empty result.
        emptyView = View.inflate(activity, R.layout.null_view, null);
        resultAdapter.setEmptyView(emptyView);
        TextView textView = (TextView) emptyView.findViewById(R.id.no_data_tx);
        textView.setTextColor(Color.WHITE);
        textView.setText("暂无内容");


        ((SearchBinding) binding).rlayoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                MessageActivity.start(activity);
            }
        });

    }


    /**
     * Receives the position passed to EnrollmentActivity on the main thread. It marks that item as
     * applied only if it matches enrollPosition, then refreshes the whole list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "BM_SUCCESS")
    public void setBM(int position) {
        if (enrollPosition == position) {
            ((SearchResultEntity) resultAdapter.getData().get(position)).activities.is_apply = 1;
            resultAdapter.notifyDataSetChanged();
        }
    }

    private void saveKeywordAndSearch(String content) {
        saveSearchKeyword(content);
        initDatas();
        doSearch();
    }

    /**
     * Re-reads the cache before changing anything, so entries saved elsewhere are kept. A keyword
     * already present only gets a new creatTime. A new keyword is appended, and index 0 is dropped
     * once the list passes five; for example, five stored plus one new gives six, and removing
     * index 0 brings it back to five. If the cache entry is empty, the in-memory historyList is
     * used as it stands.
     */
    private void saveSearchKeyword(String content) {
        try {
            if (cacheHelper == null) {
                cacheHelper = new DiskLruCacheHelper(activity);
            }
            String history = cacheHelper.getAsString("key_word");
            if (!TextUtils.isEmpty(history)) {
                Type type = new TypeToken<List<SearchEntity>>() {
                }.getType();
                historyList = new Gson().fromJson(history, type);
            }
            if (historyList.isEmpty()) {
                historyList.add(new SearchEntity(content, new Date().getTime()));
                cacheHelper.put("key_word", new Gson().toJson(historyList));
            } else {
                boolean isChongfu = false;
                for (int i = 0; i < historyList.size(); i++) {
                    // Matching uses equals, so it is exact and case-sensitive.
                    if (historyList.get(i).search_key_word.equals(content)) {
                        historyList.get(i).creatTime = new Date().getTime();
                        isChongfu = true;
                        break;
                    }
                }
                if (isChongfu) {
                    cacheHelper.put("key_word", new Gson().toJson(historyList));
                } else {
                    historyList.add(new SearchEntity(content, new Date().getTime()));
                    if (historyList.size() > 5) {
                        historyList.remove(0);
                    }
                    cacheHelper.put("key_word", new Gson().toJson(historyList));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDatas() {
        // Reset first so that an empty or missing cache entry shows no history, not stale entries.
        historyList = new ArrayList<>();
        try {
            if (cacheHelper == null) {
                cacheHelper = new DiskLruCacheHelper(activity);
            }
            String history = cacheHelper.getAsString("key_word");
            if (!TextUtils.isEmpty(history)) {
                Type type = new TypeToken<List<SearchEntity>>() {
                }.getType();
                historyList = new Gson().fromJson(history, type);
            }
            LogUtils.e(">>>>>>>" + historyList.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(">>>>>>>" + e.getMessage());
        }
        if (!historyList.isEmpty()) {
            // Sorts newest first by creatTime. Timestamps are turned into date text and parsed
            // with a pattern whose smallest field is seconds, so entries in the same second
            // compare equal, and a parse failure also returns 0.
            Collections.sort(historyList, new Comparator<SearchEntity>() {
                @Override
                public int compare(SearchEntity o1, SearchEntity o2) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d1;
                    Date d2;
                    try {
                        d1 = format.parse(TimeUtils.timeStampToDate(o1.creatTime));
                        d2 = format.parse(TimeUtils.timeStampToDate(o2.creatTime));
                        if (d1.getTime() > d2.getTime()) {
                            return -1;
                        } else if (d1.getTime() < d2.getTime()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        logMessage(">>>>>>" + e.getMessage());
                    }
                    return 0;
                }
            });
        }
        historyAdapter.setNewData(historyList);
        // TextUtils.isEmpty also treats a null field value as empty, so a blank field falls back
        // to the "name" extra.
        keyword = TextUtils.isEmpty(((SearchBinding) binding).etSearchContent.getText().toString()) ? getIntent().getStringExtra("name") : ((SearchBinding) binding).etSearchContent.getText().toString();
        // For any type but 10, a non-empty keyword turns searchType into the selected category,
        // fills the field, shows the result grid, saves the keyword and searches. With type 10 the
        // keyword becomes only the hint.
        if (searchType != 10) {
            if (!TextUtils.isEmpty(keyword)) {
                selectedType = searchType;
                headerAdapter.setType(searchType);
                ((SearchBinding) binding).etSearchContent.setText(keyword);
                ((SearchBinding) binding).rvSearchResult.setVisibility(View.VISIBLE);
                ((SearchBinding) binding).rvSearchHis.setVisibility(View.GONE);
                saveSearchKeyword(keyword);
                doSearch();
            }
        } else {
            ((SearchBinding) binding).etSearchContent.setHint(keyword);
        }


        // Set again on each initDatas run, replacing the previous listener.
        headerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A category tap needs text in the field; otherwise it only shows a toast.
                if (((SearchBinding) binding).etSearchContent.getText().toString().isEmpty()) {
                    showToast("请输入搜索内容");
                    return;
                }
                // Header positions 0 to 4 map to categories 1 to 5; for example, tapping the third
                // header (i = 2) gives 3. Other positions keep the previous selectedType.
                switch (i) {
                    case 0:
                        selectedType = 1;
                        break;
                    case 1:
                        selectedType = 2;
                        break;
                    case 2:
                        selectedType = 3;
                        break;
                    case 3:
                        selectedType = 4;
                        break;
                    case 4:
                        selectedType = 5;
                        break;
                }
                // Copying the choice into searchType makes later initDatas and doSearch calls use
                // the tapped category instead of the starting extra.
                searchType = selectedType;
                headerAdapter.setType(selectedType);
                ((SearchHeaderEntity) headerAdapter.getItem(i)).isSelect = true;
                headerAdapter.notifyDataSetChanged();
                // Saves the keyword, then reloads the history. With text present and a type other
                // than 10, that reload saves and searches on its own before doSearch runs here.
                saveSearchKeyword(((SearchBinding) binding).etSearchContent.getText().toString());
                initDatas();
                doSearch();
            }
        });
    }

    /*全局搜索*/
    public void doSearch() {
        // An empty field ends the search with a toast and leaves the current results in place.
        if (((SearchBinding) binding).etSearchContent.getText().toString().isEmpty()) {
            showToast("请输入搜索内容");
            return;
        }
        // Each search restarts at page 1 and clears the adapter data and resultList before the
        // request.
        pageIndex = 1;
        resultAdapter.getData().clear();
        resultList.clear();
        resultAdapter.notifyDataSetChanged();
        // Type 8 always searches category 8, whatever the header shows.
        if (searchType == 8) {
            selectedType = 8;
            ((SearchBinding) binding).rvSearchResult.setVisibility(View.VISIBLE);
            ((SearchBinding) binding).rvSearchHis.setVisibility(View.GONE);
            ((SearchPresenter) presenter).doQuerSearch(((SearchBinding) binding).etSearchContent.getText().toString(), selectedType, pageIndex);
        } else if (searchType == 10) {
            // Type 10 takes the category from the header adapter, and falls back to keyword only
            // when the field is empty.
            selectedType = headerAdapter.getType();
            ((SearchBinding) binding).rvSearchResult.setVisibility(View.VISIBLE);
            ((SearchBinding) binding).rvSearchHis.setVisibility(View.GONE);
            ((SearchPresenter) presenter).doQuerSearch(TextUtils.isEmpty(((SearchBinding) binding).etSearchContent.getText().toString()) ? keyword : ((SearchBinding) binding).etSearchContent.getText().toString(), selectedType, pageIndex);
        } else {
            ((SearchBinding) binding).rvSearchResult.setVisibility(View.VISIBLE);
            ((SearchBinding) binding).rvSearchHis.setVisibility(View.GONE);
            // The general branch also takes the category from the header adapter.
            selectedType = headerAdapter.getType();
            ((SearchPresenter) presenter).doQuerSearch(((SearchBinding) binding).etSearchContent.getText().toString(), selectedType, pageIndex);
        }


    }

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    /**
     * Creates the presenter on first use, bound to this activity's lifecycle.
     */
    protected SearchPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SearchPresenter(bindToLifecycle());
        }
        return (SearchPresenter) presenter;
    }

    @Override
    public void searchHeaderData(List<SearchHeaderEntity> headerData) {
        // Each header response replaces the category list.
        headerAdapter.setNewData(headerData);
    }

    @Override
    public void searchResultData(List<SearchResultEntity> resultData) {
        // Results replace the current data instead of appending. Load-more is completed and ended
        // straight away, so no further page is requested. The empty view is then switched on or
        // off to match the data.
        resultAdapter.getData().clear();
        resultAdapter.addData(resultData);
        LogUtils.e("json " + resultData.size());

        resultAdapter.loadMoreComplete();
        resultAdapter.loadMoreEnd();
        if (resultAdapter.getData().isEmpty()) {
            resultAdapter.isUseEmpty(true);
        } else {
            resultAdapter.isUseEmpty(false);
        }
    }

}
