/*
 * Shows the account and security settings screen, where each row opens another screen, the dialer
 * or a dialog. A switch keeps the personalized recommendation choice under the "Recommend" key in
 * shared preferences, defaulting to on.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivitySettingsBinding;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

public class SettingsActivity extends RedwineBaseActivity implements View.OnClickListener {

    private ActivitySettingsBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvTitle.setText("账号与安全设置");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvPersonalInfo.setOnClickListener(this);
        binding.tvChangePsw.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvPermission.setOnClickListener(this);
        binding.tvLogOff.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        //本地获取开关状态
        binding.swRecommend.setChecked(SharedPreUtils.getBoolean(mContext, "Recommend", true));
        //监听开关状态改变
        binding.swRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on saves true at once. Turning it off saves false only after
                // the user confirms in the dialog. Cancelling sets the switch back on, which calls
                // this listener again with true and saves true.
                if (b) {
                    //开启
                    SharedPreUtils.setBoolean(mContext, "Recommend", true);
                } else {
                    //关闭
                    DialogHelp.showDoubleConfirmDialog(mContext, true, "关闭个性化推荐，将不再为您推荐商品", "关闭推荐", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SharedPreUtils.setBoolean(mContext, "Recommend", false);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.swRecommend.setChecked(true);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on the clicked view's id, and each row id maps to a single action.
        if (id == R.id.tv_personal_info) {
            startAnimActivity(UserInfoActivity.class);
        } else if (id == R.id.tv_change_psw) {
            //修改密码，受限账户不支持
            if (UserInfo.getInstance().getRedwineAccount().isLimit()) {
                showShortToast("您的账户暂不支持修改登录密码");
            } else {
                startAnimActivity(ChangeLoginPswActivity.class);
            }

        } else if (id == R.id.tv_agreement) {
            startAnimActivity(AgreementPrivacyActivity.class);
        } else if (id == R.id.tv_report) {
            // ACTION_DIAL only opens the dialer with the number filled in. The user still has to
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (id == R.id.tv_permission) {
            startAnimActivity(PermissionActivity.class);
        } else if (id == R.id.tv_log_off) {
            // The log-off flow itself is handled inside DialogHelp.
            DialogHelp.showLogOffDialog(this);
        } else if (id == R.id.tv_about) {
            startAnimActivity(AboutActivity.class);
        }
    }
}
