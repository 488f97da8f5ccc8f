/*
 * Shows the details of one order passed in the launching intent under "data", together with a live
 * price card for its commodity. init starts two independent requests. getTodayDeal pages through
 * today's deals, collecting them in mTodayDealVoList, and only when paging ends does
 * setOrderDetailText fill the order fields from that list. getPrice fetches the current quote, and
 * updateCurrentData writes it to the card and picks its colours through setLayoutColor.
 */
package com.yd.zytrade.ui.trade;

import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DetailDealVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.TodayDealVo;
import com.yd.zytrade.data.TradeData;
import com.yd.zytrade.databinding.ActivityEntrustDetailBinding;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntrustDetailActivity extends BaseActivityX<ActivityEntrustDetailBinding> {
    private OrderVo data;
    /**
     * Paging cursors: lastTradeId is sent with each request, and endTradeId is the server's end
     * marker from the latest response.
     */
    private String lastTradeId, endTradeId;
    /**
     * Accumulates every page returned by getTodayDeal; it is read only by setOrderDetailText once
     * paging stops.
     */
    private List<DetailDealVo> mTodayDealVoList = new ArrayList<>();

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener((v) -> {
            onBackPressed();
        });
        binding.tvTitle.setText("委拍详情");

        data = (OrderVo) getIntent().getExtras().get("data");
        // Without an order there is nothing to look up, so neither request is made.
        if (data == null) return;
        getTodayDeal();
        getPrice();
    }

    /**
     * The first call sends a null lastTradeId.
     */
    private void getTodayDeal() {
        Map<String, String> map = new HashMap<>();
        map.put("lastTradeId", lastTradeId);
        TradeGo.getTodayDeal(map).enqueue(new ReCallBack<DTResponse<TodayDealVo>>() {
            @Override
            public void response(DTResponse<TodayDealVo> response) {
                super.response(response);
                TodayDealVo vo = response.getBody();
                if (vo == null) return;
                lastTradeId = vo.getLastTradeId();
                endTradeId = vo.getEndTradeId();

                if (vo.getTradeList() != null) {
                    mTodayDealVoList.addAll(vo.getTradeList());
                }

                // Another page is requested only while both cursors are non-empty and differ.
                // Example: a response with lastTradeId "100" and endTradeId "250" moves the cursor
                // to "250" and requests again, and a later response whose two ids are equal ends
                // the chain.
                if (!TextUtil.isEmpty(lastTradeId) && !TextUtil.isEmpty(endTradeId) && !lastTradeId.equals(endTradeId)) {
                    lastTradeId = endTradeId;
                    getTodayDeal();
                } else {
                    // Reached once per chain, so the detail text is built only after every page is
                    // in the list.
                    dismissLoadingDialog();
                    setOrderDetailText();
                }
            }
        });
    }

    private void getPrice() {
        Map<String, String> map = new HashMap<>();
        map.put("prodCodes", data.getCommodityId());
        HQGo.getPrice(map).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                List<PriceVo> list = response.getBody();
                // An empty quote list shows a "no product info" toast and leaves the price card as
                // it is.
                if (list == null || list.size() == 0) {
                    T.show(mContext, "无商品信息");
                    return;
                }

                PriceVo priceVo = list.get(0);
                // Only the first entry is used, and it is dropped unless its product code matches
                // this order's commodity.
                if (priceVo == null || !priceVo.getProdCode().equals(data.getCommodityId()))
                    return;
                updateCurrentData(priceVo);
            }
        });
    }

    private void setOrderDetailText() {
        BigDecimal dealAmountBD = new BigDecimal("0.00");      // 成交金额
        // A contract factor that is empty falls back to "1" in the loop below.
        String contractFactor = new CorePreference(this).getContractFactor(data.getCommodityId());

        // Only deals whose order number matches this order are summed, each adding
        // valueMultiplier(price, quantity) scaled by the contract factor.
        for (DetailDealVo dealVo : mTodayDealVoList) {
            // Concatenating with "" turns whatever type getOrderNo returns into a string, so it
            // can be compared with the String order id; a null becomes "null".
            if (("" + dealVo.getOrderNo()).equals(data.getOrderId())) {
                dealAmountBD = dealAmountBD.add(
                        BigDecimalUtil.valueMultiplier(new BigDecimal(dealVo.getPrice()),
                                new BigDecimal(dealVo.getQuantity()))
                                .multiply(new BigDecimal(TextUtil.isEmpty(contractFactor) ? "1" : contractFactor)));
            }
        }

        binding.tvName.setText(data.getName());
        binding.tvCode.setText(data.getCommodityId());
        binding.tvOrderId.setText(data.getOrderId());
        // The order time must be at least 11 characters long: the first ten are shown as the date
        // and everything from index 11 on as the time. A shorter string makes substring throw.
        binding.tvOrderDate.setText(data.getOrderTime().substring(0, 10));
        binding.tvOrderTime.setText(data.getOrderTime().substring(11));
        binding.tvOrderState.setText(data.getOrderStateName());
        binding.tvTradeMarkName.setText(data.getTradeMarkName());
        binding.tvOrderPrice.setText(BigDecimalUtil.formatMoney(data.getOrderPrice()));
        binding.tvQuantity.setText(BigDecimalUtil.formatStrNumber(data.getQuantity()));

        // With nothing traded, both fields show "--", which also avoids dividing the deal amount
        // by zero.
        if (data.getTradedqty() == 0) {
            binding.tvTradedqty.setText("--");
            binding.tvDealPrice.setText("--");
        } else {
            binding.tvTradedqty.setText(String.valueOf(data.getTradedqty()));
            // The displayed deal price is the summed deal amount divided by the traded quantity,
            // through BigDecimalUtil.valueDivisor.
            binding.tvDealPrice.setText(BigDecimalUtil.formatMoney(
                    BigDecimalUtil.valueDivisor(dealAmountBD, new BigDecimal(data.getTradedqty())).toPlainString()));
        }
    }

    private void updateCurrentData(PriceVo p) {
        if (p == null) return;

        String lastPx = p.getLastPx();
        String pxChange = p.getPxChange();
        String pxChangeRate = p.getPxChangeRate();
        // The card is updated only when all three quote values are present; otherwise it keeps its
        // previous text and colours.
        if (TextUtil.isEmpty(lastPx) || TextUtil.isEmpty(pxChange) || TextUtil.isEmpty(pxChangeRate))
            return;

        binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));
        binding.tvChange.setText(BigDecimalUtil.format2Number(pxChange, 2));
        // The rate is scaled by 100 for display as a percentage. Example: "0.0123" becomes about
        // 1.23 and is shown with two digits and a "%" suffix.
        float rate = Float.parseFloat(pxChangeRate) * 100;
        binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(rate), 2) + "%");

        // This local variable shadows the OrderVo field of the same name for the rest of the
        // method.
        TradeData data = new TradeData();
        // The type comes from comparing the last price with the pre-settlement price.
        int type = data.getType(Float.parseFloat(lastPx), Float.parseFloat(p.getPreSettlementPrice()));
        setLayoutColor(type);
    }

    /**
     * Maps type 0, 1 and 2 to grey, red and green styling; any other value leaves the card
     * unchanged.
     */
    private void setLayoutColor(int type) {
        if (type == 0) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_grey);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
        } else if (type == 1) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_red);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.ivProfit.setVisibility(View.VISIBLE);
            // The loss icon is made INVISIBLE here rather than GONE, so it keeps its layout space
            // while the profit icon shows.
            binding.ivLoss.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_green);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
        }
    }
}
