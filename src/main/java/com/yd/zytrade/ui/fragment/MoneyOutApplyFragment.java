/*
 * Runs a withdrawal-application screen. On start it requests account funds, settlement
 * institutions and sign-goods data, and every reply comes back through DataReturn, which fills
 * fetchMoney, settlementVos, selectSettlement, dataList and the confirm dialog. The amount field
 * is kept to two decimals and capped at fetchMoney. That amount and the checked refund orders
 * drive the displayed invoice amount: the amount minus the checked refunds, floored at zero.
 * Submitting opens the confirm dialog, whose submit callback stores confirmVo and sends
 * MoneyIOApply; a successful reply can start MoneySigningActivity and then finishes the host
 * activity with RESULT_OK.
 */
package com.yd.zytrade.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentMoneyOutApplyBinding;
import com.yd.zytrade.domain.AccountInfoConfirmVo;
import com.yd.zytrade.domain.MoneyIOApplyVo;
import com.yd.zytrade.domain.RefundOrderVo;
import com.yd.zytrade.domain.SettlementVo;
import com.yd.zytrade.domain.user.AccountVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.MoneySigningActivity;
import com.yd.zytrade.ui.adapter.RefundOrderAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.fragment.dialog.AccountInfoConfirmDialog;
import com.yd.zytrade.util.CodecUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请账户出金
 */
public class MoneyOutApplyFragment extends RedwineBaseFragment {

	/**
	 * Null until bindContentView inflates the layout; every view access in this class goes through
	 * it.
	 */
	private FragmentMoneyOutApplyBinding binding;
	/**
	 * Withdrawable amount from the Account reply; while it is still null, the amount watcher skips
	 * its cap.
	 */
	private BigDecimal fetchMoney;
	private OptionsPickerView<SettlementVo> settlementPicker;
	/**
	 * Starts empty so a picker built before the QuerySettlement reply has a valid list; the
	 * reply's list replaces it.
	 */
	private List<SettlementVo> settlementVos = new ArrayList<>();
	/**
	 * Refund orders for selectSettlement, null until the first successful QueryRefundOrder. The
	 * checked flags on its items are the selection state that the invoice calculation and
	 * moneyIOApply read.
	 */
	private List<RefundOrderVo> dataList;
	private RefundOrderAdapter adapter;
	/**
	 * Defaults to the first institution in the settlement reply and is replaced by a picker
	 * choice.
	 */
	private SettlementVo selectSettlement;
	/**
	 * Created only when QuerySignGoods succeeds; until then the submit button stops after
	 * validating the amount.
	 */
	private AccountInfoConfirmDialog dialog;
	/**
	 * Set by the dialog's submit callback right before moneyIOApply reads it.
	 */
	private AccountInfoConfirmVo confirmVo;

	@Override
	protected void showSynTimeDialog() {
		// Only clears the base-class flag and shows nothing on this screen.
		bSynTimeDialog = false;
	}

