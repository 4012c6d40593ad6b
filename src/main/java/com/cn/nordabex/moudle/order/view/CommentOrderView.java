package com.cn.nordabex.moudle.order.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;

/**
 * Callbacks for an order comment screen: it receives an image path and a success signal.
 */
public interface CommentOrderView extends StateView {
    void imagePath(String path);

    void commentSuccess();
}
