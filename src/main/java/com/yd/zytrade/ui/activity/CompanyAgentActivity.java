/*
 * Shows a pull-to-refresh list of channel agents fetched by the QueryAgent call, and opens
 * CompanyAgentDetailActivity for a tapped row. initView builds the list, an empty CompanyAdapter
 * and an optional scrolling notice bar. initData then runs the first fetch, and onRefresh repeats
 * it. Replies arrive in DataReturn, which puts the shared list field into the adapter and stops
 * the refresh spinner. When the detail screen finishes with result code 39321, this screen passes
 * the same code to its caller and closes too.
 */
package com.yd.zytrade.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityCompAgnetListBinding;
import com.yd.zytrade.domain.AgreementVo;
import com.yd.zytrade.domain.CommodityAgentVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AgreementUtils;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.ImageLoaderTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

/**
 * 渠道列表
 */
public class CompanyAgentActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code used when starting the detail screen; onActivityResult does not compare it and
     * checks only the result code.
     */
    public static final int REQUEST_CODE = 9006;

    private ActivityCompAgnetListBinding binding;

    /**
     * Rows last shown. DataReturn replaces this reference with the list from each successful
     * reply, and the adapter is handed that same object.
     */
    private List<CommodityAgentVo> list = new ArrayList<>();

    private RecyclerView.LayoutManager mLayoutManager;

    private CompanyAdapter mAdapter;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comp_agnet_list);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the inherited bSynTimeDialog flag; it opens nothing itself.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();

        initToolbar(R.string.company_title_agent, true);

        binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);

        // 使用 LinearLayoutManager
        mLayoutManager = new LinearLayoutManager(this);

        // 设置 RecyclerView 的分隔线
        DividerItemDecoration itemDivider_line = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDivider_line.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(itemDivider_line);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // Starts with null data; rows arrive later through setNewData in DataReturn.
        mAdapter = new CompanyAdapter(this, null);
        binding.recyclerView.setAdapter(mAdapter);

        binding.refreshLayout.setEnabled(true);

        // When AgreementUtils has no agent notice, the notice bar is hidden and gets neither text
        // nor a click handler.
        Optional<AgreementVo> vo = AgreementUtils.getAgentNotice(this);
        binding.llNotice.setVisibility(vo.isPresent() ? View.VISIBLE : View.GONE);
        if (vo.isPresent()) {
            // Left-justifies the name to at least 90 characters, so a 10-character name gets 80
            // trailing spaces, which spaces out repeats if the text scrolls.
            SpannableString spannableString = new SpannableString(String.format("%-90s", vo.get().getName()));
            binding.tvNotice.setText(spannableString);
            // A TextView with marquee ellipsizing scrolls only while it is selected, so this line
            // turns that on.
            binding.tvNotice.setSelected(true);
            // Tapping the bar shows the notice's name and content in a dialog whose button
            // callback is empty.
            binding.llNotice.setOnClickListener(v -> DialogHelp.confirmAgreeDialog(this,
                    vo.get().getName(), vo.get().getContent(), "知道了", v1 -> {
                    }));
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Passes true on first load, where onRefresh passes false; the flag goes to sendRequest
        // unchanged.
        fetchData(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position that has no item, and the check below
                // skips that case.
                CommodityAgentVo vo = mAdapter.getItem(position);
                if (vo != null) {
                    Bundle bundle = new Bundle();
                    // Passes the agent's id and name, which CompanyAgentDetailActivity reads from
                    // its extras in initView.
                    bundle.putString(CompanyAgentDetailActivity.KEY_CODE, vo.getId());
                    bundle.putString(CompanyAgentDetailActivity.KEY_NAME, vo.getName());
                    startAnimActivityForResult(CompanyAgentDetailActivity.class, bundle, REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child result of 39321 is passed on to this screen's caller and this screen finishes
        // as well, so a chain of these screens closes back together.
        if (resultCode == 39321) {
            setResult(39321);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        fetchData(false);
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object obj) {
        super.DataReturn(request, code, obj);
        // Replies are told apart by API name; other names are left to the base class handling
        // above.
        String api_name = request.getApi().getName();

        switch (api_name) {
            case "QueryAgent":
                // Code "0" with a list shows that list, code "0" with null shows an empty list
                // plus a toast, and any other code shows an empty list without a toast.
                list.clear();
                if (code.equals("0")) {
                    List<CommodityAgentVo> _list = (List<CommodityAgentVo>) obj;
                    if (_list != null) {
                        // The reply list becomes the field itself, so the next clear() empties the
                        // same object the adapter is showing.
                        list = _list;
                    }
                    mAdapter.setNewData(list);

                    if (list.size() == 0) {
                        showShortToast("暂无渠道方记录");
                    }
                } else {
                    mAdapter.setNewData(list);
                }
                // Stops the pull-to-refresh spinner after both success and failure.
                binding.refreshLayout.setRefreshing(false);
                break;
        }
    }

    private void fetchData(boolean isMengceng) {
        // Without a login, the login dialog is shown and no request is sent.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        // The request is sent with an empty parameter map.
        sendRequest(RedwineHQService.getInstance().QueryAgent, param, isMengceng);
    }

    /**
     * Binds each agent row in item_company_list: image and logo through ImageLoaderTools, then
     * business scope, name and phone text.
     */
    public class CompanyAdapter extends BaseQuickAdapter<CommodityAgentVo, BaseViewHolder> {

        private Context mContext = null;  // 上下文

        public CompanyAdapter(Context context, List<CommodityAgentVo> data) {
            super(R.layout.item_company_list, data);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, CommodityAgentVo item) {
            // A null item leaves the recycled row showing whatever was bound to it before.
            if (item != null) {

                ImageView iv_company_image = holder.getView(R.id.iv_company_image);
                ImageLoaderTools.getInstance(mContext).displayImage(item.getImage(), iv_company_image);

                ImageView iv_company_logo = holder.getView(R.id.iv_company_logo);
                ImageLoaderTools.getInstance(mContext).displayImage(item.getLogo(), iv_company_logo);

                holder.setText(R.id.tv_biz_scope, item.getBizScope());
                holder.setText(R.id.tv_company_name, item.getName());
                holder.setText(R.id.tv_company_tel, item.getTel());
            }
        }
    }
}
