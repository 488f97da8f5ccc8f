/*
 * Shows one grab-purchase (抢拍) record received under the "data" intent extra and lets the user
 * withdraw it. init fills every field from the record, using "--" for empty text, and enables the
 * cancel button only for a cancellable state. A click on the button checks the record and the
 * login, then opens a confirm dialog. Confirming calls purchaseCancel, which sends applyNo and
 * issueCode and closes the screen once a response is handled.
 */
package com.yd.zytrade.ui.record;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.PurchaseQueryVo;
import com.yd.zytrade.databinding.ActivityPurchaseDetailBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 抢拍详情
 */
public class PurchaseDetailActivity extends BaseActivityX<ActivityPurchaseDetailBinding> {

    /**
     * Record passed in by the list screen; if it is null the views keep their layout defaults and
     * the cancel click returns early.
     */
    private PurchaseQueryVo data;

    @Override
    protected void init() {
        // Assumes the intent carries extras; PurchaseQueryActivity puts the serialized record
        // under the key "data".
        data = (PurchaseQueryVo) getIntent().getExtras().getSerializable("data");
        if (data != null) {
            String commodityName = data.getCommodityName();
            binding.tvName.setText( TextUtil.isEmpty(commodityName) ?"--":commodityName);
            String commodityid = data.getCommodityid();
            binding.tvCode.setText( TextUtil.isEmpty(commodityid) ?"--":commodityid);
            String issueCode = data.getIssueCode();
            binding.tvIssueCode.setText( TextUtil.isEmpty(issueCode) ?"--":issueCode);
            binding.tvApplyTime.setText(DateUtil.dateToStringWithAll(data.getApplyTime()));
            // Resets the status colour before the text is set, so every status shares the same
            // colour.
            binding.tvApplyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.black61));
            int applyStatus = data.getApplyStatus();
            // Any status code outside 0–3 keeps this fallback label, for example a code of 5.
            String status = "异常状态";
            switch (applyStatus) {
                case 0: //0-已撤拍
                    status = "已撤拍";
                    break;
                case 1: //1-抢拍中
                    status = "抢拍中";
                    break;
                case 2: //2-系统撤拍
                    status = "系统撤拍";
                    break;
                case 3: //3-抢拍完成
                    status = "抢拍完成";
                    break;
            }
            binding.tvApplyStatus.setText(status);
            // Formatting with %d requires getApplyNo to yield an integer type.
            binding.tvApplyNo.setText(String.format("%d", data.getApplyNo()));
            binding.tvIssuePrice.setText(BigDecimalUtil.format2Number(data.getIssuePrice().toString(),2));
            binding.tvApplyQuantity.setText(String.format("%d", data.getApplyQuantity()));
            // Cancel is allowed only when applyStatus is 1 (抢拍中) and procStatus is 30; for example
            // status 3 disables the button and shows a toast as soon as the screen opens.
            if(data.getApplyStatus() == 1 && data.getProcStatus() == 30)
                binding.btnCancel.setEnabled(true);
            else {
                binding.btnCancel.setEnabled(false);
                T.show(mContext,"当前抢拍单无法撤销");
            }

        }

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnCancel.setOnClickListener(v -> {
            // Second guard at click time: a missing record or a status 0 (already withdrawn)
            // record is ignored.
            if (data == null || data.getApplyStatus() == 0) {
                return;
            }
            // A user who is no longer logged in is sent through logout instead of seeing the
            // dialog.
            if (!App.getInstance().isLogin()) {
                App.getInstance().logout();
                return;
            }

            showCancelDialog();
        });
    }

    private void showCancelDialog() {
        // Only onConfirm is overridden, so choosing cancel just closes the dialog without a
        // request.
        ClassicConfirmDialog dialog = new ClassicConfirmDialog(R.string.cancel_order_cancel_order_title,
                R.string.cancel, R.string.sure);
        dialog.setListener(new ClassicConfirmDialog.Listener() {

            @Override
            public void onConfirm() {
                purchaseCancel();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void purchaseCancel() {
        Map<String, Object> map = new HashMap<>();
        // The withdraw request identifies the record by its applyNo together with its issueCode.
        map.put("applyNo", data.getApplyNo());
        map.put("issueCode", data.getIssueCode());
        TradeGo.purchaseCancel(map)
                .enqueue(new ReCallBack<DTResponse<String>>() {
                    @Override
                    public void response(DTResponse<String> response) {
                        // After the base handling, the toast and finish return to the list screen,
                        // whose onResume reloads the records and so shows the new state.
                        super.response(response);
                        T.show(mContext,"撤销成功");
                        finish();
                    }
                });
    }


}
