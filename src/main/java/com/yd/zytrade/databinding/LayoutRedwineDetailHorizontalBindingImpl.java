/*
 * Concrete binding for the horizontal detail layout: it finds each view that has an id once, hands
 * the views to the abstract parent and keeps a dirty-flag word that the ViewDataBinding rebind
 * cycle reads and clears. A static table gives each view id a slot in the array that mapBindings
 * fills, and the private constructor casts each slot to its field's type. The class handles no
 * variables and no observed fields, so a rebind only clears the flags and changes no view.
 */
package com.yd.zytrade.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yd.zytrade.R;

public class LayoutRedwineDetailHorizontalBindingImpl extends LayoutRedwineDetailHorizontalBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array. Slot 0 is kept for the root, so the ids use
        // slots 1 to 17 and mapBindings is asked for 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_px_horizontal, 1);
        sViewsWithIds.put(R.id.tv_last_px_horizontal, 2);
        sViewsWithIds.put(R.id.tv_px_change_horizontal, 3);
        sViewsWithIds.put(R.id.tv_px_change_rate_horizontal, 4);
        sViewsWithIds.put(R.id.tv_name_horizontal, 5);
        sViewsWithIds.put(R.id.tv_timestamp_horizontal, 6);
        sViewsWithIds.put(R.id.tv_open_px_horizontal, 7);
        sViewsWithIds.put(R.id.tv_preclose_px_horizontal, 8);
        sViewsWithIds.put(R.id.tv_open_interest_horizontal, 9);
        sViewsWithIds.put(R.id.tv_high_px_horizontal, 10);
        sViewsWithIds.put(R.id.tv_low_px_horizontal, 11);
        sViewsWithIds.put(R.id.tv_masukura_day_horizontal, 12);
        sViewsWithIds.put(R.id.tv_business_balance_horizontal, 13);
        sViewsWithIds.put(R.id.tv_business_amount_horizontal, 14);
        sViewsWithIds.put(R.id.tv_information_horizontal, 15);
        sViewsWithIds.put(R.id.layout_return, 16);
        sViewsWithIds.put(R.id.tv_amplitude_horizontal, 17);
    }

    public LayoutRedwineDetailHorizontalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and places each view with a listed id at
        // its slot. For example, the view with id tv_amplitude_horizontal lands at index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutRedwineDetailHorizontalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: bindings[17] becomes tvAmplitudeHorizontal and bindings[0],
        // the root, becomes layoutMarket. If a view in the layout changes type, the matching cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapping read from the root. setRootTag then stores this binding on
        // the root so the binding can be looked up from the view.
        this.layoutMarket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one flag bit and asks for a rebind, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, and reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, no field id is handled and no change ever triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, which ends the pending state. No view is
        // updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
