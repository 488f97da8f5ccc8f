/*
 * Shows a paged news list for one website and category pair, with an optional link row above it.
 * newInstance stores the two ids in the arguments, and init reads them back, builds the adapter,
 * picks the header layout from the exact id pair and then asks for the first page. getNewsList
 * leaves out any id equal to 0, and its callback replaces the list for page 1 or appends for later
 * pages. After a non-empty first page with websiteId 0, the parent HomeFragment is told to resize
 * its ViewPager.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;

import com.yd.zytrade.adapter.NewsAdapter;
import com.yd.zytrade.data.zone.NewsListResp;
import com.yd.zytrade.databinding.FragmentMideMexNewsBinding;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.ui.WebViewXActivity;
import com.yd.zytrade.ui.home.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MideMexNewsFragment extends BaseFragment<FragmentMideMexNewsBinding> {
    private NewsAdapter adapter;
    private int current = 1;
    /**
     * Both default to 0 when the argument is absent, and 0 means the id is left out of the
     * request.
     */
    private long websiteId, websiteCategoryId;
    private final String WEBSITE_ZYSJ = "www.exchange-site.example";
    private final String WEBSITE_ZYJT = "www.group-site.example";
    public static MideMexNewsFragment newInstance(long websiteId, long websiteCategoryId) {
        Bundle bundle = new Bundle();
        bundle.putLong("websiteId", websiteId);
        bundle.putLong("websiteCategoryId", websiteCategoryId);
        MideMexNewsFragment fragment = new MideMexNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        websiteId = getArguments().getLong("websiteId", 0);
        websiteCategoryId = getArguments().getLong("websiteCategoryId", 0);
        adapter = new NewsAdapter(mContext, websiteId, websiteCategoryId);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setHasFixedSize(true);
        // Only the exact pairs (0, 9) and (2, 0) show the link row, each with its own address and
        // title; any other pair leaves the row as the layout sets it.
        if (websiteId == 0 && websiteCategoryId == 9) {
            binding.llWebsite.setVisibility(View.VISIBLE);
            binding.tvWebsite.setText(WEBSITE_ZYSJ);
            binding.llWebsite.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, WebViewXActivity.class);
                intent.putExtra("link", WEBSITE_ZYSJ);
                intent.putExtra("title", "示例数交");
                startActivity(intent);
            });
        } else if (websiteId == 2 && websiteCategoryId == 0) {
            binding.llWebsite.setVisibility(View.VISIBLE);
            binding.tvWebsite.setText(WEBSITE_ZYJT);
            binding.llWebsite.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, WebViewXActivity.class);
                intent.putExtra("link", WEBSITE_ZYJT);
                intent.putExtra("title", "示例集团");
                startActivity(intent);
            });
        } else if (websiteId == 1 && websiteCategoryId == 1) {
            // Pair (1, 1) shows no link; it hides the ll row and fixes the list height to three
            // quarters of the screen.
            ViewGroup.LayoutParams layoutParams = binding.rv.getLayoutParams();
            // Multiplying before dividing keeps the integer result exact: a 1920-pixel screen
            // gives 1920 * 3 / 4 = 1440 pixels.
            layoutParams.height = mContext.getResources().getDisplayMetrics().heightPixels * 3 / 4 ;//3/4
            binding.rv.setLayoutParams(layoutParams);
            binding.ll.setVisibility(View.GONE);
        }
        getNewsList();
    }

    private void getNewsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        if (websiteId != 0) {
            map.put("websiteId", websiteId);
        }
        if (websiteCategoryId != 0) {
            map.put("websiteCategoryId", websiteCategoryId);
        }
        MideMexGo.getNewsList(map).enqueue(new Callback<NewsListResp>() {
            @Override
            public void onResponse(Call<NewsListResp> call, Response<NewsListResp> response) {
                // A response without a body changes nothing on screen, just as a failed call does.
                if (response.body() == null) return;
                List<NewsListResp.Data.Content> content = response.body().getData().getContent();
                // An empty or missing page clears the list only when it is page 1, so an empty
                // later page leaves the rows already shown.
                if (content == null || content.size() <= 0) {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                    }
                    return;
                }
                if (current == 1) {
                    adapter.setNewData(content);
                    // When the parent exists it is cast to HomeFragment, so a parent of any other
                    // type would throw a ClassCastException here.
                    if (websiteId == 0 && getParentFragment() != null) {
                        ((HomeFragment) getParentFragment()).initViewPagerHeight();
                    }
                } else {
                    adapter.add(content);
                }
            }

            @Override
            public void onFailure(Call<NewsListResp> call, Throwable t) {
            }
        });
    }
}
