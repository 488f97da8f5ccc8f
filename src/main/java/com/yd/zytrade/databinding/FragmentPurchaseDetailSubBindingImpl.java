/*
 * Holds typed references to the purchase-detail sub layout's views and has no variables or
 * expressions to apply to them. The public constructor has mapBindings fill a 44-slot array: slot
 * 0 is the root LinearLayout and slots 1–43 are the views listed in sViewsWithIds. The private
 * constructor then casts those slots and passes them to the superclass in its parameter order.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, each under the same lock on this.
 */
package com.yd.zytrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yd.zytrade.R;

public class FragmentPurchaseDetailSubBindingImpl extends FragmentPurchaseDetailSubBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view resource id to its slot in the bindings array. These slot numbers
        // must match the indices the private constructor reads. For example, R.id.rv goes to slot
        // 43 and becomes the RecyclerView argument. Slot 0 is missing because the root fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_params, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_min_number, 3);
        sViewsWithIds.put(R.id.tv_max_number, 4);
        sViewsWithIds.put(R.id.tv_fee_rate, 5);
        sViewsWithIds.put(R.id.tv_public_date, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.tv_numbering_date, 9);
        sViewsWithIds.put(R.id.tv_batch_no, 10);
        sViewsWithIds.put(R.id.tv_pay_time, 11);
        sViewsWithIds.put(R.id.tv_specs, 12);
        sViewsWithIds.put(R.id.rl_output_volume, 13);
        sViewsWithIds.put(R.id.id_output_volume, 14);
        sViewsWithIds.put(R.id.rl_project_scale, 15);
        sViewsWithIds.put(R.id.id_project_scale, 16);
        sViewsWithIds.put(R.id.rl_issue_total_volume, 17);
        sViewsWithIds.put(R.id.id_issue_total_volume, 18);
        sViewsWithIds.put(R.id.tv_supplier, 19);
        sViewsWithIds.put(R.id.ll_project_text, 20);
        sViewsWithIds.put(R.id.tv_project_name, 21);
        sViewsWithIds.put(R.id.tv_project_id, 22);
        sViewsWithIds.put(R.id.tv_project_location, 23);
        sViewsWithIds.put(R.id.tv_project_scale, 24);
        sViewsWithIds.put(R.id.tv_project_plant_date, 25);
        sViewsWithIds.put(R.id.tv_project_plant_density, 26);
        sViewsWithIds.put(R.id.rl_seed_cycle, 27);
        sViewsWithIds.put(R.id.tv_seed_cycle, 28);
        sViewsWithIds.put(R.id.tv_project_cycle, 29);
        sViewsWithIds.put(R.id.rl_total_cycle, 30);
        sViewsWithIds.put(R.id.tv_total_cycle, 31);
        sViewsWithIds.put(R.id.tv_project_harvest_date, 32);
        sViewsWithIds.put(R.id.rl_output_volume2, 33);
        sViewsWithIds.put(R.id.tv_output_volume2, 34);
        sViewsWithIds.put(R.id.tv_project_issue_total_volume, 35);
        sViewsWithIds.put(R.id.tv_project_manager, 36);
        sViewsWithIds.put(R.id.tv_project_website, 37);
        sViewsWithIds.put(R.id.htv_content, 38);
        sViewsWithIds.put(R.id.ll_warehouse, 39);
        sViewsWithIds.put(R.id.tv_warehouse_name, 40);
        sViewsWithIds.put(R.id.tv_warehouse_contact, 41);
        sViewsWithIds.put(R.id.tv_warehouse_tel, 42);
        sViewsWithIds.put(R.id.rv, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPurchaseDetailSubBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length: the root slot plus the 43 mapped ids. It must be one more than
        // the highest slot in sViewsWithIds, which is 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseDetailSubBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields. The casts follow the superclass
        // constructor's parameter order, not slot order, so bindings[38] (htv_content) comes first
        // as an HtmlTextView and bindings[18] follows it.
        super(bindingComponent, root, 0
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            );
        // The root is the only view held by this class itself. Its layout tag is cleared once it
        // has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view finds it.
        setRootTag(root);
        // Called last so the first scheduled rebind runs only after every field above has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the single flag in use and stands for a full rebind. Assigning it, rather
        // than OR-ing it in, replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so the scheduled executeBindings can take the
        // lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No bindable variable exists, so nothing is stored, and the result is true whatever id is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked here, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a request that arrives during the
        // rebind sets fresh bits instead of being lost. The copy is not used further because no
        // view has an expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
