// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): a one-level options
// picker shown as a single-choice list dialog. Confirming calls the select listener with the chosen position
// (the second and third levels are 0); the choice is kept for the next show, as the wheel keeps its place.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mOptions1Items = new ArrayList<>();
    private int mSelected1;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> options1Items) {
        mOptions1Items = options1Items != null ? options1Items : new ArrayList<T>();
        if (mSelected1 >= mOptions1Items.size()) {
            mSelected1 = 0;
        }
    }

    @Override
    public void show() {
        final int count = mOptions1Items.size();
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            T item = mOptions1Items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        final int[] choice = {mSelected1 < count ? mSelected1 : 0};
        AlertDialog.Builder builder = dialogBuilder();
        builder.setSingleChoiceItems(labels, count > 0 ? choice[0] : -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                choice[0] = which;
            }
        });
        builder.setPositiveButton(submitText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (count == 0) {
                    return;
                }
                mSelected1 = choice[0];
                if (mPickerOptions.optionsSelectListener != null) {
                    mPickerOptions.optionsSelectListener.onOptionsSelect(mSelected1, 0, 0, null);
                }
            }
        });
        showDialog(builder.create());
    }
}
