/*
 * A centered 280 dp dialog that reports how many goods remain to be returned. The count arrives
 * through the constructor and is written to the saved state. onCreate reads it back, so an
 * instance the framework recreates with the empty constructor still shows it; only the count is
 * saved. onViewCreated puts the count into the text, and confirm closes the dialog and then calls
 * the listener.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import cn.com.midemex.www.library.utils.DensityUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogDebitReturnBinding;

/**
 * Result of a return of goods: shows the quantity still to return. Confirm closes the dialog and
 * tells the listener.
 */
public class DebitReturnDialog extends DialogFragment {
    private DialogDebitReturnBinding binding;
    private Context mContext;
    private int remainQty;
    private Listener listener;

    public interface Listener {
        void onConfirm();
    }

    /**
     * The framework uses this constructor to recreate the fragment; remainQty then comes from the
     * saved state and the listener stays null.
     */
    public DebitReturnDialog() {
    }

    public DebitReturnDialog(int remainQty, Listener listener) {
        this.remainQty = remainQty;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, when the value passed to the constructor stands.
        if (savedInstanceState != null) {
            remainQty = savedInstanceState.getInt("remainQty");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("remainQty", remainQty);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists from onStart on, so its background and size are set here, and
        // again on every start.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = DensityUtil.dp2px(mContext, 280);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_debit_return, container, false);
        binding = DialogDebitReturnBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: a remainQty of 3 shows "剩余还货数量3".
        binding.tvLeft.setText(String.format("剩余还货数量%d", remainQty));
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void show(FragmentManager manager) {
        super.showNow(manager, "DebitReturn");
    }
}
