/*
 * Lets the user pick a product from the real-time price list for the trade mode passed in the
 * launch intent. The list is fetched on every onStart and on pull-to-refresh, then sorted by
 * product code in DataReturn and cached. Each keystroke or tap on the search button runs search(),
 * which filters that cache locally by code or name, or fetches it first if it is empty. Tapping a
 * row returns that item to the caller with a result code chosen by the buy or sell type, then
 * finishes.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.common.network.DTRequest;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityTradeSearchBinding;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.adapter.TradeSearchAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class TradeSearchActivity extends RedwineBaseActivity implements OnRefreshListener {

    private ActivityTradeSearchBinding binding;
    private TradeSearchAdapter mAdapter;

    /**
     * Intent extra keys read in initData; the type value is compared with CN_BUY and CN_SELL, and
     * the txmode value is sent as the request's txMode.
     */
    public static final String CN_TYPE_KEY = "type";
    public static final String CN_TXMODE_KEY = "txmode";
    public static final String CN_BUY = "buy";
    public static final String CN_SELL = "sell";

    /**
     * Full, sorted result of the last successful fetch; it is null after a success with no
     * payload, which makes the next search() fetch again.
     */
    private List<RedwinePriceVo> rdRealVoList = new ArrayList<>();
    /**
     * Reused buffer for filter results: each filter call clears and refills it, so a returned
     * filtered list changes on the next call.
     */
    private List<RedwinePriceVo> filterRDRealVoList = new ArrayList<>();
    /**
     * Trimmed search text, kept so DataReturn can apply the filter again to freshly fetched data.
     */
    private String mSearchText;
    private String mType;
    private String mTxMode;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_search);

    }

    @Override
    protected void initView() {
        super.initView();
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        binding.ivBack.setOnClickListener(view -> {
            hiddenInputKeyBoard();
            finish();
        });

        binding.etSearch.addTextChangedListener(new TextWatcherAdapter(){

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                // Empty and non-empty text both run search(); they differ only in text size and in
                // whether the clear icon shows.
                if(!"".equals(charSequence.toString())){
                    binding.etSearch.setTextSize(16);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    search();
                } else {
                    binding.etSearch.setTextSize(15);
                    binding.ivDelete.setVisibility(View.GONE);
                    search();
                }
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher above, which runs search() with an empty key
                // and restores the full list.
                binding.etSearch.setText("");
                binding.ivDelete.setVisibility(View.GONE);
            }
        });
    }

    private void search() {
        mSearchText = "" + binding.etSearch.getText().toString();
        mSearchText = mSearchText.trim();
        mAdapter.setSearchKey(mSearchText);
        // With nothing cached, filtering waits: a fetch with a dialog is sent, and DataReturn
        // applies mSearchText to the reply.
        if(rdRealVoList == null || rdRealVoList.size() == 0){
            getRedwineData(true);
            return;
        }

        List<RedwinePriceVo> rdRealVoList = filterRDRealVoList(mSearchText);
        mAdapter.setNewData(rdRealVoList);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        mType = bundle.getString(CN_TYPE_KEY);
        mTxMode = bundle.getString(CN_TXMODE_KEY);
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here with no data; search() and DataReturn fill it through
        // setNewData.
        mAdapter = new TradeSearchAdapter(mContext, null);
        binding.rv.setAdapter(mAdapter);

        binding.rv.addOnItemTouchListener(new OnItemClickListener() {  // 普通的item点击监听
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                hiddenInputKeyBoard();
                Intent intent = new Intent();
                // The position indexes the adapter's current data, which is the filtered list on
                // screen, so the returned item is the tapped row.
                intent.putExtra("rdRealVo", (RedwinePriceVo)adapter.getData().get(position));

                // The result code stays 0 when the type is neither CN_BUY nor CN_SELL.
                int resultCode = 0;
                if(CN_BUY.equals(mType)){
                    resultCode = 4361;
                } else if (CN_SELL.equals(mType)){
                    resultCode = 4368;
                }
                setResult(resultCode, intent);
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refetches each time the screen becomes visible, so the cached list is renewed.
        getRedwineData(true);
    }

    private void getRedwineData(boolean dialog) {
        // When logged out, no request is sent, so the refresh header is finished here or it would
        // keep spinning; then the login dialog is shown.
        if(mUserInfo.getRedwineAccount().isLogout()){
            binding.refreshLayout.finishRefresh();
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("txMode", mTxMode);
        sendRequest(RedwineHQService.getInstance().RedWinePrice, params, dialog, false, true);    //网络请求
    }

    @Override
    protected void DataReturn(DTRequest request, String resultCode, Object data) {
        super.DataReturn(request, resultCode, data);
        String mApiName = request.getApi().getName();
        switch (mApiName) {
            case "RedWinePrice": //实时行情
                // Stopped before the result check, so a failed fetch also ends the pull-to-refresh
                // animation.
                binding.refreshLayout.finishRefresh();
                if (resultCode.equals("0")) { // 返回数据「红酒实时信息」
                    rdRealVoList = (List<RedwinePriceVo>) data;

                     // A success with no payload stops here, leaving the previous rows on screen
                     // and the cache null.
                     if(rdRealVoList == null) return;
                     // Sorted ascending by String.compareTo on product code, so the order is by
                     // character: "10" comes before "9".
                     Collections.sort(rdRealVoList, new Comparator() {
                         @Override
                         public int compare(Object o1, Object o2) {
                             String p1 = ((RedwinePriceVo) o1).getProdCode();
                             String p2 = ((RedwinePriceVo) o2).getProdCode();
                             return p1.compareTo(p2);
                         }
                     });
                    if(!TextUtils.isEmpty(mSearchText)){
                        List<RedwinePriceVo> rdRealVoList = filterRDRealVoList(mSearchText);
                        mAdapter.setNewData(rdRealVoList);
                    } else {
                        mAdapter.setNewData(rdRealVoList);
                    }
                }
                break;
        }
    }

    /**
     * An empty key returns the cached list itself rather than a copy. Otherwise a case-sensitive
     * substring match on product code or name keeps items in their sorted order; for example, key
     * "12" keeps codes "120" and "312".
     */
    private List<RedwinePriceVo> filterRDRealVoList(String mSearchText ) {
        filterRDRealVoList.clear();
        if(TextUtils.isEmpty(mSearchText)){
            return rdRealVoList;
        }

        for(RedwinePriceVo vo : rdRealVoList){
            if(vo.getProdCode().contains(mSearchText) || vo.getProdName().contains(mSearchText)) {
                filterRDRealVoList.add(vo);
            }
        }
        return filterRDRealVoList;
    }

    @Override
    public void onBackPressed() {
        hiddenInputKeyBoard();
        super.onBackPressed();
    }

    private void hiddenInputKeyBoard() {
        // Acts only when some view has focus, because the window token comes from that view.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(getCurrentFocus().
                                    getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout swipeRefreshLayout) {
        hiddenInputKeyBoard();
        // No dialog: the refresh header already shows progress.
        getRedwineData(false);
    }
}
