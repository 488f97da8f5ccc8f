/*
 * Builds the form that applies to exchange a held commodity for another one. init reads the
 * HoldingSummaryVo from the "data" extra, shows it, pre-fills the apply quantity with the maximum
 * deliverable quantity, and limits the float-money field to two decimal places. Tapping the info
 * row opens TradeSearchActivity for a result, and onActivityResult stores the chosen PriceVo as
 * the exchange target. Submit checks the fields, then sends the two ids, both quantities and the
 * signed float money to TradeGo.commodityExchangeApply, finishing the screen on success.
 */
package com.yd.zytrade.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.ActivityTradeHoldExchangeApplyBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.trade.TradeSearchActivity;
import com.yd.zytrade.util.DescriptorUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class TradeHoldExchangeApplyActivity extends BaseActivityX<ActivityTradeHoldExchangeApplyBinding> implements View.OnClickListener {
    /**
     * Request code shared by startActivityForResult and onActivityResult.
     */
    private static final int REQUEST_SEARCH = 0x1009;
    private HoldingSummaryVo holdingSummaryVo;
    /**
     * Stays null until a commodity is picked, and commitApplyRequest refuses to submit while it is
     * null.
     */
    private PriceVo chgCommodityVo;
    private DescriptorUtil mDescriptorUtil;

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before mDescriptorUtil and the listeners are set, so
        // the buttons stay inactive.
        if (bundle == null) return;
        holdingSummaryVo = (HoldingSummaryVo) bundle.getSerializable("data");
        mDescriptorUtil = new DescriptorUtil(this);
        binding.tvCommodityInfo.setText(mDescriptorUtil.combine(holdingSummaryVo.getName(), holdingSummaryVo.getCommodityId()));
        binding.tvHoldQuantity.setText(holdingSummaryVo.getMaxDeliveryQty() + ""); // 可置换数量
        binding.etApplyNum.setText(holdingSummaryVo.getMaxDeliveryQty() + ""); // 申请使用数量
        binding.etFloadMoney.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        binding.etFloadMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A point typed into an empty field is replaced with "0.". Returning null accepts
                // the input unchanged.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                // Once the text holds a point followed by two digits, any further input after the
                // point is dropped. For example, "3.14" accepts no more decimal digits.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // mlength counts the point plus the digits after it, so 3 means two decimals
                    // are already present. The dstart > index check blocks only insertions after
                    // the point, so "3.14" can still become "13.14".
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3 && dstart > index) {
                        return "";
                    }
                }
                return null;
            }
        }});
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvInfo.setOnClickListener(this);
        binding.btnApplySubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_info) {
            Intent intent = new Intent(this, TradeSearchActivity.class);
            // Opens the search in "buy" mode with an empty txmode, and the chosen item returns
            // through onActivityResult.
            intent.putExtra("type", "buy");
            intent.putExtra("txmode", "");
            startActivityForResult(intent, REQUEST_SEARCH);
        } else if (id == R.id.btn_apply_submit) {
            commitApplyRequest();
        }
    }

    private void commitApplyRequest() {
        // Checks the text fields in order and shows the first empty field's hint as the message.
        if (TextUtil.isEmpty(binding.etApplyNum.getText().toString())) {
            T.show(mContext, binding.etApplyNum.getHint().toString());
            return;
        }
        if (TextUtil.isEmpty(binding.etNewNum.getText().toString())) {
            T.show(mContext, binding.etNewNum.getHint().toString());
            return;
        }
        if (TextUtil.isEmpty(binding.etFloadMoney.getText().toString())) {
            T.show(mContext, binding.etFloadMoney.getHint().toString());
            return;
        }
        if (chgCommodityVo == null) {
            T.show(mContext, "请先选择置换的商品");
            return;
        }
        int qty = Integer.parseInt(binding.etApplyNum.getText().toString());
        int chgQty = Integer.parseInt(binding.etNewNum.getText().toString());
        BigDecimal floadValue = new BigDecimal(binding.etFloadMoney.getText().toString());
        // Any state other than the subtract button, including no selection, gives +1. For example,
        // "12.50" with subtract checked is sent as "-12.50".
        int signNum = binding.rgFloatMoneyDirection.getCheckedRadioButtonId() == R.id.rg_float_money_sub ? -1 : 1;
        if (qty <= 0) {
            T.show(mContext, "申请使用数量必须大于0");
            return;
        }
        // The apply quantity is bounded above by the maximum deliverable quantity, while the new
        // quantity only has to be positive.
        if (qty > (holdingSummaryVo.getMaxDeliveryQty())) {
            T.show(mContext, "使用数量不能大于可置换数量");
            return;
        }
        if (chgQty <= 0) {
            T.show(mContext, "申请置换数量必须大于0");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("commodityId", holdingSummaryVo.getCommodityId());
        map.put("newCommodityId", chgCommodityVo.getProdCode());
        map.put("applyQty", String.valueOf(qty));
        map.put("newQty", String.valueOf(chgQty));
        map.put("floatMoney", floadValue.multiply(BigDecimal.valueOf(signNum)).toPlainString());
        TradeGo.commodityExchangeApply(map).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                T.show(mContext, "提交置换申请成功");
                finish();
            }

            @Override
            public void failed(DTResponse<String> response) {
                super.failed(response);
                // Head code "-2701001" gets the non-trading-time message, and any other failure
                // gets the generic one.
                if ("-2701001".equals(response.getHead().getCode())) {
                    T.show(mContext, "对不起，非交易时间，不允许提交置换申请");
                } else {
                    T.show(mContext, "提交置换申请失败，请联系客服");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH) {
            // A cancelled pick with no data keeps the previous selection. A result without
            // "rdRealVo" sets the target to null but leaves the label unchanged.
            if (data == null) return;
            chgCommodityVo = (PriceVo) data.getExtras().getSerializable("rdRealVo");
            if (chgCommodityVo != null) {
                binding.tvInfo.setText(mDescriptorUtil.combine(chgCommodityVo.getProdName(), chgCommodityVo.getProdCode()));
            }
        }
    }
}
