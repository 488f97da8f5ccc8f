/*
 * Concrete binding for fragment_redwine_list that finds the thirteen views by id and passes them
 * up to the abstract parent in its parameter order. mapBindings fills a 14-slot array using the
 * static id-to-slot table, with the root LinearLayout at slot 0. Nothing is bound to data, so
 * setVariable accepts anything without storing it, onFieldChange observes nothing, and
 * executeBindings only resets mDirtyFlags. invalidateAll and executeBindings both change that flag
 * under the object's lock, and hasPendingBindings reads it there too.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.R;

public class FragmentRedwineListBindingImpl extends FragmentRedwineListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the ids in groups of three, as layout, text and icon: type takes slots 1 to 3,
    // last 4 to 6, change 7 to 9 and changeRate 10 to 12; rcv_redwine is slot 13.
    sViewsWithIds.put(R.id.layout_type, 1);
    sViewsWithIds.put(R.id.tv_type, 2);
    sViewsWithIds.put(R.id.iv_type, 3);
    sViewsWithIds.put(R.id.layout_last, 4);
    sViewsWithIds.put(R.id.tv_last, 5);
    sViewsWithIds.put(R.id.iv_last, 6);
    sViewsWithIds.put(R.id.layout_change, 7);
    sViewsWithIds.put(R.id.tv_change, 8);
    sViewsWithIds.put(R.id.iv_change, 9);
    sViewsWithIds.put(R.id.layout_changeRate, 10);
    sViewsWithIds.put(R.id.tv_changeRate, 11);
    sViewsWithIds.put(R.id.iv_changeRate, 12);
    sViewsWithIds.put(R.id.rcv_redwine, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentRedwineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 14: the root at slot 0 and the thirteen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentRedwineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indexes here are not in slot order because each one follows the table above; for example
    // ivChange reads slot 9 because iv_change was put at 9.
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (ImageView) bindings[12]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag marks the root as this binding's.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Right after construction, sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because no variable has a bit of its own.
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
      // Returns true for every id while keeping no reference to the variable.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reads and clears the flags atomically under the lock, and no bound expression consumes
        // them.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
