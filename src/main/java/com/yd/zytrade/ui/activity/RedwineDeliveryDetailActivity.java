/*
 * Shows one delivery application passed in the intent under "deliveryVo" and lets the user
 * withdraw it. initData fills every field from that record and enables the cancel button only for
 * status 10. A click checks login and opens a confirmation dialog whose confirm action calls
 * cancelDelivery, which sends DeliveryCancel with the record's storageoutNo. DataReturn handles
 * success by setting RESULT_OK and finishing.
 */
package com.yd.zytrade.ui.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineDeliveryDetailBinding;
import com.yd.zytrade.domain.RedwineDeliveryVo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.HashMap;
import java.util.Map;

public class RedwineDeliveryDetailActivity extends RedwineBaseActivity implements View.OnClickListener {

    private ActivityRedwineDeliveryDetailBinding binding;

    /**
     * The record on screen; it stays null when the intent has no extras or no "deliveryVo", and
     * then no fields are filled.
     */
    private RedwineDeliveryVo mDeliveryVo;

	@Override
	protected void bindContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_delivery_detail);
	}

	@Override
	protected void initView() {
		super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
		binding.tvTitle.setText("提货详情");
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		if (bundle == null) return;
		mDeliveryVo = (RedwineDeliveryVo) bundle.get("deliveryVo");
		if (mDeliveryVo == null) return;

		setDetailInfoText();            
	}

	@Override
	protected void initListener() {
		super.initListener();
		binding.btnCancel.setOnClickListener(this);
	}

	private void setDetailInfoText() {

		binding.tvName.setText(mDeliveryVo.getCommodityName());
		binding.tvCode.setText(mDeliveryVo.getCommodityId());
		binding.tvStorageoutNo.setText(mDeliveryVo.getStorageoutNo() + "");
		// Dates are turned into millisecond values with Long.valueOf, and only the first ten
		// characters of DateUtil's text are shown.
		binding.tvApplyDate.setText(DateUtil.dateToString(Long.valueOf(mDeliveryVo.getApplyDate())).substring(0, 10));
		binding.tvDateExpect.setText(DateUtil.dateToString(Long.valueOf(mDeliveryVo.getDateExpect())).substring(0, 10));
		binding.tvQuantity.setText(mDeliveryVo.getQuantity() + "");
		binding.tvPackSpecName.setText(mDeliveryVo.getPackSpecName() + "");
		// Mode 0 is shown as self-pickup and any other value as distribution, matching the "0"/"1"
		// codes the apply screen sends.
		binding.tvStorageoutMode.setText(mDeliveryVo.getStorageoutMode() == 0 ? "自提" : "配送");
		// toPlainString gives formatMoney digits without exponent notation.
		binding.tvPackFee.setText(BigDecimalUtil.formatMoney(mDeliveryVo.getPackFee().toPlainString()));
		binding.tvOpStatus.setText(mDeliveryVo.getOpStatusName());
		binding.tvWarehouseName.setText(mDeliveryVo.getWarehouseName());

		binding.tvCustomerName.setText(mDeliveryVo.getCustomerName());
		binding.tvMpNo.setText(mDeliveryVo.getMpNo());
		binding.tvAveragePrice.setText(BigDecimalUtil.formatMoney(mDeliveryVo.getAveragePrice().toPlainString()));
		binding.tvOutValue.setText(BigDecimalUtil.formatMoney(mDeliveryVo.getOutValue()));
		binding.tvMailingAddress.setText(mDeliveryVo.getMailingAddress());

		String operatorRemark = mDeliveryVo.getRemark();
		String auditRomark = mDeliveryVo.getAuditRemark();

		// When both remarks exist, the audit remark overwrites the operator remark: operator "A"
		// with audit "B" shows "B".
		if (TextUtils.isEmpty(operatorRemark) && TextUtils.isEmpty(auditRomark)) {
			binding.tvRemark.setText("");
		}
		else {
			if (!TextUtils.isEmpty(operatorRemark)) {
				binding.tvRemark.setText(operatorRemark);
			}
			// 审核备注优先显示
			if (!TextUtils.isEmpty(auditRomark)) {
				binding.tvRemark.setText(auditRomark);
			}
		}
		// Only status 10 can be withdrawn; for any other status the button is disabled.
		if (mDeliveryVo.getOpStatus() == 10) {
			binding.btnCancel.setEnabled(true);
		} else {
			binding.btnCancel.setEnabled(false);
		}

	}

	@Override
	public void onClick(View v) {
		// btnCancel is the only view registered with this listener, so every click here starts a
		// cancel.
		if (!isLogin()) {
			showRedwineLoginDialog();
			return;
		}

		showCancelDialog();
	}

	private void showCancelDialog() {
		// isFinishing is a field from the base class; no dialog is shown while it is true.
		if (!isFinishing) {
            DialogHelp.showDoubleConfirmDialog(this, "确定要撤销当前提货交割申请吗？", v -> cancelDelivery());
		}
    }

	private void cancelDelivery() {
		// Login is checked again because this runs later, from the dialog's confirm action.
		if (!isLogin()) {
			showRedwineLoginDialog();
			return;
		}
		Map<String, String> params = new HashMap<>();
		params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
		// storageoutNo identifies the application to withdraw.
		params.put("storageoutNo", mDeliveryVo.getStorageoutNo() + "");

		sendRequest(RedwineTradeService.getInstance().DeliveryCancel, params, true);
	}

	private DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}
	};

	private DialogInterface.OnClickListener beSure = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			cancelDelivery();
		}
	};

	@Override
	protected void DataReturn(DTRequest request, String statusCode, Object responseObj) {
		super.DataReturn(request, statusCode, responseObj);
		switch (request.getApi().getName()) {
			case "DeliveryCancel":

				// Only success is handled here; other status codes get no message from this
				// method.
				if (statusCode.equals("0")) {
					showShortToast("撤销成功");
					// The caller receives RESULT_OK only after a successful cancel.
					setResult(RESULT_OK);
					finish();
				}
				break;

		}
	}

}
