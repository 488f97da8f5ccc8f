/*
 * Drives a four-step form through which an organizational user revises company, bank, contact and
 * invoice details. The radio group sets checkIndex (0 to 3), which decides the panel on show, the
 * checks checkParams runs before it enables the submit button, and what the submit button does.
 * Text watchers on required fields call checkParams again after each edit. Each of the three
 * document images is uploaded in two calls, a signed-URL request and then the file upload. A
 * shared flag stops the step from finishing until both calls succeed. The last step sends every
 * field in one map. A changed phone number must pass SMS verification, with a 60-second resend
 * countdown driven by a Timer.
 */
package com.yd.zytrade.ui.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cn.com.midemex.www.library.data.Area;
import cn.com.midemex.www.library.data.Bank;
import cn.com.midemex.www.library.data.City;
import cn.com.midemex.www.library.data.Province;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.AssetsUtil;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.ChangeInfoVo;
import com.yd.zytrade.data.SignUrlVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityInformationChangeOrganizationalBinding;
import com.yd.zytrade.dialog.PicturePickDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.CityDataUtils;
import com.zhihu.matisse.custom.MatisseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationChangeOrganizationalActivity extends BaseActivityX<ActivityInformationChangeOrganizationalBinding> implements View.OnClickListener {

    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more. For example, "13812345678"
     * matches, while "12812345678" fails at the second digit.
     */
    private static final String REGEX_PHONE = "^1[3-9]\\d{9}$";
    /**
     * Eighteen characters: a six-digit region code that does not start with 0, a year from 1800 to
     * 2099, a month from 01 to 12 and a day from 01 to 31, then three digits and a final digit or
     * X/x. The day is not checked against the month, so a day of 31 in February still matches.
     */
    private static final String REGEX_ID_CARD = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])\\d{3}([0-9Xx])$";
    private static final String REGEX_PASSPORT = "^[A-Z0-9<>\\s]{9,14}$";

    /**
     * Loaded in init. fillData falls back to its firm name when the prefill data has no legal
     * person name.
     */
    private UserVo userVo;
    /**
     * The phone number at start-up. While the phone field still equals it, the verification-code
     * row stays hidden and checkParams does not require a code.
     */
    private String originalPhone;
    private MatisseHelper matisseHelper;
    /**
     * 0 is the credential back, 1 the credential front and 2 the business licence. onClick sets it
     * before uploadPicture, and both the request-code choice and getSignUrl read it.
     */
    private int imageType;
    /**
     * Each flag goes false when a signed URL arrives for its image and true only after the upload
     * succeeds, or when fillData finds an existing image. checkParams needs each flag and its
     * matching path, so an upload in progress blocks step 0.
     */
    private boolean credentialBackEnable, credentialFrontEnable, licenseEnable;
    /**
     * Server-side file paths from SignUrlVo or from the prefill data. They go into the submit map
     * unchanged.
     */
    private String CREDENTIAL_BACK_PATH, CREDENTIAL_FRONT_PATH, LICENSE_PATH;
    /**
     * A single Timer serves the whole activity. onDestroy cancels it and sets it to null.
     */
    private Timer timer;
    /**
     * The current countdown task. startTask cancels it before scheduling a replacement, so two
     * countdowns never tick at once.
     */
    private TimerTask task;
    /**
     * totalTime is a compile-time constant, so this initializer gets 60 even though the constant
     * is declared below.
     */
    private int time = totalTime;
    private final static int totalTime = 60;
    /**
     * checkIndex also tells the bank picker which field receives the chosen bank.
     */
    private int checkIndex; // 账户0；银行1；联系人2；发票3
    /**
     * The three lists run in parallel. cities.get(i) holds the cities of provinces.get(i), and
     * areas.get(i).get(j) holds the areas of that city. The area picker's selected indices index
     * straight into them.
     */
    private List<Province> provinces;
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    /**
     * Rebuilt on every showAreaPicker call so that each use gets its own title.
     */
    private OptionsPickerView areaPicker;
    private List<Bank> banks;
    /**
     * Built once in initPickerView and shared by the bank step and the invoice step.
     */
    private OptionsPickerView<Bank> bankPicker;
    /**
     * Starts null. setInvoicePreContent copies the office values in while any one of the three is
     * still empty.
     */
    private String provinceInvoice, cityInvoice, areaInvoice; //所在省、市、区
    private String provinceOffice, cityOffice, areaOffice; // 公司所在省、市、区
    private String provinceBank, cityBank, areaBank; // 开户银行所在省、市、区

    /**
     * The camera and album launches for each of the three images get their own request codes.
     * Results come back through matisseHelper.onActivityResult.
     */
    private static final int REQUEST_CREDENTIAL_BACK = 0x1001; // 摄像头拍照
    private static final int REQUEST_CREDENTIAL_FRONT = 0x110;
    private static final int REQUEST_LICENSE = 0x1002;
    private static final int REQUEST_CREDENTIAL_BACK_ALBUM = 0x1011; // 相册
    private static final int REQUEST_CREDENTIAL_FRONT_ALBUM = 0x100;
    private static final int REQUEST_LICENSE_ALBUM = 0x1012;

    private static final int AREA_OFFICE = 1; // 地区选择类型：办公地址、开户银行所在地、发票单位地址
    private static final int AREA_BANK = 2;
    private static final int AREA_INVOICE = 3;

    /**
     * onClick sets this right before showAreaPicker, and the picker's selection listener reads it
     * to pick which address field and which province/city/area trio to fill.
     */
    private int areaType;

    @Override
    protected void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        CorePreference cp = new CorePreference(this);
        userVo = cp.getUserInfo();
        originalPhone = userVo.getTelephone();
        matisseHelper = new MatisseHelper();
        // Created once here so that startTask has a timer for every countdown.
        timer = new Timer();

        loadAssetsData();

        // Default text for the permission explanation panel. uploadPicture replaces it with text
        // for the camera or album path when a permission is missing.
        binding.includeRightApply.tvTitle.setText("相机/相册权限使用说明");
        binding.includeRightApply.tvContent.setText("用于拍照、选取图片上传等场景。图片信息将用于您机构用户的身份审核。");

        // initListener ends by prefilling from the intent, so every watcher must already be
        // attached when it runs.
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);

        binding.v.setOnTouchListener((v, event) -> true);

        // Each branch shows its own panel, hides only the panels of the steps next to it, and
        // recolours the dash lines between steps. checkIndex changes here and nowhere else, so
        // setChecked calls elsewhere move the form by firing this listener.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mapping: account is 0, bank is 1, contact is 2 and invoice is 3, matching the
                // branches in checkParams, onClick and onBackPressed.
                if (checkedId == R.id.rb_account) {
                    checkIndex = 0;
                    binding.clAccount.setVisibility(View.VISIBLE);
                    binding.clBank.setVisibility(View.GONE);
                    binding.vDashLine.setBackgroundResource(R.drawable.icon_dash_line_grey);
                } else if (checkedId == R.id.rb_bank) {
                    checkIndex = 1;
                    binding.clAccount.setVisibility(View.GONE);
                    binding.clBank.setVisibility(View.VISIBLE);
                    binding.clContact.setVisibility(View.GONE);
                    binding.vDashLine.setBackgroundResource(R.drawable.icon_dash_line_black);
                    binding.vDashLine2.setBackgroundResource(R.drawable.icon_dash_line_grey);
                } else if (checkedId == R.id.rb_contact) {
                    checkIndex = 2;
                    // From the contact step on, the button label switches between a next-step text
                    // and the final submit text at step 3.
                    binding.btSubmit.setText(R.string.next_step);
                    binding.clBank.setVisibility(View.GONE);
                    binding.clContact.setVisibility(View.VISIBLE);
                    binding.clInvoice.setVisibility(View.GONE);
                    binding.vDashLine2.setBackgroundResource(R.drawable.icon_dash_line_black);
                } else if (checkedId == R.id.rb_invoice) {
                    checkIndex = 3;
                    binding.btSubmit.setText(R.string.submit_information);
                    binding.clContact.setVisibility(View.GONE);
                    binding.clInvoice.setVisibility(View.VISIBLE);
                }
            }
        });

        // Required fields get the watcher that restyles the field and calls checkParams, so the
        // submit button follows each edit.
        setTextWatcher(binding.etCompany);
        setTextWatcher(binding.etCreditCode);
        setTextWatcher(binding.etName);
        setTextWatcher(binding.etCredentialNumber);
        // tvOfficeAddress is filled by the area picker, not typed, and its watcher still fires
        // when the picker sets the text.
        setTextWatcher(binding.tvOfficeAddress);
        setTextWatcher(binding.etOfficeDetailAddress);
        // The phone field gets its own watcher. Besides restyling, it shows or hides the
        // verification row and asks the server about the number.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (null != s && s.length() > 0) {
                    binding.etPhone.setTextSize(16);
                    binding.etPhone.setTypeface(Typeface.DEFAULT_BOLD);

                    // Validation starts only at exactly 11 characters. For example, "13900001111"
                    // passes REGEX_PHONE and goes to the originalPhone comparison, while
                    // "10900001111" disables the send-code button.
                    if (s.length() == 11) {
                        if (!s.toString().matches(REGEX_PHONE)) {
                            T.show(mContext, "请输入正确的手机号码格式");
                            binding.btVerCode.setEnabled(false);
                        } else {
                            // Keeping the original number hides the code field, label and button.
                            // checkParams then skips the code requirement.
                            if (s.toString().equals(originalPhone)) {
                                binding.tipVerCode.setVisibility(View.GONE);
                                binding.etVerCode.setVisibility(View.GONE);
                                binding.btVerCode.setVisibility(View.GONE);
                            } else {
                                binding.tipVerCode.setVisibility(View.VISIBLE);
                                binding.etVerCode.setVisibility(View.VISIBLE);
                                binding.btVerCode.setVisibility(View.VISIBLE);
                            }
                            // The check is asynchronous. The send-code button is enabled only from
                            // its success callback.
                            checkPhone();
                        }
                    } else {
                        // At any length other than 11, the previous server error text is cleared
                        // and sending a code is blocked.
                        if (!TextUtil.isEmpty(binding.tipWrongPhone.getText().toString())) {
                            binding.tipWrongPhone.setText("");
                        }
                        binding.btVerCode.setEnabled(false);
                    }
                } else {
                    binding.etPhone.setTextSize(12);
                    binding.etPhone.setTypeface(Typeface.DEFAULT);
                }
                // This runs for every phone edit, even when the length is not 11, so the submit
                // button tracks the current state.
                checkParams();
            }
        });
        // The code field is required only while the phone differs from originalPhone. Its watcher
        // keeps the submit button in step with it.
        setTextWatcher(binding.etVerCode);
        binding.btVerCode.setOnClickListener(this);

        binding.tvOfficeAddress.setOnClickListener(this);
        binding.ivCredentialCopyBack.setOnClickListener(this);
        binding.ivCredentialCopyFront.setOnClickListener(this);
        binding.ivLicenseCopy.setOnClickListener(this);
        // Once the permission is granted, the explanation panel shown by uploadPicture is hidden
        // again.
        matisseHelper.setGrantedListener(() -> {
            if (binding.includeRightApply.root.getVisibility() == View.VISIBLE) {
                binding.includeRightApply.root.setVisibility(View.GONE);
            }
        });
        // Only the first returned path is uploaded. imageType at this moment decides which slot it
        // fills.
        matisseHelper.setCallback(result -> {
            if (result != null && result.length > 0) {
                getSignUrl(result[0]);
            }
        });

        setTextWatcher(binding.tvBankName);
        setTextWatcher(binding.etBankAccount);
        setTextWatcher(binding.tvBankAddress);
        setTextWatcher(binding.etBankBranch);
        binding.tvBankName.setOnClickListener(this);
        binding.tvBankAddress.setOnClickListener(this);

        setTextWatcher(binding.etContacts);
        setTextWatcher(binding.etContactPhone);
        // These contact fields are optional in both checkParams and submit, so their watchers only
        // restyle the text and never re-check.
        setTextWatcherNoCheck(binding.etFax);
        setTextWatcherNoCheck(binding.etPostalCode);
        setTextWatcherNoCheck(binding.etEmail);
        setTextWatcherNoCheck(binding.etContactAddress);

        setTextWatcher(binding.etCompanyInvoice);
        setTextWatcher(binding.etTaxNumberInvoice);
        setTextWatcher(binding.tvUnitAddressInvoice);
        setTextWatcher(binding.etUnitDetailAddressInvoice);
        setTextWatcher(binding.etPhoneInvoice);
        setTextWatcher(binding.tvBankInvoice);
        setTextWatcher(binding.etBankAccountInvoice);
        // Both fields open pickers instead of the keyboard. Their text comes from the area picker
        // and the bank picker.
        binding.tvUnitAddressInvoice.setOnClickListener(this);
        binding.tvBankInvoice.setOnClickListener(this);

        binding.btSubmit.setOnClickListener(this);
        binding.btBack.setOnClickListener(this);

        // Prefill data travels as a Serializable extra under "data". Without it the form starts
        // empty.
        ChangeInfoVo data = (ChangeInfoVo) getIntent().getExtras().getSerializable("data");
        if (data != null) {
            fillData(data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_office_address) {
            // The soft keyboard is hidden before each picker opens. The same two lines repeat for
            // every picker trigger below.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

            areaType = AREA_OFFICE;
            showAreaPicker("办公地址");
        } else if (v.getId() == R.id.iv_credential_copy_back) {
            // The slot is recorded before the dialog opens. The pick result arrives later, and
            // getSignUrl reads imageType then.
            imageType = 0;
            uploadPicture();
        } else if (v.getId() == R.id.iv_credential_copy_front) {
            imageType = 1;
            uploadPicture();
        } else if (v.getId() == R.id.iv_license_copy) {
            imageType = 2;
            uploadPicture();
        } else if (v.getId() == R.id.bt_ver_code) {
            sendSMS();
        } else if (v.getId() == R.id.bt_submit) {
            // Step 0 checks the credential number and the phone format before moving on. An
            // unchanged phone advances at once, while a changed phone advances only from
            // checkPhoneCode's success callback.
            if (checkIndex == 0) {
                // 状态校验
                if (!binding.etCredentialNumber.getText().toString().matches(REGEX_ID_CARD)) {
                    T.show(mContext, "证件号码输入错误");
                    return;
                }
                String phone = binding.etPhone.getText().toString();
                if (!phone.matches(REGEX_PHONE)) {
                    T.show(mContext, "请输入正确的手机号码格式");
                    return;
                }
                if (phone.equals(originalPhone)) {
                    // setChecked fires the radio listener, which sets checkIndex to 1 first.
                    // checkParams then runs the bank-step checks instead of the account-step ones.
                    binding.rbBank.setChecked(true);
                    checkParams();
                } else {
                    checkPhoneCode();
                }
            } else if (checkIndex == 1) {
                // The contact fields are prefilled after the switch, so their watchers'
                // checkParams calls already see step 2.
                binding.rbContact.setChecked(true);
                setContactPreContent();
                checkParams();
            } else if (checkIndex == 2) {
                binding.rbInvoice.setChecked(true);
                // Each forward move into the invoice step copies values from earlier steps again,
                // overwriting invoice fields the user edited before going back.
                setInvoicePreContent();
                checkParams();
            } else {
                submit();
            }
        } else if (v.getId() == R.id.tv_bank_name) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            // The bank picker's listener writes to tvBankName here because checkIndex is 1 on this
            // step.
            if (bankPicker != null) bankPicker.show();
        } else if (v.getId() == R.id.tv_bank_address) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

            areaType = AREA_BANK;
            showAreaPicker("开户银行信息");
        } else if (v.getId() == R.id.tv_unit_address_invoice) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

            // AREA_INVOICE routes the selection to the invoice unit address, whatever title the
            // picker shows.
            areaType = AREA_INVOICE;
            showAreaPicker("开户银行");
        } else if (v.getId() == R.id.tv_bank_invoice) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            // With checkIndex 3, the shared bank picker writes to tvBankInvoice.
            if (bankPicker != null) bankPicker.show();
        } else if (v.getId() == R.id.bt_back) {
            // bt_back closes the screen at once. onBackPressed instead steps back through the
            // form.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.clSuccess.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            if (checkIndex == 3) {
                binding.rbContact.setChecked(true);
                checkParams();
            } else if (checkIndex == 2) {
                binding.rbBank.setChecked(true);
                checkParams();
            } else if (checkIndex == 1) {
                binding.rbAccount.setChecked(true);
                checkParams();
            } else if (checkIndex == 0) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, where resultCode is not RESULT_OK, are dropped. Only completed ones
        // reach matisseHelper, which then calls the callback set in initListener.
        if (matisseHelper != null && resultCode == RESULT_OK) {
            matisseHelper.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer and task are cancelled so that no countdown tick runs its runOnUiThread
        // updates after the activity is destroyed.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    private void sendSMS() {
        // The code is sent to whatever is in the phone field when tapped. Success starts the
        // 60-second countdown, and failure reports the server's head message.
        TradeGo.sendSms(binding.etPhone.getText().toString()).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                startTask();
            }

            @Override
            public void failed(DTResponse<String> response) {
                super.failed(response);
                T.show(mContext, response.getHead().getMsg());
            }
        });
    }

    private void checkPhone() {
        // On success the send-code button is enabled only while its label is the idle text, so a
        // countdown in progress stays disabled. On failure the server message appears in
        // tipWrongPhone with a "! " prefix.
        TradeGo.checkPhone(binding.etPhone.getText().toString()).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                if (binding.btVerCode.getText().toString().equals("获取验证码")) {
                    binding.btVerCode.setEnabled(true);
                }
            }

            @Override
            public void failed(DTResponse<String> response) {
                super.failed(response);
                binding.tipWrongPhone.setText(String.format("! %s", response.getHead().getMsg()));
            }
        });
    }

    private void checkPhoneCode() {
        // The server checks the phone and code pair. On success the form moves to the bank step,
        // and only then is the code field cleared. Because checkIndex is already 1, clearing it
        // does not disable the button for the new step, but coming back to step 0 with the changed
        // number needs a new code.
        TradeGo.checkPhoneCode(binding.etPhone.getText().toString(), binding.etVerCode.getText().toString()).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                binding.rbBank.setChecked(true);
                checkParams();
                binding.etVerCode.setText("");
            }

            @Override
            public void failed(DTResponse<String> response) {
                super.failed(response);
                T.show(mContext, response.getHead().getMsg());
            }
        });
    }

    private void submit() {
        // One map holds every step's values. The address trios come from the province/city/area
        // fields set by the picker or fillData, not from the displayed text. Company name is sent
        // under two keys, and the customer type and card type are the fixed string "2".
        Map<String, Object> map = new HashMap<>();
        map.put("applyCustomerType", "2");
        map.put("customerName", binding.etCompany.getText().toString());
        map.put("companyName", binding.etCompany.getText().toString());
        map.put("legalPersonName", binding.etName.getText().toString());
        map.put("cardType", "2");
        map.put("cardNo", binding.etCredentialNumber.getText().toString());
        map.put("creditIdentifier", binding.etCreditCode.getText().toString());
        map.put("officeProvince", provinceOffice);
        map.put("officeCity", cityOffice);
        map.put("officeCounty", areaOffice);
        map.put("officeAddress", binding.etOfficeDetailAddress.getText().toString());
        map.put("mobile", binding.etPhone.getText().toString());
        map.put("cardBackImage", CREDENTIAL_BACK_PATH);
        map.put("cardFrontImage", CREDENTIAL_FRONT_PATH);
        map.put("businessLicence", LICENSE_PATH);
        map.put("bankName", binding.tvBankName.getText().toString());
        map.put("bankCardNo", binding.etBankAccount.getText().toString());
        map.put("bankProvince", provinceBank);
        map.put("bankCity", cityBank);
        map.put("bankCounty", areaBank);
        map.put("bankSubName", binding.etBankBranch.getText().toString());
        map.put("linkMan", binding.etContacts.getText().toString());
        map.put("linkPhone", binding.etContactPhone.getText().toString());
        String fax = binding.etFax.getText().toString();
        String postal = binding.etPostalCode.getText().toString();
        String email = binding.etEmail.getText().toString();
        String address = binding.etContactAddress.getText().toString();
        // The four optional contact values are added only when non-empty, so an empty one is left
        // out of the map instead of being sent as "".
        if (!TextUtil.isEmpty(fax)) map.put("fax", fax);
        if (!TextUtil.isEmpty(postal)) map.put("postcode", postal);
        if (!TextUtil.isEmpty(email)) map.put("email", email);
        if (!TextUtil.isEmpty(address)) map.put("address", address);
        map.put("invoiceHeader", binding.etCompanyInvoice.getText().toString());
        map.put("invoiceTaxNo", binding.etTaxNumberInvoice.getText().toString());
        map.put("invoiceUnitProvince", provinceInvoice);
        map.put("invoiceUnitCity", cityInvoice);
        map.put("invoiceUnitCounty", areaInvoice);
        map.put("invoiceUnitAddress", binding.etUnitDetailAddressInvoice.getText().toString());
        map.put("invoicePhone", binding.etPhoneInvoice.getText().toString());
        map.put("invoiceBankName", binding.tvBankInvoice.getText().toString());
        map.put("invoiceBankNo", binding.etBankAccountInvoice.getText().toString());

        // Only success is handled here. It hides the steps and the submit button and shows
        // clSuccess, after which back finishes the activity.
        TradeGo.informationChange(map).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                binding.radioGroup.setVisibility(View.GONE);
                binding.clInvoice.setVisibility(View.GONE);
                binding.btSubmit.setVisibility(View.GONE);
                binding.clSuccess.setVisibility(View.VISIBLE);
            }
        });
    }

    private void startTask() {
        // Each call cancels any running task, resets time to 60 and schedules a new task right
        // away at 1000 ms intervals. Trace: the first tick makes time 59 and shows "59s…". After
        // 60 ticks time reaches 0, and the 61st tick, about 60 s in, restores the idle label and
        // cancels itself.
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            time = totalTime;
            task = new TimerTask() {
                @Override
                public void run() {
                    if (time == 0) {
                        runOnUiThread(() -> {
                            if (!binding.btVerCode.isEnabled()) {
                                binding.btVerCode.setEnabled(true);
                            }
                            binding.btVerCode.setText("获取验证码");
                            // This lambda sits inside the TimerTask, so cancel() stops this task
                            // and not the shared timer.
                            cancel();
                        });
                    } else {
                        time--;
                        runOnUiThread(() -> {
                            if (binding.btVerCode.isEnabled()) {
                                binding.btVerCode.setEnabled(false);
                            }
                            binding.btVerCode.setText(String.format("%ds再次获取", time));
                        });
                    }
                }
            };
            timer.schedule(task, 0, 1000);
        }
    }

    private void uploadPicture() {
        // A missing permission does not stop the pick. The explanation panel is shown and
        // matisseHelper is still called, and the granted listener hides the panel later.
        PicturePickDialog dialog = new PicturePickDialog();
        dialog.setListener(new PicturePickDialog.Listener() {
            @Override
            public void onPhoto() {
                if (!hasPhotoPermission()) {
                    binding.includeRightApply.tvTitle.setText("相机/存储空间权限说明");
                    binding.includeRightApply.tvContent.setText("用于在上传图片的场景中读取和写入相册和文件内容。图片信息将用于您机构用户的身份审核。");
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
                // Example: imageType 1 with the camera uses REQUEST_CREDENTIAL_FRONT. Any value
                // other than 0 or 1 falls through to the licence code.
                int requestCode = imageType == 0 ? REQUEST_CREDENTIAL_BACK : (imageType == 1 ? REQUEST_CREDENTIAL_FRONT : REQUEST_LICENSE);
                matisseHelper.takePhoto(InformationChangeOrganizationalActivity.this, requestCode);
            }

            @Override
            public void onAlbum() {
                if (!hasAlbumPermission()) {
                    binding.includeRightApply.tvTitle.setText("存储空间权限说明");
                    binding.includeRightApply.tvContent.setText("用于在上传图片的场景中读取相册内容。图片信息将用于您机构用户的身份审核。");
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
                int requestCode = imageType == 0 ? REQUEST_CREDENTIAL_BACK_ALBUM : (imageType == 1 ? REQUEST_CREDENTIAL_FRONT_ALBUM : REQUEST_LICENSE_ALBUM);
                matisseHelper.selectAlbum(InformationChangeOrganizationalActivity.this, requestCode);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * On API 33 and up the camera needs CAMERA plus READ_MEDIA_IMAGES. On older releases it needs
     * CAMERA plus WRITE_EXTERNAL_STORAGE. Both must be granted for true.
     */
    private boolean hasPhotoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * The album path needs READ_MEDIA_IMAGES on API 33 and up, or WRITE_EXTERNAL_STORAGE below
     * that.
     */
    private boolean hasAlbumPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    private void fillData(ChangeInfoVo data) {
        // Empty or null server values become "" so that fields are cleared instead of showing
        // stale text. Each setText fires that field's watcher, and checkParams runs again at the
        // end.
        String companyName = data.getCompanyName();
        binding.etCompany.setText(TextUtil.isEmpty(companyName) ? "" : companyName);
        String name = data.getLegalPersonName();
        if (TextUtil.isEmpty(name)) {
            binding.etName.setText(userVo.getFirmName());
        } else {
            binding.etName.setText(name);
        }
        String cardNo = data.getCardNo();
        binding.etCredentialNumber.setText(TextUtil.isEmpty(cardNo) ? "" : cardNo);
        String code = data.getCreditIdentifier();
        binding.etCreditCode.setText(TextUtil.isEmpty(code) ? "" : code);
        provinceOffice = data.getOfficeProvince();
        cityOffice = data.getOfficeCity();
        areaOffice = data.getOfficeCounty();
        // The combined address is shown only when all three parts are present. The trio fields
        // still keep whatever the server sent, even if incomplete.
        if (!TextUtil.isEmpty(provinceOffice) && !TextUtil.isEmpty(cityOffice) && !TextUtil.isEmpty(areaOffice)) {
            binding.tvOfficeAddress.setText(String.format("%s%s%s", provinceOffice, cityOffice, areaOffice));
        } else {
            binding.tvOfficeAddress.setText("");
        }
        String officeAddress = data.getOfficeAddress();
        binding.etOfficeDetailAddress.setText(TextUtil.isEmpty(officeAddress) ? "" : officeAddress);
        String phone = data.getMobile();
        // If the value is a valid 11-digit number, setting it runs the phone watcher, which hides
        // or shows the code row against originalPhone and starts checkPhone.
        binding.etPhone.setText(TextUtil.isEmpty(phone) ? "" : phone);
        String cardBackImage = data.getCardBackImage();
        // An existing image counts as already uploaded. Its path is stored, its flag is set, and
        // AliOSSManager loads it into the preview.
        if (!TextUtil.isEmpty(cardBackImage)) {
            CREDENTIAL_BACK_PATH = cardBackImage;
            credentialBackEnable = true;
            AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopyBack, cardBackImage);
        }
        String cardFrontImage = data.getCardFrontImage();
        if (!TextUtil.isEmpty(cardFrontImage)) {
            CREDENTIAL_FRONT_PATH = cardFrontImage;
            credentialFrontEnable = true;
            AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopyFront, cardFrontImage);
        }
        String businessLicence = data.getBusinessLicence();
        if (!TextUtil.isEmpty(businessLicence)) {
            LICENSE_PATH = businessLicence;
            licenseEnable = true;
            AliOSSManager.getInstance().display(mContext, binding.ivLicenseCopy, businessLicence);
        }
        String bank = data.getBankName();
        binding.tvBankName.setText(TextUtil.isEmpty(bank) ? "" : bank);
        String bankNo = data.getBankCardNo();
        binding.etBankAccount.setText(TextUtil.isEmpty(bankNo) ? "" : bankNo);
        provinceBank = data.getBankProvince();
        cityBank = data.getBankCity();
        areaBank = data.getBankCounty();
        if (!TextUtil.isEmpty(provinceBank) && !TextUtil.isEmpty(cityBank) && !TextUtil.isEmpty(areaBank)) {
            binding.tvBankAddress.setText(String.format("%s%s%s", provinceBank, cityBank, areaBank));
        } else {
            binding.tvBankAddress.setText("");
        }
        String bankSubName = data.getBankSubName();
        binding.etBankBranch.setText(TextUtil.isEmpty(bankSubName) ? "" : bankSubName);
        String linkMan = data.getLinkMan();
        binding.etContacts.setText(TextUtil.isEmpty(linkMan) ? "" : linkMan);
        String linkPhone = data.getLinkPhone();
        binding.etContactPhone.setText(TextUtil.isEmpty(linkPhone) ? "" : linkPhone);
        String fax = data.getFax();
        binding.etFax.setText(TextUtil.isEmpty(fax) ? "" : fax);
        String postal = data.getPostcode();
        binding.etPostalCode.setText(TextUtil.isEmpty(postal) ? "" : postal);
        String email = data.getEmail();
        binding.etEmail.setText(TextUtil.isEmpty(email) ? "" : email);
        String address = data.getAddress();
        binding.etContactAddress.setText(TextUtil.isEmpty(address) ? "" : address);
        // The tax number is the only invoice field prefilled here. The other invoice fields are
        // filled by setInvoicePreContent on entering step 3.
        String invoiceTaxNo = data.getInvoiceTaxNo();
        binding.etTaxNumberInvoice.setText(TextUtil.isEmpty(invoiceTaxNo) ? "" : invoiceTaxNo);
        checkParams();
    }

    private void loadAssetsData() {
        // Each province adds one entry to cities and one list to areas, in the same order, which
        // keeps the three lists parallel for the area picker.
        banks = AssetsUtil.getBanks(this);
        // 加载城市数据
        provinces = CityDataUtils.getCityData(this);
        provinces.forEach(province -> {
            // 添加城市
            cities.add(province.getCityList());
            // 添加地区
            List<List<Area>> cityAreas = new ArrayList<>();
            areas.add(cityAreas);
            province.getCityList().forEach(city -> {
                cityAreas.add(city.getAreaList());
            });
        });

        // The bank list must be loaded first, because initPickerView hands it straight to
        // setPicker.
        initPickerView();
    }

    private void initPickerView() {
        // Only the first column is used. The chosen bank's text goes to the bank step or the
        // invoice step by checkIndex, and on any other step nothing is written.
        bankPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (checkIndex == 1) {
                    binding.tvBankName.setText(banks.get(options1).getText());
                } else if (checkIndex == 3) {
                    binding.tvBankInvoice.setText(banks.get(options1).getText());
                }
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View view) {
                TextView title = view.findViewById(R.id.tvTitle);
                title.setText("开户银行");

                view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
                    bankPicker.dismiss();
                });

                // returnData makes the picker call the OnOptionsSelectListener above with the
                // current indices. dismiss then closes it, and cancel closes it without returning
                // data.
                view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                    bankPicker.returnData();
                    bankPicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED).setContentTextSize(14).isCenterLabel(false).setSelectOptions(0).setOutSideCancelable(false).isDialog(false).setLineSpacingMultiplier(3.0f).isRestoreItem(true).build();
        bankPicker.setPicker(banks);
    }

    private void showAreaPicker(String title) {
        // The selected indices look up names in the parallel lists. Example: (0, 1, 2) joins
        // provinces[0], cities[0][1] and areas[0][1][2] with no separator, and areaType decides
        // which text view and trio receive them.
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = provinces.get(options1).getName();
                String city = cities.get(options1).get(options2).getName();
                String area = areas.get(options1).get(options2).get(options3).getName();
                String address = province + city + area;
                if (areaType == AREA_OFFICE) {
                    binding.tvOfficeAddress.setText(address);
                    provinceOffice = province;
                    cityOffice = city;
                    areaOffice = area;
                } else if (areaType == AREA_BANK) {
                    binding.tvBankAddress.setText(address);
                    provinceBank = province;
                    cityBank = city;
                    areaBank = area;
                } else if (areaType == AREA_INVOICE) {
                    binding.tvUnitAddressInvoice.setText(address);
                    provinceInvoice = province;
                    cityInvoice = city;
                    areaInvoice = area;
                }
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View view) {
                view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
                    areaPicker.dismiss();
                });

                view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED).setContentTextSize(14).isCenterLabel(false).setSelectOptions(10, 5, 1).setOutSideCancelable(false).isDialog(false).setLineSpacingMultiplier(3.0f).isRestoreItem(true).setTitleText(title).build();
        areaPicker.setPicker(provinces, cities, areas);
        areaPicker.show();
    }

    /**
     * Non-empty text is shown at size 16 in bold and empty text at size 12 in the default face.
     * checkParams follows, so the field also counts toward the current step's submit check.
     */
    private void setTextWatcher(TextView editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (null != s && s.length() > 0) {
                    editText.setTextSize(16);
                    editText.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    editText.setTextSize(12);
                    editText.setTypeface(Typeface.DEFAULT);
                }
                checkParams();
            }
        });
    }

    /**
     * Same styling as setTextWatcher, but without checkParams, for fields that no step requires.
     */
    private void setTextWatcherNoCheck(TextView editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (null != s && s.length() > 0) {
                    editText.setTextSize(16);
                    editText.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    editText.setTextSize(12);
                    editText.setTypeface(Typeface.DEFAULT);
                }
            }
        });
    }

    private void checkParams() {
        // The button is disabled first and re-enabled only at the end of the current step's
        // branch, so any early return leaves it off. For step 0, a changed phone needs only a
        // non-empty code here. The code itself is verified by checkPhoneCode on submit.
        binding.btSubmit.setEnabled(false);
        if (checkIndex == 0) {
            // 账户信息
            if (TextUtil.isEmpty(binding.etCompany.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etCreditCode.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etName.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etCredentialNumber.getText().toString())) return;
            // Each image needs a path and a true flag. Between receiving a signed URL and
            // finishing the upload the flag is false, so the step stays blocked. A failed upload
            // leaves it blocked until a later upload succeeds.
            if (TextUtil.isEmpty(CREDENTIAL_BACK_PATH) || !credentialBackEnable || TextUtil.isEmpty(CREDENTIAL_FRONT_PATH) || !credentialFrontEnable || TextUtil.isEmpty(LICENSE_PATH) || !licenseEnable) {
                return;
            }
            if (TextUtil.isEmpty(binding.tvOfficeAddress.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etOfficeDetailAddress.getText().toString())) return;
            String phone = binding.etPhone.getText().toString();
            if (TextUtil.isEmpty(phone)) return;
            if (!phone.equals(originalPhone)) {
                if (TextUtil.isEmpty(binding.etVerCode.getText().toString())) return;
            }
            binding.btSubmit.setEnabled(true);
        } else if (checkIndex == 1) {
            // 银行信息
            if (TextUtil.isEmpty(binding.tvBankName.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etBankAccount.getText().toString())) return;
            if (TextUtil.isEmpty(binding.tvBankAddress.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etBankBranch.getText().toString())) return;
            binding.btSubmit.setEnabled(true);
        } else if (checkIndex == 2) {
            // 联系人信息
            if (TextUtil.isEmpty(binding.etContacts.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etContactPhone.getText().toString())) return;
            binding.btSubmit.setEnabled(true);
        } else if (checkIndex == 3) {
            // 信息确认
            if (TextUtil.isEmpty(binding.etCompanyInvoice.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etTaxNumberInvoice.getText().toString())) return;
            if (TextUtil.isEmpty(binding.tvUnitAddressInvoice.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etUnitDetailAddressInvoice.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etPhoneInvoice.getText().toString())) return;
            if (TextUtil.isEmpty(binding.tvBankInvoice.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etBankAccountInvoice.getText().toString())) return;
            binding.btSubmit.setEnabled(true);
        }
    }

    /**
     * The contact name and phone are copied from the legal person name and account phone on every
     * forward move into step 2.
     */
    private void setContactPreContent() {
        binding.etContacts.setText(binding.etName.getText());
        binding.etContactPhone.setText(binding.etPhone.getText());
    }

    private void setInvoicePreContent() {
        binding.etCompanyInvoice.setText(binding.etCompany.getText());
        binding.etTaxNumberInvoice.setText(binding.etCreditCode.getText());
        // The invoice address copies the office address only while an invoice part is still empty,
        // so an address picked for the invoice survives later passes.
        if (TextUtil.isEmpty(provinceInvoice) || TextUtil.isEmpty(cityInvoice) || TextUtil.isEmpty(areaInvoice)) {
            String address = provinceOffice + cityOffice + areaOffice;
            binding.tvUnitAddressInvoice.setText(address);
            provinceInvoice = provinceOffice;
            cityInvoice = cityOffice;
            areaInvoice = areaOffice;
        }
        binding.etUnitDetailAddressInvoice.setText(binding.etOfficeDetailAddress.getText());
        binding.etPhoneInvoice.setText(binding.etPhone.getText());
        binding.tvBankInvoice.setText(binding.tvBankName.getText());
        binding.etBankAccountInvoice.setText(binding.etBankAccount.getText());
    }

    private void getSignUrl(String filePath) {
        // imageType is copied into type so the callbacks write to the slot the pick was made for,
        // even if the user taps another image before the upload ends.
        final int type = imageType;
        String encryptStr = "AESuserId='123'&userCode='123'&time=1711611700000";
        encryptStr = encrypt(encryptStr);
        // The request holds the Base64 output of encrypt and a file name. The TreeMap keeps its
        // keys in sorted order.
        Map<String, Object> map = new TreeMap<>();
        map.put("encryptStr", encryptStr);
        map.put("fileName", "111.png");
        MideMexGo.getSignUrl(map).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                // A null body, as with a non-2xx response, ends the flow quietly: no flag changes,
                // no progress bar, no message.
                SignUrlVo vo = response.body();
                if (vo != null) {
                    String url = vo.getSignUrl();
                    if (type == 0) {
                        // The flag clears and the new path is stored before the upload starts, so
                        // checkParams blocks the step for as long as the upload runs.
                        credentialBackEnable = false;
                        CREDENTIAL_BACK_PATH = vo.getFilePath();
                    } else if (type == 1) {
                        credentialFrontEnable = false;
                        CREDENTIAL_FRONT_PATH = vo.getFilePath();
                    } else if (type == 2) {
                        licenseEnable = false;
                        LICENSE_PATH = vo.getFilePath();
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // The local file at filePath goes to the signed URL. Only a successful
                    // response sets the flag, shows the preview from the stored path and runs
                    // checkParams.
                    MideMexGo.uploadFile(url, filePath).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // A non-successful HTTP status counts as a failure. The progress bar
                            // hides and the slot stays blocked with its new path.
                            if (!response.isSuccessful()) {
                                binding.progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (type == 0) {
                                credentialBackEnable = true;
                                AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopyBack, CREDENTIAL_BACK_PATH);
                            } else if (type == 1) {
                                credentialFrontEnable = true;
                                AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopyFront, CREDENTIAL_FRONT_PATH);
                            } else if (type == 2) {
                                licenseEnable = true;
                                AliOSSManager.getInstance().display(mContext, binding.ivLicenseCopy, LICENSE_PATH);
                            }
                            checkParams();
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            binding.progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SignUrlVo> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * AES in ECB mode with PKCS7 padding. encrypt uses the UTF-8 bytes of AES_KEY as the key.
     */
    private static final String ALGORITHM = "AES/ECB/PKCS7Padding";
    private static final String AES_KEY = "REPLACE_WITH_KEY";

    /**
     * Encrypts the UTF-8 bytes of plainText and returns them as Base64 with DEFAULT flags, which
     * wrap long output and end it with a line break. Any exception is logged under the tag "MMM",
     * and encrypted stays null.
     */
    public String encrypt(String plainText) {
        byte[] encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            SecretKeySpec secretKeySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e("MMM", "加密出现错误,错误信息{" + e.getMessage() + "}");
        }
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }
}
