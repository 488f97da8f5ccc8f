/*
 * Maps the view tree of fragment_redwine_detail_x onto the fields of FragmentRedwineDetailXBinding
 * and keeps its one nested include in step. The constructor collects 33 entries from the tree in a
 * single pass and passes them on by index. After that, invalidation, pending-binding checks, the
 * lifecycle owner and binding passes all forward to the include. The layout binds no expressions
 * of its own, so mDirtyFlags only records that a pass is due, and executeBindings just runs the
 * include's bindings.
 */
package com.yd.zytrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yd.zytrade.R;

public class FragmentRedwineDetailXBindingImpl extends FragmentRedwineDetailXBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots in all; slot 1 is the container view, and its include's binding is
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"layout_redwine_detail_horizontal_x"},
            new int[] {2},
            new int[] {R.layout.layout_redwine_detail_horizontal_x});
        // Id-only views fill slots 3 to 32, and the constructor below reads these same indexes, so
        // a change to the layout means updating both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.btn_buy, 4);
        sViewsWithIds.put(R.id.btn_sell, 5);
        sViewsWithIds.put(R.id.layout_vertical, 6);
        sViewsWithIds.put(R.id.iv_newest_pic, 7);
        sViewsWithIds.put(R.id.tv_last_px_vertical, 8);
        sViewsWithIds.put(R.id.tv_px_change_vertical, 9);
        sViewsWithIds.put(R.id.tv_px_change_rate_vertical, 10);
        sViewsWithIds.put(R.id.iv_prod_pic, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.ll_line11, 13);
        sViewsWithIds.put(R.id.lb_biz_amt, 14);
        sViewsWithIds.put(R.id.tv_business_balance_vertical, 15);
        sViewsWithIds.put(R.id.lb_price, 16);
        sViewsWithIds.put(R.id.tv_open_px_vertical, 17);
        sViewsWithIds.put(R.id.ll_line21, 18);
        sViewsWithIds.put(R.id.lb_biz_vol, 19);
        sViewsWithIds.put(R.id.tv_business_amount_vertical, 20);
        sViewsWithIds.put(R.id.lb_preclose, 21);
        sViewsWithIds.put(R.id.tv_preclose_px_vertical, 22);
        sViewsWithIds.put(R.id.chart, 23);
        sViewsWithIds.put(R.id.layout_vertical_mask, 24);
        sViewsWithIds.put(R.id.v_mask, 25);
        sViewsWithIds.put(R.id.layout_handicap, 26);
        sViewsWithIds.put(R.id.tab_layout, 27);
        sViewsWithIds.put(R.id.ll_redwine_commodity_material, 28);
        sViewsWithIds.put(R.id.tl_trade_info, 29);
        sViewsWithIds.put(R.id.id_trade_time, 30);
        sViewsWithIds.put(R.id.tab_layout_information, 31);
        sViewsWithIds.put(R.id.fl_content, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRedwineDetailXBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 33-slot array from sIncludes and
        // sViewsWithIds; the private constructor then indexes into that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentRedwineDetailXBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed include, handled as localFieldId 0 in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order: for
        // example, chart comes from slot 23 and flContent from slot 32.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.pelderel.common.charts.chart.Chart) bindings[23]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (com.yd.zytrade.databinding.LayoutRedwineDetailHorizontalXBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.yd.zytrade.ui.widget.RoundImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.support.design.widget.TabLayout) bindings[27]
            , (android.support.design.widget.TabLayout) bindings[31]
            , (android.widget.TableLayout) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[25]
            );
        // Only the include container in slot 1 and the root have mapping tags cleared here;
        // setRootTag then tags the root with this binding.
        this.layoutHorizontal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and invalidates the include before
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; nothing here tests it, but any non-zero value
                // makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        includeDetailHorizontal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDetailHorizontal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include's bindings observe the same lifecycle as this one.
        includeDetailHorizontal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the include, and fieldId 0 means the include object as a whole changed: that
        // sets bit 0x1 and returns true to ask for a rebind. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDetailHorizontal((com.yd.zytrade.databinding.LayoutRedwineDetailHorizontalXBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDetailHorizontal(com.yd.zytrade.databinding.LayoutRedwineDetailHorizontalXBinding IncludeDetailHorizontal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, and their value is not used further,
            // because the only work is the include's pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDetailHorizontal);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
