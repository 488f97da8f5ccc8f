/*
 * A centered dialog that cannot be cancelled. It loads Constants.PRIVACY_POLICY_PATH into a
 * transparent WebView with JavaScript enabled. Disagree closes the dialog and calls
 * listener.onCancel, and agree closes it and calls listener.onConfirm; without a listener, both
 * only close it. The show wrapper uses the asynchronous show, so the dialog appears when the
 * fragment transaction runs.
 */
package com.yd.zytrade.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yd.zytrade.R;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.databinding.DialogFirstInstallBinding;

/**
 * Shown once after installation: the privacy policy page in a WebView with agree and disagree.
 * It cannot be closed by back or an outside touch, only through the two buttons.
 */
public class FirstInstallDialog extends DialogFragment {
    private DialogFirstInstallBinding binding;
    /**
     * This is set by the caller through setListener and may be null.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Calling this after the Dialog exists updates the live Dialog as well as the fragment's
        // flag.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_first_install, container, false);
        binding = DialogFirstInstallBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The WebView is made transparent to match the window background set in onStart.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // This encoding is used when the page does not declare its own charset.
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        // With a plain WebViewClient, links in the policy page load inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.loadUrl(Constants.PRIVACY_POLICY_PATH);

        binding.btnDisagree.setOnClickListener(v -> {
            // Each button dismisses before calling back, and the two buttons are the only way out
            // of a non-cancelable dialog.
            dismiss();
            if (listener != null) listener.onCancel();
        });
        binding.btnAgree.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    public void show(FragmentManager manager) {
        // This uses show, not showNow, so the dialog is added when the transaction commits.
        super.show(manager, "FirstInstall");
    }

    public interface Listener {
        void onCancel();

        void onConfirm();
    }
}
