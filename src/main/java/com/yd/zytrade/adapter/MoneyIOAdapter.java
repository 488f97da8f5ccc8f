/*
 * Binds one money in/out application record per row, turning its numeric status into the status
 * text colour, a badge style and whether the memo row shows. Clicks are not handled here: the
 * download link and the row forward to a Listener set through setListener, and a tap does nothing
 * while it is null. Only an outgoing application ("O") in status 4 makes the whole row clickable
 * for signing. Only the last row shows the tip view.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.MoneyIOQueryVo;
import com.yd.zytrade.databinding.RecyclerMoneyIoBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class MoneyIOAdapter extends BaseAdapter<MoneyIOQueryVo, RecyclerMoneyIoBinding> {
    public interface Listener {
        /**
         * 子单签订。
         *
         * @param applyId 子单ID。
         */
        void onSigning(Integer applyId);

        /**
         * 下载文件
         *
         * @param downloadUrl 文件下载链接。
         */
        void onDownload(String downloadUrl);
    }

    /**
     * Read inside the click lambdas at tap time, so a listener set after rows are bound still
     * receives their clicks.
     */
    private Listener listener;

    public MoneyIOAdapter(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<RecyclerMoneyIoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerMoneyIoBinding.bind(inflate(R.layout.recycler_money_io, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerMoneyIoBinding viewBinding, MoneyIOQueryVo vo, int position) {
        if (vo == null) {
            return;
        }
        viewBinding.tvApplyId.setText(String.format("%d", vo.getApplyId()));
        viewBinding.tvApplyDate.setText(DateUtil.dateToString(vo.getApplyDate()));
        viewBinding.tvIoFlag.setText(vo.getIoFlagName());
        viewBinding.tvMoney.setText(BigDecimalUtil.formatMoney(vo.getAmount().toPlainString()));
        viewBinding.tvStatusName.setText(vo.getStatusName());
        viewBinding.tvMemo.setText(vo.getMemo());
        viewBinding.tvSettlement.setText(vo.getStlorgstr());
        // The settlement row is hidden when the string is null or empty, and shown again
        // otherwise, so a recycled row gets the right state.
        viewBinding.llSettlement.setVisibility(TextUtil.isEmpty(vo.getStlorgstr()) ? View.GONE : View.VISIBLE);
        int status = Integer.parseInt(vo.getStatus());
        // Reset on every bind because views are recycled; only the negative-status branch below
        // can make the memo row visible again.
        viewBinding.llMemo.setVisibility(View.GONE);
        // Status 4 gets white text on a red gradient badge with 6dp horizontal and 4dp vertical
        // padding. Status 1 is yellow, -2 is red and any other value is black.
        if (status == 4) {
            viewBinding.tvStatusName.setTextColor(0xFFFFFFFF);
            viewBinding.tvStatusName.setPadding(DensityUtil.dp2px(context, 6), DensityUtil.dp2px(context, 4), DensityUtil.dp2px(context, 6), DensityUtil.dp2px(context, 4));
            viewBinding.tvStatusName.setBackgroundResource(R.drawable.bg_btn_red_gradient_r2);
        } else {
            if (status == 1) {
                viewBinding.tvStatusName.setTextColor(ContextCompat.getColor(context, R.color.yellowF6));
            } else if (status == -2) {
                viewBinding.tvStatusName.setTextColor(ContextCompat.getColor(context, R.color.redEC));
            } else {
                viewBinding.tvStatusName.setTextColor(ContextCompat.getColor(context, R.color.black20));
            }
            // Only negative statuses show the memo row, and only when the memo is
            // non-empty.
            if (status < 0) {
                viewBinding.llMemo.setVisibility(TextUtil.isEmpty(vo.getMemo()) ? View.GONE : View.VISIBLE);
            }
            // Clearing padding and background undoes the status 4 badge that a recycled view may
            // still carry.
            viewBinding.tvStatusName.setPadding(0, 0, 0, 0);
            viewBinding.tvStatusName.setBackground(null);
        }
        if (!TextUtil.isEmpty(vo.getContractProofUrl())) {
            viewBinding.tvContractDownload.setVisibility(View.VISIBLE);
            viewBinding.tvContractDownload.setOnClickListener(v -> {
                if (listener != null) {
                    // Only the first comma-separated entry is passed, so "a.pdf,b.pdf" downloads
                    // "a.pdf"; the split runs at tap time on the item captured at bind.
                    String[] proofs = vo.getContractProofUrl().split(",");
                    listener.onDownload(proofs[0]);
                }
            });
        } else {
            viewBinding.tvContractDownload.setVisibility(View.GONE);
        }
        // 出金申请，审核通过，点击按钮打开电子签约进行电子签约
        if ("4".equals(vo.getStatus()) && "O".equals(vo.getIoFlag())) {
            viewBinding.root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSigning(vo.getApplyId());
                }
            });
        } else {
            // Clearing the row listener stops a recycled view from keeping the signing click of an
            // earlier status 4 outgoing item.
            viewBinding.root.setOnClickListener(null);
        }
        // getItemCount() - 1 is the last position; every other row sets the tip to GONE so a
        // recycled last-row view loses it.
        if (position == (getItemCount() - 1)) {
            viewBinding.tip.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tip.setVisibility(View.GONE);
        }
    }
}
