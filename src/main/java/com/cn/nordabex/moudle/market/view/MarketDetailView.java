/*
 * Receives a loaded market entry, with a flag saying whether it may be edited.
 */
package com.cn.nordabex.moudle.market.view;

import com.cn.nordabex.moudle.bean.MarketDataEntity;

public interface MarketDetailView {

    void setDatas(boolean canEdit, MarketDataEntity data);
}
