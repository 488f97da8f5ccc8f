/*
 * Shows a paged list of announcements with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. getAnnouncement requests the page held in pageIndex, then
 * getOssData fills in each item's text and hands the page to the adapter. If the SDK agreement is
 * accepted, each item's content is fetched through AliOSSManager on a worker thread and reduced to
 * plain text by getHTMLStr before display; otherwise items are shown without that text. pageIndex
 * is shared by every step: refresh resets it to 1, and it only advances after a non-empty page
 * reaches the adapter.
 */
package com.yd.zytrade.ui.notice;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.T;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.zytrade.adapter.NoticePublicAdapter;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AnnouncementVo;
import com.yd.zytrade.databinding.ActivityAnnouncementBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.AliOSSManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnnouncementActivity extends BaseActivityX<ActivityAnnouncementBinding> {
    /**
     * Holds only the most recent page from the server, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    private List<AnnouncementVo.Item> dataList = new ArrayList<>();
    /**
     * One-based number of the next page to request; 1 also tells getOssData to replace the
     * adapter's rows instead of appending.
     */
    private int pageIndex = 1;
    private NoticePublicAdapter adapter;
    /**
     * Read once in init, so a change to the agreement made while this screen is open has no effect
     * until it is recreated.
     */
    private boolean sdkAgree;

    @Override
    protected void init() {
        CorePreference corePreference = new CorePreference(mContext);
        sdkAgree = corePreference.isSdkAgree();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current pageIndex, which already points past the last page
                // shown.
                getAnnouncement();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the response replaces the list rather than appending
                // to it.
                pageIndex = 1;
                getAnnouncement();
            }
        });
        adapter = new NoticePublicAdapter(AnnouncementActivity.this);
        adapter.setListener(new NoticePublicAdapter.Listener() {
            @Override
            public void onDetail(AnnouncementVo.Item data) {
                Intent intent = new Intent(mContext, AnnouncementDetailActivity.class);
                Bundle bundle = new Bundle();
                // The item travels as a Serializable under "data", the key
                // AnnouncementDetailActivity reads back.
                bundle.putSerializable("data", data);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Initial load of page 1.
        getAnnouncement();
    }

    private void getAnnouncement() {
        Map<String, String> req = new HashMap<>();
        String account = App.getInstance().getAccount();
        // Without a logged-in account the request is sent with the user id "guest".
        if (account == null) {
            req.put("userId", "guest");
        } else {
            req.put("userId", App.getInstance().getAccount());
        }
        req.put("pageIndex", pageIndex + "");
        // Fixed page size of 10, so with pageIndex 3 the server is asked for items 21–30.
        req.put("pageSize", "10");

        TradeGo.getAnnouncement(req).enqueue(new ReCallBack<DTResponse<AnnouncementVo>>() {
            @Override
            public void response(DTResponse<AnnouncementVo> value) {
                super.response(value);
                if (value.getBody() != null) {
                    // Replaces the field with this page's items; the earlier page stays only in
                    // the adapter.
                    dataList = value.getBody().getItems();
                    if (dataList != null && dataList.size() > 0) {
                        getOssData();
                    } else {
                        // An empty or missing page shows a "no announcements" toast and leaves
                        // pageIndex unchanged, so the next load-more asks for the same page again.
                        T.show(mContext, "暂无公告信息记录");
                    }
                } else {
                    T.show(mContext, "暂无公告信息记录");
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Called however the request ends, so both refresh and load-more spinners are
                // stopped, whichever one started it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void getOssData() {
        if (sdkAgree) {
            showLoadingDialog("");
            AliOSSManager instance = AliOSSManager.getInstance();
            // getDataSync blocks, so the downloads run off the main thread, one item after
            // another.
            Thread thread = new Thread(() -> {
                for (AnnouncementVo.Item vo : dataList) {
                    try {
                        // The item's content field is used as the key to fetch the announcement
                        // body, which is then stripped to plain text; on an IOException that one
                        // item is skipped and keeps no text.
                        vo.setContentText(getHTMLStr(instance.getDataSync(vo.getContent())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Adapter updates and pageIndex must change on the UI thread, after every item of
                // the page has been processed.
                runOnUiThread(() -> {
                    if (pageIndex == 1){
                        adapter.setNewData(dataList);
                    }else {
                        adapter.add(dataList);
                    }
                    pageIndex++;
                    dismissLoadingDialog();
                });
            });
            thread.start();
        } else {
            // Without agreement nothing is downloaded, so the page is added at once with no
            // content text and no loading dialog.
            if (pageIndex == 1){
                adapter.setNewData(dataList);
            }else {
                adapter.add(dataList);
            }
            pageIndex++;
        }
    }

    /**
     * Reduces HTML to plain text. Only the exact "<br/>" (any case) becomes a newline, "&nbsp;" is
     * dropped, then every other tag is removed. Removing tags first would lose the line breaks.
     * Example: "A<br/>B&nbsp;<b>C</b>" gives "A\nBC".
     */
    private String getHTMLStr(String str) {
        //处理回车换行
        final String regEx_enter = "<br/>";
        Pattern pattern = Pattern.compile(regEx_enter, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        str = matcher.replaceAll("\n");
        //处理空格
        final String regEx_space = "&nbsp;";
        pattern = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(str);
        str = matcher.replaceAll("");
        //处理html代码
        final String regEx_html = "<[^>]+>";
        pattern = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(str);
        str = matcher.replaceAll("");

        return str;
    }
}
