/*
 * Collects the return-delivery details for a rights application and submits them. An asynchronous
 * site query fills the receiver block and the self-pickup address, and another activity can switch
 * which site is used. The user picks an express company and enters a tracking number, then chooses
 * either post, which needs a province/city/area from a picker plus a street address, or self
 * pickup, which reuses the selected site's address. Every input change runs checkParams to enable
 * or disable the submit button. Submission goes through a confirmation dialog, then builds a
 * parameter map from the shared fields and sends it.
 */
package com.yd.zytrade.ui.rights;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.yd.zytrade.data.DeliverySiteVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityRightsPostInfoBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.PostInfoConfirmDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.CityDataUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds the screen state in fields that the network callback, the pickers, the click handler and
 * onActivityResult all read and write, so their order of arrival decides what gets submitted.
 */
public class RightsPostInfoActivity extends BaseActivityX<ActivityRightsPostInfoBinding> implements View.OnClickListener {
    /**
     * Either TAKE_TYPE_POST or TAKE_TYPE_SELF; it picks the validation rules in checkParams and
     * the address fields sent in rightsApplySubmit.
     */
    private int takeType;
    /**
     * Replaced wholesale by the query response, which may set it to null; the index in siteIndex
     * refers into this list.
     */
    private List<DeliverySiteVo> sites = new ArrayList<>();//地址
    private String warehouseId;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // Starts in post mode, so until the user switches, submit needs an area and a street
        // address as well as a tracking number.
        takeType = TAKE_TYPE_POST;
        applyId = getIntent().getExtras().getString("applyId");
        warehouseId = getIntent().getExtras().getString("warehouseId");//仓库id
        // The three paths are not read here; they are passed unchanged into the submit map, with
        // applyFormPath sent under the key applyFilePath.
        contractPath = getIntent().getExtras().getString("contractPath");
        idCardPath = getIntent().getExtras().getString("idCardPath");
        applyFormPath = getIntent().getExtras().getString("applyFormPath");

