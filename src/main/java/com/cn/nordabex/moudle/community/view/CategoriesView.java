/*
 * Callback interface for category tags: a failure signal and the loaded category list, plus
 * StateView load states.
 */
package com.cn.nordabex.moudle.community.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.CategoriesEntity;

import java.util.List;

public interface CategoriesView extends StateView{
    void getFail();

    void getTags(List<CategoriesEntity> categories);
}
