/*
 * Binds each PriceVo quote row of a RecyclerView, built on the shared BaseAdapter, into the
 * recycler_auction layout: product name, code, class tags, hot and debit flags, picture and, while
 * bHaveResponse is set, the last price, change and change rate. onCreateViewHolder binds the
 * layout once per holder, and onBindViewHolder fills it for each row. The context given to the
 * constructor is kept for colour lookups and for image loading through AliOSSManager. Taps on a
 * row's root view go to the listener set with setListener, which can be set or replaced at any
 * time because the click lambda reads the field only when tapped.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListenerX;

import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.RecyclerAuctionBinding;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.BigDecimalUtil;

/**
 * @Description: 红酒行情适配器. Rows are the quote list itself (HQ getPrice), and a tap hands the row
 * to the listener.
 */
public class AuctionListAdapter extends BaseAdapter<PriceVo, RecyclerAuctionBinding> {

    /**
     * Read only in onBindViewHolder, where it chooses between VISIBLE and GONE for ivType on every
     * row alike.
     */
    private boolean bTypeIconVisible = false;
    /**
     * 是否已经有返回数据. The rows are quotes already, so prices are bound from the start.
     */
    private boolean bHaveResponse = true;
    /**
     * Context from the constructor; onBindViewHolder reads this field for colours and image loading.
     */
    private Context mContext = null;

    /**
     * May stay null; the click handler checks for null before calling it, so rows still bind
     * without a listener.
     */
    private OnItemClickListenerX<PriceVo> listener;

    public AuctionListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setListener(OnItemClickListenerX<PriceVo> listener) {
        this.listener = listener;
    }

    /**
     * While false, onBindViewHolder binds only name, tags, hot flag and picture, and leaves the price cells
     * untouched.
     */
    public boolean isbHaveResponse() {
        return bHaveResponse;
    }

    /**
     * The flag is read only in onBindViewHolder, so rows already on screen keep their old price
     * cells until they are bound again.
     */
    public void setbHaveResponse(boolean bHaveResponse) {
        this.bHaveResponse = bHaveResponse;
    }

    @Override
    public BaseViewHolder<RecyclerAuctionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Wraps the inflated recycler_auction view in its generated binding once per holder;
        // onBindViewHolder then reuses those views for each row it shows.
        return new BaseViewHolder<>(RecyclerAuctionBinding.bind(inflate(R.layout.recycler_auction, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerAuctionBinding helper, PriceVo vo, int position) {
        if (vo != null) {
            helper.tvName.setText(vo.getProdName());
            //商品名称过长，稍微减小下字号
            TextView textView = helper.tvName;
            // Names longer than 8 characters drop to 13sp and others use 16sp, so a 9-character
            // name gets 13sp and an 8-character one 16sp; both branches set a size because a
            // recycled view keeps the size of its previous row, and getProdName must be non-null
            // here.
            if (vo.getProdName().length() > 8) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            helper.tvCode.setText(vo.getProdCode());
            //商品类型（道地中草药）等标签
            String prodClass = vo.getProdClass();
            // A null or empty class hides the class tag.
            if (TextUtils.isEmpty(prodClass)) {
                // Province and area are hidden as well, since they only ever show alongside a
                // class tag.
                helper.tvProductClass.setVisibility(View.GONE);
                helper.tvProvince.setVisibility(View.GONE);
                helper.tvArea.setVisibility(View.GONE);
            } else {
                helper.tvProductClass.setVisibility(View.VISIBLE);
                helper.tvProductClass.setText(vo.getProdClass());
                // Only the class 道地药材 shows province and area, and each shows only when its own
                // text is non-empty, so a province with an empty area shows just the province.
                if ("道地药材".equals(vo.getProdClass())) {
                    String province = vo.getProvince();
                    String area = vo.getArea();
                    helper.tvProvince.setText(vo.getProvince());
                    helper.tvArea.setText(vo.getArea());
                    helper.tvProvince.setVisibility(!TextUtils.isEmpty(province) ? View.VISIBLE : View.GONE);
                    helper.tvArea.setVisibility(!TextUtils.isEmpty(area) ? View.VISIBLE : View.GONE);
                } else {
                    //非道地药材隐藏省份和产地标签
                    helper.tvProvince.setVisibility(View.GONE);
                    helper.tvArea.setVisibility(View.GONE);

                }
            }
            // The hot icon toggles between VISIBLE and INVISIBLE, so it keeps its space when hidden.
            helper.ivHot.setVisibility(vo.isHot() ? View.VISIBLE : View.INVISIBLE);
            helper.ivType.setVisibility(bTypeIconVisible ? View.VISIBLE : View.GONE);
            // The debit tag needs both the app-wide supportDebit switch and the row's own isDebit
            // flag.
            helper.tvDebit.setVisibility(App.getInstance().supportDebit() && vo.isDebit() ? View.VISIBLE : View.GONE);
            ImageView imageView = helper.ivProdPic;
            AliOSSManager.getInstance()
                    .display(mContext, imageView, vo.getImage());
            // The lambda captures this row's vo, so each rebind replaces the click handler with
            // one for the current row.
            helper.root.setOnClickListener(v -> {
                if (listener != null) listener.onItemClicked(vo);
            });
            // Returning here leaves price text, colours and arrows as a recycled view last had
            // them.
            if (!bHaveResponse)
                return;

            helper.tvNow.setText(BigDecimalUtil.format2Number(vo.getLastPx(), 2));
            helper.tvChange.setText(BigDecimalUtil.format2Number(vo.getPxChange(), 2));
            // The rate is a fraction scaled by 100 before formatting to two places with a percent
            // sign; Float.parseFloat throws on a null or non-numeric rate.
            helper.tvPercent.setText(BigDecimalUtil.format2Number(String.valueOf(Float.parseFloat(vo.getPxChangeRate()) * 100), 2) + "%");
            // The sign of pxChange picks the look: a rise shows red with the profit arrow, a fall
            // green1B with the loss arrow, and zero grey92 with both arrows hidden; Double.valueOf
            // throws on null or non-numeric text.
            double change = Double.valueOf(vo.getPxChange());
            ImageView iv_loss = helper.ivLoss;
            ImageView iv_profit = helper.ivProfit;
            if (change > 0) {
                helper.tvNow.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                helper.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                helper.tvPercent.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                iv_loss.setVisibility(View.GONE);
                iv_profit.setVisibility(View.VISIBLE);
            } else if (change < 0) {
                helper.tvNow.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
                helper.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
                helper.tvPercent.setTextColor(ContextCompat.getColor(mContext, R.color.green1B));
                iv_loss.setVisibility(View.VISIBLE);
                iv_profit.setVisibility(View.GONE);
            } else {
                helper.tvNow.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                helper.tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                helper.tvPercent.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                iv_loss.setVisibility(View.GONE);
                iv_profit.setVisibility(View.GONE);
            }
        }
    }
}
