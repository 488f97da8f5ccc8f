/*
 * Shows one purchase application, passed in as a serializable extra, and lets the user withdraw
 * it. initView fills the labels, maps the numeric apply status to a text, and enables the cancel
 * button only for a record that can still be withdrawn. A cancel tap goes through a login check
 * and a confirm dialog, then sends ApplyCancel. A "0" reply closes the screen with RESULT_OK,
 * which PurchaseQueryActivity takes as the signal to reload its list.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityPurchaseDetailBinding;
import com.yd.zytrade.domain.RedwinePurchasedVo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.HashMap;

public class PurchaseDetailActivity extends RedwineBaseActivity {

    private ActivityPurchaseDetailBinding binding;
    /**
     * Record read from the "rd_purchasevo" extra; if that extra is missing, no label is filled and
     * the cancel button does nothing.
     */
    private RedwinePurchasedVo data;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_detail);
    }


    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.redwine_purchase_detail);
        data = (RedwinePurchasedVo) getIntent().getSerializableExtra("rd_purchasevo");
        if (data != null) {
            binding.tvName.setText(data.getCommodityName());
            binding.tvCode.setText(data.getCommodityid());
            binding.tvIssuePrice.setText(BigDecimalUtil.format2Number(data.getIssuePrice().toString(), 2));
            binding.tvApplyQuantity.setText("" + data.getApplyQuantity());
            binding.tvApplyNo.setText("" + data.getApplyNo());
            // applyTime is turned into a Long and shown as a full date and time.
            binding.tvApplyTime.setText(DateUtil.dateToStringWithAll(Long.valueOf(data.getApplyTime())));
            binding.tvIssueCode.setText(data.getIssueCode());
            binding.tvApplyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.black61));
            String status = "";
            // Codes 0 to 3 each have their own label; any other value falls to the default label.
            switch (data.getApplyStatus()) {
                case 0:
                    status = "已撤拍";
                    break;
                case 1:
                    status = "抢拍中";
                    break;
                case 2:
                    status = "系统撤拍";
                    break;
                case 3:
                    status = "抢拍完成";
                    break;
                default:
                    status = "异常状态";
                    break;
            }

            binding.tvApplyStatus.setText(status);


            // Only status 1 together with procStatus 30 can be withdrawn; for example, status 1
            // with procStatus 20, or any status 3, disables the button and shows a toast as soon
            // as the screen opens.
            if (data.getApplyStatus() == 1 && data.getProcStatus() == 30) {
                binding.btnCancel.setEnabled(true);
            } else {
                binding.btnCancel.setEnabled(false);
                showShortToast("当前抢拍单无法撤销");
            }
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 is skipped here as well, so a tap on an already withdrawn record sends
                // nothing.
                if (data != null && data.getApplyStatus() != 0) {
                    if (!isLogin()) {
                        showRedwineLoginDialog();
                    } else {
                        showCancelDialog();
                    }
                }
            }
        });

    }

    private void showCancelDialog() {
        // No dialog is shown once isFinishing is set.
        if (isFinishing) {
            return;
        }
        // The dialog has no title; its positive button starts the withdraw request, and its
        // negative one only closes the dialog.
        DialogHelp.getConfirmDialog(this, null, getString(R.string.cancel_order_cancel_order_title), getString(R.string.common_confirm), (dialog, which) -> getSgEntrustWithdraw(), (dialog, which) -> {
            dialog.cancel();
        }).show();
    }


    private void getSgEntrustWithdraw() {
        // Login is checked again right before sending, because the dialog's confirm reaches this
        // method directly.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The account name is the trader id stored at phone login; applyNo and issueCode identify
        // the record to withdraw.
        params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
        params.put("applyNo", "" + data.getApplyNo());
        params.put("issueCode", data.getIssueCode());
        sendRequest(RedwineTradeService.getInstance().ApplyCancel, params, true);
    }

    @Override
    protected void DataReturn(DTRequest request, String resultCode, Object object) {
        super.DataReturn(request, resultCode, object);
        String apiName = request.getApi().getName();

        switch (apiName) {
            case "ApplyCancel":
                // On a non-zero code nothing more happens here, and the screen stays open.
                if (resultCode.equals("0")) {
                    showShortToast("撤销成功");
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
