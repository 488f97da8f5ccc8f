/*
 * Shows live prices for the user's watchlisted codes of one commodity type and keeps them up to
 * date by polling. Each poll is one CollectHandler message: it calls getPrice, which fetches every
 * price for the type, sorts the prices, filters them down to the watchlisted codes and gives the
 * result to the adapter, and then the handler schedules the next message. Lifecycle callbacks,
 * visibility hints and two EventBus events start or stop polling by posting or removing that
 * single message. On first display, a serialized price list saved in CorePreference under the type
 * key fills the list before the first fetch returns.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.core.OnItemClickListenerX;

import com.yd.zytrade.adapter.AuctionListAdapter;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.CommodityType;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.optional.OptionalCodes;
import com.yd.zytrade.databinding.FragmentCollectBinding;
import com.yd.zytrade.event.AuctionRestartHandlerEvent;
import com.yd.zytrade.event.HomeRemoveHandlerEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
import com.yd.zytrade.ui.home.OptionalSearchActivity;
import com.yd.zytrade.util.NetWorkUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 競拍 - 自選商品價格
 * */
public class CollectFragment extends BaseFragment<FragmentCollectBinding> {

    /**
     * The only message type the handler reacts to. Posting it runs one poll, and removing it
     * breaks the chain of delayed reposts, which stops polling.
     */
    private static final int MSG_REFRESH_LIST = 231;
    private AuctionListAdapter adapter;
    private CollectHandler handler;
    /**
     * isLoaded becomes true once the first fetch reaches the adapter, so onResume restarts polling
     * only after data has loaded at least once.
     */
    private boolean isVisible = false, isLoaded = false;
    private OptionalCodes mOptionalCodes;
    /**
     * Sort switches for fetched data, where -1 means off and any other value picks a direction.
     * getPrice applies only the first switch that is not -1, checking code, then change, then
     * change rate, then last price. Because codeCompare starts at 0, fetches are sorted by product
     * code in ascending order.
     */
    private int codeCompare = 0, changeCompare = -1, changeRateCompare = -1, lastPxCompare = -1;
    /**
     * Product type key from the CommodityType argument, used both as the request's prodType and as
     * the cache key.
     */
    private String key;
    private CorePreference preference;
    /**
     * Set after the first successful cache write, so the cache is written at most once per
     * fragment instance.
     */
    private boolean saveFlag = false;
    /**
     * Backing list given to the adapter; each update clears and refills it in place.
     */
    private List<PriceVo> dataList = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRemoveHandlerEvent(HomeRemoveHandlerEvent event) {
        // Stops polling only when the event carries position 1, whatever position this fragment
        // was created with.
        if (handler != null && event.getPosition() == 1) {
            handler.removeMessages(MSG_REFRESH_LIST);
            Log.e("MMM", "Auction Collect remove handler");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuctionRestartHandlerEvent(AuctionRestartHandlerEvent event) {
        if (getArguments() != null) {
            // Restarts polling only in the fragment whose position argument matches the event.
            if (getArguments().getInt("position") == event.getPosition()) {
                if (handler != null) handler.sendEmptyMessage(MSG_REFRESH_LIST);
            }
        }
    }

    @Override
    protected void init() {
        preference = new CorePreference(mContext);
        // The arguments must come from newInstance; without them or without the "ct" entry, this
        // line throws.
        CommodityType ct = (CommodityType) getArguments().getSerializable("ct");
        key = ct.getKey();
        adapter = new AuctionListAdapter(mContext);
        adapter.setListener(new OnItemClickListenerX<PriceVo>() {
            @Override
            public void onItemClicked(PriceVo vo) {
                Bundle bundle = new Bundle();
                bundle.putString("ValueCode", vo.getProdCode());
                bundle.putString("ValueName", vo.getProdName());
                // Passes the sign of the change rate against zero as -1, 0 or 1.
                // BigDecimal.compareTo ignores scale, so "0" and "0.00" both give 0, and "-1.25"
                // gives -1.
                bundle.putInt("ChangeRateStatus", new BigDecimal(vo.getPxChangeRate()).compareTo(new BigDecimal("0.00")));
                startActivity(GoodsDetailActivity.class, bundle);
            }
        });
        binding.rv.setHasFixedSize(true); // 項目沒有變化，解決RecyclerView重新佈局問題
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        // Created before showListOrAdd, which posts messages to it. The visibility and event
        // callbacks check it for null because they can run before init.
        handler = new CollectHandler(this);

        // 加載自選
        mOptionalCodes = OptionalCodes.getInstance(mContext);
        showListOrAdd(ct);
        binding.llEmpty.setOnClickListener(view -> startActivity(OptionalSearchActivity.class));
    }

    /**
     * Visibility drives polling: becoming visible posts an immediate poll, and becoming hidden
     * removes any pending one. onResume also reads the stored flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        if (isVisible) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                Log.e("MMM", "collect start handler - setUserVisibleHint");
            }
        } else {
            if (handler != null) {
                handler.removeMessages(MSG_REFRESH_LIST);
                Log.e("MMM", "collect remove handler - setUserVisibleHint");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible && isLoaded) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                Log.e("MMM", "collect start handler - onResume");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always stops polling; onResume restarts it only when the fragment is both
        // visible and already loaded.
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH_LIST);
            Log.e("MMM", "collect remove handler - onPause");
        }
    }

    /**
     * Stores the tab position and commodity type, which init, showListOrAdd and the restart event
     * read back from the arguments.
     */
    public static CollectFragment newInstance(int position, CommodityType value) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("ct", value);

        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes here so that both @Subscribe methods receive events from start until
        // destruction.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        if (handler != null) handler.removeMessages(MSG_REFRESH_LIST);
    }


    /**
     * Shows the empty view or the list depending on watchlist size, then fills the list from the
     * cache and decides whether to start polling. With an empty watchlist, nothing is posted here.
     */
    private void showListOrAdd(CommodityType ct) {
        // 自選列表加載
        int size = mOptionalCodes.getSize();
        if (size == 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
        }

        if (size > 0) {
            // 已添加自选，取緩存
            try {
                // Reads the list that getPrice serialized under this type key; null means nothing
                // has been cached yet.
                List<PriceVo> data = (List<PriceVo>) CorePreference.deSerialization(preference.getKeyAuctionList(key));
                if (data != null) {
                    dataList.clear();
                    // Keeps only cached prices whose code is in the watchlist, in the order the
                    // codes appear. For example, codes "B,A" put B's price before A's, and a code
                    // with no matching price is skipped.
                    String[] codes = mOptionalCodes.toString(OptionalCodes.REDWINE).split(",");
                    for (String code : codes) {
                        for (PriceVo vo : data) {
                            if (vo.getProdCode().equals(code)) dataList.add(vo);
                        }
                    }
                    adapter.setNewData(dataList);

                    int position = getArguments().getInt("position");
                    // If ct.isShow() is true, only the fragment at position 0 starts itself, after
                    // one second, and the others wait for visibility or a restart event. Otherwise
                    // polling starts at once.
                    if (ct.isShow()) {
                        if (position == 0) {
                            handler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, 1000);
                            Log.e("MMM", "collect start handler - init");
                        }
                    } else {
                        handler.sendEmptyMessage(MSG_REFRESH_LIST);
                        Log.e("MMM", "collect start handler - init");
                    }
                } else if (!isLoaded) {
                    // 沒有緩存（第一次加載），直接執行網路接口
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    Log.e("MMM", "collect start handler - init !isLoaded");
                }
            } catch (IOException | ClassNotFoundException e) {
                // A cache that cannot be deserialized falls back to a fresh fetch.
                e.printStackTrace();
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
            }
        }
    }

