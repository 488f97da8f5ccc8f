/*
 * Binds each rights record and routes five row actions to one optional Listener: goods detail,
 * exchange, QR code, voucher and supplier. convert fills the text fields, then uses the numeric
 * status to set the visibility of the exchange area, exchange button, spacers and voucher icon,
 * and the status text colour. Click handlers are attached to child views on every bind and check
 * for a listener only when clicked, so setListener works whether called before or after rows are
 * shown.
 */
package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RightsRecordItem;

public class RightsQueryAdapter
        extends BaseQuickAdapter<RightsRecordItem, BaseViewHolder> {

    /**
     * Callbacks receive the record the row was bound to; the adapter itself does nothing else on
     * these clicks.
     */
    public interface Listener {

        void onGoodsDetail(RightsRecordItem record);

        void onExchange(RightsRecordItem record);

        void onQrCodeDetail(RightsRecordItem record);

        void onVoucherDetail(RightsRecordItem record);

        void onSupplierDetail(RightsRecordItem record);
    }

    /**
     * Optional; with no listener, clicks on the row's controls do nothing.
     */
    private Listener listener;

    public RightsQueryAdapter() {
        super(R.layout.recycler_rights_query);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder item, RightsRecordItem record) {
        if (record == null) {
            return;
        }

        item.setText(R.id.tv_name, record.getCommodityName());
        item.setText(R.id.tv_pos_no, "（凭证NO." + record.getPosNo() + "）");
        item.setText(R.id.tv_code, record.getCommodityId());
        item.setText(R.id.tv_project_id, record.getProjectId());
        item.setText(R.id.tv_unit, "(" + record.getUnit() + ")");
        // Volume text ends in a slash and the total sits in the next view, so the pair reads as
        // volume/total.
        item.setText(R.id.tv_volume, BigDecimalUtil.formatNumber(String.valueOf(record.getVolume())) + "/");
        item.setText(R.id.tv_issue_total_volume, BigDecimalUtil.formatNumber(String.valueOf(record.getIssueTotalVolume())));
        item.setText(R.id.tv_status, record.getStatusName());
        item.setText(R.id.tv_supplier, record.getSupplierName());
        item.setText(R.id.tv_warehouse, record.getDelivWarehouseName());
        item.setText(R.id.tv_expire_time, DateUtil.dateToString(record.getExerciseExpireDate()));

        int status = record.getStatus();
        // The exchange area is hidden only for status 10 and 80.
        item.setGone(R.id.ll_exchange, status == 10 || status == 80 ? false : true);
        // The exchange button shows only at status 20, where space2 takes the place of space; at
        // any other status space shows and space2 hides, so exactly one spacer is visible.
        item.setGone(R.id.btn_exchange, status == 20);
        item.setGone(R.id.space, status != 20);
        item.setGone(R.id.space2, status == 20);
        // The voucher icon shows only for status 20 and 30.
        item.setGone(R.id.iv_voucher, status == 20 || status == 30);
        // Status colours: 20, 30 and 70 are red; 80 and 90 are grey; 10, 40 and the rest are dark.
        if (status == 10) {
            item.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black61));
        } else if (status == 20) {
            item.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.redEC));
        } else if (status == 30) {
            item.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.redEC));
        } else if (status == 40) {
            item.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black61));
        } else if (status == 70) {
            item.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.redEC));
        } else if (status == 80) {
            item.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.greyC1));
        } else if (status == 90) {
            item.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.greyC1));
        } else {
            item.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black61));
        }

        View qrCode = item.getView(R.id.btn_qr_code);
        View projectId = item.getView(R.id.ll_project_id);
        // The lambda captures this bind's status and record, so a rebound row reports its new
        // values; at status 10 the QR click is ignored.
        qrCode.setOnClickListener(v -> {
            if (listener != null && status != 10) {
                listener.onQrCodeDetail(record);
            }
        });
        projectId.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoodsDetail(record);
            }
        });
        ImageView voucher = item.getView(R.id.iv_voucher);
        voucher.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVoucherDetail(record);
            }
        });
        // setOnClickListener replaces any earlier handler on the recycled view, so each bind
        // leaves exactly one handler per control.
        item.getView(R.id.ll_supplier).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSupplierDetail(record);
                }
            }
        });
        Button exchange = item.getView(R.id.btn_exchange);
        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExchange(record);
                }
            }
        });
    }

}
