/*
 * Shows rights-application records as rows with an id, a commodity name and a coloured status
 * badge. The switch on the numeric status picks the label, the badge tint and where a tap goes. An
 * unsubmitted draft reopens the personal-info form with its applyId and warehouseId. Other known
 * statuses open the detail screen, which receives the whole Item through skipToDetail. Only
 * rejected statuses reveal the note row.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.RightsApplyProgressVo;
import com.yd.zytrade.databinding.RecyclerRightsApplyProgressBinding;
import com.yd.zytrade.ui.rights.RightsApplyProgressDetailActivity;
import com.yd.zytrade.ui.rights.RightsPersonalInfoActivity;

public class RightsApplyProgressAdapter extends BaseAdapter<RightsApplyProgressVo.Item, RecyclerRightsApplyProgressBinding> {

    public RightsApplyProgressAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerRightsApplyProgressBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerRightsApplyProgressBinding.bind(inflate(R.layout.recycler_rights_apply_progress, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerRightsApplyProgressBinding binding, RightsApplyProgressVo.Item data, int position) {
        binding.tvApplyId.setText(TextUtil.get(data.getApplyId()));
        binding.tvCommodityName.setText(TextUtil.get(data.getCommodityName()));
        int status = data.getStatus();
        // The tint and note row are reset before the switch because views are recycled. Only the
        // rejected branch changes them, so without this reset a reused rejected row would keep its
        // red badge and note under another status.
        binding.tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F98164")));
        binding.llNote.setVisibility(View.GONE);
        // All negative statuses share the rejected label. Status 0 reopens the form, and every
        // other listed status opens the detail screen. A status not listed here gets an empty
        // label and no click listener.
        switch (status) {
            case -50:
            case -40:
            case -30:
            case -20:
                binding.llNote.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("已驳回");
                binding.tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EC0001")));
                // The note row is visible only in this branch, so the rejection note shows only on
                // rejected items.
                binding.tvNote.setText(TextUtil.get(data.getNote()));
                skipToDetail(binding.root, data);
                break;
            case 0:
                binding.tvStatus.setText("未提交");
                // The draft screen gets two string extras under the keys "applyId" and
                // "warehouseId". The receiving activity must read the same keys.
                binding.root.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("applyId", data.getApplyId());
                    bundle.putString("warehouseId", data.getDelivWarehouseId());
                    context.startActivity(new Intent(context, RightsPersonalInfoActivity.class).putExtras(bundle));
                });
                break;
            case 10:
                binding.tvStatus.setText("邮寄中");
                skipToDetail(binding.root, data);
                break;
            case 11:
                binding.tvStatus.setText("预约中");
                skipToDetail(binding.root, data);
                break;
            case 20:
                binding.tvStatus.setText("已受理");
                skipToDetail(binding.root, data);
                break;
            case 30:
            case 40:
                binding.tvStatus.setText("已确认");
                skipToDetail(binding.root, data);
                break;
            case 50:
                binding.tvStatus.setText("合同签订");
                skipToDetail(binding.root, data);
                break;
            case 60:
                binding.tvStatus.setText("已完成");
                skipToDetail(binding.root, data);
                break;
            default:
                binding.tvStatus.setText("");
                // The listener is cleared because the recycled view may still hold a click handler
                // from an earlier binding with a known status.
                binding.root.setOnClickListener(null);
                break;
        }

    }

    /**
     * Attaches a tap handler that passes the item as a Serializable extra under the key "data" to
     * the detail activity. It starts that activity from the adapter's inherited context, so the
     * detail screen must read the same key.
     */
    private void skipToDetail(View view, RightsApplyProgressVo.Item data) {
        view.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            context.startActivity(new Intent(context, RightsApplyProgressDetailActivity.class).putExtras(bundle));
        });
    }
}
