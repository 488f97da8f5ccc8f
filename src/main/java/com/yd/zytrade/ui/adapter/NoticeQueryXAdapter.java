/*
 * Binds notices into the recycler_notice_query layout with send time, title and expiry time. The
 * data list is supplied later through the base adapter rather than at construction.
 */
package com.yd.zytrade.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.NoticeVo;

/**
 * 通知适配器
 */

public class NoticeQueryXAdapter extends BaseQuickAdapter<NoticeVo, BaseViewHolder> {

    public NoticeQueryXAdapter() {
        super(R.layout.recycler_notice_query);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeVo item) {
        if (item != null) {
            helper.setText(R.id.tv_send_time, DateUtil.dateToString(item.getSendTime()))
                    .setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_expire_time, DateUtil.dateToString(item.getExpiryTime()));
        }
    }
}
