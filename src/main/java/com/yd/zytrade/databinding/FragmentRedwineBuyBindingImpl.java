/*
 * Connects one shared click listener to fourteen views of the fragment_redwine_buy layout. The
 * public constructor fills a 31-slot array: slots 19–30 come from the id table and the lower slots
 * come from the layout itself. The private constructor passes the cast slots to the superclass,
 * clears the views' tags, and calls invalidateAll. setOnClickListener, or setVariable with id 3,
 * stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then reads and
 * clears the flags under the lock and, if bit 0x1 or 0x2 is set, gives the current listener to
 * each of the fourteen views.
 */
package com.yd.zytrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.yd.zytrade.R;

public class FragmentRedwineBuyBindingImpl extends FragmentRedwineBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 19–30 are views that are known only by id. The highest slot, 30, fixes the array
        // length at 31.
        sViewsWithIds.put(R.id.refresh_layout, 19);
        sViewsWithIds.put(R.id.tv_lastPx, 20);
        sViewsWithIds.put(R.id.tv_change, 21);
        sViewsWithIds.put(R.id.tv_changeRate, 22);
        sViewsWithIds.put(R.id.safeedit_price, 23);
        sViewsWithIds.put(R.id.tv_price_down, 24);
        sViewsWithIds.put(R.id.tv_price_up, 25);
        sViewsWithIds.put(R.id.safeedit_amount, 26);
        sViewsWithIds.put(R.id.layout_max_quantity, 27);
        sViewsWithIds.put(R.id.tv_amount_max, 28);
        sViewsWithIds.put(R.id.chart, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public FragmentRedwineBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot in use (30) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentRedwineBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass parameters, not the slot order. For example,
        // bindings[9] becomes amountMinus and bindings[29] becomes the TradeInfoChart.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[17]
            , (android.support.v7.widget.CardView) bindings[2]
            , (TradeInfoChart) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[19]
            , (com.pelderel.safesoftboard.view.SafeEdit) bindings[26]
            , (com.pelderel.safesoftboard.view.SafeEdit) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.amountMinus.setTag(null);
        this.amountPlus.setTag(null);
        this.btnBuy.setTag(null);
        this.cardview.setTag(null);
        this.layoutPriceDown.setTag(null);
        this.layoutPriceUp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.priceMinus.setTag(null);
        this.pricePlus.setTag(null);
        this.tvAll.setTag(null);
        this.tvHalf.setTag(null);
        this.tvInfo.setTag(null);
        this.tvOneThird.setTag(null);
        this.tvQuarter.setTag(null);
        this.tvTwoThird.setTag(null);
        setRootTag(root);
        // Called last so the first rebind runs with every field assigned and applies whatever
        // listener is set at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it leaves only the two known bits in use
                // after construction.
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
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this binding. The cast fails with ClassCastException if the value is not an
        // OnClickListener.
        boolean variableSet = true;
        // 3 is the binding id of onClickListener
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
        // The field is written before the flag is set, and executeBindings reads it only after
        // clearing the flags. When several calls arrive before one rebind, only the last listener
        // is applied.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 3 has changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so a listener change made during the
        // rebind marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 covers both bits, so either a listener change (0x1) or a full invalidation
        // (0x2) triggers the assignment. For example, after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // All fourteen views share one listener, so the listener itself has to tell the views
            // apart, for example by view id.
            this.amountMinus.setOnClickListener(onClickListener);
            this.amountPlus.setOnClickListener(onClickListener);
            this.btnBuy.setOnClickListener(onClickListener);
            this.cardview.setOnClickListener(onClickListener);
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
