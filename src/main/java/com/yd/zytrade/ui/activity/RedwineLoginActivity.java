/*
 * Login screen for a trading account. It checks the entered account and password, sends the
 * encrypted password to the trade service, and then chains follow-up requests whose replies all
 * arrive in DataReturn. A countdown field, mNeedSucCount, is set to 4 when the login reply arrives
 * and is lowered by the account, commodity-detail, counterparty and notice replies; safeFinish
 * leaves the screen only once it drops below 1. On leaving, the screen either starts MainActivity
 * or returns RESULT_OK, depending on whether it was opened with the mainInit extra. Shared
 * preferences hold the remembered account, consent flags, the guest flag and the downloaded
 * commodity and agreement lists.
 */
package com.yd.zytrade.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.Gson;
import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.RxBus;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.BuildConfig;
import com.yd.zytrade.R;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.databinding.ActivityRedwineLoginBinding;
import com.yd.zytrade.domain.AgreementVo;
import com.yd.zytrade.domain.CounterPartyVo;
import com.yd.zytrade.domain.DetailCommodityVo;
import com.yd.zytrade.domain.NoticeVo;
import com.yd.zytrade.domain.user.AccountVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.domain.user.WarningLoginVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.CodecUtil;
import com.yd.zytrade.util.DialogHelp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 红酒登录
 */
public class RedwineLoginActivity extends RedwineBaseActivity implements View.OnClickListener{
    private ActivityRedwineLoginBinding binding;

    /**
     * Filled by a successful Account reply; CommodityDetail later reads the state code from its
     * first entry.
     */
    private List<AccountVo> accountVoList = new ArrayList<>();//客户号实体类集合
    private String stateCode; //交易所标识

    /**
     * Request code for PhoneLoginActivity; onActivityResult matches it before acting on the
     * result.
     */
    private static final int REQUEST_PHONE = 0x1001;
    /**
     * When true, a finished login or guest choice returns a result to the caller instead of
     * starting MainActivity.
     */
    private boolean isMainInit;//是否从MainActivity初始化进入此页面

    /**
     * Stored under DefaultLoginType after a successful commodity-detail reply, whether or not the
     * account is remembered.
     */
    private int mLoginType = 4;// 登录方式

    /**
     * Remembered account read in initData; setDefaultAccount uses it to prefill the account field.
     */
    private String mRedwineAccount = null;

    private final TextWatcher watcher = validationTextWatcher();

    /**
     * Countdown of outstanding login-chain replies. RedwineLogin sets it to 4, and safeFinish
     * proceeds only when it is below 1.
     */
    private int mNeedSucCount;
    /**
     * Holds the typed account until the login reply replaces it with the trader id. Every later
     * request, and the remembered account, then use that id.
     */
    private String mAccount; // userId
    private String mPassword;

    private WarningLoginVo warningLoginVo;
    private List<CounterPartyVo> counterPartyVoList = new ArrayList<>();

    /**
     * Set by the agreements reply and passed to PhoneLoginActivity so that screen knows whether
     * guest mode is offered.
     */
    private boolean showGuest = false;


    @Override
    protected void bindContentView() {
        // Must run before initView and initListener, which read views through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_login);
    }


