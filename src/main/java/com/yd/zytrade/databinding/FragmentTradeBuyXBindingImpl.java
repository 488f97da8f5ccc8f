/*
 * Builds FragmentTradeBuyXBinding's view fields from one walk over the inflated tree and applies
 * the one variable, the click listener, to thirteen views. Two dirty bits drive this. Bit 0x1 is
 * set by setOnClickListener and bit 0x2 by invalidateAll. executeBindings reads and clears both
 * under the lock, then sets the listener again whenever either bit was on. setVariable sends
 * variable id 3 to setOnClickListener and rejects every other id.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.pelderel.safesoftboard.view.SafeEdit;
import com.yd.zytrade.R;

public class FragmentTradeBuyXBindingImpl extends FragmentTradeBuyXBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table covers slots 14 to 32, the views that have an id but get nothing from the
        // binding. Slots 1 to 13 are not listed; they hold the thirteen clickable views, whose
        // tags the constructor clears. With the root in slot 0, that makes 33 slots.
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.tv_lastPx, 15);
        sViewsWithIds.put(R.id.tv_changeRate, 16);
        sViewsWithIds.put(R.id.iv_loss, 17);
        sViewsWithIds.put(R.id.iv_profit, 18);
        sViewsWithIds.put(R.id.tv_change, 19);
        sViewsWithIds.put(R.id.chart, 20);
        sViewsWithIds.put(R.id.tip_price, 21);
        sViewsWithIds.put(R.id.ll_price_input, 22);
        sViewsWithIds.put(R.id.safeedit_price, 23);
        sViewsWithIds.put(R.id.tv_price_down, 24);
        sViewsWithIds.put(R.id.tv_price_up, 25);
        sViewsWithIds.put(R.id.tip_amount, 26);
        sViewsWithIds.put(R.id.ll_amount, 27);
        sViewsWithIds.put(R.id.safeedit_amount, 28);
        sViewsWithIds.put(R.id.ll_quick_amount, 29);
        sViewsWithIds.put(R.id.layout_max_quantity, 30);
        sViewsWithIds.put(R.id.tv_amount_max, 31);
        sViewsWithIds.put(R.id.rv, 32);
    }

    public FragmentTradeBuyXBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root, the 13 bound views and the 19 id-only views from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentTradeBuyXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // refreshLayout is bindings[0], the root, and tvInfo is bindings[1]. Changing a slot
        // number means changing it both here and in the table.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (Button) bindings[13]
            , (LinearLayout) bindings[14]
            , (TradeInfoChart) bindings[20]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[29]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[32]
            , (SafeEdit) bindings[28]
            , (SafeEdit) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[31]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // Clears the layout-supplied tags on the root and on the thirteen bound views, which
        // leaves each view's plain tag free after the bindings are mapped.
        this.amountMinus.setTag(null);
        this.amountPlus.setTag(null);
        this.btnBuy.setTag(null);
        this.layoutPriceDown.setTag(null);
        this.layoutPriceUp.setTag(null);
        this.priceMinus.setTag(null);
        this.pricePlus.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAll.setTag(null);
        this.tvHalf.setTag(null);
        this.tvInfo.setTag(null);
        this.tvOneThird.setTag(null);
        this.tvQuarter.setTag(null);
        this.tvTwoThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x2 and wipes any pending 0x1. That loses nothing, because
                // executeBindings tests the mask 0x3, so either bit makes it apply the listener
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the onClickListener variable, the same id that setOnClickListener passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (3 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is stored before the flag is raised. A binding pass that sees the flag
        // therefore also reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that id 3 changed.
        notifyPropertyChanged(3);
        // Schedules the binding pass that actually puts the listener on the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setOnClickListener that comes in
            // afterwards leaves 0x1 set for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass runs
        // this block. After a setOnClickListener call the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // block runs again. When the flags are 0 the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // All thirteen views share one listener instance. A null listener leaves each of them
            // with no click listener.
            this.amountMinus.setOnClickListener(onClickListener);
            this.amountPlus.setOnClickListener(onClickListener);
            this.btnBuy.setOnClickListener(onClickListener);
            this.layoutPriceDown.setOnClickListener(onClickListener);
            this.layoutPriceUp.setOnClickListener(onClickListener);
            this.priceMinus.setOnClickListener(onClickListener);
            this.pricePlus.setOnClickListener(onClickListener);
            this.tvAll.setOnClickListener(onClickListener);
            this.tvHalf.setOnClickListener(onClickListener);
            this.tvInfo.setOnClickListener(onClickListener);
            this.tvOneThird.setOnClickListener(onClickListener);
            this.tvQuarter.setOnClickListener(onClickListener);
            this.tvTwoThird.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
