/*
 * Fills each recycler_delivery_query row from a delivery application record. It shows the
 * commodity name and code (the databinding_default string when null), the quantity, the status
 * name and the date part of the application date. Only rows whose opStatus is 10 get an enabled
 * cancel button and a child click registration, which sends their taps to the host's item child
 * click listener. setStatusTextColor then picks the status text colour from opStatus.
 */
package com.yd.zytrade.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwineDeliveryVo;

public class DeliveryQueryAdapter extends BaseQuickAdapter<RedwineDeliveryVo, BaseViewHolder> {

    public DeliveryQueryAdapter() {
        super(R.layout.recycler_delivery_query);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwineDeliveryVo item) {

        if (item != null) {
            // Appending "" turns the numeric quantity into text, and substring(0, 10) keeps the
            // first ten characters of the DateUtil string. A result shorter than ten characters
            // would throw StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_name, (item.getCommodityName() == null) ? mContext.getString(R.string.databinding_default) :
                    item.getCommodityName())
                    .setText(R.id.tv_code, (item.getCommodityId() == null) ? mContext.getString(R.string.databinding_default) :
                            item.getCommodityId())
                    .setText(R.id.tv_number, item.getQuantity() + "")
                    .setText(R.id.tv_op_status, item.getOpStatusName())
                    .setText(R.id.tv_delivery_date, DateUtil.dateToString(item.getApplyDate()).substring(0, 10));


            Button button = helper.getView(R.id.button_cancel);
            // The else branch disables the button explicitly, because rows are recycled and a
            // view's previous item may have left it enabled.
            if (item.getOpStatus() == 10) {
                button.setEnabled(true);
                helper.addOnClickListener(R.id.button_cancel);
            } else {
                button.setEnabled(false);
            }

            setStatusTextColor((TextView) helper.getView(R.id.tv_op_status), item.getOpStatus());
        }

    }

    /**
     * Maps opStatus to one of three colours: 10, 40 and 60 use redEC, 70 uses greyC1, and every
     * other value uses black61.
     */
    private void setStatusTextColor(TextView textView, int opStatus) {
        if (opStatus == 10 || opStatus == 40 || opStatus == 60) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.redEC));
        } else if (opStatus == 70) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.greyC1));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black61));
        }
    }
}
