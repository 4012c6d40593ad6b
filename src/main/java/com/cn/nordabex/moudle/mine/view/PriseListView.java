/*
 * A single callback that delivers a list of MyPriseEntity items to the screen, alongside the
 * StateView states.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.MyPriseEntity;

import java.util.List;

public interface PriseListView extends StateView {

    void getMyPriseList(List<MyPriseEntity> myPriseEntityList);
}
