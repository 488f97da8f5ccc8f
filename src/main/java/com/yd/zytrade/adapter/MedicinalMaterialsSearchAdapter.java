/*
 * Lists search results with the search key highlighted in each name and code. The code line is
 * shown only when the key is made entirely of digits. The key is read at bind time, so after
 * setSearchKey the rows must be bound again. A tap on a row passes its PriceVo to
 * Listener.onSearch.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.databinding.RecyclerMedicinalMaterialsSearchBinding;

/**
 * 药材搜索
 */
public class MedicinalMaterialsSearchAdapter extends BaseAdapter<PriceVo, RecyclerMedicinalMaterialsSearchBinding> {

    /**
     * A null or empty key means no highlighting, and the code line stays hidden.
     */
    private String mKeyStr;
    private final int mKeyColor;
    private Listener listener;

    public MedicinalMaterialsSearchAdapter(Context context) {
        super(context);
        mKeyColor = ContextCompat.getColor(context, R.color.redD1);
    }

    public void setSearchKey(String searchKey) {
        this.mKeyStr = searchKey;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseAdapter.BaseViewHolder<RecyclerMedicinalMaterialsSearchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseAdapter.BaseViewHolder<>(RecyclerMedicinalMaterialsSearchBinding.bind(inflate(R.layout.recycler_medicinal_materials_search, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerMedicinalMaterialsSearchBinding binding, PriceVo vo, int position) {
        binding.tvName.setText(setHighLight(vo.getProdName(), mKeyStr, mKeyColor));
        binding.tvCode.setText(setHighLight(vo.getProdCode(), mKeyStr, mKeyColor));
        // A numeric key is taken as a code search, so only then is the code line visible.
        binding.tvCode.setVisibility(isNumeric(mKeyStr) ? View.VISIBLE : View.GONE);

        binding.root.setOnClickListener(v -> {
            if (listener != null) listener.onSearch(vo);
        });
    }

    /**
     * 关键字高亮
     */
    private SpannableString setHighLight(String source, String highLight, int hlColor) {
        SpannableString spString = new SpannableString(source);
        if (TextUtil.isEmpty(highLight)) return spString;
        // Only the first case-sensitive match is coloured. For example, in "ABCAB" with key "AB",
        // characters 0 to 1 are highlighted; if there is no match, the text is returned plain.
        int srcStartIdx = source.indexOf(highLight);
        if (srcStartIdx == -1) return spString;
        int srcEndIdx = srcStartIdx + highLight.length();
        ForegroundColorSpan foreColor = new ForegroundColorSpan(hlColor);
        spString.setSpan(foreColor, srcStartIdx, srcEndIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spString;
    }

    /**
     * 判断是否为数字
     */
    private boolean isNumeric(String keyStr) {
        // Null or blank keys are not numeric, which also keeps the regex from accepting the empty
        // string.
        if (keyStr == null || "".equals(keyStr.trim())) {
            return false;
        }
        // Only ASCII digits 0-9 pass. "123" matches, while "12a" and " 12" do not.
        String regex = "^[0-9]*$";
        return keyStr.matches(regex);
    }

    /**
     * MedicinalMaterialsSearch Listener
     */
    public interface Listener {
        void onSearch(PriceVo vo);
    }
}
