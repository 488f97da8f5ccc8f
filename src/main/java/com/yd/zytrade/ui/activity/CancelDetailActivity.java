/*
 * Shows the details of one order, passed in as the "orderVo" extra, next to a live quote for its
 * commodity. On start it pages through today's deals with DealPage and adds them to
 * mTodayDealVoList until lastTradeId meets endTradeId. It then draws the order and its average
 * fill price. While resumed, a Handler polls RedWinePriceById at an interval that depends on the
 * network type, and each reply recolors the quote card. DataReturn sorts replies by API name. On a
 * successful RelocateOrder reply it returns the order id as the result and finishes.
 */
package com.yd.zytrade.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DescriptorUtil;
import com.yd.common.util.NetWorkUtils;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.common.AppConfig;
import com.yd.zytrade.databinding.ActivityCancelDetailBinding;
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
 * 撤销挂单的详情页面
 */
public class CancelDetailActivity extends RedwineBaseActivity {

    private ActivityCancelDetailBinding binding;

    private OrderVo orderVo;                // 订单列表传的
    private DescriptorUtil mDescriptorUtil;
    /**
     * Sorts the last price against the previous settlement price into up, flat or down for
     * setLayoutColor.
     */
    private TradeData mTradeData;           // 用于判断涨跌

    /**
     * Grows with every DealPage page and is never cleared, so it holds all deals fetched since the
     * screen opened.
     */
    private List<TodayDealVo> mTodayDealVoList = new ArrayList<>();     // 目前真实商品的成交列表

    // 上个交易ID
    private String lastTradeId;
    // 最近交易ID，如果相等，表示当前取的成交到达最末尾
    private String endTradeId;

    // 定时去更新行情信息
    private static final int MSG_REFRESH_LIST = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_LIST:
                    long time = 0;
                    // Clears any queued refresh first, so a second sendEmptyMessage from onResume
                    // can't start a parallel polling chain.
                    mHandler.removeMessages(MSG_REFRESH_LIST);
                    if (NetWorkUtils.isNetWorkConnected(CancelDetailActivity.this)) {
                        getRedwinePriceById();
                        if (NetWorkUtils.isWifiConnected(CancelDetailActivity.this)) {
                            time = AppConfig.TimeInterval_WiFi;
                        } else {
                            time = AppConfig.TimeInterval_NetWork;
                        }
                    } else {
                        time = AppConfig.TimeInterval_Normal;
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, time);
                    break;

