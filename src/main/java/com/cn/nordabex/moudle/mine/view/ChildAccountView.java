/*
 * Child account view. It receives account info and can also return the account it currently holds
 * to the presenter.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ChildAccountListEntity;

public interface ChildAccountView extends StateView {

    void myInfo(ChildAccountListEntity accountListEntity);

    ChildAccountListEntity getUserInfo();
}
