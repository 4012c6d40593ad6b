/*
 * View callbacks for a bank card list and for a deletion, which reports the position of the
 * removed item.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.BankEntity;

import java.util.List;

public interface BankListView extends StateView {

    void getBankList(List<BankEntity> data);

    void delSuccess(int position);
}
