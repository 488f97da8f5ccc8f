/*
 * Shows a report page: it takes a title and an HTML content string from the launching intent,
 * shows the title (empty when missing) and renders the content into the content view through
 * HtmlToSpanned.
 */
package com.yd.zytrade.ui.company;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.databinding.ActivityReportContentBinding;
import com.yd.zytrade.util.HtmlToSpanned;

/**
 * 报告内容详情
 */
public class ReportContentActivity extends BaseActivityX<ActivityReportContentBinding> {
    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        HtmlToSpanned.setHtmlKey(binding.htvContent, content);
    }
}
