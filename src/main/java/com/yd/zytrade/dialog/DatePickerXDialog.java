/*
 * Lets the user pick a start and an end date with one DatePicker that edits one of the two at a
 * time. newInstance puts the first day into the arguments, and onViewCreated copies it into both
 * calendars and starts the picker on it. Tapping a date field selects which calendar the picker
 * writes to, and showDates redraws both fields after every change. Confirm formats both calendars
 * and passes them to the listener before closing.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogDatePickerBinding;

import java.util.Calendar;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Picks a date range for the record queries: the start and end fields both begin at the given day
 * (month as Calendar.MONTH, 0-11); the picker edits the field tapped last. Confirm hands both to
 * the listener as yyyy-MM-dd; checking the range is left to the caller.
 */
public class DatePickerXDialog extends DialogFragment {
    private DialogDatePickerBinding binding;
    private Context mContext;
    private Listener listener;
    /**
     * Both calendars start as the current time and are overwritten by the argument date in
     * onViewCreated; when there are no arguments, they stay on today.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * Selects which calendar the picker's change listener writes into; starts as true, so the
     * first picks go to the start date.
     */
    private boolean editStart = true;

    /**
     * Month is 0-based as in Calendar, so passing 0 means January.
     */
    public static DatePickerXDialog newInstance(int year, int month, int day) {
        DatePickerXDialog dialog = new DatePickerXDialog();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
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
        View view = inflater.inflate(R.layout.dialog_date_picker, container, false);
        binding = DialogDatePickerBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Calendar.set with year, month and day leaves the time-of-day fields as they were,
            // but only these three fields are ever read or formatted.
            start.set(args.getInt("year"), args.getInt("month"), args.getInt("day"));
            end.set(args.getInt("year"), args.getInt("month"), args.getInt("day"));
        }
        // Expects a DatePicker as the first child of flContent; any other child class fails here
        // with a ClassCastException.
        DatePicker datePicker = (DatePicker) binding.flContent.getChildAt(0);
        // The picker begins on the start date, and each change is written into the calendar chosen
        // by editStart.
        datePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                (picker, year, month, day) -> {
                    (editStart ? start : end).set(year, month, day);
                    showDates();
                });
        binding.tvStartDate.setOnClickListener(v -> {
            // editStart is switched before updateDate, so if updateDate reports the change to the
            // listener, the date is written back into the same field instead of overwriting the
            // other one.
            editStart = true;
            datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            showDates();
        });
        binding.tvEndDate.setOnClickListener(v -> {
            // Moves the picker to the end date so the user starts from the current end value.
            editStart = false;
            datePicker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
            showDates();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Both dates are sent as they stand, even when the end comes before the start.
            if (listener != null)
                listener.onSelect(format(start), format(end));
            dismiss();
        });
        // Draws the initial state: both fields show the argument date and the start field is
        // highlighted.
        showDates();
    }

    /**
     * Both fields show their date; the one being edited is in the accent colour.
     */
    private void showDates() {
        binding.tvStartDate.setText(format(start));
        binding.tvEndDate.setText(format(end));
        // The colours are looked up on every call; redD1 marks the field in edit and black22 marks
        // the other.
        int active = ContextCompat.getColor(mContext, R.color.redD1);
        int idle = ContextCompat.getColor(mContext, R.color.black22);
        binding.tvStartDate.setTextColor(editStart ? active : idle);
        binding.tvEndDate.setTextColor(editStart ? idle : active);
    }

    private static String format(Calendar c) {
        // Locale.US keeps the digits ASCII; MONTH is 0-based, so 0 prints as 01 and 11 as 12, and
        // the year is padded to four digits.
        return String.format(Locale.US, "%04d-%02d-%02d",
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public void show(FragmentManager manager) {
        // Uses show, so the fragment is added asynchronously.
        super.show(manager, "DatePickerX");
    }

    public interface Listener {
        void onSelect(String startDate, String endDate);
    }
}
