/*
 * Lists product search results with the search key highlighted in both name and code, using the
 * redD1 colour. Each row shows an add or remove icon depending on whether the product is already
 * in OptionalCodes. Tapping the icon reports onSelected and tapping the row reports onSearch. The
 * adapter never changes OptionalCodes itself, and the icon is chosen only at bind, so it changes
 * only when the row is bound again.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.data.SearchProductVo;
import com.yd.zytrade.data.optional.OptionalCodes;
import com.yd.zytrade.databinding.RecyclerOptionalSearchBinding;
import com.yd.zytrade.util.DescriptorUtil;

public class OptionalSearchAdapter extends BaseAdapter<SearchProductVo, RecyclerOptionalSearchBinding> {

    public interface Listener {
        void onSelected(SearchProductVo vo);

        void onSearch(SearchProductVo vo);
    }

    /**
     * Resolved once in the constructor and reused for every highlight.
     */
    private final int mKeyColor;
    private final DescriptorUtil mDescriptorUtil;
    private OptionalCodes mOptionalCodes;
    /**
     * Read on each bind, so a new key shows up only as rows are rebound.
     */
    private String mKeyStr;

    public void setSearchKey(String keyStr) {
        mKeyStr = keyStr;
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public OptionalSearchAdapter(Context context) {
        super(context);
        // Obtained once from the context; each bind asks it whether the current product is already
        // added.
        mOptionalCodes = OptionalCodes.getInstance(context);
        mKeyColor = ContextCompat.getColor(context, R.color.redD1);
        mDescriptorUtil = new DescriptorUtil(context);
    }

    @Override
    public BaseViewHolder<RecyclerOptionalSearchBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerOptionalSearchBinding.bind(inflate(R.layout.recycler_optional_search, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerOptionalSearchBinding viewBinding, SearchProductVo vo, int position) {
        if (vo != null) {
            viewBinding.tvName.setText(mDescriptorUtil.setHighLight(vo.getProdName(), mKeyStr, mKeyColor));
            viewBinding.tvCode.setText(mDescriptorUtil.setHighLight(vo.getProdCode(), mKeyStr, mKeyColor));
            // 1: puer, 2: spot, 3: others
            int prodType = "puer".equals(vo.getProdTypeCode()) ? 1 : ("spot".equals(vo.getProdTypeCode()) ? 2 : 3);
            // prodType is 1 for "puer", 2 for "spot" and 3 for any other code, including null.
            // Membership is then checked on type, code and name together, so a product with code
            // "X" and type "spot" maps to 2.
            if (mOptionalCodes.containsItem(prodType, vo.getProdCode(), vo.getProdName())) {
                viewBinding.ivSelect.setImageResource(R.drawable.icon_optional_remove);
            } else {
                viewBinding.ivSelect.setImageResource(R.drawable.icon_optional_add);
            }
            // Selection and search are separate targets: the icon reports onSelected, while the
            // rest of the row reports onSearch.
            viewBinding.ivSelect.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSelected(vo);
                }
            });
            viewBinding.root.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSearch(vo);
                }
            });
        }
    }
}
