/*
 * Runs the account-opening form: the name, ID or passport, bank, bank area, bank card, branch,
 * phone, SMS captcha and referrer fields are checked as each loses focus and again together on
 * submit, and the bank and province/city/county fields are filled from wheel pickers instead of
 * typing. onCreate wires the listeners and loads the picker data into static lists that are kept
 * for later instances. sendCaptcha and submit post requests through the base activity. DataReturn
 * receives the answers by API name: it shows the server message on failure, or a success dialog
 * that closes the screen.
 */
package com.yd.zytrade.ui.activity;

import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.ui.base.CountDownTimer;
import com.yd.common.util.IDUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityUserRegisterBinding;
import com.yd.zytrade.domain.common.Area;
import com.yd.zytrade.domain.common.Bank;
import com.yd.zytrade.domain.common.City;
import com.yd.zytrade.domain.common.Province;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.CityDataUtils;
import com.yd.zytrade.util.DialogHelp;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class UserRegisterActivity extends RedwineBaseActivity {

    /**
     * Set in bindContentView, so the base class must call that before initView and before the
     * listener wiring in onCreate runs.
     */
    ActivityUserRegisterBinding binding;

    /**
     * Static, so once loaded they are reused by later instances of this screen instead of being
     * rebuilt.
     */
    static List<Province> listProvince;
    /**
     * Parallel to listProvince: entry i holds the cities of province i, and listArea entry i, j
     * holds the areas of that city, the three-level layout the picker's setPicker expects.
     */
    static List<List<City>> listCity = new ArrayList<>();
    static List<List<List<Area>>> listArea = new ArrayList<>();
    static List<Bank> listBank;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_register);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(R.string.user_register_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnUserRegister.setOnClickListener(v -> submit());
        binding.btnCaptcha.setOnClickListener(v -> sendCaptcha());
        binding.checkRegisterAgreement.setOnClickListener(v -> getAgreementDailog());
        //姓名
        binding.etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkText(binding.etName, 2, null);
            }
        });
        //身份证号码
        binding.etIdCardNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkIdCardNo(binding.etIdCardNo.getText().toString());
            }
        });
        //银行
        binding.etBankName.setOnTouchListener((v, event) -> {
            // Consumes every touch and only takes focus on press, so the field cannot be typed
            // into; gaining focus is what opens the bank picker below.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.etBankName.requestFocus();
            }
            return true;
        });
        binding.etBankName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                return;
            }
            // The keyboard is hidden so it does not cover the picker that opens in its place.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etBankName.getWindowToken(), 0);
            bankPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index into listBank, since the picker is given only that one
                    // list.
                    binding.etBankName.setText(listBank.get(options1).getText());
                    binding.etBankName.setError(null);
                }
            }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    ((TextView) v.findViewById(R.id.tvTitle)).setText("开户银行");
                    v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> bankPicker.dismiss());
                    v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                        // returnData makes the picker pass the current wheel positions to
                        // onOptionsSelect above, which writes the bank name; dismiss only closes
                        // it.
                        bankPicker.returnData();
                        bankPicker.dismiss();
                    });
                }
            }).setBgColor(0xfffffdfa).setDividerColor(0xffededed).setContentTextSize(14).isCenterLabel(false).setSelectOptions(0).setOutSideCancelable(false).isDialog(false).setLineSpacingMultiplier(3).isRestoreItem(true).build();
            bankPicker.setPicker(listBank);

            if (!TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                // Finds the bank already shown by building a Bank with an empty first field and
                // the displayed text, so the match depends on Bank's equality, and the picker
                // reopens on the earlier choice.
                int indexOf = listBank.indexOf(new Bank("", binding.etBankName.getText().toString()));
                bankPicker.setSelectOptions(indexOf);
            }
            bankPicker.show();
        });
        //城市地区
        binding.etBankArea.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.etBankArea.requestFocus();
            }
            return true;
        });
        binding.etBankArea.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etBankName.getWindowToken(), 0);
            areaPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Joined with "/" (CN_SPLIT), the same separator the reopen code and submit
                    // split on, so a pick such as province index 2, city 0, area 3 becomes
                    // "province/city/area".
                    String str = listProvince.get(options1).getName() +
                            "/" + listCity.get(options1).get(option2).getName() +
                            "/" + listArea.get(options1).get(option2).get(options3).getName();
                    binding.etBankArea.setText(str);
                    binding.etBankArea.setError(null);
                }
            }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    ((TextView) v.findViewById(R.id.tvTitle)).setText("城市选择");
                    v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> areaPicker.dismiss());
                    v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                        areaPicker.returnData();
                        areaPicker.dismiss();
                    });
                }
            }).setBgColor(0xfffffdfa).setDividerColor(0xffededed).setContentTextSize(14).isCenterLabel(false).setSelectOptions(0).setOutSideCancelable(false).isDialog(false).setLineSpacingMultiplier(3).isRestoreItem(true).build();
            areaPicker.setPicker(listProvince, listCity, listArea);

            if (!TextUtils.isEmpty(binding.etBankArea.getText().toString())) {
                // Only text of exactly three parts is mapped back to wheel positions; each level
                // is looked up inside the list chosen by the level above it.
                String[] split = binding.etBankArea.getText().toString().split(CN_SPLIT);
                if (split.length == 3) {
                    int provinceIndex = listProvince.indexOf(new Province("", split[0]));
                    // A name not found in the current data stops here, before setSelectOptions and
                    // show.
                    if (provinceIndex <= -1) {
                        return;
                    }
                    int cityIndex = listCity.get(provinceIndex).indexOf(new City("", split[1]));
                    if (cityIndex <= -1) {
                        return;
                    }
                    int areaIndex = listArea.get(provinceIndex).get(cityIndex).indexOf(new Area("", split[2]));
                    if (areaIndex <= -1) {
                        return;
                    }
                    areaPicker.setSelectOptions(provinceIndex, cityIndex, areaIndex);
                }
            }
            areaPicker.show();
        });
        //银行卡号
        binding.etBankCardNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkText(binding.etBankCardNo, 6, null);
            }
        });
        //开户支行
        binding.etBankSubName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkText(binding.etBankSubName, 6, null);
            }
        });
        //手机号码
        binding.etTelephone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // CN_MOBILE_REG needs "1" followed by ten digits, so with the minimum of 11 the
                // phone must be exactly 11 digits.
                checkText(binding.etTelephone, 11, CN_MOBILE_REG);
            }
        });
        //验证码
        binding.etCaptcha.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkText(binding.etCaptcha, 4, null);
            }
        });
        //推荐码
        binding.etBrokerNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkText(binding.etBrokerNo, 4, null);
            }
        });
        loadCityData();
        loadBankData();
    }

    private void submit() {
        // Uses &= rather than &&, so every check runs and each invalid field shows its own error
        // at once instead of stopping at the first.
        boolean valid = true;
        valid &= checkText(binding.etName, 2, null);
        // Only passes when one of the two card-type radio buttons is checked.
        valid &= R.id.rg_card_type_id == binding.rgCardType.getCheckedRadioButtonId()
                || R.id.rg_card_type_passport == binding.rgCardType.getCheckedRadioButtonId();
        valid &= checkIdCardNo(binding.etIdCardNo.getText().toString());
        valid &= checkText(binding.etBankName, 4, null);
        valid &= checkText(binding.etBankCardNo, 6, null);
        valid &= checkText(binding.etBankArea, 2, null);
        valid &= checkText(binding.etBankSubName, 6, null);
        valid &= checkText(binding.etTelephone, 11, CN_MOBILE_REG);
        valid &= checkText(binding.etCaptcha, 4, null);
        valid &= checkText(binding.etBrokerNo, 4, null);

        if (!valid) {
            return;
        }
        if (!binding.checkboxRegisterAgreement.isChecked()) {
            showShortToast(R.string.agreement_hint);
            return;
        }

        // Indices 0 to 2 below rely on the text having been set by the area picker in
        // province/city/county form.
        String[] bankAreaSplit = binding.etBankArea.getText().toString().split(CN_SPLIT);
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", binding.etName.getText().toString().trim());
        // Passport is sent as "3"; any other case, which after validation means the ID card, is
        // sent as "2".
        params.put("cardType", R.id.rg_card_type_passport == binding.rgCardType.getCheckedRadioButtonId() ? "3" : "2");
        params.put("cardNo", binding.etIdCardNo.getText().toString().trim());
        params.put("bankName", binding.etBankName.getText().toString().trim());
        params.put("bankCardNo", binding.etBankCardNo.getText().toString().trim());
        params.put("bankProvince", bankAreaSplit[0]);
        params.put("bankCity", bankAreaSplit[1]);
        params.put("bankCounty", bankAreaSplit[2]);
        params.put("bankSubName", binding.etBankSubName.getText().toString().trim());
        params.put("mobile", binding.etTelephone.getText().toString().trim());
        params.put("captcha", binding.etCaptcha.getText().toString().trim());
        params.put("referrerCode", binding.etBrokerNo.getText().toString().trim());
        // Disabled so the request cannot be sent twice; DataReturn turns it back on only when
        // OpenAccount fails.
        binding.btnUserRegister.setEnabled(false);
        sendRequest(RedwineTradeService.getInstance().OpenAccount, params, true, false, false);
    }

    private void sendCaptcha() {
        // The phone is checked first, so no countdown and no SMS request start for an invalid
        // number.
        if (!checkText(binding.etTelephone, 11, CN_MOBILE_REG)) {
            return;
        }
        // 60 * 1000 ms total with a tick every 1000 ms; the button and its current label are
        // passed so the timer can run on that button.
        new CountDownTimer(60 * 1000, 1000,
                binding.btnCaptcha, binding.btnCaptcha.getText().toString()).start();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", binding.etTelephone.getText().toString().trim());
        sendRequest(RedwineTradeService.getInstance().SendSms, params, true, false, false);
    }

    /*
     * 客户开户协议
     * */
    private void getAgreementDailog() {
        // The first listener checks the agreement box when the dialog is accepted, the second
        // clears it.
        DialogHelp.showAgreementDialog(this, v -> binding.checkboxRegisterAgreement.setChecked(true),
                v -> binding.checkboxRegisterAgreement.setChecked(false));
    }

    /**
     * Validates the number entered against whichever card type is selected, setting the error on
     * etIdCardNo or showing a toast when no type is chosen; it returns true only when the number
     * passes.
     */
    private boolean checkIdCardNo(String cardNo) {
        if (R.id.rg_card_type_id == binding.rgCardType.getCheckedRadioButtonId()) {
            // An empty regex skips the pattern check in checkText, so this only asks for at least
            // 15 characters before IDUtils checks the number itself.
            if (!checkText(binding.etIdCardNo, 15, "")) {
                return false;
            }
            String validate = IDUtils.IDCardValidate(cardNo);
            // IDUtils.IDCardValidate returns an error message, and an empty result means the
            // number passed.
            if (!TextUtils.isEmpty(validate)) {
                binding.etIdCardNo.setError(validate);
                return false;
            }
        } else if (R.id.rg_card_type_passport == binding.rgCardType.getCheckedRadioButtonId()) {
            // At least 9 characters and a match of CN_PASSPORT_REG, followed by an exact length of
            // 9 below.
            if (!checkText(binding.etIdCardNo, 9, CN_PASSPORT_REG)) {
                return false;
            }
            if (cardNo.length() != 9) {
                binding.etIdCardNo.setError("格式错误");
                return false;
            }
        } else {
            showShortToast("请选择证件类型");
            return false;
        }
        // Clears any error left by an earlier failed check once the number passes.
        binding.etIdCardNo.setError(null);
        return true;
    }

    /**
     * 字符检查
     */
    private boolean checkText(TextView v, int size, String regex) {
        // A size of zero or less turns the check off completely, so even an empty field passes.
        if (size <= 0) {
            return true;
        }
        String text = v.getText().toString();
        if (TextUtils.isEmpty(text)) {
            v.setError("不能为空");
            return false;
        } else if (size > text.length()) {
            v.setError("长度不能小于 " + size);
            return false;
        } else if (!TextUtils.isEmpty(regex) && !Pattern.matches(regex, text)) {
            v.setError("格式错误");
            return false;
        }
        return true;
    }

    /**
     * 城市地区选择
     */
    OptionsPickerView areaPicker;

    private void loadBankData() {
        // Loads once per process; an empty list left by a failed read is loaded again next time.
        if (listBank != null && listBank.size() >= 1) {
            return;
        }
        AssetManager assetManager = getAssets();
        try (InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open("bank.json"))) {
            listBank = new Gson().fromJson(inputStreamReader, new TypeToken<List<Bank>>() {
            }.getType());
        } catch (IOException e) {
            // An empty list keeps the bank picker usable with no entries instead of leaving
            // listBank null.
            listBank = Collections.emptyList();
            Log.e("loadBankData", e.getMessage());
        }
    }

    /**
     * 城市地区选择
     */
    private void loadCityData() {
        // Only the first successful load appends to listCity and listArea, so the three lists stay
        // aligned by index.
        if (listProvince != null && listProvince.size() >= 1) {
            return;
        }
        listProvince = CityDataUtils.getCityData(this);
        listProvince.forEach(province -> {
            listCity.add(province.getCityList());
            // Built per province so that listArea.get(p).get(c) holds the areas of city c of
            // province p.
            List<List<Area>> areaList = new ArrayList<>();
            listArea.add(areaList);
            province.getCityList().forEach(city -> areaList.add(city.getAreaList()));
        });
    }

    /**
     * 银行选择
     */
    OptionsPickerView bankPicker;

    private final String CN_SPLIT = "/";
    /**
     * Requires a leading 1 followed by exactly ten digits, 11 characters in all.
     */
    private final String CN_MOBILE_REG = "^[1]\\d{10}$";
    private final String CN_PASSPORT_REG = "^[EeKkGgDdSsPpHh]\\d{8}$|" +
            "^(([Ee][a-fA-F])|([DdSsPp][Ee])|([Kk][Jj])|([Mm][Aa])|(1[45]))\\d{7}$";

    @Override
    protected void DataReturn(DTRequest dtRequest, Head head, Object resultObj) {
        super.DataReturn(dtRequest, head, resultObj);
        // Answers are told apart by the API's name; a head code of "0" is taken as success for
        // both requests.
        switch (dtRequest.getApi().getName()) {
            case "SendSms":
                if (!"0".equals(head.getCode())) {
                    showShortToast(head.getMsg());
                }
                break;
            case "OpenAccount":
                if ("0".equals(head.getCode())) {
                    // On success the user only leaves through the dialog's button, which finishes
                    // this activity.
                    DialogHelp.getMessageDialog(this, "提示信息", "开户申请已成功提交，请耐心等待！",
                            (dialog, which) -> finish()).show();
                } else {
                    binding.btnUserRegister.setEnabled(true);
                    showShortToast(head.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
