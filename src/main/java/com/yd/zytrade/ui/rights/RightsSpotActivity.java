/*
 * Lets the user book how a redemption is collected: pick a delivery site from a server list, a
 * date, and either postal delivery (region from a three-level picker, street address, phone) or
 * self-pickup at a site's address. init reads the intent, starts the asynchronous site query,
 * builds the region picker from local city data and wires the listeners. The site response, region
 * picker, date dialog and text watchers write shared fields and then call checkParams, which
 * enables the booking button only when the active mode's fields are filled. Submitting sends those
 * fields; on the server's answer a confirm dialog opens the progress screen, returns
 * RESULT_SUBMIT_OK and finishes.
 */
package com.yd.zytrade.ui.rights;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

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
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DeliverySiteVo;
import com.yd.zytrade.data.RightsApplyProgressVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityRightsSpotBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.MapSelectDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.CityDataUtils;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.DescriptorUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RightsSpotActivity extends BaseActivityX<ActivityRightsSpotBinding> implements View.OnClickListener {

    /**
     * Result code handed back to the caller just before finish once a submission has been
     * confirmed in the success dialog.
     */
    private static final int RESULT_SUBMIT_OK = 258;

    /**
     * Replaced wholesale by the server response in queryDeliverySite and passed whole to the
     * address picker, so siteIndex and selfSiteIndex are positions in whatever list arrived last.
     */
    private List<DeliverySiteVo> sites = new ArrayList<>();
    /**
     * Index of the delivery site chosen through ll_address; choosing it also resets selfSiteIndex,
     * so both views show the same site.
     */
    private int siteIndex = 0;
    /**
     * Index of the self-pickup site chosen through tv_self_address; it moves on its own and only
     * changes the self* address fields.
     */
    private int selfSiteIndex = 0;

    /**
     * siteId is sent with every submission and is the first field checkParams requires; siteName
     * labels the map dialog and sitePhone feeds the call button.
     */
    private String siteId, siteName, sitePhone;

    /**
     * Postal region names, set only when the region picker confirms a selection and sent as
     * takeProvince, takeCity and takeCounty in post mode.
     */
    private String province, city, area;
    /**
     * Self-pickup address parts copied from a DeliverySiteVo and sent in self mode instead of the
     * postal fields.
     */
    private String selfProvince, selfCity, selfArea, selfAddress;

    /**
     * provinces, cities and areas are parallel: cities.get(i) holds the cities of
     * provinces.get(i), and areas.get(i).get(j) holds the areas of cities.get(i).get(j).
     */
    private List<Province> provinces;
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    private OptionsPickerView areaPicker;

    private Calendar calendar;

    /**
     * Holds TAKE_TYPE_POST (2) or TAKE_TYPE_SELF (1); it picks which fields checkParams requires
     * and which address is submitted, and is sent as a string.
     */
    private int takeType;
    private final int TAKE_TYPE_POST = 2;
    private final int TAKE_TYPE_SELF = 1;

    /**
     * Coordinates parsed from the current delivery site; they stay 0.0 until a site has been
     * loaded and are only read by the map dialog.
     */
    private double latitude, longitude;

    private DescriptorUtil mDescriptorUtil;

    private String warehouseId;

    /**
     * Present only when the screen reopens an earlier application; queryDeliverySite uses it to
     * preselect the saved site.
     */
    private RightsApplyProgressVo.Item reApplyData;
    private String applyId;

    @Override
    protected void init() {
        // Postal mode is the default, but a re-application overwrites it with its saved take type
        // below.
        takeType = TAKE_TYPE_POST;

        mDescriptorUtil = new DescriptorUtil(mContext);

        // An empty applyId marks a re-application, whose id, warehouse and take type come from the
        // serialized reApplyData item instead of the extras.
        applyId = getIntent().getExtras().getString("applyId");

        if (TextUtil.isEmpty(applyId)) {
            reApplyData = (RightsApplyProgressVo.Item) getIntent().getExtras().getSerializable("reApplyData");
            applyId = reApplyData.getApplyId();
            warehouseId = reApplyData.getDelivWarehouseId();

            takeType = reApplyData.getTakeType();
            if (takeType == TAKE_TYPE_POST) {
                binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_red_white);
                binding.tvPost.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.tvSelf.setTextColor(ContextCompat.getColor(this, R.color.greyC1));

                binding.llPost.setVisibility(View.VISIBLE);
                binding.rlSelf.setVisibility(View.GONE);
            } else {
                binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_white_red);
                binding.tvPost.setTextColor(ContextCompat.getColor(this, R.color.greyC1));
                binding.tvSelf.setTextColor(ContextCompat.getColor(this, R.color.white));

                binding.llPost.setVisibility(View.GONE);
                binding.rlSelf.setVisibility(View.VISIBLE);
            }
        } else {
            // A new application carries warehouseId in the extras and prefills the phone field
            // with the logged-in user's telephone.
            warehouseId = getIntent().getExtras().getString("warehouseId");

            CorePreference preference = new CorePreference(this);
            UserVo loginUser = preference.getUserInfo();

            binding.etPhoneNum.setText(TextUtil.get(loginUser.getTelephone()));
        }

        // The site query is asynchronous, so siteId and the site views stay empty until its
        // callback runs; the city data and listeners are set up before that.
        queryDeliverySite();

        loadCityData();

        initListener();
    }

    /**
     * Registers the click targets and watchers; the callOnClick in the middle also gives the
     * initial tab and the first checkParams, disabling the button.
     */
    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivCustomerService.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.ivNavigate.setOnClickListener(this);
        binding.ivCall.setOnClickListener(this);
        binding.ivCalendar.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.tvSelf.setOnClickListener(this);
        // This runs after init and after tv_post and tv_self get their listeners. A
        // re-application opens on the tab saved in reApplyData; otherwise the screen opens on the
        // self-pickup tab with takeType set to TAKE_TYPE_SELF. It also calls checkParams, which
        // leaves the button disabled until the required fields are set.
        if (reApplyData != null && takeType == TAKE_TYPE_POST) binding.tvPost.callOnClick();
        else binding.tvSelf.callOnClick();
        binding.tvPostArea.setOnClickListener(this);
        binding.tvSelfAddress.setOnClickListener(this);
        binding.btnPreBook.setOnClickListener(this);

        // Only restyles the region label once it has text; it does not call checkParams because
        // the region picker's select callback does that.
        binding.tvPostArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.tvPostArea.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                    binding.tvPostArea.setTextSize(15);
                }
            }
        });

        // Toggles between 15 for entered text and 13 for the empty state, and rechecks the
        // required fields on each edit.
        binding.etPostAddress.addTextChangedListener(new TextWatcher() {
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

        // The phone number is one of the three postal-mode fields checkParams requires, so each
        // edit rechecks the button state.
        binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });
    }


    /**
     * One dispatcher for every registered view, matched by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_customer_service) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_address) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("sites", (Serializable) sites);
            bundle.putInt("siteIndex", siteIndex);
            startActivityForResult(RightsAddressPickerActivity.class, bundle, REQUEST_ADDRESS);
        } else if (v.getId() == R.id.iv_navigate) {
            // Uses whatever coordinates were last parsed, so before the sites arrive the dialog
            // gets 0.0, 0.0 and a null name.
            new MapSelectDialog(latitude, longitude, siteName).show(getSupportFragmentManager());
        } else if (v.getId() == R.id.iv_call) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sitePhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_calendar) {
            selectTime(binding.tvDate);
        } else if (v.getId() == R.id.tv_post_area) {
            if (areaPicker != null) {
                // The keyboard is hidden first so it does not cover the bottom picker; nothing
                // happens if the picker was never built.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.tvPostArea.getWindowToken(), 0);
                areaPicker.show();
            }
        } else if (v.getId() == R.id.tv_post) {
            // Same styling as init's postal branch; checkParams runs again because postal mode
            // needs three more fields than self mode.
            takeType = TAKE_TYPE_POST;

            binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_red_white);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));

            binding.llPost.setVisibility(View.VISIBLE);
            binding.rlSelf.setVisibility(View.GONE);

            checkParams();
        } else if (v.getId() == R.id.tv_self) {
            // Switching to self-pickup drops the postal requirements, so the button can become
            // enabled here with only a site and a date.
            takeType = TAKE_TYPE_SELF;

            binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_white_red);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            binding.llPost.setVisibility(View.GONE);
            binding.rlSelf.setVisibility(View.VISIBLE);

            checkParams();
        } else if (v.getId() == R.id.tv_self_address) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("sites", (Serializable) sites);
            bundle.putInt("siteIndex", selfSiteIndex);
            startActivityForResult(RightsAddressPickerActivity.class, bundle, REQUEST_ADDRESS_TAKE);
        } else if (v.getId() == R.id.btn_pre_book) {
            rightsApplySubmit();
        }
    }

    /**
     * Fetches the sites for warehouseId and fills the delivery and self-pickup views from one
     * chosen site.
     */
    private void queryDeliverySite() {
        Map<String, Object> map = new HashMap<>();
        map.put("warehouseId", warehouseId);
        // The type value is sent as a fixed string for this query.
        map.put("type", "1");
        TradeGo.queryDeliverySite(map).enqueue(new ReCallBack<DTResponse<List<DeliverySiteVo>>>() {
            @Override
            public void response(DTResponse<List<DeliverySiteVo>> response) {
                super.response(response);
                sites = response.getBody();
                // For a re-application the saved siteId is looked up by equality; if no site
                // matches, siteIndex keeps its previous value, 0 on first load.
                if (reApplyData != null) { // 来源于 重新申请
                    siteId = reApplyData.getSiteId();
                    for (int i = 0; i < sites.size(); i++) {
                        DeliverySiteVo item = sites.get(i);
                        if (item.getSiteId().equals(siteId)) {
                            siteIndex = i;
                            break;
                        }
                    }
                    DeliverySiteVo siteVo = sites.get(siteIndex);
                    siteId = siteVo.getSiteId();
                    siteName = siteVo.getName();
                    // Parts are joined with no separator, e.g. province "A", city "B", county "C",
                    // address "D" gives "ABCD"; the same text fills both address views.
                    String address = siteVo.getProvince() + siteVo.getCity() + siteVo.getCounty() + siteVo.getAddress();
                    binding.tvAddress.setText(address);//收货地址
                    binding.tvContactName.setText("" + siteVo.getContacts());//联系人
                    sitePhone = siteVo.getPhone();
                    binding.tvContactPhone.setText("" + siteVo.getPhone());//联系电话

                    // The self-pickup address starts as the delivery site, so self mode can submit
                    // before the user opens the self address picker.
                    selfProvince = siteVo.getProvince();
                    selfCity = siteVo.getCity();
                    selfArea = siteVo.getCounty();
                    selfAddress = siteVo.getAddress();
                    binding.tvSelfAddress.setText(address);

                    latitude = Double.parseDouble(siteVo.getLatitude());
                    longitude = Double.parseDouble(siteVo.getLongitude());
                    checkParams();
                } else if (sites != null && sites.size() > 0) {
                    siteIndex = 0;
                    DeliverySiteVo siteVo = sites.get(siteIndex);
                    siteId = siteVo.getSiteId();
                    siteName = siteVo.getName();

                    String address = siteVo.getProvince() + siteVo.getCity() + siteVo.getCounty() + siteVo.getAddress();
                    binding.tvAddress.setText(address);//收货地址
                    binding.tvContactName.setText("" + siteVo.getContacts());//联系人
                    sitePhone = siteVo.getPhone();
                    binding.tvContactPhone.setText("" + sitePhone);//联系电话

                    selfProvince = siteVo.getProvince();
                    selfCity = siteVo.getCity();
                    selfArea = siteVo.getCounty();
                    selfAddress = siteVo.getAddress();
                    binding.tvSelfAddress.setText(address);

                    latitude = Double.parseDouble(siteVo.getLatitude());
                    longitude = Double.parseDouble(siteVo.getLongitude());
                }
            }
        });
    }

    /**
     * Builds the request from the active mode: post mode adds region, street, the user's trade
     * name and the typed phone, self mode adds only the self-pickup address.
     */
    private void rightsApplySubmit() {
        CorePreference preference = new CorePreference(this);
        UserVo loginUser = preference.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("siteId", siteId);
        // The date label is parsed back with the yyyy-MM-dd pattern and reformatted by DateUtil
        // before sending, so the label text must match that pattern.
        map.put("appointDate", DateUtil.dateToStringWithNone(DateUtil.dateToLong(binding.tvDate.getText().toString(), "yyyy-MM-dd")));
        map.put("takeType", "" + takeType);
        if (takeType == TAKE_TYPE_POST) {
            map.put("takeProvince", province);
            map.put("takeCity", city);
            map.put("takeCounty", area);
            map.put("takeAddress", binding.etPostAddress.getText().toString());
            map.put("takeContacts", loginUser.getTradeName());
            map.put("takePhone", binding.etPhoneNum.getText().toString());
        } else {
            map.put("takeProvince", selfProvince);
            map.put("takeCity", selfCity);
            map.put("takeCounty", selfArea);
            map.put("takeAddress", selfAddress);
        }
        TradeGo.rightsApplySubmit(map).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                // The success dialog is shown only inside the response callback, so nothing
                // happens on screen until the server answers.
                ClassicConfirmDialog dialog = new ClassicConfirmDialog("办理进度可前往\n【我的-客户权益-权益承兑进度查询】查看", R.string.sure);
                dialog.setContentBold(true);
                dialog.setListener(new ClassicConfirmDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(mContext, RightsApplyProgressActivity.class));
                        // The result is set before finish so the calling screen receives
                        // RESULT_SUBMIT_OK when this one closes.
                        setResult(RESULT_SUBMIT_OK);
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager());
            }
        });
    }


    /**
     * Loads the province, city and area tree once and builds the three-level picker over the
     * parallel lists.
     */
    private void loadCityData() {
        // The guard keeps a second call from appending another copy of every province's cities and
        // areas to cities and areas.
        if (provinces != null && provinces.size() >= 1) return;

        provinces = CityDataUtils.getCityData(this);

        // For each province, its city list goes into cities and a new list of that province's
        // per-city area lists goes into areas, keeping all three indices aligned.
        provinces.forEach(it -> {
            cities.add(it.getCityList());
            List<List<Area>> cityAreas = new ArrayList<>();
            areas.add(cityAreas);
            it.getCityList().forEach(ct -> cityAreas.add(ct.getAreaList()));
        });

        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three option indices address the parallel lists, e.g. (2, 1, 0) reads
                // provinces[2], cities[2][1] and areas[2][1][0].
                province = provinces.get(options1).getName();
                city = cities.get(options1).get(options2).getName();
                area = areas.get(options1).get(options2).get(options3).getName();

                String address = province + city + area;
                binding.tvPostArea.setText(address);
                checkParams();
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("所在地区");
                // The custom layout supplies its own buttons: cancel just closes, while confirm
                // calls returnData, which fires the select listener above, then closes.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> areaPicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }

        }).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED).setContentTextSize(14).isCenterLabel(false).setSelectOptions(10, 5, 1).setOutSideCancelable(false).isDialog(false).setLineSpacingMultiplier(3f).isRestoreItem(true).build();

        // setSelectOptions(10, 5, 1) above gives the starting indices into these three lists when
        // the picker opens.
        areaPicker.setPicker(provinces, cities, areas);
    }

    /**
     * Disables first and re-enables only after every check passes, so any early return leaves the
     * button off; a site and date are always required.
     */
    private void checkParams() {
        binding.btnPreBook.setEnabled(false);

        if (TextUtil.isEmpty(siteId)) return;
        if (TextUtil.isEmpty(binding.tvDate.getText().toString())) return;
        // Post mode also needs region text, street address and phone; self mode needs nothing more
        // because the self address comes from the chosen site.
        if (takeType == TAKE_TYPE_POST) {
            if (TextUtil.isEmpty(binding.tvPostArea.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etPostAddress.getText().toString())) return;
            if (TextUtil.isEmpty(binding.etPhoneNum.getText().toString())) return;

            binding.btnPreBook.setEnabled(true);
        } else {
            binding.btnPreBook.setEnabled(true);
        }
    }

    /**
     * Shows a date dialog opening on today and writes the chosen day into textView.
     */
    private void selectTime(TextView textView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.llAddress.getWindowToken(), 0);
        calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(RightsSpotActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so 5 January arrives as year, 0, 5; the
                // formatted text is what submission later parses.
                textView.setText(mDescriptorUtil.getTimeContainInterval(year, month, dayOfMonth));

                checkParams();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        // The selectable range runs from now to now plus 30 times Constants.Day, so past dates
        // cannot be picked.
        datePicker.setMaxDate(System.currentTimeMillis() + Constants.Day * 30L);//30天内可选
        datePicker.setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Request codes that tell the two uses of the site picker apart in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 0x1001;
    private static final int REQUEST_ADDRESS_TAKE = 0x1002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving every site field unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADDRESS) {
                // A missing siteIndex extra falls back to 0, the first site.
                siteIndex = data.getIntExtra("siteIndex", 0);

                // In self mode, picking a delivery site other than the current self-pickup site
                // also moves the self address, so a toast reports it; e.g. self index 0 and a pick
                // of 2 shows it.
                if (takeType == TAKE_TYPE_SELF && selfSiteIndex != siteIndex)
                    Toast.makeText(this, "合同自提地址已变更", Toast.LENGTH_SHORT).show();

                selfSiteIndex = siteIndex;

                // Repeats the view and field updates of the first load for the new index;
                // checkParams is not run here.
                if (sites != null && sites.size() > 0) {
                    DeliverySiteVo siteVo = sites.get(siteIndex);
                    siteId = siteVo.getSiteId();
                    siteName = siteVo.getName();
                    String address = siteVo.getProvince() + siteVo.getCity() + siteVo.getCounty() + siteVo.getAddress();
                    binding.tvAddress.setText(address);//收货地址
                    binding.tvContactName.setText("" + siteVo.getContacts());//联系人
                    sitePhone = siteVo.getPhone();
                    binding.tvContactPhone.setText("" + sitePhone);//联系电话

                    binding.tvSelfAddress.setText(address);

                    latitude = Double.parseDouble(siteVo.getLatitude());
                    longitude = Double.parseDouble(siteVo.getLongitude());

                    selfProvince = siteVo.getProvince();
                    selfCity = siteVo.getCity();
                    selfArea = siteVo.getCounty();
                    selfAddress = siteVo.getAddress();

                }
            } else if (requestCode == REQUEST_ADDRESS_TAKE) {
                // Only the self-pickup address changes here; siteId, the delivery views and the
                // coordinates keep the delivery site.
                selfSiteIndex = data.getIntExtra("siteIndex", 0);
                if (sites != null && sites.size() > 0) {
                    DeliverySiteVo siteVo = sites.get(selfSiteIndex);

                    selfProvince = siteVo.getProvince();
                    selfCity = siteVo.getCity();
                    selfArea = siteVo.getCounty();
                    selfAddress = siteVo.getAddress();

                    String address = siteVo.getProvince() + siteVo.getCity() + siteVo.getCounty() + siteVo.getAddress();
                    binding.tvSelfAddress.setText(address);
                }
            }
        }
    }
}
