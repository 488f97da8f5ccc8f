/*
 * DialogFragment asking whether to phone a service line. Confirming opens the system dialer with
 * the number filled in and then dismisses; cancel only dismisses. The dialog wraps its content, is
 * centred on a transparent background and is shown with an asynchronous commit.
 */
package com.yd.zytrade.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogLimitAccountBinding;

/**
 * Prompt offering to phone a service line. The Activity passed to the constructor is the one used
 * to start the dialer; a dialog recreated by the framework uses its host activity.
 */
public class LimitAccountDialog extends DialogFragment {
    private DialogLimitAccountBinding binding;
    private Activity activity;

    /**
     * The public no-arg constructor lets the FragmentManager recreate the dialog. In that case
     * activity stays null until onCreate fills it from the host.
     */
    public LimitAccountDialog() {
    }

    public LimitAccountDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so the confirm handler always has an activity to start the
        // dialer from.
        if (activity == null) {
            activity = requireActivity();
        }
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
        attributes.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_limit_account, container, false);
        binding = DialogLimitAccountBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvSure.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call, so
            // no calling permission is required.
            Intent dialer = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
            // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task rather than on this
            // activity's back stack.
            dialer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(dialer);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void show(FragmentManager manager) {
        // Unlike the other dialogs here, show commits asynchronously, so the dialog is not yet
        // attached when this returns.
        super.show(manager, "LimitAccount");
    }
}
