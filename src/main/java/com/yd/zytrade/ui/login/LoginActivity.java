/*
 * Runs the password login screen. On start it clears saved user info, points both network services
 * at the production URLs, checks a server status value and loads agreements, which decide whether
 * the guest link shows. Tapping login checks the fields and the agreement box, may show a one-time
 * sensitive-info dialog, then chains four requests (password login, account, commodity details,
 * counterparty), each started from the previous one's success and all sharing mAccount and
 * verifyCount. safeFinish closes the screen once that chain counts down to zero, opening
 * MainActivity or, when launched with mainInit, returning RESULT_OK to the caller. The phone-login
 * and guest paths leave the same way, with a guest flag in the extras.
 */
package com.yd.zytrade.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import cn.com.midemex.www.library.core.BaseActivity;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.Sys;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.PushClient;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AccountVo;
import com.yd.zytrade.data.AgreementVo;
import com.yd.zytrade.data.CounterPartyVo;
import com.yd.zytrade.data.DetailCommodityVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityLoginBinding;
import com.yd.zytrade.dialog.AgreementDialog;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.FirstInstallDialog;
import com.yd.zytrade.dialog.SensitiveDialog;
import com.yd.zytrade.event.SdkAgreeEvent;
import com.yd.zytrade.network.HQService;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.TradeService;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.push.PushManager;
import com.yd.zytrade.ui.home.MainActivity;
import com.yd.zytrade.util.Hex;
import com.yd.zytrade.util.NetWorkUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Request code for PhoneLoginActivity; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_PHONE = 0x1001;

    private CorePreference preference;
    /**
     * Holds the typed account until password login succeeds, then the server's trader id, which
     * every later request in the chain sends.
     */
    private String mAccount;
    private String mPassword;
    // number of login steps still pending before the screen may close
    private int verifyCount;
    /**
     * True when the launching intent carries "mainInit"; every exit then returns a result to the
     * caller instead of starting MainActivity.
     */
    private boolean isMainInit;
    /**
     * Recomputed by each getAgreements response and handed to PhoneLoginActivity when the register
     * row is tapped.
     */
    private boolean showGuest = false;

    @Override
    protected void onResume() {
        super.onResume();
        PushManager.HmsClearBadgeNum(this);
    }

    @Override
    protected void init() {
        preference = new CorePreference(this);
        OSSLog.disableLog();
        binding.loginLogo.setImageResource(R.drawable.login_logo);

        // With no extras, isMainInit keeps its default of false, so exits start MainActivity.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isMainInit = extras.getBoolean("mainInit", false);
        }

        // INVISIBLE keeps the link's layout space; only a matching agreement in getAgreements
        // makes it visible.
        binding.tvGuestMode.setVisibility(View.INVISIBLE);
        // The first-install flag is cleared right after the dialog is shown, not when it is
        // answered, so the dialog appears at most once even if it is never answered.
        if (preference.isFirstInstall()) {
            FirstInstallDialog dialog = new FirstInstallDialog();
            dialog.setListener(new FirstInstallDialog.Listener() {
                @Override
                public void onCancel() {
                    preference.setSdkAgree(false);
                }

                @Override
                public void onConfirm() {
                    preference.setSdkAgree(true);
                    // Posted sticky, so subscribers that register later still receive the latest
                    // SdkAgreeEvent.
                    EventBus.getDefault().postSticky(new SdkAgreeEvent());
                }
            });
            dialog.show(getSupportFragmentManager());
            preference.setFirstInstall(false);
        }

        // Saved user info is wiped each time the screen initialises; loginByPassword writes it
        // again only after a successful login.
        if (preference.getUserInfo() != null) {
            preference.setUserInfo(null).commit();
        }

        // Production URLs are the default; onClick switches them per account before each login
        // attempt.
        HQService.setBaseUrl(Constants.BASE_URL_HQ);
        TradeService.setBaseUrl(Constants.BASE_URL_TRADE);

        initListener();

        // Started last, after listeners exist, because its callbacks touch the guest link and the
        // dialog flow.
        getStatus();
    }

    private void initListener() {
        binding.tvGuestMode.setOnClickListener(this);
        binding.checkLayout.setOnClickListener(this);
        binding.checkLoginAgreement.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.llRegister.setOnClickListener(this);

        // Both watchers use text size 18 for non-empty input and 15 for empty, then re-run
        // checkParams so the button tracks both fields.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etAccount.setTextSize(18);
                } else {
                    binding.etAccount.setTextSize(15);
                }
                checkParams();
            }
        });
        binding.etPasswordRd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etPasswordRd.setTextSize(18);
                } else {
                    binding.etPasswordRd.setTextSize(15);
                }
                checkParams();
            }
        });
        // Checking writes both the SDK and agreement flags, posts the sticky event and initialises
        // push; unchecking only clears the two flags.
        binding.checkboxLoginAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    preference.setSdkAgree(true).setAgreementAgree(true).commit();
                    EventBus.getDefault().postSticky(new SdkAgreeEvent());
                    PushManager.init(LoginActivity.this);
                } else {
                    preference.setSdkAgree(false).setAgreementAgree(false).commit();
                }
            }
        });
        // Runs after the listeners are attached, so its setText calls fire the watchers and
        // checkParams, and a setChecked that changes state fires the agreement listener and writes
        // preferences.
        setDefaultAccount();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_login) {
            // Read before the URL choice below, which depends on the exact typed account.
            mAccount = binding.etAccount.getText().toString();
            mPassword = binding.etPasswordRd.getText().toString();
            // these accounts are routed to the test servers
            if (mAccount.equals("100000000001") || mAccount.equals("100000000002") || mAccount.equals("100000000003")) {
                HQService.setBaseUrl(Constants.TEST_HQ);
                TradeService.setBaseUrl(Constants.TEST_TRADE);
            } else {
                HQService.setBaseUrl(Constants.BASE_URL_HQ);
                TradeService.setBaseUrl(Constants.BASE_URL_TRADE);
            }

            if (TextUtil.isEmpty(mAccount) || TextUtil.isEmpty(mPassword)) {
                T.show(mContext, R.string.login_contains_space);
                return;
            }
            // The agreement box must be checked on every attempt, even when credentials are
            // filled.
            if (!binding.checkboxLoginAgreement.isChecked()) {
                T.show(mContext, R.string.agreement_hint);
                return;
            }

            // The sensitive dialog's flag is saved only inside its listener, so closing it any
            // other way means it appears again on the next tap.
            if (!preference.hasShowSensitive()) {
                SensitiveDialog dialog = new SensitiveDialog();
                dialog.setListener(() -> {
                    dialog.dismiss();
                    preference.setShowSensitive(true).commit();
                    loginByPassword();
                });
                dialog.show(getSupportFragmentManager());
            } else {
                loginByPassword();
            }
        } else if (viewId == R.id.check_layout) {
            // The whole row toggles the remember checkbox, not only the box itself.
            binding.checkboxRemember.setChecked(!binding.checkboxRemember.isChecked());
        } else if (viewId == R.id.check_login_agreement) {
            AgreementDialog dialog = new AgreementDialog();
            dialog.setListener(new AgreementDialog.Listener() {
                @Override
                public void onDisagree() {
                    // setChecked fires the checkbox listener, so the dialog's choice is persisted
                    // and, on agree, push is initialised.
                    binding.checkboxLoginAgreement.setChecked(false);
                }

                @Override
                public void onAgree() {
                    binding.checkboxLoginAgreement.setChecked(true);
                }
            });
            dialog.show(getSupportFragmentManager());
        } else if (viewId == R.id.ll_register) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showGuest", showGuest);
            // Passes the showGuest value the last agreements response computed.
            startActivityForResult(PhoneLoginActivity.class, bundle, REQUEST_PHONE);
        } else if (viewId == R.id.tv_guest_mode) {
            // Guest mode skips the request chain entirely and exits at once with guest=true.
            preference.setGuest(true).commit();
            Bundle bundle = new Bundle();
            bundle.putBoolean("guest", true);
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

    private void setDefaultAccount() {
        // Only with remember on and a saved account is the account filled and the agreement box
        // restored; every other case clears the account and unchecks the box. The password is
        // cleared in all cases.
        boolean isRemember = preference.isRememberAccount();
        binding.checkboxRemember.setChecked(isRemember);
        if (isRemember) {
            String rememberLoginAccount = preference.getRememberLoginAccount();
            if (!TextUtil.isEmpty(rememberLoginAccount)) {
                binding.etAccount.setText(rememberLoginAccount);
                boolean userAgreement = preference.isUserAgreement();
                binding.checkboxLoginAgreement.setChecked(userAgreement);
            } else {
                binding.etAccount.setText(null);
                binding.checkboxLoginAgreement.setChecked(false);
            }
            binding.etPasswordRd.setText(null);
        } else {
            binding.etAccount.setText(null);
            binding.checkboxLoginAgreement.setChecked(false);
            binding.etPasswordRd.setText(null);
        }
    }

    private void checkParams() {
        // Disabled first, enabled only when both fields are non-empty; for example, account "abc"
        // with an empty password leaves it disabled.
        binding.btnLogin.setEnabled(false);
        if (binding.etAccount.length() > 0 && binding.etPasswordRd.length() > 0) {
            binding.btnLogin.setEnabled(true);
        }
    }

    private void getStatus() {
        // A status of 1 shows the maintenance dialog and skips agreements; a null body, any other
        // value, or a failed call all go on to getAgreements.
        MideMexGo.getStatus().enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Integer status = response.body();
                if (status != null) {
                    if (status == 1) {
                        App.getInstance().showMaintainingDialog();
                    } else {
                        getAgreements();
                    }
                } else {
                    getAgreements();
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                getAgreements();
            }
        });
    }

    private void getAgreements() {
        TradeGo.getAgreements().enqueue(new ReCallBack<DTResponse<List<AgreementVo>>>() {
            @Override
            public void response(DTResponse<List<AgreementVo>> response) {
                super.response(response);
                // Reset before the scan, so a later response without the entry sets it back to
                // false (the link's visibility is not hidden again here).
                showGuest = false;
                List<AgreementVo> body = response.getBody();
                for (AgreementVo item : body) {
                    // The first entry with type "999" and name "1.2.2" enables guest mode and ends
                    // the scan.
                    if (item.getType().equals("999") && item.getName().equals("1.2.2")) {
                        showGuest = true;
                        binding.tvGuestMode.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                try {
                    // The whole list is stored serialized; a serialization IOException is rethrown
                    // unchecked.
                    preference.setUserAgreementList(CorePreference.serialize(body));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void loginByPassword() {
        // Device details sent with the login: local IP, model, OS and app versions, Android id and
        // push token.
        Map<String, Object> params = new HashMap<>();
        params.put("ip", NetWorkUtils.getLocalIPAddress());
        params.put("deviceType", Sys.DEVICE);
        params.put("osVer", Sys.RELEASE);
        params.put("appVer", Sys.packageVersion(this));
        params.put("oaid", Sys.getAndroidId(this));
        params.put("token", PushManager.getPushToken());
        String brand = Build.BRAND;
        // Matching is case-insensitive: "HONOR" becomes "huawei", "Redmi" becomes "xiaomi".
        // Otherwise vivo or oppo is chosen if that vendor's push SDK reports support, else
        // Build.BRAND is sent unchanged.
        if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor")) {
            brand = "huawei";
        } else if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi")) {
            brand = "xiaomi";
        } else if (PushClient.getInstance(this).isSupport()) {
            brand = "vivo";
        } else if (HeytapPushManager.isSupportPush(this)) {
            brand = "oppo";
        }
        params.put("sysIdent", brand);
        // The password is sent hex-encrypted via Hex, and the response body is decrypted with Hex
        // before Gson parses it.
        TradeGo.loginByPassword(params, mAccount, Hex.encryptToHex(mPassword)).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                // Set to the number of steps still to come; each success lowers it: account 3→2,
                // commodities 2→1, counterparty 1→0.
                verifyCount = 3;
                // If parsing yields null, no further request starts and the screen stays open.
                UserVo vo = new Gson().fromJson(Hex.decryptHex(response.getBody()), UserVo.class);
                if (vo != null) {
                    // From here on the trader id, not the typed text, identifies the user in every
                    // request and in the remembered account.
                    mAccount = vo.getTraderId();
                    preference.setUserInfo(new Gson().toJson(vo)).commit();
                    getAccount();
                }
            }

            @Override
            public void failed(String message) {
                super.failed(message);
                // "" + message turns a null message into the text "null" rather than throwing.
                ClassicConfirmDialog dialog = new ClassicConfirmDialog("错误提示", "" + message, R.string.sure);
                dialog.show(getSupportFragmentManager());
            }
        });
    }

    private void getAccount() {
        // With an empty account no request is made, verifyCount stays 3 and the screen never
        // closes.
        if (!TextUtil.isEmpty(mAccount)) {
            TradeGo.getAccount(mAccount).enqueue(new ReCallBack<DTResponse<List<AccountVo>>>() {
                @Override
                public void response(DTResponse<List<AccountVo>> response) {
                    super.response(response);
                    // The AccountVo list is not read; success only counts down and moves to the
                    // next step.
                    verifyCount--;
                    getDetailCommodities();
                }

                @Override
                public void failed(String message) {
                    super.failed(message);
                    // A failure shows a message, clears the saved user info and ends the chain
                    // without closing the screen.
                    T.show(mContext, "用户信息获取失败(code:1)，请重新登录");
                    preference.setUserInfo(null).commit();
                }
            });
        }
    }

    private void getDetailCommodities() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mAccount);
        // commodityId is sent as an empty string.
        params.put("commodityId", "");
        TradeGo.getDetailCommodities(params).enqueue(new ReCallBack<DTResponse<List<DetailCommodityVo>>>() {
            @Override
            public void response(DTResponse<List<DetailCommodityVo>> response) {
                super.response(response);
                verifyCount--;

                // Remember and agreement preferences are saved only here, after the second step
                // succeeds, and the remembered account is mAccount, the trader id, which
                // setDefaultAccount later fills in.
                preference.setRememberAccount(binding.checkboxRemember.isChecked()).setRememberLoginAccount(mAccount)
                        .setUserAgreement(binding.checkboxLoginAgreement.isChecked()).commit();
                preference.setUserAgreement(binding.checkboxLoginAgreement.isChecked()).commit();
                List<DetailCommodityVo> body = response.getBody();
                if (body != null && body.size() > 0) {
                    for (int i = 0; i < body.size(); i++) {
                        // One contract factor per commodity id, each committed on its own.
                        preference.setContractFactor(body.get(i).getCommodityId(), body.get(i).getContractFactor()).commit();
                    }
                    try {
                        // A serialization failure here is only logged, so the chain still
                        // continues.
                        preference.setDetailCommodityList(CorePreference.serialize(body)).commit();
                    } catch (IOException e) {
                        Log.e("CommodityDetail", e.getMessage());
                    }
                }
                // Runs even when the list is empty or null.
                getCounterParty();
            }

            @Override
            public void failed(String message) {
                super.failed(message);
                T.show(mContext, "用户信息获取失败(code:2)，请重新登录");
                preference.setUserInfo(null).commit();
            }
        });
    }

    private void getCounterParty() {
        TradeGo.getCounterParty(mAccount).enqueue(new ReCallBack<DTResponse<List<CounterPartyVo>>>() {
            @Override
            public void response(DTResponse<List<CounterPartyVo>> response) {
                super.response(response);
                verifyCount--;
                List<CounterPartyVo> body = response.getBody();
                if (body != null && body.size() > 0) {
                    // Only the first entry's code is kept; an empty or null list leaves the stored
                    // code unchanged.
                    String code = body.get(0).getCode();
                    preference.setCounterPartyCode(code).commit();
                }
            }

            @Override
            public void complete() {
                // safeFinish is called from complete rather than response, and only closes the
                // screen once verifyCount has reached zero.
                super.complete();
                safeFinish();
            }
        });
    }

    private void safeFinish() {
        // Returns early while any step is unfinished: after a counterparty response the count is 0
        // and the screen closes, but if that response never decremented, the count stays 1 and the
        // screen stays open.
        if (verifyCount >= 1) return;

        T.show(this, R.string.account_login_success);
        // Clears any guest flag set earlier on this device before a real login opens the app.
        preference.setGuest(false).commit();
        Bundle bundle = new Bundle();
        bundle.putBoolean("guest", false);
        if (!isMainInit) {
            startActivity(MainActivity.class, bundle);
        } else {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private long backClickTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses less than 1000 ms apart cancel and finish: a first press at t=5000
            // stores 5000, a second at 5600 gives 600 and exits, but one at 6200 gives 1200,
            // stores 6200 and toasts again.
            if (System.currentTimeMillis() - backClickTime < 1000L) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            } else {
                backClickTime = System.currentTimeMillis();
                T.show(mContext, "再按一次退出程序");
            }
        }
        // Returning false reports every key, back included, as not handled by this method.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard from whichever view has focus before the default back handling.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHONE) {
            // The agreement box is re-synced from the stored flag for every result code;
            // setChecked also fires its listener and rewrites the preferences.
            binding.checkboxLoginAgreement.setChecked(preference.isAgreementAgree());
            if (resultCode == RESULT_OK) {
                // The phone login succeeded, so an unfinished password login no longer keeps the
                // screen open.
                verifyCount = 0;
                safeFinish();
            } else if (resultCode == PhoneLoginActivity.RESULT_GUEST) {
                // the phone login screen chose guest mode
                preference.setGuest(true).commit();
                Bundle bundle = new Bundle();
                bundle.putBoolean("guest", true);
                if (!isMainInit) {
                    startActivity(MainActivity.class, bundle);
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
