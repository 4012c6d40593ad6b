package com.cn.nordabex.moudle.usercenter.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.SearchArticleEntity;

import java.util.List;

/**
 * Screen callbacks: the StateView states plus one method that receives the loaded
 * SearchArticleEntity list.
 */
public interface ArticleListView extends StateView {
    //文章/报道列表
    void getWorker(List<SearchArticleEntity> datas);
}
