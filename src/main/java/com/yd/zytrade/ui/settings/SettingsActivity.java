/*
 * Settings hub: one onClick sends taps to sub-screens, the phone dialer, a log-off dialog or a
 * version check. A recommendation switch stores its state in CorePreference and asks for
 * confirmation only when turned off. getVersion runs quietly in init to show or hide the
 * new-version marker. It runs again when the version row is tapped, and then also opens the update
 * dialog or reports that the app is current. appVersionVo and hasNewVersion hold the latest reply
 * and are overwritten by each call.
 */
package com.yd.zytrade.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AppVersionVo;
import com.yd.zytrade.databinding.ActivitySettingsBinding;
import com.yd.zytrade.dialog.AppUpdateDialog;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.LogOffDialog;
import com.yd.zytrade.network.MideMexGo;

import cn.com.midemex.www.library.utils.T;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends BaseActivityX<ActivitySettingsBinding> implements View.OnClickListener {
    /**
     * Last version reply; null until the first response and after a reply with no body.
     */
    private AppVersionVo appVersionVo;
    private CorePreference preference;
    /**
     * True when the last reply asked for a hint or a forced update; controls the marker icon.
     */
    private boolean hasNewVersion = false;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(this);
        binding.tvPersonalInfo.setOnClickListener(this);
        binding.tvChangePsw.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvPermission.setOnClickListener(this);
        binding.tvLogOff.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.flVersion.setOnClickListener(this);

        preference = new CorePreference(this);
        // The saved value is set before the listener is attached, so opening the screen does not
        // trigger the dialog.
        binding.swRecommend.setChecked(preference.isRecommend());
        binding.swRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch off is not saved until the user confirms in the dialog;
                // turning it on is saved at once.
                if (!isChecked){
                    ClassicConfirmDialog dialog = new ClassicConfirmDialog("关闭个性化推荐，将不再为您推荐商品", R.string.cancel, R.string.cancel_recommend);
                    dialog.setContentBold(true);
                    dialog.setListener(new ClassicConfirmDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            preference.setRecommend(false).commit();
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                            // Switching back on re-enters this listener with isChecked true, which
                            // writes true to the preference.
                            binding.swRecommend.setChecked(true);
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                }else {
                    preference.setRecommend(true).commit();
                }
            }
        });
        /*=====================版本更新===================*/
        getVersion(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        }else if (id == R.id.tv_personal_info) {
            startActivity(UserInfoActivity.class);
        }else if (id == R.id.tv_change_psw) {
            // Accounts flagged isLimit get a toast instead of the password screen.
            if (preference.getUserInfo().isLimit()){
                T.show(mContext,"您的账户暂不支持修改登录密码");
            }else{
                startActivity(ChangeLoginPasswordActivity.class);
            }
        }else if (id == R.id.tv_agreement) {
            startActivity(AgreementPrivacyActivity.class);
        }else if (id == R.id.tv_report) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else if (id == R.id.tv_permission) {
            startActivity(PermissionActivity.class);
        }else if (id == R.id.tv_log_off) {
            LogOffDialog dialog = new LogOffDialog();
            dialog.show(getSupportFragmentManager());
        }else if (id == R.id.tv_about) {
            startActivity(AboutActivity.class);
        }else if (id == R.id.fl_version) {
            getVersion(true);
        }
    }

    private void getVersion(boolean isClick){
        MideMexGo.getVersion().enqueue(new Callback<AppVersionVo>() {
            @Override
            public void onResponse(@NonNull Call<AppVersionVo> call, @NonNull Response<AppVersionVo> response) {
                // Retrofit's body() is null for a non-success HTTP code, so that case falls into
                // the else branch and hides the marker.
                appVersionVo = response.body();
                // For example, isHint 0 with isCoerce 1 still counts as a new version; only both
                // equal to 0 gives false.
                if (null != appVersionVo) {
                    //isHint=0不提示，主动点击更新，isCoerce=0不强制不提示，都等于0，不提示更新
                    hasNewVersion = appVersionVo.getIsHint()!=0||appVersionVo.getIsCoerce()!=0;
                }else {
                    hasNewVersion = false;
                }
                binding.ivVersion.setVisibility(hasNewVersion?View.VISIBLE:View.GONE);
                // A quiet check from init only updates the marker; the dialog or toast appears
                // only after a tap.
                if (isClick){
                    if (hasNewVersion){
                        AppUpdateDialog appUpdateDialog = AppUpdateDialog.newInstance(appVersionVo);
                        appUpdateDialog.show(getSupportFragmentManager());
                    }else{
                        T.show(mContext,"当前已是最新版本！");
                    }
                }
            }

            @Override
            public void onFailure(Call<AppVersionVo> call, Throwable t) {
                // On failure the marker and both fields keep their previous values. The toast
                // shows the throwable's message, or "null" when it has none.
                Toast.makeText(mContext, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
