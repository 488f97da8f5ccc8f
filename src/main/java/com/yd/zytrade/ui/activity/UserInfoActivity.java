/*
 * Shows the signed-in account's personal details and lets the user start a change of that
 * information. initData fills the fields from the cached user record. Limited accounts get "--"
 * placeholders, while other accounts get full details laid out by open type. Each onResume for a
 * signed-in, non-limited account sends the change-info query. DataReturn decodes the reply into
 * changeInfoVo, sets the apply button's label and state, and builds the type picker. The apply
 * button opens that picker, and the chosen type sends changeInfoVo to the organization or personal
 * change screen.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityUserInfoBinding;
import com.yd.zytrade.domain.ChangeInfoVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.CodecUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息
 */
public class UserInfoActivity extends RedwineBaseActivity {

    /**
     * Set in bindContentView; every view read or written below goes through it.
     */
    private ActivityUserInfoBinding binding;

    /**
     * Snapshot of the cached user record taken in initData; when it is null no field is filled.
     */
    private RedwineUserVo userVo;
    /**
     * Null until the first QueryChangeInformation reply arrives, and replaced with a new picker on
     * every later reply.
     */
    private OptionsPickerView pickerView;
    /**
     * Either decoded from the server reply or built from the user record when the reply is empty;
     * passed to the change screens under the key "data".
     */
    private ChangeInfoVo changeInfoVo;

