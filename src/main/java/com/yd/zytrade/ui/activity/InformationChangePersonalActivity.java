/*
 * Runs a three-step form in which a personal user changes account details: first the account and
 * credential step, then the bank step, then the contact step. The radio group and checkIndex
 * decide which step is visible. Every edit to a required field re-runs checkParams, which enables
 * the submit button only when the current step's required fields are filled. Credential photos
 * come from the camera or the album; each one gets a signed upload URL, is uploaded, and its
 * server path is kept for the final request. Phone checks, SMS sending, code verification and the
 * final submit go through sendRequest, and DataReturn routes each reply by API name to advance the
 * step, start the resend countdown or show the success panel.
 */
package com.yd.zytrade.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityInformationChangePersonalBinding;
import com.yd.zytrade.domain.ChangeInfoVo;
import com.yd.zytrade.domain.SignUrlVo;
import com.yd.zytrade.domain.common.Area;
import com.yd.zytrade.domain.common.Bank;
import com.yd.zytrade.domain.common.City;
import com.yd.zytrade.domain.common.Province;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.service.MideMexGo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AssetsUtil;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.ImageLoaderTools;
import com.yd.zytrade.util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apaches.commons.codec.binary.Base64;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shared state ties the flows together. checkIndex holds the visible step. imageType tells each
 * camera, album, permission or upload callback which credential image it serves.
 */
public class InformationChangePersonalActivity extends RedwineBaseActivity implements View.OnClickListener {

