/*
 * Shows one notification message passed as a Serializable MessageVo under "data": title,
 * publishing body, send time, content and expiry time, with the content scrollable.
 */
package com.yd.zytrade.ui.notice;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.MessageVo;
import com.yd.zytrade.databinding.ActivityNoticeDetailBinding;
import com.yd.zytrade.util.DateUtil;

public class NoticeDetailActivity extends BaseActivityX<ActivityNoticeDetailBinding> {
    @Override
    protected void init() {
        // Wired before the checks below, so the back button still works when the screen returns
        // early with empty fields.
        binding.ivBack.setOnClickListener(v->onBackPressed());
        Bundle bundle = getIntent().getExtras();
        // With no extras or no message the fields are left blank rather than failing.
        if (bundle == null) return;
        MessageVo vo = (MessageVo) bundle.getSerializable("data");
        if (vo == null) return;
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvNoticeTitle.setText(TextUtil.get(vo.getMsgTitle()));
        binding.tvPublishOrg.setText(TextUtil.get(vo.getPublishOrg()));
        // Both times are parsed with Long.valueOf and then formatted, so they have to hold numeric
        // values.
        binding.tvSendTime.setText(DateUtil.dateToString(Long.valueOf(vo.getPublishTime())));
        binding.tvContent.setText(TextUtil.get(vo.getMsgContent()));
        binding.tvExpiryTime.setText(DateUtil.dateToString(Long.valueOf(vo.getExpiryTime())));
    }
}
