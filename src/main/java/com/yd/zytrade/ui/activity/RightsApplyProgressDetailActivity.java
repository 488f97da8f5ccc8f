/*
 * Shows the progress of one acceptance application and lets the user view or change how the goods
 * are taken back. initView reads the application item from the intent, draws the step timeline
 * through setStatus, fills the take section from the stored take fields, then loads the region
 * data for the area picker and asks the server for delivery sites. Server replies arrive in
 * DataReturn: the site list fills the pickup card and can replace the self-pickup address, and a
 * successful take-type change is copied back into the item. The take editor is opened from the
 * edit link and closed by saving, pressing back, or a successful change.
 */
package com.yd.zytrade.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsApplyProgressDetailBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @desc 承兑申请进度详情
 */
public class RightsApplyProgressDetailActivity extends RedwineBaseActivity implements View.OnClickListener {

    /**
     * Shared formatter with two spaces between date and time. Every timestamp on the timeline goes
     * through it, and a timestamp of 0 is shown as an empty string instead of being formatted.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
    private ActivityRightsApplyProgressDetailBinding binding;
    /**
     * Region tree from CityDataUtils. It stays null until loadCityData runs, which lets
     * loadCityData skip reloading.
     */
    private List<Province> provinces;
    /**
     * Per-province city lists. Index i matches provinces index i, so the picker's first two wheel
     * positions can be used on all three lists.
     */
    private final List<List<City>> cities = new ArrayList<>();
    /**
     * Areas indexed as [province][city]. The indices line up with provinces and cities, so a
     * picker selection (p, c, a) reads areas.get(p).get(c).get(a).
     */
    private List<List<List<Area>>> areas = new ArrayList<>();
    /**
     * Names picked on the area wheel for postal return. They stay null until the picker is
     * confirmed, and they are what changeTakeType sends and what the success handler copies into
     * the item.
     */
    private String province, city, area;
    /**
     * Built once in loadCityData. The area field's click handler checks it for null before showing
     * it.
     */
    private OptionsPickerView areaPicker;
    /**
     * Request code that links the pickup-site picker's result back to onActivityResult.
     */
    private static final int REQUEST_ADDRESS_TAKE = 4098;

    /**
     * Application item passed in under the "data" extra. Every request reads its ids, and the
     * ChangeTakeType reply writes the new take fields into it.
     */
    private RightsApplyProgressVo.Item data;
    /**
     * Compared against data.getType(). Post mode hides the spot block, renames step five and
     * relabels step one.
     */
    private static final int MODE_SPOT = 1;
    private static final int MODE_POST = 2;
    /**
     * Compared against data.getTakeType() and the tab selection. A take type of 0 is handled in
     * initView as "not chosen yet".
     */
    private static final int TAKE_TYPE_SELF = 1;
    private static final int TAKE_TYPE_POST = 2;
    /**
     * mode and the starting takeType come from the item. takeType then follows the selected tab.
     * siteIndex is where the item's site sits in the loaded site list and starts at 0.
     */
    private int mode, takeType, siteIndex;
    /**
     * Sites from the DeliverySite reply. It is null until that reply arrives, and it is passed
     * whole to the site picker screen.
     */
    private List<DeliverySiteVo> sites;
    /**
     * Details of the site chosen in DataReturn. The navigate and call buttons use siteName and
     * sitePhone.
     */
    private String siteId, siteName, sitePhone;
    /**
     * Parsed from the site's string coordinates and passed to the map selection dialog.
     */
    private double latitude, longitude;
    /**
     * Self-pickup address parts that changeTakeType sends. The item's stored take address fills
     * them first, then the loaded site, then the site picker result, each one overwriting the one
     * before.
     */
    private String selfProvince, selfCity, selfArea, selfAddress;
    private int selfSiteIndex;//自提点 默认索引

