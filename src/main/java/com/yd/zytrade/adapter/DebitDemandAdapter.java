/*
 * Binds loan-demand rows: commodity, masked application number, price, total management fee, end
 * date and lent versus requested quantity with a progress bar. Each row carries a collapsible
 * nested list of LendOrder entries. That list is shown through a fresh LendOrderAdapter and
 * toggled by orderClick. Both the row and its join button open DebitDemandDetailActivity for the
 * item's applyId through skipDetail.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DebitDemandVo;
import com.yd.zytrade.databinding.RecyclerDebitDemandBinding;
import com.yd.zytrade.ui.debit.DebitDemandDetailActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 借贷广场
 */
public class DebitDemandAdapter extends BaseAdapter<DebitDemandVo, RecyclerDebitDemandBinding> {

    public DebitDemandAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerDebitDemandBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDebitDemandBinding.bind(inflate(R.layout.recycler_debit_demand, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerDebitDemandBinding binding, DebitDemandVo data, int position) {
        binding.tvName.setText(TextUtil.get(data.getCommodityName()));
        binding.tvCode.setText(TextUtil.get(data.getCommodityId()));

        String applyId = data.getApplyId();
        // Ids longer than 10 have characters 3–8 masked, e.g. "ABC1234567890" becomes
        // "ABC******7890". Shorter or empty ids are shown as they are.
        if (!TextUtil.isEmpty(applyId) && applyId.length() > 10) {
            StringBuilder builder = new StringBuilder(applyId);
            builder.replace(3, 9, "******");
            binding.tvNo.setText(builder.toString());
        } else {
            binding.tvNo.setText(TextUtil.get(applyId));
        }

        // Both BigDecimal fields must be non-null, since toPlainString is called on them directly.
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(data.getDebitPrice().toPlainString()));
        binding.tvProfit.setText(BigDecimalUtil.formatMoney(data.getTotalManageFee().toPlainString()));

        binding.tvDate.setText(DateUtil.dateToString(data.getEndDate()));

        int lendQty = data.getLendQty();
        int debitQty = data.getDebitQty();

        // String.format with %d uses the default locale's digits.
        binding.tvLendQuantity.setText(String.format("%d", lendQty));
        binding.tvDebitQuantity.setText(String.format("%d", debitQty));

        // Integer percentage that truncates, e.g. 1 lent of 3 requested gives 33. A debitQty of 0
        // throws ArithmeticException.
        binding.pb.setProgress(lendQty * 100 / debitQty);

        List<DebitDemandVo.LendOrder> lendOrders = data.getLendOrders();
        // A new inner adapter and layout manager are created on every bind, so the nested list
        // never shares state with the item a recycled view held before.
        LendOrderAdapter lendOrderAdapter = new LendOrderAdapter(context);
        binding.rv.setAdapter(lendOrderAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // A null order list is treated as empty: the count shows "0" and the inner adapter gets an
        // empty list.
        if (null != lendOrders) {
            binding.tvOrderNumber.setText(String.format("%d", lendOrders.size()));
            lendOrderAdapter.setNewData(lendOrders);
        } else {
            binding.tvOrderNumber.setText("0");
            lendOrderAdapter.setNewData(new ArrayList<>());
        }

        // 已借满时隐藏加入按钮
        if (lendQty == debitQty) {
            binding.btnJoinIn.setVisibility(View.INVISIBLE);
        } else {
            binding.btnJoinIn.setVisibility(View.VISIBLE);
        }

        // Expanded state lives only in the view's visibility, so each bind starts the row collapsed.
        binding.ll.setVisibility(View.GONE);
        binding.ivOrderNumber.setRotation(0);
        binding.vOrder.setOnClickListener(v -> orderClick(binding.ll, binding.ivOrderNumber));

        // The row and the join button lead to the same detail screen.
        binding.root.setOnClickListener(v -> skipDetail(data.getApplyId()));

        // 加入借贷
        binding.btnJoinIn.setOnClickListener(v -> skipDetail(data.getApplyId()));
    }

    /**
     * Passes the id under the key "applyId" as the only extra.
     */
    private void skipDetail(String applyId) {
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId);
        Intent intent = new Intent(context, DebitDemandDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Flips the nested list between shown and hidden, turning the arrow icon to 90 degrees when
     * open and back to 0 when closed.
     */
    private void orderClick(ViewGroup ll, ImageView ivOrderNumber) {
        if (ll.getVisibility() == View.GONE) {
            ivOrderNumber.setRotation(90);
            ll.setVisibility(View.VISIBLE);
        } else {
            ivOrderNumber.setRotation(0);
            ll.setVisibility(View.GONE);
        }
    }
}
