/*
 * Callback contract the search presenter drives: one method receives the header tabs, the other
 * each batch of converted result rows.
 */
package com.cn.nordabex.moudle.search.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.SearchHeaderEntity;
import com.cn.nordabex.moudle.bean.SearchResultEntity;

import java.util.List;

public interface SearchView extends StateView {
    //标签
    void searchHeaderData(List<SearchHeaderEntity> data);
    void searchResultData(List<SearchResultEntity> data);
}
