/*
 * Hosts a barcode capture fragment inside this activity's layout and sends the first analysis
 * result back to the caller. The fragment gets a custom camera layout and a callback. Success and
 * failure both go through setScanResult, which packs the result type and text into the result
 * intent and then finishes the activity.
 */
package com.yd.zytrade.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.databinding.ActivityCustomCaptureBinding;

/**
 * 扫码页：扫码结果以 result_type / result_string 返回给调用页
 */
public class CustomCaptureActivity extends BaseActivityX<ActivityCustomCaptureBinding> {

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        CaptureFragment captureFragment = new CaptureFragment();
        // 自定义扫码界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace rather than add, so the container holds only one capture fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            setScanResult(CodeUtils.RESULT_SUCCESS, result);
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed scan still returns RESULT_OK; the caller tells the two cases apart by the
            // result type, and the text is empty.
            setScanResult(CodeUtils.RESULT_FAILED, "");
        }
    };

    private void setScanResult(int type, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, type);
        bundle.putString(CodeUtils.RESULT_STRING, result);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
