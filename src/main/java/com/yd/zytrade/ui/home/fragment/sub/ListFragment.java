/*
 * Shows the price list for one commodity type and keeps it current by polling a price service
 * through a Handler that reschedules itself. The arguments carry a position and a serialized
 * CommodityType. init reads the type's key, shows any list cached in preferences and may start
 * polling. Each poll sorts the response by the first compare field that is not -1, caches the
 * first response it manages to write, and passes the list to the adapter. Visibility changes,
 * pause and resume, and two EventBus events start or stop the pending refresh message.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.core.OnItemClickListenerX;

import com.yd.zytrade.adapter.AuctionListAdapter;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.CommodityType;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.FragmentListBinding;
import com.yd.zytrade.event.AuctionRestartHandlerEvent;
import com.yd.zytrade.event.HomeRemoveHandlerEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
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

public class ListFragment extends BaseFragment<FragmentListBinding> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRemoveHandlerEvent(HomeRemoveHandlerEvent event) {
        // The event's position is checked against the constant 1, not against this fragment's
        // position, so every registered instance stops polling on such an event.
        if (handler != null && event.getPosition() == 1) {
            handler.removeMessages(MSG_REFRESH_LIST);
            Log.e("MMM", "Auction List " + getArguments().getInt("position") + " remove handler - onHomeRemoveHandlerEvent");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuctionRestartHandlerEvent(AuctionRestartHandlerEvent event) {
        // Only the instance whose "position" argument matches the event restarts polling; the null
        // check covers a fragment created without arguments.
        if (getArguments() != null && getArguments().getInt("position") == event.getPosition()) {
            if (handler != null)
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
        }
    }

    /**
     * Message code for a refresh tick; every start and stop call in this class uses it.
     */
    private static final int MSG_REFRESH_LIST = 231;

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart but unregistration only in onDestroy, so events still
        // arrive while the fragment is stopped.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        // The handler is null if init never ran, so the check avoids a crash when the fragment is
        // destroyed early.
        if (handler != null)
            handler.removeMessages(MSG_REFRESH_LIST);
    }

    /**
     * ct must not be null, because init calls ct.getKey() without a check.
     */
    public static ListFragment newInstance(int postion, CommodityType ct) {
        Bundle args = new Bundle();
        args.putInt("position", postion);
        args.putSerializable("ct", ct);
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isVisible comes from setUserVisibleHint, and isLoaded turns true after the first response
     * with a non-null body; onResume needs both.
     */
    private boolean isVisible = false;

    private boolean isLoaded = false;

    @Override
    public void setUserVisibleHint(boolean visible) {
        isVisible = visible;
        // If this hint arrives before init, the handler is still null and nothing happens, so the
        // first start is left to init.
        if (visible) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                Log.e("MMM", "List " + getArguments().getInt("position") + " start handler - setUserVisibleHint");
            }
        } else {
            if (handler != null) {
                handler.removeMessages(MSG_REFRESH_LIST);
                Log.e("MMM", "List " + getArguments().getInt("position") + " remove handler - setUserVisibleHint");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that has never loaded is not restarted here, because init already decides its
        // first refresh.
        if (isVisible && isLoaded) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                Log.e("MMM", "List " + getArguments().getInt("position") + " start handler - onResume()");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops on pause whether or not the page is visible.
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH_LIST);
            Log.e("MMM", "List " + getArguments().getInt("position") + " remove handler - onPause()");
        }
    }

    @Override
    protected void init() {
        CommodityType ct = (CommodityType) getArguments().getSerializable("ct");
        key = ct.getKey();
        preference = new CorePreference(mContext);
        handler = new ListHandler(this);
        adapter = new AuctionListAdapter(mContext);
        adapter.setListener(new OnItemClickListenerX<PriceVo>() {
            @Override
            public void onItemClicked(PriceVo object) {
                Bundle bundle = new Bundle();
                bundle.putString("ValueCode", object.getProdCode());
                bundle.putString("ValueName", object.getProdName());
                // Gives the sign of the change rate: "-0.5" gives -1, "1.2" gives 1, and "0.00"
                // gives 0, since BigDecimal.compareTo ignores scale.
                int status = (new BigDecimal(object.getPxChangeRate()).compareTo(new BigDecimal("0.0")));
                bundle.putInt("ChangeRateStatus", status);
                startActivity(GoodsDetailActivity.class,bundle);
            }
        });
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        try {
            // The cast is unchecked; a cache of another type fails later, when the adapter reads
            // its items.
            dataList = (List<PriceVo>) CorePreference.deSerialization(preference.getKeyAuctionList(key));
            if (dataList != null) {
                adapter.setNewData(dataList);
                int pos = getArguments().getInt("position");
                // For a type with isShow set, only position 0 starts polling here, after 1000 ms,
                // and the other pages wait for a visibility hint or an event; a type without
                // isShow starts at once.
                if (ct.isShow()) {
                    if (pos == 0) {
                        handler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, 1000);
                        Log.e("MMM", "List " + getArguments().getInt("position") + " start handler - init");
                    }
                } else {
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    Log.e("MMM", "List " + getArguments().getInt("position") + " start handler - init");
                }
            } else {
                // With no cached list, polling starts immediately so that the first data arrives.
                if (!isLoaded) {
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    Log.e("MMM", "List " + getArguments().getInt("position") + " start handler - init !isLoaded");
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            // A cache that cannot be read is skipped and polling starts at once to refetch data.
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
        }
    }

    private ListHandler handler;
    private AuctionListAdapter adapter;
    private List<PriceVo> dataList = new ArrayList<>();
    private String key;
    /**
     * Sort selectors where -1 means off; they are checked in the order code, change, change rate,
     * last price. As initialised, codeCompare is 0, so responses are sorted by product code
     * ascending and the other branches are not reached.
     */
    private int codeCompare = 0;
    private int changeCompare = -1;
    private int changeRateCompare = -1;
    private int lastPxCompare = -1;
    /**
     * The cache is written at most once per fragment instance; later responses only update the
     * adapter.
     */
    private boolean saveFlag = false;
    private CorePreference preference;

    private void getPrice() {
        Map<String, String> params = new HashMap<>();
        params.put("prodType", key);
        HQGo.getPrice(params).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                // dataList is replaced by the response list itself, which is then sorted in place.
                dataList = response.getBody();
                // A null body leaves the adapter showing the old list and leaves isLoaded
                // unchanged.
                if (dataList == null)
                    return;
                if (codeCompare != -1) {
                    dataList.sort(new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            String code_1 = ((PriceVo) o1).getProdCode();
                            String code_2 = ((PriceVo) o2).getProdCode();
                            // With 0 the order is ascending, so "A1" comes before "B2"; any other
                            // value other than -1 reverses it.
                            return codeCompare == 0 ? (code_1.compareTo(code_2)) : (code_2.compareTo(code_1));
                        }
                    });
                } else if (changeCompare != -1) {
                    dataList.sort(new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            BigDecimal change1 = new BigDecimal(((PriceVo) o1).getPxChange());
                            BigDecimal change2 = new BigDecimal(((PriceVo) o2).getPxChange());
                            // With 0 the largest change comes first: of 1.5 and -0.3, 1.5 is
                            // listed first. Each value must be a number string or BigDecimal
                            // throws.
                            return changeCompare == 0 ? (change2.compareTo(change1)) : (change1.compareTo(change2));
                        }
                    });
                } else if (changeRateCompare != -1) {
                    dataList.sort(new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            BigDecimal changeRate1 = new BigDecimal(((PriceVo) o1).getPxChangeRate());
                            BigDecimal changeRate2 = new BigDecimal(((PriceVo) o2).getPxChangeRate());
                            // Same rule for the change rate: with 0, 2.1 comes before -0.4;
                            // otherwise ascending.
                            return changeRateCompare == 0 ? (changeRate2.compareTo(changeRate1)) : (changeRate1.compareTo(changeRate2));
                        }
                    });
                } else if (lastPxCompare != -1) {
                    dataList.sort(new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            BigDecimal lastPx1 = new BigDecimal(((PriceVo) o1).getLastPx());
                            BigDecimal lastPx2 = new BigDecimal(((PriceVo) o2).getLastPx());
                            // Same rule for the last price: with 0, the highest price comes first.
                            return lastPxCompare == 0 ? (lastPx2.compareTo(lastPx1)) : (lastPx1.compareTo(lastPx2));
                        }
                    });
                }
                // If the write throws, saveFlag stays false and the next response tries again.
                if (!saveFlag) {
                    try {
                        preference.setKeyAuctionList(CorePreference.serialize(dataList), key).commit();
                        saveFlag = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adapter.setNewData(dataList);
                // Setting isLoaded lets onResume restart polling from now on.
                isLoaded = true;
            }
        });
    }

    // Polls prices repeatedly; the interval depends on the connection type.
    private static class ListHandler extends Handler {
        WeakReference<ListFragment> weakReference;

        private ListHandler(ListFragment fragment) {
            super();
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_LIST) {
                // Clears other pending refresh messages, so the message posted below is the only
                // one queued after this tick.
                removeMessages(MSG_REFRESH_LIST);
                long delay;
                ListFragment fragment = weakReference.get();
                if (fragment == null)
                    return;
                // When offline no request is sent, but the loop still reschedules at the normal
                // interval, so polling picks up again once the connection returns.
                if (NetWorkUtils.isNetWorkConnected(fragment.mContext)) {
                    fragment.getPrice();
                    if (NetWorkUtils.isWifiConnected(fragment.mContext)) {
                        delay = Constants.TimeInterval_WiFi;
                    } else {
                        delay = Constants.TimeInterval_NetWork;
                    }
                } else {
                    delay = Constants.TimeInterval_Normal;
                }
                // Each tick queues the next one, so polling continues until some caller removes
                // MSG_REFRESH_LIST.
                sendEmptyMessageDelayed(MSG_REFRESH_LIST, delay);
            }
        }
    }

}
