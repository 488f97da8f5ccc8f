/*
 * Lists four legal documents and opens each in WebViewXActivity. Every tap builds an explicit
 * intent whose extras hold a "link" taken from Constants and a fixed "title", so the four handlers
 * differ only in those two values. The back icon just closes the screen.
 */
package com.yd.zytrade.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.databinding.ActivityAgreementBinding;
import com.yd.zytrade.ui.WebViewXActivity;

public class AgreementPrivacyActivity extends BaseActivityX<ActivityAgreementBinding> {

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        //用户协议
        binding.tvAgreement.setOnClickListener(v -> {
            // Each handler builds a fresh intent and bundle, so nothing carries over between taps.
            Intent intent = new Intent(AgreementPrivacyActivity.this, WebViewXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("link", Constants.USER_AGREEMENT_PATH);
            bundle.putString("title", "用户协议");
            // putExtras copies the bundle's entries into the intent, so the target sees them as
            // ordinary extras under "link" and "title".
            intent.putExtras(bundle);
            startActivity(intent);
        });
        //隐私政策
        binding.tvPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(AgreementPrivacyActivity.this, WebViewXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("link", Constants.PRIVACY_POLICY_PATH);
            bundle.putString("title", "隐私政策");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        //第三方信息
        binding.tvThird.setOnClickListener(v -> {
            Intent intent = new Intent(AgreementPrivacyActivity.this, WebViewXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("link", Constants.THIRD_PATH);
            bundle.putString("title", "第三方SDK");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        //个人信息收集清单
        binding.tvChecklist.setOnClickListener(v -> {
            Intent intent = new Intent(AgreementPrivacyActivity.this, WebViewXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("link", Constants.CHECKLIST_PATH);
            bundle.putString("title", "个人信息收集清单");
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

}
