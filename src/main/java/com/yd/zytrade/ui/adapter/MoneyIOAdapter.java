/*
 * Binds deposit and withdrawal application records to rows and styles the status label by numeric
 * status code. It shows or hides the settlement and memo rows and offers a contract download when
 * a proof URL exists. Status 4 gets a white label on a red gradient with padding, and other
 * statuses get a coloured plain label. The Listener given to setListener receives the first URL of
 * the comma-separated proof list when the download text is tapped.
 */
package com.yd.zytrade.ui.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.common.util.DensityUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.MoneyIOQueryVo;

/**
 * 出入金流水
 */

public class MoneyIOAdapter extends BaseQuickAdapter<MoneyIOQueryVo, BaseViewHolder> {
    /**
     * Read during each bind, so it must be set before rows are bound for their download taps to be
     * handled.
     */
    private Listener listener;

    public MoneyIOAdapter() {
        super(R.layout.recycler_money_io);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyIOQueryVo item) {
        if (item != null) {
            helper.setText(R.id.tv_apply_id, item.getApplyId() + "")
                    .setText(R.id.tv_apply_date, DateUtil.dateToString(item.getApplyDate()))
                    .setText(R.id.tv_io_flag, item.getIoFlagName())
                    .setText(R.id.tv_money, BigDecimalUtil.formatMoney(item.getAmount().toPlainString()))
                    .setText(R.id.tv_status_name, item.getStatusName())
                    .setText(R.id.tv_memo, item.getMemo())
                    .setText(R.id.tv_settlement, item.getStlorgstr());
            // The settlement row is shown only when the settlement text is non-empty.
            helper.setGone(R.id.ll_settlement, !TextUtils.isEmpty(item.getStlorgstr()));
            //设置状态
            TextView tvStatusName = helper.getView(R.id.tv_status_name);
            // Status arrives as a numeric string; a non-integer value throws NumberFormatException
            // here.
            int status = Integer.parseInt(item.getStatus());
            if (status == 4) {
                tvStatusName.setTextColor(Color.WHITE);
                // Padding of 6dp horizontally and 4dp vertically is converted to pixels for this
                // device.
                tvStatusName.setPadding(DensityUtil.dpTopx(mContext, 6), DensityUtil.dpTopx(mContext, 4),
                        DensityUtil.dpTopx(mContext, 6), DensityUtil.dpTopx(mContext, 4));
                tvStatusName.setBackgroundResource(R.drawable.bg_btn_red_gradient_r2);
                // Status 4 always hides the memo row.
                helper.setGone(R.id.ll_memo, false);
            } else {
                if (status == 1) {
                    tvStatusName.setTextColor(ContextCompat.getColor(mContext, R.color.yellowF6));
                } else if (status == -2) {
                    tvStatusName.setTextColor(ContextCompat.getColor(mContext, R.color.redEC));
                } else {
                    tvStatusName.setTextColor(ContextCompat.getColor(mContext, R.color.black20));
                }
                // The memo row shows only for negative statuses, and only when the memo
                // is non-empty.
                if (status < 0) {
                    helper.setGone(R.id.ll_memo, !TextUtils.isEmpty(item.getMemo()));
                } else {
                    helper.setGone(R.id.ll_memo, false);
                }
                // Padding and background are reset because rows are recycled, and a view last
                // bound with status 4 would otherwise keep the red badge.
                tvStatusName.setPadding(0, 0, 0, 0);
                tvStatusName.setBackground(null);
            }
            //设置文件下载URL
            if (!TextUtils.isEmpty(item.getContractProofUrl())) {
                // The click handler is attached only if a listener exists at bind time.
                helper.setGone(R.id.tv_contract_download, true);
                if (listener != null) {
                    helper.getView(R.id.tv_contract_download).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: "a.pdf,b.pdf" passes "a.pdf", and a value without commas is
                            // passed whole.
                            String[] array = item.getContractProofUrl().split(",");
                            listener.onDownload(array[0]);
                        }
                    });
                }
            } else {
                helper.setGone(R.id.tv_contract_download, false);
            }
        }
    }

    public interface Listener {
        void onDownload(String url);
    }
}
