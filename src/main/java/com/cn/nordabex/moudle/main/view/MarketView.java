/*
 * Receives the three separate market results from MarketPresenter: goods content, the single price
 * and the banner list, each through its own callback.
 */
package com.cn.nordabex.moudle.main.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.BannersEntity;
import com.cn.nordabex.moudle.bean.MarketDataEntity;
import com.cn.nordabex.moudle.bean.PriceEntity;

import java.util.List;

public interface MarketView extends StateView{
    void contentData(MarketDataEntity data);
    void getPrice(PriceEntity data);
    void bannerData(List<BannersEntity> data);

}
