/*
 * Shows a text message and a single confirm button in a centred 280 dp window. The message and
 * listener come in through the constructor. The message is saved and restored across recreation,
 * but the listener is not, so a recreated dialog only dismisses on confirm. The dialog stays
 * cancelable, so back or an outside touch closes it without calling the listener.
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
import com.yd.zytrade.databinding.DialogRedButtonBinding;

/**
 * A message with one red confirm button, shown when a debit request has been handed in. The
 * button closes the dialog and then tells the listener, which usually closes the screen.
 */
public class RedButtonDialog extends DialogFragment {
    private DialogRedButtonBinding binding;
    private Context mContext;
    private String content;
    private Listener listener;

    public interface Listener {
        void onConfirm();
    }

    /**
     * Used by the framework on recreation; content is restored in onCreate and the listener stays
     * null.
     */
    public RedButtonDialog() {
    }

    public RedButtonDialog(String content, Listener listener) {
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved message replaces the null left by the no-argument constructor.
        if (savedInstanceState != null) {
            content = savedInstanceState.getString("content");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content", content);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The display metrics filled here are not read afterwards; the width comes from the fixed
        // dp value below.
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
        View view = inflater.inflate(R.layout.dialog_red_button, container, false);
        binding = DialogRedButtonBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvContent.setText(content);
        // dismiss is requested before the listener runs, so a listener that closes the screen does
        // so after this dialog's removal is already queued.
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void show(FragmentManager manager) {
        // showNow runs the transaction at once instead of scheduling it, so the fragment is
        // already in the manager when this method returns.
        super.showNow(manager, "RedButton");
    }
}
