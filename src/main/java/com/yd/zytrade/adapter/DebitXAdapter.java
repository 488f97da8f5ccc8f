/*
 * Binds each borrowed-goods row of a RecyclerView list from a DebitListVo. The row gets text
 * fields, a risk icon and background picked by debit level, a status badge coloured by setStatus,
 * and action buttons shown or hidden by status and the item's show flags. Taps on the row and on
 * the force, buy, sell and return buttons go to the Listener from setListener. When
 * setShowBottom(true) is set, the last row also shows a footer that opens DebitActivity.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.databinding.RecyclerDebitListXBinding;
import com.yd.zytrade.ui.debit.DebitActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class DebitXAdapter extends BaseAdapter<DebitListVo, RecyclerDebitListXBinding> {

    /**
     * Read on each bind, so it affects only rows bound after it changes. When false, tvAll's
     * visibility is not touched and stays as the layout or an earlier bind left it.
     */
    private boolean showBottom = false;
    public void setShowBottom(boolean showBottom){
        this.showBottom = showBottom;
    }

    public DebitXAdapter(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called. Each click lambda reads this field at click time, so a
     * listener set later still works for rows already bound.
     */
    private Listener listener;

    // 风险等级图标
    private static final int[] risks = new int[]{
            R.drawable.icon_risk_0,
            R.drawable.icon_risk_1,
            R.drawable.icon_risk_2,
            R.drawable.icon_risk_3,
            R.drawable.icon_risk_4,
            R.drawable.icon_risk_5};

    @NonNull
    @Override
    public BaseViewHolder<RecyclerDebitListXBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitListXBinding.bind(inflate(R.layout.recycler_debit_list_x, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerDebitListXBinding binding, DebitListVo vo, int position) {

        // 商品名称
        binding.tvName.setText(TextUtil.get(vo.getCommodityName()));
        // 商品代码
        binding.tvCode.setText(TextUtil.get(vo.getCommodityId()));

        // 风险等级
        int riskLevel = vo.getDebitLevel();
        // Levels 4 and 5 get their own background drawables. Every other level gets the
        // transparent colour resource, so a recycled row does not keep an earlier high-risk
        // background.
        if (riskLevel == 4) {
            binding.ivRiskBg.setImageResource(R.drawable.bg_risk_4);
        } else if (riskLevel == 5) {
            binding.ivRiskBg.setImageResource(R.drawable.bg_risk_5);
        } else {
            binding.ivRiskBg.setImageResource(R.color.transParent);
        }

        // 风险等级图标
        binding.ivRisk.setImageResource(DebitXAdapter.risks[riskLevel]);

        // 借货状态
        binding.tvStatus.setText(TextUtil.get(vo.getStatusName()));

        // 借货编号
        binding.tvNo.setText(TextUtil.get(vo.getDebitId()));

        // 借货成本
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(vo.getInitDebitPrice().toPlainString()));

        // 借货数量
        binding.tvQuantity.setText(String.format("%d", vo.getCurDebitQty()));

        // 追保金额
        binding.tvMargin.setText(BigDecimalUtil.formatMoney(vo.getCurMargin().toPlainString()));

        // 到期时间
        binding.tvDate.setText(DateUtil.dateToString(vo.getEndDate()));

        // Status is a string code; setStatus colours the badge from it, and the check below uses
        // it to pick which views to show.
        String status =vo.getStatus();
        setStatus(binding.tvStatus, status);


        // Any status other than "2" shows the date group, the second divider and the return
        // button, and shows force, buy and sell only when the matching flag is set. Status "2"
        // hides all of them. Both branches set every one of these views, so a recycled row never
        // keeps a previous item's buttons.
        if (!"2".equals(status)) {
            binding.groupDate.setVisibility(View.VISIBLE);
            binding.vLine2.setVisibility(View.VISIBLE);
            binding.btnReturn.setVisibility(View.VISIBLE);
            binding.btnForce.setVisibility(vo.isShowForce() ? View.VISIBLE : View.GONE);
            binding.btnBuy.setVisibility(vo.isShowBuy() ? View.VISIBLE : View.GONE);
            binding.btnSell.setVisibility(vo.isShowSell() ? View.VISIBLE : View.GONE);
        } else {
            binding.groupDate.setVisibility(View.GONE);
            binding.vLine2.setVisibility(View.GONE);
            binding.btnReturn.setVisibility(View.GONE);
            binding.btnForce.setVisibility(View.GONE);
            binding.btnBuy.setVisibility(View.GONE);
            binding.btnSell.setVisibility(View.GONE);
        }

        // 查看详单
        binding.root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetail(vo);
            }
        });
        // 强平
        binding.btnForce.setOnClickListener(v -> {
            if (listener != null) {
                listener.onForce(vo);
            }
        });
        // 买入
        binding.btnBuy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBuy(vo);
            }
        });
        // 卖出
        binding.btnSell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSell(vo);
            }
        });
        // 归还
        binding.btnReturn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReturn(vo);
            }
        });
        // With 10 items only position 9 shows tvAll and gets the click that starts DebitActivity
        // through the adapter's context. Positions 0 to 8 hide it.
        if(showBottom){
            if(position == getItemCount() - 1){
                binding.tvAll.setVisibility(View.VISIBLE);
                binding.tvAll.setOnClickListener(v->{
                    context.startActivity(new Intent(context,DebitActivity.class));
                });
            }else{
                binding.tvAll.setVisibility(View.GONE);
            }
        }
        Log.e("MMM",vo.getIsEndTradeDay());
    }

    /**
     * Codes "0", "1" and "2" get dark text on a grey tint, and "3" and "4" get red text on a pink
     * tint. Any other code matches no case and leaves the view's earlier colours. Status must not
     * be null, since a switch on a null String throws NullPointerException.
     */
    private void setStatus(TextView textView, String status) {
        switch (status) {
            case "0":
            case "1":
            case "2":
                textView.setTextColor(ContextCompat.getColor(context, R.color._333333));
                textView.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(
                                context, R.color.greyF7)));
                break;
            case "3":
            case "4":
                textView.setTextColor(ContextCompat.getColor(context, R.color.red));
                textView.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(
                                context, R.color.pinkFF)));
                break;
        }
    }

    /**
     * Row action callbacks, each given the bound DebitListVo. onDetail fires on a tap on the row
     * root; the others fire on their own buttons.
     */
    public interface Listener {

        /**
         * 详单
         *
         * @param vo 借货列表数据
         */
        void onDetail(DebitListVo vo);

        /**
         * 强平
         *
         * @param vo 借货列表数据
         */
        void onForce(DebitListVo vo);

        /**
         * 买入
         *
         * @param vo 借货列表数据
         */
        void onBuy(DebitListVo vo);

        /**
         * 卖出
         *
         * @param vo 借货列表数据
         */
        void onSell(DebitListVo vo);

        /**
         * 归还
         *
         * @param vo 借货列表数据
         */
        void onReturn(DebitListVo vo);
    }

}
