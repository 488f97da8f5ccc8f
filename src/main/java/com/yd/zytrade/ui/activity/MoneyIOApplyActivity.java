/*
 * Lets the signed-in user submit a money-in or money-out application with their bank name, card
 * number and an amount of up to two decimals. initView prefills the user's bank details and
 * installs the amount filter. initData requests the exchange's own bank accounts, and DataReturn
 * shows the first of them. The exchange bank section is visible only while the money-in radio
 * button is checked. onSubmit checks the fields and sends MoneyIOApply, and a success reply sets
 * RESULT_OK and closes the screen.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMoneyIoApplyBinding;
import com.yd.zytrade.domain.ExchangeBankVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.HashMap;
import java.util.List;

// 出入金申请
public class MoneyIOApplyActivity extends RedwineBaseActivity implements View.OnClickListener {

    private ActivityMoneyIoApplyBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_io_apply);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbar(R.string.redwine_inout_money_apply, true);

        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Runs on each edit: returning null keeps the typed text, "" drops it, and any other
        // string replaces it.
        binding.etAmount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //空输入时输入.补全为0.
                if (source.equals(".") && dest.toString().length() == 0) {
                    // Example: typing "." into an empty field inserts "0.".
                    return "0.";
                }
                //验证是否有两位小数
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // The length includes the dot, so 3 means two digits already follow it.
                    // Example: dest "12.34" gives ".34" with length 3, so the next keystroke is
                    // rejected; "12.3" gives length 2 and is allowed.
                    int preLen = dest.toString().substring(index).length();
                    if (preLen == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});

        //设置银行账号信息
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        binding.etBankName.setText(userVo.getBankName());
        binding.etBankCardNo.setText(userVo.getBankCardNo());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        initExchangeBanks();
    }

    private void initExchangeBanks() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        // The result arrives in DataReturn under the name ExchangeBanksQuery.
        sendRequest(RedwineTradeService.getInstance().ExchangeBanksQuery, params, false,false,false);
    }

    private void fillExchangeBankInfor(List<ExchangeBankVo> list) {
        if (list == null || list.size() <= 0) {
            showShortToast("加载中示例平台银行账户信息失败，请重新登陆");
            return;
        }

        //拍卖方的开户信息
        ExchangeBankVo exchangeBankVo = list.get(0);
        binding.etExchAccountName.setText(exchangeBankVo.getAccountName());
        binding.etExchBankName.setText(exchangeBankVo.getBankName());
        binding.etExchBankNo.setText(exchangeBankVo.getBankCardNo());

        //按当前出入金选择刷新显示
        onIoFlagChange(binding.rgIoFlag.getCheckedRadioButtonId());
    }

    //入金 选中后 显示交易方银行账户信息
    private void onIoFlagChange(int id) {
        // Any other id, including -1 when nothing is checked, hides the section.
        if (R.id.rg_io_flag_in == id) {
            binding.llExchangeBank.setVisibility(View.VISIBLE);
        } else {
            binding.llExchangeBank.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        binding.setOnClickListener(this);
        binding.rgIoFlag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                onIoFlagChange(id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                onSubmit();
                break;
            default:
                break;
        }
    }

    private void onSubmit() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        // Checks run in the order bank name, card number, amount; the first empty field shows its
        // toast and stops the request.
        String bankName = binding.etBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            showShortToast("银行名称不可为空");
            return;
        }

        String bankCardNo = binding.etBankCardNo.getText().toString();
        if (TextUtils.isEmpty(bankCardNo)) {
            showShortToast("银行账号不可为空");
            return;
        }

        if (TextUtils.isEmpty(binding.etAmount.getText().toString())) {
            showShortToast("申请金额不可为空");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("bankName", bankName);
        params.put("bankCardNo", bankCardNo);
        params.put("ioFlag", binding.rgIoFlag.getCheckedRadioButtonId() == R.id.rg_io_flag_in ? "I" : "O");//I--入金 O--出金
        // Sent as typed; the input filter limits it to two decimals, but the value is not parsed
        // here.
        params.put("amount", binding.etAmount.getText().toString());
        sendRequest(RedwineTradeService.getInstance().MoneyIOApply, params, true);
    }

    @Override
    protected void DataReturn(DTRequest api, Head head, Object obj) {
        super.DataReturn(api, head, obj);
        String apiName = api.getApi().getName();
        switch (apiName) {
            case "ExchangeBanksQuery":
                // On a non-"0" code nothing is shown and the exchange fields stay empty.
                if (head.getCode().equals("0")) {
                    List<ExchangeBankVo> data = (List<ExchangeBankVo>) obj;
                    if (data == null || data.size() <= 0) {
                        showShortToast("加载中示例平台银行账户信息失败");
                        return;
                    }
                    fillExchangeBankInfor(data);
                }
                break;
            case "MoneyIOApply":
                // Success needs both code "0" and a non-null payload; otherwise the server message
                // is shown and the screen stays open.
                if (!head.getCode().equals("0") || obj == null) {
                    showShortToast(head.getMsg());
                } else {
                    showShortToast("成功提交");
                    // RESULT_OK lets a caller that started this screen for a result reload its
                    // records.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
