/*
 * Shows one trade record passed in the intent, then requests the current quote for its commodity
 * to colour the card by price movement. The init method fills the static fields from the
 * DetailDealVo and stores the commodity code. getPrice then calls updateCurrentData, which formats
 * the quote and hands a colour type to setLayoutColor.
 */
package com.yd.zytrade.ui.trade;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DetailDealVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.TradeData;
import com.yd.zytrade.databinding.ActivityDealDetailBinding;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成交详情
 */
public class DealDetailActivity extends BaseActivityX<ActivityDealDetailBinding> {

    /**
     * Commodity id of the trade, set in init and reused to request and match the quote.
     */
    private String code;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        CorePreference corePreference = new CorePreference(this);
        Bundle extras = getIntent().getExtras();
        // Requires the starting intent to carry a DetailDealVo under "data"; there is no fallback.
        DetailDealVo model = (DetailDealVo) extras.getSerializable("data");
        binding.tvName.setText(model.getName());

        code = model.getCommodityId();
        // The contract factor cached for this commodity. When it is empty, the multiplier below
        // becomes 1.
        String factor = corePreference.getContractFactor(code);

        binding.tvCode.setText(TextUtil.get(code));
        binding.tvOrderNo.setText(TextUtil.get(model.getOrderNo() + ""));
        binding.tvDealPrice.setText(BigDecimalUtil.formatMoney(model.getPrice()));
        binding.tvDealAmount.setText(BigDecimalUtil.formatStrNumber(model.getQuantity()));
        // 成交总价 = 价格 × 数量 × 合约因子（无因子时按1计算）
        binding.tvDealTotalPrice.setText(BigDecimalUtil.formatMoney(
                BigDecimalUtil.valueMultiplier(
                        new BigDecimal(model.getPrice()),
                        new BigDecimal(model.getQuantity())
                ).multiply(new BigDecimal(TextUtil.isEmpty(factor) ? "1" : factor)).toString()
        ));
        binding.tvDealTime.setText(model.getTradeTime());
        binding.tvFee.setText(BigDecimalUtil.formatMoney(model.getFee()));
        binding.tvDealNo.setText(TextUtil.get(model.getTradeNo()));
        binding.tvBsflag.setText(model.getBsFlagName());
        binding.tvType.setText(TextUtil.get(model.getTradeTypeName()));

        // Called last so that code is already set when the quote request is built.
        getPrice();
    }

    private void getPrice() {
        Map<String, String> params = new HashMap<>();
        params.put("prodCodes", code);
        HQGo.getPrice(params).enqueue(new ReCallBack<DTResponse<List<PriceVo>>>() {
            @Override
            public void response(DTResponse<List<PriceVo>> response) {
                super.response(response);
                List<PriceVo> data = response.getBody();
                if (data == null || data.size() == 0) {
                    T.show(mContext, "无商品信息");
                } else {
                    // 更新细节
                    PriceVo priceBean = data.get(0);
                    // Only the first returned entry is checked, and it is applied only when its
                    // product code matches this trade's commodity.
                    if (priceBean != null && priceBean.getProdCode().equals(code)) {
                        updateCurrentData(priceBean);
                    }
                }
            }
        });
    }

    /**
     * 更新行情数据
     */
    private void updateCurrentData(PriceVo priceBean) {
        if (priceBean == null) {
            return;
        }
        String lastPx = priceBean.getLastPx();
        String pxChange = priceBean.getPxChange();
        String pxChangeRate = priceBean.getPxChangeRate();
        // If any of the three quote fields is empty, the method returns and the price views keep
        // their layout defaults.
        if (TextUtil.isEmpty(lastPx) ||
                TextUtil.isEmpty(pxChange) ||
                TextUtil.isEmpty(pxChangeRate)) {
            return;
        }
        binding.tvLastPx.setText(BigDecimalUtil.format2Number(lastPx, 2));
        binding.tvChange.setText(BigDecimalUtil.format2Number(pxChange, 2));
        // The rate is scaled to a percentage as a float before formatting, so "0.0123" becomes
        // roughly 1.23 and is shown with a "%" sign appended.
        String s = BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(pxChangeRate) * 100), 2);
        binding.tvChangeRate.setText(s + "%");

        TradeData tradeData = new TradeData();
        // The colour type comes from comparing the last price with the previous settlement price.
        int value = tradeData.getType(Float.parseFloat(lastPx), Float.parseFloat(priceBean.getPreSettlementPrice()));
        setLayoutColor(value);
    }

    /**
     * 0 灰 1 红 2 绿
     */
    private void setLayoutColor(int colorType) {
        // Grey hides both icons with GONE. Red and green set the unused icon to INVISIBLE, so its
        // space is kept. Any other value leaves the previous styling unchanged.
        if (colorType == 0) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_grey);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));

            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
        } else if (colorType == 1) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_red);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red));

            binding.ivProfit.setVisibility(View.VISIBLE);
            binding.ivLoss.setVisibility(View.INVISIBLE);
        } else if (colorType == 2) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_green);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));

            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
        }
    }

}
