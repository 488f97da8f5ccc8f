/*
 * Books an on-site handling appointment for a rights application, in either post mode or self
 * pick-up mode, with a chosen site and date, and then submits it. initView reads either an applyId
 * with a warehouseId or a serialized re-booking item from the intent extras, then starts the site
 * query and builds the three-level region picker. The DeliverySite response fills the shared site
 * fields and views, and onActivityResult replaces them when the user picks another site. Every
 * input change calls checkParams, which enables or disables the submit button. rightsApplySubmit
 * sends the fields that match takeType, and on success a dialog leads to the progress screen and
 * finishes with RESULT_SUBMIT_OK.
 */
package com.yd.zytrade.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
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
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsSpotBinding;
import com.yd.zytrade.domain.DeliverySiteVo;
import com.yd.zytrade.domain.RightsApplyProgressVo;
import com.yd.zytrade.domain.common.Area;
import com.yd.zytrade.domain.common.City;
import com.yd.zytrade.domain.common.Province;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.CityDataUtils;
import com.yd.zytrade.util.DialogHelp;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RightsSpotActivity extends RedwineBaseActivity implements View.OnClickListener {

    /**
     * Result code set just before finishing after a successful submit, so the launching screen can
     * tell that the booking went through.
     */
    private static final int RESULT_SUBMIT_OK = 258;
    /**
     * Request code for the main site picker; its result changes the site, the contact views and
     * the self pick-up address together.
     */
    private static final int REQUEST_ADDRESS = 4097;
    /**
     * Request code for the self pick-up address picker; its result changes only the self address
     * fields and text.
     */
    private static final int REQUEST_ADDRESS_TAKE = 4098;
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private ActivityRightsSpotBinding binding;
    /**
     * Replaced by the DeliverySite response. It starts empty, so a picker opened before the
     * response arrives receives an empty list.
     */
    private List<DeliverySiteVo> sites = new ArrayList<>();
    private Calendar calendar;
    private double latitude;
    private double longitude;
    private DescriptorUtil mDescriptorUtil;
    /**
     * Indexes into sites for the booked site and the self pick-up site. Both start at 0, so the
     * first site is used until a response or a pick changes them.
     */
    private int siteIndex = 0;
    private int selfSiteIndex = 0;
    /**
     * An empty siteId keeps checkParams from enabling the submit button.
     */
    private String siteId;
    private String siteName;
    private String sitePhone;
    private String warehouseId;
    private String applyId;
    /**
     * Holds TAKE_TYPE_POST or TAKE_TYPE_SELF and selects both the checks in checkParams and the
     * fields sent by rightsApplySubmit.
     */
    private int takeType;
    /**
     * Non-null only on the re-booking path. It decides which site the DeliverySite response
     * selects and which tab initListener taps.
     */
    private RightsApplyProgressVo.Item reApplyData;
    /**
     * Set only by the region picker and sent only in post mode.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Copied from the chosen site's fields and sent only in self mode.
     */
    private String selfProvince;
    private String selfCity;
    private String selfArea;
    private String selfAddress;
    private OptionsPickerView areaPicker;
    /**
     * Parallel to provinces: cities.get(p) is province p's city list, and areas.get(p).get(c) is
     * the area list of city c in that province, so the picker's three indexes address all three
     * lists.
     */
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    private List<Province> provinces;

    /**
     * Sent to the server as the string "2" or "1" in the takeType parameter.
     */
    private final int TAKE_TYPE_POST = 2, TAKE_TYPE_SELF = 1;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_spot);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvTitle.setText("现场办理地址");
        binding.ivCustomerService.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        takeType = TAKE_TYPE_POST;
        // The launching intent must carry extras, because getExtras() is used directly. An empty
        // or missing applyId selects the re-booking branch.
        applyId = getIntent().getExtras().getString("applyId");

        if (TextUtils.isEmpty(applyId)) {
            //若applyId为空，则是重新预约现场办理
            reApplyData = (RightsApplyProgressVo.Item) getIntent().getExtras().getSerializable("reApplyData");
            // On re-booking, applyId, warehouseId and takeType all come from the earlier item. The
            // tab colours and panels are then set to match its takeType, in the same way as the
            // tv_post and tv_self branches of onClick.
            applyId = reApplyData.getApplyId();
            warehouseId = reApplyData.getDelivWarehouseId();
            takeType = reApplyData.getTakeType();
            if (takeType == TAKE_TYPE_POST) {
                binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_red_white);
                binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
                binding.llPost.setVisibility(View.VISIBLE);
                binding.rlSelf.setVisibility(View.GONE);
            } else {
                binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_white_red);
                binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
                binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.llPost.setVisibility(View.GONE);
                binding.rlSelf.setVisibility(View.VISIBLE);
            }
        } else {
            // The first-booking path prefills the phone field from the account. A null telephone
            // leaves the field empty.
            warehouseId = getIntent().getExtras().getString("warehouseId");
            RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
            binding.etPhoneNum.setText(redwineUserVo.getTelephone() == null ? "" : redwineUserVo.getTelephone() + "");
        }

        // Must exist before selectTime formats a picked date.
        mDescriptorUtil = new DescriptorUtil(mContext);
        // Runs after warehouseId is assigned on either branch, because the query sends it.
        queryDeliverySite();
        loadCityData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.llAddress.setOnClickListener(this);
        binding.ivNavigate.setOnClickListener(this);
        binding.ivCall.setOnClickListener(this);
        binding.ivCalendar.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.tvSelf.setOnClickListener(this);
        // Simulates a tap on the self tab, or on the post tab for a re-booking stored as post, so the
        // matching panel shows. It must stay after tvPost and tvSelf get their listeners, or the tap
        // does nothing.
        (reApplyData != null && takeType == TAKE_TYPE_POST ? binding.tvPost : binding.tvSelf).callOnClick();
        binding.tvPostArea.setOnClickListener(this);
        binding.tvSelfAddress.setOnClickListener(this);
        binding.btnPreBook.setOnClickListener(this);
        // Only restyles the text. No checkParams call is needed here, since the picker's selection
        // listener already calls it after setting the text.
        binding.tvPostArea.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.tvPostArea.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                    binding.tvPostArea.setTextSize(15);
                }
            }
        });
        // Uses size 15 for typed text and 13 when the field is empty, then rechecks whether the
        // submit button may be enabled.
        binding.etPostAddress.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etPostAddress.setTextSize(15);
                } else {
                    binding.etPostAddress.setTextSize(13);
                }
                checkParams();
            }
        });
        // Any edit to the phone number rechecks the post-mode requirements.
        binding.etPhoneNum.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });

    }

    private void loadCityData() {
        // Returns early once provinces are loaded, because cities and areas are only appended to
        // and a second pass would duplicate every entry and break the index alignment.
        if (provinces != null && provinces.size() >= 1) {
            return;
        }
        provinces = CityDataUtils.getCityData(this);

        // Builds the parallel lists one province at a time. For example, a province with 2 cities
        // adds one list of 2 cities to cities and one list of 2 area lists to areas.
        provinces.forEach(province -> {

            cities.add(province.getCityList());

            List<List<Area>> infiList = new ArrayList<>();
            areas.add(infiList);
            province.getCityList().forEach(n -> {
                infiList.add(n.getAreaList());
            });
        });

        //条件选择器
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Indexes 1, 0, 2 give provinces[1], city 0 of that province and area 2 of that
                // city.
                province = provinces.get(options1).getName();
                city = cities.get(options1).get(options2).getName();
                area = areas.get(options1).get(options2).get(options3).getName();

                // The three names are joined with no separator, and the same values are sent later
                // as takeProvince, takeCity and takeCounty.
                String text = province + city + area;
                binding.tvPostArea.setText(text);
                checkParams();
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView title = v.findViewById(R.id.tvTitle);
                title.setText("所在地区");
                v.findViewById(R.id.btnCancel).setOnClickListener(view -> areaPicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false) //点击空白处不消失
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();

        // Uses the same three lists that onOptionsSelect indexes into.
        areaPicker.setPicker(provinces, cities, areas);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_address) {

            // Passes the whole site list and the current index. The pick comes back in
            // onActivityResult under REQUEST_ADDRESS.
            Bundle bundle = new Bundle();
            bundle.putSerializable("sites", (Serializable) sites);
            bundle.putInt("siteIndex", siteIndex);
            startAnimActivityForResult(RightsAddressPickerActivity.class, bundle, REQUEST_ADDRESS);
        } else if (id == R.id.iv_navigate) {
            //打开地图选择dialog
            DialogHelp.showMapSelectDialog(this, latitude, longitude, siteName);

        } else if (id == R.id.iv_call) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sitePhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (id == R.id.iv_calendar) {
            // The picked date is written into tvDate, which checkParams and rightsApplySubmit
            // read.
            selectTime(binding.tvDate);
        } else if (id == R.id.tv_post_area) {

            //隐藏键盘，显示省市地区三级弹框选择
            if (areaPicker != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.tvPostArea.getWindowToken(), 0);
                areaPicker.show();
            }

        } else if (id == R.id.tv_post) {
            // Switches to post mode and reruns checkParams, because the required fields differ
            // between the two modes.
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
        } else if (id == R.id.tv_self_address) {
            //点击现场自提的地址，选择合同当时选择的地址
            {
                // Same list as the main picker, but it starts at selfSiteIndex and returns under
                // REQUEST_ADDRESS_TAKE, so only the self address changes.
                Bundle bundle = new Bundle();
                bundle.putSerializable("sites", (Serializable) sites);
                bundle.putInt("siteIndex", selfSiteIndex);
                startAnimActivityForResult(RightsAddressPickerActivity.class, bundle, REQUEST_ADDRESS_TAKE);
            }
        } else if (id == R.id.btn_pre_book) {
            // Reached only while checkParams has left the button enabled.
            rightsApplySubmit();
        }
    }

    //选择日期，弹框
    private void selectTime(TextView textView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.llAddress.getWindowToken(), 0);
        // 86,400,000 ms is 24 hours, so the dialog opens on tomorrow's date.
        calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis() + 86400000L));
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // rightsApplySubmit later parses this text with the pattern yyyy-MM-dd, so the
                // formatted value must follow that pattern.
                textView.setText(mDescriptorUtil.getTimeContainInterval(year, month, dayOfMonth));
                checkParams();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        //可选范围：明天起30天内
        datePicker.setMaxDate(System.currentTimeMillis() + 2592000000L);
        datePicker.setMinDate(System.currentTimeMillis() + 86400000L);
        dialog.show();
    }

    /**
     * 查询现场办理地址
     */
    private void queryDeliverySite() {
        RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> params = new HashMap<>();
        // The user is identified by the account's traderId, and type is always "1" for this query.
        params.put("userId", redwineUserVo.getTraderId());
        params.put("warehouseId", warehouseId);
        params.put("type", "1");
        // The reply is handled in DataReturn under the DeliverySite case.
        sendRequest(RedwineTradeService.getInstance().DeliverySite, params, true);
    }

    /**
     * 提交办理地址和预约信息
     */
    private void rightsApplySubmit() {
        RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", redwineUserVo.getTraderId());
        params.put("applyId", applyId);
        params.put("siteId", siteId);
        // Converts the yyyy-MM-dd text in tvDate to a time value and back to a string through
        // DateUtil before sending it.
        params.put("appointDate", DateUtil.dateToStringWithNone(DateUtil.dateToLong(binding.tvDate.getText().toString(), "yyyy-MM-dd")));
        params.put("takeType", "" + takeType);
        // Post mode sends the picked region, the typed address, the account's trade name and the
        // typed phone. Self mode sends the chosen site's region and address and no contact or
        // phone.
        if (takeType == TAKE_TYPE_POST) {
            params.put("takeProvince", province);
            params.put("takeCity", city);
            params.put("takeCounty", area);
            params.put("takeAddress", binding.etPostAddress.getText().toString());
            params.put("takeContacts", redwineUserVo.getTradeName());
            params.put("takePhone", binding.etPhoneNum.getText().toString());
        } else {
            params.put("takeProvince", selfProvince);
            params.put("takeCity", selfCity);
            params.put("takeCounty", selfArea);
            params.put("takeAddress", selfAddress);
        }

        Log.e("MMM", String.valueOf(params));
        // The reply is handled in DataReturn under the RightsApplySubmit case.
        sendRequest(RedwineTradeService.getInstance().RightsApplySubmit, params, true);
    }

    @Override
    protected void DataReturn(DTRequest request, String rspCode, Object response) {
        super.DataReturn(request, rspCode, response);
        // Dispatches on the API name. Codes other than "0" get no handling here beyond the
        // superclass call.
        switch (request.getApi().getName()) {
            case "DeliverySite":
                if (rspCode.equals("0")) {
                    // An empty or null list leaves the site fields unset, so siteId stays empty
                    // and submission stays disabled.
                    sites = (List<DeliverySiteVo>) response;
                    if (reApplyData != null && sites != null && sites.size() > 0) {
                        //重新预约
                        siteId = reApplyData.getSiteId();
                        // Finds the earlier site by id, for example siteIndex 2 when sites[2]
                        // matches. If no site matches, siteIndex keeps its current value, 0 at
                        // first, and siteId is then overwritten from that site.
                        for (int i = 0; i < sites.size(); i++) {
                            DeliverySiteVo deliverySiteVo = sites.get(i);
                            if (deliverySiteVo.getSiteId().equals(siteId)) {
                                siteIndex = i;
                                break;
                            }
                        }
                        // Starts the self pick-up address at the same site as the booked one.
                        selfSiteIndex = siteIndex;
                        DeliverySiteVo vo = sites.get(siteIndex);
                        siteId = vo.getSiteId();
                        siteName = vo.getName();
                        // Province, city, county and street are joined with no separator and shown
                        // in both the site row and the self address row.
                        String address = vo.getProvince() + vo.getCity() + vo.getCounty() + vo.getAddress();
                        binding.tvAddress.setText(address);
                        binding.tvContactName.setText("" + vo.getContacts());
                        sitePhone = vo.getPhone();
                        binding.tvContactPhone.setText(("" + vo.getPhone()));

                        selfProvince = vo.getProvince();
                        selfCity = vo.getCity();
                        selfArea = vo.getCounty();
                        selfAddress = vo.getAddress();
                        binding.tvSelfAddress.setText(address);
                        // Coordinates arrive as strings and are parsed for the map dialog.
                        latitude = Double.parseDouble(vo.getLatitude());
                        longitude = Double.parseDouble(vo.getLongitude());
                        // Needed because the tab tap in initListener ran checkParams while siteId
                        // was still empty.
                        checkParams();
                    } else if (sites != null && sites.size() > 0) {
                        // On a first booking, the first site in the list is the default.
                        siteIndex = 0;
                        DeliverySiteVo vo = sites.get(siteIndex);
                        siteId = vo.getSiteId();
                        siteName = vo.getName();
                        String address = vo.getProvince() + vo.getCity() + vo.getCounty() + vo.getAddress();
                        binding.tvAddress.setText(address);
                        binding.tvContactName.setText("" + vo.getContacts());
                        sitePhone = vo.getPhone();
                        binding.tvContactPhone.setText(("" + sitePhone));

                        selfProvince = vo.getProvince();
                        selfCity = vo.getCity();
                        selfArea = vo.getCounty();
                        selfAddress = vo.getAddress();
                        binding.tvSelfAddress.setText(address);
                        latitude = Double.parseDouble(vo.getLatitude());
                        longitude = Double.parseDouble(vo.getLongitude());
                    }
                }
                break;
            case "RightsApplySubmit":
                if (rspCode.equals("0")) {
                    //提交成功
                    DialogHelp.showPreBookDialog(mContext, true, "办理进度可前往\n【我的-客户权益-权益承兑进度查询】查看", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startAnimActivity(RightsApplyProgressActivity.class);
                            setResult(RESULT_SUBMIT_OK);
                            finish();
                        }
                    });
                }
                break;
        }
    }

    //检查参数是否都填写了
    private void checkParams() {
        // Disables the button first and returns at the first missing value, so the button ends up
        // enabled only when every check passes. Self mode needs only siteId and a date.
        binding.btnPreBook.setEnabled(false);
        if (TextUtils.isEmpty(siteId)) {
            return;
        }
        if (TextUtils.isEmpty(binding.tvDate.getText().toString())) {
            return;
        }
        if (takeType == TAKE_TYPE_POST) {
            if (TextUtils.isEmpty(binding.tvPostArea.getText().toString())) {
                return;
            }
            if (TextUtils.isEmpty(binding.etPostAddress.getText().toString())) {
                return;
            }
            if (TextUtils.isEmpty(binding.etPhoneNum.getText().toString())) {
                return;
            }
            binding.btnPreBook.setEnabled(true);
        } else {
            binding.btnPreBook.setEnabled(true);

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADDRESS) {
                //重新选择地址
                siteIndex = data.getIntExtra("siteIndex", 0);
                //办理进度为自提时，判断地址是否变化
                if (takeType == TAKE_TYPE_SELF && selfSiteIndex != siteIndex) {
                    Toast.makeText(this, "合同自提地址已变更", Toast.LENGTH_SHORT).show();
                }
                // Keeps the self pick-up site aligned with the newly booked site.
                selfSiteIndex = siteIndex;

                if (sites != null && sites.size() > 0) {
                    // Relies on the picker returning an index that lies inside sites.
                    DeliverySiteVo vo = sites.get(siteIndex);
                    siteId = vo.getSiteId();
                    siteName = vo.getName();
                    String address = vo.getProvince() + vo.getCity() + vo.getCounty() + vo.getAddress();
                    binding.tvAddress.setText(address);
                    binding.tvContactName.setText("" + vo.getContacts());
                    sitePhone = vo.getPhone();
                    binding.tvContactPhone.setText(("" + sitePhone));
                    binding.tvSelfAddress.setText(address);
                    latitude = Double.parseDouble(vo.getLatitude());
                    longitude = Double.parseDouble(vo.getLongitude());

                    selfProvince = vo.getProvince();
                    selfCity = vo.getCity();
                    selfArea = vo.getCounty();
                    selfAddress = vo.getAddress();

                }
            } else if (requestCode == REQUEST_ADDRESS_TAKE) {
                //现场自提时，重新选择自提地址
                selfSiteIndex = data.getIntExtra("siteIndex", 0);
                if (sites != null && sites.size() > 0) {
                    // Changes only the self fields and text. siteId and the contact views stay on
                    // the main site, so the booked site is unchanged.
                    DeliverySiteVo vo = sites.get(selfSiteIndex);
                    selfProvince = vo.getProvince();
                    selfCity = vo.getCity();
                    selfArea = vo.getCounty();
                    selfAddress = vo.getAddress();
                    String address = vo.getProvince() + vo.getCity() + vo.getCounty() + vo.getAddress();
                    binding.tvSelfAddress.setText(address);
                }
            }
        }
    }
}
