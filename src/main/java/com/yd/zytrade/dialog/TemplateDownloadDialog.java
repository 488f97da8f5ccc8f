/*
 * Shows a centred 280 dp notice with cancel and download buttons, and colours part of the layout's
 * text red before it is displayed. onStart uses the context from onAttach to size the window, and
 * onViewCreated reworks the text and wires the buttons. The dialog stays cancelable, so back or an
 * outside touch closes it without calling the listener.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.yd.zytrade.databinding.DialogTemplateDownloadBinding;

/**
 * Tells the user what to print and sign before the contract template is downloaded. Download
 * closes the dialog and then calls the listener; cancel only closes.
 */
public class TemplateDownloadDialog extends DialogFragment {
    private Context mContext;
    private DialogTemplateDownloadBinding binding;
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
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DensityUtil.dp2px(mContext, 280);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_template_download, container, false);
        binding = DialogTemplateDownloadBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 份数（2）标红
        SpannableString span = new SpannableString(binding.tvContent.getText());
        // Colours the characters at 6, 7 and 8 with a fixed colour, since the end index 9 is
        // exclusive. The layout text must have at least 9 characters or setSpan throws
        // IndexOutOfBoundsException, and rewording that text changes which characters turn red.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#EC0001")), 6, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(span);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // The dialog is dismissed first and then the listener starts the download; with no
        // listener set, a tap only closes the dialog.
        binding.btnDownload.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onDownload();
        });
    }

    public void show(FragmentManager manager) {
        super.show(manager, "TemplateDownload");
    }

    public interface Listener {
        void onDownload();
    }
}
