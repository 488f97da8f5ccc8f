/*
 * Collects an organization's change of account data in four steps (account, bank, contact,
 * invoice), picked by a radio group whose listener sets checkIndex to 0–3. Every watched field
 * calls checkParams after each edit, so the submit button is enabled only when the current step's
 * required fields are filled. On steps 0–2 the button moves to the next step; on step 3 it posts
 * all fields through sendRequest, and DataReturn handles each reply by API name. Document images
 * flow from a click (which sets imageType) through a permission check, camera or album, and
 * onActivityResult, to getSignUrl, which gets a signed URL and uploads the file. A changed phone
 * number must pass CheckPhone, SendSms (with a 60-second countdown) and CheckPhoneCode before the
 * account step can be left.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.yd.zytrade.databinding.ActivityInformationChangeOrganizationalBinding;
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
import retrofit2.Callback;
import retrofit2.Response;

public class InformationChangeOrganizationalActivity extends RedwineBaseActivity implements View.OnClickListener {
    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult only
     * reacts when it sees this value.
     */
    private static final int REQ_PERM_CAMERA = 0x1000;
    /**
     * Request codes for camera captures. onActivityResult treats all three alike and picks the
     * local file by imageType, so the switch there only needs them to differ from the album codes.
     */
    private static final int REQUEST_CREDENTIAL_FRONT = 0x110;
    private static final int REQUEST_CREDENTIAL_BACK = 0x1001;
    private static final int REQUEST_LICENSE = 0x1002;

    /**
     * Request codes for album picks; in onActivityResult all three read the chosen image from the
     * returned Uri.
     */
    private static final int REQUEST_CREDENTIAL_FRONT_ALBUM = 0x100;
    private static final int REQUEST_CREDENTIAL_BACK_ALBUM = 0x1011;
    private static final int REQUEST_LICENSE_ALBUM = 0x1012;

    /**
     * An 11-digit mobile number: 1, then a digit from 3 to 9, then nine digits. For example
     * 13812345678 matches, while 12812345678 fails on its second digit.
     */
    private static final String REGEX_PHONE = "^1[3-9]\\d{9}$";
    /**
     * An 18-character ID layout: a six-digit region code not starting with 0, a year from 1800 to
     * 2099, month 01–12, day 01–31, three digits, and a final digit or X. Only the layout is
     * tested.
     */
    private static final String REGEX_ID_CARD = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])\\d{3}([0-9Xx])$";
    /**
     * Nine to fourteen characters, each an uppercase letter, digit, angle bracket or whitespace.
     */
    private static final String REGEX_PASSPORT = "^[A-Z0-9<>\\s]{9,14}$";
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Values of areaType, counting up from 1. They tell the shared area picker's callback which of
     * the three address triples it should fill.
     */
    private static final int AREA_OFFICE = 1;
    private static final int AREA_BANK = AREA_OFFICE + 1;
    private static final int AREA_INVOICE = AREA_BANK + 1;

    /**
     * Each flag is true only when the matching path field points at an image that is ready: either
     * prefilled by fillData or uploaded by getSignUrl. checkParams needs both the path and the
     * flag, so an image still uploading keeps the account step locked.
     */
    private boolean credentialBackEnable;
    private boolean licenseEnable;
    private boolean credentialFrontEnable;

    private ActivityInformationChangeOrganizationalBinding binding;
    /**
     * Built once in initPickerView. The bank picker serves both the bank step and the invoice
     * step; the area picker serves office, bank and invoice addresses.
     */
    private OptionsPickerView areaPicker, bankPicker;

    private List<Bank> banks;
    /**
     * Current step: 0 account, 1 bank, 2 contact, 3 invoice. Only the radio group listener writes
     * it; checkParams, onClick, onBackPressed and the bank picker read it.
     */
    private int checkIndex;
    /**
     * Set to one of the AREA_ values just before areaPicker is shown, and read when the user
     * confirms.
     */
    private int areaType;
    /**
     * Province, city and area names, filled from the area picker or from fillData. submit sends
     * them as they are, so they are null if never chosen.
     */
    private String provinceOffice, cityOffice, areaOffice;
    private String provinceBank, cityBank, areaBank;
    private String provinceInvoice, cityInvoice, areaInvoice;
    /**
     * Phone number of the logged-in user. When the entered phone equals it, SMS verification is
     * skipped.
     */
    private String originalPhone;
    /**
     * Server-side paths of the three images, as returned by the sign service or prefilled from
     * ChangeInfoVo. submit sends them as the image fields.
     */
    private String CREDENTIAL_BACK_PATH, CREDENTIAL_FRONT_PATH, LICENSE_PATH;
    /**
     * Image being handled: 0 is the credential back, 1 the credential front, 2 the license. It is
     * set on click and read later by the permission result, createPhotoPath, onActivityResult and
     * getSignUrl.
     */
    private int imageType;
    /**
     * Local files the camera writes into. createPhotoPath records them per imageType.
     */
    private String backLocalPath, frontLocalPath, licenseLocalPath;
    /**
     * Picker data in three parallel levels. cities.get(p) is the city list of province p, and
     * areas.get(p).get(c) is the area list of city c in that province.
     */
    private List<Province> provinces;
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    /**
     * Countdown for the SMS button. time holds the seconds left and is reset to totalTime (60)
     * each time a code is sent. The timer lives until onDestroy cancels it.
     */
    private Timer timer;
    private int time = 60;
    private TimerTask task;
    private static final int totalTime = 60;

    @Override
    protected void bindContentView() {
        // Every other method reaches its views through this binding, so it must be set before
        // anything else runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_change_organizational);
    }

    @Override
    protected void initView() {
        super.initView();
        // Turns on hardware acceleration for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Kept so the phone watcher, submit and checkParams can tell whether the user changed the
        // number. This needs the logged-in account chain to be present.
        originalPhone = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTelephone();
        // One Timer per activity. startTask reuses it for every countdown.
        timer = new Timer();
        // Loads banks and regions and builds both pickers.
        loadAssetsData();
        // Text of the permission explanation panel, which the upload methods show while permission
        // is being asked for.
        binding.includeRightApply.tvTitle.setText("相机/相册权限使用说明");
        binding.includeRightApply.tvContent.setText("用于拍照、选取图片上传等场景。图片信息将用于您机构用户的身份审核。");
    }

    /**
     * Prefills the form from earlier submitted data. Empty values become "", and an empty legal
     * person name falls back to the account's firm name. An address is shown only when all three
     * of its parts are present. Each non-empty image URL is stored as the path, marked ready and
     * displayed. Each setText fires the text watchers, which call checkParams. The final
     * checkParams call evaluates the button state once everything, including the image flags, is
     * set.
     */
    private void fillData(ChangeInfoVo data) {
        //修改信息填充数据
        String companyName = data.getCompanyName();
        binding.etCompany.setText(TextUtils.isEmpty(companyName) ? "" : companyName);
        String legalPersonName = data.getLegalPersonName();
        if (TextUtils.isEmpty(legalPersonName)) {
            binding.etName.setText(UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getFirmName());
        } else {
            binding.etName.setText(legalPersonName);
        }
        String cardNo = data.getCardNo();
        binding.etCredentialNumber.setText(TextUtils.isEmpty(cardNo) ? "" : cardNo);
        String creditIdentifier = data.getCreditIdentifier();
        binding.etCreditCode.setText(TextUtils.isEmpty(creditIdentifier) ? "" : creditIdentifier);
        provinceOffice = data.getOfficeProvince();
        cityOffice = data.getOfficeCity();
        areaOffice = data.getOfficeCounty();
        // If any part is missing the address view is blanked, so checkParams counts the office
        // address as missing, even though the field values stay set.
        if (TextUtils.isEmpty(provinceOffice) || TextUtils.isEmpty(cityOffice) || TextUtils.isEmpty(areaOffice)) {
            binding.tvOfficeAddress.setText("");
        } else {
            String officeAddress = provinceOffice + cityOffice + areaOffice;
            binding.tvOfficeAddress.setText(officeAddress);
        }
        String officeAddress = data.getOfficeAddress();
        binding.etOfficeDetailAddress.setText(TextUtils.isEmpty(officeAddress) ? "" : officeAddress);
        String mobile = data.getMobile();
        binding.etPhone.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
        String cardBackImage = data.getCardBackImage();
        // A non-empty URL counts as an uploaded image. Setting the flag here lets step 0 pass
        // without uploading again.
        if (!TextUtils.isEmpty(cardBackImage)) {
            CREDENTIAL_BACK_PATH = cardBackImage;
            credentialBackEnable = true;
            ImageLoaderTools.getInstance(mContext).displayImage(cardBackImage, binding.ivCredentialCopyBack);
        }
        String cardFrontImage = data.getCardFrontImage();
        if (!TextUtils.isEmpty(cardFrontImage)) {
            CREDENTIAL_FRONT_PATH = cardFrontImage;
            credentialFrontEnable = true;
            ImageLoaderTools.getInstance(mContext).displayImage(cardFrontImage, binding.ivCredentialCopyFront);
        }
        String businessLicence = data.getBusinessLicence();
        if (!TextUtils.isEmpty(businessLicence)) {
            LICENSE_PATH = businessLicence;
            licenseEnable = true;
            ImageLoaderTools.getInstance(mContext).displayImage(businessLicence, binding.ivLicenseCopy);
        }
        String bankName = data.getBankName();
        binding.tvBankName.setText(TextUtils.isEmpty(bankName) ? "" : bankName);
        String bankCardNo = data.getBankCardNo();
        binding.etBankAccount.setText(TextUtils.isEmpty(bankCardNo) ? "" : bankCardNo);
        provinceBank = data.getBankProvince();
        cityBank = data.getBankCity();
        areaBank = data.getBankCounty();
        if (TextUtils.isEmpty(provinceBank) || TextUtils.isEmpty(cityBank) || TextUtils.isEmpty(areaBank)) {
            binding.tvBankAddress.setText("");
        } else {
            String bankAddress = provinceBank + cityBank + areaBank;
            binding.tvBankAddress.setText(bankAddress);
        }
        String bankSubName = data.getBankSubName();
        binding.etBankBranch.setText(TextUtils.isEmpty(bankSubName) ? "" : bankSubName);
        String linkMan = data.getLinkMan();
        binding.etContacts.setText(TextUtils.isEmpty(linkMan) ? "" : linkMan);
        String linkPhone = data.getLinkPhone();
        binding.etContactPhone.setText(TextUtils.isEmpty(linkPhone) ? "" : linkPhone);
        String fax = data.getFax();
        binding.etFax.setText(TextUtils.isEmpty(fax) ? "" : fax);
        String postcode = data.getPostcode();
        binding.etPostalCode.setText(TextUtils.isEmpty(postcode) ? "" : postcode);
        String email = data.getEmail();
        binding.etEmail.setText(TextUtils.isEmpty(email) ? "" : email);
        String address = data.getAddress();
        binding.etContactAddress.setText(TextUtils.isEmpty(address) ? "" : address);
        String invoiceTaxNo = data.getInvoiceTaxNo();
        binding.etTaxNumberInvoice.setText(TextUtils.isEmpty(invoiceTaxNo) ? "" : invoiceTaxNo);
        checkParams();
    }

    private void loadAssetsData() {
        // Loads the bank list and the region tree from assets.
        banks = AssetsUtil.getBanks(this);
        provinces = AssetsUtil.getProvinces(this);
        // For each province, its city list goes into cities, and a new list goes into areas and is
        // then filled with one area list per city. For example, a province with 2 cities whose
        // second city has 5 areas gives cities.get(0).size() == 2 and areas.get(0).get(1).size()
        // == 5.
        provinces.forEach(p -> {
            ArrayList<List<Area>> lists = new ArrayList<>();
            cities.add(p.getCityList());
            areas.add(lists);
            p.getCityList().forEach(c -> {
                lists.add(c.getAreaList());
            });
        });
        // Called after the lists are built, because setPicker takes the lists as they are at that
        // moment.
        initPickerView();
    }

    private void initPickerView() {
        //银行选择器
        bankPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (checkIndex == 1) {
                    binding.tvBankName.setText(InformationChangeOrganizationalActivity.this.banks.get(options1).getText());
                } else if (checkIndex == 3) {
                    binding.tvBankInvoice.setText(InformationChangeOrganizationalActivity.this.banks.get(options1).getText());
                }
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.tvTitle)).setText("开户银行");
                //取消按钮
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> bankPicker.dismiss());
                //确定按钮
                v.findViewById(R.id.btnSubmit).setOnClickListener(v12 -> {
                    // returnData hands the current wheel position to the select listener above;
                    // the picker is then closed.
                    bankPicker.returnData();
                    bankPicker.dismiss();
                });
            }
        })
                .setBgColor(0xfffffdfa)
                .setDividerColor(0xffededed)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3)
                .isRestoreItem(true)
                .build();
        // A single-level picker over the bank list; options1 is the bank's index in banks.
        bankPicker.setPicker(banks);

        //地址选择器
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = provinces.get(options1).getName() +
                        cities.get(options1).get(options2).getName() +
                        areas.get(options1).get(options2).get(options3).getName();
                String province = provinces.get(options1).getName();
                String city = cities.get(options1).get(options2).getName();
                String area = areas.get(options1).get(options2).get(options3).getName();
                // areaType was set by onClick just before show(), so the same picker fills
                // whichever address opened it.
                if (areaType == AREA_OFFICE) {
                    binding.tvOfficeAddress.setText(str);
                    provinceOffice = province;
                    cityOffice = city;
                    areaOffice = area;
                } else if (areaType == AREA_BANK) {
                    binding.tvBankAddress.setText(str);
                    provinceBank = province;
                    cityBank = city;
                    areaBank = area;
                } else if (areaType == AREA_INVOICE) {
                    binding.tvUnitAddressInvoice.setText(str);
                    provinceInvoice = province;
                    cityInvoice = city;
                    areaInvoice = area;
                }
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //取消按钮
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> areaPicker.dismiss());
                //确定按钮
                v.findViewById(R.id.btnSubmit).setOnClickListener(v12 -> {
                    // Confirming passes the chosen indices to the listener, then closes the
                    // picker.
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        })
                .setBgColor(0xfffffdfa)
                .setDividerColor(0xffededed)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3)
                .isRestoreItem(true)
                .build();

        // A linked three-level picker. The wheels index the parallel lists built in
        // loadAssetsData.
        areaPicker.setPicker(provinces, cities, areas);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this);
        //拦截触摸冲突
        binding.v.setOnTouchListener((v, event) -> true);
        //radioGroup选择
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch shows its step's panel and hides its neighbours. The dash lines turn
                // black as steps are reached. setChecked calls elsewhere come through here, so
                // checkIndex always follows the checked button.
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
                    // On the contact step the button reads "next step". The invoice step turns it
                    // into "submit information", and stepping back from invoice to contact
                    // restores it.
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
        //账户信息
        setTextWatcher(binding.etCompany);
        setTextWatcher(binding.etCreditCode);
        setTextWatcher(binding.etName);
        setTextWatcher(binding.etCredentialNumber);
        setTextWatcher(binding.tvOfficeAddress);
        setTextWatcher(binding.etOfficeDetailAddress);
        // The phone field has its own watcher, because a complete number must also be checked and
        // the verification row shown or hidden.
        binding.etPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etPhone.setTextSize(16);
                    binding.etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                    // The format is validated only at exactly 11 characters. A shorter entry such
                    // as 1381234567 goes to the else branch, which clears any server error and
                    // keeps the code button disabled.
                    if (s.length() == 11) {
                        if (!s.toString().matches(REGEX_PHONE)) {
                            showShortToast("请输入正确的手机号码格式");
                            binding.btVerCode.setEnabled(false);
                        } else {
                            // Keeping the account's own number needs no verification, so the code
                            // row is hidden. A new number shows it.
                            if (s.toString().equals(originalPhone)) {
                                binding.tipVerCode.setVisibility(View.GONE);
                                binding.etVerCode.setVisibility(View.GONE);
                                binding.btVerCode.setVisibility(View.GONE);
                            } else {
                                binding.tipVerCode.setVisibility(View.VISIBLE);
                                binding.etVerCode.setVisibility(View.VISIBLE);
                                binding.btVerCode.setVisibility(View.VISIBLE);
                            }
                            // Asks the server whether the number may be used. DataReturn enables
                            // the code button or shows the error.
                            checkPhone();
                        }
                    } else {
                        if (!TextUtils.isEmpty(binding.tipWrongPhone.getText())) {
                            binding.tipWrongPhone.setText("");
                        }
                        binding.btVerCode.setEnabled(false);
                    }
                    //校验手机号码
                } else {
                    binding.etPhone.setTextSize(12);
                    binding.etPhone.setTypeface(Typeface.DEFAULT);
                    //恢复成默认输入框状态
                }
                checkParams();
            }
        });
        // The verification code is watched so checkParams can require it when the phone differs
        // from originalPhone.
        setTextWatcher(binding.etVerCode);
        binding.btVerCode.setOnClickListener(this);
        binding.tvOfficeAddress.setOnClickListener(this);
        binding.ivCredentialCopyBack.setOnClickListener(this);
        binding.ivCredentialCopyFront.setOnClickListener(this);
        binding.ivLicenseCopy.setOnClickListener(this);

        setTextWatcher(binding.tvBankName);
        setTextWatcher(binding.etBankAccount);
        setTextWatcher(binding.tvBankAddress);
        setTextWatcher(binding.etBankBranch);
        binding.tvBankName.setOnClickListener(this);
        binding.tvBankAddress.setOnClickListener(this);
        //设置联系人及银行联系方式
        setTextWatcher(binding.etContacts);
        setTextWatcher(binding.etContactPhone);
        // Optional contact fields are restyled only. They never block the contact step.
        setTextWatcherNoCheck(binding.etFax);
        setTextWatcherNoCheck(binding.etPostalCode);
        setTextWatcherNoCheck(binding.etEmail);
        setTextWatcherNoCheck(binding.etContactAddress);
        //开票信息
        setTextWatcher(binding.etCompanyInvoice);
        setTextWatcher(binding.etTaxNumberInvoice);
        setTextWatcher(binding.tvUnitAddressInvoice);
        setTextWatcher(binding.etUnitDetailAddressInvoice);
        setTextWatcher(binding.etPhoneInvoice);
        setTextWatcher(binding.tvBankInvoice);
        setTextWatcher(binding.etBankAccountInvoice);
        binding.tvUnitAddressInvoice.setOnClickListener(this);
        binding.tvBankInvoice.setOnClickListener(this);

        binding.btSubmit.setOnClickListener(this);
        binding.btBack.setOnClickListener(this);

        // The launching intent must carry extras; the "data" entry inside them may be absent, in
        // which case the form starts empty.
        ChangeInfoVo serializable = (ChangeInfoVo) getIntent().getExtras().getSerializable("data");
        if (serializable != null) {
            fillData(serializable);
        }
    }


    private boolean hasPermission() {
        // Both camera and read-storage permissions are needed before the picture dialog is
        // offered.
        return ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onClick(View v) {
        // Routes every click by view id. The pickers and uploads all go through here.
        int i = v.getId();
        if (i == R.id.iv_back) {
            onBackPressed();
        } else if (i == R.id.tv_office_address) {
            // Hides the keyboard so it does not cover the picker, then marks the office triple as
            // the one to fill.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (areaPicker != null) {
                areaType = AREA_OFFICE;
                areaPicker.setTitleText("办公地址");
                areaPicker.show();
            }
        } else if (i == R.id.iv_credential_copy_back) {
            // imageType must be set before the upload call, because the permission result,
            // createPhotoPath, onActivityResult and getSignUrl all read it later.
            imageType = 0;
            uploadCredentialBack();
        } else if (i == R.id.iv_credential_copy_front) {
            imageType = 1;
            uploadCredentialFront();
        } else if (i == R.id.iv_license_copy) {
            imageType = 2;
            uploadLicense();
        } else if (i == R.id.bt_ver_code) {
            sendSMS();
        } else if (i == R.id.bt_submit) {
            // On the account step the ID and phone formats are checked first. An unchanged phone
            // moves straight to the bank step. A changed one waits for CheckPhoneCode, and
            // DataReturn moves forward when it succeeds.
            if (checkIndex == 0) {
                if (!binding.etCredentialNumber.getText().toString().matches(REGEX_ID_CARD)) {
                    showShortToast("证件号码输入错误");
                    return;
                }
                String s = binding.etPhone.getText().toString();
                if (!s.matches(REGEX_PHONE)) {
                    showShortToast("请输入正确的手机号码格式");
                    return;
                }
                if (s.equals(originalPhone)) {
                    binding.rbBank.setChecked(true);
                    checkParams();
                    //还在旧手机号
                } else {
                    checkPhoneCode();
                }
            } else if (checkIndex == 1) {
                // setChecked fires the radio listener, which sets checkIndex to 2 before
                // checkParams runs, so the new step's fields are the ones tested. The contact
                // fields are refilled from name and phone each time.
                binding.rbContact.setChecked(true);
                setContactPreContent();
                checkParams();
            } else if (checkIndex == 2) {
                // Same ordering for the invoice step; setInvoicePreContent copies the earlier
                // values into the invoice fields.
                binding.rbInvoice.setChecked(true);
                setInvoicePreContent();
                checkParams();
            } else {
                // Only reached from step 3, after checkParams has enabled the button.
                submit();
            }
        } else if (i == R.id.tv_bank_name) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (bankPicker != null) {
                bankPicker.show();
            }

        } else if (i == R.id.tv_bank_address) {
            // Reuses the area picker for the bank address triple.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (areaPicker != null) {
                areaType = AREA_BANK;
                areaPicker.setTitleText("开户银行信息");
                areaPicker.show();
            }
        } else if (i == R.id.tv_unit_address_invoice) {
            // Reuses the area picker for the invoice address triple.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (areaPicker != null) {
                areaType = AREA_INVOICE;
                areaPicker.setTitleText("开户银行");
                areaPicker.show();
            }
        } else if (i == R.id.tv_bank_invoice) {
            // The bank picker writes to the invoice bank field here, because checkIndex is 3 on
            // this step.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (bankPicker != null) {
                bankPicker.show();
            }
        } else if (i == R.id.bt_back) {
            // Closes the activity from the success panel's button.
            finish();
        }
    }

    private void checkPhone() {
        // Sends the phone together with the trader id. The reply is handled in the CheckPhone case
        // of DataReturn.
        String s = binding.etPhone.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", s);
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTraderId());
        sendRequest(RedwineTradeService.getInstance().CheckPhone, params, false, false, false);
    }

    private void sendSMS() {
        // Requests an SMS code for the entered phone. A success reply starts the countdown.
        String s = binding.etPhone.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", s);
        sendRequest(RedwineTradeService.getInstance().SendSms, params, true, false, false);
    }

    private void checkPhoneCode() {
        // Sends phone, code and trader id. Success in DataReturn moves to the bank step and clears
        // the code.
        String s = binding.etPhone.getText().toString();
        String code = binding.etVerCode.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", s);
        params.put("code", code);
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTraderId());
        sendRequest(RedwineTradeService.getInstance().CheckPhoneCode, params, false, false, false);
    }

    private void submit() {
        //提交开户请求
        String userId = UserInfo.getInstance().getRedwineAccount().getAccountName();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // "2" marks an organization applicant.
        map.put("applyCustomerType", "2");//机构
        //必填,其它根据需求
        map.put("customerName", binding.etCompany.getText().toString());
        map.put("companyName", binding.etCompany.getText().toString());
        map.put("legalPersonName", binding.etName.getText().toString());
        map.put("cardType", "2");
        map.put("cardNo", binding.etCredentialNumber.getText().toString());
        map.put("creditIdentifier", binding.etCreditCode.getText().toString());
        // Address parts come from the picker fields, not from the displayed text, and are null if
        // never set.
        map.put("officeProvince", provinceOffice);
        map.put("officeCity", cityOffice);
        map.put("officeCounty", areaOffice);
        map.put("officeAddress", binding.etOfficeDetailAddress.getText().toString());
        map.put("mobile", binding.etPhone.getText().toString());
        map.put("bankName", binding.tvBankName.getText().toString());
        map.put("bankCardNo", binding.etBankAccount.getText().toString());
        map.put("bankProvince", provinceBank);
        map.put("bankCity", cityBank);
        map.put("bankCounty", areaBank);
        map.put("bankSubName", binding.etBankBranch.getText().toString());
        map.put("cardBackImage", CREDENTIAL_BACK_PATH);
        map.put("cardFrontImage", CREDENTIAL_FRONT_PATH);
        map.put("businessLicence", LICENSE_PATH);
        //联系方式
        map.put("linkMan", binding.etContacts.getText().toString());
        map.put("linkPhone", binding.etContactPhone.getText().toString());
        String fax = binding.etFax.getText().toString();
        String postcode = binding.etPostalCode.getText().toString();
        String email = binding.etEmail.getText().toString();
        String address = binding.etContactAddress.getText().toString();
        // Optional contact fields are added only when non-empty, so an empty one is left out of
        // the request instead of being sent blank.
        if (!TextUtils.isEmpty(fax)) {
            map.put("fax", fax);
        }
        if (!TextUtils.isEmpty(postcode)) {
            map.put("postcode", postcode);
        }
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        if (!TextUtils.isEmpty(address)) {
            map.put("address", address);
        }
        //开票信息
        map.put("invoiceHeader", binding.etCompanyInvoice.getText().toString());
        map.put("invoiceTaxNo", binding.etTaxNumberInvoice.getText().toString());
        map.put("invoiceUnitProvince", provinceInvoice);
        map.put("invoiceUnitCity", cityInvoice);
        map.put("invoiceUnitCounty", areaInvoice);
        map.put("invoiceUnitAddress", binding.etUnitDetailAddressInvoice.getText().toString());
        map.put("invoicePhone", binding.etPhoneInvoice.getText().toString());
        map.put("invoiceBankName", binding.tvBankInvoice.getText().toString());
        map.put("invoiceBankNo", binding.etBankAccountInvoice.getText().toString());

        // The reply arrives in the InformationChange case of DataReturn.
        sendRequest(RedwineTradeService.getInstance().InformationChange, map, false);
    }

    @Override
    protected void DataReturn(DTRequest request, Head head, Object data) {
        super.DataReturn(request, head, data);
        // A head code of "0" means success for each API handled below.
        String code = head.getCode();
        // Dispatches on the API name, so each request's reply gets its own handling. Names not
        // listed are ignored.
        switch (request.getApi().getName()) {
            case "InformationChange":
                // On success the steps and the submit button are hidden and the success panel is
                // shown. onBackPressed then closes the activity.
                if (code.equals("0")) {
                    binding.radioGroup.setVisibility(View.GONE);
                    binding.clInvoice.setVisibility(View.GONE);
                    binding.btSubmit.setVisibility(View.GONE);
                    binding.clSuccess.setVisibility(View.VISIBLE);
                }
                break;
            case "CheckPhone":
                if (code.equals("0")) {
                    // The button is enabled only when it shows its idle label. During a countdown
                    // the label holds the seconds left, so a repeated check cannot unlock it
                    // early.
                    if (binding.btVerCode.getText().toString().equals("获取验证码")) {
                        binding.btVerCode.setEnabled(true);
                    }
                    //可以用当前手机号码
                } else {
                    // Shows the server message with a "! " prefix. The phone watcher clears it
                    // once the length is no longer 11.
                    binding.tipWrongPhone.setText("! " + head.getMsg());
                }
                break;
            case "CheckPhoneCode":
                if (code.equals("0")) {
                    // The code is accepted: move to the bank step, recheck for that step, and
                    // empty the code field.
                    binding.rbBank.setChecked(true);
                    checkParams();
                    binding.etVerCode.setText("");
                } else {
                    showShortToast(head.getMsg());
                }
                break;
            case "SendSms":
                if (code.equals("0")) {
                    // The SMS was sent, so the resend countdown starts.
                    startTask();
                } else {
                    showShortToast(head.getMsg());
                }
                break;
        }
    }

    private void checkParams() {
        // The button starts disabled, and each failed check returns early. Only a pass through
        // every check of the current step enables it.
        binding.btSubmit.setEnabled(false);
        if (checkIndex == 0) {
            if (TextUtils.isEmpty(binding.etCompany.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etCreditCode.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etName.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etCredentialNumber.getText().toString())) return;
            // An image needs both its server path and its ready flag. While getSignUrl is
            // uploading the flag is false, so the step stays locked.
            if (TextUtils.isEmpty(CREDENTIAL_BACK_PATH) || !credentialBackEnable) return;
            if (TextUtils.isEmpty(CREDENTIAL_FRONT_PATH) || !credentialFrontEnable) return;
            if (TextUtils.isEmpty(LICENSE_PATH) || !licenseEnable) return;
            if (TextUtils.isEmpty(binding.tvOfficeAddress.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etOfficeDetailAddress.getText().toString())) return;
            String s = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(s)) return;
            // The code is required only when the phone differs from originalPhone.
            if (!s.equals(originalPhone) && TextUtils.isEmpty(binding.etVerCode.getText().toString()))
                return;
            binding.btSubmit.setEnabled(true);
            //释放按钮状态
        } else if (checkIndex == 1) {
            if (TextUtils.isEmpty(binding.tvBankName.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etBankAccount.getText().toString())) return;
            if (TextUtils.isEmpty(binding.tvBankAddress.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etBankBranch.getText().toString())) return;
            binding.btSubmit.setEnabled(true);
            //释放按钮状态
        } else if (checkIndex == 2) {
            // Only contact name and phone are required; fax, postcode, email and address are
            // optional.
            if (TextUtils.isEmpty(binding.etContacts.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etContactPhone.getText().toString())) return;
            binding.btSubmit.setEnabled(true);
            //释放按钮状态
        } else if (checkIndex == 3) {
            // All seven invoice fields are required.
            if (TextUtils.isEmpty(binding.etCompanyInvoice.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etTaxNumberInvoice.getText().toString())) return;
            if (TextUtils.isEmpty(binding.tvUnitAddressInvoice.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etUnitDetailAddressInvoice.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etPhoneInvoice.getText().toString())) return;
            if (TextUtils.isEmpty(binding.tvBankInvoice.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etBankAccountInvoice.getText().toString())) return;
            binding.btSubmit.setEnabled(true);
        }
    }

    private void startTask() {
        // Any running countdown is cancelled first, so only one task updates the button, and the
        // count is reset to 60.
        if (null != timer) {
            if (null != task) {
                task.cancel();
            }
            time = totalTime;
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread once per second. The first run, with no delay,
                    // shows 59. The sixtieth, a second later than the one before, shows 0. The
                    // next finds 0, restores and enables the button, and cancels the task.
                    if (time == 0) {
                        // View changes must run on the UI thread, so each tick posts its update
                        // there.
                        runOnUiThread(() -> {
                            if (!binding.btVerCode.isEnabled()) {
                                binding.btVerCode.setEnabled(true);
                            }
                            binding.btVerCode.setText("获取验证码");
                            // Inside the TimerTask this cancel stops the task itself, not the
                            // shared timer, so later countdowns can still be scheduled.
                            cancel();
                        });
                    } else {
                        time = time - 1;
                        // Keeps the button disabled and shows the seconds left, for example
                        // "59s再次获取" after the first tick.
                        runOnUiThread(() -> {
                            if (binding.btVerCode.isEnabled()) {
                                binding.btVerCode.setEnabled(false);
                            }
                            binding.btVerCode.setText(String.format("%ds再次获取", time));
                        });
                    }
                }
            };
            //使用定时器循环执行任务每秒更新用户界面
            timer.schedule(task, 0, 1000);
        }
    }

    private void setContactPreContent() {
        // Copies legal person name and phone into the contact fields, replacing whatever was there
        // each time the bank step is left.
        binding.etContacts.setText(binding.etName.getText());
        binding.etContactPhone.setText(binding.etPhone.getText());
    }

    private void setInvoicePreContent() {
        // Copies company name and credit code into the invoice header and tax number.
        binding.etCompanyInvoice.setText(binding.etCompany.getText());
        binding.etTaxNumberInvoice.setText(binding.etCreditCode.getText());
        // The office address is copied only while the invoice triple is incomplete, so an invoice
        // address already picked is kept.
        if (TextUtils.isEmpty(provinceInvoice) || TextUtils.isEmpty(cityInvoice) || TextUtils.isEmpty(areaInvoice)) {
            String s = provinceOffice + cityOffice + areaOffice;
            binding.tvUnitAddressInvoice.setText(s);
            provinceInvoice = provinceOffice;
            cityInvoice = cityOffice;
            areaInvoice = areaOffice;
        }
        // Detail address, phone, bank and bank account are copied again on every entry to the
        // invoice step.
        binding.etUnitDetailAddressInvoice.setText(binding.etOfficeDetailAddress.getText());
        binding.etPhoneInvoice.setText(binding.etPhone.getText());
        binding.tvBankInvoice.setText(binding.tvBankName.getText());
        binding.etBankAccountInvoice.setText(binding.etBankAccount.getText());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERM_CAMERA) {
            // An empty result array counts as denied. Otherwise every entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                // Retries the upload chosen before the request. It now passes hasPermission and
                // opens the picture dialog.
                if (imageType == 0) {
                    uploadCredentialBack();
                } else if (imageType == 1) {
                    uploadCredentialFront();
                } else if (imageType == 2) {
                    uploadLicense();
                }
            } else {
                showShortToast("权限不足");
            }
        }
    }

    private void uploadCredentialBack() {
        // With permission, the explanation panel is hidden and the user chooses camera or album.
        // Without it, the panel is shown and the permissions are requested;
        // onRequestPermissionsResult calls this again.
        if (hasPermission()) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            DialogHelp.showPicturePickDialog(this, v -> { //调用相机
                Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // createPhotoPath records the target file under the current imageType, and the
                // camera app writes the photo there through the FileProvider Uri.
                Uri outputUri = FileProvider.getUriForFile(this, getString(R.string.authorities), createPhotoPath());
                intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                startActivityForResult(intentPhoto, REQUEST_CREDENTIAL_BACK);
            }, v -> { //调用相册
                Intent intentAlbum = new Intent(Intent.ACTION_PICK);
                intentAlbum.setType("image/*");
                startActivityForResult(intentAlbum, REQUEST_CREDENTIAL_BACK_ALBUM);
            });
        } else {
            binding.includeRightApply.root.setVisibility(View.VISIBLE);
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
            }, REQ_PERM_CAMERA);
        }
    }


    private void uploadCredentialFront() {
        // Same flow as uploadCredentialBack, with the front request codes.
        if (hasPermission()) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            DialogHelp.showPicturePickDialog(this, v -> { //调用相机
                Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri outputUri = FileProvider.getUriForFile(this, getString(R.string.authorities), createPhotoPath());
                intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                startActivityForResult(intentPhoto, REQUEST_CREDENTIAL_FRONT);
            }, v -> { //调用相册
                Intent intentAlbum = new Intent(Intent.ACTION_PICK);
                intentAlbum.setType("image/*");
                startActivityForResult(intentAlbum, REQUEST_CREDENTIAL_FRONT_ALBUM);
            });
        } else {
            binding.includeRightApply.root.setVisibility(View.VISIBLE);
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
            }, REQ_PERM_CAMERA);
        }
    }

    private void uploadLicense() {
        // Same flow again, with the license request codes.
        if (hasPermission()) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            DialogHelp.showPicturePickDialog(this, v -> { //调用相机
                Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri outputUri = FileProvider.getUriForFile(this, getString(R.string.authorities), createPhotoPath());
                intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                startActivityForResult(intentPhoto, REQUEST_LICENSE);
            }, v -> { //调用相册
                Intent intentAlbum = new Intent(Intent.ACTION_PICK);
                intentAlbum.setType("image/*");
                startActivityForResult(intentAlbum, REQUEST_LICENSE_ALBUM);
            });
        } else {
            binding.includeRightApply.root.setVisibility(View.VISIBLE);
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
            }, REQ_PERM_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers and captures leave all state unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CREDENTIAL_FRONT_ALBUM:
            case REQUEST_CREDENTIAL_BACK_ALBUM:
            case REQUEST_LICENSE_ALBUM: {
                // The album returns a content Uri. PathUtils resolves it to a file path, which is
                // then uploaded.
                String realPathFromUri = PathUtils.getPath(mContext, data.getData());
                getSignUrl(realPathFromUri);
                break;
            }
            case REQUEST_CREDENTIAL_FRONT:
            case REQUEST_CREDENTIAL_BACK:
            case REQUEST_LICENSE: {
                // The camera returns no data, so the file is found through imageType. For example,
                // imageType 1 reads frontLocalPath, which createPhotoPath set before the capture
                // started.
                String s = imageType == 0 ? backLocalPath : imageType == 1 ? frontLocalPath : imageType == 2 ? licenseLocalPath : "";
                getSignUrl(s);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity from the success panel or the first step. From any other step
        // it moves back one step and rechecks the button for that step.
        if (binding.clSuccess.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (checkIndex == 3) {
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

    private File createPhotoPath() {
        // A new file in the public Pictures directory, named with the current time in milliseconds
        // plus ".PNG", so each capture gets a new name.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = timeStamp + ".PNG";
        File file = new File(pictures, imageFileName);
        // The path is stored under the current imageType, so onActivityResult can find the file
        // after the camera returns.
        if (imageType == 0) {
            backLocalPath = file.getAbsolutePath();
        } else if (imageType == 1) {
            frontLocalPath = file.getAbsolutePath();
        } else if (imageType == 2) {
            licenseLocalPath = file.getAbsolutePath();
        }
        return file;
    }

    private void getSignUrl(String pathName) {
        // imageType is copied into a final local, so both callbacks update the image chosen when
        // the upload started, even if another image is tapped before they run.
        final int type = imageType;
        //userId:'123'，userCode:'123',time:1711611700000
        String s = "AES" + "userId='123'" + "&" + "userCode='123'" + "&" + "time=" + 1711611700000L;
        String encrypt = encrypt(s);
        // TreeMap keeps the request keys in alphabetical order.
        Map<String, Object> map = new TreeMap<>();
        map.put("encryptStr", encrypt);
        map.put("fileName", "111.png");
        // Two stages: fetch a signed URL and server file path, then upload the local file to that
        // URL. The image only becomes ready after the second stage succeeds.
        MideMexGo.getSignUrl(map).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                SignUrlVo signUrlVo = response.body();
                // If there is no body, nothing changes and no message is shown.
                if (signUrlVo != null) {
                    String signUrl = signUrlVo.getSignUrl();
                    if (type == 0) {
                        // The server path is stored and the flag cleared before uploading, so
                        // checkParams keeps the account step locked during the upload.
                        credentialBackEnable = false;
                        CREDENTIAL_BACK_PATH = signUrlVo.getFilePath();
                    } else if (type == 1) {
                        credentialFrontEnable = false;
                        CREDENTIAL_FRONT_PATH = signUrlVo.getFilePath();
                    } else if (type == 2) {
                        licenseEnable = false;
                        LICENSE_PATH = signUrlVo.getFilePath();
                    }
                    // The progress bar stays visible until one of the upload callbacks hides it.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    MideMexGo.uploadFile(signUrl, pathName).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // On an unsuccessful response the flag stays false and the path holds
                            // the new server path, so the step stays locked until a later upload
                            // succeeds.
                            if (!response.isSuccessful()) {
                                binding.progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Marks the image ready and displays it from its server path.
                            if (type == 0) {
                                credentialBackEnable = true;
                                ImageLoaderTools.getInstance(mContext).displayImage(CREDENTIAL_BACK_PATH, binding.ivCredentialCopyBack);
                            } else if (type == 1) {
                                credentialFrontEnable = true;
                                ImageLoaderTools.getInstance(mContext).displayImage(CREDENTIAL_FRONT_PATH, binding.ivCredentialCopyFront);
                            } else if (type == 2) {
                                licenseEnable = true;
                                ImageLoaderTools.getInstance(mContext).displayImage(LICENSE_PATH, binding.ivLicenseCopy);
                            }
                            // Rechecks now that the flag is set; this may enable the submit
                            // button.
                            checkParams();
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFailure(Call call, Throwable throwable) {
                            // A failed transport hides the progress bar and shows the error. The
                            // flag stays false.
                            binding.progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SignUrlVo> call, Throwable throwable) {
                // If getting the signed URL fails, only a message is shown; paths and flags are
                // untouched.
                Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Encrypts the UTF-8 bytes of the text with AES in ECB mode with PKCS7 padding and returns the
     * result as Base64 text. Any exception is logged under the tag MMM.
     */
    public String encrypt(String plainText) {
        byte[] encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            // 创建密钥规范
            SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_16B_AES_KEY".getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e("MMM", "加密出现错误,错误信息{" + e.getMessage() + "}");
        }
        return Base64.encodeBase64String(encrypted);
    }

    /**
     * Empty fields show smaller regular text, and filled ones larger bold text. Every change then
     * rechecks the button. Because setText fires the watcher, picker-filled TextViews are
     * rechecked too.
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

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its thread, so no countdown tick runs after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Same styling as setTextWatcher without calling checkParams. It is used for optional fields
     * that never affect the submit button.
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
}
