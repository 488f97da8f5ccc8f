/*
 * Shows a centred 280 dp window whose image view is loaded from an OSS path given to the
 * constructor. The path is written to the saved state and restored in onCreate, so a recreated
 * dialog shows the same picture. onViewCreated hands the loading to AliOSSManager. No click
 * listeners are set and the dialog stays cancelable, so back or an outside touch closes it.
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
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogQrCodeBinding;
import com.yd.zytrade.util.AliOSSManager;

/**
 * Shows the QR code picture of a rights voucher, read from its OSS path.
 */
public class QrCodeDialog extends DialogFragment {
    private Context mContext;
    private DialogQrCodeBinding binding;
    private String qcodePath;

    /**
     * Used by the framework on recreation; qcodePath stays null until onCreate restores it.
     */
    public QrCodeDialog() {
    }

    public QrCodeDialog(String qcodePath) {
        this.qcodePath = qcodePath;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On recreation the saved path replaces the null left by the no-argument constructor.
            qcodePath = savedInstanceState.getString("qcodePath");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putString("qcodePath", qcodePath);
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
        View view = inflater.inflate(R.layout.dialog_qr_code, container, false);
        binding = DialogQrCodeBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 无二维码路径时只显示空白
        if (!TextUtil.isEmpty(qcodePath)) {
            // Passes the attached context and the bound image view so the manager can load the
            // picture at the path into that view.
            AliOSSManager.getInstance().display(mContext, binding.ivQr, qcodePath);
        }
    }

    public void show(FragmentManager manager) {
        super.show(manager, "QrCode");
    }
}
