/*
 * Receives a loaded page of art exhibitions from ArtExhibitionPresenter, besides the StateView
 * callbacks.
 */
package com.cn.nordabex.moudle.main.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ArtEnhibitionEntity;

import java.util.List;

public interface ArtExhibitionView extends StateView{
    void artEnhibitionList(List<ArtEnhibitionEntity> data);
}
