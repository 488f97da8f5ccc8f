/*
 * Shows one trade's details passed in by the caller, then fetches the product's live quote and
 * colours the price card by comparing the last price with the previous settlement price. initView
 * fills every static field from the "hashMap" extra and stores the product code, which
 * getRedwineData needs before it can send the RedWinePriceById request. DataReturn checks that the
 * reply belongs to that code and hands it to updateCurrentData. updateCurrentData writes the price
 * fields and picks a colour state through setLayoutColor.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.common.util.BigDecimalUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityDealDetailBinding;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.domain.TradeData;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.HashMap;
import java.util.List;

public class DealDetailActivity extends RedwineBaseActivity {
    private ActivityDealDetailBinding binding;

    /**
     * Product code taken from the extras; when it is empty or null, no quote is requested.
     */
    private String code;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deal_detail);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.tvTitle.setText("落槌详情");

        binding.ivBack.setOnClickListener((view) -> {
            onBackPressed();
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras or without the map, the screen shows only its title and back button, and
        // no quote is fetched.
        if (bundle == null) return;

        HashMap hashMap = (HashMap) bundle.get("hashMap");
        // Every key read below must be present with a non-null value, because toString is called
        // on each one.
        if (null == hashMap) return;

        // 商品名称
        binding.tvName.setText(hashMap.get("Name").toString());

        // 商品代码
        code = hashMap.get("Code").toString();
        binding.tvCode.setText(code);

        // 委托编号
        binding.tvOrderNo.setText(hashMap.get("OrderNo").toString());

        // 成交价格
        binding.tvDealPrice.setText(hashMap.get("Price").toString());

        // 成交数量
        binding.tvDealAmount.setText(hashMap.get("Amount").toString());

        // 成交总价
        binding.tvDealTotalPrice.setText(hashMap.get("TotalPrice").toString());

        // 成交时间
        binding.tvDealTime.setText(hashMap.get("Time").toString());

        // 交割金
        binding.tvFee.setText(hashMap.get("Fee").toString());

        // 成交编号
        binding.tvDealNo.setText(hashMap.get("TradeNo").toString());

        // 买卖标识
        binding.tvBsflag.setText(hashMap.get("BsFlag").toString());

        // Called last, after code has been set from the map.
        getRedwineData();
    }

    /**
     * 获取商品行情
     */
    private void getRedwineData() {
        if (TextUtils.isEmpty(code)) return;

        HashMap hm = new HashMap();
        hm.put("prodCodes", code);

        // Only this one product code is sent, and only the first entry of the reply is read.
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, hm, false, true, true);
    }

    @Override
    protected void DataReturn(DTRequest request, Head head, Object data) {
        super.DataReturn(request, head, data);

        switch (request.getApi().getName()) {
            case "RedWinePriceById":
                // Replies with a code other than "0" are ignored without notice; an empty or null
                // list shows a toast instead.
                if (head.getCode().equals("0")) {
                    List<RedwinePriceVo> list = (List<RedwinePriceVo>) data;
                    if (null == list || list.size() == 0) {
                        showShortToast("无商品信息");
                        return;
                    }

                    // Only the first entry is used, and it is dropped unless its product code
                    // matches the code shown, so a quote for another product never overwrites this
                    // card.
                    RedwinePriceVo priceVo = list.get(0);

                    if (null == priceVo || !priceVo.getProdCode().equals(code)) {
                        return;
                    }
                    updateCurrentData(priceVo);
                }
                break;
        }
    }

    private void updateCurrentData(RedwinePriceVo priceVo) {
        if (null == priceVo) return;

        String lastPx = priceVo.getLastPx();
        String pxChange = priceVo.getPxChange();
        String pxChangeRate = priceVo.getPxChangeRate();
        // All three values are needed for the text fields; if any is empty nothing is updated, not
        // even the colours.
        if (TextUtils.isEmpty(lastPx) || TextUtils.isEmpty(pxChange) || TextUtils.isEmpty(pxChangeRate)) return;

        // 当日成交价位
        binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));

        // 涨跌
        binding.tvChange.setText(BigDecimalUtil.format2Number(pxChange, 2));

        // 涨跌幅
        float changeRate = Float.parseFloat(pxChangeRate) * 100;
        // The rate arrives as a fraction and is multiplied by 100 before formatting, e.g. "0.05"
        // gives 5.0, which is passed to format2Number with 2 and followed by "%".
        binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(changeRate), 2) + "%");

        String preSettlementPrice = priceVo.getPreSettlementPrice();
        // Without a previous settlement price, the colours keep whatever state they already had.
        if (!TextUtils.isEmpty(preSettlementPrice)) {
            // The type TradeData returns for the last price and the previous settlement price
            // selects the colour state.
            setLayoutColor(new TradeData().getType(Float.parseFloat(lastPx), Float.parseFloat(preSettlementPrice)));
        }
    }

    /**
     * Three states are drawn: 0 is grey with both icons hidden, 1 is red with the profit icon, and
     * 2 is green with the loss icon; any other value leaves the layout as it was.
     */
    private void setLayoutColor(int tradeType) {
        if (tradeType == 0) { // 默认
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_grey);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));

            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
        } else if (tradeType == 1) { // 日盈
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_red);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red));

            binding.ivProfit.setVisibility(View.VISIBLE);
            // In the red state the loss icon is INVISIBLE and keeps its space, while the other
            // states use GONE.
            binding.ivLoss.setVisibility(View.INVISIBLE);
        } else if (tradeType == 2) { // 日亏
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_green);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));

            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
        }
    }
}
