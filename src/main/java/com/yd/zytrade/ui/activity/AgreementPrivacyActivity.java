/*
 * Lists four legal documents: the user agreement, the privacy policy, third-party SDKs and the
 * personal-data checklist. Each row opens WebViewXActivity with a Bundle that holds a "link" taken
 * from Constants and a display "title". All four listeners follow the same pattern and differ only
 * in the constant and the title. A new entry should copy the "link" key, not the "url" key that
 * AboutActivity passes to WebViewActivity.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.yd.zytrade.R;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.databinding.ActivityAgreementBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

/**
 * 用户协议和隐私政策
 */
public class AgreementPrivacyActivity extends RedwineBaseActivity {

    private ActivityAgreementBinding binding;

    @Override
    protected void bindContentView() {
        // Must run before initView, which reads every view through this binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_agreement);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("用户协议和隐私政策");

        binding.tvAgreement.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The Bundle is attached with putExtras, so the target activity reads "link" and
                // "title" from its intent extras.
                Intent intent=new Intent(AgreementPrivacyActivity.this, WebViewXActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("link", Constants.USER_AGREEMENT_PATH);
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.tvPrivacy.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AgreementPrivacyActivity.this, WebViewXActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("link", Constants.PRIVACY_POLICY_PATH);
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.tvThird.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AgreementPrivacyActivity.this, WebViewXActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("link", Constants.THIRD_PATH);
                bundle.putString("title", "第三方SDK");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.tvChecklist.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AgreementPrivacyActivity.this, WebViewXActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("link", Constants.CHECKLIST_PATH);
                bundle.putString("title", "个人信息收集清单");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
