/*
 * Callback interface through which the goods list screen receives each fetched page, plus
 * StateView load states.
 */
package com.cn.nordabex.moudle.goods.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.GoodsEntity;

import java.util.List;

public interface GoodsListView extends StateView{
    void getGoodsData(List<GoodsEntity> data);
}
