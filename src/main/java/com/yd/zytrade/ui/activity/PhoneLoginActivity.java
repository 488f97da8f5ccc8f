/*
 * Runs phone-number sign-in with an SMS code, plus an optional guest entry. initView points both
 * services at their base URLs. initListener then wires the inputs: the login button is enabled
 * only while both fields hold text, and the agreement checkbox gates sending a code while saving
 * its state to shared preferences. sendSMS and phoneLogin send requests whose replies come back
 * through DataReturn, which starts the 60-second resend countdown after a code is sent, or stores
 * the returned user and finishes with RESULT_OK after a login. onDestroy stops the countdown
 * timer.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.RxBus;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.databinding.ActivityPhoneLoginBinding;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class PhoneLoginActivity extends RedwineBaseActivity implements View.OnClickListener {

    private ActivityPhoneLoginBinding binding;


    private Timer timer;
    private TimerTask task;
    /**
     * Seconds left before a code can be resent; the timer task counts it down, and startTask
     * resets it to totalTime for each new countdown.
     */
    private int time = 60;
    private static final int totalTime = 60;
    /**
     * True when the launching intent passed mainInit; guest mode then hands a result back to the
     * caller instead of starting MainActivity.
     */
    private boolean isMainInit;
    private String mAccount;


    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both service base URLs are set here, before any request from this screen is sent.
        RedwineHQService.getInstance().setBaseUrl(Constants.Http.URL_BASE_REDWINE_HQ);
        RedwineTradeService.getInstance().setBaseUrl(Constants.Http.URL_BASE_REDWINE_TRADE);
        binding.tvTitle.setText("手机号注册/验证码登录");
        // The agreement starts unticked each time the view is set up, so it has to be accepted
        // again before a code can be sent.
        binding.checkboxLoginAgreement.setChecked(false);
        timer = new Timer();
        if (getIntent().getExtras() != null) {
            isMainInit = getIntent().getExtras().getBoolean("mainInit", false);
            boolean showGuest = getIntent().getExtras().getBoolean("showGuest");
            // INVISIBLE rather than GONE keeps the guest link's space in the layout.
            binding.tvGuestMode.setVisibility(showGuest ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
        binding.checkLoginAgreement.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvGuestMode.setOnClickListener(this);

        binding.etPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etPhone.setTextSize(18);
                } else {
                    binding.etPhone.setTextSize(15);
                }
                // Re-evaluated after every edit of either field; for example, a filled phone with
                // an empty code leaves the login button disabled.
                binding.btnLogin.setEnabled(binding.etPhone.length() > 0 && binding.etCode.length() > 0);
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etCode.setTextSize(18);
                } else {
                    binding.etCode.setTextSize(15);
                }
                binding.btnLogin.setEnabled(binding.etPhone.length() > 0 && binding.etCode.length() > 0);
            }
        });

        binding.checkboxLoginAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Ticking stores both agreement flags as true and posts an "Sdk" event on
                    // RxBus; unticking stores both as false and posts nothing.
                    SharedPreUtils.setBoolean(mContext, "sdkAgree", true);
                    SharedPreUtils.setBoolean(mContext, "phoneAgreementAgree", true);
                    RxBus.getInstance().post("Sdk", "");
                } else {
                    SharedPreUtils.setBoolean(mContext, "sdkAgree", false);
                    SharedPreUtils.setBoolean(mContext, "phoneAgreementAgree", false);
                }
            }
        });
    }

    /**
     * A 1 followed by exactly ten digits, eleven in all: "12345678901" matches, while a ten-digit
     * number or one starting with 2 does not.
     */
    private final String CN_MOBILE_REG = "^[1]\\d{10}$";

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_send_code) {
            // With the box unticked, the agreement dialog is shown instead; accepting it ticks the
            // box but does not send the code, so the user has to tap again.
            if (!binding.checkboxLoginAgreement.isChecked()) {
                getAgreementDialog();
            } else {
                sendSMS();
            }
        } else if (id == R.id.check_login_agreement) {
            getAgreementDialog();
        } else if (id == R.id.btn_login) {

            // The sensitive-info dialog appears only until it is confirmed once; its confirm
            // stores the flag and goes on to phoneLogin, and later taps go straight there.
            if (!SharedPreUtils.getBoolean(mContext, "sensitive", false)) {
                DialogHelp.showSensitiveDialog(this, v1 -> {
                    SharedPreUtils.setBoolean(mContext, "sensitive", true);
                    phoneLogin();
                });
            } else {
                phoneLogin();
            }

        } else if (id == R.id.tv_guest_mode) {
            SharedPreUtils.setBoolean(mContext, "guest", true);
            Bundle bundle = new Bundle();
            bundle.putBoolean("guest", true);
            // When opened from the main screen's start-up, the guest choice goes back as a result;
            // otherwise MainActivity is started with the guest flag in its extras.
            if (!isMainInit) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(-1, intent);
            }
            finish();
        }
    }

    /**
     * 发送短信
     */
    private void sendSMS() {
        String phoneNumber = binding.etPhone.getText().toString();
        // An invalid number only marks the field with an error; no request is sent and no
        // countdown starts.
        if (!Pattern.matches(CN_MOBILE_REG, phoneNumber)) {
            binding.etPhone.setError("格式错误");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        sendRequest(RedwineTradeService.getInstance().SendSms, params, true, false, false);

    }

    /***
     *手机号登录
     */
    private void phoneLogin() {
        // onClick does not check the agreement for the login button, so this is the only check on
        // that path; the phone format is not checked here.
        if (!binding.checkboxLoginAgreement.isChecked()) {
            showShortToast(R.string.agreement_hint);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The SMS code travels in the pwd field, with the phone number as userId.
        params.put("userId", binding.etPhone.getText().toString());
        params.put("pwd", binding.etCode.getText().toString());
        sendRequest(RedwineTradeService.getInstance().PhoneLogin, params, true, false, false);
    }


    private void getAgreementDialog() {
        // Accepting ticks the box, which also fires the checkbox listener, and posts the "Sdk"
        // event; declining unticks it.
        DialogHelp.showAgreementDialog(this, v -> {
            binding.checkboxLoginAgreement.setChecked(true);
            RxBus.getInstance().post("Sdk", "");
        }, v -> binding.checkboxLoginAgreement.setChecked(false));
    }

    @Override
    protected void DataReturn(DTRequest request, Head resultHead, Object object) {
        super.DataReturn(request, resultHead, object);
        String code = resultHead.getCode();
        String api = request.getApi().getName();
        if ("SendSms".equals(api)) {
            // Code "0" means the SMS was sent and starts the resend countdown; any other code is
            // itself shown as a toast.
            if ("0".equals(code)) {
                startTask();
            } else {
                showShortToast(code);
            }
        } else if ("PhoneLogin".equals(api)) {
            if (code.equals("0")) {
                RedwineUserVo redwineUserVo = (RedwineUserVo) object;
                // A null user on a successful reply leaves the screen open with nothing shown.
                if (redwineUserVo != null) {
                    mAccount = redwineUserVo.getTraderId();
                    // The returned trader id becomes the account name, which other screens send as
                    // userId.
                    UserInfo.getInstance().login(UserInfo.getInstance().getRedwineAccount(), redwineUserVo);
                    UserInfo.getInstance().getRedwineAccount().setAccountName(mAccount);
                    showShortToast(R.string.account_login_success);
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                // A failed login shows the server message in a dialog with no cancel option; its
                // button only closes the dialog.
                showRedwineLoginDialogNoCancel("错误提示", resultHead.getMsg(), "确定", (dialogInterface, i) -> {

                });
            }
        }
    }


    private void startTask() {
        if (timer != null) {
            // Cancelling the previous task keeps a single countdown running when a new code is
            // requested before the old countdown ends.
            if (task != null) {
                task.cancel();
            }
            time = totalTime;
            task = new TimerTask() {
                // Runs on the timer thread, and UI changes go through runOnUiThread. With time at
                // 60, the first tick shows 59s and the sixtieth shows 0s. The sixty-first tick
                // then re-enables the button, restores the plain label and cancels this task.
                @Override
                public void run() {
                    if (time == 0) {
                        runOnUiThread(() -> {
                            if (!binding.tvSendCode.isEnabled())
                                binding.tvSendCode.setEnabled(true);
                            binding.tvSendCode.setText("重新发送验证码");
                            cancel();
                        });
                    } else {
                        time--;
                        runOnUiThread(() -> {
                            if (binding.tvSendCode.isEnabled())
                                binding.tvSendCode.setEnabled(false);
                            binding.tvSendCode.setText(String.format("重新发送验证码(%ds)", time));
                        });
                    }
                }
            };
            // Zero delay and a 1000 ms period, so the label changes at once after a successful
            // send.
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the timer is null, startTask schedules nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
