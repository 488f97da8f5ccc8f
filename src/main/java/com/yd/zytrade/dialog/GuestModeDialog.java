/*
 * A dialog that offers a guest either login or cancel. The activity to launch from comes from the
 * constructor. When the framework recreates the fragment with the empty constructor, onCreate
 * takes it from requireActivity instead. Login starts LoginActivity for a result with "mainInit"
 * set to true and then dismisses, so the result goes to that activity; cancel only dismisses.
 */
package com.yd.zytrade.dialog;

import android.app.Activity;
import android.content.Intent;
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

import com.yd.zytrade.R;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.databinding.DialogGuestModeBinding;
import com.yd.zytrade.ui.login.LoginActivity;

/**
 * Tells a guest that the feature needs a login. Login starts the login screen for a result in the
 * given activity, under Constants.REQUEST_LOGIN_CODE, with mainInit set; a dialog recreated by the
 * framework uses its host activity.
 */
public class GuestModeDialog extends DialogFragment {
    private DialogGuestModeBinding binding;
    /**
     * This activity receives the login result; when it is passed through the constructor, it need
     * not be the host.
     */
    private Activity activity;

    public GuestModeDialog() {
    }

    public GuestModeDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so requireActivity has a host to return here.
        if (activity == null) {
            activity = requireActivity();
        }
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
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_guest_mode, container, false);
        binding = DialogGuestModeBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvLogin.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("mainInit", true);
            // The call goes through the activity rather than the fragment, so
            // Constants.REQUEST_LOGIN_CODE reaches the activity's onActivityResult unchanged.
            activity.startActivityForResult(new Intent(activity, LoginActivity.class).putExtras(bundle), Constants.REQUEST_LOGIN_CODE);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void show(FragmentManager manager) {
        // This is the asynchronous show; the dialog appears when the transaction commits.
        super.show(manager, "GuestMode");
    }
}