    @Override
    protected void initView() {
        // The build flag picks the logo, so production and simulation builds can be told apart at
        // a glance.
        binding.loginLogo.setImageResource(BuildConfig.isProduct ? R.drawable.login_logo : R.drawable.login_logo_simulation);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Restores the default endpoints, since userLogin may have switched both services to other
        // base URLs for particular accounts.
        RedwineHQService.getInstance().setBaseUrl(Constants.Http.URL_BASE_REDWINE_HQ);
        RedwineTradeService.getInstance().setBaseUrl(Constants.Http.URL_BASE_REDWINE_TRADE);
        if (getIntent().getExtras() != null) {
            isMainInit = getIntent().getExtras().getBoolean("mainInit", false);
        }
        Log.e("MMM", "initView isMainInit: " + isMainInit);
        // The install dialog appears at most once. The flag is cleared right after showing it,
        // whichever button the user later presses.
        if (SharedPreUtils.getBoolean(mContext, "firstInstall", true)) {
            //弹出第一次安装提示框
            DialogHelp.showFirstInstallDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting records SDK consent and posts an "Sdk" event on RxBus; declining
                    // only stores false.
                    SharedPreUtils.setBoolean(mContext, "sdkAgree", true);
                    RxBus.getInstance().post("Sdk", "");
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreUtils.setBoolean(mContext, "sdkAgree", false);
                }
            });
            SharedPreUtils.setBoolean(mContext, "firstInstall", false);
        }
        setWindowStatusBarColor(R.color.transParent);

        // Sent at start-up. Its reply controls the guest-mode link and never counts toward the
        // login countdown.
        getAgreements();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mLoginType = 4;
        mRedwineAccount = SharedPreUtils.getString(this, "RedwineAccount");
    }

    @Override
    protected void initListener() {
        binding.etAccount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable != null && editable.length() > 0) {
                    // A larger size is used once text exists and a smaller one while the hint
                    // shows. For example, deleting the last character switches back to 15.
                    binding.etAccount.setTextSize(18.0f); //设置编辑框字体
                } else {
                    binding.etAccount.setTextSize(15.0f); //设置提示字体
                }
                updateUIWithValidation();
            }
        });
        binding.etPasswordRd.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable != null && editable.length() > 0) {
                    binding.etPasswordRd.setTextSize(18.0f); //设置编辑框字体
                } else {
                    binding.etPasswordRd.setTextSize(15.0f); //设置提示字体
                }
                updateUIWithValidation();
            }
        });
        // Checking stores both consent flags and posts the "Sdk" event; unchecking stores false
        // for both and posts nothing.
        binding.checkboxLoginAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreUtils.setBoolean(mContext, "sdkAgree", true);
                    SharedPreUtils.setBoolean(mContext, "agreementAgree", true);
                    RxBus.getInstance().post("Sdk", "");
                } else {
                    SharedPreUtils.setBoolean(mContext, "sdkAgree", false);
                    SharedPreUtils.setBoolean(mContext, "agreementAgree", false);
                }
            }
        });
        // Must follow the listeners above. Setting the account text and the checkbox here fires
        // them, which updates text size, the login button and the consent prefs.
        setDefaultAccount();
        binding.setOnClickListener(this);
        binding.etPasswordRd.setOnFocusChangeListener((v, hasFocus) -> { //软键盘的隐藏
            if (!hasFocus) {
                binding.etPasswordRd.closeBoard();
            }
        });
        binding.tvGuestMode.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        // Every click first hides the password keyboard, so no dialog or new screen opens with it
        // still showing.
        binding.etPasswordRd.closeBoard();
        switch (v.getId()) {
        case R.id.btn_login:
            // The first login attempt shows a notice dialog. Only its confirm button stores
            // "sensitive" and logs in; later attempts skip the dialog.
            if (!SharedPreUtils.getBoolean(mContext, "sensitive", false)) {
                DialogHelp.showSensitiveDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreUtils.setBoolean(mContext, "sensitive", true);
                        userLogin();
                    }
                });
            } else {
                userLogin();
            }
            break;
        case R.id.check_layout:
            binding.checkboxRemember.setChecked(!binding.checkboxRemember.isChecked());
            break;
        case R.id.check_login_agreement: //弹出用户协议
            getAgreementDialog();
            break;
        case R.id.btn_user_register:
            Bundle bundle = new Bundle();
            bundle.putBoolean("showGuest", showGuest);
            startAnimActivityForResult(PhoneLoginActivity.class, bundle, REQUEST_PHONE);
            break;
        case R.id.tv_guest_mode:
            // Guest mode is stored before leaving, so the next screen can read it from preferences
            // as well as from the extra.
            SharedPreUtils.setBoolean(mContext, "guest", true);
            Bundle guestBundle = new Bundle();
            guestBundle.putBoolean("guest", true);
            if (!isMainInit) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtras(guestBundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtras(guestBundle);
                setResult(RESULT_OK, intent);
            }
            finish();
            break;
        }
    }

    /**
     * Returns a watcher that only re-runs validation. The field listeners in initListener do the
     * same and also change the text size.
     */
    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateUIWithValidation();
            }
        };
    }


    private void updateUIWithValidation() {
        // Checks raw length, not trimmed text. An account of two spaces enables the button, but
        // userLogin trims it to empty and shows the login_contains_space toast.
        final boolean populated = populated(binding.etAccount) && populated(binding.etPasswordRd);
        binding.btnLogin.setEnabled(populated);
    }


    private boolean populated(final EditText editText) {
        return editText.length() > 0;
    }

    private void setDefaultAccount() {
        String account = mRedwineAccount;
        // A remembered account restores its last agreement choice. With none, the field is
        // cleared, the checkbox unchecked and agreementAgree reset to false.
        if (!TextUtils.isEmpty(account)) {
            binding.etAccount.setText(account);
            binding.checkboxLoginAgreement.setChecked(SharedPreUtils.getBoolean(this, "UserAgreement", false));
        } else {
            binding.etAccount.setText(null);
            binding.checkboxLoginAgreement.setChecked(false);
            SharedPreUtils.setBoolean(mContext, "agreementAgree", false);
        }
        setAccountText();
        binding.etPasswordRd.setText(null);
    }

    private void setAccountText() {
        binding.etAccount.setHint(R.string.login_redwine);
    }


    private void userLogin() {
        mAccount = binding.etAccount.getText().toString().trim();
        mPassword = binding.etPasswordRd.getText().toString().trim();

        // Three fixed account ids point both services at other base URLs; every other account
        // restores the defaults set in initView.
        if (mAccount.equals("100000000001") || mAccount.equals("100000000002") || mAccount.equals("100000000003"))
        {
            RedwineHQService.getInstance().setBaseUrl("http://quote.trade.example:8899");
            RedwineTradeService.getInstance().setBaseUrl("https://trade.trade.example:9988");
        } else {
            RedwineHQService.getInstance().setBaseUrl(Constants.Http.URL_BASE_REDWINE_HQ);
            RedwineTradeService.getInstance().setBaseUrl(Constants.Http.URL_BASE_REDWINE_TRADE);
        }

        if (!TextUtils.isEmpty(mAccount) && !TextUtils.isEmpty(mPassword)) {
            // Consent is checked only after both fields pass the emptiness test, so an empty field
            // gives its toast first.
            if (!binding.checkboxLoginAgreement.isChecked()) {
                showShortToast(R.string.agreement_hint); //用户协议
                return;
            }
            // 登录
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", mAccount);
            params.put("ip", NetWorkUtils.getLocalIPAddress());
            // The password is sent only as CodecUtil.encryptHex output. The reply is decoded in
            // DataReturn with the matching decryptHexString.
            params.put("pwd", CodecUtil.encryptHex(mPassword));
            sendRequest(RedwineTradeService.getInstance().RedwineLogin, params, true, false, false);

        } else {
            showShortToast(R.string.login_contains_space);
        }
    }

    /**
     * 获取客户（该账户有哪些交易所的客户号）
     */
    private void getCommodityAccount(String userId) {
        // An empty id sends nothing. No reply then arrives, so the countdown never reaches zero
        // and the screen stays open.
        if (TextUtils.isEmpty(userId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        sendRequest(RedwineTradeService.getInstance().Account, params, false);
    }

    /**
     * 获取交易对手方
     */
    private void getCounterParty(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        sendRequest(RedwineTradeService.getInstance().CounterParty, params, false, false, false);
    }

    /**
     * 获取commodityId列表
     */
    private void getDetailCommodities(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // An empty commodityId asks for the full commodity list, which DataReturn stores entry by
        // entry.
        params.put("commodityId", "");
        sendRequest(RedwineTradeService.getInstance().CommodityDetail, params, false, false, false);
    }

    private void getNewNoticeDetail(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        sendRequest(RedwineTradeService.getInstance().NewNoticeDetail, params, false, false, false);
    }
    private void getAgreements() {
        sendRequest(RedwineTradeService.getInstance().AgreementsQuery, new HashMap<String, String>(), false, false, false);
    }

    @Override
    protected void DataReturn(DTRequest request, Head head, Object threadData) {
        String code = head.getCode();
        // The base class receives the code string, not the Head, before the reply is routed by API
        // name.
        super.DataReturn(request, code, threadData);
        String apiName = request.getApi().getName();

        switch (apiName) {
            case  "Account":
                // Only a successful reply lowers the count, from 4 to 3, and chains the
                // commodity-detail request. On failure the count stays at 4, so safeFinish never
                // leaves.
                if (code.equals("0")) {
                    accountVoList = (List<AccountVo>) threadData;
                    UserInfo.getInstance().getRedwineAccount().setAccountName(mAccount);
                    mNeedSucCount--;
                    getDetailCommodities(mAccount);
                } else {
                    showShortToast("用户信息获取失败(code:1)，请重新登录");
                    UserInfo.getInstance().getRedwineAccount().logout();
                }
                break;
            case "CounterParty":
                // Decremented before the code check, so a failed counterparty reply still lets the
                // login finish. Only the first counterparty is saved.
                mNeedSucCount--;
                if (code.equals("0")) {
                    counterPartyVoList = (List<CounterPartyVo>) threadData;
                    if (counterPartyVoList != null && counterPartyVoList.size() > 0) {
                        String name = counterPartyVoList.get(0).getName();
                        String counterPartyCode = counterPartyVoList.get(0).getCode();
                        SharedPreUtils.setString(mContext, "RedwineCounterPartyName", name);
                        SharedPreUtils.setString(mContext, "RedwineCounterPartyCode", counterPartyCode);
                    }
                }

                break;
            case "CommodityDetail":
                // Also decremented on failure. Without the follow-up requests, though, the count
                // stays at 2 and the screen does not leave.
                mNeedSucCount--;
                if (code.equals("0")) {
                    // Both branches store the login type. The remember checkbox only decides
                    // whether the trader id or an empty string is saved as RedwineAccount.
                    if (binding.checkboxRemember.isChecked()) {
                        SharedPreUtils.setInteger(this, "DefaultLoginType", mLoginType);
                        SharedPreUtils.setString(this, "RedwineAccount", mAccount);
                    } else {
                        SharedPreUtils.setInteger(this, "DefaultLoginType", mLoginType);
                        SharedPreUtils.setString(this, "RedwineAccount", "");
                    }
                    // 用户协议
                    SharedPreUtils.setBoolean(this, "UserAgreement", binding.checkboxLoginAgreement.isChecked());

                    //客户交易所操作的标识保存在本地sp中
                    if (accountVoList != null && accountVoList.size() > 0) {
                        stateCode = accountVoList.get(0).getStateCode();
                        SharedPreUtils.setString(this, "stateCode", stateCode);
                    }
                    List<DetailCommodityVo> commodityList = (List<DetailCommodityVo>) threadData;
                    if (commodityList != null && commodityList.size() > 0) {
                        for (int i = 0; i < commodityList.size(); i++) {
                            // Each commodity id becomes its own preference key holding that
                            // commodity's contract factor.
                            SharedPreUtils.setString(this, commodityList.get(i).getCommodityId(), commodityList.get(i).getContractFactor());
                        }

                        try {
                            SharedPreUtils.saveObject(SharedPreUtils.serialize(commodityList), this, "RedwineDetailCommodityVoList");
                        } catch (IOException e) {
                            Log.e("CommodityDetail", e.getMessage());
                        }
                    }
                    // Counterparty and notice replies each lower the count by one, so after both
                    // arrive it goes from 2 to 0 and safeFinish completes.
                    initOtherRequests(mAccount);
                } else {
                    showShortToast("用户信息获取失败(code:2)，请重新登录");
                    UserInfo.getInstance().getRedwineAccount().logout();
                }
                break;
            case "NewNoticeDetail":
                mNeedSucCount--;
                // A reply equal to the two-character quoted literal means there is no notice. Any
                // other successful reply is cast to NoticeVo.
                if (code.equals("0") && !threadData.equals("\"\"")) {
                    final NoticeVo noticeVo = (NoticeVo)threadData;
                    String id = SharedPreUtils.getString(this, mAccount);
                    // The notice opens only if the id stored under the account key is absent or
                    // differs. It opens after a one-second sleep on a new thread.
                    if (TextUtils.isEmpty(id) || !id.equals(String.valueOf(noticeVo.getId()))) {
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("noticeVo", noticeVo);
                                startAnimActivity(NoticeDetailActivity.class, bundle);
                            }
                        }.start();
                    }
                }
                break;
            case "AgreementsQuery":
                if (code.equals("0")) {
                    List<AgreementVo> agreementVos = (List<AgreementVo>) threadData;
                    // Reset first so a reply with no matching entry leaves guest mode off. The
                    // loop stops at the first entry whose type and name both match.
                    showGuest = false;
                    for (AgreementVo agreementVo : agreementVos) {
                        if (agreementVo.getType().equals("999") && agreementVo.getName().equals("1.2.2")) {
                            binding.tvGuestMode.setVisibility(View.VISIBLE);
                            showGuest = true;
                            break;
                        }
                    }
                    try {
                        SharedPreUtils.saveObject(SharedPreUtils.serialize(agreementVos), this, "UserAgreementList");
                    } catch (IOException e) {
                        Log.e("AgreementsQuery", e.getMessage());
                    }
                } else {
                    showShortToast("用户协议无法获取，请退出重新登陆，或者联系客服");
                }
                // 协议查询与登录流程无关，不触发登录完成
                return;
            case "RedwineLogin":
                // Set on every login reply, success or not, so a repeated attempt starts the
                // countdown again at 4.
                mNeedSucCount = 4;
                if (code.equals("0")) {
                    String s = CodecUtil.decryptHexString(threadData.toString());
                    Gson gson = new Gson();
                    RedwineUserVo redwineUserVo = gson.fromJson(s, RedwineUserVo.class);
                    // If Gson yields null, no account request is sent and the count stays at 4.
                    if (redwineUserVo != null) {
                        mAccount = redwineUserVo.getTraderId();
                        UserInfo.getInstance().login(UserInfo.getInstance().getRedwineAccount(), redwineUserVo);
                        getCommodityAccount(mAccount);
                    }

                } else {
                    // A failed login shows the server message in a dialog; the count stays at 4,
                    // so the screen remains.
                    showRedwineLoginDialogNoCancel("错误提示", head.getMsg(), "确定", (dialog, which) -> {});
                }

                break;

        }

        safeFinish();
    }


    private void safeFinish() {
        // Worked trace: login sets 4, Account makes 3, CommodityDetail 2, CounterParty 1,
        // NewNoticeDetail 0. Only the last reply passes this check.
        if (mNeedSucCount >= 1) {
            return;
        }

        showShortToast(R.string.account_login_success);
        // Clears any earlier guest choice, because a real account has now logged in.
        SharedPreUtils.setBoolean(mContext, "guest", false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("guest", false);
        if (!isMainInit) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Both requests start together after the commodity list is saved. Their replies may arrive in
     * either order, since each only decrements the count.
     */
    private void initOtherRequests(String userId) {
        getCounterParty(userId);
        getNewNoticeDetail(userId);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private long backClickTime = 0;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 1000 ms exits with RESULT_CANCELED. For example, presses
            // at 5000 and 5800 ms exit, while a second press at 6200 ms only records the new time
            // and shows the toast again.
            if (System.currentTimeMillis() - backClickTime < 1000) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            } else {
                backClickTime = System.currentTimeMillis();
                showShortToast("再按一次退出程序");
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden from the focused view's window before the default back handling
        // runs.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.onBackPressed();
    }

    private void getAgreementDialog() {
        DialogHelp.showAgreementDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting the dialog checks the box, which also fires the checkbox listener and
                // writes both consent flags.
                binding.checkboxLoginAgreement.setChecked(true);
                SharedPreUtils.setBoolean(mContext, "sdkAgree", true);
                RxBus.getInstance().post("Sdk", "");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.checkboxLoginAgreement.setChecked(false);
                SharedPreUtils.setBoolean(mContext, "sdkAgree", false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHONE) {
            // Re-reads agreementAgree so the checkbox matches the stored consent after the phone
            // screen closes, whatever its result.
            binding.checkboxLoginAgreement.setChecked(SharedPreUtils.getBoolean(mContext, "agreementAgree", false));
            // A successful phone login starts MainActivity, or hands the result back when this
            // screen was opened from MainActivity.
            if (resultCode == RESULT_OK) {
                SharedPreUtils.setBoolean(mContext, "guest", false);
                Bundle bundle = new Bundle();
                bundle.putBoolean("guest", false);
                if (!isMainInit) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        }
    }

}
