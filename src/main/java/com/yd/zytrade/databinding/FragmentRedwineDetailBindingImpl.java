/*
 * Binds the red wine detail screen to a RedwineDetailFragment.ClickHandlers object and to five
 * nested include bindings. The constructor maps the inflated view tree into an array and passes
 * the typed entries to FragmentRedwineDetailBinding. It also creates four click wrappers, and each
 * one calls back into _internalCallbackOnClick with its own source id. Shared state is
 * mDirtyFlags: setters and include change events set bits in it under the instance lock.
 * executeBindings takes and clears those bits, attaches the button listeners when bit 0x40 is set,
 * and then runs each include's bindings.
 */
package com.yd.zytrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yd.zytrade.R;

public class FragmentRedwineDetailBindingImpl extends FragmentRedwineDetailBinding implements com.yd.zytrade.generated.callback.OnClickListener.Listener {

    /**
     * Each setIncludes call gives the container's slot in the bindings array, the include tag
     * names, the slots their bindings take and their layout resources; 18 is the total slot count
     * and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The container in slot 6 holds one include, whose binding goes to slot 9; likewise slot 7
        // maps to slot 10 below.
        sIncludes.setIncludes(6, 
            new String[] {"layout_redwine_detail_vertical"},
            new int[] {9},
            new int[] {R.layout.layout_redwine_detail_vertical});
        sIncludes.setIncludes(7, 
            new String[] {"layout_redwine_detail_horizontal"},
            new int[] {10},
            new int[] {R.layout.layout_redwine_detail_horizontal});
        // Slot 8 holds three includes, so their bindings fill slots 11, 12 and 13 in the same
        // order as the names and resources.
        sIncludes.setIncludes(8, 
            new String[] {"layout_redwine_tickdata", "layout_redwine_handicap", "layout_redwine_commodity_material"},
            new int[] {11, 12, 13},
            new int[] {R.layout.layout_redwine_tickdata,
                R.layout.layout_redwine_handicap,
                R.layout.layout_redwine_commodity_material});
        // Views that have an id but no expression go to slots 14 to 17, so mapBindings places them
        // in the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.iv_prod_pic, 15);
        sViewsWithIds.put(R.id.chart, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root once and returns the 18-slot array that the private constructor reads
     * by index.
     */
    public FragmentRedwineDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRedwineDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, one per include binding, matching the five cases
        // that onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.pelderel.common.charts.chart.Chart) bindings[16]
            , (com.yd.zytrade.databinding.LayoutRedwineCommodityMaterialBinding) bindings[13]
            , (com.yd.zytrade.databinding.LayoutRedwineDetailHorizontalBinding) bindings[10]
            , (com.yd.zytrade.databinding.LayoutRedwineDetailVerticalBinding) bindings[9]
            , (com.yd.zytrade.databinding.LayoutRedwineHandicapBinding) bindings[12]
            , (com.yd.zytrade.databinding.LayoutRedwineTickdataBinding) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[14]
            , (android.support.design.widget.TabLayout) bindings[17]
            );
        // Tags used only to find these views during mapping are cleared once the views are held in
        // fields; setRootTag then marks the root with this binding.
        this.btnBuy.setTag(null);
        this.btnSell.setTag(null);
        this.btnWarning.setTag(null);
        this.btnWarningOnly.setTag(null);
        this.layoutFooterview.setTag(null);
        this.layoutHandicap.setTag(null);
        this.layoutHorizontal.setTag(null);
        this.layoutVertical.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.yd.zytrade.generated.callback.OnClickListener(this, 3);
        // Each wrapper holds this binding and a fixed source id (3, 4, 1 and 2 here), so a click
        // on the view it is attached to comes back through _internalCallbackOnClick with that id.
        mCallback4 = new com.yd.zytrade.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.yd.zytrade.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yd.zytrade.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x40, so the first binding
        // pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, and it is the bit executeBindings tests before attaching
                // the four button listeners; the includes are invalidated separately and
                // requestRebind schedules the pass.
                mDirtyFlags = 0x40L;
        }
        includeDetailVertical.invalidateAll();
        includeDetailHorizontal.invalidateAll();
        includeTickdata.invalidateAll();
        includeHandicap.invalidateAll();
        includeCommodityMaterial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding has any bits set or any include still has work,
            // stopping at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDetailVertical.hasPendingBindings()) {
            return true;
        }
        if (includeDetailHorizontal.hasPendingBindings()) {
            return true;
        }
        if (includeTickdata.hasPendingBindings()) {
            return true;
        }
        if (includeHandicap.hasPendingBindings()) {
            return true;
        }
        if (includeCommodityMaterial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here; any other id leaves state alone and returns
        // false, so the caller knows nothing was set. A non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setClickHandler((com.yd.zytrade.ui.fragment.RedwineDetailFragment.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yd.zytrade.ui.fragment.RedwineDetailFragment.ClickHandlers ClickHandler) {
        // The listeners read mClickHandler at click time, so a new handler, or null, applies from
        // the next tap without reattaching them; executeBindings does not test bit 0x20.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts, and then
        // schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDetailVertical.setLifecycleOwner(lifecycleOwner);
        includeDetailHorizontal.setLifecycleOwner(lifecycleOwner);
        includeTickdata.setLifecycleOwner(lifecycleOwner);
        includeHandicap.setLifecycleOwner(lifecycleOwner);
        includeCommodityMaterial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include changed; an id outside 0 to 4 returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCommodityMaterial((com.yd.zytrade.databinding.LayoutRedwineCommodityMaterialBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDetailHorizontal((com.yd.zytrade.databinding.LayoutRedwineDetailHorizontalBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTickdata((com.yd.zytrade.databinding.LayoutRedwineTickdataBinding) object, fieldId);
            case 3 :
                return onChangeIncludeDetailVertical((com.yd.zytrade.databinding.LayoutRedwineDetailVerticalBinding) object, fieldId);
            case 4 :
                return onChangeIncludeHandicap((com.yd.zytrade.databinding.LayoutRedwineHandicapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCommodityMaterial(com.yd.zytrade.databinding.LayoutRedwineCommodityMaterialBinding IncludeCommodityMaterial, int fieldId) {
        // fieldId 0 means the include object as a whole changed: it sets this include's bit and
        // returns true to ask for a rebind. Any other field id returns false, and the four methods
        // below follow the same pattern with their own bits.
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
    private boolean onChangeIncludeDetailHorizontal(com.yd.zytrade.databinding.LayoutRedwineDetailHorizontalBinding IncludeDetailHorizontal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTickdata(com.yd.zytrade.databinding.LayoutRedwineTickdataBinding IncludeTickdata, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeDetailVertical(com.yd.zytrade.databinding.LayoutRedwineDetailVerticalBinding IncludeDetailVertical, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHandicap(com.yd.zytrade.databinding.LayoutRedwineHandicapBinding IncludeHandicap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yd.zytrade.ui.fragment.RedwineDetailFragment.ClickHandlers clickHandler = mClickHandler;
        // Listeners are attached only after a full invalidation such as the constructor's; a
        // setClickHandler call alone sets only 0x20 and skips this block.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBuy.setOnClickListener(mCallback1);
            this.btnSell.setOnClickListener(mCallback2);
            this.btnWarning.setOnClickListener(mCallback3);
            this.btnWarningOnly.setOnClickListener(mCallback4);
        }
        executeBindingsOn(includeDetailVertical);
        executeBindingsOn(includeDetailHorizontal);
        executeBindingsOn(includeTickdata);
        executeBindingsOn(includeHandicap);
        executeBindingsOn(includeCommodityMaterial);
    }
    /**
     * This is the entry point for all four click wrappers, and sourceId is the id each wrapper was
     * built with. Example: a tap on btnSell reaches mCallback2, so sourceId is 2 and onClickSell
     * runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.yd.zytrade.ui.fragment.RedwineDetailFragment.ClickHandlers clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, the click is dropped; an id outside 1 to 4 also does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            switch(sourceId) {
                // Ids 3 and 4, which come from btnWarning and btnWarningOnly, both call
                // onClickWarning.
                case 3: {
                    // clickHandler.onClickWarning()
                    clickHandler.onClickWarning();
                    break;
                }
                case 4: {
                    // clickHandler.onClickWarning()
                    clickHandler.onClickWarning();
                    break;
                }
                case 1: {
                    // clickHandler.onClickBuy()
                    clickHandler.onClickBuy();
                    break;
                }
                case 2: {
                    // clickHandler.onClickSell()
                    clickHandler.onClickSell();
                    break;
                }
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCommodityMaterial
        flag 1 (0x2L): includeDetailHorizontal
        flag 2 (0x4L): includeTickdata
        flag 3 (0x8L): includeDetailVertical
        flag 4 (0x10L): includeHandicap
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
