/*
 * Shows one bid record passed in the intent under "rd_purchasevo" and lets the user withdraw it.
 * onCreate fills the bound views from that record once. It maps the record's applyStatus code to a
 * label and enables the cancel button only for a live, processable record. A click goes through
 * the login check and a confirm dialog, whose positive button sends the ApplyCancel request.
 * Responses arrive in DataReturn, keyed by API name, and a successful withdrawal sets RESULT_OK
 * and closes the screen so the launching screen can reload its list.
 */
package com.yd.zytrade.ui.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwinePurchaseDetailBinding;
import com.yd.zytrade.domain.RedwinePurchaseSection;
import com.yd.zytrade.domain.RedwinePurchasedVo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RedwinePurchaseDetailActivity extends RedwineBaseActivity implements View.OnClickListener {

    private ActivityRedwinePurchaseDetailBinding binding;

    /**
     * Record taken from the intent. If the extra is missing it stays null, the views keep their
     * layout values, and clicks do nothing.
     */
    private RedwinePurchasedVo rdPurchaseVo;

    private int id ;
    /**
     * Set only by a successful ApplyPurchaseSection response.
     */
    private List<RedwinePurchaseSection> mSectionList = null;
    private SimpleDateFormat mDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat mDf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_purchase_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(R.string.redwine_purchase_detail, true);
        rdPurchaseVo = (RedwinePurchasedVo) getIntent().getSerializableExtra("rd_purchasevo");
        if(null != rdPurchaseVo) {
            binding.tvName.setText(rdPurchaseVo.getCommodityName());
            binding.tvCode.setText(rdPurchaseVo.getCommodityid());
            // The issue price is passed to the formatter as text, with 2 as the decimal count.
            binding.tvIssuePrice.setText(BigDecimalUtil.format2Number(rdPurchaseVo.getIssuePrice().toString(), 2));
            binding.tvApplyQuantity.setText(rdPurchaseVo.getApplyQuantity() + "");
            binding.tvApplyNo.setText(rdPurchaseVo.getApplyNo() + "");
            binding.tvApplyTime.setText(DateUtil.dateToStringWithAll(Long.valueOf(rdPurchaseVo.getApplyTime())));
            binding.tvIssueCode.setText(rdPurchaseVo.getIssueCode());
            String status = "";
            // Maps status codes to labels: 0 withdrawn by the user, 1 bidding in progress, 2
            // withdrawn by the system, 3 completed. Any other value shows an abnormal-status
            // label.
            switch (rdPurchaseVo.getApplyStatus()) {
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
            // Withdrawal is allowed only while the bid is in progress (status 1) and procStatus is
            // 30. For example, status 1 with procStatus 20 disables the button and shows a toast
            // saying this record cannot be withdrawn.
            if(rdPurchaseVo.getApplyStatus() == 1 && rdPurchaseVo.getProcStatus() == 30) {
                binding.btnCancel.setEnabled(true);
            } else {
                binding.btnCancel.setEnabled(false);
                showShortToast("当前抢拍单无法撤销");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The activity itself is the layout's click handler, so clicks from the binding end up in
        // onClick below.
        binding.setOnClickListener(this);
    }

    @Override
    protected void DataReturn(DTRequest request, Head head, Object data) {
        super.DataReturn(request, head, data);
        String apiName = request.getApi().getName();
        switch (apiName) {
            case "ApplyPurchaseSection":
                //返回抢拍当前时段
                if(head.getCode().equals("0")) {
                    mSectionList = (List<RedwinePurchaseSection>) data;
                }
                break;
            case "ApplyCancel":
                //返回抢拍撤拍
                if(head.getCode().equals("0")) {
                    showShortToast("撤销成功");
                    // RESULT_OK tells the launching screen that the record changed and should be
                    // reloaded.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Sends ApplyCancel with the account name, the application number and the issue code. If the
     * user is no longer logged in by the time the dialog is confirmed, the login prompt is shown
     * instead.
     */
    private void getSgEntrustWithdraw() {
        if (!isLogin()) {
            showRedwineLoginDialog();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
            params.put("applyNo", rdPurchaseVo.getApplyNo() + "");
            params.put("issueCode",rdPurchaseVo.getIssueCode());
            sendRequest(RedwineTradeService.getInstance().ApplyCancel, params, true);
        }
    }

    /**
     * Positive dialog button, which starts the withdrawal request.
     */
    private DialogInterface.OnClickListener beSure = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            getSgEntrustWithdraw();
        }
    };

    private DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    };

    private void showCancelDialog() {
        // Skips the dialog while the activity is finishing, so no window is opened for a closing
        // screen.
        if(isFinishing) return;
        DialogHelp.getConfirmDialog(this, null, getString(R.string.cancel_order_cancel_order_title),
                getString(R.string.common_confirm), beSure, cancel).show();
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing for a missing record or for one already withdrawn (status 0). The
        // login check comes before the confirm dialog.
        if(null != rdPurchaseVo) {
            if(rdPurchaseVo.getApplyStatus() != 0) {
                if (!isLogin()) {
                    showRedwineLoginDialog();
                } else {
                    showCancelDialog();
                }
            }
        }
    }

    /**
     * Asks for the current bidding sections for the logged-in account. DataReturn stores the
     * answer in mSectionList.
     */
    private void getPurchaseSection() {
        if (!isLogin()) {
            showRedwineLoginDialog();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("userId", mUserInfo.getRedwineAccount().getAccountName());
            sendRequest(RedwineTradeService.getInstance().ApplyPurchaseSection, params, true);
        }
    }

}
