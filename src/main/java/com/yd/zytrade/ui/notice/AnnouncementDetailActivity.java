/*
 * Shows one announcement passed in by AnnouncementActivity: title, publish time and body. The body
 * is rendered from its content key through HtmlToSpanned only when the SDK agreement has been
 * accepted; otherwise the raw content value is shown with a toast saying that the agreement must
 * be accepted first.
 */
package com.yd.zytrade.ui.notice;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AnnouncementVo;
import com.yd.zytrade.databinding.ActivityAnnouncementDetailBinding;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.HtmlToSpanned;

/**
 * 公共通知详情
 */
public class AnnouncementDetailActivity extends BaseActivityX<ActivityAnnouncementDetailBinding> {
    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Reads the item stored under "data" by AnnouncementActivity; the screen expects extras to
        // be present.
        AnnouncementVo.Item item = (AnnouncementVo.Item) bundle.getSerializable("data");
        showData(item);
        binding.ivBack.setOnClickListener(v->onBackPressed());
    }

    private void showData(AnnouncementVo.Item item) {
        binding.tvTitle.setText(item.getTitle());
        // Lets a long body scroll inside its own text view.
        binding.includeHtml.htvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The publish date is parsed with Long.valueOf before formatting, so it has to hold a
        // numeric value.
        binding.tvPublishTime.setText(DateUtil.dateToString(Long.valueOf(item.getPublishDate())));
        CorePreference corePreference = new CorePreference(this);
        if (corePreference.isSdkAgree()){
            // With the agreement accepted, the content is passed as a key for HtmlToSpanned to
            // load and render into the view.
            HtmlToSpanned.setHtmlKey(binding.includeHtml.htvContent,item.getContent());
        }else {
            binding.includeHtml.htvContent.setText(item.getContent());
            T.show(mContext, "同意协议后可查看公告内容");
        }
    }
}
