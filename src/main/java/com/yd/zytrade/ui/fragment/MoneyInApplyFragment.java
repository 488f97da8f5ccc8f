/*
 * Builds and submits a deposit request (ioFlag "I") for the logged-in user. The user's own bank
 * details are prefilled from the account. Settlement organizations are loaded on initData, and the
 * first one's receiving account is shown. The user can switch organization through a lazily built
 * options picker, copy the receiving account to the clipboard, and submit the form. Requests go
 * out through sendRequest, and their responses come back through DataReturn, which dispatches on
 * the API name. The fields settlementVos and selectSettlement are shared by the QuerySettlement
 * response, the picker and onSubmit, and a successful submit finishes the host activity with
 * RESULT_OK.
 */
package com.yd.zytrade.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentMoneyInApplyBinding;
import com.yd.zytrade.domain.ExchangeBankVo;
import com.yd.zytrade.domain.SettlementVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoneyInApplyFragment extends RedwineBaseFragment {

    /**
     * Replaced wholesale by each QuerySettlement response. An empty or null response resets it to
     * a new empty list, so it stays non-null and showSettlementPicker can call isEmpty on it.
     */
    private List<SettlementVo> settlementVos = new ArrayList<>();
    /**
     * Stays null until a QuerySettlement response or a picker choice sets it. onSubmit refuses to
     * send while it is null, and its orgId becomes the stlOrgId parameter.
     */
    private SettlementVo selectSettlement;
    private OptionsPickerView<SettlementVo> settlementPicker;

    /**
     * Overrides the base hook so it only clears the inherited bSynTimeDialog flag and shows
     * nothing.
     */
    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = false;
    }

    private FragmentMoneyInApplyBinding binding;
    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_in_apply, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        // Limits the amount to two decimal places by looking only at the text already present
        // (dest). For example, with dest "12.5" the index is 2 and ".5" has length 2, so typing is
        // accepted; with dest "12.50" the tail ".50" has length 3, so "" drops the insertion.
        // Because only dest is checked, once two decimals exist, an insertion anywhere in the
        // field is dropped. Returning null keeps the typed text unchanged.
        binding.etAmount.setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // A lone "." typed into an empty field is turned into "0.".
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }
                        if (dest.toString().contains(".")) {
                            int index = dest.toString().indexOf(".");
                            int mlength = dest.toString().substring(index).length();
                            if (mlength == 3) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
        // Dereferences the account without a login check, so getRedwineAccount() must return
        // non-null by the time initView runs. Null or empty values are shown as blank fields.
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        String bankName = userVo.getBankName();
        binding.etBankName.setText(TextUtils.isEmpty(bankName) ? "" : bankName);
        String bankNo = userVo.getBankCardNo();
        binding.etBankCardNo.setText(TextUtils.isEmpty(bankNo) ? "" : bankNo);
        String bankBranch = userVo.getBankSubName();
        binding.tvBankBranch.setText(TextUtils.isEmpty(bankBranch) ? "" : bankBranch);
        String bankArea = userVo.getBankArea();
        if (TextUtils.isEmpty(bankArea)) {
            binding.tvBankArea.setText("");
        } else {
            binding.tvBankArea.setText(bankArea);
        }
        // The label and the arrow both open the picker. DataReturn makes both unclickable when
        // only one organization is returned.
        binding.tvSettlement.setOnClickListener(v -> showSettlementPicker());
        binding.ivMoreSettlement.setOnClickListener(v -> showSettlementPicker());
        binding.tvCopy.setOnClickListener(v -> copyToClipboard());

        binding.btnSubmit.setOnClickListener(v -> onSubmit());
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // The settlement list is requested on every initData, with no login check, unlike
        // onSubmit.
        querySettlement();
    }

    /**
     * Checks the login and then each required field in order, and the first failure stops with a
     * toast. The amount is sent exactly as typed, as a string.
     */
    private void onSubmit() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        String bankName = binding.etBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            showShortToast("银行名称不可为空");
            return;
        }
        String bankNo = binding.etBankCardNo.getText().toString();
        if (TextUtils.isEmpty(bankNo)) {
            showShortToast("银行账号不可为空");
            return;
        }
        String bankBranch = binding.tvBankBranch.getText().toString();
        if (TextUtils.isEmpty(bankBranch)) {
            showShortToast("银行支行不可为空");
            return;
        }
        String bankArea = binding.tvBankArea.getText().toString();
        if (TextUtils.isEmpty(bankArea)) {
            showShortToast("银行所属地区不可为空");
            return;
        }
        if (TextUtils.isEmpty(binding.etAmount.getText().toString())) {
            showShortToast("申请金额不可为空");
            return;
        }
        if (selectSettlement == null) {
            showShortToast("结算机构不可为空");
            return;
        }

        HashMap<String, String> params = new HashMap<>(16);
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("bankName", bankName);
        params.put("bankCardNo", bankNo);
        params.put("bankSubName", bankBranch);
        params.put("bankArea", bankArea);
        params.put("ioFlag", "I");//交易类型，I入金
        params.put("amount", binding.etAmount.getText().toString());
        params.put("stlOrgId", selectSettlement.getOrgId());

        sendRequest(RedwineTradeService.getInstance().MoneyIOApply, params, true);
    }

    /**
     * Sends ExchangeBanksQuery only when logged in. Its response is routed through DataReturn to
     * fillExchangeBankInfor.
     */
    private void initExchangeBanks() {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());

        sendRequest(RedwineTradeService.getInstance().ExchangeBanksQuery, params, false, false, false);
    }

    /**
     * Uses the same ioFlag "I" as onSubmit, so the listed organizations are the ones offered for
     * this transaction type.
     */
    private void querySettlement() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("ioFlag", "I");

        sendRequest(RedwineTradeService.getInstance().QuerySettlement, params, false, false, false);
    }

    /**
     * Only the first entry is used, and it fills account name, bank name and card number. The
     * branch and area fields keep whatever they held.
     */
    private void fillExchangeBankInfor(List<ExchangeBankVo> exchangeBankVos) {
        if (exchangeBankVos == null || exchangeBankVos.size() <= 0) {
            showShortToast("加载星河商行银行账户信息失败，请重新登陆");
            return;
        }
        ExchangeBankVo bankVo = exchangeBankVos.get(0);
        binding.etExchAccountName.setText(bankVo.getAccountName());
        binding.etExchBankName.setText(bankVo.getBankName());
        binding.etExchBankNo.setText(bankVo.getBankCardNo());
    }

    private void showSettlementPicker() {
        // The picker is built lazily on first use and then reused, so its layout is fixed from
        // then on. Its items are refreshed from settlementVos on every show.
        if (settlementVos.isEmpty()) {
            return;
        }
        if (settlementPicker == null) {
            // The listener reads the settlementVos field at selection time, so it sees whatever
            // list the latest response stored.
            OptionsPickerBuilder builder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes settlementVos as it is now. The picker's items are set
                    // from that list each time the picker is shown.
                    selectSettlement = settlementVos.get(options1);
                    binding.tvSettlement.setText(selectSettlement.getOrgLabel());
                    binding.etExchAccountName.setText(selectSettlement.getOrgName());
                    binding.etExchBankName.setText(selectSettlement.getBankName());
                    binding.etExchBankNo.setText(selectSettlement.getBankCardNo());
                    binding.etExchBankBranch.setText(selectSettlement.getBankSubName());
                    binding.etExchBankArea.setText(selectSettlement.getBankArea());
                }
            }).setLayoutRes(
                    R.layout.picker_custom, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                            tvTitle.setText("结算机构");
                            // These lambdas read the settlementPicker field only when clicked, by
                            // which time build() has returned and the field is assigned.
                            v.findViewById(R.id.btnCancel).setOnClickListener(click -> settlementPicker.dismiss());
                            v.findViewById(R.id.btnSubmit).setOnClickListener(click -> {
                                // returnData() hands the current wheel position to onOptionsSelect
                                // above, and the picker is then dismissed.
                                settlementPicker.returnData();
                                settlementPicker.dismiss();
                            });
                        }
                    })
                    .setBgColor(0xFFFFFDFA)
                    .setDividerColor(0xFFEDEDED)
                    .setContentTextSize(14)
                    .isCenterLabel(false)
                    .setSelectOptions(0)
                    .setOutSideCancelable(false)
                    .isDialog(false)
                    .setLineSpacingMultiplier(3.0f)
                    .isRestoreItem(true);
            settlementPicker = builder.build();
        }
        // Reloads the items on each show, because the list may have been replaced since the picker
        // was built.
        settlementPicker.setPicker(settlementVos);
        settlementPicker.show();
    }

    private void copyToClipboard() {
        // Builds five labelled lines from the receiving-account fields, joined by "\n" with no
        // trailing newline. Blank fields still produce their labels.
        StringBuilder builder = new StringBuilder();
        builder.append("账户名称：").append(binding.etExchAccountName.getText().toString()).append("\n");
        builder.append("开户银行：").append(binding.etExchBankName.getText().toString()).append("\n");
        builder.append("银行账号：").append(binding.etExchBankNo.getText().toString()).append("\n");
        builder.append("支行信息：").append(binding.etExchBankBranch.getText().toString()).append("\n");
        builder.append("银行所属地区：").append(binding.etExchBankArea.getText().toString());

        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", builder.toString());
        cmb.setPrimaryClip(clip);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void DataReturn(DTRequest mDtRequest, Head head, Object object) {
        super.DataReturn(mDtRequest, head, object);
        switch (mDtRequest.getApi().getName()) {
            case "QuerySettlement":
                if (head.getCode().equals("0")) {
                    // Unchecked cast: the QuerySettlement response body is taken to be a List of
                    // SettlementVo.
                    settlementVos = (List<SettlementVo>) object;
                    if (settlementVos == null || settlementVos.size() <= 0) {
                        // An empty result leaves selectSettlement as it was, which is null on
                        // first load, so onSubmit will block.
                        settlementVos = new ArrayList<>();
                        return;
                    }
                    // The first organization is selected by default, and its receiving account
                    // fills the same six fields that onOptionsSelect fills.
                    selectSettlement = settlementVos.get(0);
                    binding.tvSettlement.setText(selectSettlement.getOrgLabel());
                    binding.etExchAccountName.setText(selectSettlement.getOrgName());
                    binding.etExchBankName.setText(selectSettlement.getBankName());
                    binding.etExchBankNo.setText(selectSettlement.getBankCardNo());
                    binding.etExchBankBranch.setText(selectSettlement.getBankSubName());
                    binding.etExchBankArea.setText(selectSettlement.getBankArea());
                    // With exactly one organization there is nothing to choose, so the arrow is
                    // hidden and both views stop responding. setClickable(false) has to come after
                    // setOnClickListener, because attaching a listener makes a view clickable
                    // again.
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
                break;
            case "ExchangeBanksQuery":
                if (head.getCode().equals("0")) {
                    // Unchecked cast to a List of ExchangeBankVo. An empty or null list shows a
                    // toast here, so fillExchangeBankInfor's own empty check is not reached from
                    // this path.
                    List<ExchangeBankVo> exchangeBankVos = (List<ExchangeBankVo>) object;
                    if (exchangeBankVos == null || exchangeBankVos.size() <= 0) {
                        showShortToast("加载星河商行银行账户信息失败");
                        return;
                    }
                    fillExchangeBankInfor(exchangeBankVos);
                }
                break;
            case "MoneyIOApply":
                // Success requires both code "0" and a non-null body. Any other outcome shows the
                // server message from head. On success the host activity reports RESULT_OK and
                // closes, provided the fragment is still attached.
                if (head.getCode().equals("0") && object != null) {
                    showShortToast("成功提交");
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                } else {
                    showShortToast(head.getMsg());
                }
                break;
        }
    }
}