    /**
     * Matches an 18-character ID number. It has six digits with a non-zero first digit, a birth
     * year from 1800 to 2099, a month from 01 to 12, a day from 01 to 31, three digits, and a
     * final digit or X/x. onClick checks it only when the ID card type is chosen.
     */
    private static final String REGEX_ID_CARD = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])\\d{3}([0-9Xx])$";
    /**
     * Matches 9 to 14 characters drawn from uppercase letters, digits, angle brackets and
     * whitespace.
     */
    private static final String REGEX_PASSPORT = "^[A-Z0-9<>\\s]{9,14}$";
    /**
     * Matches eleven digits that start with 1 and have a second digit from 3 to 9. An 11-digit
     * number starting 13 matches, while one starting 12 fails on the second digit.
     */
    private static final String REGEX_PHONE = "^1[3-9]\\d{9}$";
    private ActivityInformationChangePersonalBinding binding;
    private OptionsPickerView credentialTypePicker;
    /**
     * Seconds left on the SMS resend countdown. startTask resets it to 60, and each timer tick
     * lowers it by one until it reaches 0.
     */
    private int time = 60;
    /**
     * The running countdown task. It is kept so that a new countdown can cancel the previous one
     * and onDestroy can stop it.
     */
    private TimerTask task;
    private Timer timer;
    /**
     * Current form step: 0 is account, 1 is bank, 2 is contact. The radio group listener sets it,
     * and onClick, checkParams and onBackPressed branch on it.
     */
    private int checkIndex;
    private List<Bank> banks;
    private OptionsPickerView bankPicker;
    private List<Province> provinces;
    /**
     * Parallel to provinces. cities.get(i) is the city list of provinces.get(i), and
     * areas.get(i).get(j) is the area list of that province's j-th city. This lets the area
     * picker's three wheel indices read all three lists directly.
     */
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    private OptionsPickerView areaPicker;
    /**
     * The telephone on the logged-in account when the screen opens. Entering this same number
     * skips SMS verification, both in the phone watcher and in checkParams.
     */
    private String originalPhone;
    /**
     * Request code for the combined camera and storage permission request.
     * onRequestPermissionsResult matches on it.
     */
    private static final int REQ_PERM_CAMERA = 0x1000;
    /**
     * Camera request codes. The album codes below are the same values plus 0x10, and
     * onActivityResult uses the two groups to decide where the image file comes from.
     */
    private static final int REQUEST_PASSPORT = 0x1001;
    private static final int REQUEST_CREDENTIAL_BACK = 0x1002;
    private static final int REQUEST_CREDENTIAL_FRONT = 0x1003;

    private static final int REQUEST_PASSPORT_ALBUM = 0x1011;
    private static final int REQUEST_CREDENTIAL_BACK_ALBUM = 0x1012;
    private static final int REQUEST_CREDENTIAL_FRONT_ALBUM = 0x1013;
    //上传证件类型 0：护照;1:身份证反面;2:身份证正面
    private int imageType;

    /**
     * Server file paths, either returned by the signed-URL request or loaded by fillData. submit
     * sends these, not local files, and the image views display them.
     */
    private String CREDENTIAL_BACK_PATH;
    private String CREDENTIAL_FRONT_PATH;
    private String PASSPORT_PATH;

    /**
     * Bank province, city and county names. submit sends them as separate fields. They are set by
     * fillData or by the area picker's selection.
     */
    private String provinceBank;
    private String cityBank;
    private String areaBank;
    /**
     * True only while the matching path refers to a finished upload. getSignUrl clears the flag
     * before uploading and sets it again on success, so checkParams blocks submit while an upload
     * is in progress.
     */
    private boolean credentialBackEnable;
    private boolean credentialFrontEnable;
    private boolean passportEnable;
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final int totalTime = 60;
    /**
     * Local files created by createPhotoPath for camera capture, one per image type.
     * onActivityResult reads them back because camera results carry no file path.
     */
    private String passportLocalPath;
    private String backLocalPath;
    private String frontLocalPath;


    /**
     * Inflates the layout through data binding. Every view access in this class goes through
     * binding, which stays null until this runs.
     */
    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_information_change_personal);
    }

    /**
     * Builds the credential-type picker, where wheel index 0 is the ID card label and index 1 the
     * passport label. It then loads the bank and region data along with their pickers.
     */
    @Override
    protected void initView() {
        super.initView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Captured once here, so later comparisons use the number held when the screen was
        // created.
        originalPhone = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTelephone();
        // A single Timer reused by every countdown. startTask does nothing once onDestroy has set
        // it to null.
        timer = new Timer();
        final List<String> types = new ArrayList<>();
        types.add("身份证");
        types.add("护照");
        credentialTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking a type changes the number label and the copy images shown: one passport
                // image, or separate back and front images for an ID card. Stored paths and flags
                // for either type are left as they are.
                String type = types.get(options1);
                if ("身份证".equals(type)) {
                    binding.tipCredentialNumber.setText(R.string.ID_card_number);
                    binding.tipCredentialCopy.setText("身份证复印件");
                    binding.ivCredentialCopy.setVisibility(View.GONE);
                    binding.ivCredentialCopyBack.setVisibility(View.VISIBLE);
                    binding.ivCredentialCopyFront.setVisibility(View.VISIBLE);

                } else if ("护照".equals(type)) {
                    binding.tipCredentialNumber.setText(R.string.passport_number);
                    binding.tipCredentialCopy.setText("护照复印件");
                    binding.ivCredentialCopy.setVisibility(View.VISIBLE);
                    binding.ivCredentialCopyBack.setVisibility(View.GONE);
                    binding.ivCredentialCopyFront.setVisibility(View.GONE);
                }
                binding.tvCredential.setText(type);
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ((TextView) (v.findViewById(R.id.tvTitle))).setText("证件类型");
                // The custom layout supplies its own buttons. returnData is what invokes
                // onOptionsSelect with the wheel's current position, so confirm must call it
                // before dismissing; cancel just dismisses.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> credentialTypePicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v12 -> {
                    credentialTypePicker.returnData();
                    credentialTypePicker.dismiss();
                });
            }
        }).setBgColor(0xfffffdfa).setDividerColor(0xffededed)
                .setContentTextSize(14).isCenterLabel(false)
                .setSelectOptions(0).setOutSideCancelable(false).isDialog(false)
                .setLineSpacingMultiplier(3).isRestoreItem(true).build();
        // A single-level picker, so onOptionsSelect only uses options1.
        credentialTypePicker.setPicker(types);

        // Also builds bankPicker and areaPicker, so both exist once initView returns.
        loadAssetsData();

        //设置权限提示
        binding.includeRightApply.tvTitle.setText("相机/相册权限使用说明");
        binding.includeRightApply.tvContent.setText("用于拍照、选取图片上传等场景。图片信息将用于您个人用户的身份审核。");
    }

    /**
     * Copies an existing application into the form. Null or empty strings become empty text, and
     * an empty customer name falls back to the account's trade name.
     */
    private void fillData(ChangeInfoVo data) {
        String customerName = data.getCustomerName();
        binding.etCustomerName.setText(TextUtils.isEmpty(customerName) ? UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTradeName() : customerName);

        // A cardType other than 2 or 3 leaves the credential label, the copy images and their
        // paths untouched.
        int cardType = data.getCardType();
        //证件类型 2 身份证 3 护照
        if (cardType == 2) {
            binding.tvCredential.setText("身份证");
            binding.tipCredentialNumber.setText(R.string.ID_card_number);
            binding.tipCredentialCopy.setText("身份证复印件");
            binding.ivCredentialCopy.setVisibility(View.GONE);
            binding.ivCredentialCopyBack.setVisibility(View.VISIBLE);
            binding.ivCredentialCopyFront.setVisibility(View.VISIBLE);

            String backImage = data.getCardBackImage();
            if (!TextUtils.isEmpty(backImage)) {
                // A stored image counts as already uploaded, so its path and enable flag are set
                // together, because checkParams requires both.
                CREDENTIAL_BACK_PATH = backImage;
                credentialBackEnable = true;
                ImageLoaderTools.getInstance(mContext).displayImage(backImage, binding.ivCredentialCopyBack);
            }

            String frontImage = data.getCardFrontImage();
            if (!TextUtils.isEmpty(frontImage)) {
                CREDENTIAL_FRONT_PATH = frontImage;
                credentialFrontEnable = true;
                ImageLoaderTools.getInstance(mContext).displayImage(frontImage, binding.ivCredentialCopyFront);
            }

        } else if (cardType == 3) {
            binding.tvCredential.setText("护照");
            binding.tipCredentialNumber.setText(R.string.passport_number);
            binding.tipCredentialCopy.setText("护照复印件");

            // The passport views are switched even when no image is stored; only a non-empty path
            // sets PASSPORT_PATH and passportEnable.
            String passport = data.getPassportImage();
            binding.ivCredentialCopy.setVisibility(View.VISIBLE);
            binding.ivCredentialCopyBack.setVisibility(View.GONE);
            binding.ivCredentialCopyFront.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(passport)) {
                PASSPORT_PATH = passport;
                passportEnable = true;
                ImageLoaderTools.getInstance(mContext).displayImage(passport, binding.ivCredentialCopy);
            }
        }

        String cardNo = data.getCardNo();
        binding.etCredentialNumber.setText(TextUtils.isEmpty(cardNo) ? "" : cardNo);

        String mobile = data.getMobile();
        binding.etPhone.setText(TextUtils.isEmpty(mobile) ? "" : mobile);

        String bankName = data.getBankName();
        binding.tvBankName.setText(TextUtils.isEmpty(bankName) ? "" : bankName);

        String bankCardNo = data.getBankCardNo();
        binding.etBankAccount.setText(TextUtils.isEmpty(bankCardNo) ? "" : bankCardNo);

        provinceBank = data.getBankProvince();
        cityBank = data.getBankCity();
        areaBank = data.getBankCounty();
        // The address text is shown only when all three parts are present. If the county is
        // missing, the view stays empty, yet provinceBank and cityBank keep the loaded values.
        String address = TextUtils.isEmpty(provinceBank) || TextUtils.isEmpty(cityBank) || TextUtils.isEmpty(areaBank) ? "" : provinceBank + cityBank + areaBank;
        binding.tvBankAddress.setText(address);

        String bankSubName = data.getBankSubName();
        binding.etBankBranch.setText(TextUtils.isEmpty(bankSubName) ? "" : bankSubName);

        String linkMan = data.getLinkMan();
        binding.etContacts.setText(TextUtils.isEmpty(linkMan) ? "" : linkMan);

        String linkPhone = data.getLinkPhone();
        binding.etContactPhone.setText(TextUtils.isEmpty(linkPhone) ? "" : linkPhone);

        String fax = data.getFax();
        binding.etFax.setText(TextUtils.isEmpty(fax) ? "" : fax);

        String code = data.getPostcode();
        binding.etPostalCode.setText(TextUtils.isEmpty(code) ? "" : code);

        String email = data.getEmail();
        binding.etEmail.setText(TextUtils.isEmpty(email) ? "" : email);

        String contactAddress = data.getAddress();
        binding.etContactAddress.setText(TextUtils.isEmpty(contactAddress) ? "" : contactAddress);

        // Each setText above already fired its watcher. This last call settles the submit button
        // once every field holds its final value.
        checkParams();
    }

    private void loadAssetsData() {
        banks = AssetsUtil.getBanks(this);
        provinces = AssetsUtil.getProvinces(this);
        // For province i, this adds its city list at index i of cities, and a list of that
        // province's per-city area lists at index i of areas.
        provinces.forEach(province -> {
            cities.add(province.getCityList());
            // This local list shadows the cities field and collects one province's area lists in
            // city order.
            List<List<Area>> cities = new ArrayList<>();
            areas.add(cities);
            province.getCityList().forEach(city -> {
                List<Area> areaList = city.getAreaList();
                cities.add(areaList);
            });
        });

        // Runs after the lists are filled because setPicker reads them at build time.
        initPickerView();

    }

    private void initPickerView() {
        bankPicker = new OptionsPickerBuilder(InformationChangePersonalActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same banks list passed to setPicker, so the chosen bank's
                // text fills the bank name field, whose watcher re-runs checkParams.
                binding.tvBankName.setText(banks.get(options1).getText());
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ((TextView) (v.findViewById(R.id.tvTitle))).setText("开户银行");
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> bankPicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v12 -> {
                    bankPicker.returnData();
                    bankPicker.dismiss();
                });
            }
        }).setBgColor(0xfffffdfa).setDividerColor(0xffededed)
                .setContentTextSize(14).isCenterLabel(false)
                .setSelectOptions(0).setOutSideCancelable(false).isDialog(false)
                .setLineSpacingMultiplier(3).isRestoreItem(true).build();
        bankPicker.setPicker(banks);

        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Names are read through the parallel lists built in loadAssetsData. For example,
                // wheel positions 2, 0, 3 read provinces[2], cities[2][0] and areas[2][0][3].
                String provinceName = provinces.get(options1).getName();
                String cityName = cities.get(options1).get(options2).getName();
                String areaName = areas.get(options1).get(options2).get(options3).getName();

                String address = provinceName + cityName + areaName;
                binding.tvBankAddress.setText(address);

                // The three names are kept separately because submit sends them as separate
                // fields, while the text view holds only their concatenation.
                provinceBank = provinceName;
                cityBank = cityName;
                areaBank = areaName;
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> areaPicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v12 -> {
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        }).setBgColor(0xfffffdfa).setDividerColor(0xffededed)
                .setContentTextSize(14).isCenterLabel(false)
                .setSelectOptions(0).setOutSideCancelable(false).isDialog(false)
                .setLineSpacingMultiplier(3).isRestoreItem(true).build();
        areaPicker.setPicker(provinces, cities, areas);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this);
        //阻塞事件
        binding.v.setOnTouchListener((v, event) -> true);

        // Switches the visible section and sets checkIndex. The bank step relabels the button as
        // next, and the contact step as submit. This listener does not re-check the button, so
        // callers that change the checked button call checkParams afterwards.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_account) {
                    checkIndex = 0;
                    binding.clAccount.setVisibility(View.VISIBLE);
                    binding.clBank.setVisibility(View.GONE);
                    binding.vDashLine.setBackgroundResource(R.drawable.icon_dash_line_grey);
                } else if (checkedId == R.id.rb_bank) {
                    checkIndex = 1;
                    binding.btSubmit.setText(R.string.next_step);
                    binding.clAccount.setVisibility(View.GONE);
                    binding.clBank.setVisibility(View.VISIBLE);
                    binding.clContact.setVisibility(View.GONE);
                    binding.vDashLine.setBackgroundResource(R.drawable.icon_dash_line_black);
                } else if (checkedId == R.id.rb_contact) {
                    checkIndex = 2;
                    binding.btSubmit.setText(R.string.submit_information);
                    binding.clBank.setVisibility(View.GONE);
                    binding.clContact.setVisibility(View.VISIBLE);
                }
            }
        });

        // Required fields use setTextWatcher, so every edit restyles the field and re-checks the
        // current step.
        setTextWatcher(binding.etCustomerName);

        setTextWatcher(binding.tvCredential);
        setTextWatcher(binding.etCredentialNumber);

        // The phone field needs its own watcher because, besides the shared restyling and
        // re-check, it controls the verification-code views and the server phone check.
        binding.etPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etPhone.setTextSize(16);
                    binding.etPhone.setTypeface(Typeface.DEFAULT_BOLD);

                    // Format validation and the server check run only at exactly 11 characters.
                    // Any other length clears an earlier server error message and keeps the code
                    // button disabled.
                    if (s.length() == 11) {
                        if (!s.toString().matches(REGEX_PHONE)) {
                            InformationChangePersonalActivity.this.showShortToast("请输入正确的手机号码格式");
                            binding.btVerCode.setEnabled(false);
                        } else {
                            // The code views are needed only for a new number; checkParams
                            // likewise skips the code requirement when the number equals
                            // originalPhone.
                            if (s.toString().equals(originalPhone)) {
                                binding.tipVerCode.setVisibility(View.GONE);
                                binding.etVerCode.setVisibility(View.GONE);
                                binding.btVerCode.setVisibility(View.GONE);
                            } else {
                                binding.tipVerCode.setVisibility(View.VISIBLE);
                                binding.etVerCode.setVisibility(View.VISIBLE);
                                binding.btVerCode.setVisibility(View.VISIBLE);
                            }

                            // The server's answer arrives in DataReturn case 1, which either
                            // enables the code button or shows the server's message.
                            checkPhone();
                        }
                    } else {
                        if (!TextUtils.isEmpty(binding.tipWrongPhone.getText())) {
                            binding.tipWrongPhone.setText("");
                        }
                        binding.btVerCode.setEnabled(false);
                    }
                } else {
                    binding.etPhone.setTextSize(12);
                    binding.etPhone.setTypeface(Typeface.DEFAULT);
                }
                checkParams();
            }
        });
        setTextWatcher(binding.etVerCode);


        binding.btVerCode.setOnClickListener(this);
        binding.tvCredential.setOnClickListener(this);
        binding.ivCredentialCopy.setOnClickListener(this);
        binding.ivCredentialCopyBack.setOnClickListener(this);
        binding.ivCredentialCopyFront.setOnClickListener(this);
        setTextWatcher(binding.tvBankName);
        setTextWatcher(binding.etBankAccount);
        setTextWatcher(binding.tvBankAddress);
        setTextWatcher(binding.etBankBranch);
        binding.tvBankName.setOnClickListener(this);
        binding.tvBankAddress.setOnClickListener(this);


        setTextWatcher(binding.etContacts);
        setTextWatcher(binding.etContactPhone);
        // Optional fields only restyle and never gate the submit button, so they do not re-run
        // checkParams.
        setTextWatcherNoCheck(binding.etFax);
        setTextWatcherNoCheck(binding.etPostalCode);
        setTextWatcherNoCheck(binding.etEmail);
        setTextWatcherNoCheck(binding.etContactAddress);
        binding.btSubmit.setOnClickListener(this);
        binding.btBack.setOnClickListener(this);

        //填充数据
        final Bundle extras = getIntent().getExtras();
        ChangeInfoVo data = (ChangeInfoVo) extras.getSerializable("data");
        if (data != null) {
            fillData(data);
        }

    }

    /**
     * Both camera and external-storage read access are required; one granted permission alone is
     * not enough to open the picker.
     */
    private boolean hasPermission() {
        return ActivityCompat.checkSelfPermission(InformationChangePersonalActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(InformationChangePersonalActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_credential) {
            //收起键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden before the picker is shown.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (credentialTypePicker != null) {
                credentialTypePicker.show();
            }
        } else if (id == R.id.iv_credential_copy) {
            // imageType records which image the later camera, album, permission or upload callback
            // belongs to.
            imageType = 0;
            uploadCredential(REQUEST_PASSPORT, REQUEST_PASSPORT_ALBUM);
        } else if (id == R.id.iv_credential_copy_back) {
            imageType = 1;
            uploadCredential(REQUEST_CREDENTIAL_BACK, REQUEST_CREDENTIAL_BACK_ALBUM);
        } else if (id == R.id.iv_credential_copy_front) {
            imageType = 2;
            uploadCredential(REQUEST_CREDENTIAL_FRONT, REQUEST_CREDENTIAL_FRONT_ALBUM);

        } else if (id == R.id.bt_ver_code) {
            sendSMS();
        } else if (id == R.id.bt_submit) {
            // Step 0 validates formats on click, on top of the emptiness checks in checkParams.
            if (checkIndex == 0) {
                //账户信息
                String num = binding.etCredentialNumber.getText().toString();
                final String credential = binding.tvCredential.getText().toString();
                if ("身份证".equals(credential)) {
                    if (!num.matches(REGEX_ID_CARD)) {
                        showShortToast("证件号码输入错误");
                        return;
                    }
                } else if ("护照".equals(credential)) {
                }
                //验证手机号
                String phone = binding.etPhone.getText().toString();
                if (!phone.matches(REGEX_PHONE)) {
                    showShortToast("请输入正确的手机号码格式");
                    return;
                }
                // An unchanged number moves straight to the bank step. A new number must first
                // pass server code verification, and DataReturn case 2 advances the step when it
                // succeeds.
                if (phone.equals(originalPhone)) {
                    binding.rbBank.setChecked(true);
                    checkParams();
                } else {
                    checkPhoneCode();
                }
            } else if (checkIndex == 1) {

                //checked contact
                binding.rbContact.setChecked(true);
                // Every time the bank step advances, the contact name and phone are overwritten
                // with the customer name and phone entered in step 0.
                setContactPreContent();


                checkParams();
            } else {
                //submit

                submit();
            }
        } else if (id == R.id.tv_bank_name) {
            //收起键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (bankPicker != null) {
                bankPicker.show();
            }
        } else if (id == R.id.tv_bank_address) {
            //收起键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

            if (areaPicker != null) {
                areaPicker.setTitleText("开户银行信息");
                areaPicker.show();
            }
        } else if (id == R.id.bt_back) {
            finish();
        }

    }

    /**
     * Asks the server whether this number can be used for the current trader. The reply is handled
     * in DataReturn case 1.
     */
    private void checkPhone() {
        String phone = binding.etPhone.getText().toString();

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTraderId());
        sendRequest(RedwineTradeService.getInstance().CheckPhone, params, false, false, false);
    }

    /**
     * Requests an SMS code for the typed number. A successful reply starts the resend countdown
     * through DataReturn case 3.
     */
    private void sendSMS() {
        String phone = binding.etPhone.getText().toString();

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        sendRequest(RedwineTradeService.getInstance().SendSms, map, true, false, false);
    }

    /**
     * Sends the typed code with the number and trader id. Success moves the form to the bank step
     * in DataReturn case 2.
     */
    private void checkPhoneCode() {
        String phone = binding.etPhone.getText().toString();
        String code = binding.etVerCode.getText().toString();

        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTraderId());
        sendRequest(RedwineTradeService.getInstance().CheckPhoneCode, map, false, false, false);
    }

    /**
     * Collects all three steps into one request. The reply is handled in DataReturn case 0.
     */
    private void submit() {
        String userId = UserInfo.getInstance().getRedwineAccount().getAccountName();//userId
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);

        //申请客户类型
        params.put("applyCustomerType", "1");

        //姓名
        String customerName = binding.etCustomerName.getText().toString();
        params.put("customerName", customerName);

        String credentialType = binding.tvCredential.getText().toString();
        //证件类型 2 身份证 3 护照
        String cardType = "身份证".equals(credentialType) ? "2" : "3";
        params.put("cardType", cardType);

        String cardNo = binding.etCredentialNumber.getText().toString();
        params.put("cardNo", cardNo);

        String mobile = binding.etPhone.getText().toString();
        params.put("mobile", mobile);

        //证件照
        if ("身份证".equals(binding.tvCredential.getText().toString())) {
            params.put("cardBackImage", CREDENTIAL_BACK_PATH);
            params.put("cardFrontImage", CREDENTIAL_FRONT_PATH);
        } else if ("护照".equals(binding.tvCredential.getText().toString())) {
            params.put("passportImage", PASSPORT_PATH);
        }

        //银行卡信息
        String bankName = binding.tvBankName.getText().toString();
        params.put("bankName", bankName);

        String bankCardNo = binding.etBankAccount.getText().toString();
        params.put("bankCardNo", bankCardNo);

        // The bank location comes from the stored name fields, not from the concatenated address
        // text.
        params.put("bankProvince", provinceBank);
        params.put("bankCity", cityBank);
        params.put("bankCounty", areaBank);

        String bankSubName = binding.etBankBranch.getText().toString();
        params.put("bankSubName", bankSubName);

        //联系人信息
        String linkMan = binding.etContacts.getText().toString();
        params.put("linkMan", linkMan);

        String linkPhone = binding.etContactPhone.getText().toString();
        params.put("linkPhone", linkPhone);

        //选填
        String fax = binding.etFax.getText().toString();

        String code = binding.etPostalCode.getText().toString();

        String email = binding.etEmail.getText().toString();

        String address = binding.etContactAddress.getText().toString();

        // Empty optional fields are left out of the request rather than sent as empty strings.
        if (!TextUtils.isEmpty(fax)) {
            params.put("fax", fax);
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("postcode", code);
        }
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!TextUtils.isEmpty(address)) {
            params.put("address", address);
        }
        sendRequest(RedwineTradeService.getInstance().InformationChange, params, false);

    }

    /**
     * Routing happens in two stages: the API name maps to a local type number, then that number
     * picks the handler. Names not listed keep -1 and nothing happens. In every handler, a head
     * code of "0" means success.
     */
    @Override
    protected void DataReturn(DTRequest request, Head head, Object result) {
        super.DataReturn(request, head, result);
        String code = head.getCode();
        int type = -1;
        final String name = request.getApi().getName();
        switch (name) {
            case "SendSms": {
                type = 3;
            }
            break;
            case "CheckPhoneCode": {
                type = 2;
            }
            break;
            case "InformationChange": {
                type = 0;
            }
            break;
            case "CheckPhone": {
                type = 1;
            }
            break;
        }

        switch (type) {
            case 0: {
                // On success the form and button are hidden and the success panel is shown; from
                // then on, onBackPressed leaves the screen.
                if (code.equals("0")) {
                    binding.radioGroup.setVisibility(View.GONE);
                    binding.clContact.setVisibility(View.GONE);
                    binding.btSubmit.setVisibility(View.GONE);

                    binding.clSuccess.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 1: {
                // The code button is enabled only when it shows its idle label, so a running
                // countdown keeps it disabled even after a successful phone check.
                if (code.equals("0")) {
                    //验证手机号通过
                    if (binding.btVerCode.getText().toString().equals("获取验证码"))
                        binding.btVerCode.setEnabled(true);
                } else {
                    binding.tipWrongPhone.setText("! " + head.getMsg());
                }
            }
            break;
            case 2: {
                if (code.equals("0")) {
                    // After advancing, the code field is cleared. Its watcher re-runs checkParams
                    // for the bank step.
                    binding.rbBank.setChecked(true);
                    checkParams();
                    binding.etVerCode.setText("");
                } else {
                    showShortToast(head.getMsg());
                }
            }
            break;
            case 3: {
                if (code.equals("0")) {
                    startTask();
                } else {
                    showShortToast(head.getMsg());
                }
            }
            break;
        }
    }

    /**
     * Cancels any running countdown and restarts at 60. The task runs at once and then every
     * second. Runs 1 to 60 show 59 down to 0 seconds with the button disabled; the next run
     * restores the idle label, enables the button and cancels the task.
     */
    private void startTask() {
        if (timer != null) {
            if (task != null) task.cancel();
            time = 60;
            task = new TimerTask() {
                @Override
                public void run() {
                    if (time == 0) {
                        // TimerTask runs on the timer's background thread, so view changes are
                        // posted with runOnUiThread. The cancel() here is the task's own, which
                        // stops later runs.
                        runOnUiThread(() -> {
                            if (!binding.btVerCode.isEnabled()) binding.btVerCode.setEnabled(true);
                            binding.btVerCode.setText("获取验证码");
                            cancel();
                        });
                    } else {
                        time -= 1;
                        runOnUiThread(() -> {
                            if (binding.btVerCode.isEnabled()) binding.btVerCode.setEnabled(false);
                            binding.btVerCode.setText(String.format("%ds再次获取", time));
                        });
                    }
                }
            };
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * Used when moving from the bank step to the contact step, so the contact fields start from
     * the applicant's own name and phone.
     */
    private void setContactPreContent() {
        binding.etContacts.setText(binding.etCustomerName.getText());
        binding.etContactPhone.setText(binding.etPhone.getText());
    }


    /**
     * Disables submit first, so any early return leaves it disabled. It is enabled only after
     * every required check for the current step passes.
     */
    private void checkParams() {
        binding.btSubmit.setEnabled(false);

        if (checkIndex == 0) {
            if (TextUtils.isEmpty(binding.etCustomerName.getText().toString())) return;

            String credentialType = binding.tvCredential.getText().toString();
            if (TextUtils.isEmpty(credentialType)) return;
            if (TextUtils.isEmpty(binding.etCredentialNumber.getText().toString())) return;

            String phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) return;

            // The verification code is required only when the phone differs from the account's
            // original number.
            if (!phone.equals(originalPhone)) {
                if (TextUtils.isEmpty(binding.etVerCode.getText().toString())) return;
            }

            //验证证件照，正反面单独存放
            if ("身份证".equals(credentialType)) {
                if (TextUtils.isEmpty(CREDENTIAL_BACK_PATH) || !credentialBackEnable) {
                    return;
                }
                if (TextUtils.isEmpty(CREDENTIAL_FRONT_PATH) || !credentialFrontEnable) {
                    return;
                }
            } else if ("护照".equals(credentialType)) {
                if (TextUtils.isEmpty(PASSPORT_PATH) || !passportEnable) {
                    return;
                }
            }
            binding.btSubmit.setEnabled(true);
        } else if (checkIndex == 1) {
            if (TextUtils.isEmpty(binding.tvBankName.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etBankAccount.getText().toString())) return;
            if (TextUtils.isEmpty(binding.tvBankAddress.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etBankBranch.getText().toString())) return;

            binding.btSubmit.setEnabled(true);
        } else if (checkIndex == 2) {
            if (TextUtils.isEmpty(binding.etContacts.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etContactPhone.getText().toString())) return;

            binding.btSubmit.setEnabled(true);
        }

    }

    /**
     * Once both permissions are granted, retries the image request for the stored imageType. If
     * either is denied, only a toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERM_CAMERA) {
            if (hasPermission()) {
                // 用户授予了权限
                if (imageType == 0) {
                    uploadCredential(REQUEST_PASSPORT, REQUEST_PASSPORT_ALBUM);
                } else if (imageType == 1) {
                    uploadCredential(REQUEST_CREDENTIAL_BACK, REQUEST_CREDENTIAL_BACK_ALBUM);
                } else if (imageType == 2) {
                    uploadCredential(REQUEST_CREDENTIAL_FRONT, REQUEST_CREDENTIAL_FRONT_ALBUM);
                }
            } else {
                showShortToast("权限不足");
            }
        }
    }

    /**
     * With permissions granted, hides the explanation panel and offers camera or album through the
     * given request codes. Otherwise it shows the panel and asks for permissions; the result comes
     * back through onRequestPermissionsResult.
     */
    private void uploadCredential(int openCamera, int openAlbum) {
        if (hasPermission()) {
            binding.includeRightApply.getRoot().setVisibility(View.GONE);
            DialogHelp.showPicturePickDialog(InformationChangePersonalActivity.this, v -> {//相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // createPhotoPath both names the target file and records its local path for the
                // current imageType. The camera writes the photo there through a FileProvider URI.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(InformationChangePersonalActivity.this, getString(R.string.authorities), createPhotoPath()));
                startActivityForResult(intent, openCamera);
            }, v -> {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, openAlbum);
            });
        } else {
            // The explanation panel stays visible while the system permission dialog is up. It is
            // hidden on the next call once permissions are granted.
            binding.includeRightApply.getRoot().setVisibility(View.VISIBLE);
            ActivityCompat.requestPermissions(InformationChangePersonalActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERM_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here, so stored paths and flags stay as they were.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_PASSPORT || requestCode == REQUEST_CREDENTIAL_BACK || requestCode == REQUEST_CREDENTIAL_FRONT) {

            String path = "";
            // The path is chosen by imageType, not by request code; it is the file recorded by
            // createPhotoPath before the camera opened.
            switch (imageType) {
                case 0: {
                    path = passportLocalPath;
                }
                break;
                case 1: {
                    path = backLocalPath;
                }
                break;
                case 2: {
                    path = frontLocalPath;
                }
                break;
            }

            getSignUrl(path);
        } else if (requestCode == REQUEST_PASSPORT_ALBUM || requestCode == REQUEST_CREDENTIAL_BACK_ALBUM || requestCode == REQUEST_CREDENTIAL_FRONT_ALBUM) {
            // Album results carry a content URI, which PathUtils turns into a file path for the
            // upload.
            Uri uri = data.getData();
            String path = PathUtils.getPath(mContext, uri);

            getSignUrl(path);
        }
    }

    /**
     * Back walks the steps in reverse, from contact to bank and from bank to account. It leaves
     * the screen only from the account step or once the success panel is visible.
     */
    @Override
    public void onBackPressed() {
        if (binding.clSuccess.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            if (checkIndex == 2) {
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

    private File createPhotoPath() {
        // Photos go to the shared public Pictures directory, under a path that onActivityResult
        // reads back after capture.
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        // The file name is the current time in milliseconds plus .PNG, so repeated shots get
        // distinct files.
        final String name = System.currentTimeMillis() + ".PNG";
        final File output = new File(dir, name);

        if (imageType == 0) {
            passportLocalPath = output.getAbsolutePath();
        } else if (imageType == 1) {
            backLocalPath = output.getAbsolutePath();
        } else if (imageType == 2) {
            frontLocalPath = output.getAbsolutePath();
        }

        return output;
    }

    /**
     * The upload has two stages. First a request returns a signed URL and a server file path; then
     * the local file at path is uploaded to that URL.
     */
    private void getSignUrl(String path) {
        // imageType is copied here because the user may start on another image before these
        // callbacks arrive; the callbacks use this captured value.
        final int type = imageType;
        String encryptStr = encrypt("AESuserId='123'&userCode='123'&time=1711611700000");

        Map<String, Object> map = new TreeMap<>();
        map.put("encryptStr", encryptStr);
        map.put("fileName", "111.png");

        MideMexGo.getSignUrl(map).enqueue(new retrofit2.Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                // A null body ends the flow with no message, leaving earlier paths and flags
                // unchanged.
                SignUrlVo body = response.body();
                if (body != null) {
                    String signUrl = body.getSignUrl();
                    // The new server path is stored before the upload and its flag cleared, so
                    // checkParams rejects that image until the upload succeeds.
                    if (type == 0) {
                        passportEnable = false;
                        PASSPORT_PATH = body.getFilePath();
                    } else if (type == 1) {
                        credentialBackEnable = false;
                        CREDENTIAL_BACK_PATH = body.getFilePath();
                    } else if (type == 2) {
                        credentialFrontEnable = false;

                        CREDENTIAL_FRONT_PATH = body.getFilePath();
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                    MideMexGo.uploadFile(signUrl, path).enqueue(new retrofit2.Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // A non-2xx upload leaves the flag false, so the image cannot satisfy
                            // checkParams until a later upload succeeds.
                            if (!response.isSuccessful()) {
                                binding.progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // On success the flag is set again and the view shows the server path.
                            // checkParams then re-evaluates the submit button.
                            if (type == 0) {
                                passportEnable = true;
                                ImageLoaderTools.getInstance(mContext).displayImage(PASSPORT_PATH, binding.ivCredentialCopy);
                            } else if (type == 1) {
                                credentialBackEnable = true;
                                ImageLoaderTools.getInstance(mContext).displayImage(CREDENTIAL_BACK_PATH, binding.ivCredentialCopyBack);
                            } else if (type == 2) {
                                credentialFrontEnable = true;
                                ImageLoaderTools.getInstance(mContext).displayImage(CREDENTIAL_FRONT_PATH, binding.ivCredentialCopyFront);
                            }
                            checkParams();
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // A transport failure also leaves the flag false and shows the
                            // exception message.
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
     * Encrypts the UTF-8 bytes of content with AES in ECB mode with PKCS7 padding and returns the
     * ciphertext as Base64. Errors are logged instead of thrown.
     */
    public String encrypt(String content) {
        byte[] encrypted = null;
        try {
            SecretKeySpec skeySpec = null;
            String key = "YOUR_16_BYTE_KEY";// 16位密钥
            byte[] raw = key.getBytes("UTF-8");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding"); //"算法/模式/补码方式"
            skeySpec = new SecretKeySpec(raw, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encryptedBytes = cipher.doFinal(content.getBytes("UTF-8"));
            encrypted = encryptedBytes;
        } catch (Exception err) {
            Log.e("MMM", "加密出现错误,加密文本为{" + content + "},错误信息{" + err.getMessage() + "}");
        }
        return Base64.encodeBase64String(encrypted);
    }

    /**
     * Non-empty text gets 16sp bold and empty text 12sp regular, then the current step is
     * re-checked so the submit button follows every edit.
     */
    private void setTextWatcher(TextView editText) {
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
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
     * Same styling as setTextWatcher but without re-checking, for fields that do not gate
     * submission.
     */
    private void setTextWatcherNoCheck(TextView editText) {
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    editText.setTextSize(16);
                    editText.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    editText.setTextSize(12);
                    editText.setTypeface(Typeface.DEFAULT);
                }
            }
        });
    }

    /**
     * Stops the timer thread and the countdown so that no tick posts view updates after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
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
}
