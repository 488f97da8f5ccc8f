/*
 * Binds holding summaries into list rows showing current price, market value, profit and profit
 * rate, opening price, category tags and held versus available quantity. Profit text is coloured
 * by its sign. At most one row is expanded at a time: the row whose position equals mVisibleIndex.
 * The adapter reads that index only while binding, so a new value from setVisibleIndex shows only
 * after the rows are bound again. Taps on the row and on its action buttons are forwarded to the
 * Listener with the row's item.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.databinding.RecyclerHoldGoodsBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;

/**
 * 持仓商品
 */
public class HoldGoodsAdapter extends BaseAdapter<HoldingSummaryVo, RecyclerHoldGoodsBinding> {

    /**
     * May stay null. Every click handler checks it first, so without a listener taps do nothing.
     */
    private Listener listener;
    /**
     * The colours are resolved once at construction so that binding does not look them up again.
     * Red is used for positive profit, green for negative and grey for zero.
     */
    private final int red;
    private final int green;
    private final int grey;
    /**
     * Positions start at 0, so the default of -1 means no row is expanded.
     */
    private int mVisibleIndex = -1;

    public HoldGoodsAdapter(Context context) {
        super(context);
        grey =  ContextCompat.getColor(context, R.color.grey92);
        red =  ContextCompat.getColor(context, R.color.red);
        green = ContextCompat.getColor(context, R.color.green1B);
    }

    public void setVisibleIndex(int mVisibleIndex) {
        this.mVisibleIndex = mVisibleIndex;
    }

