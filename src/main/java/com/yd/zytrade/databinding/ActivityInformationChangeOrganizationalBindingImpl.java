/*
 * Connects the inflated view tree of the organizational information-change screen to the typed
 * view fields of its binding superclass, and keeps the nested rights-apply binding in step with
 * it. The two static tables tell mapBindings what to collect: one include slot inside the
 * container at index 1, and a fixed index from 3 to 84 for each identified view. The private
 * constructor casts each collected slot to its field type, clears the container tags, tags the
 * root and calls invalidateAll. After that, one dirty-flag word, guarded by synchronizing on this
 * binding, records pending work. Invalidation, pending checks, binding passes and lifecycle owner
 * changes are all forwarded to the included binding, because this class binds no expressions of
 * its own.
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

public class ActivityInformationChangeOrganizationalBindingImpl extends ActivityInformationChangeOrganizationalBinding {

    /**
     * The include table given to mapBindings. It tells the walk which child views are separate
     * layouts that get their own binding object instead of a plain view reference.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. mapBindings looks up every id
     * it meets in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 85 sizes the bindings array, because indices run from 0 to 84 and progress_bar is last
        // at 84. The same 85 is passed to mapBindings in the public constructor, and both must
        // stay above the highest index used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        // The container at slot 1 holds one include of layout_rights_apply, and that include's
        // binding is stored at slot 2. The private constructor later casts slot 2 to
        // LayoutRightsApplyBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rights_apply"},
            new int[] {2},
            new int[] {R.layout.layout_rights_apply});
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 are taken by the root, the include container and the include binding,
        // so identified views start at 3.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.rb_account, 7);
        sViewsWithIds.put(R.id.rb_bank, 8);
        sViewsWithIds.put(R.id.v_dash_line, 9);
        sViewsWithIds.put(R.id.rb_contact, 10);
        sViewsWithIds.put(R.id.v_dash_line2, 11);
        sViewsWithIds.put(R.id.rb_invoice, 12);
        sViewsWithIds.put(R.id.v, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.cl_account, 15);
        sViewsWithIds.put(R.id.tip_company, 16);
        sViewsWithIds.put(R.id.et_company, 17);
        sViewsWithIds.put(R.id.tip_name, 18);
        sViewsWithIds.put(R.id.et_name, 19);
        sViewsWithIds.put(R.id.tip_credential_number, 20);
        sViewsWithIds.put(R.id.et_credential_number, 21);
        sViewsWithIds.put(R.id.tip_credit_code, 22);
        sViewsWithIds.put(R.id.et_credit_code, 23);
        sViewsWithIds.put(R.id.tip_office_address, 24);
        sViewsWithIds.put(R.id.tv_office_address, 25);
        sViewsWithIds.put(R.id.tip_office_detail_address, 26);
        sViewsWithIds.put(R.id.et_office_detail_address, 27);
        sViewsWithIds.put(R.id.tip_phone, 28);
        sViewsWithIds.put(R.id.et_phone, 29);
        sViewsWithIds.put(R.id.tip_wrong_phone, 30);
        sViewsWithIds.put(R.id.tip_ver_code, 31);
        sViewsWithIds.put(R.id.et_ver_code, 32);
        sViewsWithIds.put(R.id.bt_ver_code, 33);
        sViewsWithIds.put(R.id.tip_credential_copy, 34);
        sViewsWithIds.put(R.id.iv_credential_copy_back, 35);
        sViewsWithIds.put(R.id.iv_credential_copy_front, 36);
        sViewsWithIds.put(R.id.v_line_credential, 37);
        sViewsWithIds.put(R.id.tip_license_copy, 38);
        sViewsWithIds.put(R.id.iv_license_copy, 39);
        sViewsWithIds.put(R.id.v_line_license, 40);
        sViewsWithIds.put(R.id.cl_bank, 41);
        sViewsWithIds.put(R.id.tip_bank_name, 42);
        sViewsWithIds.put(R.id.tv_bank_name, 43);
        sViewsWithIds.put(R.id.tip_bank_account, 44);
        sViewsWithIds.put(R.id.et_bank_account, 45);
        sViewsWithIds.put(R.id.tip_bank_address, 46);
        sViewsWithIds.put(R.id.tv_bank_address, 47);
        sViewsWithIds.put(R.id.tip_bank_branch, 48);
        sViewsWithIds.put(R.id.et_bank_branch, 49);
        sViewsWithIds.put(R.id.cl_contact, 50);
        sViewsWithIds.put(R.id.tip_contacts, 51);
        sViewsWithIds.put(R.id.et_contacts, 52);
        sViewsWithIds.put(R.id.tip_contact_phone, 53);
        sViewsWithIds.put(R.id.et_contact_phone, 54);
        sViewsWithIds.put(R.id.tip_fax, 55);
        sViewsWithIds.put(R.id.et_fax, 56);
        sViewsWithIds.put(R.id.tip_postal_code, 57);
        sViewsWithIds.put(R.id.et_postal_code, 58);
        sViewsWithIds.put(R.id.tip_email, 59);
        sViewsWithIds.put(R.id.et_email, 60);
        sViewsWithIds.put(R.id.tip_contact_address, 61);
        sViewsWithIds.put(R.id.et_contact_address, 62);
        sViewsWithIds.put(R.id.cl_invoice, 63);
        sViewsWithIds.put(R.id.tip_company_invoice, 64);
        sViewsWithIds.put(R.id.et_company_invoice, 65);
        sViewsWithIds.put(R.id.tip_tax_number_invoice, 66);
        sViewsWithIds.put(R.id.et_tax_number_invoice, 67);
        sViewsWithIds.put(R.id.tip_unit_address_invoice, 68);
        sViewsWithIds.put(R.id.tv_unit_address_invoice, 69);
        sViewsWithIds.put(R.id.tip_unit_detail_address_invoice, 70);
        sViewsWithIds.put(R.id.et_unit_detail_address_invoice, 71);
        sViewsWithIds.put(R.id.tip_phone_invoice, 72);
        sViewsWithIds.put(R.id.et_phone_invoice, 73);
        sViewsWithIds.put(R.id.tip_bank_invoice, 74);
        sViewsWithIds.put(R.id.tv_bank_invoice, 75);
        sViewsWithIds.put(R.id.tip_bank_account_invoice, 76);
        sViewsWithIds.put(R.id.et_bank_account_invoice, 77);
        // Example: bt_submit is stored at 78 and becomes the second Button passed to the
        // superclass, after bt_back at 83.
        sViewsWithIds.put(R.id.bt_submit, 78);
        sViewsWithIds.put(R.id.cl_success, 79);
        sViewsWithIds.put(R.id.iv_success, 80);
        sViewsWithIds.put(R.id.tip_success, 81);
        sViewsWithIds.put(R.id.tip_success_detail, 82);
        sViewsWithIds.put(R.id.bt_back, 83);
        sViewsWithIds.put(R.id.progress_bar, 84);
    }
    /**
     * The root view from slot 0. Its only use in the code is to have its tag cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The container from slot 1 that hosts the included rights-apply layout.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root once and returns the filled 85-slot array, so every view lookup
     * is done before the private constructor assigns any field.
     */
    public ActivityInformationChangeOrganizationalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private ActivityInformationChangeOrganizationalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: includeRightApply is local field 0, which
        // is why onFieldChange handles only case 0. Each argument picks its slot by index, so the
        // order must match the superclass constructor's parameters. A slot of a different type
        // throws ClassCastException, and a slot of the same type silently binds the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[83]
            , (android.widget.Button) bindings[78]
            , (android.widget.Button) bindings[33]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[63]
            , (ConstraintLayout) bindings[79]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[32]
            , (com.yd.zytrade.databinding.LayoutRightsApplyBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.yd.zytrade.ui.widget.RoundImageView) bindings[35]
            , (com.yd.zytrade.ui.widget.RoundImageView) bindings[36]
            , (com.yd.zytrade.ui.widget.RoundImageView) bindings[39]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ProgressBar) bindings[84]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout gave these views binding tags so mapping could find them. Once they are
        // mapped, the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // object instead of mapping again.
        setRootTag(root);
        // This must run last. It uses includeRightApply, which the superclass constructor sets,
        // and it replaces the all-ones initial value of mDirtyFlags with 0x2 before scheduling the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is this layout's own invalidation bit. Assigning it clears flag 0,
                // but the next line invalidates the include directly.
                mDirtyFlags = 0x2L;
        }
        includeRightApply.invalidateAll();
        // Schedules executeBindings for a later pass instead of binding immediately.
        requestRebind();
    }

    /**
     * Returns true while this binding's flags are nonzero or the include has pending work. The
     * lock is released before the include is asked, so the two bindings' locks are never held
     * together.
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
     * Returns true for every id and stores nothing, because this class has no variable field to
     * hold a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding is tied to the same lifecycle as
        // this screen.
        includeRightApply.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. localFieldId 0 is includeRightApply.
     * Any other id returns false, and no rebind follows.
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
     * Only the whole-object notification marks this binding dirty: it sets flag 0 (0x1) and
     * returns true so a rebind is requested. A change to a single field returns false and leaves
     * the flags alone.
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
     * Swaps the flags to zero under the lock. After that, hasPendingBindings reports false, and a
     * change reported during the pass sets fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work: it runs the include's pending bindings now, inside this pass,
        // instead of waiting for the include's own rebind.
        executeBindingsOn(includeRightApply);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRightApply
        flag 1 (0x2L): null
    flag mapping end*/
}
