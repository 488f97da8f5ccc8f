/*
 * Binds each rights-application progress row. It writes the apply id and commodity name, then
 * switches on the numeric status to set a label, a tint and the row click. Rejected states show
 * the note in red, and status 0 opens the personal-info confirmation screen. Other listed states
 * open the detail screen with the whole item, and unknown states clear both label and click. Each
 * bind first resets the tint and note visibility, so recycled rows do not carry the previous
 * item's look.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RightsApplyProgressVo;
import com.yd.zytrade.ui.activity.RightsApplyProgressDetailActivity;
import com.yd.zytrade.ui.activity.RightsPersonInfoConfirmActivity;

public class RightsApplyProgressAdapter extends BaseQuickAdapter<RightsApplyProgressVo.Item, BaseViewHolder> {

    public RightsApplyProgressAdapter() {
        super(R.layout.recycler_rights_apply_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightsApplyProgressVo.Item item) {
        helper.setText(R.id.tv_apply_id, item.getApplyId());
        helper.setText(R.id.tv_commodity_name, item.getCommodityName());
        int status = item.getStatus();

        View root = helper.getView(R.id.root);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Default tint for all non-rejected states; set before the switch so a row previously
        // shown as rejected loses the red.
        tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F98164")));
        // Hidden by default; only the rejected cases turn the note back on.
        helper.setGone(R.id.ll_note, false);
        switch (status) {
            // 各类驳回状态
            case -50:
            case -40:
            case -30:
            case -20:
                helper.setGone(R.id.ll_note, true);
                tvStatus.setText("已驳回");
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EC0001")));
                helper.setText(R.id.tv_note, item.getNote());
                // Rejected rows still open the detail screen.
                skipToDetail(root, item);
                break;
            case 0:  // 未提交
                tvStatus.setText("未提交");
                // An unsubmitted application opens the confirmation screen with only its apply id
                // and delivery warehouse id, not the whole item.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("applyId", item.getApplyId());
                        bundle.putString("warehouseId", item.getDelivWarehouseId());

                        mContext.startActivity(new Intent(mContext, RightsPersonInfoConfirmActivity.class)
                                .putExtras(bundle));
                    }
                });
                break;
            case 10: // 邮寄中
                tvStatus.setText("邮寄中");
                skipToDetail(root, item);
                break;
            case 11: // 预约中
                tvStatus.setText("预约中");
                skipToDetail(root, item);
                break;
            case 20: // 已受理
                tvStatus.setText("已受理");
                skipToDetail(root, item);
                break;
            case 30: // 已复核
                tvStatus.setText("已复核");
                skipToDetail(root, item);
                break;
            case 40: // 已审核
                tvStatus.setText("已审核");
                skipToDetail(root, item);
                break;
            case 50: // 合同签订
                tvStatus.setText("合同签订");
                skipToDetail(root, item);
                break;
            case 60: // 已完成
                tvStatus.setText("已完成");
                skipToDetail(root, item);
                break;
            default:
                tvStatus.setText("");
                // Clears the listener so a recycled row cannot open a screen for the item it
                // showed before.
                root.setOnClickListener(null);
        }
    }

    /**
     * Replaces the row's click listener with one that passes the item as a Serializable extra
     * under "data", which requires the item type to implement Serializable.
     */
    private void skipToDetail(View view, RightsApplyProgressVo.Item item) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);

                mContext.startActivity(new Intent(mContext, RightsApplyProgressDetailActivity.class)
                        .putExtras(bundle));
            }
        });
    }

}
