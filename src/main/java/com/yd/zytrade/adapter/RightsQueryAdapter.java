/*
 * Renders rights records with commodity, voucher number, volume against issued total, supplier,
 * warehouse and expiry date. The record's numeric status decides which controls show, the status
 * text colour and whether a QR tap is forwarded. All taps go to the Listener, and the adapter
 * keeps no selection state of its own.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.RightsRecordItem;
import com.yd.zytrade.databinding.RecyclerRightsQueryBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class RightsQueryAdapter extends BaseAdapter<RightsRecordItem, RecyclerRightsQueryBinding> {

    /**
     * Each callback receives the tapped row's record. onGoodsDetail also receives the row
     * position.
     */
    public interface Listener {
        void onQrCodeDetail(RightsRecordItem data);
        void onGoodsDetail(RightsRecordItem data, int index);
        void onVoucherDetail(RightsRecordItem data);
        void onSupplierDetail(RightsRecordItem data);
        void onExchange(RightsRecordItem data);
    }

    private Listener listener;

    public RightsQueryAdapter(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerRightsQueryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerRightsQueryBinding.bind(inflate(R.layout.recycler_rights_query, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerRightsQueryBinding binding, RightsRecordItem data, int position) {
        // A null item returns before any view is touched, so the row keeps whatever text and
        // handlers it had from its last binding.
        if (data == null) return;
        binding.tvName.setText(TextUtil.get(data.getCommodityName()));
        binding.tvPosNo.setText(String.format("（凭证NO.%s）", data.getPosNo()));
        binding.tvCode.setText(TextUtil.get(data.getCommodityId()));
        binding.tvProjectId.setText(TextUtil.get(data.getProjectId()));
        binding.ivProjectId.setVisibility(data.isListed() ? View.VISIBLE : View.GONE);
        binding.tvUnit.setText(String.format("(%s)", data.getUnit()));
        // The two views read together as volume over issued total. For example, volume 5 and total
        // 100 are passed to formatNumber as "5" and "100", and the first view appends a slash.
        binding.tvVolume.setText(String.format("%s/", BigDecimalUtil.formatNumber(String.valueOf(data.getVolume()))));
        binding.tvIssueTotalVolume.setText(BigDecimalUtil.formatNumber(String.valueOf(data.getIssueTotalVolume())));
        binding.tvStatus.setText(TextUtil.get(data.getStatusName()));
        binding.tvSupplier.setText(TextUtil.get(data.getSupplierName()));
        binding.tvWarehouse.setText(TextUtil.get(data.getDelivWarehouseName()));
        // The expiry value goes through Long.valueOf before DateUtil formats it, so it must be
        // numeric.
        binding.tvExpireTime.setText(DateUtil.dateToString(Long.valueOf(data.getExerciseExpireDate())));

        int status = data.getStatus();
        // Example for status 30: the exchange row shows, the exchange button hides, space shows,
        // space2 hides and the voucher icon shows. Status 20 is the only case that swaps the two
        // spacers and shows the button. Statuses 10 and 80 hide the whole exchange row.
        binding.llExchange.setVisibility((status == 10 || status == 80) ? View.GONE : View.VISIBLE);
        binding.btnExchange.setVisibility(status == 20 ? View.VISIBLE : View.GONE); // 兑换按钮
        binding.space.setVisibility(status == 20 ? View.GONE : View.VISIBLE);
        binding.space2.setVisibility(status == 20 ? View.VISIBLE : View.GONE);
        binding.ivVoucher.setVisibility(status == 20 || status == 30 || status == 40 ? View.VISIBLE : View.GONE);

        // Status 50, 60 or any unlisted value uses the layout's colour, black61.
        switch (status) {
            case 10:
            case 40:
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black61));
                break;
            case 20:
            case 30:
            case 70:
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.redEC));
                break;
            case 80:
            case 90:
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
                break;
            default:
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black61));
                break;
        }

        // status is captured at bind time, so QR taps on a status-10 record are dropped even when
        // a listener is set.
        binding.btnQrCode.setOnClickListener(v -> {
            if (listener != null && status != 10) listener.onQrCodeDetail(data);
        });
        binding.llProjectId.setOnClickListener(v -> {
            // Goods-detail taps are forwarded only for listed records. This matches the project-id
            // icon, which is visible only then.
            if (listener != null && data.isListed()) listener.onGoodsDetail(data, position);
        });
        // No status check is needed here. The icon is GONE outside statuses 20, 30 and 40, and a
        // GONE view receives no taps.
        binding.ivVoucher.setOnClickListener(v -> {
            if (listener != null) listener.onVoucherDetail(data);
        });
        binding.llSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onSupplierDetail(data);
            }
        });
        // The exchange button is visible only at status 20, so onExchange can only come from those
        // rows.
        binding.btnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onExchange(data);
            }
        });
    }
}
