/*
 * Shows a paged news list for one website and category id pair passed in through the arguments
 * bundle. newInstance stores the two ids, and initView reads them back, sets up the RecyclerView
 * and one of three layouts chosen by the pair, then fetches page one. onLoadMore raises the shared
 * page counter current and fetches again. The Retrofit callback replaces the adapter data for page
 * one and appends it for later pages, and it lowers current when a request fails so the same page
 * is asked for again.
 */
package com.yd.zytrade.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentMideMexNewsBinding;
import com.yd.zytrade.domain.zone.NewsListResp;
import com.yd.zytrade.service.MideMexGo;
import com.yd.zytrade.ui.adapter.NewsAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.base.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MideMexNewsFragment extends RedwineBaseFragment implements OnLoadMoreListener {

    /**
     * 1-based page number sent as "current". It is raised before each load-more request and
     * lowered again when that request fails or returns no body, so it names the last page loaded
     * or the one in flight.
     */
    private int current = 1;

    private long websiteId;

    private long websiteCategoryId;

    private FragmentMideMexNewsBinding binding;

    private NewsAdapter adapter;

    private final String WEBSITE_ZYSJ = "www.site-one.example";
    private final String WEBSITE_ZYJT = "www.site-two.example";


    /**
     * These keys must match the ones read in initView. A missing key reads back as 0, which
     * getNewsList treats as "leave this filter out".
     */
    public static MideMexNewsFragment newInstance(long websiteId, long websiteCategoryId) {

        Bundle bundle = new Bundle();
        bundle.putLong("websiteId", websiteId);
        bundle.putLong("websiteCategoryId", websiteCategoryId);
        MideMexNewsFragment fragment = new MideMexNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void showSynTimeDialog() {
        bSynTimeDialog = false;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zone_yu_news,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        websiteId = getArguments().getLong("websiteId", 0L);
        websiteCategoryId = getArguments().getLong("websiteCategoryId", 0L);

        adapter = new NewsAdapter(websiteId, websiteCategoryId);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setHasFixedSize(true);
        // Only three id pairs get special setup. (0,9) and (2,0) turn off load-more and show a
        // site link that opens in WebViewActivity, and (1,1) turns paging on. Any other pair keeps
        // the layout's defaults but still loads page one.
        if (websiteId == 0 && websiteCategoryId == 9) {//数交
            binding.refreshLayout.setEnableLoadMore(false);
            binding.llWebsite.setVisibility(View.VISIBLE);
            binding.tvWebsite.setText(WEBSITE_ZYSJ);
            binding.llWebsite.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", WEBSITE_ZYSJ);
                bundle.putString("title", "示例数交");
                startAnimActivity(WebViewActivity.class, bundle);
            });
        } else if (websiteId == 2 && websiteCategoryId == 0) {//集团
            binding.refreshLayout.setEnableLoadMore(false);
            binding.llWebsite.setVisibility(View.VISIBLE);
            binding.tvWebsite.setText(WEBSITE_ZYJT);
            binding.llWebsite.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", WEBSITE_ZYJT);
                bundle.putString("title", "示例集团");
                startAnimActivity(WebViewActivity.class, bundle);
            });
        } else if (websiteId == 1 && websiteCategoryId == 1) {//头条
            ViewGroup.LayoutParams params = binding.rv.getLayoutParams();
            //给rv设置高度
            params.height = mContext.getResources().getDisplayMetrics().heightPixels*3/4;
            binding.rv.setLayoutParams(params);
            // This fragment registers itself as the load-more listener only in this branch, so its
            // onLoadMore is reached only for the (1,1) list.
            binding.refreshLayout.setOnLoadMoreListener(this);
            binding.refreshLayout.setEnableLoadMore(true);
            binding.ll.setVisibility(View.GONE);
        }
        getNewsList();
    }


    private void getNewsList() {

        Map<String,Object> map = new HashMap<>();
        map.put("current",current);
        // A zero id means "not given", so it is left out of the query rather than sent. For
        // example, (0,9) sends only current and websiteCategoryId.
        if (websiteId != 0) {
            map.put("websiteId",websiteId);
        }
        if (websiteCategoryId != 0) {
            map.put("websiteCategoryId",websiteCategoryId);
        }
        MideMexGo.getNewsList(map).enqueue(new Callback<NewsListResp>() {
            @Override
            public void onResponse(Call<NewsListResp> call, Response<NewsListResp> response) {
                // A null body counts as a failed page. On page 3, current rolls back to 2, so the
                // next load-more asks for page 3 again; page 1 stays at 1.
                if (response.body() == null) {
                    if (current > 1) {
                        current--;
                    }
                    binding.refreshLayout.finishLoadMore();
                    return;
                } else {
                    List<NewsListResp.Data.Content> data = response.body().getData().getContent();
                    // An empty page 1 clears the list. An empty later page marks the end of the
                    // list, so further load-more is blocked.
                    if (data == null || data.size() <= 0) {
                        if (current == 1) {
                            adapter.setNewData(new ArrayList<>());
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    } else {
                        if (current == 1) {
                            adapter.setNewData(data);
                            // After the first page fills, the parent is asked to resize its pager
                            // for the new content. The cast requires the parent to be a
                            // HomePageXFragment.
                            if (websiteId == 0 && getParentFragment() != null) {
                                ((HomePageXFragment)MideMexNewsFragment.this.getParentFragment()).initViewPagerHeight();
                            }
                        } else {
                            adapter.addData(data);
                        }
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsListResp> call, Throwable t) {
                if (current > 1) {
                    current--;
                }
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before fetching so that getNewsList requests the next page; both callbacks undo
        // this on failure.
        current++;
        getNewsList();
    }
}
