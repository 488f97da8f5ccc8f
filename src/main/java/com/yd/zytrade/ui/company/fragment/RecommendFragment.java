/*
 * Shows a price list that is polled on a timer and cached locally. init shows a cached list under
 * the fixed key if one can be read; otherwise it starts polling at once. ListHandler then calls
 * getPrice and reschedules itself, with the delay chosen by connection type. Polling is started by
 * onResume and by the visibility hint when visible, and cleared by onStop, a hidden hint and
 * onDestroy. getPrice sorts each result by the first sort field that is not -1, saves the first
 * result to the cache and replaces the adapter's rows.
 */
package com.yd.zytrade.ui.company.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;

import com.yd.zytrade.adapter.AuctionListAdapter;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.FragmentListBinding;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
import com.yd.zytrade.util.NetWorkUtils;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends BaseFragment<FragmentListBinding> {

    public static RecommendFragment newInstance(Map<String, String> params) {
        Bundle args = new Bundle();
        args.putSerializable("params", (Serializable) params);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cache key is static, so every instance reads and writes the same saved entry, whatever
     * its params.
     */
    private static final String key = "all";
    private boolean isLoaded = false;

    private CorePreference preference;
    private AuctionListAdapter adapter;

    private List<PriceVo> dataList = new ArrayList<>();
    /**
     * Sort selectors: -1 means off, and only the first field that is not -1 is applied. For the
     * code, 0 sorts ascending and any other value descending; for the three numeric fields, 0
     * sorts descending and any other value ascending. With the starting values here, only the code
     * sort runs.
     */
    private int codeCompare = 0;
    private int changeCompare = -1;
    private int changeRateCompare = -1;
    private int lastPxCompare = -1;
    /**
     * The what-code of a refresh message; the handler acts only on this value.
     */
    private static final int MSG_REFRESH_LIST = 231;
    private ListHandler handler;

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts polling only when the page is also marked visible, so an off-screen
        // page stays idle.
        if (handler != null && isVisibleToUser) {
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
            Log.e("MMM", "List start handler_2");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending refreshes are dropped while the fragment is stopped; onResume or the visibility
        // hint starts them again.
        handler.removeMessages(MSG_REFRESH_LIST);
        Log.e("MMM", "List remove handler_2");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH_LIST);
            handler = null;
            Log.e("MMM", "List remove handler_3");
        }
    }

    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is stored even before the handler exists, so that onResume can check it later.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                Log.e("MMM", "List start handler_1");
            }
        } else {
            if (handler != null) {
                handler.removeMessages(MSG_REFRESH_LIST);
                Log.e("MMM", "List remove handler_1");
            }
        }
    }

    @Override
    protected void init() {
        preference = new CorePreference(mContext);
        handler = new ListHandler(this);
        adapter = new AuctionListAdapter(mContext);
        adapter.setListener(vo -> {
            Bundle bundle = new Bundle();
            bundle.putString("ValueCode", vo.getProdCode());
            bundle.putString("ValueName", vo.getProdName());
            // The status is the sign of the change rate compared with zero: "-2.5" gives -1,
            // "0.00" gives 0 because BigDecimal compareTo ignores scale, and "1.2" gives 1. A rate
            // that is not a number throws NumberFormatException.
            bundle.putInt("ChangeRateStatus", new BigDecimal(vo.getPxChangeRate()).compareTo(new BigDecimal("0.0")));
            startActivity(GoodsDetailActivity.class, bundle);
        });
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));


        try {
            // A saved list is shown at once and polling waits for onResume or the visibility hint.
            // Without a saved list, polling starts here. A list that cannot be read is skipped
            // and polling starts at once to refetch data.
            dataList = (List<PriceVo>) CorePreference.deSerialization(preference.getKeyAuctionList(key));
            if (dataList != null) {
                adapter.setNewData(dataList);
            } else {
                if (!isLoaded) {
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    Log.e("MMM", "List start handler");
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
        }
    }

    /**
     * Set after the first successful cache write, so only the first list this instance fetches is
     * saved; later polls update only the screen.
     */
    private boolean saveFlag = false;

    private void getPrice() {
        Map<String, String> params = new HashMap<>();
        // putAll runs after this line, so a prodType in the arguments replaces "all".
        params.put("prodType", "all");
        params.putAll((Map<String, String>) getArguments().getSerializable("params"));
        HQGo.getPrice(params).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {

            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                dataList = response.getBody();
                // A null body keeps the rows on screen and skips both the sort and the cache
                // write.
                if (dataList == null) return;
                if (codeCompare != -1) {
                    dataList.sort(new Comparator() {
                        @Override
                        public int compare(Object o, Object t1) {
                            String code1 = ((PriceVo) o).getProdCode();
                            String code2 = ((PriceVo) t1).getProdCode();

                            // Example: with codeCompare 0, codes "B01" and "A02" sort as "A02",
                            // "B01"; String compareTo compares character values, not numbers.
                            if (codeCompare == 0) {
                                return code1.compareTo(code2);
                            } else {
                                return code2.compareTo(code1);
                            }
                        }
                    });
                } else if (changeCompare != -1) {
                    dataList.sort(new Comparator() {
                        @Override
                        public int compare(Object o, Object t1) {
                            BigDecimal d1 = new BigDecimal(((PriceVo) o).getPxChange());
                            BigDecimal d2 = new BigDecimal(((PriceVo) t1).getPxChange());
                            // Example: with changeCompare 0, changes 0.5, -1.2 and 2.0 sort as
                            // 2.0, 0.5, -1.2; any other value gives the reverse order.
                            if (changeCompare == 0) {
                                return d2.compareTo(d1);
                            } else {
                                return d1.compareTo(d2);
                            }
                        }
                    });
                } else if (changeRateCompare != -1) {
                    dataList.sort(new Comparator() {
                        @Override
                        public int compare(Object o, Object t1) {
                            BigDecimal d1 = new BigDecimal(((PriceVo) o).getPxChangeRate());
                            BigDecimal d2 = new BigDecimal(((PriceVo) t1).getPxChangeRate());
                            if (changeRateCompare == 0) {
                                return d2.compareTo(d1);
                            } else {
                                return d1.compareTo(d2);
                            }
                        }
                    });
                } else if (lastPxCompare != -1) {
                    dataList.sort(new Comparator() {
                        @Override
                        public int compare(Object o, Object t1) {
                            BigDecimal d1 = new BigDecimal(((PriceVo) o).getLastPx());
                            BigDecimal d2 = new BigDecimal(((PriceVo) t1).getLastPx());
                            if (lastPxCompare == 0) {
                                return d2.compareTo(d1);
                            } else {
                                return d1.compareTo(d2);
                            }
                        }
                    });
                }

                if (!saveFlag) {
                    try {
                        // The list is saved after sorting, so the cached copy keeps the order in
                        // effect at that moment. A failed write leaves saveFlag false, so the next
                        // poll tries again.
                        preference.setKeyAuctionList(CorePreference.serialize(dataList), key).commit();
                        saveFlag = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adapter.setNewData(dataList);
                // Records that live data has arrived; init checks this before it starts polling
                // when no cached list exists.
                isLoaded = true;
            }
        });
    }


    // Polls prices repeatedly; the delay depends on the connection type.
    private static class ListHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep the fragment reachable.
         */
        WeakReference<RecommendFragment> weakReference;

        private ListHandler(RecommendFragment fragment) {
            this.weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_LIST) {
                // Clearing other queued refreshes first keeps at most one pending, even when
                // onResume and the visibility hint both send one.
                removeMessages(MSG_REFRESH_LIST);
                long time;
                // With no connection, no request is sent and the loop retries after the normal
                // interval. With a connection, the fetch starts, and the next one is timed by
                // whether the link is Wi-Fi or another network.
                if (NetWorkUtils.isNetWorkConnected(weakReference.get().mContext)) {
                    weakReference.get().getPrice();
                    if (NetWorkUtils.isWifiConnected(weakReference.get().mContext)) {
                        time = Constants.TimeInterval_WiFi;
                    } else {
                        time = Constants.TimeInterval_NetWork;
                    }
                } else {
                    time = Constants.TimeInterval_Normal;
                }
                // Rescheduling on every pass keeps the loop running until a remove call stops it.
                sendEmptyMessageDelayed(MSG_REFRESH_LIST, time);
            }
        }
    }
}
