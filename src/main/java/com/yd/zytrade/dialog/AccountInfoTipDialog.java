/*
 * Shows a fixed-width, centred text notice with one confirm button. The text is stored by
 * setContent and written into the view once onViewCreated runs, so it must be set before showing.
 * onStart sizes the window and turns off cancelling each time the dialog starts, and show adds the
 * fragment at once.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.utils.DensityUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogAccountInfoTipBinding;

import org.jetbrains.annotations.NotNull;

/**
 * A one-button notice. The listener decides what the button does (it gets the dialog to dismiss);
 * without a listener the button only closes the dialog. It cannot be cancelled by back or outside
 * taps.
 */
public class AccountInfoTipDialog extends DialogFragment {
    /**
     * Set in onCreateView and used in onViewCreated; it is null before the view exists.
     */
    private DialogAccountInfoTipBinding binding;
    /**
     * Taken from onAttach and used in onStart to convert the width to pixels.
     */
    private Context mContext;
    private Listener listener;
    /**
     * Read once in onViewCreated; setting it after the view exists does not change the shown text.
     */
    private String content;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A fully transparent window background, so only the layout's own background shows around
        // the content.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is 280 dp converted to pixels whatever the screen size; the height follows the
        // content.
        params.width = DensityUtil.dp2px(mContext, 280);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Applied in onStart, so it holds again each time the dialog restarts.
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_account_info_tip, container, false);
        binding = DialogAccountInfoTipBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvContent.setText(content);
        binding.btnConfirm.setOnClickListener(v -> {
            // With a listener, the button does not close the dialog itself; the listener receives
            // this dialog and must dismiss it.
            if (listener != null)
                listener.onConfirm(this);
            else
                dismiss();
        });
    }

    public void show(FragmentManager manager) {
        // showNow runs the fragment transaction right away, so the dialog is added by the time
        // this returns.
        super.showNow(manager, "AccountInfoTip");
    }

    public interface Listener {
        void onConfirm(AccountInfoTipDialog dialog);
    }
}
