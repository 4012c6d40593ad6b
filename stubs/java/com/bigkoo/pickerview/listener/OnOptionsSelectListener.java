// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): called when the user
// confirms an options picker, with the chosen position of each level and the view the picker was shown from.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
