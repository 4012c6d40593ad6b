// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): a time picker shown as
// a dialog holding the platform's DatePicker (when year, month or day is picked) and TimePicker (when hours or
// minutes are), limited to the builder's range. Confirming calls the select listener with the chosen date;
// fields that are not picked keep the start date's values. The choice is kept for the next show.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final Calendar mDate = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.date != null) {
            mDate.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        clampToRange();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void show() {
        Context context = mPickerOptions.context;
        boolean[] type = mPickerOptions.type;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            // Only the date is limited to the range. The TimePicker has no bounds, unlike the
            // library's wheels, which narrow the hours and minutes at the range's ends, so a time
            // outside the range is pulled back by clampToRange() only after confirming.
            if (mPickerOptions.startDate != null && mPickerOptions.endDate != null
                    && mPickerOptions.startDate.getTimeInMillis() < mPickerOptions.endDate.getTimeInMillis()) {
                datePicker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
                datePicker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
            }
            datePicker.init(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        } else {
            datePicker = null;
        }

        final TimePicker timePicker;
        // type[5] gets no seconds picker, unlike the library, which adds a seconds wheel, so the
        // seconds keep mDate's earlier value.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(mDate.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(mDate.get(Calendar.MINUTE));
            content.addView(timePicker);
        } else {
            timePicker = null;
        }

        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        AlertDialog.Builder builder = dialogBuilder();
        builder.setView(scroll);
        builder.setPositiveButton(submitText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (datePicker != null) {
                    mDate.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
                if (timePicker != null) {
                    mDate.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                    mDate.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                }
                mDate.set(Calendar.MILLISECOND, 0);
                clampToRange();
                if (mPickerOptions.timeSelectListener != null) {
                    // The second argument is always null here, whereas the library passes the view
                    // that was clicked.
                    mPickerOptions.timeSelectListener.onTimeSelect(mDate.getTime(), null);
                }
            }
        });
        showDialog(builder.create());
    }

    private void clampToRange() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && mDate.before(start)) {
            mDate.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && mDate.after(end)) {
            mDate.setTimeInMillis(end.getTimeInMillis());
        }
    }
}
