/*
 * Shows a held position's rights record, taken from the "data" extra, has the user enter a
 * verification code, and submits a rights-confirmation request with it. initView reads the extra
 * and, when it is present, showData fills the screen, loads the position file on a worker thread
 * and wires the code field and next button. A "0" reply carries an applyId that opens
 * RightsPersonInfoConfirmActivity. When that screen reports RESULT_SUBMIT_OK, this one returns the
 * same result to its own caller and closes, so a finished flow unwinds the whole chain of screens.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsInfoConfirmBinding;
import com.yd.zytrade.domain.RightsRecordItem;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.CodecUtil;
import com.yd.zytrade.util.DialogHelp;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;

public class RightsInfoConfirmActivity extends RedwineBaseActivity {
    /**
     * Request code for the person-info screen; onActivityResult acts on it only together with
     * RESULT_SUBMIT_OK.
     */
    private static final int REQUEST_PERSON_INFO = 256;
    /**
     * Result code that RightsPersonInfoConfirmActivity returns after its own follow-up screen
     * succeeds; it is passed upward unchanged.
     */
    private static final int RESULT_SUBMIT_OK = 258;

    private ActivityRightsInfoConfirmBinding binding;

    /**
     * Rights record from the launching intent; it stays null when the extra is missing, and then
     * showData is skipped and nothing on screen is filled.
     */
    private RightsRecordItem data;

    @Override
    protected void bindContentView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_info_confirm);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("权益信息确认");

        binding.ivCustomerService.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // 参数提取
        Serializable dataSerializable = getIntent().getSerializableExtra("data");
        if (dataSerializable != null) data = (RightsRecordItem) dataSerializable;

        if (data != null) showData();
    }

    private void showData() {
        // The image fetch is a blocking call that can throw IOException, so it runs off the main
        // thread; the view may only be touched on the UI thread, hence runOnUiThread.
        new Thread(() -> {
            try {
                InputStream isFile = AliOSSManager.getInstance().getImage(data.getPosFilePath());

                // on UI-Thread
                runOnUiThread(() -> binding.webView
                        .fromStream(isFile)
                        .enableAnnotationRendering(true)
                        .load());
            } catch (IOException e) {
                // A failed download is only logged; the text fields below are still filled because
                // they do not wait for this thread.
                Log.e("RightsInfoConfirm", "Failed to load position file", e);
            }
        }).start();


        binding.tvPosNo.setText(data.getPosNo());
        binding.tvName.setText(data.getCommodityName());

        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();


        String tradeName = userVo.getTradeName();
        if (!TextUtils.isEmpty(tradeName)) {
            // Names longer than two characters keep the first and last pieces produced by
            // split("") and show each piece between them as an asterisk.
            if (tradeName.length() > 2) {
                String[] split = tradeName.split("");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i == 0 || i == split.length - 1)
                        sb.append(split[i]);
                    else
                        sb.append("*");
                }
                binding.tvOwner.setText(sb);
            } else {
                // Names of one or two characters show the first character plus one asterisk, so
                // "AB" becomes "A*" and "A" becomes "A*".
                binding.tvOwner.setText(tradeName.substring(0, 1) + "*");
            }
        }

        binding.tvIdCard.setText(userVo.getIdCardNo());

        // 根据开户类型隐藏/显示统一信用代码相关内容
        if (userVo.getCustomerOpenType() == 2) {
            binding.tipIdCard.setText("法人身份证号码");

            binding.vLineCreditCode.setVisibility(View.VISIBLE);
            binding.llCreditCode.setVisibility(View.VISIBLE);
            binding.tvCreditCode.setText(userVo.getCreditIdentifier());
        } else {
            binding.tipIdCard.setText("身份证号码");

            binding.vLineCreditCode.setVisibility(View.GONE);
            binding.llCreditCode.setVisibility(View.GONE);
        }

        // Volume and unit are joined with no separator, so volume 6 with unit "box" shows "6box".
        binding.tvVolume.setText(data.getVolume() + data.getUnit());

        // The next button follows the code field: it is enabled once the field holds at least one
        // character and disabled when emptied, and the font is slightly larger while text is
        // present.
        binding.etVerCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etVerCode.setTextSize(15f);
                    binding.btnNext.setEnabled(true);
                } else {
                    binding.etVerCode.setTextSize(14f);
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
     * Passes the decoded applyId and the record's delivery warehouse id to the person-info screen;
     * its outcome comes back through onActivityResult under REQUEST_PERSON_INFO.
     */
    private void skipToPerson(String applyId) {
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId);
        bundle.putSerializable("warehouseId", data.getDelivWarehouseId());
        startAnimActivityForResult(RightsPersonInfoConfirmActivity.class, bundle, REQUEST_PERSON_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result, such as a back press from the person screen, leaves this
        // screen open.
        if (requestCode == REQUEST_PERSON_INFO && resultCode == RESULT_SUBMIT_OK) {
            setResult(RESULT_SUBMIT_OK);
            finish();
        }
    }

    /**
     * Builds the request from the logged-in account and the record; psw carries the typed
     * verification code and volume is sent as a string.
     */
    private void rightsInfoConfirm() {
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();

        HashMap params = new HashMap<>();
        params.put("userId", userVo.getTraderId());
        params.put("posNo", data.getPosNo());
        params.put("name", userVo.getTradeName());
        params.put("papersCode", userVo.getIdCardNo());
        params.put("volume", data.getVolume() + "");
        params.put("psw", binding.etVerCode.getText().toString());
        params.put("phone", userVo.getTelephone());

        // The reply arrives in DataReturn, keyed by the API name.
        sendRequest(RedwineTradeService.getInstance().RightsInfoConfirm, params, true);
    }

    @Override
    protected void DataReturn(DTRequest dt, String reCode, Object result) {
        super.DataReturn(dt, reCode, result);
        switch (dt.getApi().getName()) {
            case "RightsInfoConfirm": // 权益信息确认
                // On reCode "0" the result is parsed by Gson as a JSON string and then hex-decoded
                // by CodecUtil into the applyId, with a null result turned into an empty string
                // first. Any other code is treated as a wrong verification code and only shows a
                // dialog whose button does nothing more.
                if (reCode.equals("0")) {
                    String applyId = CodecUtil.decryptHexString(new Gson().fromJson("" + (result == null ? "" : result), String.class));
                    Log.e("MMM", "" + applyId);

                    skipToPerson(applyId);
                } else {
                    DialogHelp.showSimpleConfirmBoldDialog(mContext, "验证码输入错误！", v -> {
                    });
                }
                break;
        }
    }
}