	@Override
	protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
		// Inflates without attaching to the container; the root is returned for the caller to
		// attach.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_out_apply, container, false);
		return binding.getRoot();
	}

	@Override
	protected void initView() {
		super.initView();
		adapter = new RefundOrderAdapter();
		binding.rv.setAdapter(adapter);
		binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
		// These three requests are sent independently and their replies are handled in DataReturn;
		// refund orders are requested later, once an institution is known.
		getAccountFunds();
		querySettlement();
		querySignGoods();
	}

	@Override
	protected void initListener() {
		super.initListener();

		binding.etAmount.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				super.onTextChanged(s, start, before, count);

				// A larger text size is used for typed text and a smaller one for the empty field.
				if (!TextUtils.isEmpty(s.toString())) {
					binding.etAmount.setTextSize(18);
					// 小数点之前判断
					if (s.toString().equals(".")) {
						// A lone "." becomes "0.". setText re-enters this listener with the new
						// text, so the return ends the current pass.
						binding.etAmount.setText("0.");
						binding.etAmount.setSelection(binding.etAmount.length());
						return;
					}
					// 小数点之后判断
					if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
						// Cuts the text to two decimals; for example, "12.345" has its dot at
						// index 2, 6-1-2=3 exceeds 2, and subSequence(0,5) gives "12.34".
						s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
						binding.etAmount.setText(s);
						binding.etAmount.setSelection(binding.etAmount.length());
					}
					// 不超过可出金额
					if (fetchMoney != null && new BigDecimal(s.toString()).compareTo(fetchMoney) > 0) {
						binding.etAmount.setText(fetchMoney.toPlainString());
						binding.etAmount.setSelection(binding.etAmount.length());
					}
				} else {
					binding.etAmount.setTextSize(15);
				}

				// 计算开票金额
				BigDecimal derivativeAmount = new BigDecimal("0.00");
				// Sums the refund money of the checked orders. With an amount of 100 and checked
				// refunds of 30 and 20, the label shows 50元; checked refunds of 120 show 0元.
				if (dataList != null) {
					for (RefundOrderVo vo : dataList) {
						if (vo.isChecked()) {
							derivativeAmount = derivativeAmount.add(vo.getRefundMoney());
						}
					}
				}
				// Reads the field instead of s, because the steps above may have replaced the
				// text.
				String amountStr = binding.etAmount.getText().toString();
				if (TextUtils.isEmpty(amountStr)){
					amountStr = "0.00";
				}
				BigDecimal amount = new BigDecimal(amountStr);
				if (derivativeAmount.compareTo(amount) >= 0) {
					binding.tvInvoiceAmount.setText("0元");
				} else {
					binding.tvInvoiceAmount.setText(BigDecimalUtil.formatMoney(amount.subtract(derivativeAmount).toPlainString()) + "元");
				}
			}
		});
		binding.llSettlement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker is built on the first tap and reused after that; later settlement
				// replies refresh its list through setPicker in DataReturn.
				if (settlementPicker == null) {
					settlementPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1, int option2, int options3, View v) {
							// options1 indexes settlementVos; picking an institution reloads its
							// refund orders.
							selectSettlement = settlementVos.get(options1);
							binding.tvSettlement.setText(selectSettlement.getOrgLabel());
							queryRefundOrder();
						}
					}).setLayoutRes(R.layout.picker_custom, new CustomListener() {
						@Override
						public void customLayout(View v) {
							((TextView) v.findViewById(R.id.tvTitle)).setText("结算机构");
							// Custom layout buttons. Submit calls returnData, which fires
							// onOptionsSelect, and then dismisses.
							v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> settlementPicker.dismiss());
							v.findViewById(R.id.btnSubmit).setOnClickListener(v12 -> {
								settlementPicker.returnData();
								settlementPicker.dismiss();
							});
						}
					}).setBgColor(0xFFFFFDFA).setDividerColor(0xFFEDEDED)
							.setContentTextSize(14).isCenterLabel(false)
							.setSelectOptions(0).setOutSideCancelable(false)
							.isDialog(false).setLineSpacingMultiplier(3f)
							.isRestoreItem(true)
							.build();
					settlementPicker.setPicker(settlementVos);
				}
				settlementPicker.show();
			}
		});
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// position indexes dataList, which is the same list handed to the adapter by
				// setNewData.
				RefundOrderVo refundOrderVo = dataList.get(position);
				// Toggles the item's flag and swaps the icon in this row view directly, with no
				// adapter notify.
				ImageView ivSelected = view.findViewById(R.id.check_box);
				if (refundOrderVo.isChecked()) {
					refundOrderVo.setChecked(false);
					ivSelected.setImageResource(R.drawable.icon_cb_login_unselect);
				} else {
					refundOrderVo.setChecked(true);
					ivSelected.setImageResource(R.drawable.icon_cb_login_select);
				}
				// 计算开票金额
				BigDecimal derivativeAmount = new BigDecimal("0.00");
				// Recomputes the invoice amount with the same rule as the amount watcher, so both
				// stay consistent after a row toggle.
				for (RefundOrderVo vo : dataList) {
					if (vo.isChecked()) {
						derivativeAmount = derivativeAmount.add(vo.getRefundMoney());
					}
				}
				String amountStr = binding.etAmount.getText().toString();
				if (TextUtils.isEmpty(amountStr)){
					amountStr = "0.00";
				}
				BigDecimal amount = new BigDecimal(amountStr);
				if (derivativeAmount.compareTo(amount) >= 0) {
					binding.tvInvoiceAmount.setText("0元");
				} else {
					binding.tvInvoiceAmount.setText(BigDecimalUtil.formatMoney(amount.subtract(derivativeAmount).toPlainString()) + "元");
				}
			}
		});
		binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 申请金额
				if (TextUtils.isEmpty(binding.etAmount.getText())) {
					showShortToast("请输入出金金额");
					return;
				}
				String amountStr = binding.etAmount.getText().toString();
				if (TextUtils.isEmpty(amountStr)){
					amountStr = "0.00";
				}
				BigDecimal amount = new BigDecimal(amountStr);
				BigDecimal temp = new BigDecimal("0.00");
				// Rejects zero and negative amounts; "0." and "0.00" both fail here.
				if (amount.compareTo(temp) <= 0) {
					showShortToast("申请金额不能小于等于0");
					return;
				}
				// The institution check and the request itself happen later, in moneyIOApply, once
				// the dialog submits.
				if (dialog != null) {
					dialog.show(getChildFragmentManager());
				}
			}
		});

	}

	private void getAccountFunds() {
		HashMap<String, String> params = new HashMap<>();
		// Every request in this class identifies the user by the account name of the redwine
		// account.
		params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
		sendRequest(RedwineTradeService.getInstance().Account, params, false);
	}

	private void querySettlement() {
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
		// Sends the same ioFlag value that moneyIOApply sends.
		params.put("ioFlag", "O");
		sendRequest(RedwineTradeService.getInstance().QuerySettlement, params, false, false, false);
	}

	/**
	 * Needs selectSettlement to be non-null; both callers, the picker selection and the settlement
	 * reply, call it only after setting or checking it.
	 */
	public void queryRefundOrder() {
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
		params.put("orgId", selectSettlement.getOrgId());
		sendRequest(RedwineTradeService.getInstance().QueryRefundOrder, params, false);
	}

	private void querySignGoods() {
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
		sendRequest(RedwineTradeService.getInstance().QuerySignGoods, params, false);
	}

	/**
	 * Needs confirmVo, which the dialog's submit callback assigns just before calling this.
	 */
	private void moneyIOApply() {
		if (selectSettlement == null) {
			showShortToast("结算机构不可为空");
			return;
		}
		StringBuilder sb = new StringBuilder();
		if (dataList != null) {
			for (RefundOrderVo vo : dataList) {
				if (vo.isChecked()) {
					// Collects the pay numbers of checked orders as a comma-terminated list.
					sb.append(vo.getPayNo());
					sb.append(",");
				}
			}
		}

		String refundPayNos = "";
		if (!TextUtils.isEmpty(sb)) {
			// Drops the trailing comma; orders A1 and B2 give "A1,B2,", which becomes "A1,B2", and
			// no checked orders give "".
			refundPayNos = sb.substring(0, sb.length() - 1);
		}
		String amountStr = binding.etAmount.getText().toString();
		if (TextUtils.isEmpty(amountStr)){
			amountStr = "0.00";
		}

		HashMap<String, String> params = new HashMap<>();
		params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
		params.put("ioFlag", "O");
		// The amount is sent as typed, already cut to two decimals and capped by the watcher.
		params.put("amount", amountStr);
		params.put("bankName", confirmVo.getWithdrawalBank());
		params.put("bankNo", confirmVo.getWithdrawalAccount());
		params.put("bankSubName", confirmVo.getWithdrawalBranch());
		params.put("bankArea", confirmVo.getWithdrawalBankArea());
		params.put("refundPayNos", refundPayNos);
		params.put("commodityId", confirmVo.getGoodsId());/* 商品ID */
		params.put("customerName", confirmVo.getCompany());/* 客户名称 */
		params.put("cardType", "4");/* 证件类型 */
		params.put("cardNo", confirmVo.getCreditCode());/* 证件号码 */
		params.put("stlOrgId", selectSettlement.getOrgId());/* 结算机构 */
		params.put("captcha", confirmVo.getVerCode());/* 验证码 */
		sendRequest(RedwineTradeService.getInstance().MoneyIOApply, params, false);
	}

	/**
	 * Called from the dialog's onSendSMS; its reply name is not mapped in DataReturn, so nothing
	 * here handles it.
	 */
	private void sendBusinessSMS() {
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
		params.put("bizType", "1");/* 验证码业务类型 */
		sendRequest(RedwineTradeService.getInstance().SendBusinessSMS, params, false);
	}

	@Override
	protected void DataReturn(DTRequest dtReq, String errcode, Object data) {
		super.DataReturn(dtReq, errcode, data);

		// Maps the API name to a case index; any other name keeps -1 and matches no case below.
		String method = dtReq.getApi().getName();
		int type = -1;
		switch (method) {
			case "Account":
				type = 0;
				break;
			case "QuerySettlement":
				type = 1;
				break;
			case "QueryRefundOrder":
				type = 2;
				break;
			case "QuerySignGoods":
				type = 3;
				break;
			case "MoneyIOApply":
				type = 4;
				break;
		}
		switch (type) {
			case 0:
				// Each case acts only when errcode is "0"; other codes get no handling here beyond
				// the super call.
				if (errcode.equals("0")) {
					List<AccountVo> listData = (List<AccountVo>) data;
					if (listData != null && listData.size() > 0) {
						AccountVo vo = listData.get(0);
						fetchMoney = new BigDecimal("0.00");
						// An empty fetch capital counts as zero; "1234.5" gives 1234.5 added to
						// 0.00.
						fetchMoney = fetchMoney.add(TextUtils.isEmpty(vo.getFetchCapital()) ? BigDecimal.ZERO : new BigDecimal(vo.getFetchCapital()));
						binding.tvFetchMoney.setText(BigDecimalUtil.formatMoney(fetchMoney.toPlainString()));
					}
				}
				break;
			case 1:
				if (errcode.equals("0")) {
					settlementVos = (List<SettlementVo>) data;
					if (settlementVos != null && settlementVos.size() > 0) {
						// The first institution is preselected. With only one, the arrow is hidden
						// and the row is not clickable, so the picker cannot open.
						selectSettlement = settlementVos.get(0);
						binding.tvSettlement.setText(selectSettlement.getOrgLabel());
						//判断数量
						if (settlementVos.size() == 1) {
							binding.ivMoreSettlement.setVisibility(View.GONE);
							binding.llSettlement.setClickable(false);
						} else {
							binding.ivMoreSettlement.setVisibility(View.VISIBLE);
							binding.llSettlement.setClickable(true);
						}
					} else {
						settlementVos = new ArrayList<>();
					}
					// Keeps a picker that is already built in step with the new list.
					if (settlementPicker != null) {
						settlementPicker.setPicker(settlementVos);
					}
					// After a successful settlement reply, refund orders are requested for the
					// institution in selectSettlement when one is set.
					if (selectSettlement != null) {
						queryRefundOrder();
					}
				}
				break;
			case 2:
				if (errcode.equals("0")) {
					// A null or empty reply hides the order section but leaves the adapter's
					// earlier rows in place.
					dataList = (List<RefundOrderVo>) data;
					if (dataList != null && dataList.size() > 0) {
						binding.llOrder.setVisibility(View.VISIBLE);
						adapter.setNewData(dataList);
					} else {
						binding.llOrder.setVisibility(View.GONE);
					}
				}
				break;
			case 3:
				if (errcode.equals("0")) {
					// A new dialog is built for each reply, and its listener links the dialog's
					// submit and SMS actions to this fragment's requests.
					dialog = AccountInfoConfirmDialog.newInstance((List<AccountInfoConfirmVo>) data);
					dialog.setListener(new AccountInfoConfirmDialog.Listener() {
						@Override
						public void submit(AccountInfoConfirmVo vo) {
							confirmVo = vo;
							//提交申请
							moneyIOApply();
						}

						@Override
						public void onSendSMS() {
							//获取短信验证码
							sendBusinessSMS();
						}
					});
				}
				break;
			case 4:
				if (errcode.equals("0")) {
					if (data != null) {
						Gson gson = new Gson();
						// The reply data is a hex string, decrypted by CodecUtil and then parsed
						// as JSON.
						String result = CodecUtil.decryptHexString(data.toString());
						MoneyIOApplyVo vo = gson.fromJson(result, MoneyIOApplyVo.class);
						showShortToast("成功提交");
						// When vo is null, the string concatenation makes applyId the text "null".
						String applyId = (vo == null ? null : vo.getApplyId()) + "";
						// 若申请金额大于已选退款金额且状态为"4"，跳转至签约页
						BigDecimal derivativeAmount = new BigDecimal("0.00");
						if (dataList != null) {
							for (RefundOrderVo orderVo : dataList) {
								if (orderVo.isChecked()) {
									derivativeAmount = derivativeAmount.add(orderVo.getRefundMoney());
								}
							}
						}
						String amountStr = binding.etAmount.getText().toString();
						if (TextUtils.isEmpty(amountStr)){
							amountStr = "0.00";
						}
						// The signing page opens only when the amount exceeds the checked refunds,
						// so a positive invoice amount, and the status equals "4".
						if (derivativeAmount.compareTo(new BigDecimal(amountStr)) < 0) {
							if (vo != null && "4".equals(vo.getApplyStatus())) {
								startActivityForResult(new Intent(mContext, MoneySigningActivity.class)
										.putExtra("confirmVo", confirmVo)
										.putExtra("applyId",applyId), 20007);
							}
						}
						// The host activity is finished with RESULT_OK whether or not the signing
						// page was started.
						if (getActivity() != null) {
							getActivity().setResult(Activity.RESULT_OK);
							getActivity().finish();
						}

					}
				}
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 20007 is the request code used to start MoneySigningActivity; only an OK result from it
		// finishes the host with RESULT_OK.
		if (requestCode == 20007 && resultCode == Activity.RESULT_OK) {
			if (getActivity() != null) {
				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			}
		}
	}
}
