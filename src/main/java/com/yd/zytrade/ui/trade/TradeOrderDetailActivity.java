/*
 * Shows one order's details and a live quote for its commodity. init reads the OrderVo extra and
 * calls getTodayDeal, which pages through today's deals into dealVos; once paging stops, showData
 * renders the order and the average fill price computed from the deals that match the order id.
 * Separately, each MSG_REFRESH_LIST sent by onResume makes PriceHandler call getPrice and then
 * schedule itself again, so the quote card keeps refreshing. getPrice writes the quote fields and
 * picks the card colours through setLayoutColor. onDestroy removes pending messages and drops the
 * handler, which ends that loop.
 */
package com.yd.zytrade.ui.trade;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DetailDealVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.TodayDealVo;
import com.yd.zytrade.data.TradeData;
import com.yd.zytrade.databinding.ActivityTradeOrderDetailBinding;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.NetWorkUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeOrderDetailActivity extends BaseActivityX<ActivityTradeOrderDetailBinding> {
    /**
     * The same code is used for the first refresh and for every rescheduled one, so a single
     * removeMessages call cancels the whole polling chain.
     */
    private static final int MSG_REFRESH_LIST = 0x01;
    private PriceHandler handler;
    private TradeData mTradeData;
    private OrderVo data;
    /**
     * lastTradeId is the cursor sent with each page request. endTradeId is where the returned page
     * ends, and paging goes on while the two differ.
     */
    private String lastTradeId;
    private String endTradeId;
    /**
     * Collects the deals from every page before showData filters them by order id.
     */
    private List<DetailDealVo> dealVos = new ArrayList<>();
    private boolean hasNext = false;
    /**
     * Stays true only when the last page had a body. failed clears it, and showData then shows
     * "--" as the trade price instead of an average built from partial data.
     */
    private boolean hasResponse = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH_LIST);
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
        }
    }

    @Override
    protected void onDestroy() {
        // handleMessage reschedules itself, so pending messages must be removed here or polling
        // would go on after the screen is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH_LIST);
            handler = null;
        }
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        mTradeData = new TradeData();
        handler = new PriceHandler(this);
        // When the extra is missing, the method returns before any deals are requested.
        data = (OrderVo) getIntent().getExtras().getSerializable("data");
        if (data == null)
            return;
        getTodayDeal();//获取当前成交品种成交信息

    }

    /**
     * Requests one page of today's deals from the lastTradeId cursor, which is null on the first
     * call. For example, a page that answers lastTradeId "A" and endTradeId "B" sets hasNext,
     * moves the cursor to "B" and requests the next page. A later page whose two ids are equal
     * ends the chain.
     */
    private void getTodayDeal() {
        Map<String, String> map = new HashMap<>();
        map.put("lastTradeId", lastTradeId);
        TradeGo.getTodayDeal(map).enqueue(new ReCallBack<DTResponse<TodayDealVo>>() {
            @Override
            public void response(DTResponse<TodayDealVo> response) {
                super.response(response);
                TodayDealVo vo = response.getBody();
                if (vo == null)
                    return;
                lastTradeId = vo.getLastTradeId();
                endTradeId = vo.getEndTradeId();
                if (vo.getTradeList() != null) {
                    dealVos.addAll(vo.getTradeList());
                }
                // If either id is empty, paging stops as well.
                if (!TextUtil.isEmpty(lastTradeId) && !TextUtil.isEmpty(endTradeId)) {
                    if(!lastTradeId.equals(endTradeId)){
                        hasNext = true;
                        lastTradeId = endTradeId;
                        getTodayDeal();
                    }else {
                        hasNext = false;
                    }
                }else {
                    hasNext = false;
                }
                hasResponse = true;
            }

            @Override
            public void failed(DTResponse<TodayDealVo> response) {
                super.failed(response);
                hasResponse = false;
            }

            @Override
            public void complete() {
                super.complete();
                // complete runs after every page. showData waits for the page that leaves hasNext
                // false, so it renders only once the whole list is gathered. A page that chained the
                // next one clears hasNext, so a next page that fails or has no body still shows.
                if (!hasNext)
                    showData();
                else
                    hasNext = false;
            }
        });
    }

    /**
     * Holds the activity weakly, so a delayed message does not keep a finished screen in memory.
     * Each message fetches a price only while a network is connected. The next delay is the WiFi
     * interval or the mobile-network interval, or Constants.TimeInterval_Normal when offline, in
     * which case no fetch is made.
     */
    private static class PriceHandler extends Handler {
        private final WeakReference<TradeOrderDetailActivity> weakReference;

        public PriceHandler(TradeOrderDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_LIST) {
                long time;
                if (NetWorkUtils.isNetWorkConnected(weakReference.get())) {
                    weakReference.get().getPrice();
                    time = NetWorkUtils.isWifiConnected(weakReference.get()) ? Constants.TimeInterval_WiFi : Constants.TimeInterval_NetWork;
                } else {
                    time = Constants.TimeInterval_Normal;
                }
                sendEmptyMessageDelayed(MSG_REFRESH_LIST, time);
            }
        }
    }

    /**
     * Requests the quote for the order's commodity and uses only the first element of the answer.
     * An empty or null body leaves the card as it is.
     */
    private void getPrice() {
        Map<String, String> map = new HashMap<>();
        map.put("prodCodes", data.getCommodityId());
        HQGo.getPrice(map).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                List<PriceVo> datas = response.getBody();
                if (datas == null || datas.size() <= 0)
                    return;
                PriceVo redRealVo = datas.get(0);
                binding.tvName.setText(TextUtil.get(redRealVo.getProdName()));
                binding.tvCode.setText(TextUtil.get(redRealVo.getProdCode()));
                String lastPx = redRealVo.getLastPx();
                // Empty price strings are replaced by "0" so that the Float.parseFloat calls below
                // do not throw.
                if (TextUtil.isEmpty(lastPx)) {
                    lastPx = "0";
                }
                binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));
                binding.tvChange.setText(BigDecimalUtil.format2Number(redRealVo.getPxChange(), 2));//涨跌
                String pxChangeRate = redRealVo.getPxChangeRate();
                if (TextUtil.isEmpty(pxChangeRate)) {
                    pxChangeRate = "0";
                }
                // The change rate is treated as a fraction and scaled by 100. For example,
                // "0.0123" becomes about 1.23, which is formatted to two places and shown as
                // "1.23%".
                binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate) * 100), 2) + "%");//涨跌幅
                String preSettlementPrice = redRealVo.getPreSettlementPrice();
                if (TextUtil.isEmpty(preSettlementPrice)) {
                    preSettlementPrice = "0";
                }
                // mTradeData.getType compares the last price with the previous settlement price,
                // and the type it returns selects the styling in setLayoutColor.
                setLayoutColor(mTradeData.getType(Float.parseFloat(lastPx), Float.parseFloat(preSettlementPrice)));
            }
        });
    }

    /**
     * Adds up, for each deal whose orderNo (as a string) equals the order id, valueMultiplier of
     * its price and quantity times the contract factor. A missing factor counts as "1", so with a
     * factor of "10" each deal's term is ten times larger. The sum is then divided by the traded
     * quantity to give the average trade price.
     */
    private void showData() {
        BigDecimal totalPrice = new BigDecimal("0.00");
        CorePreference corePreference = new CorePreference(this);
        //获取合约因子
        String contractFactor = corePreference.getContractFactor(data.getCommodityId());
        for (DetailDealVo dealVo : dealVos) {
            if (("" + dealVo.getOrderNo()).equals(data.getOrderId())) {
                totalPrice = totalPrice.add(BigDecimalUtil.valueMultiplier(new BigDecimal(dealVo.getPrice()), new BigDecimal(dealVo.getQuantity()))
                        .multiply(new BigDecimal(TextUtil.isEmpty(contractFactor) ? "1" : contractFactor)));
            }
        }
        binding.tvOrderId.setText(TextUtil.get(data.getOrderId()));
        String date = data.getOrderTime();
        // The first 10 characters become the date and the rest becomes the time. Strings of 10
        // characters or fewer leave both fields unset.
        if (!TextUtil.isEmpty(date) && date.length() > 10) {
            binding.tvOrderDate.setText(date.substring(0, 10).trim());
            binding.tvOrderTime.setText(date.substring(10));
        }
        binding.tvOrderStateName.setText(TextUtil.get(data.getOrderStateName()));
        binding.tvTradeMarkName.setText(TextUtil.get(data.getTradeMarkName()));
        binding.tvOrderPrice.setText(BigDecimalUtil.formatMoney(data.getOrderPrice()));
        binding.tvQuantity.setText(BigDecimalUtil.formatStrNumber(data.getQuantity()));
        binding.tvLeftQty.setText(data.getLeftqty() + "");
        // A traded quantity of zero is shown as "--" rather than 0.
        binding.tvTradeQty.setText(data.getTradedqty() == 0 ? "--" : data.getTradedqty() + "");
        if (hasResponse) {
            String tradePrice = BigDecimalUtil.formatMoney(BigDecimalUtil.valueDivisor(totalPrice, new BigDecimal(data.getTradedqty())).toPlainString());
            // A result of "0.00", for example when no deal matched the order id, is also shown as
            // "--".
            binding.tvTradePrice.setText("0.00".equals(tradePrice) ? "--" : tradePrice);
        } else {
            binding.tvTradePrice.setText("--");
        }
    }

    /**
     * Type 0 gives grey styling with both icons gone. Type 1 gives red with the profit icon shown
     * and the loss icon invisible, so it keeps its space. Type 2 gives green with the loss icon
     * shown. Any other type leaves the current styling unchanged.
     */
    private void setLayoutColor(int type) {
        if (type == 0) {//平盘
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_grey);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
        } else if (type == 1) {//盈利
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_red);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.ivProfit.setVisibility(View.VISIBLE);
            binding.ivLoss.setVisibility(View.INVISIBLE);
        } else if (type == 2) {//下跌
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_green);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
        }
    }
}
