// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): called when the user
// confirms a time picker, with the chosen date and the view the picker was shown from.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
