/*
 * Shows the logged-in user's profile from the cached user in CorePreference and, for accounts that
 * are not limited, drives the information-change request flow. The init method wires the click
 * handlers and fills the fields once. Each onResume re-queries the change-request status from the
 * server. When that call completes, the type picker is built, so the apply button does nothing
 * until the first query has finished. The decoded or defaulted ChangeInfoVo is the state shared
 * between the query callback and the picker, which forwards it to the chosen change screen.
 */
package com.yd.zytrade.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.ChangeInfoVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityUserInfoBinding;
import com.yd.zytrade.dialog.LogOffDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.Hex;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivityX<ActivityUserInfoBinding> implements View.OnClickListener {

    /**
     * Placeholder shown in every field that a limited account is not allowed to see.
     */
    private static final String DEFAULT_VALUE = "--";
    private UserVo userVo;
    /**
     * Stays null until the first change-info query completes, and the apply click checks for that.
     */
    private OptionsPickerView<String> pickerView;

    /**
     * Holds the latest change-request data and is passed to the change screens under the key
     * "data".
     */
    private ChangeInfoVo changeInfoVo;
    private CorePreference preference;

    @Override
    protected void onResume() {
        super.onResume();

        // Depends on preference having been assigned in init before the first resume. A missing
        // cached user is treated the same as a limited one.
        boolean limit = preference.getUserInfo() == null || preference.getUserInfo().isLimit();
        if (!limit) {
            // Runs on every resume, so the button text and state reflect any change submitted on
            // another screen.
            queryChangeInfo();
            binding.btApply.setVisibility(View.VISIBLE);
        } else {
            // 如果是账户受限，直接隐藏按钮
            binding.btApply.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void init() {
        preference = new CorePreference(this);

        binding.ivBack.setOnClickListener(this);
        binding.tvChangePsw.setOnClickListener(this);
        binding.tvLogOff.setOnClickListener(this);
        binding.tvSms.setOnClickListener(this);
        binding.btApply.setOnClickListener(this);

        // With no cached user, the listeners are still attached but every field keeps its layout
        // default.
        userVo = preference.getUserInfo();
        if (userVo == null) {
            return;
        }

        if (userVo.isLimit()) {
            // 账户信息受限
            initLimitUserInfo();
        } else {
            initUserInfo();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.bt_apply) {
            if (pickerView != null) {
                pickerView.show();
            }
        } else if (id == R.id.tv_change_psw) {
            // Re-reads the cached user on each click instead of using userVo, so the check follows
            // the current preference state.
            boolean limit = preference.getUserInfo() == null || preference.getUserInfo().isLimit();
            if (limit) {
                T.show(mContext, "您的账户暂不支持修改登录密码");
            } else {
                startActivity(ChangeLoginPasswordActivity.class);
            }
        } else if (id == R.id.tv_log_off) {
            new LogOffDialog().show(getSupportFragmentManager());
        } else if (id == R.id.tv_sms) {
            startActivity(SMSSubscriptionActivity.class);
        }
    }

    /**
     * 账户受限
     */
    private void initLimitUserInfo() {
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

    private void initUserInfo() {
        binding.tvCode.setText(userVo.getTraderId());
        binding.tvName.setText(userVo.getTradeName());

        // Open type 2 switches the label and replaces the ID-card row with the credit-code row.
        // Any other value uses the ID-card layout.
        if (userVo.getCustomerOpenType() == 2) {
            // 机构
            binding.tipName.setText("公司名称");
            binding.rlIdCard.setVisibility(View.GONE);
            binding.rlCreditCode.setVisibility(View.VISIBLE);
            binding.tvCreditCode.setText(userVo.getCreditIdentifier());
        } else {
            binding.tipName.setText("名称");
            binding.rlIdCard.setVisibility(View.VISIBLE);
            binding.rlCreditCode.setVisibility(View.GONE);
            binding.tvIdCardNo.setText(userVo.getIdCardNo());
        }
        binding.tvTelephone.setText(userVo.getTelephone());

        binding.tvBankName.setText(userVo.getBankName());
        binding.tvBankCardNo.setText(userVo.getBankCardNo());
        String bankAddr = userVo.getBankAddr();
        // Only the last semicolon becomes a line break, so "A;B;C" is shown as "A;B" and "C" on
        // two lines. A string without a semicolon is shown unchanged.
        int i = bankAddr.lastIndexOf(";");
        if (i > -1) {
            bankAddr = bankAddr.substring(0, i) + "\n" + bankAddr.substring(i+1);
        }
        binding.tvBankAddr.setText(bankAddr);

        binding.tvLastIP.setText(userVo.getLastIP());
        binding.tvLastTime.setText(userVo.getLastTime());
    }

    /**
     * 信息变更查询
     */
    private void queryChangeInfo() {
        TradeGo.queryChangeInformation().enqueue(new ReCallBack<DTResponse>() {
            @Override
            public void response(DTResponse value) {
                super.response(value);

                Object body = value.getBody();
                // An empty body means there is no stored request, so a default is built from the
                // cached user. The button keeps its current text and enabled state in that case.
                if (TextUtil.isEmpty(body.toString())) {
                    // 用户从未申请过变更,需要创建一个默认申请信息
                    UserVo userInfo = preference.getUserInfo();
                    changeInfoVo = new ChangeInfoVo();
                    changeInfoVo.setCustomerNo(userInfo.getTraderId());
                    changeInfoVo.setCustomerName(userInfo.getFirmName());
                    changeInfoVo.setCompanyName(userInfo.getCompanyName());
                    changeInfoVo.setMobile(userInfo.getTelephone());
                    changeInfoVo.setCardType(2);
                    changeInfoVo.setCardNo(userInfo.getIdCardNo());
                    changeInfoVo.setLegalPersonName(userInfo.getNaturalPersonName());
                    changeInfoVo.setCreditIdentifier(userInfo.getCreditIdentifier());
                } else {
                    // A non-empty body is hex-decrypted first and then parsed as JSON. Status
                    // values other than 1, 2 and -2 leave the button and note as they were.
                    changeInfoVo = new Gson().fromJson(Hex.decryptHex(body.toString()), ChangeInfoVo.class);
                    int applyStatus = changeInfoVo.getApplyStatus();
                    if (applyStatus == 1) {
                        binding.tvNote.setText("");
                        binding.btApply.setText("申请中");
                        binding.btApply.setEnabled(false);
                    } else if (applyStatus == 2) {
                        binding.tvNote.setText("");
                        binding.btApply.setText("申请信息变更");
                        binding.btApply.setEnabled(true);
                    }  else if (applyStatus == -2) {
                        String note = changeInfoVo.getNote();
                        binding.tvNote.setText("驳回理由：" + note);
                        binding.btApply.setText("审核驳回，点击修改 >");
                        binding.btApply.setEnabled(true);
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Runs in complete rather than in response, so the picker is rebuilt after every
                // query, including when changeInfoVo was not reassigned.
                initPickerView();
            }
        });
    }

    private void initPickerView() {
        List<String> options = new ArrayList<>();
        options.add("机构");
        options.add("个人");

        // options1 is the selected index into options. Index 0 opens the organizational change
        // screen and any other index opens the personal one, each with the bundle.
        pickerView = new OptionsPickerBuilder(UserInfoActivity.this, (options1, options2, options3, v) -> {
            Bundle bundle = new Bundle();
            if (changeInfoVo != null)
                bundle.putSerializable("data", changeInfoVo);
            // 转跳到具体的类型
            if ("机构".equals(options.get(options1))) {
                startActivity(InformationChangeOrganizationalActivity.class, bundle);
            } else {
                startActivity(InformationChangePersonalActivity.class, bundle);
            }
        }).setLayoutRes(R.layout.picker_custom, v -> {
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("变更类型");
            // The custom layout supplies its own buttons, so cancel and submit must be wired here
            // by hand.
            v.findViewById(R.id.btnCancel).setOnClickListener(view -> {
                pickerView.dismiss();
            });
            v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                // returnData delivers the current selection to the select listener above, which
                // starts the next screen before the picker is dismissed.
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).setBgColor(0xfffffdfa)
                .setDividerColor(0xffededed)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false).setLineSpacingMultiplier(3).isRestoreItem(true).build();
        pickerView.setPicker(options);
    }
}
