/*
 * Deposit application screen: it fills in the user's own bank details from stored user info,
 * limits the amount field to two decimals and asks the server for settlement organisations with
 * flag "I", showing the first one's receiving account. Taps go through one click handler to a
 * picker that changes the organisation, to copying the shown receiving account, or to submitting.
 * settlementVos and selectSettlement are shared by the query callback, the picker and submit.
 * Submit needs a selected organisation, so it can only send after the query has returned at least
 * one entry; on success the hosting activity finishes with RESULT_OK.
 */
package com.yd.zytrade.ui.money.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.SettlementVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.FragmentMoneyInApplyBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyInApplyFragment extends BaseFragment<FragmentMoneyInApplyBinding> implements View.OnClickListener {


    /**
     * Replaced as a whole by the query callback with the response body, which may be null, so
     * readers check for null as well as empty.
     */
    private List<SettlementVo> settlementVos = new ArrayList<>();

    /**
     * Built the first time the picker is opened and reused after that.
     */
    private OptionsPickerView<SettlementVo> settlementPicker;
    /**
     * Stays null until the query returns a non-empty list or the user picks an entry; submit reads
     * its org id.
     */
    private SettlementVo selectSettlement;


    /**
     * The amount stored under "money_in" is placed in the amount field by init when it is not
     * empty.
     */
    public static MoneyInApplyFragment newInstance(String moneyIn) {
        Bundle bundle = new Bundle();
        bundle.putString("money_in", moneyIn);
        MoneyInApplyFragment fragment = new MoneyInApplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The filter is installed before the prefilled amount is set, then the fields are filled, and
     * only then are listeners attached and the async query started.
     */
    @Override
    protected void init() {

        //限制小数后两位
        binding.etAmount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                // A lone dot typed into an empty field is replaced with "0.", so the text never
                // starts with a dot.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                // The decimal check runs only when the current text already holds a dot; the text
                // after the edit is rebuilt from the untouched prefix, the new characters and the
                // untouched suffix.
                if (dest.toString().contains(".")) {
                    String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                    int index = text.indexOf(".");
                    // The length counts the dot plus the digits after it in the text this input
                    // would give. For "12.34" it is 3, so a third decimal is dropped, while the
                    // integer part can still be edited.
                    int mlength = index >= 0 ? text.length() - index : 0;
                    // Returning an empty string rejects the whole edit, while returning null at
                    // the end accepts the input unchanged.
                    if (mlength > 3) {
                        return "";
                    }
                }
                return null;
            }
        }});


        /**
         * 输入金额处理
         */
        Bundle bundle = getArguments();
        if (bundle != null) {
            String moneyIn = bundle.getString("money_in");
            if (!TextUtil.isEmpty(moneyIn)) {
                binding.etAmount.setText(moneyIn);
            }
        }

        // Each bank field is set to an empty string when the stored value is empty, which clears
        // any text already in the view.
        UserVo userVo = new CorePreference(mContext).getUserInfo();
        String value;

        //银行名称
        value = userVo.getBankName();
        if (TextUtil.isEmpty(value)) {
            binding.etBankName.setText("");
        } else {
            binding.etBankName.setText(value);
        }

        //银行账号
        value = userVo.getBankCardNo();
        if (TextUtil.isEmpty(value)) {
            binding.etBankCardNo.setText("");
        } else {
            binding.etBankCardNo.setText(value);
        }

        //银行支行
        value = userVo.getBankSubName();
        if (TextUtil.isEmpty(value)) {
            binding.tvBankBranch.setText("");
        } else {
            binding.tvBankBranch.setText(value);
        }

        //银行所在地区
        value = userVo.getBankArea();
        if (TextUtil.isEmpty(value)) {
            binding.tvBankArea.setText("");
        } else {
            binding.tvBankArea.setText(value);
        }

        // The query is asynchronous, so until it answers, the picker opens nothing and submit
        // stops at the organisation check.
        initListener();
        querySettlement();
    }

    private void initListener() {
        binding.tvSettlement.setOnClickListener(this);
        binding.ivMoreSettlement.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);

        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The label and its arrow open the same picker; whether they respond is set by the
            // query result.
            case R.id.tv_settlement:
            case R.id.iv_more_settlement:
                showSettlementPicker();
                break;
            case R.id.tv_copy:
                copyToClipboard();
                break;
            case R.id.btn_submit:
                submit();
                break;


        }
    }


    /**
     * 查询入金结算机构
     */
    private void querySettlement() {
        // "I" is the same direction flag that submit sends as ioFlag.
        TradeGo.querySettlement("I")
                .enqueue(new ReCallBack<DTResponse<List<SettlementVo>>>() {
                    @Override
                    public void response(DTResponse<List<SettlementVo>> response) {
                        super.response(response);

                        settlementVos = response.getBody();
                        if (settlementVos == null || settlementVos.size() <= 0) {
                            return;
                        }
                        // The first organisation is preselected and its receiving account is shown
                        // in the read-only fields.
                        selectSettlement = settlementVos.get(0);
                        binding.tvSettlement.setText(selectSettlement.getOrgLabel());
                        binding.etExchAccountName.setText(selectSettlement.getOrgName());
                        binding.etExchBankName.setText(selectSettlement.getBankName());
                        binding.etExchBankNo.setText(selectSettlement.getBankCardNo());
                        binding.etExchBankBranch.setText(selectSettlement.getBankSubName());
                        binding.etExchBankArea.setText(selectSettlement.getBankArea());

                        // With only one organisation the arrow is hidden and both views stop
                        // taking clicks, so the picker cannot be reached.
                        if (settlementVos.size() == 1) {
                            binding.ivMoreSettlement.setVisibility(View.GONE);
                            binding.tvSettlement.setClickable(false);
                            binding.ivMoreSettlement.setClickable(false);
                        } else {
                            binding.ivMoreSettlement.setVisibility(View.VISIBLE);
                            binding.tvSettlement.setClickable(true);
                            binding.ivMoreSettlement.setClickable(true);
                        }

                    }

                    @Override
                    public void failed(DTResponse<List<SettlementVo>> response) {
                        super.failed(response);

                        // An empty list makes the picker open nothing; selectSettlement is left as
                        // it was, which is null if no earlier query succeeded.
                        settlementVos = new ArrayList<>();
                    }
                });
    }

    /**
     * 申请入金
     */
    private void submit() {
        // Without a login the app logs out and nothing is sent.
        if (!App.getInstance().isLogin()) {
            App.getInstance().logout();
            return;
        }
        // The user's bank fields are read back from the views, so any edits are sent; checks run
        // in order and the first empty field shows its message and stops.
        String bankName = binding.etBankName.getText().toString();
        if (TextUtil.isEmpty(bankName)) {
            T.show(mContext, "银行名称不可为空");
            return;
        }
        String bankCardNo = binding.etBankCardNo.getText().toString();
        if (TextUtil.isEmpty(bankCardNo)) {
            T.show(mContext, "银行账号不可为空");
            return;
        }
        String bankSubName = binding.tvBankBranch.getText().toString();
        if (TextUtil.isEmpty(bankSubName)) {
            T.show(mContext, "银行支行不可为空");
            return;
        }
        String bankArea = binding.tvBankArea.getText().toString();
        if (TextUtil.isEmpty(bankArea)) {
            T.show(mContext, "银行所属地区不可为空");
            return;
        }

        if (TextUtil.isEmpty(binding.etAmount.getText().toString())) {
            T.show(mContext, "申请金额不可为空");
            return;
        }
        if (selectSettlement == null) {
            T.show(mContext, "结算机构不可为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("bankName", bankName);
        map.put("bankCardNo", bankCardNo);
        map.put("bankSubName", bankSubName);
        map.put("bankArea", bankArea);
        map.put("ioFlag", "I");
        // The amount is sent as the raw text, such as "12.5", with no numeric parsing.
        map.put("amount", binding.etAmount.getText().toString());
        map.put("stlOrgId", selectSettlement.getOrgId());

        TradeGo.moneyIOApply(map).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                T.show(mContext, "成功提交");
                // The callback can arrive after the fragment has been detached, when getActivity
                // returns null.
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void failed(DTResponse<String> response) {
                super.failed(response);
                // Concatenating with an empty string turns a null message into the text "null".
                T.show(mContext, "" + response.getHead().getMsg());
            }
        });
    }


    /**
     * An empty list opens nothing.
     */
    private void showSettlementPicker() {
        // The picker is built once and reused; it gets the current list on every open, and an
        // empty list opens nothing.
        if (settlementVos == null || settlementVos.isEmpty()) {
            return;
        }
        if (settlementPicker == null) {
            // options1 is an index into settlementVos, the same list handed to setPicker just
            // before show, and the choice is copied into the same fields the query fills.
            settlementPicker = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                selectSettlement = settlementVos.get(options1);
                binding.tvSettlement.setText(selectSettlement.getOrgLabel());
                binding.etExchAccountName.setText(selectSettlement.getOrgName());
                binding.etExchBankName.setText(selectSettlement.getBankName());
                binding.etExchBankNo.setText(selectSettlement.getBankCardNo());
                binding.etExchBankBranch.setText(selectSettlement.getBankSubName());
                binding.etExchBankArea.setText(selectSettlement.getBankArea());
            }).setLayoutRes(R.layout.picker_custom, v -> {
                ((TextView) v.findViewById(R.id.tvTitle)).setText("结算机构");
                // The custom layout replaces the default buttons: cancel only dismisses, while
                // confirm calls returnData, which runs the selection listener, and then dismisses.
                v.findViewById(R.id.btnCancel).setOnClickListener(view -> settlementPicker.dismiss());
                v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                    settlementPicker.returnData();
                    settlementPicker.dismiss();
                });
            }).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED).setContentTextSize(14).isCenterLabel(false)
                    .setSelectOptions(0).setOutSideCancelable(false).isDialog(false).setLineSpacingMultiplier(3f)
                    .isRestoreItem(true).build();
        }

        // The list is set again on each open, so a picker built before a newer query result still
        // shows the current entries.
        settlementPicker.setPicker(settlementVos);
        settlementPicker.show();
    }

    /**
     * 一键复制
     */
    private void copyToClipboard() {
        // The text is built from the receiving account fields as they are shown, so before any
        // organisation loads it holds only the labels.
        String info = "账户名称：" + binding.etExchAccountName.getText().toString() +
                "\n开户银行：" + binding.etExchBankName.getText().toString() +
                "\n银行账号：" + binding.etExchBankNo.getText().toString() +
                "\n支行信息：" + binding.etExchBankBranch.getText().toString() +
                "\n银行所属地区：" + binding.etExchBankArea.getText().toString();

        // The labelled lines replace whatever is on the system clipboard.
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", info);
        cm.setPrimaryClip(mClipData);
        T.show(mContext, "复制成功");
    }
}
