/*
 * Runs the voucher check screen, where a code can be typed and checked or read from a scanned QR
 * code. A typed code is sent as is. A scanned code first goes through `decode`, which reads a
 * two-hex-digit length prefix followed by Base64 text. Both paths send the same RightsCheck
 * request, carrying the account name and the code as posNo. The reply comes back in `DataReturn`,
 * which opens the voucher dialog when the reply is a success. Scanning first needs camera
 * permission, and an explanation panel stays on screen while the system prompt is open. `binding`
 * must be set by `bindContentView` before `initListener` runs, because every listener reaches the
 * views through it.
 */
package com.yd.zytrade.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsCheckBinding;
import com.yd.zytrade.domain.RightsCheckVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.HashMap;

/**
 * 描述：权益凭证核验
 */
public class RightsCheckActivity extends RedwineBaseActivity {
    /**
     * REQ_SCAN tags the scanner launch and REQ_PERM_CAMERA tags the permission prompt, so each
     * result callback can recognise its own request.
     */
    private static final int REQ_SCAN = 0x1001;
    private static final int REQ_PERM_CAMERA = 0x1101;
    private static final int REQ_PERM_EXTERNAL_STORAGE = 0x1102;
    private ActivityRightsCheckBinding binding;

    @Override
    protected void bindContentView() {
        // Every listener and result callback below reads views through this binding, so it has to
        // exist before `initListener` attaches them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_check);
        binding.tvTitle.setText("权益凭证核验");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions();
            }
        });

        binding.btnCheck.setOnClickListener(v -> {
            rightsCheck();
        });

        // The check button is enabled once the field holds at least one character and disabled
        // again when the field is cleared, so a typed check cannot be started from an empty field.
        binding.etCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.btnCheck.setEnabled(true);
                } else {
                    binding.btnCheck.setEnabled(false);
                }
            }
        });

        // The permission explanation panel is filled here, and only `requestPermissions` makes it
        // visible.
        binding.includeRightApply.tvTitle.setText("相机权限使用说明");
        binding.includeRightApply.tvContent.setText("用于拍照、权益凭证的校验等场景");
    }

    /**
     * The typed text goes out unchanged as posNo and skips the `decode` step that scanned codes
     * pass through. The reply arrives in `DataReturn` under the API name "RightsCheck".
     */
    private void rightsCheck() {
        HashMap<String, String> apiMap = new HashMap<>();
        apiMap.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName()); // 用户号
        apiMap.put("posNo", binding.etCode.getText().toString()); // 二维码
        sendRequest(RedwineTradeService.getInstance().RightsCheck, apiMap, true);
    }

    @Override
    protected void DataReturn(DTRequest request, String retCode, Object retObj) {
        super.DataReturn(request, retCode, retObj);
        // Replies are routed by API name. Only RightsCheck gets extra handling here; any other
        // reply is handled by the base class alone.
        switch (request.getApi().getName()) {
            case "RightsCheck":
                // Only retCode "0" counts as success, and only then is retObj cast to
                // RightsCheckVo. Any other code does nothing beyond what super did.
                if (retCode.equals("0")) {
                    RightsCheckVo rightsCheckVo = (RightsCheckVo) retObj;
                    DialogHelp.showVoucherValidDialog(mContext, rightsCheckVo);
                }
                break;
        }
    }

    private void requestPermissions() {
        // Without camera permission, the panel is shown next to the system prompt and the scan
        // waits for `onRequestPermissionsResult`. With permission already granted, the scanner
        // opens at once.
        boolean noPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        if (noPermission) {
            binding.includeRightApply.getRoot().setVisibility(View.VISIBLE);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQ_PERM_CAMERA);
        } else {
            Intent scanIntent = new Intent(mContext, CustomCaptureActivity.class);
            startActivityForResult(scanIntent, REQ_SCAN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The panel is hidden for either outcome. An empty grantResults array, which a cancelled
        // prompt gives, is treated the same as a denial.
        if (requestCode == REQ_PERM_CAMERA) {
            binding.includeRightApply.getRoot().setVisibility(View.GONE);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent scanIntent = new Intent(mContext, CustomCaptureActivity.class);
                startActivityForResult(scanIntent, REQ_SCAN);
            } else {
                showShortToast("权限不足");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理扫描结果
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (bundle.getInt("result_type") == 1) {
                String barcodeStr = bundle.getString("result_string");
                if (!TextUtils.isEmpty(barcodeStr)) {
                    // A malformed code comes back as "", which shows the invalid-QR toast and
                    // sends no request.
                    String posNo = decode(barcodeStr);
                    if (TextUtils.isEmpty(posNo)) {
                        showShortToast("无效的二维码");
                        return;
                    }
                    // The request has the same shape as in `rightsCheck`, except that posNo is the
                    // decoded text.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName()); // 用户号
                    params.put("posNo", posNo); // 二维码
                    sendRequest(RedwineTradeService.getInstance().RightsCheck, params, true);
                }
            }
        }
    }

    // base64解密：前两位为十六进制的明文长度，其后为base64内容
    private String decode(String mixTxt) {
        // Strings of two characters or fewer give "". Example: "03YWJjZGVm" has prefix "03", so
        // textLength is 3. Its length of 10 is at least 3+2, the Base64 part decodes to "abcdef",
        // and the method returns "abc". Because the prefix is two hex digits, the length can be at
        // most 255.
        if (mixTxt.length() > 2) {
            try {
                int textLength = Integer.parseInt(mixTxt.substring(0, 2), 16);
                // This guard compares textLength with the encoded length, not the decoded one. The
                // decoded length is checked separately below.
                if (mixTxt.length() >= textLength + 2) {
                    // A bad hex prefix makes parseInt throw NumberFormatException, which is a
                    // subclass of IllegalArgumentException. Bad Base64 throws
                    // IllegalArgumentException directly. The catch below therefore covers both.
                    byte[] encryptByte = Base64.decode(mixTxt.substring(2), Base64.DEFAULT);
                    String encryptStr = new String(encryptByte);
                    if (encryptStr.length() >= textLength)
                        return encryptStr.substring(0, textLength);
                }
            } catch (IllegalArgumentException e) {
                // 格式不符的二维码
                return "";
            }
        }
        // This is reached when the text is too short or when either length check fails.
        return "";
    }
}
