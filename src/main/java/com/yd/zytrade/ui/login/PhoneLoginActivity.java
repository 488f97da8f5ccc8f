/*
 * Runs the phone-number and SMS-code sign-in screen: the user must tick the agreement checkbox and
 * request a code, which starts a 60-second resend countdown, before logging in. A successful login
 * starts a chain of network calls: phoneLogin, then getAccount, getDetailCommodities and
 * getCounterParty. Each step is started from the previous step's success callback, and all of them
 * share the trader id held in mAccount. Results are saved through CorePreference. The screen
 * closes with RESULT_OK at the end of the chain or early for a limited user, closes with
 * RESULT_GUEST when guest mode is chosen, and stays open when login, account or commodity requests
 * fail.
 */
package com.yd.zytrade.ui.login;

import android.os.Build;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cn.com.midemex.www.library.core.BaseActivity;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.Sys;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.PushClient;
import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AccountVo;
import com.yd.zytrade.data.CounterPartyVo;
import com.yd.zytrade.data.DetailCommodityVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityPhoneLoginBinding;
import com.yd.zytrade.dialog.AgreementDialog;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.SensitiveDialog;
import com.yd.zytrade.event.SdkAgreeEvent;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.push.PushManager;
import com.yd.zytrade.util.Hex;
import com.yd.zytrade.util.NetWorkUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements View.OnClickListener{

    private CorePreference preference;
    /**
     * Countdown length in seconds; with the one-second period used in startTask, the resend link
     * stays disabled for about a minute.
     */
    private static final int totalTime = 60;
    /**
     * Accepts exactly 11 digits starting with 1, that is, a 1 followed by ten digits; a country
     * prefix, spaces or only ten digits fail, and sendSMS then marks the field with an error.
     */
    private final String CN_MOBILE_REG = "^[1]\\d{10}$";
    /**
     * Seconds left in the countdown; it is written on the Timer thread and read by the UI-thread
     * callbacks that thread posts.
     */
    private int time = totalTime;
    private Timer timer;
    private TimerTask task;
    /**
     * Trader id from the login response; getAccount, getDetailCommodities and getCounterParty all
     * send it, so it must be set before that chain starts.
     */
    private String mAccount;
    /**
     * Custom result code telling the caller that the user chose guest mode instead of logging in.
     */
    public static final int RESULT_GUEST = 4104;

    @Override
    protected void init() {

        preference = new CorePreference(this);

        binding.tvTitle.setText("手机号注册/验证码登录");

        // The guest link is shown only when the caller passes showGuest as true; without extras it
        // keeps its layout visibility.
        if(getIntent().getExtras() != null){
            boolean showGuest =  getIntent().getExtras().getBoolean("showGuest");
            binding.tvGuestMode.setVisibility(showGuest ? View.VISIBLE : View.INVISIBLE);
        }

        // The checkbox is set before initListener attaches its change listener, so restoring the
        // saved state does not re-commit preferences or post SdkAgreeEvent; push is started
        // directly here instead.
        if(preference.isPhoneAgreementAgree()){
            binding.checkboxLoginAgreement.setChecked(true);
            PushManager.init(this);
        }else{
            binding.checkboxLoginAgreement.setChecked(false);
        }

        // One Timer is reused for every countdown; onDestroy cancels it and nulls it, after which
        // startTask schedules nothing.
        timer = new Timer();

        //初始化监听器
        initListener();


    }

    protected void initListener() {

        binding.ivBack.setOnClickListener(this);
        binding.tvGuestMode.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
        binding.checkLoginAgreement.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses the larger font once there is input and the smaller one for the empty hint;
                // the login button needs both phone and code to be non-empty, so each watcher
                // checks both fields.
                if(s != null && s.length() > 0){
                    binding.etPhone.setTextSize(18);
                }else{
                    binding.etPhone.setTextSize(15);
                }

                binding.btnLogin.setEnabled(binding.etPhone.length() > 0 && binding.etCode.length() > 0);
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(s != null && s.length() > 0){
                    binding.etCode.setTextSize(18);
                }else{
                    binding.etCode.setTextSize(15);
                }

                binding.btnLogin.setEnabled(binding.etPhone.length() > 0 && binding.etCode.length() > 0);
            }
        });

        binding.checkboxLoginAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking stores both agreement flags and posts a sticky event, so subscribers
                // registered later still receive it; unticking only clears the flags and leaves
                // push as already started.
                if(isChecked) {
                    preference.setSdkAgree(true).setPhoneAgreementAgree(true).commit();
                    EventBus.getDefault().postSticky(new SdkAgreeEvent());
                    PushManager.init(PhoneLoginActivity.this);
                }else{
                    preference.setSdkAgree(false).setPhoneAgreementAgree(false).commit();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_send_code) {
            if(!binding.checkboxLoginAgreement.isChecked()){
                T.show(mContext,R.string.agreement_hint);
                return;
            }

            // The sensitive-information dialog appears only until it is confirmed once; confirming
            // saves the flag, so later taps go straight to sendSMS.
            if(!preference.hasShowSensitive()){
                SensitiveDialog dialog = new SensitiveDialog();
                dialog.setListener(() -> {
                    preference.setShowSensitive(true).commit();
                    dialog.dismiss();
                    sendSMS();
                });
                dialog.show(getSupportFragmentManager());
            }else {
                sendSMS();
            }
        } else if (id == R.id.check_login_agreement) {
            showAgreementDialog();
        } else if (id == R.id.btn_login) {
            if(!binding.checkboxLoginAgreement.isChecked()){
                T.show(mContext,R.string.agreement_hint);
                return;
            }
            phoneLogin();
        } else if (id == R.id.tv_guest_mode) {
            // Returns RESULT_GUEST to the caller without any login request.
            setResult(RESULT_GUEST);
            finish();
        }
    }

    private void sendSMS(){
        String phone = binding.etPhone.getText().toString();
        if(!Pattern.matches(CN_MOBILE_REG,phone)){
            binding.etPhone.setError("格式错误");
            return;
        }
        TradeGo.sendSms(phone).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> entity) {
                super.response(entity);
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the link enabled and shows the error message.
                startTask();
            }

            @Override
            public void failed(String msg) {
                super.failed(msg);
                T.show(mContext,msg);
            }
        });
    }

    private void phoneLogin(){
        // This check is repeated here as well as in onClick, so every caller of phoneLogin is
        // gated by the agreement.
        if(!binding.checkboxLoginAgreement.isChecked()){
            T.show(mContext,R.string.agreement_hint);
            return;
        }

        String phone = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();

        Map<String,Object> param = new HashMap<>();
        param.put("ip", NetWorkUtils.getLocalIPAddress());
        param.put("deviceType", Sys.DEVICE);
        param.put("osVer", Sys.RELEASE);
        param.put("appVer", Sys.packageVersion(this));
        param.put("oaid",Sys.getAndroidId(this));
        param.put("token",PushManager.getPushToken());
        String brand = Build.BRAND;
        String sysIdent;
        // Brand names are matched first, then the vivo and HeyTap push SDK support checks, so a
        // device whose brand matches an earlier branch never reaches them; any other device sends
        // the raw Build.BRAND.
        if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor")) {
            sysIdent = "huawei";
        } else if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi")) {
            sysIdent = "xiaomi";
        } else if (PushClient.getInstance(this).isSupport()) {
            sysIdent = "vivo";
        } else if (HeytapPushManager.isSupportPush(this)) {
            sysIdent = "oppo";
        } else {
            sysIdent = brand;
        }
        param.put("sysIdent",sysIdent);

        TradeGo.phoneLogin(param,phone,code).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> entity) {
                super.response(entity);
                // The body goes through Hex.decryptHex before Gson parses it into UserVo; a null
                // result leaves the screen open with nothing saved.
                UserVo userInfo =  new Gson().fromJson(Hex.decryptHex(entity.getBody()), UserVo.class);
                if(userInfo != null) {
                    //记录登录的交易账户
                    mAccount = userInfo.getTraderId();
                    // User info is saved as non-guest before the branch, so it stays stored unless
                    // a later step in the chain clears it.
                    preference.setUserInfo(new Gson().toJson(userInfo)).setGuest(false).commit();

                    if(!userInfo.isLimit()) {
                        //有系统交易账号
                        getAccount();
                    }else{
                        //受限用户，使用手机号作为临时交易账号
                        userInfo.setTraderId(phone);
                        preference.setUserInfo(new Gson().toJson(userInfo)).commit();
                        // For a limited user the saved info is overwritten with the phone number
                        // as trader id, and the screen closes at once, skipping the account chain;
                        // mAccount still holds the server's id.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void failed(String msg) {
                super.failed(msg);
                new ClassicConfirmDialog("错误提示",""+msg,R.string.sure).show(getSupportFragmentManager());
            }
        });
    }

    private void getAccount() {

        // With an empty trader id nothing is requested, so the screen stays open with user info
        // saved and no result set.
        if (!TextUtil.isEmpty(mAccount)) {

            TradeGo.getAccount(mAccount).enqueue(new ReCallBack<DTResponse<List<AccountVo>>>() {

                @Override
                public void response(DTResponse<List<AccountVo>> entity) {
                    super.response(entity);
                    // The account list in the response is not read here; success only moves the
                    // chain on to the commodity details.
                    getDetailCommodities();
                }

                @Override
                public void failed(String msg) {
                    super.failed(msg);
                    T.show(mContext,"用户信息获取失败(code:1)，请重新登录");
                    // Failure clears the saved user info, so the partial login is not kept; the
                    // chain stops and the screen stays open.
                    preference.setUserInfo(null).commit();
                }
            });

        }
    }

    // 获取交易品种详情
    private void getDetailCommodities() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", mAccount);
        param.put("commodityId", "");

        TradeGo.getDetailCommodities(param).enqueue(new ReCallBack<DTResponse<List<DetailCommodityVo>>>() {

            @Override
            public void response(DTResponse<List<DetailCommodityVo>> entity) {
                super.response(entity);

                preference.setUserAgreement(binding.checkboxLoginAgreement.isChecked()).commit();
                preference.setUserAgreement(binding.checkboxLoginAgreement.isChecked()).commit();

                List<DetailCommodityVo> body = entity.getBody();
                // Each commodity's contract factor is stored under its commodity id, then the
                // whole list is serialized. An IOException from serializing is only logged, and
                // the chain still continues to getCounterParty.
                if (body != null && body.size() > 0) {
                    //存储合约因子
                    for (int i = 0; i < body.size(); i++) {
                        preference.setContractFactor(body.get(i).getCommodityId(), body.get(i).getContractFactor()).commit();
                    }
                    //存储合约因子对象
                    try {
                        preference.setDetailCommodityList(CorePreference.serialize(body)).commit();
                    } catch (IOException e) {
                        Log.e("CommodityDetail", e.getMessage());
                    }
                }

                getCounterParty();
            }

            @Override
            public void failed(String msg) {
                super.failed(msg);
                T.show(mContext,"用户信息获取失败(code:2)，请重新登录");
                preference.setUserInfo(null).commit();
            }
        });

    }

    // 获取可报价交易对手
    private void getCounterParty() {

        TradeGo.getCounterParty(mAccount).enqueue(new ReCallBack<DTResponse<List<CounterPartyVo>>>() {
            @Override
            public void response(DTResponse<List<CounterPartyVo>> entity) {
                super.response(entity);

                final List<CounterPartyVo> body = entity.getBody();
                if (body != null && body.size() > 0) {
                    // Only the first counterparty's code is kept; a null or empty list leaves any
                    // previously stored code unchanged.
                    final String code = body.get(0).getCode();
                    preference.setCounterPartyCode(code).commit();
                }
            }

            @Override
            public void complete() {
                super.complete();
                T.show(mContext,R.string.account_login_success);
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    private void showAgreementDialog(){
        AgreementDialog dialog = new AgreementDialog();
        dialog.setListener(new AgreementDialog.Listener() {
            @Override
            public void onDisagree() {
                // Setting the checkbox fires its change listener, so both answers save or clear
                // the agreement flags exactly as a manual tap would.
                binding.checkboxLoginAgreement.setChecked(false);
            }
            @Override
            public void onAgree() {
                binding.checkboxLoginAgreement.setChecked(true);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void startTask() {
        // Any running countdown is cancelled and the count is reset, so a resend restarts from 60
        // instead of running two tasks at once.
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            time = totalTime;
            task = new TimerTask() {
                @Override
                public void run() {
                    // The task runs immediately and then every second. The first tick shows 59 and
                    // the 60th shows 0; the 61st, about 60 seconds in, re-enables the link and
                    // stops this task through the TimerTask's own cancel.
                    if (time == 0) {
                        runOnUiThread(() -> {
                            if(!binding.tvSendCode.isEnabled()){
                                binding.tvSendCode.setEnabled(true);
                            }
                            binding.tvSendCode.setText("重新发送验证码");
                            cancel();
                        });
                    } else {
                        // time is decremented on the Timer thread before the update is posted, so
                        // the label shows whatever time holds when the UI thread runs the lambda.
                        time -= 1;
                        runOnUiThread(() -> {
                            if(binding.tvSendCode.isEnabled()){
                                binding.tvSendCode.setEnabled(false);
                            }
                            binding.tvSendCode.setText(String.format("重新发送验证码(%ds)",time));
                        });
                    }
                }
            };
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks that would otherwise keep updating the binding after the
        // activity is destroyed.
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
