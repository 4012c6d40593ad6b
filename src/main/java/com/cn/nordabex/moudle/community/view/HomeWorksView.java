/*
 * Callback interface through which the community home screen receives its list of works, plus
 * StateView load states.
 */
package com.cn.nordabex.moudle.community.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.HomeComunityWorksEntity;

import java.util.List;

/**
 * 社区首页作品
 *
 */

public interface HomeWorksView extends StateView {
    void data(List<HomeComunityWorksEntity> homeComunityWorksEntities);
}
