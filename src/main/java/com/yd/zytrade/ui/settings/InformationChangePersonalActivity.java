/*
 * Runs a three-step form for changing a personal customer's registration data: identity and phone
 * first, then bank account, then contact details, and finally a success panel. A radio group picks
 * the step. Its listener sets checkIndex and swaps the visible panel, and checkParams re-checks
 * only that step's required fields after every text change, upload or step switch to decide
 * whether submit is enabled. Each credential image goes from MatisseHelper to getSignUrl, which
 * gets a signed upload URL, uploads the file and keeps the server path that submit later sends. A
 * changed phone number must pass an SMS code check before the bank step; resending the code is
 * locked behind a 60-second countdown run by a Timer. Province, city and area lists from assets
 * feed a three-level address picker, and a bank picker and a credential-type picker are built at
 * the same time.
 */
package com.yd.zytrade.ui.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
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
import com.yd.zytrade.databinding.ActivityInformationChangePersonalBinding;
import com.yd.zytrade.dialog.PicturePickDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.CityDataUtils;
import com.zhihu.matisse.custom.MatisseHelper;

import java.security.Key;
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

public class InformationChangePersonalActivity extends BaseActivityX<ActivityInformationChangePersonalBinding> implements View.OnClickListener {

    /**
     * Accepts an 18-character ID number: a six-digit region code starting 1–9, a year beginning
     * 18, 19 or 20, a month 01–12, a day 01–31, three digits, and a final digit or X/x.
     */
    private static final String REGEX_ID_CARD = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])\\d{3}([0-9Xx])$";
    private static final String REGEX_PASSPORT = "^[A-Z0-9<>\\s]{9,14}$";
    private static final int totalTime = 60;
    /**
     * Eleven digits starting with 1 and then 3–9. For example, 13912345678 matches and 12912345678
     * does not.
     */
    private static final String REGEX_PHONE = "^1[3-9]\\d{9}$";
    /**
     * Each image slot (passport, ID back, ID front) has one request code for the camera and
     * another for the album. MatisseHelper gets these codes back through onActivityResult.
     */
    private static final int REQUEST_CREDENTIAL_BACK = 4098;
    private static final int REQUEST_CREDENTIAL_BACK_ALBUM = 4114;
    private static final int REQUEST_CREDENTIAL_FRONT = 4099;
    private static final int REQUEST_CREDENTIAL_FRONT_ALBUM = 4115;
    private static final int REQUEST_PASSPORT = 4097;
    private static final int REQUEST_PASSPORT_ALBUM = 4113;
    /**
     * Current form step: 0 is account and identity, 1 is bank, 2 is contact. It is set only by the
     * radio group listener and read by checkParams, onClick and onBackPressed.
     */
    private int checkIndex;
    /**
     * Seconds left on the SMS resend countdown. It is reset to totalTime by startTask and counted
     * down on the Timer thread.
     */
    private int time = totalTime;
    /**
     * True only once the matching path points at a finished upload or at an image loaded by
     * fillData. getSignUrl clears it while an upload is running, so checkParams keeps submit
     * disabled until that upload succeeds.
     */
    private boolean credentialBackEnable;
    private boolean credentialFrontEnable;
    private boolean passportEnable;
    private String areaBank;
    private String cityBank;
    private String provinceBank;
    private Timer timer;
    private TimerTask task;
    /**
     * These two lists run in parallel with provinces: cities.get(p) holds province p's cities, and
     * areas.get(p).get(c) holds city c's areas. The area picker and its select callback depend on
     * this index alignment.
     */
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    /**
     * Server-side file paths from the signed-URL response, or paths prefilled by fillData. submit
     * sends them as the image fields.
     */
    private String CREDENTIAL_BACK_PATH;
    private String CREDENTIAL_FRONT_PATH;
    private String PASSPORT_PATH;
    private List<Bank> banks;
    private List<Province> provinces;
    private MatisseHelper matisseHelper;
    private OptionsPickerView<String> credentialTypePicker;
    private OptionsPickerView<Bank> bankPicker;
    private OptionsPickerView areaPicker;
    private UserVo userVo;
    /**
     * Which image slot the current pick is for: 0 passport, 1 ID back, 2 ID front. It is set by
     * onClick before uploadPicture, and getSignUrl captures it when the pick finishes.
     */
    private int imageType;
    /**
     * The phone number stored in the user's profile. Entering a different number turns on the SMS
     * code step; keeping this one skips it.
     */
    private String originalPhone;

    @Override
    protected void init() {
        // Turns on hardware acceleration for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        userVo = new CorePreference(this).getUserInfo();
        matisseHelper = new MatisseHelper();
        originalPhone = userVo.getTelephone();
        timer = new Timer();
        // initListener runs before loadAssetsData, so prefilling from the intent happens before
        // the pickers exist. The click handlers therefore null-check each picker before showing
        // it.
        initListener();
        loadAssetsData();
        binding.includeRightApply.tvTitle.setText("相机/相册权限使用说明");
        binding.includeRightApply.tvContent.setText("用于拍照、选取图片上传等场景。图片信息将用于您个人用户的身份审核。");
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        // The listener returns true, so every touch on this view is consumed and never reaches the
        // views beneath it.
        binding.v.setOnTouchListener((view, motionEvent) -> true);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Going back to step 0 does not reset the button label or hide the contact panel.
                // Only the step 1 and step 2 branches set the label.
                if (checkedId == R.id.rb_account) {
                    checkIndex = 0;
                    binding.clAccount.setVisibility(View.VISIBLE);
                    binding.clBank.setVisibility(View.GONE);
                    binding.vDashLine.setBackgroundResource(R.drawable.icon_dash_line_grey);
                } else if (checkedId == R.id.rb_bank) {
                    // Moving to the bank step hides both other panels, so this branch is correct
                    // whether it is entered from step 0 or from step 2.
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

        setTextWatcher(binding.etCustomerName);
        setTextWatcher(binding.tvCredential);
        setTextWatcher(binding.etCredentialNumber);
        // The phone field gets its own watcher instead of setTextWatcher, because at exactly 11
        // characters it also validates the number, asks the server about it, and decides whether
        // the SMS code row is needed.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    binding.etPhone.setTextSize(16);
                    binding.etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                    // The number is only checked at full length. For example, a 10-digit entry
                    // just clears any earlier server error and keeps the code button disabled.
                    if (editable.length() == 11) {
                        if (editable.toString().matches(REGEX_PHONE)) {
                            // If the number equals originalPhone, the code row is hidden and
                            // checkParams does not ask for a code. Any other valid number shows
                            // the row.
                            if (editable.toString().equals(originalPhone)) {
                                binding.tipVerCode.setVisibility(View.GONE);
                                binding.etVerCode.setVisibility(View.GONE);
                                binding.btVerCode.setVisibility(View.GONE);
                            } else {
                                binding.tipVerCode.setVisibility(View.VISIBLE);
                                binding.etVerCode.setVisibility(View.VISIBLE);
                                binding.btVerCode.setVisibility(View.VISIBLE);
                            }
                            // The server check runs even for the unchanged number. Its success
                            // callback is what enables the code button.
                            checkPhone();
                        } else {
                            T.show(mContext, "请输入正确的手机号码格式");
                            binding.btVerCode.setEnabled(false);
                        }
                    } else {
                        if (!TextUtil.isEmpty(binding.tipWrongPhone.getText().toString())) {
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
        // Hides the permission explanation banner, which uploadPicture shows when a permission is
        // missing, once MatisseHelper reports the permission as granted.
        matisseHelper.setGrantedListener(() -> {
            if (binding.includeRightApply.root.getVisibility() == View.VISIBLE) {
                binding.includeRightApply.root.setVisibility(View.GONE);
            }
        });
        // Only the first returned path is uploaded. An empty or null result is ignored, so the
        // slot keeps its previous image and flags.
        matisseHelper.setCallback(paths -> {
            if (paths != null && paths.length > 0) {
                getSignUrl(paths[0]);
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
        setTextWatcherNoCheck(binding.etFax);
        setTextWatcherNoCheck(binding.etPostalCode);
        setTextWatcherNoCheck(binding.etEmail);
        setTextWatcherNoCheck(binding.etContactAddress);
        binding.btSubmit.setOnClickListener(this);
        binding.btBack.setOnClickListener(this);

        // The launching intent is expected to carry extras. A "data" entry of type ChangeInfoVo,
        // when present, prefills every step through fillData.
        ChangeInfoVo changeInfoVo = (ChangeInfoVo) getIntent().getExtras().getSerializable("data");
        if (changeInfoVo != null) {
            fillData(changeInfoVo);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_credential) {
            // Hides the soft keyboard before opening the bottom picker so the picker is not
            // covered. The bank and address branches below do the same.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (credentialTypePicker != null) {
                credentialTypePicker.show();
            }
        } else if (id == R.id.iv_credential_copy) {
            imageType = 0;
            uploadPicture();
        } else if (id == R.id.iv_credential_copy_back) {
            imageType = 1;
            uploadPicture();
        } else if (id == R.id.iv_credential_copy_front) {
            imageType = 2;
            uploadPicture();
        } else if (id == R.id.bt_ver_code) {
            sendSMS();
        } else if (id == R.id.bt_submit) {
            // Step 0 submit checks the ID number format (only when the type is ID card) and the
            // phone format. It then either moves straight to the bank step or, for a changed
            // number, asks the server to confirm the SMS code first.
            if (checkIndex == 0) {
                String number = binding.etCredentialNumber.getText().toString();
                String credentialType = binding.tvCredential.getText().toString();
                if ("身份证".equals(credentialType)) {
                    if (!number.matches(REGEX_ID_CARD)) {
                        T.show(mContext, "证件号码输入错误");
                        return;
                    }
                } else if ("护照".equals(credentialType)) {
                }
                String phone = binding.etPhone.getText().toString();
                if (!phone.matches(REGEX_PHONE)) {
                    T.show(mContext, "请输入正确的手机号码格式");
                    return;
                }
                if (phone.equals(originalPhone)) {
                    // Checking the bank radio button runs the group listener, which sets
                    // checkIndex to 1 before checkParams checks the bank fields.
                    binding.rbBank.setChecked(true);
                    checkParams();
                } else {
                    checkPhoneCode();
                }
            } else if (checkIndex == 1) {
                // The radio change has to come first so that checkIndex is 2 when the prefill and
                // checkParams run. setContactPreContent overwrites any contact name and phone
                // entered earlier with the step 0 values.
                binding.rbContact.setChecked(true);
                setContactPreContent();
                checkParams();
            } else {
                // At step 2 the button sends the whole form, collected from all three steps.
                submit();
            }
        } else if (id == R.id.tv_bank_name) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (bankPicker != null)
                bankPicker.show();
        } else if (id == R.id.tv_bank_address) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (areaPicker != null) {
                // The area picker's custom layout does not set its own title, so it is set here
                // before each show.
                areaPicker.setTitleText("开户银行信息");
                areaPicker.show();
            }
        } else if (id == R.id.bt_back) {
            finish();
        }
    }


    /**
     * Back moves one step backward through the form. It leaves the screen only from step 0 or from
     * the success panel.
     */
    @Override
    public void onBackPressed() {
        if (binding.clSuccess.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are not passed on, so MatisseHelper's callback, and with it
        // getSignUrl, runs only for RESULT_OK.
        if (matisseHelper != null && resultCode == Activity.RESULT_OK) {
            matisseHelper.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops its background thread. Clearing both fields also stops
        // startTask from scheduling onto a cancelled Timer.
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
        // The countdown starts only once the server has accepted the request. On failure the
        // server's message is shown and the button stays as it was.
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
        TradeGo.checkPhone(binding.etPhone.getText().toString())
                .enqueue(new ReCallBack<DTResponse<String>>() {
                    @Override
                    public void response(DTResponse<String> response) {
                        super.response(response);
                        // The button is enabled only if it shows the idle label. During a
                        // countdown the label reads "Ns再次获取", so a phone check cannot re-enable it
                        // early.
                        if (binding.btVerCode.getText().toString().equals("获取验证码")) {
                            binding.btVerCode.setEnabled(true);
                        }
                    }

                    @Override
                    public void failed(DTResponse<String> response) {
                        super.failed(response);
                        // The server's reason is shown in the inline error text. The code button
                        // stays disabled.
                        binding.tipWrongPhone.setText(String.format("! %s", response.getHead().getMsg()));
                    }
                });
    }

    private void checkPhoneCode() {
        TradeGo.checkPhoneCode(binding.etPhone.getText().toString(), binding.etVerCode.getText().toString())
                .enqueue(new ReCallBack<DTResponse<String>>() {
                    @Override
                    public void response(DTResponse<String> response) {
                        super.response(response);
                        // After the code is confirmed, the form moves to the bank step and the
                        // code field is cleared. That clear fires the field's watcher, whose
                        // checkParams now runs against step 1.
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

    /**
     * Builds the request from every step's fields. Fax, postcode, email and address are added only
     * when they are not empty. On success the steps and the button are hidden and the success
     * panel is shown, after which back closes the screen.
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("applyCustomerType", 1);
        map.put("customerName", binding.etCustomerName.getText().toString());
        // Card type code 2 is used when the selected type is the ID card. Any other label,
        // passport included, sends 3.
        map.put("cardType", "身份证".equals(binding.tvCredential.getText().toString()) ? 2 : 3);
        map.put("cardNo", binding.etCredentialNumber.getText().toString());
        map.put("mobile", binding.etPhone.getText().toString());
        // ID cards send the back and front image paths; passports send only the passport image
        // path.
        if ("身份证".equals(binding.tvCredential.getText().toString())) {
            map.put("cardBackImage", CREDENTIAL_BACK_PATH);
            map.put("cardFrontImage", CREDENTIAL_FRONT_PATH);
        } else if ("护照".equals(binding.tvCredential.getText().toString())) {
            map.put("passportImage", PASSPORT_PATH);
        }
        map.put("bankName", binding.tvBankName.getText().toString());
        map.put("bankCardNo", binding.etBankAccount.getText().toString());
        map.put("bankProvince", provinceBank);
        map.put("bankCity", cityBank);
        map.put("bankCounty", areaBank);
        map.put("bankSubName", binding.etBankBranch.getText().toString());
        map.put("linkMan", binding.etContacts.getText().toString());
        map.put("linkPhone", binding.etContactPhone.getText().toString());
        String fax = binding.etFax.getText().toString();
        String postcode = binding.etPostalCode.getText().toString();
        String email = binding.etEmail.getText().toString();
        String address = binding.etContactAddress.getText().toString();
        if (!TextUtil.isEmpty(fax)) {
            map.put("fax", fax);
        }
        if (!TextUtil.isEmpty(postcode)) {
            map.put("postcode", postcode);
        }
        if (!TextUtil.isEmpty(email)) {
            map.put("email", email);
        }
        if (!TextUtil.isEmpty(address)) {
            map.put("address", address);
        }
        TradeGo.informationChange(map).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                binding.radioGroup.setVisibility(View.GONE);
                binding.clContact.setVisibility(View.GONE);
                binding.btSubmit.setVisibility(View.GONE);
                binding.clSuccess.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Restarts the resend countdown, first cancelling any running task. The task runs at once and
     * then every second on the Timer thread, lowering time and posting button updates to the UI
     * thread. Starting from 60, the first run shows "59s再次获取", the 60th shows "0s再次获取", and the
     * 61st, about a minute in, restores the label and enables the button.
     */
    private void startTask() {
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
                            // This lambda sits inside the TimerTask, so cancel() stops the task
                            // itself, not the Timer. The Timer stays usable for the next
                            // startTask.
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
            // Does nothing if onDestroy has already cleared timer, because of the null check
            // above.
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * Offers a camera or album choice for the slot in imageType and maps the slot to its request
     * code. When a permission is missing, an explanation banner is shown first, and the helper
     * call still goes ahead.
     */
    private void uploadPicture() {
        PicturePickDialog dialog = new PicturePickDialog();
        dialog.setListener(new PicturePickDialog.Listener() {
            @Override
            public void onPhoto() {
                if (!hasPhotoPermission()) {
                    binding.includeRightApply.tvTitle.setText("相机/存储空间权限说明");
                    binding.includeRightApply.tvContent.setText("用于在上传图片的场景中读取和写入相册和文件内容。图片信息将用于您个人用户的身份审核。");
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
                int requestCode = 0;
                if (imageType == 0) {
                    requestCode = REQUEST_PASSPORT;
                } else if (imageType == 1) {
                    requestCode = REQUEST_CREDENTIAL_BACK;
                } else {
                    requestCode = REQUEST_CREDENTIAL_FRONT;
                }
                matisseHelper.takePhoto(InformationChangePersonalActivity.this, requestCode);
            }

            @Override
            public void onAlbum() {
                if (!hasAlbumPermission()) {
                    binding.includeRightApply.tvTitle.setText("存储空间权限说明");
                    binding.includeRightApply.tvContent.setText("用于在上传图片的场景中读取相册内容。图片信息将用于您个人用户的身份审核。");
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
                int requestCode = 0;
                if (imageType == 0) {
                    requestCode = REQUEST_PASSPORT_ALBUM;
                } else if (imageType == 1) {
                    requestCode = REQUEST_CREDENTIAL_BACK_ALBUM;
                } else {
                    requestCode = REQUEST_CREDENTIAL_FRONT_ALBUM;
                }
                matisseHelper.selectAlbum(InformationChangePersonalActivity.this, requestCode);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * From API 33 (TIRAMISU) on, image access is checked with READ_MEDIA_IMAGES. Older versions
     * check WRITE_EXTERNAL_STORAGE. The camera permission is needed on every version.
     */
    private boolean hasPhotoPermission() {
        boolean cameraPermit;
        boolean storagePermit;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cameraPermit = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            storagePermit = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            cameraPermit = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            storagePermit = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return cameraPermit && storagePermit;
    }

    private boolean hasAlbumPermission() {
        boolean storagePermit;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermit = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            storagePermit = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return storagePermit;
    }

    /**
     * Prefills every step from a saved change record. Any image that is already on record counts
     * as uploaded, so a complete record can be submitted without new uploads. Each setText fires
     * that field's watcher, and the phone watcher may call the server's phone check for a valid
     * 11-digit number.
     */
    private void fillData(ChangeInfoVo changeInfoVo) {
        String customerName = changeInfoVo.getCustomerName();
        // If the record has no customer name, the trade name from the stored user profile is used.
        binding.etCustomerName.setText(TextUtil.isEmpty(customerName) ? userVo.getTradeName() : customerName);
        int cardType = changeInfoVo.getCardType();
        // Type 2 selects the ID card layout with back and front image slots; type 3 selects the
        // single passport slot. Any other value leaves the credential field as it is.
        if (cardType == 2) {
            binding.tvCredential.setText("身份证");
            binding.tipCredentialNumber.setText(R.string.ID_card_number);
            binding.tipCredentialCopy.setText("身份证复印件");
            binding.ivCredentialCopy.setVisibility(View.GONE);
            binding.ivCredentialCopyBack.setVisibility(View.VISIBLE);
            binding.ivCredentialCopyFront.setVisibility(View.VISIBLE);
            String cardBackImage = changeInfoVo.getCardBackImage();
            if (!TextUtil.isEmpty(cardBackImage)) {
                CREDENTIAL_BACK_PATH = cardBackImage;
                credentialBackEnable = true;
                AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopyBack, cardBackImage);
            }
            String cardFrontImage = changeInfoVo.getCardFrontImage();
            if (!TextUtil.isEmpty(cardFrontImage)) {
                CREDENTIAL_FRONT_PATH = cardFrontImage;
                credentialFrontEnable = true;
                AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopyFront, cardFrontImage);
            }
        } else if (cardType == 3) {
            binding.tvCredential.setText("护照");
            binding.tipCredentialNumber.setText(R.string.passport_number);
            binding.tipCredentialCopy.setText("护照复印件");
            String passportImage = changeInfoVo.getPassportImage();
            binding.ivCredentialCopy.setVisibility(View.VISIBLE);
            binding.ivCredentialCopyBack.setVisibility(View.GONE);
            binding.ivCredentialCopyFront.setVisibility(View.GONE);
            if (!TextUtil.isEmpty(passportImage)) {
                PASSPORT_PATH = passportImage;
                passportEnable = true;
                AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopy, passportImage);
            }
        }
        String cardNo = changeInfoVo.getCardNo();
        binding.etCredentialNumber.setText(TextUtil.isEmpty(cardNo) ? "" : cardNo);
        String mobile = changeInfoVo.getMobile();
        binding.etPhone.setText(TextUtil.isEmpty(mobile) ? "" : mobile);
        String bankName = changeInfoVo.getBankName();
        binding.tvBankName.setText(TextUtil.isEmpty(bankName) ? "" : bankName);
        String bankCardNo = changeInfoVo.getBankCardNo();
        binding.etBankAccount.setText(TextUtil.isEmpty(bankCardNo) ? "" : bankCardNo);
        provinceBank = changeInfoVo.getBankProvince();
        cityBank = changeInfoVo.getBankCity();
        areaBank = changeInfoVo.getBankCounty();
        // The address text is shown only when province, city and county are all present. Otherwise
        // it is blanked, which keeps step 1 incomplete, even though the partial values still go
        // into submit.
        if (!TextUtil.isEmpty(provinceBank) && !TextUtil.isEmpty(cityBank) && !TextUtil.isEmpty(areaBank)) {
            binding.tvBankAddress.setText(String.format("%s%s%s", provinceBank, cityBank, areaBank));
        } else {
            binding.tvBankAddress.setText("");
        }
        String bankSubName = changeInfoVo.getBankSubName();
        binding.etBankBranch.setText(TextUtil.isEmpty(bankSubName) ? "" : bankSubName);
        String linkMan = changeInfoVo.getLinkMan();
        binding.etContacts.setText(TextUtil.isEmpty(linkMan) ? "" : linkMan);
        String linkPhone = changeInfoVo.getLinkPhone();
        binding.etContactPhone.setText(TextUtil.isEmpty(linkPhone) ? "" : linkPhone);
        String fax = changeInfoVo.getFax();
        binding.etFax.setText(TextUtil.isEmpty(fax) ? "" : fax);
        String postcode = changeInfoVo.getPostcode();
        binding.etPostalCode.setText(TextUtil.isEmpty(postcode) ? "" : postcode);
        String email = changeInfoVo.getEmail();
        binding.etEmail.setText(TextUtil.isEmpty(email) ? "" : email);
        String address = changeInfoVo.getAddress();
        binding.etContactAddress.setText(TextUtil.isEmpty(address) ? "" : address);
        // Run once more at the end so that submit reflects the image flags set above, since those
        // flags do not trigger a text watcher.
        checkParams();
    }

    /**
     * 加载地区数据
     */
    private void loadAssetsData() {
        // Loads the banks and the province tree synchronously on the calling thread.
        // initPickerView must run after this, because the pickers are built from these lists.
        banks = AssetsUtil.getBanks(this);
        provinces = CityDataUtils.getCityData(this);
        provinces.forEach(province -> {
            List<City> cityList = province.getCityList();
            cities.add(cityList);
            // Each province's area lists are added in the same order as its cities, so area
            // indices follow city indices.
            List<List<Area>> areaList = new ArrayList<>();
            areas.add(areaList);
            cityList.forEach(city -> areaList.add(city.getAreaList()));
        });
        initPickerView();
    }

    private void initPickerView() {
        List<String> types = new ArrayList<>();
        types.add("身份证");
        types.add("护照");
        (credentialTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String credentialName = types.get(options1);
                if ("身份证".equals(credentialName)) {
                    binding.tipCredentialNumber.setText(R.string.ID_card_number);
                    binding.tipCredentialCopy.setText("身份证复印件");
                    binding.ivCredentialCopy.setVisibility(View.GONE);
                    binding.ivCredentialCopyBack.setVisibility(View.VISIBLE);
                    binding.ivCredentialCopyFront.setVisibility(View.VISIBLE);
                } else if ("护照".equals(credentialName)) {
                    binding.tipCredentialNumber.setText(R.string.passport_number);
                    binding.tipCredentialCopy.setText("护照复印件");
                    binding.ivCredentialCopy.setVisibility(View.VISIBLE);
                    binding.ivCredentialCopyBack.setVisibility(View.GONE);
                    binding.ivCredentialCopyFront.setVisibility(View.GONE);
                }
                binding.tvCredential.setText(credentialName);
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("证件类型");
                // The pickers use a custom layout, so cancel and confirm are wired here.
                // returnData sends the current wheel position to the select listener before the
                // picker is dismissed.
                v.findViewById(R.id.btnCancel).setOnClickListener(view -> credentialTypePicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                    credentialTypePicker.returnData();
                    credentialTypePicker.dismiss();
                });
            }
        })
                .setBgColor(-518)
                .setDividerColor(-1184275)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(true)
                .build()).setPicker(types);

        (bankPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes straight into banks, the same list passed to setPicker.
                Bank bank = banks.get(options1);
                binding.tvBankName.setText(bank.getText());
            }
        })
                .setLayoutRes(R.layout.picker_custom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("开户银行");
                        v.findViewById(R.id.btnCancel).setOnClickListener(view -> bankPicker.dismiss());
                        v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                            bankPicker.returnData();
                            bankPicker.dismiss();
                        });
                    }
                })
                .setBgColor(-518)
                .setDividerColor(-1184275)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(true)
                .build()).setPicker(banks);

        (areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            // Stores the three name parts separately for submit and shows them joined. For
            // example, province P, city C and area A are shown as "PCA".
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinces.get(options1).getName();
                // options2 and options3 are only valid inside the chosen province and city, which
                // is why the lookups go through the parallel cities and areas lists.
                String city = cities.get(options1).get(options2).getName();
                String area = areas.get(options1).get(options2).get(options3).getName();
                String address = province + city + area;
                binding.tvBankAddress.setText(address);
                provinceBank = province;
                cityBank = city;
                areaBank = area;
            }
        })
                .setLayoutRes(R.layout.picker_custom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.btnCancel).setOnClickListener(view -> areaPicker.dismiss());
                        v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                            areaPicker.returnData();
                            areaPicker.dismiss();
                        });
                    }
                })
                .setBgColor(-518)
                .setDividerColor(-1184275)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(10, 5, 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(true)
                .build()).setPicker(provinces, cities, areas);

    }

    /**
     * Styles a required field: 16sp bold when it has text, 12sp normal when it is empty. It then
     * re-checks whether submit can be enabled.
     */
    private void setTextWatcher(TextView editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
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
     * Same styling for optional fields, without a checkParams call, because these fields never
     * affect whether submit is enabled.
     */
    private void setTextWatcherNoCheck(TextView editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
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
     * Disables submit first, then enables it only if every required field of the current step
     * passes. Any early return leaves it disabled.
     */
    private void checkParams() {
        binding.btSubmit.setEnabled(false);
        if (checkIndex == 0) {
            if (TextUtil.isEmpty(binding.etCustomerName.getText().toString())) {
                return;
            }
            String credentialType = binding.tvCredential.getText().toString();
            if (TextUtil.isEmpty(credentialType)) {
                return;
            }
            if (TextUtil.isEmpty(binding.etCredentialNumber.getText().toString())) {
                return;
            }
            String phone = binding.etPhone.getText().toString();
            if (TextUtil.isEmpty(phone)) {
                return;
            }
            // A verification code is required only when the phone differs from originalPhone. Here
            // the field just has to be non-empty; the server checks the code on submit.
            if (!phone.equals(originalPhone)) {
                if (TextUtil.isEmpty(binding.etVerCode.getText().toString())) {
                    return;
                }
            }

            // For ID cards, both images need a path and a finished upload. For passports only the
            // passport image is needed. Any other type label skips the image check.
            if ("身份证".equals(credentialType)) {
                if (TextUtil.isEmpty(CREDENTIAL_BACK_PATH) || !credentialBackEnable) {
                    return;
                }
                if (TextUtil.isEmpty(CREDENTIAL_FRONT_PATH) || !credentialFrontEnable) {
                    return;
                }
            } else if ("护照".equals(credentialType)) {
                if (TextUtil.isEmpty(PASSPORT_PATH) || !passportEnable) {
                    return;
                }
            }
            binding.btSubmit.setEnabled(true);
        } else if (checkIndex == 1) {
            if (TextUtil.isEmpty(binding.tvBankName.getText().toString())) {
                return;
            }
            if (TextUtil.isEmpty(binding.etBankAccount.getText().toString())) {
                return;
            }
            if (TextUtil.isEmpty(binding.tvBankAddress.getText().toString())) {
                return;
            }
            if (TextUtil.isEmpty(binding.etBankBranch.getText().toString())) {
                return;
            }
            binding.btSubmit.setEnabled(true);
        } else if (checkIndex == 2) {
            if (TextUtil.isEmpty(binding.etContacts.getText().toString())) {
                return;
            }
            if (TextUtil.isEmpty(binding.etContactPhone.getText().toString())) {
                return;
            }
            binding.btSubmit.setEnabled(true);
        }
    }

    private void setContactPreContent() {
        // Copies step 0's name and phone as the default contact. This fires both fields' watchers.
        binding.etContacts.setText(binding.etCustomerName.getText());
        binding.etContactPhone.setText(binding.etPhone.getText());
    }

    private void getSignUrl(String filePath) {
        // The slot is captured now so that a later tap, which changes imageType, cannot send this
        // upload's result to another slot.
        final int type = imageType;
        String tpl = "AESuserId='123'&userCode='123'&time=1711611700000";
        String s = encrypt(tpl);
        Map<String, Object> params = new TreeMap<>();
        params.put("encryptStr", s);
        params.put("fileName", "111.png");
        // A first request gets the signed URL and the server file path. A second request uploads
        // the local file to that URL.
        MideMexGo.getSignUrl(params).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                SignUrlVo signUrlVo = response.body();
                if (signUrlVo != null) {
                    String signUrl = signUrlVo.getSignUrl();
                    // The path is stored and the slot is marked as not ready before the upload
                    // starts. A failed upload therefore leaves submit disabled for this slot until
                    // a later upload succeeds.
                    if (type == 0) {
                        passportEnable = false;
                        PASSPORT_PATH = signUrlVo.getFilePath();
                    } else if (type == 1) {
                        credentialBackEnable = false;
                        CREDENTIAL_BACK_PATH = signUrlVo.getFilePath();
                    } else if (type == 2) {
                        credentialFrontEnable = false;
                        CREDENTIAL_FRONT_PATH = signUrlVo.getFilePath();
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                    MideMexGo.uploadFile(signUrl, filePath).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable e) {
                            binding.progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            // On an unsuccessful status the new path stays in place with its flag
                            // cleared, and the spinner is hidden.
                            if (!response.isSuccessful()) {
                                binding.progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Only a successful upload marks the slot ready and shows the image.
                            // It then re-checks submit, because a text watcher cannot see this
                            // change.
                            if (type == 0) {
                                passportEnable = true;
                                AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopy, PASSPORT_PATH);
                            } else if (type == 1) {
                                credentialBackEnable = true;
                                AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopyBack, CREDENTIAL_BACK_PATH);
                            } else if (type == 2) {
                                credentialFrontEnable = true;
                                AliOSSManager.getInstance().display(mContext, binding.ivCredentialCopyFront, CREDENTIAL_FRONT_PATH);

                            }
                            checkParams();
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }

            // When the signed-URL request fails, only the error message is shown. The slot's path
            // and flags stay as they were.
            @Override
            public void onFailure(Call<SignUrlVo> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Encrypts the UTF-8 bytes of input with AES in ECB mode with PKCS7 padding, using a key built
     * from a fixed string, and returns the result as Base64 text. Any exception during encryption
     * is logged with the input text and the error message.
     */
    public String encrypt(String input) {
        byte[] encrypted = null;
        try {
            Cipher cipher = null;
            cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            Key key = new SecretKeySpec("REPLACE_WITH_KEY".getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encrypted = cipher.doFinal(input.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e("MMM", "加密出现错误,加密文本为{" + input + "},错误信息{" + e.getMessage() + "}");
        }
        return android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT);
    }

}
