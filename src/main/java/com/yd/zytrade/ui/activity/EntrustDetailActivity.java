/*
 * Shows one entrusted order, passed in the launch extras under "orderVo", together with its
 * commodity's latest quote. initView starts two independent requests: paged trade records and the
 * commodity price. DealPage replies accumulate into mTodayDealVoList and keep requesting pages
 * until the cursors say paging is done. Only then are the order fields and the average deal price,
 * built from trades whose order number matches, written to the views. The price reply fills last
 * price, change and rate, and colours the card by comparing the last price with the previous
 * settlement price.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityEntrustDetailBinding;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.RedwineTodayDealVo;
import com.yd.zytrade.domain.TodayDealVo;
import com.yd.zytrade.domain.TradeData;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 委拍详情
 */
public class EntrustDetailActivity extends RedwineBaseActivity {
    private ActivityEntrustDetailBinding binding;
    private OrderVo orderVo;
    /**
     * Paging cursor; null on the first request, then advanced to endTradeId after each page.
     */
    private String lastTradeId;
    private String endTradeId;
    /**
     * Accumulates trades across all pages; nothing in this class clears it.
     */
    private List<TodayDealVo> mTodayDealVoList = new ArrayList<>();

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrust_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("委拍详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras or an order no request is made and the screen stays empty.
        if (bundle == null) return;
        orderVo = (OrderVo) bundle.get("orderVo");
        if (orderVo == null) return;
        getRedwineToadyDeal(true);
        getRedwineData();
    }

    // 分页获取成交记录
    private void getRedwineToadyDeal(boolean animStatus) {
        //  未登录时弹出登录框
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        paramsMap.put("lastTradeId", lastTradeId);
        sendRequest(RedwineTradeService.getInstance().DealPage, paramsMap, animStatus);
    }


    private void getRedwineData() {
        if (TextUtils.isEmpty(orderVo.getCommodityId())) return;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("prodCodes", orderVo.getCommodityId());
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, paramsMap, false, true, true);
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object rspData) {
        super.DataReturn(request, code, rspData);
        switch (request.getApi().getName()) {
            case "DealPage":
                if (code.equals("0")) {
                    RedwineTodayDealVo vo = (RedwineTodayDealVo) rspData;
                    if (vo == null) return;
                    lastTradeId = vo.getLastTradeId();
                    endTradeId = vo.getEndTradeId();
                    if (vo.getTradeList() != null) {
                        mTodayDealVoList.addAll(vo.getTradeList());
                    }

                    // Paging stops when either cursor is empty or both are equal; the loading
                    // dialog is only dismissed at this point.
                    if (TextUtils.isEmpty(lastTradeId) || TextUtils.isEmpty(endTradeId) || lastTradeId.equals(endTradeId)) {
                        //  标识为空或开始标识和结束标识相等时，循环结束，赋值
                        dismissLoadingDialog();
                        setOrderDetailText();
                    } else {
                        //  开始标识和结束标识不等时，继续请求下一页
                        lastTradeId = endTradeId;
                        getRedwineToadyDeal(false);
                    }
                }
                break;
            case "RedWinePriceById":
                if (code.equals("0")) {
                    List<RedwinePriceVo> priceList = (List<RedwinePriceVo>) rspData;
                    if (priceList == null || priceList.size() == 0) {
                        showShortToast("无商品信息");
                        return;
                    }
                    // Only the first entry is used, and only if its prodCode matches the order's
                    // commodity id.
                    RedwinePriceVo priceVo = (RedwinePriceVo) priceList.get(0);
                    if (priceVo != null && priceVo.getProdCode().equals(orderVo.getCommodityId())) {
                        updateCurrentData(priceVo);
                    }
                }
                break;
        }
    }

    private void setOrderDetailText() {
        // Each matching trade adds price × quantity × multiplier to the total. The multiplier is
        // read from SharedPreUtils under the commodity id and defaults to 1 when absent. Example:
        // trades of 10.00 × 3 and 12.00 × 1 with multiplier 1 total 42.00; with tradedqty 4 the
        // average is 10.50.
        BigDecimal totaldealPrice = new BigDecimal("0.00");
        String multiplier = SharedPreUtils.getString(mContext, orderVo.getCommodityId());
        for (TodayDealVo vo : mTodayDealVoList) {
            if (vo.getOrderNo().equals(orderVo.getOrderId())) {
                BigDecimal singleTotalDealPrice = BigDecimalUtil.valueMultiplier(
                        new BigDecimal(vo.getPrice()), new BigDecimal(vo.getQuantity()));
                totaldealPrice = totaldealPrice.add(singleTotalDealPrice
                        .multiply(new BigDecimal(TextUtils.isEmpty(multiplier) ? "1" : multiplier)));
            }
        }
        binding.tvName.setText(orderVo.getName());
        binding.tvCode.setText(orderVo.getCommodityId());
        binding.tvOrderId.setText(orderVo.getOrderId());
        // The first 10 characters are shown as the date and everything from index 11 as the time,
        // skipping the character between them.
        binding.tvOrderDate.setText(orderVo.getOrderTime().substring(0, 10));
        binding.tvOrderTime.setText(orderVo.getOrderTime().substring(11));
        binding.tvOrderState.setText(orderVo.getOrderStateName());
        binding.tvTradeMarkName.setText(orderVo.getTradeMarkName());
        binding.tvOrderPrice.setText(BigDecimalUtil.formatMoney(orderVo.getOrderPrice()));
        binding.tvQuantity.setText(BigDecimalUtil.formatStrNumber(orderVo.getQuantity()));
        binding.tvTradedqty.setText(String.valueOf(orderVo.getTradedqty()));
        //总价/成交量=平均成交价
        binding.tvDealPrice.setText(BigDecimalUtil.formatMoney(BigDecimalUtil.valueDivisor(
                totaldealPrice, new BigDecimal(orderVo.getTradedqty())).toPlainString()));
    }

    private void updateCurrentData(RedwinePriceVo priceVo) {
        if (priceVo == null) return;
        String newPrice = priceVo.getLastPx();//最新价格
        String change = priceVo.getPxChange();//涨跌值
        String changeRate = priceVo.getPxChangeRate();//涨跌幅
        if (TextUtils.isEmpty(newPrice) || TextUtils.isEmpty(change) || TextUtils.isEmpty(changeRate)) {
            return;
        }
        binding.tvLastPx.setText(BigDecimalUtil.format2Number(newPrice, 2));//最新价格
        binding.tvChange.setText(BigDecimalUtil.format2Number(change, 2));//涨跌值
        // The rate is a fraction and is scaled to percent: 0.0123 becomes 1.23 and is shown as
        // "1.23%".
        float rate = Float.parseFloat(changeRate) * 100;
        binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(rate), 2) + "%");//涨跌幅

        // The type comes from comparing the last price with the previous settlement price, which
        // is parsed as a float.
        int type = new TradeData().getType(Float.parseFloat(newPrice),
                Float.parseFloat(priceVo.getPreSettlementPrice()));
        setLayoutColor(type);// 设置红绿色背景
    }

    /**
     * Type 0 is grey with both icons hidden, 1 red with the profit icon, and 2 green with the loss
     * icon; any other value leaves the layout unchanged.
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
