/*
 * Shows a notice passed in under the intent extra "noticeVo", filling the title, publishing
 * organization, send time, content and expiry time into the layout. If the extras or the notice
 * are missing, only the toolbar is set and the fields stay empty.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityNoticeDetailBinding;
import com.yd.zytrade.domain.NoticeVo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

public class NoticeDetailActivity extends RedwineBaseActivity {

    private ActivityNoticeDetailBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
    }

    @Override
    protected void initView() {
        initToolbar(getString(R.string.notice_title_detail), true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // A launch without extras or without a NoticeVo leaves the screen empty rather than
        // failing.
        if(null == bundle){
            return;
        }

        NoticeVo noticeVo = (NoticeVo) bundle.get("noticeVo");
        if(null == noticeVo){
            return;
        }
        // Lets long notice text scroll inside the text view.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        setNoticeDetailText(noticeVo);
    }

    /**
     * 加载通知消息数据
     */
    private void setNoticeDetailText(NoticeVo noticeVo) {
        binding.tvTitle.setText(noticeVo.getTitle());
        binding.tvPublishOrg.setText(noticeVo.getPublishOrganization());
        // Both the send and expiry times go through DateUtil.dateToString for display.
        binding.tvSendTime.setText(DateUtil.dateToString(noticeVo.getSendTime()));
        binding.tvContent.setText(noticeVo.getContent());
        binding.tvExpiryTime.setText(DateUtil.dateToString(noticeVo.getExpiryTime()));
    }

}
