/*
 * Receives art-circle post pages, and a posted reply with its list position, from
 * ArtCiclePresenter.
 */
package com.cn.nordabex.moudle.main.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;

import java.util.List;

public interface ArtCicleView extends StateView{
    void getArtCicle(List<ArtCicleEntity> data);
    void replySuccess(ArtCicleEntity.CommentsBean bean, int pos);
}
