// Stand-in for com.contrarywind:Android-PickerView (OnOptionsSelectListener), which no registry here serves:
// receives the chosen row of each column when the picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** options1..3 are the chosen rows of the three columns (0 for a hidden column); v is the picker's view. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