    /**
     * Runs one fetch and is called only from the handler. With an empty watchlist it shows the
     * empty view and sends no request.
     */
    private void getPrice() {
        int size = mOptionalCodes.getSize();
        if (size == 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.GONE);
            return;
        }
        binding.llEmpty.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        params.put("prodType", key);
        HQGo.getPrice(params).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                List<PriceVo> data = response.getBody();
                // A missing body leaves both the list and the cache unchanged; the handler has
                // already scheduled the next poll regardless.
                if (data == null) return;

                // Exactly one sort runs, the first one enabled. For codeCompare, 0 means ascending
                // codes and any other value means descending. For the three numeric fields, 0
                // means descending and any other value means ascending, with values parsed as
                // BigDecimal strings.
                if (codeCompare != -1) {
                    data.sort(new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            String s1 = ((PriceVo) o1).getProdCode();
                            String s2 = ((PriceVo) o2).getProdCode();
                            if (codeCompare == 0) {
                                // 正序
                                return s1.compareTo(s2);
                            } else {
                                // 反序
                                return s2.compareTo(s1);
                            }
                        }
                    });
                } else if (changeCompare != -1) {
                    data.sort(new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            BigDecimal b1 = new BigDecimal(((PriceVo) o1).getPxChange());
                            BigDecimal b2 = new BigDecimal(((PriceVo) o2).getPxChange());
                            if (changeCompare == 0) {
                                // 反序
                                return b2.compareTo(b1);
                            } else {
                                // 正序
                                return b1.compareTo(b2);
                            }
                        }
                    });
                } else if (changeRateCompare != -1) {
                    data.sort(new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            BigDecimal b1 = new BigDecimal(((PriceVo) o1).getPxChangeRate());
                            BigDecimal b2 = new BigDecimal(((PriceVo) o2).getPxChangeRate());
                            if (changeRateCompare == 0) {
                                // 反序
                                return b2.compareTo(b1);
                            } else {
                                // 正序
                                return b1.compareTo(b2);
                            }
                        }
                    });
                } else if (lastPxCompare != -1) {
                    data.sort(new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            BigDecimal b1 = new BigDecimal(((PriceVo) o1).getLastPx());
                            BigDecimal b2 = new BigDecimal(((PriceVo) o2).getLastPx());
                            if (lastPxCompare == 0) {
                                // 反序
                                return b2.compareTo(b1);
                            } else {
                                // 正序
                                return b1.compareTo(b2);
                            }
                        }
                    });
                }

                // The cache receives the full sorted response for the type, not only watchlisted
                // entries, so showListOrAdd can still filter it after the watchlist changes.
                if (!saveFlag) {
                    try {
                        preference.setKeyAuctionList(CorePreference.serialize(data), key).commit();
                        saveFlag = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The same filter as in showListOrAdd rebuilds the list in watchlist code order,
                // so that order, not the sort above, decides what is displayed. Duplicate codes in
                // the response would each be added.
                dataList.clear();
                String[] codes = mOptionalCodes.toString(OptionalCodes.REDWINE).split(",");
                for (String code : codes) {
                    for (PriceVo vo : data) {
                        if (vo.getProdCode().equals(code)) dataList.add(vo);
                    }
                }
                adapter.setNewData(dataList);
                // Marks the data as loaded so that onResume is allowed to restart polling.
                isLoaded = true;
            }
        });
    }

    /**
     * Holds the fragment weakly so that pending delayed messages do not keep it reachable. A
     * message that arrives after the fragment is gone ends the chain without rescheduling.
     */
    private static class CollectHandler extends Handler {

        WeakReference<CollectFragment> weakReference;

        private CollectHandler(CollectFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_LIST) {
                // Clears any other pending refresh first, so only one poll chain runs even if
                // several starts were posted.
                removeMessages(MSG_REFRESH_LIST);
                if (weakReference.get() == null) return;

                // When connected, it fetches now and polls again after the WiFi or mobile
                // interval. When offline, it skips the fetch and checks again after the normal
                // interval. The chain continues until the message is removed.
                if (NetWorkUtils.isNetWorkConnected(weakReference.get().mContext)) {
                    weakReference.get().getPrice();
                    sendEmptyMessageDelayed(MSG_REFRESH_LIST, NetWorkUtils.isWifiConnected(weakReference.get().mContext) ? Constants.TimeInterval_WiFi : Constants.TimeInterval_NetWork);
                } else {
                    sendEmptyMessageDelayed(MSG_REFRESH_LIST, Constants.TimeInterval_Normal);
                }
            }
        }
    }
}
