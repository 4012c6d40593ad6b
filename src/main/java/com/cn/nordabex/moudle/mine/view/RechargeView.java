/*
 * View callbacks for a recharge screen. Bank cards and user info arrive together in one call, and
 * a separate signal follows a successful recharge.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.BankEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import java.util.List;

public interface RechargeView extends StateView {

    void getBankUserInfo(List<BankEntity> bankEntities, UserInfoEntity userInfoEntity);

    void rechargeSuccess();
}
