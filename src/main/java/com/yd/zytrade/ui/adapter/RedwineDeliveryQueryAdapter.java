/*
 * Binds delivery applications (RedwineDeliveryVo) into item_redwine_delivery_query rows and styles
 * a cancel button from the application's status code. Rows with status 10 get the active button
 * look and register button_cancel as a child-click target, so its clicks reach the adapter's
 * item-child click listener; other statuses get a grey look. The status text comes from
 * getOpStatusName on the record.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwineDeliveryVo;

import java.util.List;

public class RedwineDeliveryQueryAdapter extends BaseQuickAdapter<RedwineDeliveryVo, BaseViewHolder> {

    public RedwineDeliveryQueryAdapter(Context context, List<RedwineDeliveryVo> data) {
        // Assigns the inherited mContext so convert can read strings and colours from it.
        super(R.layout.item_redwine_delivery_query, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RedwineDeliveryVo vo) {
        if (vo != null) {
            // A null name or code shows databinding_default; the delivery date keeps only the
            // first 10 characters of the formatted date and throws if that string is shorter.
            holder.setText(R.id.tv_name, vo.getCommodityName() == null ? mContext.getString(R.string.databinding_default) : vo.getCommodityName())
                    .setText(R.id.tv_code, vo.getCommodityId() == null ? mContext.getString(R.string.databinding_default) : vo.getCommodityId())
                    .setText(R.id.tv_number, "" + vo.getQuantity())
                    .setText(R.id.tv_op_status, vo.getOpStatusName())
                    .setText(R.id.tv_delivery_date, DateUtil.dateToString(vo.getApplyDate()).substring(0, 10));
            // Only status 10 registers the cancel button for clicks; both branches set background
            // and text colour, so a recycled row never keeps the other look.
            if (vo.getOpStatus() == 10) {
                holder.setBackgroundRes(R.id.button_cancel, R.drawable.selector_stroken_btn_bg);
                holder.setTextColor(R.id.button_cancel, ContextCompat.getColor(mContext, R.color.common_btn_bg_nomral));
                holder.addOnClickListener(R.id.button_cancel);
            } else {
                holder.setBackgroundRes(R.id.button_cancel, R.drawable.shape_btn_gray_border);
                holder.setTextColor(R.id.button_cancel, ContextCompat.getColor(mContext, R.color.common_font_gray));
            }
        }
    }

    /**
     * Maps status codes in steps of ten from 10 to 70 onto fixed labels; any other code gives an
     * empty string.
     */
    private String getStatus(int status) {
        String resStatus;
        switch (status) {
            case 10:
                resStatus = "申请提交";
                break;
            case 20:
                resStatus = "申请撤销";
                break;
            case 30:
                resStatus = "审核通过";
                break;
            case 40:
                resStatus = "审核否决";
                break;
            case 50:
                resStatus = "确认出库";
                break;
            case 60:
                resStatus = "出库否决";
                break;
            case 70:
                resStatus = "过期作废";
                break;
            default:
                resStatus = "";
        }
        return resStatus;
    }
}
