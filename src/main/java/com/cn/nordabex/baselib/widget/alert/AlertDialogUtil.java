package com.cn.nordabex.baselib.widget.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Shows confirm/cancel dialogs. Both buttons report to the same listener; callers tell them apart by
 * {@link DialogInterface#BUTTON_POSITIVE} (the confirm text) and {@link DialogInterface#BUTTON_NEGATIVE}.
 * Each {@code show} returns a handle for adjusting the dialog that is already on screen.
 */
public class AlertDialogUtil {

    private final AlertDialog dialog;

    private AlertDialogUtil(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** A message with a single confirm button. */
    public static AlertDialogUtil show(Context context, String message, String confirmText,
                                       DialogInterface.OnClickListener listener) {
        return show(new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(confirmText, listener));
    }

    /** A message with cancel and confirm buttons. */
    public static AlertDialogUtil show(Context context, String message, String cancelText, String confirmText,
                                       DialogInterface.OnClickListener listener) {
        return show(context, null, message, cancelText, confirmText, listener);
    }

    /** A titled message with cancel and confirm buttons. */
    public static AlertDialogUtil show(Context context, String title, String message, String cancelText,
                                       String confirmText, DialogInterface.OnClickListener listener) {
        return show(new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, listener)
                .setPositiveButton(confirmText, listener));
    }

    private static AlertDialogUtil show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.show();
        return new AlertDialogUtil(dialog);
    }

    public AlertDialogUtil setMessageTextColor(int color) {
        TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setTextColor(color);
        }
        return this;
    }

    public AlertDialogUtil setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AlertDialogUtil setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
}
