/*
 * Drives the screen of orders the user has sold. It fetches a page of sold orders by type and
 * hands them to the view. After a confirmation dialog, it asks the server either to confirm a
 * returned item or to delete an order. Every request is composed with the lifecycle transformer
 * given at construction. Results reach the view only through its callbacks, which receive the
 * caller's RefreshOrderEntity back unchanged.
 */
package com.cn.nordabex.moudle.order.presenter;

import android.content.Context;
import android.content.DialogInterface;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;
import com.cn.nordabex.moudle.order.view.OrderListView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * 我卖出的订单：列表、确认退货、删除
 */
public class OrderListPresenter extends BasePresenter<OrderListView> {

    /**
     * Raw LifecycleTransformer applied with compose to every request here, tying each stream to
     * the lifecycle it was made from.
     */
    LifecycleTransformer lifecycle;
    /**
     * Used here only as the host for the two confirmation dialogs.
     */
    Context context;

    public OrderListPresenter(LifecycleTransformer lifecycle, Context context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    //卖出的订单列表
    public void getSaleOrderList(int type, int page) {
        // Type and page go to the server as given. On success, the view is switched to its content
        // state before it receives the list.
        ApiClient.getInstance().saleOrderList(type, page)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<OrderListEntity>>() {
                    @Override
                    public void _onNext(List<OrderListEntity> list) {
                        getView().content();
                        getView().saleOrderList(list);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failure only passes the message on; the view gets no list on this
                        // path.
                        getView().error(message);
                    }
                });
    }

    //确认退货
    public void confimBackAlert(final String id, final RefreshOrderEntity refreshOrderEntity) {
        AlertDialogUtil.show(context, "确认已收到退货吗？", "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the request; any other button does nothing here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ApiClient.getInstance().confimBack(id)
                            .compose(lifecycle)
                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                @Override
                                public void _onNext(Object o) {
                                    // No error handler is given, so failures are left to
                                    // ProgressSubscriber. The view hears only of success, with the
                                    // entity from the call that opened the dialog.
                                    getView().confimBack(refreshOrderEntity);
                                }
                            });
                }
            }
        });
    }

    //删除订单
    public void deleteOrderAlert(final String id, final RefreshOrderEntity refreshOrderEntity) {
        AlertDialogUtil.show(context, "确定删除该订单吗？", "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same flow as the return confirmation: only the positive button sends the delete,
                // and only success reaches the view.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ApiClient.getInstance().orderDel(id)
                            .compose(lifecycle)
                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                @Override
                                public void _onNext(Object o) {
                                    getView().orderDel(refreshOrderEntity);
                                }
                            });
                }
            }
        });
    }
}
