/*
 * A plain Dialog, not a fragment, tied to the activity passed in. onCreate inflates the layout,
 * blocks back and outside dismissal, and centers a transparent window 280 dp wide. Confirm only
 * closes it; exit closes it and calls finishAffinity on that activity.
 */
package com.yd.zytrade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.utils.DensityUtil;

import com.yd.zytrade.databinding.DialogMaintainingBinding;

/**
 * 系统维护提示。App 在每个 Activity 启动时为它新建一个，服务器状态为 1（维护中）时弹出。
 * 确认关闭提示，退出结束当前任务栈。
 */
public class MaintainingDialog extends Dialog {
    /**
     * The activity is used for the width conversion and for finishAffinity on exit.
     */
    private final Activity activity;

    public MaintainingDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogMaintainingBinding binding = DialogMaintainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        // Dialog.onCreate runs on the first show, so this window setup happens once per instance,
        // after setContentView.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DensityUtil.dp2px(activity, 280);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        binding.tvConfirm.setOnClickListener(v -> dismiss());
        binding.tvExit.setOnClickListener(v -> {
            dismiss();
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity.
            activity.finishAffinity();
        });
    }
}
