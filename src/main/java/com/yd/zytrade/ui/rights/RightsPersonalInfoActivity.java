/*
 * Collects a rights applicant's personal and delivery details in a form, submits them, and then
 * hands off to a follow-up screen. init reads applyId and warehouseId from the launching Intent.
 * It fills the name, ID card or credit code, and phone from the cached UserVo, and builds a
 * three-level region picker from CityDataUtils. Every text watcher and the picker's selection call
 * checkParams, which enables the next button only while all required fields hold text. Pressing
 * next posts the form; on a response, the screen chosen by mode is started, and this activity
 * closes with RESULT_SUBMIT_OK once that screen reports it.
 */
package com.yd.zytrade.ui.rights;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.data.Area;
import cn.com.midemex.www.library.data.City;
import cn.com.midemex.www.library.data.Province;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityRightsPersonalInfoBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.CityDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Clicks from the views registered in initListener all arrive in onClick, which dispatches on the
 * view id.
 */
public class RightsPersonalInfoActivity extends BaseActivityX<ActivityRightsPersonalInfoBinding> implements View.OnClickListener {

    private CorePreference preference;
    /**
     * Request codes tell onActivityResult which child screen returned; 258 is used both as the
     * expected child result and as the result passed back to this screen's caller.
     */
    private static final int REQUEST_SPOT = 256;
    private static final int REQUEST_POST = 257;
    private static final int RESULT_SUBMIT_OK = 258;

    /**
     * 1 selects the ID card row and check, 2 the credit code row; it is read once in init and
     * reused by checkParams and the submit.
     */
    private int customerOpenType;
    private String applyId,warehouseId;
    /**
     * Region names are set only by the picker's selection callback, stay null until the user
     * confirms a choice, and are sent as province, city and county.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Holds MODE_SPOT or MODE_POST; it decides the submitted "type" and which screen opens after
     * the response.
     */
    private int mode;
    private static final int MODE_SPOT = 1;
    private static final int MODE_POST = 2;

    private OptionsPickerView areaPicker;
    /**
     * Parallel to provinces: cities.get(p) is the city list of province p, and areas.get(p).get(c)
     * is the area list of city c in that province, matching the three indices the picker reports.
     */
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    private List<Province> provinces;
    /**
     * Separator placed between the three region names in the address label.
     */
    private final String CN_SPLIT = "、";

