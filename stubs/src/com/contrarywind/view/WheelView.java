// Stand-in for com.contrarywind:wheelview (WheelView), which no registry here serves: one column of an option
// picker, here a platform NumberPicker that shows each item's toString().
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows items (each by toString()); an empty or null list leaves one blank row. Keeps the row in range. */
    public void setItems(List<?> items) {
        int size = items == null ? 0 : items.size();
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, size - 1));
        String[] labels = new String[Math.max(1, size)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            labels[i] = item == null ? "" : item.toString();
        }
        setDisplayedValues(labels);
        setValue(Math.min(Math.max(0, current), Math.max(0, size - 1)));
        setWrapSelectorWheel(false);
    }

    /** The chosen row. */
    public int getCurrentItem() {
        return getValue();
    }

    /** Chooses row index, clamped to the rows there are. */
    public void setCurrentItem(int index) {
        setValue(Math.min(Math.max(getMinValue(), index), getMaxValue()));
    }
}
