/*
 * Lets the user search a list of quotes and pick one product to return to the calling screen. init
 * reads the type and txmode extras, sets up the list and adapter, and loads quotes for that txMode
 * through getRedwineData, which sorts them by product code. search filters the cached list by a
 * substring of code or name, or fetches the list first if the cache is empty. Choosing a row
 * returns the PriceVo under "rdRealVo" with a result code chosen by type. Pull-to-refresh reloads
 * the list.
 */
package com.yd.zytrade.ui.trade;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.adapter.TradeSearchAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.ActivityTradeSearchBinding;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.home.fragment.sub.TradeBuyFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeSellFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class TradeSearchActivity extends BaseActivityX<ActivityTradeSearchBinding> implements OnRefreshListener {
    /**
     * Replaced by each successful response and sorted by prodCode. It becomes null when a response
     * has no body, and search then fetches again.
     */
    private List<PriceVo> rdRealVoList = new ArrayList<>();
    private TradeSearchAdapter adapter;
    private String mType;
    private String mTxMode;
    private String mSearchText;
    /**
     * A buffer reused by every filter call. It is cleared and refilled each time, so the adapter
     * keeps receiving the same list object.
     */
    private List<PriceVo> filterRDRealVoList = new ArrayList<>();

    public static final String CN_BUY = "buy";

    public static final String CN_SELL = "sell";

    /**
     * The intent extras read in init, so the caller must supply a non-null extras bundle.
     */
    public static final String CN_TXMODE_KEY = "txmode";

    public static final String CN_TYPE_KEY = "type";

    @Override
    protected void init() {
        // mType selects the result code in onSelect, and mTxMode filters the quotes that
        // getRedwineData requests.
        mType = getIntent().getExtras().getString(CN_TYPE_KEY);
        mTxMode = getIntent().getExtras().getString(CN_TXMODE_KEY);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TradeSearchAdapter(mContext);
        adapter.setListener(new TradeSearchAdapter.Listener() {
            @Override
            public void onSelect(PriceVo redRealVo) {
                hiddenInputKeyBoard();
                Intent intent = new Intent();
                intent.putExtra("rdRealVo", redRealVo);
                // The result code tells the caller which side picked: TRADE_BUY_RESULT for buy,
                // TRADE_SELL_RESULT for sell, and 0 for any other type.
                int result = 0;
                if (CN_BUY.equals(mType)
                ) {
                    result = TradeBuyFragment.TRADE_BUY_RESULT;
                } else if (CN_SELL.equals(mType)) {
                    result = TradeSellFragment.TRADE_SELL_RESULT;
                }
                setResult(result, intent);
                finish();
            }
        });
        binding.rv.setAdapter(adapter);

        initListener();

        getRedwineData(false);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            hiddenInputKeyBoard();
            finish();
        });
        binding.refreshLayout.setOnRefreshListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches again. Empty text also restores the smaller size and hides
                // the clear icon, and its search shows the whole list.
                if (!"".equals(s.toString())) {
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
        binding.tvSearch.setOnClickListener(v -> {
            search();
        });
        binding.ivDelete.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.ivDelete.setVisibility(View.GONE);
        });
    }

    private void search() {
        // The trimmed text is kept in mSearchText so that a response arriving later can apply the
        // same filter.
        mSearchText = ("" + binding.etSearch.getText().toString()).trim();
        adapter.setSearchKey(mSearchText);
        // With a cached list the search only filters locally. Without one it fetches, and the
        // response then applies mSearchText.
        if (rdRealVoList != null && rdRealVoList.size() != 0) {
            adapter.setNewData(filterRDRealVoList(mSearchText));
        } else {
            getRedwineData(true);
        }
    }

    private void getRedwineData(boolean isPullRefresh) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("txMode", mTxMode);
        HQGo.getPrice(hashMap).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                rdRealVoList = response.getBody();
                if (rdRealVoList == null)
                    return;

                // Sorts by prodCode with String.compareTo, which compares characters in order, so
                // "A10" sorts before "A2".
                Collections.sort(rdRealVoList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return ((PriceVo) o1).getProdCode().compareTo(((PriceVo) o2).getProdCode());
                    }
                });
                // Re-applies the current search text, so a refresh does not discard the filter the
                // user has typed.
                if (!TextUtil.isEmpty(mSearchText)) {
                    adapter.setNewData(filterRDRealVoList(mSearchText));
                } else {
                    adapter.setNewData(rdRealVoList);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Ends the pull-to-refresh animation after every request, including one whose body
                // was null.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * An empty key returns rdRealVoList itself rather than a copy. Otherwise matching is a
     * case-sensitive substring test on code or name: the key "12" matches the code "AB12" and any
     * name that contains "12".
     */
    private List<PriceVo> filterRDRealVoList(String key) {
        filterRDRealVoList.clear();
        if (TextUtil.isEmpty(key)) {
            return rdRealVoList;
        } else {
            for (PriceVo realVo : rdRealVoList) {
                if (realVo.getProdCode().contains(key) || realVo.getProdName().contains(key)) {
                    filterRDRealVoList.add(realVo);
                }
            }

            return filterRDRealVoList;
        }


    }

    private void hiddenInputKeyBoard() {
        // The keyboard is hidden through the focused view's window token, so nothing is done when
        // no view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        hiddenInputKeyBoard();
        getRedwineData(false);
    }

    @Override
    public void onBackPressed() {
        hiddenInputKeyBoard();
        super.onBackPressed();
    }
}
