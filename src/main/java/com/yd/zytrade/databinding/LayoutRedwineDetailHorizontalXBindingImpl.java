/*
 * Concrete binding for the horizontal_x layout: a static table gives each id-bearing view a slot,
 * mapBindings fills a 13-entry array from the view tree, and the private constructor casts the
 * slots into the parent's fields. After that it tags the root with this binding and schedules a
 * first rebind. The class handles no variables or observed fields, so executeBindings only clears
 * the dirty flags.
 */
package com.yd.zytrade.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yd.zytrade.R;

public class LayoutRedwineDetailHorizontalXBindingImpl extends LayoutRedwineDetailHorizontalXBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are thirteen slots: slot 0 holds the ConstraintLayout root, and the ids below use
        // slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_newest_pic_horizontal, 1);
        sViewsWithIds.put(R.id.layout_px_horizontal, 2);
        sViewsWithIds.put(R.id.tv_last_px_horizontal, 3);
        sViewsWithIds.put(R.id.tv_px_change_horizontal, 4);
        sViewsWithIds.put(R.id.tv_px_change_rate_horizontal, 5);
        sViewsWithIds.put(R.id.iv_prod_pic_horizontal, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tv_business_balance_horizontal, 8);
        sViewsWithIds.put(R.id.tv_open_px_horizontal, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tv_business_amount_horizontal, 11);
        sViewsWithIds.put(R.id.tv_preclose_px_horizontal, 12);
    }

    public LayoutRedwineDetailHorizontalXBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, iv_prod_pic_horizontal is listed at 6, so mapBindings puts that view at
        // index 6, and the constructor casts it to RoundImageView for ivProdPicHorizontal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutRedwineDetailHorizontalXBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.yd.zytrade.ui.widget.RoundImageView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the mapping tag from the root. setRootTag then attaches this binding so it can
        // be looked up from the view.
        this.layoutMarket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no separate expressions to track, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and still reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock shared with invalidateAll. No view changes
        // follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
