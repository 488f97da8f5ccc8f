/*
 * Shows the debit account's available margin, frozen margin, market value and the funds needed to
 * restore the financing limit, fetched once at init through TradeGo.getDebitFunds. The recover
 * button is shown only when funds are needed and opens MoneyIOApplyActivity prefilled with that
 * amount. data is the only state: the fetch callback writes it and the click handler reads it.
 */
package com.yd.zytrade.ui.debit;

import android.os.Bundle;
import android.view.View;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitFundsVo;
import com.yd.zytrade.databinding.ActivityRecoverMoneyBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.money.MoneyIOApplyActivity;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;

/**
 * @Description: 恢复融资额度
 */
public class RecoverMoneyActivity extends BaseActivityX<ActivityRecoverMoneyBinding> implements View.OnClickListener {

    /**
     * Last fetched funds; null until the response arrives, or when the response body is empty.
     */
    private DebitFundsVo data;

    @Override
    protected void init() {
        initListener();
        getRecoverMoneyDetail();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.btnRecover.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.btn_recover) {
            Bundle bundle = new Bundle();
            // The needed amount is passed as an already formatted string under the key "money_in".
            bundle.putString("money_in", BigDecimalUtil.formatMoney(data.getNeedFunds().toPlainString()));
            startActivity(MoneyIOApplyActivity.class, bundle);
        }
    }

    private void getRecoverMoneyDetail() {
        TradeGo.getDebitFunds().enqueue(new ReCallBack<DTResponse<DebitFundsVo>>() {
            @Override
            public void response(DTResponse<DebitFundsVo> body) {
                super.response(body);
                data = body.getBody();
                // A null body leaves every field and the button as the layout set them.
                if (data != null) {
                    BigDecimal availableTotal = data.getAvailableMargin();
                    binding.tvAvailable.setText(BigDecimalUtil.formatMoney(availableTotal.toPlainString()));
                    BigDecimal freezeTotal = data.getFrozenMargin();
                    binding.tvFreeze.setText(BigDecimalUtil.formatMoney(freezeTotal.toPlainString()));
                    BigDecimal marketValue = data.getMarketValue();
                    binding.tvTotal.setText(BigDecimalUtil.formatMoney(marketValue.toPlainString()));
                    BigDecimal needRecover = data.getNeedFunds();
                    binding.tvRecover.setText(BigDecimalUtil.formatMoney(needRecover.toPlainString()));
                    // The button is visible only for a strictly positive amount; zero or a
                    // negative amount hides it.
                    boolean more0 = needRecover.compareTo(new BigDecimal(0)) > 0;
                    binding.btnRecover.setVisibility(more0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

}
