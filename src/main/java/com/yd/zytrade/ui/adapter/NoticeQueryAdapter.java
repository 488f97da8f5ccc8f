/*
 * Binds notices from a list given at construction, showing send time, title and expiry time
 * formatted by DateUtil.dateToString.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.NoticeVo;

import java.util.List;

/**
 * 通知适配器
 */

public class NoticeQueryAdapter extends BaseQuickAdapter<NoticeVo, BaseViewHolder> {
    public NoticeQueryAdapter(Context context, List<NoticeVo> datas) {
        super(R.layout.item_notice_query, datas);
        // Fills the inherited mContext field from the caller.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeVo item) {
        // Null items are skipped, so the row keeps its previous content.
        if (item != null) {
            helper.setText(R.id.tv_send_time, DateUtil.dateToString(item.getSendTime()))
                    .setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_expire_time, DateUtil.dateToString(item.getExpiryTime()));
        }
    }
}
