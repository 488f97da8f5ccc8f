/*
 * Binds product search results to rows and colours the part of each name and code that matches the
 * current search key. The code row is shown only when that key is all digits. setSearchKey stores
 * the key that convert reads on every bind, so it should be set before the list is refreshed.
 */
package com.yd.zytrade.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.common.util.DescriptorUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.RedwinePriceVo;

import java.util.regex.Pattern;

/**
 * 自定义搜索Adapter
 */

public class MedicinalMaterialsSearchAdapter extends BaseQuickAdapter<RedwinePriceVo, BaseViewHolder> {
    /**
     * Key last passed to setSearchKey; null until that call.
     */
    private String mKeyStr;
    private DescriptorUtil mDescriptorUtil;
    private int mKeyColor;

    public MedicinalMaterialsSearchAdapter(Context context) {
        super(R.layout.recycler_medicinal_materials_search);
        mKeyColor = ContextCompat.getColor(context, R.color.redD1);
        mDescriptorUtil = new DescriptorUtil(context);
    }

    public void setSearchKey(String searchKey) {
        mKeyStr = searchKey;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwinePriceVo item) {
        if (item == null) { return; }

        //关键字高亮颜色
        helper.setText(R.id.tv_name, mDescriptorUtil.setHighLight(item.getProdName(), mKeyStr, mKeyColor))
                .setText(R.id.tv_code, mDescriptorUtil.setHighLight(item.getProdCode(), mKeyStr, mKeyColor));
        // Example: key "123" shows tv_code, while key "当归" or a null key removes it from layout
        // (GONE).
        helper.setGone(R.id.tv_code, isNumeric(mKeyStr));
    }

    /**
     * Returns true only for a non-blank string made wholly of ASCII digits. The pattern runs on
     * the untrimmed string, so " 12" gives false.
     */
    private boolean isNumeric(String str) {
        if (str == null || "".equals(str.trim())) { return false; }

        Pattern pattern = Pattern.compile("^[0-9]*$");
        return pattern.matcher(str).matches();
    }
}
