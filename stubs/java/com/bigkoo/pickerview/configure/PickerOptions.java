// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): the settings that a
// builder collects and hands to the picker it builds. Only the settings that the plain dialog uses are kept.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle;
    public String textContentConfirm;
    public String textContentCancel;
    // 0 keeps the dialog's own colour
    public int textColorConfirm;
    public int textColorCancel;
    public boolean cancelable = true;

    // year, month, day, hours, minutes, seconds
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
