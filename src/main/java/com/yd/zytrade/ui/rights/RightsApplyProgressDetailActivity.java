/*
 * Shows the progress of one rights application passed in through the launching intent, and lets
 * the user change how the result is taken, either self pickup at a delivery site or by post. init
 * reads the item, then setStatus paints a six-step timeline from its status code, the take section
 * is filled from the item, the area picker is built and the delivery sites are requested from the
 * server. Clicks switch between a read-only take summary and an edit panel. Text watchers call
 * checkTypeParams to enable the submit button, and changeTakeType sends the choice. On response it
 * writes the choice back into the item and restores the summary. The self-pickup fields are set
 * first from the intent, then overwritten by the site query and by the site picker result, in the
 * order these arrive.
 */
package com.yd.zytrade.ui.rights;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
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
import com.yd.zytrade.data.RightsApplyProgressVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityRightsApplyProgressDetailBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.MapSelectDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.CityDataUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 权益申请进度查询
 */
public class RightsApplyProgressDetailActivity extends BaseActivityX<ActivityRightsApplyProgressDetailBinding>
        implements View.OnClickListener {

    /**
     * Compared with the item's type: MODE_POST hides llSpot and relabels step 5. The value is also
     * sent as "type" when querying delivery sites, and setStatus checks it to choose labels and
     * express rows.
     */
    private static final int MODE_SPOT = 1;
    private static final int MODE_POST = 2;
    /**
     * Formats epoch-millisecond timestamps from the item, with two spaces between date and time.
     * DateFormat.format accepts the boxed long as milliseconds. A timestamp of 0 is shown as an
     * empty string and never formatted.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
    /**
     * The item read from the intent extra "data". After each changeTakeType response its take
     * fields are overwritten, so they match the summary on screen.
     */
    private RightsApplyProgressVo.Item data;
    private int mode;
    // 自提
    private static final int TAKE_TYPE_SELF = 1;
    // 邮寄
    private static final int TAKE_TYPE_POST = 2;
    /**
     * Starts as the item's take type and is then changed by the post and self tabs. A value of 0
     * means no type has been chosen. It selects what checkTypeParams validates and what
     * changeTakeType sends.
     */
    private int takeType;
    /**
     * Request code for RightsAddressPickerActivity; onActivityResult only acts on this code.
     */
    private static final int REQUEST_ADDRESS_TAKE = 4098;
    /**
     * Parsed from the displayed site in queryDeliverySite and passed to MapSelectDialog. Until
     * that response arrives both stay 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Built once in loadCityData; its submit button feeds onOptionsSelect, which writes
     * tvPostArea.
     */
    private OptionsPickerView areaPicker;
    /**
     * Three parallel levels for the picker: cities.get(p) lists the cities of province p, and
     * areas.get(p).get(c) lists the areas of city c in province p. The picker's selected indices
     * address all three lists.
     */
    private List<Province> provinces;
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();
    /**
     * Names chosen in the area picker and sent for postal delivery; null until the user confirms a
     * selection.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Delivery sites returned by the server; null until the query responds. The list is handed to
     * the site picker, and its indexes are used for siteIndex and selfSiteIndex.
     */
    private List<DeliverySiteVo> sites;
    private String siteName;
    /**
     * Position in sites of the item's own site. It stays at 0 when no id matches, so the first
     * site is shown.
     */
    private int siteIndex;
    private String siteId;
    private String sitePhone;
    /**
     * Self-pickup address parts sent by changeTakeType and shown after a self-pickup change
     * succeeds.
     */
    private String selfProvince;
    private String selfCity;
    private String selfArea;
    private String selfAddress;
    /**
     * Selection returned by the site picker, starting at 0. It is passed back to the picker as the
     * initial choice on the next open.
     */
    private int selfSiteIndex;

    @Override
    protected void init() {
        // Expects the item as a Serializable extra under "data". If it is absent, init returns
        // here, so no status, take section, picker, site query or click listeners are set up.
        data = (RightsApplyProgressVo.Item) getIntent().getExtras().getSerializable("data");
        if (data == null) {
            return;
        }
        // mode must be set before setStatus, which branches on it for labels and express rows.
        mode = data.getType();
        if (mode == MODE_SPOT) {
            binding.tvTitle.setText("承兑进度");
        } else if (mode == MODE_POST) {
            binding.tvTitle.setText("承兑进度");
            binding.llSpot.setVisibility(View.GONE);
            binding.tvSpotProgress5.setText("合同发放");
        }

        // setStatus runs before the take section because it controls visibility there. Any
        // negative status makes tvTakeEdit invisible, and statuses 50 and 60 show llTake.
        setStatus();

        takeType = data.getTakeType();
        if (takeType == TAKE_TYPE_SELF) {
            binding.tvTakeType.setText("自提");
            // Parts are concatenated without separators; for example province "A", city "B",
            // county "C", address "D" gives "自提地址：\nABCD". A null part prints as "null" through
            // String.format.
            binding.tvTakeInfo.setText(String.format("自提地址：\n%s%s%s%s", data.getTakeProvince(), data.getTakeCity(), data.getTakeCounty(), data.getTakeAddress()));
            binding.tvSelfAddress.setText(String.format("%s%s%s%s", data.getTakeProvince(), data.getTakeCity(), data.getTakeCounty(), data.getTakeAddress()));
            selfProvince = data.getTakeProvince();
            selfCity = data.getTakeCity();
            selfArea = data.getTakeCounty();
            selfAddress = data.getTakeAddress();
        } else if (takeType == TAKE_TYPE_POST) {
            binding.tvTakeType.setText("邮寄");
            // The second line puts the contact and the phone number four spaces apart, the same
            // layout changeTakeType uses after a successful change.
            binding.tvTakeInfo.setText(String.format("寄回地址：\n%s%s%s%s\n%s    %s", data.getTakeProvince(), data.getTakeCity(),
                    data.getTakeCounty(), data.getTakeAddress(), data.getTakeContacts(), data.getTakePhone()));
        } else if (takeType == 0) {
            // No take type yet: a rejected application hides the whole take block. Otherwise a
            // watcher ties the type label, divider and info visibility to whether the type label
            // has text.
            if (data.getStatus() < 0) {
                binding.llTake.setVisibility(View.GONE);
            } else {
                binding.tvTakeType.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && s.length() > 0) {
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
            // Clearing the label fires the watcher just added, when status is not negative, so the
            // three views start hidden. They reappear once a change succeeds and sets the label.
            binding.tvTakeType.setText("");
        }

        // The picker is built synchronously. The site query is asynchronous, so its result can
        // overwrite the self-pickup fields after listeners are live.
        loadCityData();

        queryDeliverySite();

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivCustomerService.setOnClickListener(this);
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

        // Only restyles the area label from its placeholder look once it has text. It does not
        // call checkTypeParams.
        binding.tvPostArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.tvPostArea.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
                    binding.tvPostArea.setTextSize(15);
                }
            }
        });
        // The text size drops to 13 while the address is empty and rises to 15 once typed. Every
        // edit then re-validates the submit button.
        binding.etPostAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.etPostAddress.setTextSize(15);
                } else {
                    binding.etPostAddress.setTextSize(13);
                }
                checkTypeParams();
            }
        });
        binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkTypeParams();
            }
        });
        // The site picker result sets this text, and so does the site query for self pickup, so
        // either one re-validates the button.
        binding.tvSelfAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkTypeParams();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one view id registered in initListener; other ids are ignored.
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_customer_service) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialIntent);
        } else if (id == R.id.tv_take_edit) {
            // Swaps the summary for the edit panel, then clicks the tab of the current take type
            // so that panel layout, colours and button state match. A takeType of 0 falls through
            // to the post tab.
            binding.tvTakeEdit.setVisibility(View.GONE);
            binding.tvTakeInfo.setVisibility(View.GONE);

            binding.llPostSelf.setVisibility(View.VISIBLE);
            binding.btnTake.setVisibility(View.VISIBLE);
            if (takeType == TAKE_TYPE_SELF) {
                binding.tvSelf.callOnClick();
            } else {
                binding.tvPost.callOnClick();
            }
        } else if (id == R.id.btn_take) {
            changeTakeType();
        } else if (id == R.id.tv_post) {
            // Switching tab changes takeType immediately, before anything is submitted.
            // checkTypeParams then enables or disables submit for the newly shown fields.
            takeType = TAKE_TYPE_POST;
            binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_red_white);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            binding.llPost.setVisibility(View.VISIBLE);
            binding.rlSelf.setVisibility(View.GONE);

            checkTypeParams();
        } else if (id == R.id.tv_self) {
            takeType = TAKE_TYPE_SELF;
            binding.llPostSelf.setBackgroundResource(R.drawable.icon_sw_white_red);
            binding.tvPost.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            binding.tvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.llPost.setVisibility(View.GONE);
            binding.rlSelf.setVisibility(View.VISIBLE);

            checkTypeParams();
        } else if (id == R.id.tv_post_area) {
            // 地区
            if (areaPicker != null) {
                // The picker's confirm button calls returnData, which reaches onOptionsSelect and
                // fills tvPostArea.
                areaPicker.show();
            }
        } else if (id == R.id.tv_self_address) {
            // 自提点
            Bundle bundle = new Bundle();
            // Passes the current site list, which is null if the query has not answered, and the
            // last picked index so the picker can preselect it. The result comes back through
            // onActivityResult.
            bundle.putSerializable("sites", (Serializable) sites);
            bundle.putInt("siteIndex", selfSiteIndex);
            startActivityForResult(RightsAddressPickerActivity.class, bundle, REQUEST_ADDRESS_TAKE);
        } else if (id == R.id.btn_re_apply) {
            // Opens the personal-info screen with the application id and warehouse id only after
            // confirmation. This activity stays on the stack.
            ClassicConfirmDialog dialog = new ClassicConfirmDialog("是否确认重新申请", R.string.cancel, R.string.sure);
            dialog.setContentBold(true);
            dialog.setListener(new ClassicConfirmDialog.Listener() {
                @Override
                public void onConfirm() {
                    Bundle bundle = new Bundle();
                    bundle.putString("applyId", data.getApplyId());
                    bundle.putString("warehouseId", data.getDelivWarehouseId());
                    startActivity(RightsPersonalInfoActivity.class, bundle);
                }
            });
            dialog.show(getSupportFragmentManager());
        } else if (id == R.id.iv_navigate) {
            // 导航
            MapSelectDialog dialog = new MapSelectDialog(latitude, longitude, siteName);
            dialog.show(getSupportFragmentManager());
        } else if (id == R.id.iv_call) {
            // 打电话
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sitePhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void changeTakeType() {
        // Builds the request from the current takeType. Self pickup sends the self* address parts.
        // Post sends the picked area names, the typed address and phone, and the contact name from
        // the stored user info. takeType is sent as a string.
        Map<String, Object> params = new HashMap<>();
        UserVo userVo = new CorePreference(this).getUserInfo();
        params.put("applyId", data.getApplyId());
        params.put("takeType", takeType + "");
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
        // Asynchronous. When the response arrives, the callback reads takeType and the edit fields
        // again, so it reflects their values at that moment rather than at send time.
        TradeGo.changeTakeType(params).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> dtResponse) {
                super.response(dtResponse);
                if (takeType == TAKE_TYPE_POST) {
                    // Copies the submitted postal details into the item so they match the new
                    // summary text.
                    data.setTakeProvince(province);
                    data.setTakeCity(city);
                    data.setTakeCounty(area);
                    data.setTakeContacts(userVo.getTradeName());
                    String takeAddress = binding.etPostAddress.getText().toString();
                    data.setTakeAddress(takeAddress);
                    String takePhone = binding.etPhoneNum.getText().toString();
                    data.setTakePhone(takePhone);

                    binding.tvTakeType.setText("邮寄");
                    binding.tvTakeInfo.setText(String.format("寄回地址：\n%s%s%s%s\n%s    %s", province, city, area,
                            takeAddress, data.getTakeContacts(), takePhone));
                } else if (takeType == TAKE_TYPE_SELF) {
                    data.setTakeProvince(selfProvince);
                    data.setTakeCity(selfCity);
                    data.setTakeCounty(selfArea);
                    data.setTakeAddress(selfAddress);

                    binding.tvTakeType.setText("自提");
                    binding.tvTakeInfo.setText("自提地址：\n" + selfProvince + selfCity + selfArea + selfAddress);
                }

                // Returns to summary mode, showing the same views as the editing branch of
                // onBackPressed.
                binding.tvTakeEdit.setVisibility(View.VISIBLE);
                binding.tvTakeInfo.setVisibility(View.VISIBLE);
                binding.llPostSelf.setVisibility(View.GONE);
                binding.llPost.setVisibility(View.GONE);
                binding.rlSelf.setVisibility(View.GONE);
                binding.btnTake.setVisibility(View.GONE);
            }
        });
    }

    private void queryDeliverySite() {
        Map<String, Object> params = new HashMap<>();
        // Sites are filtered by the item's warehouse and by mode, which is sent as "type".
        params.put("warehouseId", data.getDelivWarehouseId());
        params.put("type", mode + "");
        TradeGo.queryDeliverySite(params).enqueue(new ReCallBack<DTResponse<List<DeliverySiteVo>>>() {
            @Override
            public void response(DTResponse<List<DeliverySiteVo>> dtResponse) {
                super.response(dtResponse);
                sites = dtResponse.getBody();
                // With no sites the site views stay blank, and the self fields keep the values
                // taken from the intent.
                if (sites == null || sites.size() <= 0) {
                    return;
                }

                // Linear search by id. Each site's id must be non-null because equals is called on
                // it. For example, ids [s1, s2, s3] with item site s2 give siteIndex 1.
                for (int i = 0; i < sites.size(); i++) {
                    DeliverySiteVo site = sites.get(i);
                    if (site.getSiteId().equals(data.getSiteId())) {
                        siteIndex = i;
                        break;
                    }
                }

                // Shows the item's site, or the first site when no id matched.
                DeliverySiteVo site = sites.get(siteIndex);
                siteId = site.getSiteId();
                siteName = site.getName();
                String address = site.getProvince() + site.getCity() + site.getCounty() + site.getAddress();
                binding.tvAddress.setText(address);
                binding.tvContactName.setText(site.getContacts());
                sitePhone = site.getPhone();
                binding.tvContactPhone.setText("" + sitePhone);
                // Coordinates arrive as strings. Double.parseDouble throws NumberFormatException
                // on null or non-numeric text, which would stop the rest of this callback.
                latitude = Double.parseDouble(site.getLatitude());
                longitude = Double.parseDouble(site.getLongitude());

                // For self pickup the site list replaces the address that init took from the
                // intent item, and so do selfProvince and the other self fields.
                if (takeType == TAKE_TYPE_SELF) {
                    binding.tvTakeInfo.setText(String.format("自提地址：\n%s%s%s%s", site.getProvince(), site.getCity(),
                            site.getCounty(), site.getAddress()));
                    binding.tvSelfAddress.setText(String.format("%s%s%s%s", site.getProvince(), site.getCity(),
                            site.getCounty(), site.getAddress()));
                    selfProvince = site.getProvince();
                    selfCity = site.getCity();
                    selfArea = site.getCounty();
                    selfAddress = site.getAddress();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A visible submit button means the edit panel is open. Back then cancels editing and
        // restores the summary instead of leaving. takeType and typed text keep whatever was last
        // entered.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current self-pickup choice unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_ADDRESS_TAKE: {
                if (data == null) {
                    return;
                }

                // Defaults to 0 if the picker sent no index. The index must lie within sites,
                // since it is used directly with get.
                selfSiteIndex = data.getIntExtra("siteIndex", 0);
                // Without a site list the index is still stored, but no address is shown.
                if (sites != null && sites.size() > 0) {
                    DeliverySiteVo site = sites.get(selfSiteIndex);
                    selfProvince = site.getProvince();
                    selfCity = site.getCity();
                    selfArea = site.getCounty();
                    selfAddress = site.getAddress();
                    String address = site.getProvince() + site.getCity() + site.getCounty() + site.getAddress();
                    // Setting this text fires the tvSelfAddress watcher, which re-validates the
                    // submit button.
                    binding.tvSelfAddress.setText(address);
                }
                break;
            }
        }
    }

    private void checkTypeParams() {
        // Disables the button first, so any early return below leaves it disabled. A takeType of 0
        // matches neither branch and stays disabled.
        binding.btnTake.setEnabled(false);

        // Post needs a picked area, an address and a phone, all non-empty; their formats are not
        // checked.
        if (takeType == TAKE_TYPE_POST) {
            String area = binding.tvPostArea.getText().toString();
            if (TextUtil.isEmpty(area)) return;
            String address = binding.etPostAddress.getText().toString();
            if (TextUtil.isEmpty(address)) return;
            String phone = binding.etPhoneNum.getText().toString();
            if (TextUtil.isEmpty(phone)) return;

            binding.btnTake.setEnabled(true);
        } else if (takeType == TAKE_TYPE_SELF) {
            // Self pickup only needs an address shown, whether from the intent, the site query or
            // the picker.
            String address = binding.tvSelfAddress.getText().toString();
            if (TextUtil.isEmpty(address)) return;

            binding.btnTake.setEnabled(true);
        }
    }

    private void setStatus() {
        // Negative codes are rejections and positive codes are progress. The percentages are: -20,
        // 10 and 11 give 20%; -30, -40 and 20 give 40%; -50, 30 and 40 give 60%; 50 gives 80%; 60
        // gives 100%. Any other code leaves the layout's defaults.
        int status = data.getStatus();
        if (status < 0) {
            // After any rejection the take choice can no longer be edited.
            binding.tvTakeEdit.setVisibility(View.INVISIBLE);
        }
        switch (status) {
            // Rejected at step 5: steps 2 to 4 are marked done with their times, step 5 shows the
            // fail icon and the reason from getNote, and re-apply is offered.
            case -50:
                // 合同签订驳回
                binding.tvProgress.setText("60%");
                if (mode == MODE_POST) {
                    binding.tvSpotProgress1.setText("客户邮寄中");
                }
                // Each step time shows an empty string when the timestamp is 0, meaning it has not
                // been recorded.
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
            // -40 and -30 share one branch: step 2 is done, step 3 is failed with the reason, and
            // re-apply is offered.
            case -40:
            case -30:
                // 审核确认驳回
                binding.tvProgress.setText("40%");
                if (mode == MODE_POST) {
                    binding.tvSpotProgress1.setText("客户邮寄中");
                }
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_fail);
                binding.tvSpotProgress3.setText("示例平台审核确认驳回");
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color.redEC));
                binding.tvNote3.setVisibility(View.VISIBLE);
                binding.tvNote3.setText("驳回理由：" + data.getNote());
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                binding.llReApply.setVisibility(View.VISIBLE);
                break;
            // Rejected at acceptance: only step 1 keeps its time, and step 2 shows the failure and
            // the reason.
            case -20:
                // 受理驳回
                binding.tvProgress.setText("20%");
                if (mode == MODE_POST) {
                    binding.tvSpotProgress1.setText("客户邮寄中");
                }
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_fail);
                binding.tvSpotProgress2.setText("受理驳回");
                binding.tvSpotProgress2.setTextColor(ContextCompat.getColor(mContext, R.color.redEC));
                binding.tvNote2.setVisibility(View.VISIBLE);
                binding.tvNote2.setText("驳回理由：" + data.getNote());
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.llReApply.setVisibility(View.VISIBLE);
                break;
            // Status 10 relabels step 1 in either mode, while status 11 keeps the layout's step 1
            // label. Both only fill the apply time.
            case 10:
                binding.tvProgress.setText("20%");
                binding.tvSpotProgress1.setText("客户邮寄中");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                break;
            case 11:
                binding.tvProgress.setText("20%");
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                break;
            case 20:
                binding.tvProgress.setText("40%");
                if (mode == MODE_POST) {
                    binding.tvSpotProgress1.setText("客户邮寄中");
                }
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                // Step 3 gets the waiting icon while step 2 is shown as done.
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_wait);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                break;
            case 30:
            case 40:
                binding.tvProgress.setText("60%");
                if (mode == MODE_POST) {
                    binding.tvSpotProgress1.setText("客户邮寄中");
                }
                binding.tvSpotTime1.setText(data.getApplyTime() == 0 ? "" : SDF.format(data.getApplyTime()));
                binding.ivSpotProgress2.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotTime2.setText(data.getAcceptTime() == 0 ? "" : SDF.format(data.getAcceptTime()));
                binding.ivSpotProgress3.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress3.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime3.setText(data.getConfirmTime() == 0 ? "" : SDF.format(data.getConfirmTime()));
                // Step 4 is marked waiting for 30 and 40.
                binding.ivSpotProgress4.setImageResource(R.drawable.icon_progress_wait);
                binding.tvSpotProgress4.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                break;
            case 50:
                // Steps 2 to 5 are done and step 6 is waiting. Spot mode fills the first express
                // row. The take block is shown so the pickup choice can be changed.
                binding.tvProgress.setText("80%");
                if (mode == MODE_POST) {
                    binding.tvSpotProgress1.setText("客户邮寄中");
                }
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
                if (mode == MODE_SPOT) {
                    setExpress(data.getExpress(), data.getExpressNo());
                }
                binding.ivSpotProgress6.setImageResource(R.drawable.icon_progress_wait);
                binding.tvSpotProgress6.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.llTake.setVisibility(View.VISIBLE);
                break;
            case 60:
                // Every step is done. The take block stays visible but tvTakeEdit is hidden below,
                // so the choice is read-only.
                binding.tvProgress.setText("100%");
                if (mode == MODE_POST) {
                    binding.tvSpotProgress1.setText("客户邮寄中");
                }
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
                if (mode == MODE_SPOT) {
                    setExpress(data.getExpress(), data.getExpressNo());
                }

                binding.llTake.setVisibility(View.VISIBLE);
                binding.ivSpotProgress6.setImageResource(R.drawable.icon_progress_success);
                binding.tvSpotProgress6.setTextColor(ContextCompat.getColor(mContext, R.color._333333));
                binding.tvSpotTime6.setText(data.getTakeTime() == 0 ? "" : SDF.format(data.getTakeTime()));
                // In post mode the final label follows the item's take type, not the takeType
                // field. Any type other than self is treated as mailed and also fills the second
                // express row.
                if (mode == MODE_POST) {
                    if (data.getTakeType() == TAKE_TYPE_SELF) {
                        binding.tvSpotProgress6.setText("已完成，客户已自提");
                    } else {
                        binding.tvSpotProgress6.setText("已完成，合同已寄出");
                        setExpress2(data.getExpress(), data.getExpressNo());
                    }
                }
                binding.tvTakeEdit.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void setExpress(String express, String expressNo) {
        // Shows "company    number" only when both strings are present; otherwise the text is
        // empty and the copy button is hidden.
        binding.tvExpress.setText(TextUtil.isEmpty(express) || TextUtil.isEmpty(expressNo) ? "" : express + "    " + expressNo);
        binding.tvCopy.setVisibility(TextUtil.isEmpty(express) || TextUtil.isEmpty(expressNo) ? View.GONE : View.VISIBLE);
        // Copy puts only the tracking number on the clipboard, not the company name.
        binding.tvCopy.setOnClickListener(v -> {
            if (!TextUtil.isEmpty(expressNo)) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", expressNo);
                cmb.setPrimaryClip(clipData);
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setExpress2(String express, String expressNo) {
        // Same rules as setExpress, applied to the second express row, which is used when a
        // post-mode application completes by mail.
        binding.tvExpress2.setText(TextUtil.isEmpty(express) || TextUtil.isEmpty(expressNo) ? "" : express + "    " + expressNo);
        binding.tvCopy2.setVisibility(TextUtil.isEmpty(express) || TextUtil.isEmpty(expressNo) ? View.GONE : View.VISIBLE);
        binding.tvCopy2.setOnClickListener(v -> {
            if (!TextUtil.isEmpty(expressNo)) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", expressNo);
                cmb.setPrimaryClip(clipData);
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadCityData() {
        // Loads once: a populated provinces list skips the rebuild, which keeps cities and areas
        // from getting duplicate entries.
        if (provinces != null && provinces.size() >= 1) {
            return;
        }

        // getCityData must return a non-null list, since forEach is called on it directly.
        provinces = CityDataUtils.getCityData(this);
        // Fills the parallel levels in province order. For example, a province with two cities
        // adds one cities entry of size 2 and one areas entry holding two area lists.
        provinces.forEach(province -> {
            cities.add(province.getCityList());

            List<List<Area>> item = new ArrayList<>();
            areas.add(item);

            province.getCityList().forEach(c -> item.add(c.getAreaList()));
        });

        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Turns the three wheel indices into names, stores them for changeTakeType, and
                // shows their concatenation in tvPostArea.
                province = provinces.get(options1).getName();
                city = cities.get(options1).get(options2).getName();
                area = areas.get(options1).get(options2).get(options3).getName();
                String text = province + city + area;
                binding.tvPostArea.setText(text);
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.tvTitle)).setText("所在地区");
                // Cancel dismisses without returnData, so onOptionsSelect is not called and the
                // earlier selection stays.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> {
                    areaPicker.dismiss();
                });
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                    // returnData must run before dismiss, so the selection callback fires while
                    // the wheel values are still current.
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        }).setBgColor(0xfffffdfa)
                .setDividerColor(0xffededed)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(10, 5, 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3)
                .isRestoreItem(true)
                .build();
        // Binds the three parallel lists, so the city and area wheels follow the selected province
        // and city.
        areaPicker.setPicker(provinces, cities, areas);
    }
}
