/*
 * Connects the inflated view tree of the personal information-change screen to the typed view
 * fields of its binding superclass. mapBindings fills a 60-slot array, guided by one include of
 * layout_rights_apply inside the container at slot 1 and by fixed slots 3 to 59 for the identified
 * views. The constructor casts those slots into the superclass, clears the container tags, tags
 * the root and invalidates everything. Pending work is one flag word locked on this binding, and
 * each rebind, pending check and lifecycle change is forwarded to the included rights-apply
 * binding, because no expressions are evaluated here.
 */
package com.yd.zytrade.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.yd.zytrade.R;

public class ActivityInformationChangePersonalBindingImpl extends ActivityInformationChangePersonalBinding {

    /**
     * The include table for mapBindings. It marks which child view is a nested layout that needs
     * its own binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 60 is one more than the highest slot, progress_bar at 59. It must match the count passed
        // to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // Slot 1 is the container, and slot 2 receives the LayoutRightsApplyBinding for the
        // layout_rights_apply include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rights_apply"},
            new int[] {2},
            new int[] {R.layout.layout_rights_apply});
        // Resource id to slot table used while walking the tree. For example, bt_submit maps to 53
        // and becomes the second Button argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.rb_account, 7);
        sViewsWithIds.put(R.id.rb_bank, 8);
        sViewsWithIds.put(R.id.v_dash_line, 9);
        sViewsWithIds.put(R.id.rb_contact, 10);
        sViewsWithIds.put(R.id.v, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.cl_account, 13);
        sViewsWithIds.put(R.id.tip_customer_name, 14);
        sViewsWithIds.put(R.id.et_customer_name, 15);
        sViewsWithIds.put(R.id.tip_credential, 16);
        sViewsWithIds.put(R.id.tv_credential, 17);
        sViewsWithIds.put(R.id.tip_credential_number, 18);
        sViewsWithIds.put(R.id.et_credential_number, 19);
        // Slots 20 to 24 cover the phone and verification-code row, and bt_ver_code at 25 is the
        // third Button argument.
        sViewsWithIds.put(R.id.tip_phone, 20);
        sViewsWithIds.put(R.id.et_phone, 21);
        sViewsWithIds.put(R.id.tip_wrong_phone, 22);
        sViewsWithIds.put(R.id.tip_ver_code, 23);
        sViewsWithIds.put(R.id.et_ver_code, 24);
        sViewsWithIds.put(R.id.bt_ver_code, 25);
        sViewsWithIds.put(R.id.tip_credential_copy, 26);
        sViewsWithIds.put(R.id.iv_credential_copy, 27);
        sViewsWithIds.put(R.id.iv_credential_copy_back, 28);
        sViewsWithIds.put(R.id.iv_credential_copy_front, 29);
        sViewsWithIds.put(R.id.v_line_credential, 30);
        sViewsWithIds.put(R.id.cl_bank, 31);
        sViewsWithIds.put(R.id.tip_bank_name, 32);
        sViewsWithIds.put(R.id.tv_bank_name, 33);
        sViewsWithIds.put(R.id.tip_bank_account, 34);
        sViewsWithIds.put(R.id.et_bank_account, 35);
        sViewsWithIds.put(R.id.tip_bank_address, 36);
        sViewsWithIds.put(R.id.tv_bank_address, 37);
        sViewsWithIds.put(R.id.tip_bank_branch, 38);
        sViewsWithIds.put(R.id.et_bank_branch, 39);
        sViewsWithIds.put(R.id.cl_contact, 40);
        sViewsWithIds.put(R.id.tip_contacts, 41);
        sViewsWithIds.put(R.id.et_contacts, 42);
        sViewsWithIds.put(R.id.tip_contact_phone, 43);
        sViewsWithIds.put(R.id.et_contact_phone, 44);
        sViewsWithIds.put(R.id.tip_fax, 45);
        sViewsWithIds.put(R.id.et_fax, 46);
        sViewsWithIds.put(R.id.tip_postal_code, 47);
        sViewsWithIds.put(R.id.et_postal_code, 48);
        sViewsWithIds.put(R.id.tip_email, 49);
        sViewsWithIds.put(R.id.et_email, 50);
        sViewsWithIds.put(R.id.tip_contact_address, 51);
        sViewsWithIds.put(R.id.et_contact_address, 52);
        sViewsWithIds.put(R.id.bt_submit, 53);
        sViewsWithIds.put(R.id.cl_success, 54);
        sViewsWithIds.put(R.id.iv_success, 55);
        sViewsWithIds.put(R.id.tip_success, 56);
        sViewsWithIds.put(R.id.tip_success_detail, 57);
        sViewsWithIds.put(R.id.bt_back, 58);
        sViewsWithIds.put(R.id.progress_bar, 59);
    }
    /**
     * The root from slot 0. The constructor uses it only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The container from slot 1 that hosts the rights-apply include.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Walks the root once to fill the 60-slot array before any field is assigned.
     */
    public ActivityInformationChangePersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityInformationChangePersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, includeRightApply at id 0. The arguments pick slots by index
        // in the superclass parameter order. A slot of the wrong type throws ClassCastException,
        // and a wrong slot of the same type binds the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[25]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[54]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[24]
            , (com.yd.zytrade.databinding.LayoutRightsApplyBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.yd.zytrade.ui.widget.RoundImageView) bindings[27]
            , (com.yd.zytrade.ui.widget.RoundImageView) bindings[28]
            , (com.yd.zytrade.ui.widget.RoundImageView) bindings[29]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so binding the same root again returns this instance.
        setRootTag(root);
        // Must come last, after the superclass has set includeRightApply. It overwrites the
        // all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, this layout's own bit. The include is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        includeRightApply.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock, then releases the lock before asking the
     * include, so the two locks are never held together.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRightApply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, because no variable field exists in this class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        includeRightApply.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed. Other ids return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRightApply((com.yd.zytrade.databinding.LayoutRightsApplyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets flag 0 (0x1) and returns true to request a rebind. A
     * single-field change returns false without touching the flags.
     */
    private boolean onChangeIncludeRightApply(com.yd.zytrade.databinding.LayoutRightsApplyBinding IncludeRightApply, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags to zero under the lock, so changes arriving during the pass set new bits
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass. Nothing else is bound here.
        executeBindingsOn(includeRightApply);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRightApply
        flag 1 (0x2L): null
    flag mapping end*/
}