    public int getVisibleIndex() {
        return mVisibleIndex;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerHoldGoodsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_hold_goods, parent, false);
        return new BaseAdapter.BaseViewHolder<>(RecyclerHoldGoodsBinding.bind(view));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHoldGoodsBinding binding, HoldingSummaryVo vo, int position) {
        BigDecimal profitValue;
        // The "--" placeholder counts as zero profit, which gives grey text. Any other value is
        // parsed as a BigDecimal, so it must be numeric text.
        if ("--".equals(vo.getProfit())) {
            profitValue = BigDecimal.ZERO;
        } else {
            profitValue = new BigDecimal(vo.getProfit());
        }
        // The debit tag needs both app-wide debit support and the holding's own flag.
        binding.tvDebit.setVisibility(App.getInstance().supportDebit() && vo.isDebit() ? View.VISIBLE : View.GONE);
        // With no product class, all three tags become INVISIBLE rather than GONE, so the row
        // keeps their space.
        if (TextUtil.isEmpty(vo.getProdClass())) {
            binding.tvCategory.setVisibility(View.INVISIBLE);
            binding.tvProvince.setVisibility(View.INVISIBLE);
            binding.tvArea.setVisibility(View.INVISIBLE);
        } else {
            binding.tvCategory.setVisibility(View.VISIBLE);
            binding.tvCategory.setText(vo.getProdClass());
            // Province and area tags appear only for this one class, and each one appears only if
            // its text is non-empty. Every branch sets visibility explicitly because recycled rows
            // keep their previous state.
            if ("道地药材".equals(vo.getProdClass())) {
                if (TextUtil.isEmpty(vo.getProvince())) {
                    binding.tvProvince.setVisibility(View.GONE);
                } else {
                    binding.tvProvince.setVisibility(View.VISIBLE);
                    binding.tvProvince.setText(vo.getProvince());
                }
                if (TextUtil.isEmpty(vo.getArea())) {
                    binding.tvArea.setVisibility(View.GONE);
                } else {
                    binding.tvArea.setVisibility(View.VISIBLE);
                    binding.tvArea.setText(vo.getArea());
                }
            } else {
                binding.tvProvince.setVisibility(View.GONE);
                binding.tvArea.setVisibility(View.GONE);
            }
        }
        // 改变字体的颜色
        if (profitValue.compareTo(new BigDecimal("0")) == 0) {
            binding.tvProfitValue.setTextColor(grey);
            binding.tvProfitRate.setTextColor(grey);
        } else if (profitValue.compareTo(new BigDecimal("0")) > 0) {
            binding.tvProfitValue.setTextColor(red);
            binding.tvProfitRate.setTextColor(red);
        } else {
            binding.tvProfitValue.setTextColor(green);
            binding.tvProfitRate.setTextColor(green);
        }
        String now = vo.getNowPrice();
        binding.tvNowPrice.setText(TextUtil.isEmpty(now) ? "" : now);// 现价
        String pos = vo.getPositionValue();
        binding.tvPositionValue.setText(TextUtil.isEmpty(pos) ? "" : pos);// 持仓市值
        String prof = vo.getProfit();
        binding.tvProfitValue.setText(TextUtil.isEmpty(prof) ? "" : prof);// 持仓盈亏
        String rate = vo.getProfitRate();
        binding.tvProfitRate.setText(TextUtil.isEmpty(rate) ? "" : rate); // 盈亏率
        // The opening price is parsed without a "--" check. toPlainString avoids exponent form, so
        // a value of 1E+3 reaches formatMoney as "1000".
        String openPrice = BigDecimalUtil.formatMoney(new BigDecimal(vo.getOpenPrice()).toPlainString());
        binding.tvOpenPrice.setText(openPrice); // 开仓价
        String id = vo.getCommodityId();
        binding.tvCode.setText(TextUtil.isEmpty(id) ? "" : id);// 商品编号
        String name = vo.getName();
        binding.tvName.setText(TextUtil.isEmpty(name) ? "" : name);// 商品名称
        // Available equals held minus frozen. For example, holding 100 with 30 frozen displays
        // "100/70".
        int availableValue = vo.getHoldQuantity() - vo.getFrozenQuantity();
        String holdAvailableNumber = vo.getHoldQuantity() + "/" + availableValue;
        binding.tvHoldAvailableNum.setText(holdAvailableNumber); // 持仓数/可用数

        // 点击事件
        binding.btnOperator.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExpandClick(vo, position);
            }
        });

        // Status "0" hides the operator button and disables the row. Any other status enables the
        // row and makes a tap on it behave like a tap on the button.
        if ("0".equals(vo.getStatus())) {
            binding.btnOperator.setVisibility(View.INVISIBLE);
            binding.llRoot.setEnabled(false);
        } else {
            binding.btnOperator.setVisibility(View.VISIBLE);
            binding.llRoot.setEnabled(true);
            binding.llRoot.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onExpandClick(vo, position);
                }
            });
        }

        // The row is expanded only when its position equals the stored index. With the default of
        // -1, no position matches.
        if (mVisibleIndex >= -1 && position == mVisibleIndex) {
            // An arrow rotated to -90 marks the expanded state, and the collapse branch resets it
            // to 0.
            binding.ivOperator.setRotation(-90);
            binding.vLine.setVisibility(View.VISIBLE);

            // The value is unboxed in the comparisons below, so it must be non-null whenever the
            // row is expanded.
            Integer maxDeliveryQty = vo.getMaxDeliveryQty();
            // Status "2" shows only the exchange panel, and only when maxDeliveryQty > 0. Any
            // other status shows the extend panel instead, where the second delivery button needs
            // a positive quantity and the unfrozen button needs non-empty unfrozen text.
            if (vo.getStatus().equals("2")) {
                if (maxDeliveryQty > 0) {
                    binding.clRedwineExchange.setVisibility(View.VISIBLE);
                } else {
                    binding.clRedwineExchange.setVisibility(View.GONE);
                }
                binding.clRedwineExtend.setVisibility(View.GONE);
            } else {
                binding.clRedwineExchange.setVisibility(View.GONE);
                binding.clRedwineExtend.setVisibility(View.VISIBLE);
                if (maxDeliveryQty > 0) {
                    binding.btnDelivery2.setVisibility(View.VISIBLE);
                } else {
                    binding.btnDelivery2.setVisibility(View.GONE);
                }
                if (!TextUtil.isEmpty(vo.getUnfrozen())) {
                    binding.btnUnfrozen.setVisibility(View.VISIBLE);
                } else {
                    binding.btnUnfrozen.setVisibility(View.GONE);
                }
            }

            // The return button uses the same two conditions as the debit tag: app-wide support
            // plus the holding's own flag.
            binding.btnReturn.setVisibility(App.getInstance().supportDebit() && vo.isReturn() ? View.VISIBLE : View.GONE);
            //是否显示行情
            if ("--".equals(vo.getNowPrice())) {
                binding.btnHq.setVisibility(View.GONE);
            } else {
                binding.btnHq.setVisibility(View.VISIBLE);
            }

            // Handlers are attached again on every expanded bind so that they capture this row's
            // vo instead of a recycled one.
            binding.btnBuy.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBuyClick(vo);
                }
            });
            binding.btnSell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSellClick(vo);
                }
            });
            binding.btnHq.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onHqClick(vo);
                }
            });
            binding.btnDelivery.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeliveryClick(vo);
                }
            });
            // The second delivery button, inside the extend panel, sends the same onDeliveryClick
            // as btnDelivery.
            binding.btnDelivery2.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeliveryClick(vo);
                }
            });
            binding.btnExchange.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onExchangeClick(vo);
                }
            });
            binding.btnUnfrozen.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUnfrozenClick(vo);
                }
            });
            binding.btnReturn.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReturnClick(vo);
                }
            });
        } else {
            // Collapsing resets the arrow and hides the divider and both panels, so a recycled row
            // never shows another row's actions.
            binding.ivOperator.setRotation(0);
            binding.vLine.setVisibility(View.GONE);
            binding.clRedwineExtend.setVisibility(View.GONE);
            binding.clRedwineExchange.setVisibility(View.GONE);
        }

    }

    /**
     * Options Listener
     */
    public interface Listener {

        /**
         * Both the operator button and an enabled row call this with the item and its adapter
         * position.
         */
        void onExpandClick(HoldingSummaryVo vo, int position);

        void onHqClick(HoldingSummaryVo vo);

        void onDeliveryClick(HoldingSummaryVo vo);

        void onBuyClick(HoldingSummaryVo vo);

        void onSellClick(HoldingSummaryVo vo);

        void onExchangeClick(HoldingSummaryVo vo);

        void onUnfrozenClick(HoldingSummaryVo vo);

        void onReturnClick(HoldingSummaryVo vo);

    }
}
