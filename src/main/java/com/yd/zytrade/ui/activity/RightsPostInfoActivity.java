/*
 * Collects the delivery details for a rights application and submits them to RightsApplySubmit.
 * The application id, warehouse id and three document paths come from the launching Intent.
 * initView reads the extras, requests delivery sites for the warehouse, and fills both the
 * express-company picker and the province/city/area picker. DataReturn then shows the first
 * returned site through setShowAddress, and onActivityResult swaps in whichever site the picker
 * activity returns. The user chooses post or self pickup in takeType, and checkParams enables
 * submit only when the required fields for that mode are filled. A confirmed, successful submit
 * sets RESULT_SUBMIT_OK and finishes the screen.
 */
package com.yd.zytrade.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsPostInfoBinding;
import com.yd.zytrade.domain.DeliverySiteVo;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class RightsPostInfoActivity extends RedwineBaseActivity implements View.OnClickListener {
    /**
     * Request code for RightsAddressPickerActivity; onActivityResult reads siteIndex back only for
     * this code and only on RESULT_OK.
     */
    private static final int REQUEST_ADDRESS = 0x1001;
    /**
     * Result code set just before finish once the server accepts the submission.
     */
    private static final int RESULT_SUBMIT_OK = 0x102;

    private ActivityRightsPostInfoBinding binding;
    /**
     * Document paths are taken from the Intent extras and passed unchanged into the submit request
     * as contractPath, idCardPath and applyFilePath.
     */
    private String CONTRACT_PATH;
    private String ID_CARD_PATH;
    private String APPLY_FORM_PATH;
    /**
     * Sites from the DeliverySite reply. siteIndex is the one currently shown, and it is sent to
     * the picker activity together with the whole list.
     */
    private List<DeliverySiteVo> sites = new ArrayList<>();
    private int siteIndex = 0;

    /**
     * Names shown in companyPicker. company holds the selected name and is sent as the express
     * field.
     */
    private List<String> companies = new ArrayList<>();
    private String company;
    private String warehouseId;//提货仓库ID
    private String siteId;//提货地点
    /**
     * Formatted receiver block of the selected site, which is also the text tvCopy puts on the
     * clipboard.
     */
    private String receiverInfo;
    private OptionsPickerView companyPicker, areaPicker;
    private String applyId;
    /**
     * Either TAKE_TYPE_POST or TAKE_TYPE_SELF. It decides which address fields rightsApplySubmit
     * sends and which checks checkParams runs.
     */
    private int takeType;
    /**
     * Address parts of the selected site, sent as the take address when self pickup is chosen.
     */
    private String selfProvince;
    private String selfCity;
    private String selfArea;
    private String selfAddress;
    /**
     * Parallel lists for the area picker. cities.get(i) holds the cities of provinces.get(i), and
     * areas.get(i).get(j) holds the areas of that city, so the three picker indices index straight
     * into them.
     */
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    /**
     * Names confirmed in the area picker and sent as the take address in post mode; they stay null
     * until the user confirms a choice.
     */
    private String province, city, area;
    private final int TAKE_TYPE_POST = 2;
    private final int TAKE_TYPE_SELF = 1;

    private List<Province> provinces;

    @Override
    protected void bindContentView() {
        // binding stays null until this runs, and every view access below goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_post_info);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvTitle.setText("邮寄信息填写");
        // Starts in post mode, matching the post-mode checks in checkParams.
        takeType = TAKE_TYPE_POST;
        applyId = getIntent().getExtras().getString("applyId");
        warehouseId = getIntent().getExtras().getString("warehouseId");
        CONTRACT_PATH = getIntent().getExtras().getString("contractPath");//合同
        ID_CARD_PATH = getIntent().getExtras().getString("idCardPath");//身份证
        APPLY_FORM_PATH = getIntent().getExtras().getString("applyFormPath");//申请表
        // The site request is asynchronous, so siteId and the receiver text stay empty until
        // DataReturn handles DeliverySite.
        queryDeliverySite();
        initExpressCompany();
        loadCityData();
    }

    @Override
    protected void initListener() {
        // Clicks are routed through onClick, and edits to the express number or street address
        // re-run checkParams so the submit button follows the inputs.
        super.initListener();
        binding.clReceiver.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvExpressCompany.setOnClickListener(this);
        binding.ivExpressCompany.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.tvSelf.setOnClickListener(this);
        binding.tvPostArea.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.etExpressNumber.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });

        binding.tvPostArea.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Once an area has been picked, switches the area text to the filled color and
                // size; nothing here switches it back.
                if (null != s && s.length() > 0) {
                    binding.tvPostArea.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                    binding.tvPostArea.setTextSize(15);
                }
            }
        });
        binding.etPostAddress.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text size is 15 while the address has text and drops to 13 when it is emptied.
                if (null != s && s.length() > 0) {
                    binding.etPostAddress.setTextSize(15);
                } else {
                    binding.etPostAddress.setTextSize(13);
                }
                checkParams();
            }
        });
    }

    /**
     * Fills companies in display order and builds a one-column picker over them. The first entry
     * is preselected both in the picker and in company, so a submit without opening the picker
     * sends the first company.
     */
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

        //条件选择器
        companyPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                company = companies.get(options1);
                binding.tvExpressCompany.setText(TextUtils.isEmpty(company) ? "" : company);
            }
        })
                .setLayoutRes(R.layout.picker_custom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("快递公司");
                        final View btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(view -> {
                            companyPicker.returnData();
                            companyPicker.dismiss();
                        });
                        final View btnCancel = v.findViewById(R.id.btnCancel);
                        btnCancel.setOnClickListener(view -> companyPicker.dismiss());
                    }
                })
                .setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3)
                .isRestoreItem(true)
                .build();

        companyPicker.setPicker(companies);
        company = companies.get(0);
        binding.tvExpressCompany.setText(company);
    }

    /**
     * Loads the region tree once, returning early when provinces is already filled, and flattens
     * it into the parallel cities and areas lists. Example: a province at index 2 with 3 cities
     * gives cities.get(2) 3 entries and areas.get(2) 3 area lists, one per city, in the same
     * order.
     */
    private void loadCityData() {
        if (null != provinces && provinces.size() >= 1) return;
        provinces = CityDataUtils.getCityData(this);
        provinces.forEach(pro -> {
            List<City> cityList = pro.getCityList();
            cities.add(cityList);
            List<List<Area>> areaList = new ArrayList<>();
            areas.add(areaList);
            cityList.forEach(city -> areaList.add(city.getAreaList()));
        });
        //条件选择器
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinces.get(options1).getName();
                city = cities.get(options1).get(option2).getName();
                area = areas.get(options1).get(option2).get(options3).getName();
                String str = province + city + area;
                binding.tvPostArea.setText(str);
                // Re-checks the form because an area is one of the post-mode requirements.
                checkParams();
            }
        })
                .setLayoutRes(R.layout.picker_custom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("所在地区");
                        final View btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(view -> {
                            areaPicker.returnData();
                            areaPicker.dismiss();
                        });
                        final View btnCancel = v.findViewById(R.id.btnCancel);
                        btnCancel.setOnClickListener(view -> areaPicker.dismiss());
                    }
                })
                .setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3)
                .isRestoreItem(true)
                .build();

        areaPicker.setPicker(provinces, cities, areas);
    }

    /**
     * Requests delivery sites for warehouseId with type 2; the reply arrives in DataReturn under
     * the name DeliverySite.
     */
    private void queryDeliverySite() {
        RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", redwineUserVo.getTraderId());
        map.put("warehouseId", warehouseId);
        map.put("type", "2");
        sendRequest(RedwineTradeService.getInstance().DeliverySite, map, true);
    }

    private void rightsApplySubmit() {
        // Rejects an express number if find locates any character in the range U+4E00 to U+9FA5
        // anywhere in it; otherwise every field is sent.
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FA5]");
        String expressNo = binding.etExpressNumber.getText().toString();
        if (pattern.matcher(expressNo).find()) {
            Toast.makeText(mContext, "请检查物流单号", Toast.LENGTH_SHORT).show();
            return;
        }
        RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", redwineUserVo.getTraderId());
        map.put("applyId", applyId);
        map.put("siteId", siteId);
        map.put("contractPath", CONTRACT_PATH);
        map.put("idCardPath", ID_CARD_PATH);
        map.put("applyFilePath", APPLY_FORM_PATH);
        map.put("express", company);
        map.put("expressNo", expressNo);
        // Sent as a string: "2" for post, "1" for self.
        map.put("takeType", "" + takeType);
        // Post mode sends the user-typed address with the trader's own name and phone as the
        // contact. Self mode sends the selected site's address and no contact fields.
        if (takeType == TAKE_TYPE_POST) {
            map.put("takeProvince", province);//省份
            map.put("takeCity", city);//城市
            map.put("takeCounty", area);//县
            map.put("takeAddress", binding.etPostAddress.getText().toString());//地址
            map.put("takeContacts", redwineUserVo.getTradeName());//提货人
            map.put("takePhone", redwineUserVo.getTelephone());//手机
        } else {
            map.put("takeProvince", selfProvince);//省份
            map.put("takeCity", selfCity);//城市
            map.put("takeCounty", selfArea);//县
            map.put("takeAddress", selfAddress);//地址
        }
        Log.e("MMM", "" + map);
        sendRequest(RedwineTradeService.getInstance().RightsApplySubmit, map, true);
    }

    @Override
    protected void DataReturn(DTRequest req, String strState, Object data) {
        super.DataReturn(req, strState, data);
        // Replies are dispatched by API name; for any state other than "0" nothing more happens
        // here after the base call.
        switch (req.getApi().getName()) {
            case "DeliverySite":
                if (strState.equals("0")) {
                    sites = (List<DeliverySiteVo>) data;
                    // A null or empty list leaves siteId and both address displays unset.
                    if (null != sites && sites.size() > 0) {
                        siteIndex = 0;
                        setShowAddress(sites.get(siteIndex));
                    }
                }
                break;
            case "RightsApplySubmit":
                if (strState.equals("0")) {
                    // On success the dialog's action opens the progress screen, sets
                    // RESULT_SUBMIT_OK for the caller and closes this screen.
                    DialogHelp.showPreBookDialog(mContext, true,
                            "办理进度可前往\n【我的-客户权益-权益承兑进度查询】查看", view -> {
                                startAnimActivity(RightsApplyProgressActivity.class);
                                setResult(RESULT_SUBMIT_OK);
                                finish();
                            });
                }
                break;
        }
    }

    /**
     * Applies one site to both modes. It sets siteId and the copyable receiver text (address on
     * one line, contact and phone on the next), and the split address parts used by self pickup.
     */
    private void setShowAddress(DeliverySiteVo vo) {
        siteId = vo.getSiteId();
        receiverInfo = vo.getProvince() + vo.getCity() + vo.getCounty() + vo.getAddress() + "\n" + vo.getContacts() + "    " + vo.getPhone();
        binding.tvReceiver.setText(receiverInfo);

        selfProvince = vo.getProvince();
        selfCity = vo.getCity();
        selfArea = vo.getCounty();
        selfAddress = vo.getAddress();
        String addr = selfProvince + selfCity + selfArea + selfAddress;
        binding.tvSelfAddress.setText(addr);
    }

    private void copyToClipboard() {
        // Does nothing until a site has been shown, because only setShowAddress sets receiverInfo.
        if (!TextUtils.isEmpty(receiverInfo)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", receiverInfo));
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_receiver:
                Bundle bundle = new Bundle();
                // sites is cast to Serializable so it can go into the Bundle next to the current
                // index.
                bundle.putSerializable("sites", (Serializable) sites);
                bundle.putInt("siteIndex", siteIndex);
                startAnimActivityForResult(RightsAddressPickerActivity.class, bundle, REQUEST_ADDRESS);
                break;
            case R.id.tv_copy:
                copyToClipboard();
                break;
            case R.id.tv_express_company:
            case R.id.iv_express_company:
                if (null != companyPicker) {
                    companyPicker.show();
                }
                break;
            case R.id.tv_post_area:
                // The soft keyboard is hidden before the area picker is shown.
                if (null != areaPicker) {
                    //隐藏软键盘
                    ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(binding.tvPostArea.getWindowToken(), 0);
                    areaPicker.show();
                }
                break;
            case R.id.tv_post:
                // Switches to post mode: swaps the tab background and text colors, shows the post
                // address block, hides the self-pickup block and re-checks the form, since post
                // mode needs more fields.
                takeType = TAKE_TYPE_POST;
                binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_red_white);
                binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
                binding.llPost.setVisibility(View.VISIBLE);
                binding.rlSelf.setVisibility(View.GONE);
                checkParams();
                break;
            case R.id.tv_self:
                // Mirror of the post branch; self mode only needs the express number, so the
                // re-check may enable submit at once.
                takeType = TAKE_TYPE_SELF;
                binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_white_red);
                binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
                binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.llPost.setVisibility(View.GONE);
                binding.rlSelf.setVisibility(View.VISIBLE);
                checkParams();
                break;
            case R.id.btn_submit:
                // Nothing is sent until the user confirms in this dialog.
                DialogHelp.showPostInfoConfirmDialog(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightsApplySubmit();
                    }
                });
                break;
        }
    }

    private void checkParams() {
        // Submit is disabled first, and only a path that passes every check enables it, so any
        // early return leaves it off. Example: in self mode an express number alone enables it; in
        // post mode the area and street address must also be non-empty.
        binding.btnSubmit.setEnabled(false);
        if (TextUtils.isEmpty(binding.etExpressNumber.getText().toString())) return;

        if (takeType == TAKE_TYPE_SELF) {
            binding.btnSubmit.setEnabled(true);
        } else {
            if (TextUtils.isEmpty(binding.tvPostArea.getText().toString())) return;

            if (TextUtils.isEmpty(binding.etPostAddress.getText().toString())) return;

            binding.btnSubmit.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the address picker changes the site. The returned index (default
        // 0) goes through setShowAddress, which also updates siteId for the next submit.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADDRESS) {
                siteIndex = data.getIntExtra("siteIndex", 0);
                if (null != sites && sites.size() > 0) {
                    setShowAddress(sites.get(siteIndex));
                }
            }
        }
    }
}