    /**
     * Inflates the layout through data binding. Every other method uses binding, so this has to
     * run before initView and initListener.
     */
    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_apply_progress_detail);
    }

    /**
     * Reads the item, draws the timeline and take section, and then starts both loads. Without an
     * item it returns early, so no city data is loaded and no site request is made.
     */
    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.ivCustomerService.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place a
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        // The item has to be passed as a Serializable under "data" in the launching intent's
        // extras.
        data = (RightsApplyProgressVo.Item) getIntent().getExtras().getSerializable("data");
        if (data == null) return;

        // mode has to be set before setStatus runs, because several status branches depend on it.
        mode = data.getType();
        if (mode == MODE_SPOT) {
            binding.tvTitle.setText("承兑进度");
        } else if (mode == MODE_POST) {
            binding.tvTitle.setText("承兑进度");
            binding.llSpot.setVisibility(View.GONE);
            binding.tvSpotProgress5.setText("合同发放");
        }
        // Runs before takeType is assigned, which is why the status code reads the take type
        // straight from the item.
        setStatus();
        takeType = data.getTakeType();
        if (takeType == TAKE_TYPE_SELF) {
            binding.tvTakeType.setText("自提");
            binding.tvTakeInfo.setText("自提地址：\n" + data.getTakeProvince() + data.getTakeCity() + data.getTakeCounty() + data.getTakeAddress());
            binding.tvSelfAddress.setText(data.getTakeProvince() + data.getTakeCity() + data.getTakeCounty() + data.getTakeAddress());
            // Seeds the values changeTakeType would send if the user saves self pickup without
            // choosing another site. The DeliverySite reply may replace them.
            selfProvince = data.getTakeProvince();
            selfCity = data.getTakeCity();
            selfArea = data.getTakeCounty();
            selfAddress = data.getTakeAddress();
        } else if (takeType == TAKE_TYPE_POST) {
            binding.tvTakeType.setText("邮寄");
            binding.tvTakeInfo.setText("寄回地址：\n" + data.getTakeProvince() + data.getTakeCity() + data.getTakeCounty() + data.getTakeAddress() + "\n" + data.getTakeContacts() + "    " + data.getTakePhone());
        } else if (takeType == 0) {
            if (data.getStatus() < 0) {
                binding.llTake.setVisibility(View.GONE);
            } else {
                // The watcher is attached before the empty setText below, so that call fires it
                // right away and hides the three views. A later "邮寄" or "自提" label from a
                // successful change shows them again.
                binding.tvTakeType.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable != null && editable.length() > 0) {
                            binding.tvTakeType.setVisibility(View.VISIBLE);
                            binding.vLineTake.setVisibility(View.VISIBLE);
                            binding.tvTakeInfo.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTakeType.setVisibility(View.GONE);
                            binding.vLineTake.setVisibility(View.GONE);
                            binding.tvTakeInfo.setVisibility(View.GONE);
                        }
                    }
                });
            }
            // An empty label marks that no take type is chosen. In the rejected case no watcher is
            // attached, so this only clears the text.
            binding.tvTakeType.setText("");
        }

        // Loads regions first so the area picker exists before the user can open the editor. The
        // site query also needs data and mode, which are set above.
        loadCityData();
        queryDeliverySite();
    }

    /**
     * Asks for the delivery sites of the item's warehouse for the current mode. The reply is
     * handled in DataReturn under "DeliverySite".
     */
    private void queryDeliverySite() {
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userVo.getTraderId());
        params.put("warehouseId", data.getDelivWarehouseId());
        params.put("type", "" + mode);
        sendRequest(RedwineTradeService.getInstance().DeliverySite, params, true);
    }

    /**
     * Self pickup sends selfProvince through selfAddress, which the stored take address, the
     * loaded site or the site picker result fills.
     * Post sends the form fields, with the account's trade name as contact.
     */
    private void changeTakeType() {
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userVo.getTraderId());
        params.put("applyId", data.getApplyId());
        // Sends the tab the user has currently selected, which may differ from the take type
        // stored on the item.
        params.put("takeType", "" + takeType);
        if (takeType == TAKE_TYPE_SELF) {
            params.put("takeProvince", selfProvince);
            params.put("takeCity", selfCity);
            params.put("takeCounty", selfArea);
            params.put("takeAddress", selfAddress);
        } else if (takeType == TAKE_TYPE_POST) {
            params.put("takeProvince", province);
            params.put("takeCity", city);
            params.put("takeCounty", area);
            params.put("takeAddress", binding.etPostAddress.getText().toString());
            params.put("takeContacts", userVo.getTradeName());
            params.put("takePhone", binding.etPhoneNum.getText().toString());
        }
        Log.e("MMM", "" + params);
        sendRequest(RedwineTradeService.getInstance().ChangeTakeType, params, true);
    }

    private void rightsApplySubmit() {
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userVo.getTraderId());
        params.put("applyId", data.getApplyId());
        params.put("siteId", siteId);
        params.put("takeType", "" + takeType);
        if (takeType == TAKE_TYPE_POST) {
            params.put("takeProvince", province);
            params.put("takeCity", city);
            params.put("takeCounty", area);
            params.put("takeAddress", binding.etPostAddress.getText().toString());
            params.put("takeContacts", userVo.getTradeName());
            params.put("takePhone", binding.etPhoneNum.getText().toString());
        } else {
            params.put("takeProvince", selfProvince);
            params.put("takeCity", selfCity);
            params.put("takeCounty", selfArea);
            params.put("takeAddress", selfAddress);
        }
        Log.e("MMM", "" + params);
    }

    /**
     * Builds the three aligned lists from the region tree and creates the options picker over
     * them. It runs once per activity, because a non-empty province list makes later calls return
     * at once.
     */
    private void loadCityData() {
        if (provinces != null && provinces.size() >= 1) return;

        provinces = CityDataUtils.getCityData(this);
        // For each province it adds its city list, and for each of those cities it adds that
        // city's area list into a new inner list. This keeps the province, city and area indices
        // aligned.
        provinces.forEach(province -> {
            cities.add(province.getCityList());
            List<List<Area>> area = new ArrayList<>();
            areas.add(area);
            province.getCityList().forEach(city -> area.add(city.getAreaList()));
        });

        // On confirm the picker reports three indices. For example, (0, 1, 2) stores the name of
        // province 0, city 1 of that province and area 2 of that city, and shows the three names
        // joined with no separator. The area field's watcher then restyles the text.
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                province = provinces.get(options1).getName();
                city = cities.get(options1).get(options2).getName();
                area = areas.get(options1).get(options2).get(options3).getName();
                String areaText = province + city + area;
                binding.tvPostArea.setText(areaText);
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.tvTitle)).setText("所在地区");
                // The custom layout replaces the stock buttons, so cancel and submit are wired by
                // hand. Submit calls returnData, which fires the select listener above, and then
                // dismisses the picker.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> areaPicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v12 -> {
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED).setContentTextSize(14).isCenterLabel(false)
                .setSelectOptions(0).setOutSideCancelable(false).isDialog(false).setLineSpacingMultiplier(3).isRestoreItem(true).build();
        // The three lists have to stay aligned for the wheels to cascade. A province index with no
        // cities would leave its inner lists empty.
        areaPicker.setPicker(provinces, cities, areas);
    }

    /**
     * Maps the item's status code onto the six-step timeline: percentage text, step icons
     * (success, wait or fail), step colours, timestamps, and rejection notes. Codes not listed in
     * the switch change nothing except the edit link rule below.
     */
    private void setStatus() {
        int status = data.getStatus();
        // A negative status is a rejected application, so the link to edit the take type is
        // hidden. INVISIBLE keeps its space in the layout.
        if (status < 0) binding.tvTakeEdit.setVisibility(View.INVISIBLE);
        // Positive codes go up from 10 through 60 as steps complete. For example, 30 shows 50%,
        // marks steps two to four done and step five waiting. 60 shows 100% with all six steps
        // done. Negative codes −20, −30, −40 and −50 fail steps two, three, four and five.
        switch (status) {
            case 11:
                binding.tvProgress.setText("10%");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                break;
            // Unlike the later cases, this one changes step one's label in both modes.
            case 10:
                binding.tvProgress.setText("10%");
                binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                break;
            case 20:
                binding.tvProgress.setText("50%");
                // In post mode step one is relabelled "客户邮寄中". The same line repeats in each later
                // case because each case sets its steps from scratch.
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_wait);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                break;
            case 30:
                binding.tvProgress.setText("50%");
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                binding.ivSpotProgress4.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress4.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime4.setText(data.getCheckTime() == 0 ? "" : SDF.format(data.getCheckTime()));
                binding.ivSpotProgress5.setImageResource(R.drawable.icon_progress_wait);
                binding.tvSpotProgress5.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime5.setText(data.getProvideTime() == 0 ? "" : SDF.format(data.getProvideTime()));
                break;
            case 40:
                binding.tvProgress.setText("50%");
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                binding.ivSpotProgress4.setImageResource(R.drawable.icon_progress_wait);
                binding.tvSpotProgress4.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                break;
            case 50:
                binding.tvProgress.setText("50%");
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                binding.ivSpotProgress4.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress4.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime4.setText(data.getCheckTime() == 0 ? "" : SDF.format(data.getCheckTime()));
                binding.ivSpotProgress5.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress5.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime5.setText(data.getProvideTime() == 0 ? "" : SDF.format(data.getProvideTime()));
                // Only spot mode shows the express company and tracking number here. Post mode
                // shows them in the second express row once the contract has been posted.
                if (mode == MODE_SPOT) setExpress(data.getExpress(), data.getExpressNo());
                binding.ivSpotProgress6.setImageResource(R.drawable.icon_progress_wait);
                binding.tvSpotProgress6.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                // The take section is shown once the application reaches these stages, even if
                // initView hid it earlier.
                binding.llTake.setVisibility(View.VISIBLE);
                break;
            case 60:
                binding.tvProgress.setText("100%");
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                binding.ivSpotProgress4.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress4.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime4.setText(data.getCheckTime() == 0 ? "" : SDF.format(data.getCheckTime()));
                binding.ivSpotProgress5.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress5.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime5.setText(data.getProvideTime() == 0 ? "" : SDF.format(data.getProvideTime()));
                if (mode == MODE_SPOT) setExpress(data.getExpress(), data.getExpressNo());
                binding.llTake.setVisibility(View.VISIBLE);
                binding.ivSpotProgress6.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress6.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime6.setText(data.getTakeTime() == 0 ? "" : SDF.format(data.getTakeTime()));
                // Step six's final text depends on how the goods were taken. Only the post-back
                // route shows the second express row.
                if (mode == MODE_POST) {
                    // takeType field is not yet assigned when this runs, so read it from the data
                    if (data.getTakeType() == TAKE_TYPE_SELF) {
                        binding.tvSpotProgress6.setText("已完成，客户已自提");
                    } else {
                        binding.tvSpotProgress6.setText("已完成，合同已寄出");
                        setExpress2(data.getExpress(), data.getExpressNo());
                    }
                }
                // The take method is final at 100%, so editing is hidden here as well.
                binding.tvTakeEdit.setVisibility(View.INVISIBLE);
                break;
            // Rejected at step two. The rejection note goes under that step and the re-apply
            // button appears. The three cases below follow the same pattern for steps five, four
            // and three.
            case -20:
                binding.tvProgress.setText("10%");
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_fail);
                binding.tvSpotProgress2.setText("受理驳回");
                binding.tvSpotProgress2.setTextColor(ContextCompat.getColor(mContext, R.color.redEC));
                binding.tvNote2.setVisibility(View.VISIBLE);
                binding.tvNote2.setText("驳回理由：" + data.getNote());
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.llReApply.setVisibility(View.VISIBLE);
                break;
            case -50:
                binding.tvProgress.setText("50%");
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                binding.ivSpotProgress4.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress4.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime4.setText(data.getCheckTime() == 0 ? "" : SDF.format(data.getCheckTime()));
                binding.ivSpotProgress5.setImageResource(R.drawable.icon_progress_fail);
                binding.tvSpotProgress5.setText("合同签订驳回");
                binding.tvSpotProgress5.setTextColor(ContextCompat.getColor(mContext, R.color.redEC));
                binding.tvSpotTime5.setText(data.getProvideTime() == 0 ? "" : SDF.format(data.getProvideTime()));
                binding.tvNote5.setVisibility(View.VISIBLE);
                binding.tvNote5.setText("驳回理由：" + data.getNote());
                binding.llReApply.setVisibility(View.VISIBLE);
                break;
            case -40:
                binding.tvProgress.setText("50%");
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                binding.ivSpotProgress4.setImageResource(R.drawable.icon_progress_fail);
                binding.tvSpotProgress4.setText("上拍方复核驳回");
                binding.tvSpotProgress4.setTextColor(ContextCompat.getColor(mContext, R.color.redEC));
                binding.tvSpotTime4.setText(data.getCheckTime() == 0 ? "" : SDF.format(data.getCheckTime()));
                binding.tvNote4.setVisibility(View.VISIBLE);
                binding.tvNote4.setText("驳回理由：" + data.getNote());
                binding.llReApply.setVisibility(View.VISIBLE);
                break;
            case -30:
                binding.tvProgress.setText("50%");
                if (mode == MODE_POST) binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_fail);
                binding.tvSpotProgress3.setText("示例交易中心审核驳回");
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color.redEC));
                binding.tvNote3.setVisibility(View.VISIBLE);
                binding.tvNote3.setText("驳回理由：" + data.getNote());
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                binding.llReApply.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the company and number joined by four spaces, or nothing when either is empty. The
     * copy button is hidden in that case and shown otherwise.
     */
    private void setExpress(String express, String expressNo) {
        binding.tvExpress.setText((TextUtils.isEmpty(express) || TextUtils.isEmpty(expressNo)) ? "" : (express + "    " + expressNo));
        binding.tvCopy.setVisibility((TextUtils.isEmpty(express) || TextUtils.isEmpty(expressNo)) ? View.GONE : View.VISIBLE);
        // Copies only the tracking number, not the company, to the system clipboard as plain text
        // and confirms with a short toast.
        binding.tvCopy.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(expressNo)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", expressNo);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same as setExpress but fills the second express row, the one used under step six for posted
     * contracts.
     */
    private void setExpress2(String express, String expressNo) {
        binding.tvExpress2.setText((TextUtils.isEmpty(express) || TextUtils.isEmpty(expressNo)) ? "" : (express + "    " + expressNo));
        binding.tvCopy2.setVisibility((TextUtils.isEmpty(express) || TextUtils.isEmpty(expressNo)) ? View.GONE : View.VISIBLE);
        binding.tvCopy2.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(expressNo)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", expressNo);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Registers this activity as the click handler for the take editor and the other action views.
     * It also adds watchers that restyle the inputs and keep the save button's enabled state
     * current.
     */
    @Override
    protected void initListener() {
        super.initListener();
        binding.tvTakeEdit.setOnClickListener(this);
        binding.btnTake.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.tvSelf.setOnClickListener(this);
        binding.tvPostArea.setOnClickListener(this);
        binding.tvSelfAddress.setOnClickListener(this);
        binding.btnTake.setOnClickListener(this);
        binding.btnReApply.setOnClickListener(this);
        binding.ivNavigate.setOnClickListener(this);
        binding.ivCall.setOnClickListener(this);

        // Once an area is chosen, the placeholder style changes to the filled-in colour and a
        // larger size. Clearing the text does not restore the old style.
        binding.tvPostArea.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    binding.tvPostArea.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                    binding.tvPostArea.setTextSize(15);
                }
            }
        });
        // Uses 13sp while the field is empty and 15sp once it has text, then rechecks whether
        // saving is allowed.
        binding.etPostAddress.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                int fontSize = 13;
                if (editable != null && editable.length() > 0) {
                    fontSize = 15;
                }
                binding.etPostAddress.setTextSize(fontSize);
                checkTypeParams();
            }
        });
        binding.etPhoneNum.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkTypeParams();
            }
        });
        // Fires whenever the self address is set from the item, the loaded site or the site
        // picker, so the save button follows those changes too.
        binding.tvSelfAddress.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkTypeParams();
            }
        });
    }

    /**
     * Dispatches all registered clicks by view id. The tabs update takeType, and saving sends the
     * tab that is selected at that moment.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Switches from the read-only take info to the editor. It then simulates a click on the
        // matching tab, so a take type of 0 or post opens on the post tab.
        if (id == R.id.tv_take_edit) {
            binding.tvTakeEdit.setVisibility(View.GONE);
            binding.tvTakeInfo.setVisibility(View.GONE);
            binding.llPostSelf.setVisibility(View.VISIBLE);
            binding.btnTake.setVisibility(View.VISIBLE);
            if (takeType == TAKE_TYPE_SELF) binding.tvSelf.callOnClick();
            else binding.tvPost.callOnClick();
        } else if (id == R.id.btn_take) {
            changeTakeType();
        } else if (id == R.id.tv_post) {
            // Selecting post shows the address form, hides the pickup card and rechecks the save
            // button, since the required fields differ between tabs.
            takeType = TAKE_TYPE_POST;
            binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_red_white);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            binding.llPost.setVisibility(View.VISIBLE);
            binding.rlSelf.setVisibility(View.GONE);
            checkTypeParams();
        } else if (id == R.id.tv_self) {
            // Selecting self pickup swaps the form for the pickup card. Only the self address has
            // to be non-empty for saving.
            takeType = TAKE_TYPE_SELF;
            binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_white_red);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.llPost.setVisibility(View.GONE);
            binding.rlSelf.setVisibility(View.VISIBLE);
            checkTypeParams();
        } else if (id == R.id.tv_post_area) {
            // The picker exists only after loadCityData has run.
            if (areaPicker != null) areaPicker.show();
        } else if (id == R.id.tv_self_address) {
            // Opens the site picker with the loaded sites and the last chosen index. Its result
            // comes back through onActivityResult with REQUEST_ADDRESS_TAKE.
            Bundle bundle = new Bundle();
            bundle.putSerializable("sites", (Serializable) sites);
            bundle.putInt("siteIndex", selfSiteIndex);
            startAnimActivityForResult(RightsAddressPickerActivity.class, bundle, REQUEST_ADDRESS_TAKE);
        } else if (id == R.id.btn_re_apply) {
            // Asks for confirmation and passes a listener that opens the personal-info
            // confirmation screen with this application's id and warehouse id.
            DialogHelp.showDoubleConfirmDialog(mContext, true, "是否确认重新申请？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("applyId", data.getApplyId());
                    bundle.putString("warehouseId", data.getDelivWarehouseId());
                    startAnimActivity(RightsPersonInfoConfirmActivity.class, bundle);
                }
            });
        } else if (id == R.id.iv_navigate) {
            // Uses the coordinates and name set in DataReturn. Before the site reply arrives they
            // are 0 and null.
            DialogHelp.showMapSelectDialog(this, latitude, longitude, siteName);
        } else if (id == R.id.iv_call) {
            // Dials the loaded site's phone number. Before the site reply arrives, the number is
            // the text "null".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sitePhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Handles server replies by API name. A reply is used only when resState is "0".
     */
    @Override
    protected void DataReturn(DTRequest request, String resState, Object object) {
        super.DataReturn(request, resState, object);
        switch (request.getApi().getName()) {
            case "DeliverySite":
                if (resState.equals("0")) {
                    sites = (List<DeliverySiteVo>) object;
                    // An empty or missing site list leaves the pickup card and self fields
                    // untouched.
                    if (sites == null || sites.size() <= 0) return;
                    // Finds the item's site in the list. If no site matches, siteIndex keeps its
                    // current value, 0 at first, so the first site is used.
                    for (int i = 0; i < sites.size(); i++) {
                        if (sites.get(i).getSiteId().equals(data.getSiteId())) {
                            siteIndex = i;
                            break;
                        }
                    }
                    DeliverySiteVo site = sites.get(siteIndex);
                    siteId = site.getSiteId();
                    siteName = site.getName();
                    String address = site.getProvince() + site.getCity() + site.getCounty() + site.getAddress();
                    binding.tvAddress.setText(address);
                    binding.tvContactName.setText(site.getContacts());
                    sitePhone = site.getPhone();
                    binding.tvContactPhone.setText("" + sitePhone);
                    // The site gives coordinates as strings. They are parsed here for the map
                    // dialog.
                    latitude = Double.parseDouble(site.getLatitude());
                    longitude = Double.parseDouble(site.getLongitude());
                    // For self pickup, the loaded site's address replaces the one seeded from the
                    // item, both on screen and in the fields that changeTakeType sends.
                    if (takeType == TAKE_TYPE_SELF) {
                        binding.tvTakeInfo.setText("自提地址：\n" + site.getProvince() + site.getCity() + site.getCounty() + site.getAddress());
                        binding.tvSelfAddress.setText(site.getProvince() + site.getCity() + site.getCounty() + site.getAddress());
                        selfProvince = site.getProvince();
                        selfCity = site.getCity();
                        selfArea = site.getCounty();
                        selfAddress = site.getAddress();
                    }
                }
                break;
            // On success, copies the values that were just sent into the item so that later
            // screens and edits see them. It then updates the label and info text and closes the
            // editor.
            case "ChangeTakeType":
                if (resState.equals("0")) {
                    // For post, the address and phone are read again from the form, and the
                    // contact is again the account's trade name, matching what changeTakeType
                    // sent.
                    if (takeType == TAKE_TYPE_POST) {
                        data.setTakeProvince(province);
                        data.setTakeCity(city);
                        data.setTakeCounty(area);
                        RedwineUserVo vo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
                        data.setTakeContacts(vo.getTradeName());
                        String address = binding.etPostAddress.getText().toString();
                        data.setTakeAddress(address);
                        String phone = binding.etPhoneNum.getText().toString();
                        data.setTakePhone(phone);
                        binding.tvTakeType.setText("邮寄");
                        binding.tvTakeInfo.setText("寄回地址：\n" + province + city + area + address + "\n" + data.getTakeContacts() + "    " + phone);
                    } else if (takeType == TAKE_TYPE_SELF) {
                        data.setTakeProvince(selfProvince);
                        data.setTakeCity(selfCity);
                        data.setTakeCounty(selfArea);
                        data.setTakeAddress(selfAddress);
                        binding.tvTakeType.setText("自提");
                        binding.tvTakeInfo.setText("自提地址：\n" + selfProvince + selfCity + selfArea + selfAddress);
                    }
                    // Returns to read-only mode, the same view state that onBackPressed restores.
                    binding.tvTakeEdit.setVisibility(View.VISIBLE);
                    binding.tvTakeInfo.setVisibility(View.VISIBLE);
                    binding.llPostSelf.setVisibility(View.GONE);
                    binding.llPost.setVisibility(View.GONE);
                    binding.rlSelf.setVisibility(View.GONE);
                    binding.btnTake.setVisibility(View.GONE);
                }
                break;
            case "RightsApplySubmit":
                if (resState.equals("0")) {

                }
                break;
        }
    }

    /**
     * Enables saving only when the selected tab's required fields are filled. Post needs area,
     * street address and phone. Self pickup needs the self address. With take type 0 the button
     * stays disabled.
     */
    private void checkTypeParams() {
        // Disabling first means every early return below leaves the button off.
        binding.btnTake.setEnabled(false);
        if (takeType == TAKE_TYPE_POST) {
            if (TextUtils.isEmpty(binding.tvPostArea.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etPostAddress.getText().toString())) return;
            if (TextUtils.isEmpty(binding.etPhoneNum.getText().toString())) return;
            binding.btnTake.setEnabled(true);
        } else if (takeType == TAKE_TYPE_SELF) {
            if (TextUtils.isEmpty(binding.tvSelfAddress.getText().toString())) return;
            binding.btnTake.setEnabled(true);
        }
    }

    /**
     * Takes the index chosen in the site picker and loads that site's address into the self fields
     * and the self address view. The Intent parameter hides the data field inside this method.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADDRESS_TAKE) {
                // Saved before the list check so the picker reopens at this position next time. A
                // missing extra gives 0.
                selfSiteIndex = data.getIntExtra("siteIndex", 0);
                if (sites == null || sites.size() <= 0) return;
                DeliverySiteVo site = sites.get(selfSiteIndex);
                selfProvince = site.getProvince();
                selfCity = site.getCity();
                selfArea = site.getCounty();
                selfAddress = site.getAddress();
                String address = site.getProvince() + site.getCity() + site.getCounty() + site.getAddress();
                // Setting this text fires the self-address watcher, which rechecks the save
                // button.
                binding.tvSelfAddress.setText(address);
            }
        }
    }

    /**
     * While the editor is open (save button visible), back closes the editor without saving and
     * restores the read-only take info. Otherwise back closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.btnTake.getVisibility() == View.VISIBLE) {
            binding.tvTakeEdit.setVisibility(View.VISIBLE);
            binding.tvTakeInfo.setVisibility(View.VISIBLE);
            binding.llPostSelf.setVisibility(View.GONE);
            binding.llPost.setVisibility(View.GONE);
            binding.rlSelf.setVisibility(View.GONE);
            binding.btnTake.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

}
