/*
 * Two-button confirmation dialog. Cancel only dismisses, while confirm only notifies the Listener
 * given through setListener and leaves the dialog open. It is centred, 280dp wide and wraps its
 * height over a transparent background. show commits synchronously.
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.utils.DensityUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogForceCloseBinding;

public class ForceCloseDialog extends DialogFragment {
    private DialogForceCloseBinding binding;
    private Context mContext;
    /**
     * Held only in this field, so a dialog recreated by the framework has none and confirm then
     * does nothing.
     */
    private Listener listener;
    public interface Listener {
        void onConfirm();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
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
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // The fixed width is converted with the density of the context from onAttach, e.g. 280dp →
        // 840 px at 3x.
        attributes.width = DensityUtil.dp2px(mContext, 280);
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the dialog window adds the returned root itself.
        View view = inflater.inflate(R.layout.dialog_force_close, container, false);
        binding = DialogForceCloseBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Confirm does not dismiss; a listener that wants the dialog closed must do it.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void show(FragmentManager manager) {
        super.showNow(manager, "ForceClose");
    }
}
