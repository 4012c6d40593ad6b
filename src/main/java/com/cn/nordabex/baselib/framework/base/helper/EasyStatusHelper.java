/*
 * Attaches one click listener to a status view's empty, error and no-network views, so a tap on
 * any of them runs the same action, and gives the loading view a listener that does nothing. Views
 * that are null are skipped, and a null status view makes the call a no-op.
 */
package com.cn.nordabex.baselib.framework.base.helper;

import android.view.View;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;

public class EasyStatusHelper {

    public static void checkEasyStatusView(EasyStatusView easyStatusView, View.OnClickListener onClickListener) {
        if (easyStatusView == null) {
            return;
        }
        View emptyView = easyStatusView.getEmptyView();
        if (emptyView!= null){
            emptyView.setOnClickListener(onClickListener);
        }
        View errorView=easyStatusView.getErrorView();
        if (errorView!=null){
            errorView.setOnClickListener(onClickListener);
        }
        View noNetworkView=easyStatusView.getNoNetworkView();
        if (noNetworkView!=null){
            // Expects a TextView with id no_data_tx inside the no-network view. The listener also
            // goes on that text, so a tap on the text triggers it.
            TextView noDataText =(TextView)noNetworkView.findViewById(R.id.no_data_tx);
            noNetworkView.setOnClickListener(onClickListener);
            noDataText.setOnClickListener(onClickListener);
        }
        View loadingView=easyStatusView.getLoadingView();
        if (loadingView!=null){
            // consumes clicks while the loading view is shown
            loadingView.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {

                }
            });
        }
    }


}
