/*
 * Shows rows of commodity records with name, code, issue price, a count, a total amount and a
 * notice date. The total is the issue price times the count times a per-commodity contract factor
 * read from CorePreference. Missing text and negative dates show the placeholder string. A tap on
 * a row passes its item to the OnItemClickListenerX.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListenerX;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.LuckQueryVo;
import com.yd.zytrade.databinding.RecyclerLuckQueryBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;

public class LuckQueryAdapter extends BaseAdapter<LuckQueryVo, RecyclerLuckQueryBinding> {

    private OnItemClickListenerX<LuckQueryVo> onItemClickListener;
    /**
     * Created once from the adapter's context and used on each bind to look up the contract factor
     * by commodity id.
     */
    private CorePreference preference;

    public LuckQueryAdapter(final Context context) {
        super(context);
        preference = new CorePreference(context);
    }

    public void setOnItemClickListener(OnItemClickListenerX<LuckQueryVo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseAdapter.BaseViewHolder<RecyclerLuckQueryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseAdapter.BaseViewHolder<>(RecyclerLuckQueryBinding.bind(inflate(R.layout.recycler_luck_query, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerLuckQueryBinding binding, LuckQueryVo vo, int position) {
        // A null item skips binding, so a recycled row keeps whatever the previous item put there.
        if (vo == null) return;
        String factor = preference.getContractFactor(vo.getCommodityid());//合约乘数

        String name = vo.getCommodityName();
        binding.tvName.setText(TextUtil.isEmpty(name) ? context.getString(R.string.databinding_default) : name);
        String commodityid = vo.getCommodityid();
        binding.tvCode.setText(TextUtil.isEmpty(commodityid) ? context.getString(R.string.databinding_default) : commodityid);
        BigDecimal issuePrice = vo.getIssuePrice();
        binding.tvBusinessPrice.setText(issuePrice == null ? context.getString(R.string.databinding_default) : BigDecimalUtil.ScreenValue(issuePrice.toPlainString(),2,false));
        int prizeCount = vo.getPrizeCount();
        // The count is shown with a leading slash, for example "/5".
        binding.tvBusinessNumber.setText(String.format("/%d", prizeCount));
        BigDecimal price = BigDecimalUtil.valueMultiplier(issuePrice, new BigDecimal(prizeCount));
        // An empty factor counts as 1. For example, a price of 12.5, a count of 4 and a factor of
        // "10" give 500.
        BigDecimal amount = price.multiply(new BigDecimal(TextUtil.isEmpty(factor) ? "1" : factor));
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(amount.toString()));
        long date = vo.getSuccessNoticeDate();
        // A negative date stands for no date and shows the placeholder.
        binding.tvInitDate.setText(date < 0 ? context.getString(R.string.databinding_default) : DateUtil.dateToString(date));

        // 点击事件
        binding.root.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClicked(vo);
            }
        });
    }
}
