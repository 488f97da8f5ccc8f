/*
 * A bottom sheet that asks for a quantity to lend. newInstance puts min, max and step into the
 * arguments, and onViewCreated reads them back and seeds the field. The minus and plus buttons
 * move the typed value by step without leaving min..max. The join button rejects an empty field or
 * a value outside min(min, max)..max, then closes the sheet and passes the quantity to the
 * listener. Every handler reads and writes the field through getQuantity and setQuantity.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogDebitJoinBinding;

/**
 * Asks how much to lend against a demand. The steppers move by step between min and max; the
 * chosen quantity goes to the listener, which checks it against the step and goes on.
 */
public class DebitJoinDialog extends DialogFragment {
    private DialogDebitJoinBinding binding;
    private Context context;
    private int min;
    private int max;
    private int step;
    /**
     * This is set only through setListener; when it is null, join just closes the sheet.
     */
    private Listener listener;

    public interface Listener {
        void onJoin(int quantity);
    }

    public static DebitJoinDialog newInstance(int min, int max, int step) {
        Bundle bundle = new Bundle();
        bundle.putInt("min", min);
        bundle.putInt("max", max);
        bundle.putInt("step", step);
        DebitJoinDialog dialog = new DebitJoinDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A sheet along the bottom edge, as wide as the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_debit_join, container, false);
        binding = DialogDebitJoinBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are read from the arguments, which the framework restores on recreation; a missing
        // key reads as 0.
        min = getArguments().getInt("min");
        max = getArguments().getInt("max");
        step = getArguments().getInt("step");

        binding.tvMost.setText(String.format("最多可出借%d", max));
        // Starts at the smallest quantity that may be lent, or at what is left when that is less.
        binding.etQuantity.setText(String.valueOf(Math.min(min, max)));

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.ivDecrease.setOnClickListener(v -> {
            int current = getQuantity();
            // Example: with min 100 and step 100, a field of 150 would drop to 50, which is below
            // 100, so the toast shows and 150 stays; from 300 it drops to 200.
            if (current - step >= min) {
                setQuantity(current - step);
            } else {
                T.show(context, "出借数量不得低于" + min);
            }
        });
        binding.ivIncrease.setOnClickListener(v -> {
            int current = getQuantity();
            // With max 500 and step 100, 400 becomes 500, but 450 stays and the toast shows.
            if (current + step <= max) {
                setQuantity(current + step);
            } else {
                T.show(context, "出借数量不得高于" + max);
            }
        });
        binding.btnJoin.setOnClickListener(v -> {
            // The empty check comes first because getQuantity turns an empty field into 0, which
            // would otherwise be reported as below the minimum.
            if (TextUtil.isEmpty(binding.etQuantity.getText().toString())) {
                T.show(context, "请输入出借数量");
                return;
            }
            int quantity = getQuantity();
            if (quantity > max) {
                T.show(context, "出借数量不得高于" + max);
                return;
            }
            // The lower bound is min(min, max), the same as the seed, so with min 100 and max 60
            // only 60 passes both checks.
            if (quantity < Math.min(min, max)) {
                T.show(context, "出借数量不得低于" + Math.min(min, max));
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onJoin(quantity);
            }
        });
    }

    private int getQuantity() {
        String text = binding.etQuantity.getText().toString();
        // Empty text reads as 0. Any other text goes to Integer.parseInt, which throws
        // NumberFormatException on non-digits or on values beyond int range.
        return TextUtil.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void setQuantity(int quantity) {
        binding.etQuantity.setText(String.valueOf(quantity));
        // This moves the cursor to the end after a stepper rewrites the text.
        binding.etQuantity.setSelection(binding.etQuantity.length());
    }

    public void show(FragmentManager fragmentManager) {
        super.showNow(fragmentManager, "DebitJoin");
    }
}
