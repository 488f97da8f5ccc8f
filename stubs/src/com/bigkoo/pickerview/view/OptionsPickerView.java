// Stand-in for com.contrarywind:Android-PickerView (OptionsPickerView), which no registry here serves: a small
// working option picker. It shows the builder's layout (its WheelViews, in layout order, are the up to three
// columns; a view with id tvTitle shows the title) in a dialog; returnData() hands the chosen rows to the
// OnOptionsSelectListener. setPicker with three lists links the columns (column 2 lists the children of the
// row chosen in column 1, and so on); setNPicker keeps them independent.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OnOptionsSelectListener listener;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[3];
    private final TextView tvTitle;
    private final Dialog dialog;
    private final boolean restoreItem;
    private int[] selectOptions;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private List<T> nOptions2Items;
    private List<T> nOptions3Items;
    private boolean linked;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        Context context = builder.context;
        this.listener = builder.listener;
        this.restoreItem = builder.restoreItem;
        this.selectOptions = builder.selectOptions;
        if (builder.layoutRes != 0) {
            rootView = LayoutInflater.from(context).inflate(builder.layoutRes, null, false);
        } else {
            // Without a layout, this stub builds three bare wheels with no title bar or confirm
            // and cancel buttons, unlike the library's default layout, which has both.
            LinearLayout layout = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                layout.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            rootView = layout;
        }
        List<WheelView> found = new ArrayList<>();
        collectWheels(rootView, found);
        for (int i = 0; i < 3 && i < found.size(); i++) {
            wheels[i] = found.get(i);
        }
        int titleId = context.getResources().getIdentifier("tvTitle", "id", context.getPackageName());
        tvTitle = titleId == 0 ? null : rootView.findViewById(titleId);
        if (builder.bgColor != 0) {
            rootView.setBackgroundColor(builder.bgColor);
        }
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (linked) {
                    refreshColumn2(restoreItem ? 0 : -1);
                }
            });
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (linked) {
                    refreshColumn3(restoreItem ? 0 : -1);
                }
            });
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(rootView);
        }
        if (builder.title != null) {
            setTitleText(builder.title);
        }

        // This stub always shows the picker in a Dialog, and isDialog only picks centre or bottom
        // gravity; the library, when not in dialog mode, adds its view to the activity's decor
        // view at the bottom instead.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCancelable(builder.outSideCancelable);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    /** One column. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Linked columns: options2Items.get(i) belongs to row i of column 1, options3Items.get(i).get(j) to row j of it. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.linked = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setColumn(0, options1Items);
        refreshColumn2(-1);
        applySelectOptions();
    }

    /** Independent columns; a null list hides its column. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linked = false;
        this.options1Items = options1Items;
        this.nOptions2Items = options2Items;
        this.nOptions3Items = options3Items;
        setColumn(0, options1Items);
        setColumn(1, options2Items);
        setColumn(2, options3Items);
        applySelectOptions();
    }

    private void setColumn(int index, List<?> items) {
        WheelView wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setItems(items);
    }

    private void refreshColumn2(int select) {
        if (options2Items == null) {
            setColumn(1, null);
            setColumn(2, null);
            return;
        }
        int row1 = current(0);
        setColumn(1, row1 < options2Items.size() ? options2Items.get(row1) : new ArrayList<T>());
        if (select >= 0 && wheels[1] != null) {
            wheels[1].setCurrentItem(select);
        }
        refreshColumn3(select);
    }

    private void refreshColumn3(int select) {
        if (options3Items == null) {
            setColumn(2, null);
            return;
        }
        int row1 = current(0);
        int row2 = current(1);
        List<T> items = new ArrayList<>();
        if (row1 < options3Items.size() && options3Items.get(row1) != null && row2 < options3Items.get(row1).size()) {
            items = options3Items.get(row1).get(row2);
        }
        setColumn(2, items);
        if (select >= 0 && wheels[2] != null) {
            wheels[2].setCurrentItem(select);
        }
    }

    private int current(int index) {
        WheelView wheel = wheels[index];
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }

    /** Chooses rows (clamped to the rows there are) for the columns given. */
    public void setSelectOptions(int... options) {
        this.selectOptions = options;
        applySelectOptions();
    }

    private void applySelectOptions() {
        if (selectOptions == null) {
            return;
        }
        for (int i = 0; i < selectOptions.length && i < 3; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(selectOptions[i]);
            }
            if (linked && i == 0) {
                refreshColumn2(-1);
            } else if (linked && i == 1) {
                refreshColumn3(-1);
            }
        }
    }

    public void setTitleText(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the chosen rows to the OnOptionsSelectListener. */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(current(0), current(1), current(2), rootView);
        }
    }
}