                default:
                    break;
            }

        }

    };

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_cancel_detail);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(R.string.cancel_order_cancel_order_detail);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

        mDescriptorUtil = new DescriptorUtil(this);
        mTradeData = new TradeData();

        orderVo = (OrderVo) getIntent().getSerializableExtra("orderVo");
        if (orderVo == null) {
            return;
        }

        // Only the first page shows a progress dialog; follow-up pages pass false and the dialog
        // is dismissed after the last page.
        getRedwineToadyDeal(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts polling at once on each resume; onStop removes the pending message to stop it.
        mHandler.sendEmptyMessage(MSG_REFRESH_LIST);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeMessages(MSG_REFRESH_LIST);
    }

    /**
     * 实时更新行情信息
     */
    private void getRedwinePriceById() {
        // Returns early without a commodity id, so no quote is requested and the card keeps its
        // layout look.
        if (TextUtils.isEmpty(orderVo.getCommodityId())) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("prodCodes", orderVo.getCommodityId());      // 商品代码
        sendRequest(RedwineHQService.getInstance().RedWinePriceById, params, false, true);
    }

    /**
     * 分页获取今日的所有成交记录
     */
    private void getRedwineToadyDeal(boolean showProgressDialog){
        // When not logged in, no deals are fetched and initRedwineInfo is never reached, so the
        // order fields stay empty.
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }
        HashMap<String, String > params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        // lastTradeId is null on the first call; later calls send the id returned by the previous
        // page.
        params.put("lastTradeId", lastTradeId);                                                 // 上个交易ID
        sendRequest(RedwineTradeService.getInstance().DealPage,params,showProgressDialog);
    }

    @Override
    protected void DataReturn(DTRequest dtRequest, String code, Object o) {
        super.DataReturn(dtRequest, code, o);

        // Turns the API name into a small tag; names not listed give -1 and are ignored.
        int tag = 0;
        switch (dtRequest.getApi().getName()) {
            case "DealPage":
                tag = 0;
                break;

            case "RelocateOrder":
                tag = 1;
                break;

            case "RedWinePriceById":
                tag = 2;
                break;

            default:    // 返回默认
                tag = -1;
                break;
        }

        if (tag == -1) {
            return;
        }

        switch (tag) {
            case 0:
                if (code.equals("0")) {
                    RedwineTodayDealVo redwineTodayDealVo = (RedwineTodayDealVo) o;
                    if (redwineTodayDealVo == null) return;

                    lastTradeId = redwineTodayDealVo.getLastTradeId();
                    endTradeId = redwineTodayDealVo.getEndTradeId();
                    if (redwineTodayDealVo.getTradeList() != null) {
                        mTodayDealVoList.addAll(redwineTodayDealVo.getTradeList());  // 新的数据
                    }
                    // 表示最近的数据还有没拿完的
                    if (!TextUtils.isEmpty(lastTradeId) && !TextUtils.isEmpty(endTradeId) && !lastTradeId.equals(endTradeId)) {
                        lastTradeId = endTradeId;
                        getRedwineToadyDeal(false);
                    } else {    // 拿完数据了
                        dismissLoadingDialog();
                        initRedwineInfo(true);
                    }
                } else {    // code返回非0，是成交列表出错，那么成交均价变成--
                    // A failed deal page still draws the order, but with "--" as the average
                    // price.
                    initRedwineInfo(false);
                }
                break;

            case 1:
                if (code.equals("0")) {
                    showShortToast("撤销成功");
                    // 撤销成功带参数回去
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("oid", orderVo.getOrderId());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            case 2:
                if (code.equals("0")) {
                    List<RedwinePriceVo> list = (List<RedwinePriceVo>) o;
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    RedwinePriceVo vo =list.get(0);
                    binding.tvName.setText(vo.getProdName() + "");           // 商品名称
                    binding.tvCode.setText(vo.getProdCode() + "");           // 商品代码Id
                    binding.tvLastPx.setText(BigDecimalUtil.format2Number((vo.getLastPx()), 2));        // 最近成交价
                    binding.tvChange.setText(BigDecimalUtil.format2Number((vo.getPxChange()), 2));     // 涨跌额
                    // The rate comes as a fraction and is scaled to percent; for example, "0.0123"
                    // becomes 1.23 and shows as a value with "%" added.
                    float rate = Float.parseFloat(vo.getPxChangeRate()) * 100;
                    binding.tvChangeRate.setText(BigDecimalUtil.format2Number(String.valueOf(rate), 2) + "%");

                    // 设置涨跌外观
                    int profitStatus = 0;   // 1-上涨，0-平盘，2-下跌
                    // getType returns 1 for up, 0 for flat and 2 for down, which setLayoutColor
                    // maps to colors.
                    profitStatus = mTradeData.getType(Float.parseFloat((vo.getLastPx())), Float.parseFloat(vo.getPreSettlementPrice()));
                    setLayoutColor(profitStatus);
                }

                break;

            default:
                break;
        }
    }

    /**
     * 显示订单详情
     */
    private void initRedwineInfo(boolean hasTradeList) {

        // Only deals whose orderNo equals this order's id count. Each adds price × quantity × the
        // product rate saved in SharedPreferences under the commodity id, or 1 when none is saved.
        String exchangeRate = "0.00";
        BigDecimal sum = new BigDecimal(exchangeRate);
        String productRate = SharedPreUtils.getString(mContext, orderVo.getCommodityId());

        for (TodayDealVo vo : mTodayDealVoList) {
            if (vo.getOrderNo().equals(orderVo.getOrderId())) {
                BigDecimal temp = BigDecimalUtil.valueMultiplier(new BigDecimal(vo.getPrice()), new BigDecimal(vo.getQuantity()));
                sum = sum.add(temp.multiply(new BigDecimal(TextUtils.isEmpty(productRate) ? "1" : productRate)));
            }
        }

        binding.tvOrderId.setText(orderVo.getOrderId()); // 买单号
        // orderTime is split at index 10: the first ten characters are the date and the rest is
        // the time. The string must be at least ten characters long.
        binding.tvOrderDate.setText(orderVo.getOrderTime().substring(0, 10)); // 申报日期
        binding.tvOrderTime.setText(orderVo.getOrderTime().substring(10)); // 申报时间

        binding.tvOrderStateName.setText(orderVo.getOrderStateName());                          // 状态
        binding.tvTradeMarkName.setText(orderVo.getTradeMarkName());                            // 买卖
        binding.tvOrderPrice.setText(BigDecimalUtil.formatMoney(orderVo.getOrderPrice()));      // 申报价格
        binding.tvQuantity.setText(BigDecimalUtil.formatStrNumber(orderVo.getQuantity()));      // 申报数量
        binding.tvLeftQty.setText(orderVo.getLeftqty() + "");                                   // 未成交数量
        binding.tvTradeQty.setText(orderVo.getTradedqty() + "");                                // 已成交数量
        if (hasTradeList) {
            // Average price is the summed amount divided by the traded quantity. For example,
            // fills of 10.00×3 and 12.00×1 with no saved rate give 42 / 4 = 10.50.
            String price = BigDecimalUtil.formatMoney(BigDecimalUtil.valueDivisor(sum, new BigDecimal
                    (orderVo.getTradedqty())).toPlainString());
            binding.tvTradePrice.setText(price);                                                // 成交均价
        } else {    // 获取不到成交列表
            binding.tvTradePrice.setText("--");                                               // 成交均价
        }
    }

    /**
     * 设置布局的颜色
     */
    private void setLayoutColor(int type) {
        // 0 is grey with both arrows gone, 1 is red with the profit arrow, and 2 is green with the
        // loss arrow. Any other value leaves the card as it was.
        if (type == 0) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_grey);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext,R.color.grey92));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext,R.color.grey92));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext,R.color.grey92));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.GONE);
        } else if (type == 1) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_red);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            binding.ivProfit.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the loss arrow's space in the layout, unlike the GONE used in the
            // other branches.
            binding.ivLoss.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            binding.cardView.setBackgroundResource(R.drawable.bg_home_goods_green);
            binding.tvLastPx.setTextColor(ContextCompat.getColor(mContext,R.color.green1B));
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext,R.color.green1B));
            binding.tvChange.setTextColor(ContextCompat.getColor(mContext,R.color.green1B));
            binding.ivProfit.setVisibility(View.GONE);
            binding.ivLoss.setVisibility(View.VISIBLE);
        }
    }


}