    /**
     * Placeholder shown for fields a limited account may not see.
     */
    private static final String DEFAULT_VALUE = "--";

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query is re-sent on every resume, so returning from a change screen refreshes the
        // application status and the button.
        if(UserInfo.getInstance().getRedwineAccount().isLogin() && !UserInfo.getInstance().getRedwineAccount().isLimit()){
            queryChangeInfo();
            binding.btApply.setVisibility(View.VISIBLE);
        }else{
            binding.btApply.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvTitle.setText(R.string.personal_infor_title);

        binding.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the query reply has built the picker do nothing.
                if (pickerView != null) {
                    pickerView.show();
                }
            }
        });

    }

    private void queryChangeInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The account name is sent as the userId.
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        sendRequest(RedwineTradeService.getInstance().QueryChangeInformation, params, false);
    }

    private void initPickerView() {

        // Final because the selection listener reads it; index 0 is the organization entry, which
        // setSelectOptions(0) preselects.
        final List<String> options = new ArrayList<>();
        options.add("机构");
        options.add("个人");

        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Bundle bundle = new Bundle();
                // If no reply has set changeInfoVo, the change screen gets an empty bundle.
                if (changeInfoVo != null) {
                    bundle.putSerializable("data", changeInfoVo);
                }
                // The choice is matched by its text, not its index, so the two labels here must
                // stay in sync.
                if ("机构".equals(options.get(options1))) {
                    startAnimActivity(InformationChangeOrganizationalActivity.class, bundle);
                } else {
                    startAnimActivity(InformationChangePersonalActivity.class, bundle);
                }
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("变更类型");
                // The custom layout replaces the picker's own buttons; returnData fires
                // onOptionsSelect with the current wheel position before the picker is dismissed.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> pickerView.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(v12 -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setLineSpacingMultiplier(3.0f)
                .isRestoreItem(true)
                .build();
        // One wheel only, so option2 and options3 in the listener are unused.
        pickerView.setPicker(options);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        // With no user record the layout's default text stays in place.
        if (null == userVo) {
            return;
        }
        // Limited accounts see only name and telephone; everything else shows the placeholder.
        if(UserInfo.getInstance().getRedwineAccount().isLimit()){
            initLimitUserInfo();
        }else{
            initUserInfo();
        }
    }

    private void initLimitUserInfo(){
        binding.tvCode.setText(DEFAULT_VALUE);
        binding.tvName.setText(userVo.getTradeName());
        binding.tvIdCardNo.setText(DEFAULT_VALUE);
        binding.tvTelephone.setText(userVo.getTelephone());
        binding.tvBankName.setText(DEFAULT_VALUE);
        binding.tvBankCardNo.setText(DEFAULT_VALUE);
        binding.tvBankAddr.setText(DEFAULT_VALUE);
        binding.tvLastIP.setText(DEFAULT_VALUE);
        binding.tvLastTime.setText(DEFAULT_VALUE);
    }

    private void initUserInfo(){
        binding.tvCode.setText(UserInfo.getInstance().getRedwineAccount().getAccountName());
        binding.tvName.setText(userVo.getTradeName());
        // Open type 2 is shown as an organization, with the credit code row instead of the ID card
        // row; any other value is shown as personal.
        if (2 == userVo.getCustomerOpenType()) {
            //机构
            binding.tipName.setText("公司名称");

            binding.rlIdCard.setVisibility(View.GONE);
            binding.rlCreditCode.setVisibility(View.VISIBLE);
            binding.tvCreditCode.setText(userVo.getCreditIdentifier());
        } else {
            //个人
            binding.tipName.setText("名称");

            binding.rlIdCard.setVisibility(View.VISIBLE);
            binding.rlCreditCode.setVisibility(View.GONE);
            binding.tvIdCardNo.setText(userVo.getIdCardNo());
        }
        binding.tvTelephone.setText(userVo.getTelephone());
        binding.tvBankName.setText(userVo.getBankName());
        binding.tvBankCardNo.setText(userVo.getBankCardNo());

        String address = userVo.getBankAddr();
        // Only the last semicolon becomes a line break, e.g. "A;B;C" is shown as "A;B" then "C" on
        // the next line; text with no semicolon is shown unchanged.
        int i = address.lastIndexOf(";");
        if (i > -1) {
            address = address.substring(0, i) + "\n" + address.substring(i + 1);
        }
        binding.tvBankAddr.setText(address);
        binding.tvLastIP.setText(userVo.getLastIP());
        binding.tvLastTime.setText(userVo.getLastTime());
    }

    @Override
    protected void DataReturn(DTRequest request, String error_no, Object obj) {
        super.DataReturn(request, error_no, obj);

        // Replies are dispatched by API name; only the change-info query is handled here.
        String api = request.getApi().getName();
        switch (api) {
            case "QueryChangeInformation": {
                // On a non-"0" error code changeInfoVo keeps its previous value, null on the first
                // reply, and the button is left unchanged.
                if (error_no.equals("0")) {
                    String str = (String) obj;
                    if (!TextUtils.isEmpty(str)) {
                        Gson gson = new Gson();
                        // The reply string goes through CodecUtil.decryptHexString before Gson
                        // maps it onto ChangeInfoVo.
                        changeInfoVo = gson.fromJson(CodecUtil.decryptHexString(str), ChangeInfoVo.class);
                        int applyStatus = changeInfoVo.getApplyStatus();

                        // Status 1 disables the button while an application is pending; 2 and -2
                        // re-enable it, with -2 also showing the rejection note; any other status
                        // leaves the button as it was.
                        if (applyStatus == 1) {
                            binding.tvNote.setText("");
                            binding.btApply.setText("申请中");
                            binding.btApply.setEnabled(false);

                        } else if (applyStatus == 2) {
                            binding.tvNote.setText("");
                            binding.btApply.setText("申请信息变更");
                            binding.btApply.setEnabled(true);

                        } else if (applyStatus == -2) {
                            String note = changeInfoVo.getNote();
                            binding.tvNote.setText("驳回理由：" + note);
                            binding.btApply.setText("审核驳回，点击修改 >");
                            binding.btApply.setEnabled(true);
                        }

                    } else {
                        // An empty reply starts a fresh request prefilled from the cached user
                        // record, with card type fixed at 2.
                        RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();

                        changeInfoVo = new ChangeInfoVo();
                        if (redwineUserVo != null) {
                            changeInfoVo.setCustomerNo(redwineUserVo.getTraderId());
                            changeInfoVo.setCustomerName(redwineUserVo.getFirmName());
                            changeInfoVo.setCompanyName(redwineUserVo.getCompanyName());
                            changeInfoVo.setMobile(redwineUserVo.getTelephone());
                            changeInfoVo.setCardType(2);
                            changeInfoVo.setCardNo(redwineUserVo.getIdCardNo());
                            changeInfoVo.setLegalPersonName(redwineUserVo.getNaturalPersonName());
                            changeInfoVo.setCreditIdentifier(redwineUserVo.getCreditIdentifier());
                        }
                    }
                }
                // Runs after every reply, success or not, so the apply button works once any
                // answer has arrived.
                initPickerView();
                break;
            }
            default:
                break;
        }

    }
}
