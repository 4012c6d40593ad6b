// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): what both pickers
// share. Each show() opens a plain AlertDialog with the builder's title, submit and cancel texts and colours.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public abstract void show();

    // a dialog builder carrying the title and the cancel button; the caller adds content and the submit button
    protected AlertDialog.Builder dialogBuilder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mPickerOptions.context);
        if (mPickerOptions.textContentTitle != null && mPickerOptions.textContentTitle.length() > 0) {
            builder.setTitle(mPickerOptions.textContentTitle);
        }
        builder.setNegativeButton(textOr(mPickerOptions.textContentCancel, android.R.string.cancel), null);
        return builder;
    }

    protected String submitText() {
        return textOr(mPickerOptions.textContentConfirm, android.R.string.ok);
    }

    // shows the dialog and colours its buttons as the builder asked
    protected void showDialog(AlertDialog dialog) {
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.show();
        colorButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), mPickerOptions.textColorConfirm);
        colorButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), mPickerOptions.textColorCancel);
    }

    private void colorButton(Button button, int color) {
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }

    private String textOr(String text, int defaultRes) {
        if (text != null && text.length() > 0) {
            return text;
        }
        return mPickerOptions.context.getString(defaultRes);
    }
}
