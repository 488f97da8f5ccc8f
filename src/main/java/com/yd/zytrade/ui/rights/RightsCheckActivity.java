/*
 * Lets the user check a rights voucher code, either typed into etCode or read from a scanned QR
 * code, and shows the server's answer in a VoucherValidDialog. Typing toggles btnCheck, and its
 * click sends the field text to rightsCheck. The scan icon goes through requestPermissions. That
 * either opens CustomCaptureActivity at once, or shows the camera explanation panel and asks for
 * the permission, continuing in onRequestPermissionsResult. The scan comes back in
 * onActivityResult, is unpacked by decode, and then follows the same rightsCheck path as typed
 * input.
 */
package com.yd.zytrade.ui.rights;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.util.Base64;
import android.view.View;

import androidx.core.app.ActivityCompat;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.RightsCheckVo;
import com.yd.zytrade.databinding.ActivityRightsCheckBinding;
import com.yd.zytrade.dialog.VoucherValidDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.CustomCaptureActivity;

/**
 * 权益凭证校验
 *
 */
public class RightsCheckActivity extends BaseActivityX<ActivityRightsCheckBinding> {
    private final static int REQ_PERM_CAMERA = 0x1101;
    private final static int REQ_SCAN = 0x1001;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions();
            }
        });

        binding.btnCheck.setOnClickListener(v -> {
            rightsCheck(binding.etCode.getText().toString());
        });

        // Keeps btnCheck enabled only while the field holds at least one character, so the typed
        // path never sends an empty code.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.btnCheck.setEnabled(true);
                } else {
                    binding.btnCheck.setEnabled(false);
                }
            }
        });

        // 权益申请-使用说明
        binding.includeRightApply.tvTitle.setText("相机权限使用说明");
        // This panel is visible only while the camera permission prompt is pending:
        // requestPermissions shows it and onRequestPermissionsResult hides it.
        binding.includeRightApply.tvContent.setText("用于拍照、权益凭证的校验等场景");
    }

    /**
     * 权益凭证校验
     *
     * @param code 凭证码
     */
    private void rightsCheck(String code) {
        // The request runs asynchronously and the base callback's response runs first; a dialog
        // appears only when the body is non-null, and otherwise this method shows nothing.
        TradeGo.rightsCheck(code).enqueue(new ReCallBack<DTResponse<RightsCheckVo>>() {
            @Override
            public void response(DTResponse<RightsCheckVo> response) {
                super.response(response);

                RightsCheckVo data = response.getBody();
                if (data != null) {
                    VoucherValidDialog dialog = new VoucherValidDialog(data);
                    dialog.show(getSupportFragmentManager());
                }
            }
        });
    }

    private void requestPermissions() {
        String[] permissions = {
                Manifest.permission.CAMERA
        };

        if (ActivityCompat.checkSelfPermission(RightsCheckActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // 拍照权显示前，给出权限使用说明
            binding.includeRightApply.getRoot().setVisibility(View.VISIBLE);

            // The answer arrives in onRequestPermissionsResult under REQ_PERM_CAMERA, which hides
            // the panel whether or not the user agreed.
            ActivityCompat.requestPermissions(RightsCheckActivity.this, permissions, REQ_PERM_CAMERA);
        } else {
            Intent intent = new Intent(mContext, CustomCaptureActivity.class);
            startActivityForResult(intent, REQ_SCAN);
        }
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // grantResults can be empty when the request is interrupted, so the length check
            // treats that case like a refusal and shows the toast.
            case REQ_PERM_CAMERA:
                // 权限申请结束，说明隐藏
                binding.includeRightApply.getRoot().setVisibility(View.GONE);

                // 权限申请同意后，打开扫码页面
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(mContext, CustomCaptureActivity.class);
                    startActivityForResult(intent, REQ_SCAN);
                } else {
                    T.show(mContext, "权限不足");
                }
                break;
        }
    }

    /**
     * 扫码结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        回调值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends here silently. The request code is not compared, so any result
        // carrying these extras is handled as a scan.
        if (null != data) {
            //扫码返回
            Bundle bundle = data.getExtras();
            int type = bundle.getInt("result_type");
            // Only a successful scan with a non-empty string goes on. An empty string is dropped
            // without a message, while a non-empty one that decode rejects shows the invalid-code
            // toast.
            if (CodeUtils.RESULT_SUCCESS == type) {
                String result = bundle.getString("result_string");
                if (!TextUtil.isEmpty(result)) {
                    String code = decode(result);
                    if (TextUtil.isEmpty(code)) {
                        T.show(mContext, "无效的二维码");
                        return;
                    }
                    rightsCheck(code);
                }
            }
        }
    }

    /**
     * 解析扫码结果：前两位为16进制的原始值长度，其后为Base64编码内容，解码后按长度截取；
     * 格式不符时返回空串
     *
     * @param s 扫码结果
     */
    private String decode(String s) {
        String code = "";
        try {
            if (s.length() > 2) {
                // The first two characters are a hex length, so "0a" gives 10 and "ff" gives 255.
                // A non-hex prefix throws NumberFormatException, a subclass of
                // IllegalArgumentException, and ends in the catch below.
                int len = Integer.parseInt(s.substring(0, 2), 16);
                if (s.length() >= len + 2) {

                    byte[] b = Base64.decode(s.substring(2), Base64.DEFAULT);
                    String str = new String(b);
                    if (str.length() >= len) {
                        // Example: prefix "06" with a remainder that decodes to "ABC123XYZ" gives
                        // len 6 and the code "ABC123". A decoded text shorter than len leaves the
                        // code empty.
                        code = str.substring(0, len);
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // Base64.decode throws IllegalArgumentException on malformed input, so a bad prefix
            // and a bad payload both return the empty string that the caller reports as an invalid
            // QR code.
            code = "";
        }

        return code;
    }

}
