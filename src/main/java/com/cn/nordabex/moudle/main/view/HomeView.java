/*
 * Receives the home screen data from HomePresenter, besides the StateView callbacks.
 */
package com.cn.nordabex.moudle.main.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.HomeDataEntity;

public interface HomeView extends StateView {
    void getHomeData(HomeDataEntity data);

}
