/*
 * Shows a public notice whose NoticePublicVo.Item is passed under CN_MSG_KEY: initView reads the
 * item and sets the title and back button, then initData formats the publish time and renders the
 * content as HTML in a scrolling view. initData reads the field set in initView, so initView must
 * run first.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityNoticePublicDetailBinding;
import com.yd.zytrade.domain.NoticePublicVo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.HtmlToSpanned;

public class NoticePublicDetailActivity extends RedwineBaseActivity {

    public static final String CN_MSG_KEY = "noticePublic";

    private NoticePublicVo.Item noticePublicVo;

    private ActivityNoticePublicDetailBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_public_detail);
    }

    @Override
    protected void initView() {

        // The extra must be present; this reads the extras with no null check and stores the item
        // for initData.
        noticePublicVo = (NoticePublicVo.Item) getIntent().getExtras().get(CN_MSG_KEY);
        // Concatenating with an empty string makes a null title show as the text null instead of
        // passing null to setText.
        binding.tvTitle.setText("" + noticePublicVo.getTitle());
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.includeHtml.htvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The publish date must be a decimal number string; otherwise Long.valueOf throws
        // NumberFormatException.
        binding.tvPublishTime.setText(DateUtil.dateToString(Long.valueOf(noticePublicVo.getPublishDate())));
        HtmlToSpanned.setHtmlKey(binding.includeHtml.htvContent, noticePublicVo.getContent());
    }

}
