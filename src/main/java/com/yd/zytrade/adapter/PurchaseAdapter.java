/*
 * Binds subscription offerings into cards whose content depends on procStatus compared with 30.
 * Below 30 the offering has not opened yet, exactly 30 it is open for purchase, and above 30 the
 * subscription period is over. Exactly one of three buttons is visible per card, and each forwards
 * the item to the matching Listener method. Above 30 the class, province, area, issue code, code
 * and price views are hidden. Province and area show only for the class "道地药材".
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.PurchaseVo;
import com.yd.zytrade.databinding.RecyclerPurchaseBinding;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;

public class PurchaseAdapter extends BaseAdapter<PurchaseVo, RecyclerPurchaseBinding> {
    public interface Listener {
        /**
         * 立即申购。
         *
         * @param vo {@link PurchaseVo}实例。
         */
        void onPurchase(PurchaseVo vo);

        /**
         * 开市时间前查看。
         *
         * @param vo {@link PurchaseVo}实例。
         */
        void onNoStart(PurchaseVo vo);

        /**
         * 已过申购时间。
         *
         * @param vo {@link PurchaseVo}实例。
         */
        void onTimeOver(PurchaseVo vo);
    }

    /**
     * Read at tap time, so the three button listeners set during bind use whatever listener is
     * current when clicked.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public PurchaseAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerPurchaseBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerPurchaseBinding.bind(inflate(R.layout.recycler_purchase, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerPurchaseBinding viewBinding, PurchaseVo vo, int position) {
        if (vo != null) {
            // The image is loaded for every item, whatever its status.
            AliOSSManager.getInstance().display(context, viewBinding.ivProdImage, vo.getImage());
            String commodityName = vo.getCommodityName();
            // A null or empty name falls back to the databinding_default string resource; the code
            // view below does the same.
            viewBinding.tvName.setText(TextUtil.isEmpty(commodityName) ? context.getString(R.string.databinding_default) : commodityName);
            // This one value drives every visibility decision below, always against the threshold
            // 30.
            int processStatus = vo.getProcStatus();
            String prodClass = vo.getProdClass();
            if (processStatus > 30) {
                // 已过申购时间，隐藏以下控件
                viewBinding.tvProductClass.setVisibility(View.GONE);
                viewBinding.tvProvince.setVisibility(View.GONE);
                viewBinding.tvArea.setVisibility(View.GONE);
            } else {
                // With status 30 or less and no class, all three views are hidden; with a class,
                // the class shows and province and area depend on it.
                if (TextUtil.isEmpty(prodClass)) {
                    viewBinding.tvProductClass.setVisibility(View.GONE);
                    viewBinding.tvProvince.setVisibility(View.GONE);
                    viewBinding.tvArea.setVisibility(View.GONE);
                } else {
                    viewBinding.tvProductClass.setVisibility(View.VISIBLE);
                    viewBinding.tvProductClass.setText(prodClass);
                    // Only this exact class shows province and area, and each is hidden on its own
                    // when empty. TextUtil.get supplies the text for a null value.
                    if ("道地药材".equals(prodClass)) {
                        String province = vo.getProvince();
                        String area = vo.getArea();
                        viewBinding.tvProvince.setText(TextUtil.get(province));
                        viewBinding.tvArea.setText(TextUtil.get(area));
                        viewBinding.tvProvince.setVisibility(TextUtil.isEmpty(province) ? View.GONE : View.VISIBLE);
                        viewBinding.tvArea.setVisibility(TextUtil.isEmpty(area) ? View.GONE : View.VISIBLE);
                    } else {
                        viewBinding.tvProvince.setVisibility(View.GONE);
                        viewBinding.tvArea.setVisibility(View.GONE);
                    }
                }
            }
            // Issue code, code and price are filled even when they end up hidden; their visibility
            // follows the same status of 30 or less rule set just below.
            String issueCode = vo.getIssueCode();
            viewBinding.tvIssueCode.setText(String.format("发行代码：%s", issueCode));
            String commodityCode = vo.getCommodityid();
            viewBinding.tvCode.setText(TextUtil.isEmpty(commodityCode) ? context.getString(R.string.databinding_default) : commodityCode);
            BigDecimal price = vo.getIssuePrice();
            // toPlainString avoids exponent notation before the price is formatted to 2 decimal
            // places.
            viewBinding.tvPrice.setText(String.format("价格：%s", BigDecimalUtil.format2Number(price.toPlainString(), 2)));
            viewBinding.tvIssueCode.setVisibility(processStatus <= 30 ? View.VISIBLE : View.GONE);
            viewBinding.tvCode.setVisibility(processStatus <= 30 ? View.VISIBLE : View.GONE);
            viewBinding.tvPrice.setVisibility(processStatus <= 30 ? View.VISIBLE : View.GONE);
            long startDate = vo.getApplyStartDate();
            viewBinding.tvStarttime.setText(DateUtil.dateToString(startDate));
            long endDate = vo.getApplyEndDate();
            viewBinding.tvEndtime.setText(DateUtil.dateToString(endDate));
            // All three buttons get click listeners on every bind; visibility alone decides which
            // one the user can tap.
            viewBinding.buttonPurchase.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPurchase(vo);
                }
            });
            viewBinding.buttonNoStart.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNoStart(vo);
                }
            });
            viewBinding.buttonTimeOver.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTimeOver(vo);
                }
            });
            // The three conditions split every status: for example 10 shows the not-started
            // button, 30 shows purchase and 40 shows time-over.
            viewBinding.buttonPurchase.setVisibility(processStatus == 30 ? View.VISIBLE : View.GONE);
            // 当前即将开市
            viewBinding.buttonNoStart.setVisibility(processStatus < 30 ? View.VISIBLE : View.GONE);
            // 已过申购时间
            viewBinding.buttonTimeOver.setVisibility(processStatus > 30 ? View.VISIBLE : View.GONE);
        }
    }
}