        // The query only enqueues a request, so the receiver text, siteId and the self address
        // stay unset until its callback runs.
        queryDeliverySite();
        initExpressCompany();
        loadCityData();
        initListener();
    }

    /**
     * These values go to the server as strings, so post is sent as "2" and self pickup as "1".
     */
    private final int TAKE_TYPE_POST = 2;
    private final int TAKE_TYPE_SELF = 1;
    private String contractPath;
    private String idCardPath;
    private String applyFormPath;
    private String applyId;

    private void initListener() {
        binding.clReceiver.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvExpressCompany.setOnClickListener(this);
        binding.ivExpressCompany.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.tvSelf.setOnClickListener(this);
        binding.tvPostArea.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        // The tracking number is required in both modes, so every edit re-runs the submit check.
        binding.etExpressNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });
        // The area text changes only through the area picker, and this styling is never reverted
        // because the picker cannot clear it.
        binding.tvPostArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.tvPostArea.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                    binding.tvPostArea.setTextSize(15);
                }
            }
        });
        binding.etPostAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is larger once an address is typed and drops back to 13 when the field
                // is emptied.
                if (s != null && s.length() > 0) {
                    binding.etPostAddress.setTextSize(15);
                } else {
                    binding.etPostAddress.setTextSize(13);
                }
                checkParams();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_receiver) {
            // Hands the whole site list and the current index to the picker screen; the chosen
            // index comes back through onActivityResult with REQUEST_ADDRESS.
            Bundle bundle = new Bundle();
            bundle.putSerializable("sites", (Serializable) sites);
            bundle.putInt("siteIndex", siteIndex);
            startActivityForResult(RightsAddressPickerActivity.class, bundle, REQUEST_ADDRESS);

        } else if (id == R.id.tv_copy) {//一键复制
            copyToClipboard();

        } else if (id == R.id.tv_express_company || id == R.id.iv_express_company) {//快递公司
            // The pickers are built in init, so the null checks only matter if a click arrives
            // before that.
            if (companyPicker != null) {
                companyPicker.show();
            }

        } else if (id == R.id.tv_post_area) {//选择城市
            if (areaPicker != null) {
                // Hides the keyboard, which may be open for the address field, before the area
                // picker shows.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.tvPostArea.getWindowToken(), 0);
                areaPicker.show();
            }

        } else if (id == R.id.tv_post) {
            // Switching mode swaps the toggle background and text colours and the visible panel,
            // then re-checks because each mode requires different inputs.
            takeType = TAKE_TYPE_POST;
            binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_red_white);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            binding.llPost.setVisibility(View.VISIBLE);
            binding.rlSelf.setVisibility(View.GONE);
            checkParams();

        } else if (id == R.id.tv_self) {
            takeType = TAKE_TYPE_SELF;
            binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_white_red);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.llPost.setVisibility(View.GONE);
            binding.rlSelf.setVisibility(View.VISIBLE);
            checkParams();

        } else if (id == R.id.btn_submit) {
            // The button only opens the confirmation dialog; the request is sent when the dialog
            // calls back into rightsApplySubmit.
            PostInfoConfirmDialog postInfoConfirmDialog = new PostInfoConfirmDialog();
            postInfoConfirmDialog.setListener(this::rightsApplySubmit);
            postInfoConfirmDialog.show(getSupportFragmentManager());
        }
    }

    private void queryDeliverySite() {
        Map<String, Object> params = new HashMap<>();
        params.put("warehouseId", warehouseId);
        params.put("type", "2");
        TradeGo.queryDeliverySite(params).enqueue(new ReCallBack<DTResponse<List<DeliverySiteVo>>>() {
            @Override
            public void response(DTResponse<List<DeliverySiteVo>> response) {
                super.response(response);
                // The first site becomes the default. receiverInfo is province, city, county and
                // address joined, a newline, then contact and phone separated by four spaces.
                sites = response.getBody();
                if (sites != null && sites.size() > 0) {
                    siteIndex = 0;
                    DeliverySiteVo site = sites.get(siteIndex);
                    siteId = site.getSiteId();
                    receiverInfo = site.getProvince() + site.getCity() + site.getCounty() + site.getAddress() + "\n" + site.getContacts() + "    " + site.getPhone();
                    binding.tvReceiver.setText(receiverInfo);

                    // The self-pickup address is taken from the same site, so both modes point at
                    // whichever site is selected.
                    selfProvince = site.getProvince();
                    selfCity = site.getCity();
                    selfArea = site.getCounty();
                    selfAddress = site.getAddress();
                    binding.tvSelfAddress.setText(selfProvince + selfCity + selfArea + selfAddress);
                }
            }
        });
    }

    private void rightsApplySubmit() {
        // 物流单号不能含有汉字
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        String expressNo = binding.etExpressNumber.getText().toString();
        // find() rejects the number if any single character falls in the range, so "SF123" passes
        // and "SF单123" shows the toast and stops.
        if (p.matcher(expressNo).find()) {
            Toast.makeText(mContext, "请检查物流单号", Toast.LENGTH_SHORT).show();
            return;
        }
        // User details are read at submit time and used only as the contact name and phone in post
        // mode.
        CorePreference corePreference = new CorePreference(this);
        UserVo userInfo = corePreference.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        params.put("siteId", siteId);
        params.put("contractPath", contractPath);
        params.put("idCardPath", idCardPath);
        params.put("applyFilePath", applyFormPath);
        // The company is never null here because initExpressCompany preselects the first entry.
        params.put("express", company);
        params.put("expressNo", expressNo);
        params.put("takeType", takeType + "");
        // Post mode sends the picker's province, city and area; checkParams only enables submit
        // once the area text is set, which only the picker does. Self mode sends the site's
        // address and no contact or phone.
        if (takeType == TAKE_TYPE_POST) {
            params.put("takeProvince", province);
            params.put("takeCity", city);
            params.put("takeCounty", area);
            params.put("takeAddress", binding.etPostAddress.getText().toString());
            params.put("takeContacts", userInfo.getTradeName());
            params.put("takePhone", userInfo.getTelephone());
        } else {
            params.put("takeProvince", selfProvince);
            params.put("takeCity", selfCity);
            params.put("takeCounty", selfArea);
            params.put("takeAddress", selfAddress);
        }
        Log.e("MMM", params + "");
        TradeGo.rightsApplySubmit(params).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                // The dialog is built after the base callback handles the response; confirming
                // opens the progress screen.
                ClassicConfirmDialog confirmDialog = new ClassicConfirmDialog("办理进度可前往\n【我的-客户权益-权益承兑进度查询】查看", R.string.sure);
                confirmDialog.setContentBold(true);
                confirmDialog.setListener(new ClassicConfirmDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(mContext, RightsApplyProgressActivity.class));
                        // The result is set before finish() so that the activity that started this
                        // screen receives RESULT_SUBMIT_OK.
                        setResult(RESULT_SUBMIT_OK);
                        finish();
                    }
                });
                confirmDialog.show(getSupportFragmentManager());
            }
        });

    }

    private void initExpressCompany() {
        companies.add("邮政");
        companies.add("顺丰");
        companies.add("EMS");
        companies.add("申通");
        companies.add("中通");
        companies.add("圆通");
        companies.add("德邦");
        companies.add("韵达");
        companies.add("百世");
        companies.add("优速");

        // A single-level picker: options1 indexes companies, and options2 and options3 are
        // ignored.
        companyPicker = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            company = companies.get(options1);
            binding.tvExpressCompany.setText(TextUtil.isEmpty(company) ? "" : company);
        }).setLayoutRes(R.layout.picker_custom, view -> {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText("快递公司");
            View btnCancel = view.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(v -> companyPicker.dismiss());
            View btnSubmit = view.findViewById(R.id.btnSubmit);
            btnSubmit.setOnClickListener(v -> {
                companyPicker.returnData();
                companyPicker.dismiss();
            });
        }).setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3.0F)
                .isRestoreItem(true)
                .build();
        companyPicker.setPicker(companies);
        // Selecting index 0 here matches setSelectOptions(0), so the label and the wheel agree
        // before any choice is made.
        company = companies.get(0);
        binding.tvExpressCompany.setText(company);
    }

    // 省市区选项
    private List<Province> provinces;
    /**
     * cities[p] and areas[p][c] are built in step with provinces, so the picker's three indices
     * address the same entries in each list.
     */
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();

    private void loadCityData() {
        // The data is built only once; a later call finds provinces already filled and does
        // nothing.
        if (provinces == null || provinces.size() < 1) {
            provinces = CityDataUtils.getCityData(this);
            provinces.forEach(province -> {
                // 市
                cities.add(province.getCityList());
                List<List<Area>> area = new ArrayList<>();
                areas.add(area);
                // For example, a province with three cities adds one list of three cities to
                // cities and three area lists to areas at the same position.
                province.getCityList().forEach(city -> area.add(city.getAreaList()));
            });
            // Reads the names at the three chosen indices into the shared province, city and area
            // fields that post-mode submission sends.
            areaPicker = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                province = provinces.get(options1).getName();
                city = cities.get(options1).get(options2).getName();
                area = areas.get(options1).get(options2).get(options3).getName();
                String areaTxt = province + city + area;
                binding.tvPostArea.setText(areaTxt);
                // The area text watcher does not re-validate, so the check is run here after the
                // area is set.
                checkParams();
            }).setLayoutRes(R.layout.picker_custom, view -> {
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText("所在地区");
                View btnCancel = view.findViewById(R.id.btnCancel);
                btnCancel.setOnClickListener(v -> areaPicker.dismiss());
                View btnSubmit = view.findViewById(R.id.btnSubmit);
                btnSubmit.setOnClickListener(v -> {
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }).setBgColor(0xFFFFFDFA)
                    .setDividerColor(0xFFEDEDED)
                    .setContentTextSize(14)
                    .isCenterLabel(false)
                    .setSelectOptions(10, 5, 1)
                    .setOutSideCancelable(false)
                    .isDialog(false)
                    .setLineSpacingMultiplier(3.0F)
                    .isRestoreItem(true)
                    .build();
            areaPicker.setPicker(provinces, cities, areas);
        }
    }

    private void checkParams() {
        // Disabled first and re-enabled only when every check passes. Self mode needs just a
        // tracking number; post mode also needs the area text and a street address.
        binding.btnSubmit.setEnabled(false);
        if (TextUtil.isEmpty(binding.etExpressNumber.getText().toString())) {
            return;
        }
        if (takeType == TAKE_TYPE_SELF) {
            binding.btnSubmit.setEnabled(true);
            return;
        }
        if (TextUtil.isEmpty(binding.tvPostArea.getText().toString())) {
            return;
        }
        if (TextUtil.isEmpty(binding.etPostAddress.getText().toString())) {
            return;
        }
        binding.btnSubmit.setEnabled(true);
    }

    private void copyToClipboard() {
        // Does nothing until a site has been loaded and receiverInfo is set.
        if (!TextUtil.isEmpty(this.receiverInfo)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", receiverInfo);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this.mContext, "复制成功", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * REQUEST_ADDRESS tags the site-picker request; RESULT_SUBMIT_OK is the result handed back on
     * a successful submit.
     */
    private static final int REQUEST_ADDRESS = 0x1001;
    private static final int RESULT_SUBMIT_OK = 0x0102;

    private String siteId;
    private String receiverInfo, province, city, area, selfProvince, selfCity, selfArea, selfAddress, company;
    /**
     * Defaults to the first site until the query or the picker changes it.
     */
    private int siteIndex = 0;
    private OptionsPickerView companyPicker, areaPicker;
    private List<String> companies = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the site picker is handled; a missing index extra falls
        // back to 0.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADDRESS) {
            siteIndex = data.getIntExtra("siteIndex", 0);
            if (sites != null && sites.size() > 0) {
                // Applies the chosen site in the same way as the query callback, updating siteId,
                // the receiver text and the self-pickup address together.
                DeliverySiteVo site = sites.get(siteIndex);
                siteId = site.getSiteId();
                receiverInfo = site.getProvince() + site.getCity() + site.getCounty() + site.getAddress() + "\n" + site.getContacts() + "    " + site.getPhone();
                binding.tvReceiver.setText(receiverInfo);

                selfProvince = site.getProvince();
                selfCity = site.getCity();
                selfArea = site.getCounty();
                selfAddress = site.getAddress();
                binding.tvSelfAddress.setText(selfProvince + selfCity + selfArea + selfAddress);
            }
        }
    }

}
