/*
 * onAttach keeps the context that onStart needs to size a centred 280 dp window, onCreateView
 * inflates the layout into binding, and onViewCreated wires the two buttons. The dialog stays
 * cancelable, so back or an outside touch closes it without calling the listener.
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

import cn.com.midemex.www.library.utils.DensityUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogPostInfoConfirmBinding;

/**
 * Asks the user to confirm the posting details before a rights application is submitted. Confirm
 * calls the listener and closes; cancel only closes.
 */
public class PostInfoConfirmDialog extends DialogFragment {
    private Context mContext;
    private DialogPostInfoConfirmBinding binding;
    private Listener listener;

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
        // The transparent window background lets the layout's rounded or shaped background show
        // through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 280 dp is converted to pixels for the device density so the width looks the same on
        // every screen.
        params.width = DensityUtil.dp2px(mContext, 280);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_post_info_confirm, container, false);
        binding = DialogPostInfoConfirmBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The listener runs before dismiss, while the dialog is still attached; with no listener,
        // confirm acts like cancel.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null)
                listener.onConfirm();
            dismiss();
        });
    }

    public void show(FragmentManager manager) {
        super.show(manager, "PostInfoConfirm");
    }

    public interface Listener {
        void onConfirm();
    }
}
