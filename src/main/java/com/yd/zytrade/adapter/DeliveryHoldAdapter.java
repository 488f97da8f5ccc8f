/*
 * Binds holding-summary rows from HoldingSummaryVo. Each row shows the name and code, an optional
 * product class with province and area labels, and quantities that fall back to "0" when null.
 * Open funds are formatted as money. A tap on cardView passes the item to the OnItemClickListenerX
 * from setOnItemClickListener, if one is set. Null items are skipped, and their views keep earlier
 * content.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListenerX;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.databinding.RecyclerDeliveryHoldBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;

public class DeliveryHoldAdapter extends BaseAdapter<HoldingSummaryVo, RecyclerDeliveryHoldBinding> {
    public DeliveryHoldAdapter(Context context) {
        super(context);
    }

    /**
     * Read when the card is tapped, so it can be set after binding. While it is null, taps do
     * nothing.
     */
    private OnItemClickListenerX<HoldingSummaryVo> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListenerX<HoldingSummaryVo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder<RecyclerDeliveryHoldBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDeliveryHoldBinding.bind(inflate(R.layout.recycler_delivery_hold, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerDeliveryHoldBinding binding, HoldingSummaryVo vo, int position) {
        if (vo != null) {
            // 商品名称
            binding.tvName.setText(TextUtil.get(vo.getName()));
            // 商品编号
            binding.tvCode.setText(TextUtil.get(vo.getCommodityId()));
            // 产品分类
            String productClass = vo.getProdClass();
            // An empty class hides the class, province and area labels. The province and area labels
            // are set only when a class is present.
            if (TextUtil.isEmpty(productClass)) {
                binding.tvProductClass.setVisibility(View.GONE);
                binding.tvProvince.setVisibility(View.GONE);
                binding.tvArea.setVisibility(View.GONE);
            } else {
                binding.tvProductClass.setVisibility(View.VISIBLE);
                binding.tvProductClass.setText(productClass);
                // 道地药材
                if ("道地药材".equals(productClass)) {
                    // Province and area appear only for this one class, and each is hidden on its
                    // own when its value is empty. For example, a province with no area shows just
                    // the province label.
                    String province = vo.getProvince();
                    String area = vo.getArea();

                    binding.tvProvince.setText(TextUtil.get(province));
                    binding.tvArea.setText(TextUtil.get(area));

                    binding.tvProvince.setVisibility(TextUtil.isEmpty(province) ? View.GONE : View.VISIBLE);
                    binding.tvArea.setVisibility(TextUtil.isEmpty(area) ? View.GONE : View.VISIBLE);
                } else {
                    // Other classes hide both labels explicitly, so a recycled row that last
                    // showed the special class does not keep them.
                    binding.tvProvince.setVisibility(View.GONE);
                    binding.tvArea.setVisibility(View.GONE);
                }
            }

            // 持货数量
            Integer holdQuantity = vo.getHoldQuantity();
            // The null check shows "0" rather than the text "null" that String.valueOf gives for a
            // null Integer. The same rule holds for the two quantities below.
            binding.tvHoldNum.setText(holdQuantity == null ? "0" : String.valueOf(holdQuantity));
            // 待释放数量
            Integer waitReleaseQty = vo.getWaitReleaseQty();
            binding.tvWaitRelease.setText(waitReleaseQty == null ? "0" : String.valueOf(waitReleaseQty));
            // 开仓成本
            binding.tvOpenFunds.setText(BigDecimalUtil.formatMoney(new BigDecimal(vo.getOpenFunds()).toPlainString()));
            // 可交割量
            Integer maxDeliveryQty = vo.getMaxDeliveryQty();
            binding.tvDeliveValue.setText(maxDeliveryQty == null ? "0" : String.valueOf(maxDeliveryQty));

            // The lambda captures this bind's vo, so the callback always gets the item now shown
            // in the row.
            binding.cardView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(vo);
                }
            });
        }
    }
}
