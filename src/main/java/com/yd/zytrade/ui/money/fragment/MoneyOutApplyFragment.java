/*
 * Runs a fund-out application screen: the user enters an amount, picks a settlement organisation,
 * ticks refund orders, and sees how much of the amount the ticked orders do not cover. init fires
 * three independent requests (account cap, settlement list, sign goods), and the settlement
 * response in turn loads the refund orders. The submit button validates the amount and opens the
 * confirmation dialog that querySignGoods built. The dialog's submit stores confirmVo and calls
 * moneyIOApply, whose response may open MoneySigningActivity and then closes the host activity
 * with RESULT_OK. fetchMoney, dataList, selectSettlement and confirmVo are shared state that the
 * callbacks fill and the listeners read.
 */
package com.yd.zytrade.ui.money.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.RefundOrderAdapter;
import com.yd.zytrade.core.App;
import com.yd.zytrade.data.AccountInfoConfirmVo;
import com.yd.zytrade.data.AccountVo;
import com.yd.zytrade.data.MoneyIOApplyVo;
import com.yd.zytrade.data.RefundOrderVo;
import com.yd.zytrade.data.SettlementVo;
import com.yd.zytrade.data.SignGoodsVo;
import com.yd.zytrade.databinding.FragmentMoneyOutApplyBinding;
import com.yd.zytrade.dialog.AccountInfoConfirmDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.money.MoneySigningActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.Hex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoneyOutApplyFragment extends BaseFragment<FragmentMoneyOutApplyBinding> {

    /**
     * Request code that onActivityResult checks to recognise the return from MoneySigningActivity.
     */
    private static final int REQUEST_APPLY = 4099;

    /**
     * Sent as stlOrgId. It is set to the first querySettlement result and replaced by a picker
     * choice. It stays null until then, and moneyIOApply refuses to send while it is null.
     */
    private SettlementVo selectSettlement;
    /**
     * Replaced wholesale by each querySettlement response; a null or empty body turns it into a
     * new empty list, so it is never left null.
     */
    private List<SettlementVo> settlementVos = new ArrayList<>();
    private OptionsPickerView<SettlementVo> settlementPicker;

    private RefundOrderAdapter adapter;
    /**
     * Refund orders from the latest queryRefundOrder response; the checked ones are summed in
     * three places and their pay numbers are joined on submit.
     */
    private List<RefundOrderVo> dataList = new ArrayList<>();
    /**
     * Withdrawable cap taken from the first account; it stays null until getAccount answers, and
     * while null the amount field is not capped.
     */
    private BigDecimal fetchMoney;

    /**
     * Created only when querySignGoods answers; until then a valid submit tap shows nothing.
     */
    private AccountInfoConfirmDialog dialog;
    /**
     * Details returned by the dialog's submit, read by moneyIOApply for the request and passed on
     * to MoneySigningActivity.
     */
    private AccountInfoConfirmVo confirmVo;

    @Override
    protected void init() {
        // The adapter must exist before initListener, which registers its item click listener.
        adapter = new RefundOrderAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();

        // These requests run independently; queryRefundOrder is issued from querySettlement's
        // response rather than here.
        getAccount();
        querySettlement();
        querySignGoods();
    }

    private void initListener() {
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtil.isEmpty(s.toString())) {
                    binding.etAmount.setTextSize(18);
                    if (s.toString().equals(".")) {
                        // setText re-enters this watcher with "0.", and that pass runs the
                        // remaining checks, so this pass returns early.
                        binding.etAmount.setText("0.");
                        binding.etAmount.setSelection(binding.etAmount.length());
                        return;
                    }
                    // keep at most two decimal places
                    if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                        // For "12.345" the dot is at index 2 and the length is 6, so 6-1-2=3
                        // exceeds 2 and the text is cut to index 5, giving "12.34". setText fires
                        // the watcher again on the shorter text.
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.etAmount.setText(s);
                        binding.etAmount.setSelection(binding.etAmount.length());
                    }
                    // An amount above the cap is replaced by it, e.g. 500 typed against a cap of
                    // 300.00 becomes "300.00".
                    if (fetchMoney != null && new BigDecimal(s.toString()).compareTo(fetchMoney) > 0) {
                        binding.etAmount.setText(fetchMoney.toPlainString());
                        binding.etAmount.setSelection(binding.etAmount.length());
                    }
                } else {
                    binding.etAmount.setTextSize(15);
                }
                // Shows how far the amount exceeds the checked refund orders: with orders of 100
                // and 50 checked and 200 entered, "50元" is shown; if the orders cover the amount,
                // "0元". The amount is re-read from the field because the branches above may have
                // rewritten it.
                BigDecimal orderSum = new BigDecimal("0.00");
                for (RefundOrderVo vo : dataList) {
                    if (vo.isChecked()) {
                        orderSum = orderSum.add(vo.getRefundMoney());
                    }
                }
                String amountStr = binding.etAmount.getText().toString();
                if (TextUtil.isEmpty(amountStr)) {
                    amountStr = "0.00";
                }
                BigDecimal amount = new BigDecimal(amountStr);
                if (orderSum.compareTo(amount) >= 0) {
                    binding.tvInvoiceAmount.setText("0元");
                } else {
                    binding.tvInvoiceAmount.setText(BigDecimalUtil.formatMoney(amount.subtract(orderSum).toPlainString()) + "元");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.llSettlement.setOnClickListener(v -> showSettlementPicker());

        // Recomputes the uncovered part from the current checked flags, the same calculation the
        // amount watcher makes, because only the order sum can have changed here.
        adapter.setOnItemClickListener(vo -> {
            BigDecimal orderSum = new BigDecimal("0.00");
            for (RefundOrderVo vo1 : dataList) {
                if (vo1.isChecked()) {
                    orderSum = orderSum.add(vo1.getRefundMoney());
                }
            }
            String amountStr = binding.etAmount.getText().toString();
            if (TextUtil.isEmpty(amountStr)) {
                amountStr = "0.00";
            }
            BigDecimal amount = new BigDecimal(amountStr);
            if (orderSum.compareTo(amount) >= 0) {
                binding.tvInvoiceAmount.setText("0元");
            } else {
                binding.tvInvoiceAmount.setText(BigDecimalUtil.formatMoney(amount.subtract(orderSum).toPlainString()) + "元");
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Empty and non-positive amounts are refused with a toast before the confirmation
            // dialog can open.
            if (TextUtil.isEmpty(binding.etAmount.getText().toString())) {
                T.show(mContext, "请输入出金金额");
                return;
            }
            String amount = binding.etAmount.getText().toString();
            if (TextUtil.isEmpty(amount)) {
                amount = "0.00";
            }
            BigDecimal amountBig = new BigDecimal(amount);
            if (amountBig.compareTo(new BigDecimal("0.00")) <= 0) {
                T.show(mContext, "申请金额不能小于等于0");
                return;
            }
            // The dialog is null until querySignGoods responds, so a tap before then passes
            // validation but opens nothing.
            if (dialog != null) {
                dialog.show(getChildFragmentManager());
            }
        });
    }

    private void showSettlementPicker() {
        // The picker is built on first open and reused; it gets the current settlementVos on every
        // open, and an empty list opens nothing.
        if (settlementVos.isEmpty()) {
            return;
        }
        if (settlementPicker == null) {
            settlementPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes settlementVos as handed to setPicker on this open; choosing
                    // an organisation reloads the refund orders.
                    selectSettlement = settlementVos.get(options1);
                    binding.tvSettlement.setText(selectSettlement.getOrgLabel());
                    queryRefundOrder();
                }
            })
                    .setLayoutRes(R.layout.picker_custom, view -> {
                        ((TextView) view.findViewById(R.id.tvTitle)).setText("结算机构");
                        // Cancel closes without selecting, while confirm calls returnData so
                        // onOptionsSelect receives the current wheel choice before the picker
                        // closes.
                        view.findViewById(R.id.btnCancel).setOnClickListener(v -> settlementPicker.dismiss());
                        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                            settlementPicker.returnData();
                            settlementPicker.dismiss();
                        });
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
        }

        settlementPicker.setPicker(settlementVos);
        settlementPicker.show();
    }

    private void getAccount() {
        TradeGo.getAccount(App.getInstance().getAccount())
                .enqueue(new ReCallBack<DTResponse<List<AccountVo>>>() {
                    @Override
                    public void response(DTResponse<List<AccountVo>> response) {
                        super.response(response);
                        List<AccountVo> accountVos = response.getBody();
                        // Only the first account is used, and a blank fetchCapital counts as zero;
                        // an empty list leaves fetchMoney null.
                        if (accountVos != null && accountVos.size() > 0) {
                            AccountVo vo = accountVos.get(0);
                            fetchMoney = new BigDecimal("0.00");
                            fetchMoney = fetchMoney.add(TextUtil.isEmpty(vo.getFetchCapital())
                                    ? BigDecimal.ZERO : new BigDecimal(vo.getFetchCapital()));
                            binding.tvFetchMoney.setText(BigDecimalUtil.formatMoney(fetchMoney.toPlainString()));
                        }
                    }
                });
    }

    private void querySettlement() {
        TradeGo.querySettlement("O")
                .enqueue(new ReCallBack<DTResponse<List<SettlementVo>>>() {
                    @Override
                    public void response(DTResponse<List<SettlementVo>> response) {
                        super.response(response);
                        settlementVos = response.getBody();
                        if (settlementVos != null && settlementVos.size() > 0) {
                            selectSettlement = settlementVos.get(0);
                            binding.tvSettlement.setText(selectSettlement.getOrgLabel());
                            // With a single organisation the arrow is hidden and the row made
                            // unclickable, so the picker can only be reached when there are two or
                            // more.
                            if (settlementVos.size() == 1) {
                                binding.ivMoreSettlement.setVisibility(View.GONE);
                                binding.llSettlement.setClickable(false);
                            } else {
                                binding.ivMoreSettlement.setVisibility(View.VISIBLE);
                                binding.llSettlement.setClickable(true);
                            }
                        } else {
                            // An empty list keeps showSettlementPicker's isEmpty check and the
                            // picker's indexing working after a null body.
                            settlementVos = new ArrayList<>();
                        }
                        // Refund orders load after the settlement list arrives, whether or not any
                        // organisation came back.
                        queryRefundOrder();
                    }
                });
    }

    private void queryRefundOrder() {
        TradeGo.queryRefundOrder()
                .enqueue(new ReCallBack<DTResponse<List<RefundOrderVo>>>() {
                    @Override
                    public void response(DTResponse<List<RefundOrderVo>> response) {
                        super.response(response);
                        dataList = response.getBody();
                        if (dataList != null && dataList.size() > 0) {
                            binding.llOrder.setVisibility(View.VISIBLE);
                            adapter.setNewData(dataList);
                        } else {
                            // A null or empty body hides the order section and leaves an empty
                            // list, so the summing loops never meet null.
                            dataList = new ArrayList<>();
                            binding.llOrder.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void querySignGoods() {
        TradeGo.querySignGoods()
                .enqueue(new ReCallBack<DTResponse<List<SignGoodsVo>>>() {
                    @Override
                    public void response(DTResponse<List<SignGoodsVo>> response) {
                        super.response(response);
                        List<SignGoodsVo> goods = response.getBody();
                        // The dialog is rebuilt from the goods list on each response. Its submit
                        // stores the entered details and starts the application, and its SMS
                        // request sends the business SMS.
                        dialog = AccountInfoConfirmDialog.newInstance(goods);
                        dialog.setListener(new AccountInfoConfirmDialog.Listener() {
                            @Override
                            public void submit(AccountInfoConfirmVo vo) {
                                confirmVo = vo;
                                moneyIOApply();
                            }

                            @Override
                            public void onSendSMS() {
                                sendBusinessSMS();
                            }
                        });
                    }
                });
    }

    private void moneyIOApply() {
        if (selectSettlement == null) {
            T.show(mContext, "结算机构不可为空");
            return;
        }
        // Pay numbers of checked orders are joined with commas and the trailing comma is dropped:
        // orders A and B give "A,B", and none checked gives an empty string.
        StringBuilder payNos = new StringBuilder();
        for (RefundOrderVo vo : dataList) {
            if (vo.isChecked()) {
                payNos.append(vo.getPayNo()).append(",");
            }
        }
        String payNoStr = payNos.toString();
        if (!TextUtil.isEmpty(payNos.toString())) {
            payNoStr = payNos.substring(0, payNos.length() - 1);
        }
        String moneyStr = binding.etAmount.getText().toString();
        if (TextUtil.isEmpty(moneyStr)) {
            moneyStr = "0.00";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("ioFlag", "O");
        params.put("amount", moneyStr);
        params.put("bankName", confirmVo.getWithdrawalBank());
        params.put("bankNo", confirmVo.getWithdrawalAccount());
        params.put("bankSubName", confirmVo.getWithdrawalBranch());
        params.put("bankArea", confirmVo.getWithdrawalBankArea());
        params.put("refundPayNos", payNoStr);
        params.put("commodityId", confirmVo.getGoodsId());
        params.put("customerName", confirmVo.getCompany());
        // ioFlag and cardType are fixed values sent with every application.
        params.put("cardType", "4");
        params.put("cardNo", confirmVo.getCreditCode());
        params.put("stlOrgId", selectSettlement.getOrgId());
        params.put("captcha", confirmVo.getVerCode());
        TradeGo.moneyIOApply(params)
                .enqueue(new ReCallBack<DTResponse<String>>() {
                    @Override
                    public void response(DTResponse<String> response) {
                        super.response(response);
                        String encrypt = response.getBody();
                        // A null body is turned into an empty string before Hex.decryptHex, and
                        // the result is parsed by Gson into MoneyIOApplyVo.
                        if (encrypt == null) {
                            encrypt = "";
                        }
                        MoneyIOApplyVo vo = new Gson().fromJson(Hex.decryptHex(encrypt), MoneyIOApplyVo.class);
                        T.show(mContext, "成功提交");
                        // When no MoneyIOApplyVo was parsed, the string concatenation turns the
                        // null into the text "null".
                        String applyId = "" + (vo == null ? null : vo.getApplyId());
                        BigDecimal orderSum = new BigDecimal("0.00");
                        for (RefundOrderVo vo1 : dataList) {
                            if (vo1.isChecked()) {
                                orderSum = orderSum.add(vo1.getRefundMoney());
                            }
                        }
                        String amountStr = binding.etAmount.getText().toString();
                        if (TextUtil.isEmpty(amountStr)) {
                            amountStr = "0.00";
                        }
                        BigDecimal amount = new BigDecimal(amountStr);
                        // The signing screen opens only when the checked orders do not cover the
                        // amount and the returned applyStatus equals "4". It receives confirmVo
                        // and applyId.
                        if (orderSum.compareTo(amount) < 0) {
                            if (vo != null && "4".equals(vo.getApplyStatus())) {
                                startActivityForResult(new Intent(mContext, MoneySigningActivity.class)
                                        .putExtra("confirmVo", confirmVo)
                                        .putExtra("applyId", applyId), REQUEST_APPLY);
                            }
                        }
                        // The host is finished with RESULT_OK right after, whether or not the
                        // signing screen was started.
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }
                });
    }

    private void sendBusinessSMS() {
        // The response goes to a plain ReCallBack with no handling here; the argument 1 is passed
        // as is.
        TradeGo.sendBusinessSMS(1).enqueue(new ReCallBack<>());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the signing screen also closes the host with RESULT_OK.
        if (requestCode == REQUEST_APPLY && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }
}