    @Override
    protected void init() {
        preference = new CorePreference(this);
        // Requires the launching Intent to carry extras; both ids are passed unchanged to the next
        // screen.
        applyId = getIntent().getExtras().getString("applyId");
        warehouseId = getIntent().getExtras().getString("warehouseId");
        mode = MODE_SPOT; //默认选择现场确认

        // With an empty applyId the picker is never built and the fields stay blank, so tapping
        // the address row does nothing.
        if(!TextUtil.isEmpty(applyId)) {
            loadCityData();
            UserVo userVo = preference.getUserInfo();
            binding.tvUserName.setText(
                    TextUtil.get(userVo.getTradeName())
            );

            customerOpenType = userVo.getCustomerOpenType();
            if(customerOpenType == 2) { //企业客户
                binding.llIdCard.setVisibility(View.GONE);
                binding.llCreditCode.setVisibility(View.VISIBLE);
                binding.tvCreditCode.setText(
                        TextUtil.get(userVo.getCreditIdentifier())
                );
            } else { //个人客户
                binding.llIdCard.setVisibility(View.VISIBLE);
                binding.llCreditCode.setVisibility(View.GONE);
                binding.tvIdCard.setText(
                        TextUtil.get(userVo.getIdCardNo())
                );
            }
            binding.etPhoneNum.setText(
                    TextUtil.get(userVo.getTelephone())
            );

        }

        // Listeners are registered whether or not applyId was present.
        initListener();


    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivCustomerService.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher re-runs checkParams so the button state follows every edit.
                checkParams();
            }
        });
        binding.tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Filled text switches to the larger dark style; an empty field falls back to the
                // smaller grey hint style.
                if(s != null && s.length() > 0) {
                    binding.tvAddress.setTextSize(15);
                    binding.tvAddress.setTextColor(
                            ContextCompat.getColor(mContext, R.color.black61)
                    );
                } else {
                    binding.tvAddress.setTextSize(12);
                    binding.tvAddress.setTextColor(
                            ContextCompat.getColor(mContext, R.color.greyC1)
                    );
                }
                checkParams();
            }
        });

        binding.etAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(s != null && s.length() > 0) {
                    binding.etAddressDetail.setTextSize(15);
                    binding.etAddressDetail.setTextColor(
                            ContextCompat.getColor(mContext, R.color.black61)
                    );
                } else {
                    binding.etAddressDetail.setTextSize(12);
                    binding.etAddressDetail.setTextColor(
                            ContextCompat.getColor(mContext, R.color.greyC1)
                    );
                }
                checkParams();
            }
        });

        // Starts disabled; only checkParams turns it back on.
        binding.btnNext.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_customer_service) {
            // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
            // call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + "400-000-0000"));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        } else if(v.getId() == R.id.ll_address) {
            // The keyboard is hidden first so one left open by the phone or detail field does not
            // stay over the picker.
            if(areaPicker != null) {
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                binding.llAddress.getWindowToken(), 0
                        );
                areaPicker.show();
            }
        } else if(v.getId() == R.id.tv_post) { //选择快递到付
            binding.llPostSpot.setBackgroundResource(R.drawable.icon_sw_red_white);
            binding.tvPost.setTextColor(
                    ContextCompat.getColor(mContext, R.color.white)
            );
            binding.tvSpot.setTextColor(
                    ContextCompat.getColor(mContext, R.color.greyC1)
            );
            // Only the styling and mode change here; the mode is read at submit time.
            mode = MODE_POST;
        } else if(v.getId() == R.id.tv_spot) { //选择现场确认
            binding.llPostSpot.setBackgroundResource(R.drawable.icon_sw_white_red);
            binding.tvPost.setTextColor(
                    ContextCompat.getColor(mContext, R.color.greyC1)
            );
            binding.tvSpot.setTextColor(
                    ContextCompat.getColor(mContext, R.color.white)
            );
            mode = MODE_SPOT;
        } else if(v.getId() == R.id.btn_next) {
            rightsPersonalInfoConfirm();
        }
    }


    private void loadCityData() {
        // Guard so a second call does not append every province's lists to cities and areas again.
        if (provinces != null && provinces.size() >= 1) {
            return;
        }
        provinces = CityDataUtils.getCityData(this);

        provinces.forEach(province -> {
            cities.add(province.getCityList());
            // This local list shadows the areas field, so the field is reached through the outer
            // instance.
            List<List<Area>> areas = new ArrayList<>();
            RightsPersonalInfoActivity.this.areas.add(areas);
            province.getCityList().forEach(city -> {
                areas.add(city.getAreaList());
            });
        });

        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices walk the parallel lists; for example, (0, 1, 2) gives
                // provinces[0], cities[0][1] and areas[0][1][2], joined into "province、city、area".
                province = provinces.get(options1).getName();
                city = cities.get(options1).get(options2).getName();
                area = areas.get(options1).get(options2).get(options3).getName();

                String tx = province + CN_SPLIT + city + CN_SPLIT + area;
                binding.tvAddress.setText(tx);
                checkParams();
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("所在地区");
                // Cancel only dismisses, so the previous selection and address text stay as they
                // were.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> {
                    areaPicker.dismiss();
                });
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    // returnData fires onOptionsSelect with the current wheel positions, so the
                    // selection is stored before the picker closes.
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        })
                .setBgColor(0xfffffdfa)
                .setDividerColor(0xffededed)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(10, 5, 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3)
                .isRestoreItem(true)
                .build();


        // The three lists must stay index-aligned, since the picker links the wheels by position.
        areaPicker.setPicker(provinces, cities, areas);
    }

    private void checkParams() {
        // Disabling first means any early return below leaves the button disabled.
        binding.btnNext.setEnabled(false);
        if(TextUtil.isEmpty(binding.tvUserName.getText().toString())) {
            return;
        }

        // A customerOpenType other than 1 or 2 skips the document check altogether.
        if(customerOpenType == 1) {
            if(TextUtil.isEmpty(binding.tvIdCard.getText().toString())) {
                return;
            }
        } else if(customerOpenType == 2) {
            if(TextUtil.isEmpty(binding.tvCreditCode.getText().toString())) {
                return;
            }
        }

        if(TextUtil.isEmpty(binding.etPhoneNum.getText().toString())) {
            return;
        }

        if(TextUtil.isEmpty(binding.tvAddress.getText().toString())) {
            return;
        }

        if(TextUtil.isEmpty(binding.etAddressDetail.getText().toString())) {
            return;
        }
        binding.btnNext.setEnabled(true);
    }

    private void rightsPersonalInfoConfirm() {
        UserVo userVo = preference.getUserInfo();
        Map<String,Object> params = new HashMap<>();
        params.put("applyId",applyId);
        params.put("name",binding.tvUserName.getText().toString());
        params.put("phone",binding.etPhoneNum.getText().toString());
        params.put("papersType","2"); //证件类型
        // Personal customers send the ID card text shown on screen; other types send the ID number
        // from the cached user record.
        if(customerOpenType == 1) {
            params.put("papersCode", binding.tvIdCard.getText().toString());
        } else {
            params.put("papersCode", userVo.getIdCardNo()); //证件号码
        }
        params.put("province",province);
        params.put("city",city);
        params.put("county",area);
        params.put("address",binding.etAddressDetail.getText().toString());
        // Sent as the int 1 for spot or 2 for post.
        params.put("type",mode);

        // The request runs asynchronously; the follow-up screen opens only when ReCallBack
        // delivers a response.
        TradeGo.rightsPersonalInfoConfirm(params).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                Log.e("MMM",""+response.getBody());

                Bundle bundle = new Bundle();
                bundle.putString("applyId",applyId);
                bundle.putString("warehouseId",warehouseId);

                // The chosen mode at submit time decides the screen; both receive the same applyId
                // and warehouseId bundle.
                if(mode == MODE_POST) {
                    startActivityForResult(RightsPostActivity.class,bundle,REQUEST_POST);
                } else {
                    startActivityForResult(RightsSpotActivity.class,bundle,REQUEST_SPOT);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a child's RESULT_SUBMIT_OK is forwarded to the caller, closing this screen too; any
        // other result leaves this form open with its entries intact.
        if(requestCode == REQUEST_SPOT || requestCode == REQUEST_POST) {
            if (resultCode == RESULT_SUBMIT_OK) {
                setResult(RESULT_SUBMIT_OK);
                finish();
            }
        }
    }
}
