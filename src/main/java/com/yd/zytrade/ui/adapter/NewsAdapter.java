/*
 * Binds news items to rows and opens an item's content in WebViewXActivity when its row is tapped.
 * The category label depends only on the site and category ids given at construction, so every row
 * of one adapter shows the same label. Each row also shows the title, the first tag, the publish
 * time, and a cover image when a cover URL exists.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.zone.NewsListResp;
import com.yd.zytrade.ui.activity.WebViewXActivity;
import com.yd.zytrade.util.ImageLoaderTools;

/**
 * 资讯适配器
 */

public class NewsAdapter extends BaseQuickAdapter<NewsListResp.Data.Content, BaseViewHolder> {
    private long websiteId;//站点ID
    private long websiteCategoryId;//站点分类ID

    public NewsAdapter(long websiteId, long websiteCategoryId) {
        super(R.layout.recycler_news);
        this.websiteId = websiteId;
        this.websiteCategoryId = websiteCategoryId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsListResp.Data.Content item) {
        helper.setText(R.id.tv_title, item.getNewsTitle());

        //设置分类
        if (websiteId != 0) {
            // Any non-zero site id picks this label, whatever the category id.
            helper.setText(R.id.tv_category, "示例平台");
        } else {
            // With site id 0, category 1 picks the settlement-site label and any other value picks
            // the company label.
            if (websiteCategoryId == 1) {//交收
                helper.setText(R.id.tv_category, "交收站点");
            } else {
                helper.setText(R.id.tv_category, "示例公司");
            }
        }
        //设置标签
        TextView tvTag = helper.getView(R.id.tv_tag);
        String strTag = item.getCategoryNames();
        if (!TextUtils.isEmpty(strTag)) {
            tvTag.setVisibility(View.VISIBLE);
            // Only the first comma-separated category is shown; for example, "A,B" shows "A".
            if (strTag.contains(",")) {
                String[] array = strTag.split(",");
                tvTag.setText(array[0]);
            } else {
                tvTag.setText(strTag);
            }
        } else {
            tvTag.setVisibility(View.GONE);
        }
        //日期显示
        helper.setText(R.id.tv_date, item.getPublishTime());
        //图标显示
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // A null or empty cover removes the image from layout, so no empty space is left.
        if (TextUtils.isEmpty(item.getNewsCover())) {
            ivCover.setVisibility(View.GONE);
        } else {
            ivCover.setVisibility(View.VISIBLE);
            ImageLoaderTools.getInstance(mContext).displayImage(item.getNewsCover(), ivCover);
        }

        //详情
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Content and title travel as extras under the keys "content" and "title".
                bundle.putString("content", item.getNewsContent());
                bundle.putString("title", item.getNewsTitle());
                mContext.startActivity(new Intent(mContext, WebViewXActivity.class).putExtras(bundle));
            }
        });
    }

}
