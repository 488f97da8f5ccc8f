/*
 * Binds news items to rows with title, source label, first category tag, publish time and an
 * optional cover image. A row tap opens WebViewXActivity with the item's body and title. The
 * source label depends only on the two ids passed to the constructor, so every row in one adapter
 * shows the same label.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.GlideX;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.zone.NewsListResp;
import com.yd.zytrade.databinding.RecyclerNewsBinding;
import com.yd.zytrade.ui.WebViewXActivity;

public class NewsAdapter extends BaseAdapter<NewsListResp.Data.Content, RecyclerNewsBinding> {
    /**
     * Both ids are fixed at construction; a nonzero websiteId takes precedence over
     * websiteCategoryId when the label is chosen.
     */
    private final long websiteId;
    private final long websiteCategoryId;

    public NewsAdapter(Context context, long websiteId, long websiteCategoryId) {
        super(context);
        this.websiteId = websiteId;
        this.websiteCategoryId = websiteCategoryId;
    }

    @Override
    public BaseViewHolder<RecyclerNewsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerNewsBinding.bind(inflate(R.layout.recycler_news, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerNewsBinding viewBinding, NewsListResp.Data.Content item, int position) {
        viewBinding.tvTitle.setText(item.getNewsTitle());

        // Label choice: any nonzero websiteId gives the first label; otherwise websiteCategoryId 1
        // gives the second; any other value, including 0, gives the third.
        if (websiteId != 0L) {
            viewBinding.tvCategory.setText("示例平台");
        } else if (websiteCategoryId == 1) {
            viewBinding.tvCategory.setText("交收站点");
        } else {
            viewBinding.tvCategory.setText("示例公司");
        }

        String categoryNames = item.getCategoryNames();
        if (!TextUtil.isEmpty(categoryNames)) {
            viewBinding.tvTag.setVisibility(View.VISIBLE);
            // Only the first tag is shown, so "A,B" displays "A"; a value without commas is shown
            // whole.
            if (categoryNames.contains(",")) {
                viewBinding.tvTag.setText(categoryNames.split(",")[0]);
            } else {
                viewBinding.tvTag.setText(categoryNames);
            }
        } else {
            viewBinding.tvTag.setVisibility(View.GONE);
        }

        viewBinding.tvDate.setText(item.getPublishTime());
        String newsCover = item.getNewsCover();
        // A missing cover hides the image view. Otherwise GlideX shows the loading drawable while
        // fetching and the nopic drawable as its fallback.
        if (TextUtil.isEmpty(newsCover)) {
            viewBinding.ivCover.setVisibility(View.GONE);
        } else {
            viewBinding.ivCover.setVisibility(View.VISIBLE);
            GlideX.load(context, newsCover, R.drawable.loading, R.drawable.nopic, viewBinding.ivCover);
        }

        // The activity gets the news body under "content" and the title under "title"; no link is
        // passed, only the item's own text.
        viewBinding.root.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("content", item.getNewsContent());
            bundle.putString("title", item.getNewsTitle());
            context.startActivity(new Intent(context, WebViewXActivity.class).putExtras(bundle));
        });
    }
}
