package com.cn.nordabex.baselib.widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;

/**
 * A bottom sheet listing choices (e.g. "拍照" / "从手机上传图片") above a separate cancel button.
 * Tapping a choice dismisses the sheet and reports the choice's index.
 */
public class UIActionSheetView extends Dialog {

    /** Receives the index of the choice the user tapped. */
    public interface ActionSheetItemListener {
        void onClick(int position);
    }

    private final TextView titleView;
    private final LinearLayout itemsLayout;

    public UIActionSheetView(Context context) {
        super(context, R.style.Widget2ActionSheetDialog);
        setContentView(R.layout.widget2_action_sheet);
        titleView = (TextView) findViewById(R.id.widget2_sheet_title);
        itemsLayout = (LinearLayout) findViewById(R.id.widget2_sheet_items);
        findViewById(R.id.widget2_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows a grey caption above the choices; an empty title hides it. */
    public UIActionSheetView setSheetTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Replaces the choices with {@code items}, in order. */
    public UIActionSheetView setItems(String[] items, final ActionSheetItemListener listener) {
        itemsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.length; i++) {
            TextView itemView = (TextView) inflater.inflate(R.layout.widget2_action_sheet_item, itemsLayout, false);
            itemView.setText(items[i]);
            final int position = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
            itemsLayout.addView(itemView);
        }
        return this;
    }
}
