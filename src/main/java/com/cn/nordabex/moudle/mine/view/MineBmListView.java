/*
 * A single view callback that hands a loaded list of MineBmListEntity items to the screen,
 * alongside the StateView states.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.MineBmListEntity;

import java.util.List;

public interface MineBmListView extends StateView {

    void getListdata(List<MineBmListEntity> data);
}
