/*
 * Shows a report whose title and HTML content come from the "title" and "content" Intent extras,
 * with a back button. A missing title is shown as empty text, and the content is handed to
 * HtmlToSpanned to render into the content view.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityReportContentBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.HtmlToSpanned;

public class ReportContentActivity extends RedwineBaseActivity {

    private ActivityReportContentBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_content);
    }

    @Override
    protected void initView() {
        super.initView();

        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");



        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(TextUtils.isEmpty(title)?"":title);
        HtmlToSpanned.setHtmlKey(binding.htvContent,content);

    }
}
