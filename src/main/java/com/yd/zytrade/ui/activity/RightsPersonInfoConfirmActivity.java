/*
 * Collects delivery details for the rights application named by the applyId extra: the holder's
 * name and ID or credit code from the logged-in account, a phone number, a region from a
 * three-level picker, a street address, and spot or post pickup. Every field watcher and the
 * picker call checkParams, which enables the next button only when all required fields are filled.
 * Submitting sends the details. A "0" reply opens RightsSpotActivity or RightsPostActivity
 * depending on mode, and their RESULT_SUBMIT_OK is passed back to the caller before this screen
 * closes.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsPersonInfoConfirmBinding;
import com.yd.zytrade.domain.common.Area;
import com.yd.zytrade.domain.common.City;
import com.yd.zytrade.domain.common.Province;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.CityDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RightsPersonInfoConfirmActivity extends RedwineBaseActivity implements View.OnClickListener {
    private static final int MODE_SPOT = 1; // 现场提货
    private static final int MODE_POST = 2; // 物流提货

    private static final int REQUEST_SPOT = 256;
    private static final int REQUEST_POST = 257;
    /**
     * Success code returned by either pickup screen and forwarded unchanged to
     * RightsInfoConfirmActivity.
     */
    private static final int RESULT_SUBMIT_OK = 258;

    private ActivityRightsPersonInfoConfirmBinding binding;

    private String applyId;
    private String warehouseId;

    /**
     * Values 1 and 2 decide which identity row is shown, which one checkParams requires, and where
     * papersCode comes from.
     */
    private int customerOpenType; // 客户开户类型
    /**
     * Pickup mode, 1 for spot and 2 for post; it is sent as the request's type field and picks the
     * next screen.
     */
    private int mode;

    /**
     * Names from the last confirmed picker selection; they are null until a region is confirmed
     * and are sent as province, city and county.
     */
    private String province;
    private String city;
    private String area;

    /**
     * The three lists share indices: cities.get(i) holds province i's cities and
     * areas.get(i).get(j) holds the areas of city j in province i, so the picker's three selected
     * indices address all three lists directly.
     */
    private List<Province> provinces; // 一级目录
    private final List<List<City>> cities = new ArrayList<>(); // 二级目录
    private List<List<List<Area>>> areas = new ArrayList<>(); // 三级目录

    /**
     * Built in loadCityData; it stays null when applyId was empty, and then tapping the address
     * row does nothing.
     */
    private OptionsPickerView areaPicker; // 选择城市用的插件
    private final String CN_SPLIT = "、";

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_person_info_confirm);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("个人信息确认");

        binding.ivCustomerService.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // 提取参数
        applyId = getIntent().getExtras().getString("applyId");
        warehouseId = getIntent().getExtras().getString("warehouseId");
        // Spot pickup stays the mode until the post tab is tapped.
        mode = 1; // 默认自提

        // applyId不为空才继续
        if (!TextUtils.isEmpty(applyId)) {
            loadCityData(); // 加载城市列表数据
            RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
            // 权益人：
            binding.tvUserName.setText("" + userVo.getTradeName());
            // 从交易账号返回数据中提取
            customerOpenType = userVo.getCustomerOpenType();
            // Open type 2 shows the credit code in place of the ID card, the same split that
            // checkParams and the request use.
            if (customerOpenType == 2) {
                binding.llIdCard.setVisibility(View.GONE);

                binding.llCreditCode.setVisibility(View.VISIBLE);
                binding.tvCreditCode.setText("" + userVo.getCreditIdentifier());
            } else {
                binding.llIdCard.setVisibility(View.VISIBLE);
                binding.tvIdCard.setText("" + userVo.getIdCardNo());

                binding.llCreditCode.setVisibility(View.GONE);
            }
            //手机号码
            binding.etPhoneNum.setText("" + userVo.getTelephone());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.llAddress.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.tvSpot.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        // Each watcher rechecks the required fields, so the button follows edits made in any of
        // them.
        binding.etPhoneNum.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });

        binding.tvAddress.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // 有内容与无内容时的字体区别
                if (s != null && s.length() > 0) {
                    binding.tvAddress.setTextSize(15f);
                    binding.tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                } else {
                    binding.tvAddress.setTextSize(12f);
                    binding.tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
                }
                checkParams();
            }
        });

        binding.etAddressDetail.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // 有内容与无内容时的字体区别
                if (s != null && s.length() > 0) {
                    binding.etAddressDetail.setTextSize(15f);
                    binding.etAddressDetail.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                } else {
                    binding.etAddressDetail.setTextSize(12f);
                    binding.etAddressDetail.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
                }
                checkParams();
            }
        });

        // 地址尚未选择，默认不可点击；字段或地区变化后由checkParams判断
        binding.btnNext.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int cid = v.getId();
        if (cid == R.id.ll_address) {
            // The soft keyboard is hidden first so the picker does not open under it.
            if (areaPicker != null) {
                // 隐藏软键盘
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(binding.llAddress.getWindowToken(), 0);
                areaPicker.show();
            }
        } else if (cid == R.id.tv_post) { // 物流提货
            binding.llPostSpot.setBackgroundResource(R.drawable.icon_sw_red_white);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvSpot.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));

            // Switching tabs only changes the stored mode and colours; checkParams is not rerun
            // because mode is not a required field.
            mode = 2;
        } else if (cid == R.id.tv_spot) { // 现场提货
            binding.llPostSpot.setBackgroundResource(R.drawable.icon_sw_white_red);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            binding.tvSpot.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            mode = 1;
        } else if (cid == R.id.btn_next) {
            rightsPersonInfoConfirm();
        }
    }

    private void loadCityData() {
        // Data loads once; a repeat call keeps the existing lists and picker.
        if (provinces != null && provinces.size() >= 1) return;
        provinces = CityDataUtils.getCityData(this);
        // 耗时
        provinces.forEach(province -> {
            cities.add(province.getCityList());
            List<List<Area>> areaList = new ArrayList<>();
            areas.add(areaList);
            province.getCityList().forEach(city -> {
                areaList.add(city.getAreaList());
            });
        });
        // 构造picker
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 处理点击后逻辑
                province = provinces.get(options1).getName();
                city = cities.get(options1).get(options2).getName();
                area = areas.get(options1).get(options2).get(options3).getName();
                String text = province + CN_SPLIT + city + CN_SPLIT + area;
                binding.tvAddress.setText(text);

                checkParams();
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("所在地区");
                // 按钮取消与确定
                View btnCancel = v.findViewById(R.id.btnCancel);
                // Cancel only closes the picker and leaves the stored region unchanged.
                btnCancel.setOnClickListener(h -> {
                    areaPicker.dismiss();
                });
                View btnSubmit = v.findViewById(R.id.btnSubmit);
                btnSubmit.setOnClickListener(h -> {
                    // returnData passes the current wheel positions to the select listener above,
                    // which stores the names, and then the picker closes.
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        })
                .setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(true)
                .build();
        // Receives the same lists that onOptionsSelect reads, so the wheel indices match them.
        areaPicker.setPicker(provinces, cities, areas);
    }

    private void checkParams() {
        // The button is disabled first so each early return leaves it off, and it is enabled only
        // after every check passes. Open type 1 requires the ID card, type 2 the credit code, and
        // any other type neither.
        binding.btnNext.setEnabled(false);
        if (TextUtils.isEmpty(binding.tvUserName.getText().toString())) return;
        if (customerOpenType == 1) {
            if (TextUtils.isEmpty(binding.tvIdCard.getText().toString())) return;
        }
        if (customerOpenType == 2) {
            if (TextUtils.isEmpty(binding.tvCreditCode.getText().toString())) return;
        }
        if (TextUtils.isEmpty(binding.etPhoneNum.getText().toString())) return;

        if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) return;
        if (TextUtils.isEmpty(binding.etAddressDetail.getText().toString())) return;

        binding.btnNext.setEnabled(true);
    }

    /**
     * Builds the request. papersType is always "2"; papersCode is the shown ID for open type 1 and
     * otherwise the account's ID card number, even for type 2, where the screen shows the credit
     * code.
     */
    private void rightsPersonInfoConfirm() {
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();

        HashMap params = new HashMap<>();
        params.put("userId", userVo.getTraderId());
        params.put("applyId", applyId);
        params.put("name", binding.tvUserName.getText().toString());
        params.put("phone", binding.etPhoneNum.getText().toString());
        params.put("papersType", "2");
        if (customerOpenType == 1)
            params.put("papersCode", binding.tvIdCard.getText().toString());
        else
            params.put("papersCode", userVo.getIdCardNo());
        params.put("province", province);
        params.put("city", city);
        params.put("county", area);
        params.put("address", binding.etAddressDetail.getText().toString());
        // "1" means spot pickup and "2" post pickup.
        params.put("type", mode + ""); // 1现场提货 2物流提货

        sendRequest(RedwineTradeService.getInstance().RightsPersonInfoConfirm, params, true);
    }

    @Override
    protected void DataReturn(DTRequest dt, String reCode, Object result) {
        super.DataReturn(dt, reCode, result);
        switch (dt.getApi().getName()) {
            case "RightsPersonInfoConfirm":
                // On "0" the next screen gets the same applyId and warehouseId; mode 2 opens the
                // post screen and any other value opens the spot screen. Other codes are left to
                // the base class.
                if (reCode.equals("0")) {
                    Log.e("MMM", "" + result);

                    Bundle bundle = new Bundle();
                    bundle.putString("applyId", applyId); // 权益确认后的流水号。
                    bundle.putString("warehouseId", warehouseId); // 提货仓库ID
                    if (mode == 2) // 物流提货
                        startAnimActivityForResult(RightsPostActivity.class, bundle, REQUEST_POST);
                    else  // 自提
                        startAnimActivityForResult(RightsSpotActivity.class, bundle, REQUEST_SPOT);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success from either pickup screen closes this screen with RESULT_SUBMIT_OK, which
        // RightsInfoConfirmActivity in turn forwards.
        if ((requestCode == REQUEST_SPOT || requestCode == REQUEST_POST) && resultCode == RESULT_SUBMIT_OK) {
            setResult(RESULT_SUBMIT_OK);
            finish();
        }
    }
}
