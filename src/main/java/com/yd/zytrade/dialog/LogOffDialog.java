/*
 * A centered, content-sized dialog with cancel and log-off buttons. Cancel only closes it. Log-off
 * builds a tel: URI for the service number, starts the dialer through the host activity, and then
 * closes. Nothing is reported back to the caller, and no account state changes here.
 */
package com.yd.zytrade.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogLogOffBinding;

/**
 * Account deletion is handled by the service line: the confirm button opens the dialer with its
 * number filled in.
 */
public class LogOffDialog extends DialogFragment {
    private DialogLogOffBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, because the dialog window exists only from then on.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_log_off, container, false);
        binding = DialogLogOffBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvLogOff.setOnClickListener(v -> {
            // ACTION_DIAL only fills in the number, so no call permission is needed.
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
            // FLAG_ACTIVITY_NEW_TASK opens the dialer in its own task rather than on top of this
            // app's stack.
            dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the button is clicked.
            requireActivity().startActivity(dial);
            // The dialog closes after the dialer starts, so it is gone when the user comes back.
            dismiss();
        });
    }

    public void show(FragmentManager manager) {
        super.show(manager, "LogOff");
    }
}
