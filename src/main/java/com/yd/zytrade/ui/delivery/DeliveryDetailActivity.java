/*
 * Shows one delivery record passed in through the launching intent and lets the user withdraw it.
 * init reads the record, fills the views through showData when it is present, and wires the
 * buttons. The cancel button first asks for confirmation, and only a confirmed dialog reaches
 * deliveryCancel. A successful cancel ends the screen with RESULT_OK, which the query list waits
 * for before it reloads.
 */
package com.yd.zytrade.ui.delivery;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DeliveryVo;
import com.yd.zytrade.databinding.ActivityDeliveryDetailBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class DeliveryDetailActivity extends BaseActivityX<ActivityDeliveryDetailBinding> {

    /**
     * Record read from the "data" extra; the views and the cancel request all read from it, so it
     * must be set before showData or deliveryCancel run.
     */
    private DeliveryVo data;

    @Override
    protected void init() {
        // The key must match the one DeliveryQueryActivity uses when it builds the bundle in
        // onDetail.
        data = (DeliveryVo) getIntent().getExtras().getSerializable("data");

        if (data != null) showData();

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.btnCancel.setOnClickListener(v -> {
            ClassicConfirmDialog dialog = new ClassicConfirmDialog(R.string.dialog_delivery_query_content, R.string.cancel, R.string.sure);

            dialog.setListener(new ClassicConfirmDialog.Listener() {
                @Override
                public void onConfirm() {
                    deliveryCancel();
                }
            });

            dialog.show(getSupportFragmentManager());
        });
    }

    private void showData() {
        binding.tvName.setText(data.getCommodityName());
        binding.tvCode.setText(data.getCommodityId());
        // %d needs an integral value; a storage-out number of 42 renders as "42".
        binding.tvStorageoutNo.setText(String.format("%d", data.getStorageoutNo()));
        // Only the first ten characters of the formatted string are shown, the same cut used for
        // the expected date below.
        binding.tvApplyDate.setText(DateUtil.dateToString(data.getApplyDate()).substring(0, 10));
        binding.tvDateExpect.setText(DateUtil.dateToString(data.getDateExpect()).substring(0, 10));
        binding.tvQuantity.setText(String.format("%d", data.getQuantity()));
        binding.tvPackSpecName.setText(TextUtil.get(data.getPackSpecName()));
        // Mode 0 gets the first label; every other value, not just 1, gets the second.
        binding.tvStorageoutMode.setText(data.getStorageoutMode() == 0 ? "自提" : "配送");
        binding.tvPackFee.setText(BigDecimalUtil.formatMoney(data.getPackFee().toPlainString()));
        binding.tvOpStatus.setText(data.getOpStatusName());
        binding.tvWarehouseName.setText(data.getWarehouseName());
        binding.tvCustomerName.setText(data.getCustomerName());
        binding.tvMpNo.setText(data.getMpNo());
        binding.tvAveragePrice.setText(BigDecimalUtil.formatMoney(data.getAveragePrice().toPlainString()));
        binding.tvOutValue.setText(BigDecimalUtil.formatMoney(data.getOutValue()));
        binding.tvMailingAddress.setText(data.getMailingAddress());

        // The audit remark, when present, takes precedence over the applicant's remark
        String remark = data.getRemark();
        String auditRemark = data.getAuditRemark();
        // Both empty clears the field; otherwise each non-empty remark is written in turn, so when
        // only the applicant's remark is set, that one stays.
        if (TextUtil.isEmpty(remark) && TextUtil.isEmpty(auditRemark)) {
            binding.tvRemark.setText("");
        } else {
            if (!TextUtil.isEmpty(remark)) {
                binding.tvRemark.setText(remark);
            }

            if (!TextUtil.isEmpty(auditRemark)) {
                binding.tvRemark.setText(auditRemark);
            }
        }

        // Cancel is offered only for op status 10; any other status leaves the button disabled,
        // even though its listener is still attached.
        if (data.getOpStatus() == 10) {
            binding.btnCancel.setEnabled(true);
        } else binding.btnCancel.setEnabled(false);
    }

    private void deliveryCancel() {
        // Cancels by storage-out number; the toast, result code and finish happen only once the
        // call reaches response.
        TradeGo.deliveryCancel(data.getStorageoutNo()).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                T.show(mContext, "撤销成功");
                // RESULT_OK makes DeliveryQueryActivity's onActivityResult clear its rows and
                // query again.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
