/*
 * Fills the abstract binding's view fields from a single walk over the inflated tree and keeps the
 * dirty-flag state that ViewDataBinding checks before running bindings. The public constructor
 * calls mapBindings, and the private one casts the resulting array slots into the parent's fields.
 * It then tags the root with this binding and marks everything dirty. The layout declares no
 * variables, so setVariable, onFieldChange and executeBindings do no view work; executeBindings
 * only clears the flags.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.R;

public class FragmentRedwineTradeXBindingImpl extends FragmentRedwineTradeXBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public FragmentRedwineTradeXBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRedwineTradeXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The TabLayout
        // comes from slot 2 and the TextView from slot 1, so renumbering the id table above means
        // changing these indices too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager) bindings[3]
            );
        // Drops the plain tag left on the root by the layout, so that tag is free for other use
        // once setRootTag has stored this binding on the view.
        this.root.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end makes the first binding pass run once the views are
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so hasPendingBindings stays true from here until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it on this call.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock means an invalidateAll that comes
        // in meanwhile either lands before the snapshot or leaves a fresh flag for the next pass.
        // There are no views to update.
        long dirtyFlags = 0;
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
