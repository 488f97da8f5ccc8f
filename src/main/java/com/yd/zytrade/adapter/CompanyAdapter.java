/*
 * Binds trading-company rows: the image and logo are loaded through AliOSSManager, and the
 * business scope, name and phone are set through TextUtil.get. Tapping a row hands that company's
 * item to the Listener, if one is set.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.AuctionCompanyVo;
import com.yd.zytrade.databinding.RecyclerCompanyBinding;
import com.yd.zytrade.util.AliOSSManager;

/**
 * 交易商适配器
 */
public class CompanyAdapter extends BaseAdapter<AuctionCompanyVo, RecyclerCompanyBinding> {

    /**
     * Optional receiver for row taps; taps are ignored while it is null.
     */
    private Listener listener;

    public interface Listener {
        void onDetail(AuctionCompanyVo datum);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public CompanyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerCompanyBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerCompanyBinding.bind(inflate(R.layout.recycler_company, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerCompanyBinding viewBinding, AuctionCompanyVo data, int position) {
        // For a null item nothing is rebound, so a recycled row keeps the images, texts and click
        // handler of whatever it showed last.
        if (null != data) {
            AliOSSManager.getInstance().display(context, viewBinding.ivCompanyImage, data.getImage());
            AliOSSManager.getInstance().display(context, viewBinding.ivCompanyLogo, data.getLogo());
            viewBinding.tvBizScope.setText(TextUtil.get(data.getBizScope()));
            viewBinding.tvCompanyName.setText(TextUtil.get(data.getName()));
            viewBinding.tvCompanyTel.setText(TextUtil.get(data.getTel()));
            viewBinding.root.setOnClickListener(v -> {
                if (null != listener) listener.onDetail(data);
            });
        }
    }
}
