/*
 * Bottom-anchored date picker showing a 7-column grid of TradeEventVo days supplied by the host.
 * The current year and month exist only as the header texts with 年 and 月 suffixes. Each stepper
 * parses those texts, moves by one (months wrap across years), rewrites them and calls the
 * Listener's onRangeChange; the host answers by calling setDataList. The chosen day is kept in
 * date as milliseconds, updated by the adapter callback and passed to onDateSelected when the
 * confirm button is pressed.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yd.zytrade.R;
import com.yd.zytrade.adapter.CalenderPickerAdapter;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.databinding.DialogCalenderPickerBinding;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;
import java.util.List;

public class CalenderPickerDialog extends DialogFragment {
    private Listener listener;
    private Context context;
    private DialogCalenderPickerBinding binding;
    private CalenderPickerAdapter adapter;
    private long date;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * adapter is created in onViewCreated, so call this only after the views exist. This overload
     * clears any selection by passing -1.
     */
    public void setDataList(int month, List<TradeEventVo> data) {
        adapter.setCurrentMonth(month);
        adapter.setSelectPosition(-1);
        adapter.setNewData(data);
    }

    /**
     * selectIndex picks an entry in data and copies its trade date into date, so confirming
     * returns that day; -1 leaves date as it was.
     */
    public void setDataList(int month, List<TradeEventVo> data, int selectIndex) {
        adapter.setCurrentMonth(month);
        adapter.setSelectPosition(selectIndex);
        adapter.setNewData(data);
        if (selectIndex != -1)
            date = data.get(selectIndex).getTradeDate();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and anchored to the bottom, unlike the centered dialogs. Cancel is not turned
        // off here, so outside taps and back presses can close it.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_calender_picker, container, false);
        binding = DialogCalenderPickerBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar now = Calendar.getInstance();
        binding.tvYear.setText(now.get(Calendar.YEAR) + "年");
        // Calendar.MONTH is zero-based. Because evaluation runs left to right, 1 + month is added
        // as numbers before "月" is appended, so January (0) shows as "1月".
        binding.tvMonth.setText(1 + now.get(Calendar.MONTH) + "月");
        binding.ivYearDecrease.setOnClickListener(v -> {
            int year = getYear(binding.tvYear);
            year--;
            binding.tvYear.setText(String.format("%d年", year));
            if (listener != null) {
                listener.onRangeChange(year, getMonth(binding.tvMonth));
            }
        });
        binding.ivYearIncrease.setOnClickListener(v -> {
            int year = getYear(binding.tvYear);
            year++;
            binding.tvYear.setText(String.format("%d年", year));
            if (listener != null) {
                listener.onRangeChange(year, getMonth(binding.tvMonth));
            }
        });
        binding.ivMonthDecrease.setOnClickListener(v -> {
            int month = getMonth(binding.tvMonth);
            int year = getYear(binding.tvYear);
            month--;
            // Wraps January back to December of the previous year: 1月 in year Y becomes 12月 in
            // Y-1, and both headers are rewritten.
            if (month == 0) {
                year--;
                binding.tvYear.setText(String.format("%d年", year));
                month = 12;
            }
            binding.tvMonth.setText(String.format("%d月", month));
            if (listener != null) {
                listener.onRangeChange(year, month);
                // After the range request, the stored selection is pushed back to the adapter;
                // this happens only when a listener is set.
                adapter.setSelectedDate(date);
            }
        });
        binding.ivMonthIncrease.setOnClickListener(v -> {
            int month = getMonth(binding.tvMonth);
            int year = getYear(binding.tvYear);
            month++;
            if (month == 13) {
                year++;
                binding.tvYear.setText(String.format("%d年", year));
                month = 1;
            }
            binding.tvMonth.setText(String.format("%d月", month));
            if (listener != null) {
                listener.onRangeChange(year, month);
                adapter.setSelectedDate(date);
            }
        });
        adapter = new CalenderPickerAdapter(context);
        // date is 0 unless setDataList chose a day before the view was created; in that case it
        // defaults to the current time.
        if (date == 0L)
            date = now.getTimeInMillis();
        adapter.setSelectedDate(date);
        adapter.setCurrentMonth(now.get(Calendar.MONTH) + 1);
        // The lambda parameter shadows the field, so the qualified this is needed to store the
        // selection.
        adapter.setListener(date -> CalenderPickerDialog.this.date = date);
        // Seven columns, one for each day of the week.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 7));
        binding.rv.setAdapter(adapter);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSure.setOnClickListener(v -> listener.onDateSelected(date));
    }

    /**
     * Turns the header back into a number by removing the suffix. It relies on the text being
     * written in the "%d年" form; any other text makes parseInt throw NumberFormatException.
     */
    private int getYear(TextView tv) {
        String str = tv.getText().toString();
        str = str.replace("年", "");
        return Integer.parseInt(str);
    }

    private int getMonth(TextView tv) {
        String str = tv.getText().toString();
        str = str.replace("月", "");
        return Integer.parseInt(str);
    }

    public void show(FragmentManager manager) {
        super.showNow(manager, "CalenderPicker");
    }

    public interface Listener {
        void onDateSelected(long date);

        void onRangeChange(int year, int month);
    }
}
