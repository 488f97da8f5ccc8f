// Stand-in for com.contrarywind:Android-PickerView (CustomListener), which no registry here serves:
// called once with the inflated custom layout, so the caller wires its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
