/*
 * Binds each delivery contract record into a row of recycler_delivery_contract and switches the
 * row between two blocks by status. Status 200 shows the ll_signed block with commodity and
 * project fields, plus two tappable views that forward to the Listener. Status -200 shows the
 * ll_cancel block with the commodity name and note. For any other status only the contract number
 * is set. Callers register a Listener through setListener, and clicks do nothing while none is
 * set.
 */
package com.yd.zytrade.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.DeliveryContractVo;

public class DeliveryContractAdapter extends BaseQuickAdapter<DeliveryContractVo, BaseViewHolder> {

    /**
     * Receives taps from signed rows; it stays null until setListener is called, and until then
     * the click handlers do nothing.
     */
    private Listener listener;

    public DeliveryContractAdapter() {
        super(R.layout.recycler_delivery_contract);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeliveryContractVo item) {

        // The contract number is written for every status, before the status branch runs.
        helper.setText(R.id.tv_contract_no, item.getContractNo());

        final TextView tvStatus = helper.getView(R.id.tv_status);
        int type = item.getStatus();
        if (type == 200) {
            tvStatus.setText("已签订");
            // setBackgroundTintList tints the label's existing background drawable rather than
            // replacing it.
            tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F98164")));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            // setGone(id, true) makes the view visible and setGone(id, false) makes it GONE, so
            // each branch shows exactly one of ll_signed and ll_cancel.
            helper.setGone(R.id.ll_signed, true);
            helper.setGone(R.id.ll_cancel, false);
            helper.setText(R.id.tv_name, item.getCommodityName())
                    .setText(R.id.tv_project_name, item.getProjectName())
                    .setText(R.id.tv_project_id, item.getProjectId());
            // The handler captures this row's item, so each bind attaches a new listener that
            // replaces the one from the view's previous item.
            helper.getView(R.id.tv_project_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the click happens, not at bind time, so a
                    // listener set after binding still receives the click.
                    if (listener != null) {
                        listener.onCommodity(item);
                    }
                }
            });
            helper.getView(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Only the contract path is passed, not the whole record.
                        listener.onDownload(item.getContractPath());
                    }
                }
            });
        } else if (type == -200) {
            tvStatus.setText("已作废");
            tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F7F7F7")));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
            helper.setGone(R.id.ll_signed, false);
            helper.setGone(R.id.ll_cancel, true);
            helper.setText(R.id.tv_name2, item.getCommodityName())
                    .setText(R.id.tv_reason, item.getNote());
        }

    }

    /**
     * Callback contract for the host screen: onDownload receives the contract path and onCommodity
     * receives the whole record.
     */
    public interface Listener {
        void onDownload(String url);

        void onCommodity(DeliveryContractVo vo);
    }
}
