/*
 * Shows one red wine order, passed in the intent extra "orderVo", along with a deal price worked
 * out from the account's trades. initData reads the order and starts a paged "DealPage" query.
 * DataReturn appends each page's trades to mTodayDealVoList. It then asks for the next page with
 * lastTradeId set to the returned endTradeId, passing showLoading false. Paging stops when either
 * id is empty or the two are equal; only then is the loading dialog dismissed and
 * setOrderDetailText run.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineEntrustDetailBinding;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.RedwineTodayDealVo;
import com.yd.zytrade.domain.TodayDealVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 红酒委托详情
 */
public class RedwineEntrustDetailActivity extends RedwineBaseActivity {
    private ActivityRedwineEntrustDetailBinding binding;
    private OrderVo orderVo;
    private List<TodayDealVo> mTodayDealVoList = new ArrayList<>();
    /**
     * Paging cursor sent with each request; it is null on the first call and later takes the
     * previous page's endTradeId.
     */
    private String lastTradeId;
    private String endTradeId;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_entrust_detail);
    }

    @Override
    protected void initView() {
        initToolbar("委拍详情", true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing order sends no request, so the views stay unfilled.
        if (bundle == null) {
            return;
        }
        orderVo = (OrderVo) bundle.get("orderVo");
        if (orderVo == null) {
            return;
        }
        getRedwineToadyDeal(true);
    }

    /**
     * 红酒成交记录分页查询
     */
    private void getRedwineToadyDeal(boolean showLoading) {
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        maps.put("lastTradeId", lastTradeId);
        sendRequest(RedwineTradeService.getInstance().DealPage, maps, showLoading);
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object result) {
        super.DataReturn(request, code, result);
        switch (request.getApi().getName()) {
            case "DealPage"://委托详情查询
                if (code.equals("0")) {
                    RedwineTodayDealVo redwineTodayDealVo = (RedwineTodayDealVo) result;
                    // A null result stops paging, and setOrderDetailText is not called.
                    if (redwineTodayDealVo == null) {
                        return;
                    }
                    lastTradeId = redwineTodayDealVo.getLastTradeId();
                    endTradeId = redwineTodayDealVo.getEndTradeId();
                    if (redwineTodayDealVo.getTradeList() != null) {
                        mTodayDealVoList.addAll(redwineTodayDealVo.getTradeList());
                    }
                    //lastTradeId为空代表查询到最后
                    if (TextUtils.isEmpty(lastTradeId) || TextUtils.isEmpty(endTradeId) || lastTradeId.equals(endTradeId)) {
                        dismissLoadingDialog();
                        setOrderDetailText();
                    } else {
                        lastTradeId = endTradeId;
                        getRedwineToadyDeal(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void setOrderDetailText() {
        // Adds up valueMultiplier(price, quantity) times the commodity's multiple for every trade
        // whose order number equals this order's id. The multiple is read from shared preferences
        // under the commodity id, and "1" is used when it is empty.
        BigDecimal dealPrice = new BigDecimal("0.00");
        String multiple = SharedPreUtils.getString(mContext, orderVo.getCommodityId());
        for (TodayDealVo mTodayDealVo : mTodayDealVoList) {
            if (mTodayDealVo.getOrderNo().equals(orderVo.getOrderId())) {
                BigDecimal orderPrice = BigDecimalUtil.valueMultiplier(new BigDecimal(mTodayDealVo.getPrice()), new BigDecimal(mTodayDealVo.getQuantity()));
               dealPrice = dealPrice.add(orderPrice.multiply(new BigDecimal(TextUtils.isEmpty(multiple) ? "1" : multiple)));
            }
        }
        binding.tvName.setText(orderVo.getName());
        binding.tvCode.setText(orderVo.getCommodityId());
        binding.tvOrderId.setText(orderVo.getOrderId());
        // Requires the order time to have at least 11 characters. The first 10 are shown as the
        // date and everything from index 11 on as the time, so a shorter string throws
        // StringIndexOutOfBoundsException.
        binding.tvOrderDate.setText(orderVo.getOrderTime().substring(0, 10));
        binding.tvOrderTime.setText(orderVo.getOrderTime().substring(11));
        binding.tvOrderState.setText(orderVo.getOrderStateName());
        binding.tvTradeMarkName.setText(orderVo.getTradeMarkName());
        binding.tvOrderPrice.setText(BigDecimalUtil.formatMoney(orderVo.getOrderPrice()));
        binding.tvQuantity.setText(BigDecimalUtil.formatStrNumber(orderVo.getQuantity()));
        binding.tvTradedqty.setText(String.valueOf(orderVo.getTradedqty()));
        // The shown deal price is the summed dealPrice passed to valueDivisor with the traded
        // quantity.
        binding.tvDealPrice.setText(BigDecimalUtil.formatMoney(BigDecimalUtil.valueDivisor(dealPrice, new BigDecimal(orderVo.getTradedqty())).toPlainString()));
    }
}
