/*
 * Shows a receipt record passed in under "data" next to the logged-in user's stored details, and
 * submits them with a verification code the user types. The position file is read on a background
 * thread and rendered into binding.webView on the UI thread. A successful submit yields a string
 * that Hex.decryptHex turns into an apply id, which opens RightsPersonalInfoActivity. When that
 * screen reports RESULT_SUBMIT_OK, this one returns the same code and finishes. A failed submit
 * shows a wrong-code dialog.
 */
package com.yd.zytrade.ui.rights;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.RightsRecordItem;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityRightsInfoConfirmBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.Hex;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 资料确认
 *
 */
public class RightsInfoConfirmActivity extends BaseActivityX<ActivityRightsInfoConfirmBinding> {
    /**
     * REQUEST_PERSON_INFO tags the launch of RightsPersonalInfoActivity. RESULT_SUBMIT_OK is both
     * the result expected from it and the result this activity passes on.
     */
    private static final int REQUEST_PERSON_INFO = 0x0100;
    private static final int RESULT_SUBMIT_OK = 0x0102;

    /**
     * Source of the user info read by showData and again by rightsInfoConfirm at submit time.
     */
    private CorePreference preference;

    /**
     * Set from the intent. The submit button's listener is attached only inside showData, so
     * rightsInfoConfirm and skipToPerson run only when this is non-null.
     */
    private RightsRecordItem data;

    @Override
    protected void init() {
        // 开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        preference = new CorePreference(this);

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        binding.ivCustomerService.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        Bundle bundle = getIntent().getExtras();
        // Extras must be present; a missing "data" entry leaves the screen unbound and btnNext has
        // no listener.
        data = (RightsRecordItem) bundle.getSerializable("data");
        if (data != null) {
            showData();
        }
    }

    /**
     * 显示合同详细信息
     */
    private void showData() {
        // The image fetch runs off the main thread and the view is touched only inside
        // runOnUiThread. On IOException the failure is logged and the viewer stays empty.
        new Thread(() -> {
            try {
                InputStream inputStream = AliOSSManager.getInstance().getImage(data.getPosFilePath());
                runOnUiThread(() -> {
                    binding.webView.fromStream(inputStream).enableAnnotationRendering(true).load();
                });
            } catch (IOException e) {
                Log.e("RightsInfoConfirm", "Failed to load position file", e);
            }
        }).start();

        binding.tvPosNo.setText(data.getPosNo());
        binding.tvName.setText(data.getCommodityName());

        UserVo userVo = preference.getUserInfo();

        String tradeName = userVo.getTradeName();
        if (!TextUtil.isEmpty(tradeName)) {
            // Names longer than two characters keep their first and last characters, for example
            // "ABCD" becomes "A**D". Shorter names keep the first character plus "*", so "AB"
            // becomes "A*".
            if (tradeName.length() > 2) {
                // 仅保留首尾字符，中间以 * 代替
                String[] str = tradeName.split("");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < str.length; i++) {
                    if (i == 0 || i == str.length - 1) {
                        sb.append(str[i]);
                    } else {
                        sb.append("*");
                    }
                }
                binding.tvOwner.setText(sb);
            } else {
                binding.tvOwner.setText(tradeName.substring(0, 1) + "*");
            }
        }

        binding.tvIdCard.setText(userVo.getIdCardNo());

        // 查询客户开户类型
        int customerOpenType = userVo.getCustomerOpenType();
        // 2 selects the enterprise layout with the credit-code row; every other value uses the
        // individual layout and hides that row.
        if (customerOpenType == 2) {
            // 企业
            binding.tipIdCard.setText("法人身份证号码");

            binding.vLineCreditCode.setVisibility(View.VISIBLE);
            binding.llCreditCode.setVisibility(View.VISIBLE);
            binding.tvCreditCode.setText(userVo.getCreditIdentifier());
        } else {
            // 个人
            binding.tipIdCard.setText("身份证号码");
            binding.vLineCreditCode.setVisibility(View.GONE);
            binding.llCreditCode.setVisibility(View.GONE);
        }

        binding.tvVolume.setText(data.getVolume() + data.getUnit());

        // While the code field is non-empty its text grows from 14 to 15 and btnNext is enabled;
        // clearing it reverses both.
        binding.etVerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etVerCode.setTextSize(15.0f);
                    binding.btnNext.setEnabled(true);
                } else {
                    binding.etVerCode.setTextSize(14.0f);
                    binding.btnNext.setEnabled(false);
                }
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightsInfoConfirm();
            }
        });

    }

    /**
     * applyId comes from the decrypted submit response and warehouseId from the record. Both are
     * passed to the personal info screen through the base class helper, under REQUEST_PERSON_INFO.
     */
    private void skipToPerson(String applyId) {
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId);
        // 选择交割仓 id，并传给资料录入页面
        bundle.putSerializable("warehouseId", data.getDelivWarehouseId());
        startActivityForResult(RightsPersonalInfoActivity.class, bundle, REQUEST_PERSON_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a plain back from the child screen, leaves this screen open.
        if (requestCode == REQUEST_PERSON_INFO && resultCode == RESULT_SUBMIT_OK) {
            setResult(RESULT_SUBMIT_OK);
            finish();
        }
    }

    /**
     * 提交 验证码 及 个人信息
     */
    private void rightsInfoConfirm() {
        UserVo userVo = preference.getUserInfo();

        // 提交的数据
        Map<String, Object> params = new HashMap<>();
        // 仓单编号
        params.put("posNo", data.getPosNo());
        // 用户姓名
        params.put("name", userVo.getTradeName());
        // 证件号码
        params.put("papersCode", userVo.getIdCardNo());
        // 提货数量
        params.put("volume", data.getVolume());
        // 验证码
        String verCode = binding.etVerCode.getText().toString();
        // The typed verification code is sent under the key "psw"; the other values come from the
        // record and the stored user.
        params.put("psw", verCode);
        // 联系方式
        params.put("phone", userVo.getTelephone());

        TradeGo.rightsInfoConfirm(params).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);

                // The body is passed through Hex.decryptHex to obtain the applyId; the raw value
                // is logged first.
                String str = response.getBody();
                Log.e("MMM", "" + str);
                // applyId，解密
                String param = Hex.decryptHex(str);
                skipToPerson(param);
            }

            @Override
            public void failed(DTResponse<String> response) {
                // The base handling runs first. Every failed response is then reported as a wrong
                // verification code, whatever its cause.
                super.failed(response);

                ClassicConfirmDialog dialog = new ClassicConfirmDialog("验证码输入错误！", R.string.sure);
                dialog.setContentBold(true);
                dialog.show(getSupportFragmentManager());
            }
        });
    }
}
