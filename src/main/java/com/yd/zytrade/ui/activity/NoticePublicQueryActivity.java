/*
 * Lists announcements in a pull-to-refresh list and opens a tapped one in
 * NoticePublicDetailActivity. initData and onRefresh both call noticePublicListQuery, and its
 * "AnncmntQuery" reply reaches DataReturn, which stores the items and passes them to getOssData.
 * When the stored "sdkAgree" preference is true, getOssData first fills each item's text on a
 * background thread, using HTML fetched through AliOSSManager and stripped by getHTMLStr, and only
 * then fills the adapter. Otherwise it fills the adapter at once. The same flag decides whether
 * the adapter shows the fetched text and cover image or the raw content value.
 */
package com.yd.zytrade.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.common.network.DTRequest;
import com.yd.common.util.DateUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityNoticePublicListBinding;
import com.yd.zytrade.domain.NoticePublicVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.ImageLoaderTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class NoticePublicQueryActivity extends RedwineBaseActivity implements OnRefreshListener {
    private ActivityNoticePublicListBinding binding = null;

    private NoticePublicQueryAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds the items of the last successful reply; getOssData writes into these same objects from
     * its worker thread before they reach the adapter.
     */
    private List<NoticePublicVo.Item> rdNoticeList = new ArrayList<>();
    /**
     * Read once in onCreate from shared preferences, with false as the default; it gates both the
     * remote content fetch and the image loading in the adapter.
     */
    private boolean sdkAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkAgree = SharedPreUtils.getBoolean(mContext, "sdkAgree",false);
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_notice_public_list);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the inherited flag; no dialog is shown here.
        bSynTimeDialog = true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        noticePublicListQuery(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // Starts with no data; rows arrive only through setNewData in getOssData.
        mAdapter = new NoticePublicQueryAdapter(mContext, null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);

        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from mAdapter rather than the rdNoticeList field, so the tapped row is the
                // one on screen even after a newer reply has replaced the field but is still being
                // fetched.
                NoticePublicVo.Item noticePublic = mAdapter.getItem(position);
                if (noticePublic != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("noticePublic",noticePublic);
                    startAnimActivity(NoticePublicDetailActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void DataReturn(DTRequest rdRequest, String messageCode, Object data) {
        super.DataReturn(rdRequest, messageCode, data);
        switch (rdRequest.getApi().getName()) {
            case "AnncmntQuery":
                // Only a "0" code replaces the list; any other code keeps the rows already shown,
                // but the refresh spinner is still stopped below.
                if (messageCode.equals("0")) {
                    rdNoticeList = ((NoticePublicVo) data).getItems();
                    // When the flag is set, getOssData returns while its thread is still working,
                    // so the empty-list toast below can appear before the loading dialog closes.
                    getOssData();
                    if (rdNoticeList.size() == 0) {
                        showShortToast("暂无公告信息记录");
                    }
                }
                binding.refreshLayout.finishRefresh();
                break;
        }
    }


    private void noticePublicListQuery(boolean showDialog) {
        HashMap<String, String> params = new HashMap<>();
        // A null account name is sent as "guest"; only the first page of 50 items is ever
        // requested, so a refresh reloads that same page.
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName() == null ? "guest" : UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("pageIndex", "1");
        params.put("pageSize", "50");
        sendRequest(RedwineTradeService.getInstance().AnncmntQuery, params, showDialog);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        noticePublicListQuery(false);
    }


    /**
     * 获取阿里云服务器存储的数据
     */
    private void getOssData() {
        if (sdkAgree) {
            showLoadingDialog("");
            AliOSSManager aliOSSManager = AliOSSManager.getInstance();
            // Each item is fetched in turn with a blocking call, with its content value as the
            // key; an IOException is logged, that item's text is left unchanged, and the loop
            // moves on.
            new Thread(() -> {
                for (NoticePublicVo.Item noticePublic : rdNoticeList) {
                    try {
                        noticePublic.setContentText(getHTMLStr(aliOSSManager.getDataSync(noticePublic.getContent())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Adapter changes must run on the UI thread, so the dialog is closed and the data
                // set only after every item has been tried.
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                    mAdapter.setNewData(rdNoticeList);

                });
            }).start();
        } else {
            // Without the flag nothing is fetched, and convert shows each item's raw content value
            // instead.
            mAdapter.setNewData(rdNoticeList);
        }

    }

    private String getHTMLStr(String Html) {
        // Order matters: <br/> becomes a newline before the generic tag strip below, which would
        // otherwise delete it. For example, "a<br/>b<p>c</p>" ends as "a\nbc". &nbsp; is removed,
        // not turned into a space.
        String htmlStr = Pattern.compile("<br/>", Pattern.CASE_INSENSITIVE).matcher(Html).replaceAll("\n");
        htmlStr = Pattern.compile("&nbsp;", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        htmlStr = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        return htmlStr;
    }
    public class NoticePublicQueryAdapter extends BaseQuickAdapter<NoticePublicVo.Item, BaseViewHolder> {

        public NoticePublicQueryAdapter(Context context, List<NoticePublicVo.Item> data) {
            super(R.layout.item_notice_public_query, data);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, NoticePublicVo.Item notice_public) {
            if (notice_public != null) {
                // publishDate is parsed as a long number before DateUtil formats it for display.
                helper.setText(R.id.tv_publish_time, DateUtil.dateToString(Long.valueOf(notice_public.getPublishDate())))
                        .setText(R.id.tv_title, notice_public.getTitle());

                String img = notice_public.getImage();
                View cl_cover = helper.getView(R.id.cl_cover);
                ImageView iv_cover = helper.getView(R.id.iv_cover);
                final boolean isEmptyImg = TextUtils.isEmpty(img);
                // The cover container is hidden for an empty or null image value, whatever the
                // flag.
                cl_cover.setVisibility(isEmptyImg ? View.GONE : View.VISIBLE);
                if (sdkAgree) {
                    helper.setText(R.id.tv_content, notice_public.getContentText());
                    // The image is loaded only when the flag is set.
                    ImageLoaderTools.getInstance(mContext).displayImage(img, iv_cover);
                } else {
                    helper.setText(R.id.tv_content, notice_public.getContent());
                }

            }
        }
    }

}
