/*
 * Callback told when the network connects, with its NetUtils type, and when it disconnects.
 */
package com.cn.nordabex.baselib.framework.base.view;

import com.cn.nordabex.baselib.framework.tools.NetUtils;

public interface NetworkListener {

    void onNetConnected(NetUtils.NetType type);

    void onNetDisConnect();
}
