/*
 * Fills FragmentSupplierBusinessBinding's single view field from one walk over the inflated tree
 * and keeps the root NestedScrollView in a private field of its own, since the parent has no field
 * for it. It keeps one dirty flag: the constructor and invalidateAll set it, and executeBindings
 * clears it. The layout has no variables or expressions, so no binding pass ever changes a view.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.yd.zytrade.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FragmentSupplierBusinessBindingImpl extends FragmentSupplierBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // htv_content goes to slot 1 and the root takes slot 0, which is why mapBindings below is
        // given 2 slots.
        sViewsWithIds.put(R.id.htv_content, 1);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentSupplierBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSupplierBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the HtmlTextView; a wrong slot here would show up as a ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (HtmlTextView) bindings[1]
            );
        // The root is a NestedScrollView. It is cast from slot 0 and held privately only so its
        // leftover layout tag can be cleared on the next line.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, which is what lets bind() on the same view
        // find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the same lock that invalidateAll uses, so no flag
        // set at the same time is lost. There is nothing to apply afterwards.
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
