/*
 * Wraps the view tree of the activity_information_change_organizational layout in one object that
 * exposes its named views as typed, final, non-null fields. Either inflate overload builds the
 * tree from the layout resource and hands its root to bind. bind looks up each required id under
 * that root in a fixed order and turns the included layout into a nested LayoutRightsApplyBinding.
 * It then passes everything to the private constructor. If any lookup comes back empty, bind
 * throws a NullPointerException naming the first missing id instead of returning a partly filled
 * object. After construction no field changes, so an instance holds no state beyond references to
 * views that belong to the tree it was bound to.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.RoundImageView;

import com.yd.zytrade.R;

/**
 * Final and with its only constructor private, so every instance comes from bind, reached directly
 * or through an inflate overload; every field is final and is set exactly once in that
 * constructor.
 */
public final class ActivityInformationChangeOrganizationalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * passing a root of any other class fails there with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button while the other two buttons are AppCompatButton; the declared type is what
   * bind casts the found view to, so the layout must create a Button (or a subclass) under bt_back
   * or bind throws ClassCastException.
   */
  @NonNull
  public final Button btBack;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final AppCompatButton btVerCode;

  /**
   * Like every public field here, these ConstraintLayout references are non-null because bind
   * refuses to construct the object when any lookup returns null; no field is optional.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clInvoice;

  @NonNull
  public final ConstraintLayout clSuccess;

  /**
   * Each EditText field is filled from the id with the matching snake_case name, for example
   * etBankAccountInvoice from R.id.et_bank_account_invoice; renaming an id in the layout means
   * changing its lookup in bind, the constructor parameter and this field together.
   */
  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankAccountInvoice;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCompanyInvoice;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etCredentialNumber;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOfficeDetailAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneInvoice;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etTaxNumberInvoice;

  @NonNull
  public final EditText etUnitDetailAddressInvoice;

  @NonNull
  public final EditText etVerCode;

  /**
   * Holds a binding object rather than a view: bind finds the view under include_right_apply and
   * passes it to LayoutRightsApplyBinding.bind, so the views inside that included part are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRightApply;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three RoundImageView fields use the widget class from the cn.com.midemex library; bind
   * casts whatever view it finds under their ids to that class, so the layout must declare that
   * widget there.
   */
  @NonNull
  public final RoundImageView ivCredentialCopyBack;

  @NonNull
  public final RoundImageView ivCredentialCopyFront;

  @NonNull
  public final RoundImageView ivLicenseCopy;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The group and the four RadioButton fields are each looked up on their own from the root;
   * nothing in this class links the buttons to the group, sets a listener or reads which one is
   * checked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbContact;

  @NonNull
  public final RadioButton rbInvoice;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The TextView fields from here down to tvUnitAddressInvoice are checked in bind in the same
   * order as they are declared, which follows the ids alphabetically; that order decides which id
   * the error reports when several views are absent.
   */
  @NonNull
  public final TextView tipBankAccount;

  @NonNull
  public final TextView tipBankAccountInvoice;

  @NonNull
  public final TextView tipBankAddress;

  @NonNull
  public final TextView tipBankBranch;

  @NonNull
  public final TextView tipBankInvoice;

  @NonNull
  public final TextView tipBankName;

  @NonNull
  public final TextView tipCompany;

  @NonNull
  public final TextView tipCompanyInvoice;

  @NonNull
  public final TextView tipContactAddress;

  @NonNull
  public final TextView tipContactPhone;

  @NonNull
  public final TextView tipContacts;

  @NonNull
  public final TextView tipCredentialCopy;

  @NonNull
  public final TextView tipCredentialNumber;

  @NonNull
  public final TextView tipCreditCode;

  @NonNull
  public final TextView tipEmail;

  @NonNull
  public final TextView tipFax;

  @NonNull
  public final TextView tipLicenseCopy;

  @NonNull
  public final TextView tipName;

  @NonNull
  public final TextView tipOfficeAddress;

  @NonNull
  public final TextView tipOfficeDetailAddress;

  @NonNull
  public final TextView tipPhone;

  @NonNull
  public final TextView tipPhoneInvoice;

  @NonNull
  public final TextView tipPostalCode;

  @NonNull
  public final TextView tipSuccess;

  @NonNull
  public final TextView tipSuccessDetail;

  @NonNull
  public final TextView tipTaxNumberInvoice;

  @NonNull
  public final TextView tipUnitAddressInvoice;

  @NonNull
  public final TextView tipUnitDetailAddressInvoice;

  @NonNull
  public final TextView tipVerCode;

  @NonNull
  public final TextView tipWrongPhone;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvBankInvoice;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitAddressInvoice;

  @NonNull
  public final View v;

  /**
   * Both dash-line fields are typed ImageView, while vLine, vLineCredential and vLineLicense below
   * are plain View, so for those three any view class is accepted under the id, but these two must
   * be image views.
   */
  @NonNull
  public final ImageView vDashLine;

  @NonNull
  public final ImageView vDashLine2;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineCredential;

  @NonNull
  public final View vLineLicense;

  /**
   * Takes one argument per field in declaration order, with the root first; because many
   * neighbouring parameters share a type, swapping two of them in the call at the end of bind
   * would still compile and silently bind the wrong views, so edit both lists side by side.
   */
  private ActivityInformationChangeOrganizationalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBack, @NonNull AppCompatButton btSubmit, @NonNull AppCompatButton btVerCode,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clBank,
      @NonNull ConstraintLayout clContact, @NonNull ConstraintLayout clInvoice,
      @NonNull ConstraintLayout clSuccess, @NonNull EditText etBankAccount,
      @NonNull EditText etBankAccountInvoice, @NonNull EditText etBankBranch,
      @NonNull EditText etCompany, @NonNull EditText etCompanyInvoice,
      @NonNull EditText etContactAddress, @NonNull EditText etContactPhone,
      @NonNull EditText etContacts, @NonNull EditText etCredentialNumber,
      @NonNull EditText etCreditCode, @NonNull EditText etEmail, @NonNull EditText etFax,
      @NonNull EditText etName, @NonNull EditText etOfficeDetailAddress, @NonNull EditText etPhone,
      @NonNull EditText etPhoneInvoice, @NonNull EditText etPostalCode,
      @NonNull EditText etTaxNumberInvoice, @NonNull EditText etUnitDetailAddressInvoice,
      @NonNull EditText etVerCode, @NonNull LayoutRightsApplyBinding includeRightApply,
      @NonNull ImageView ivBack, @NonNull RoundImageView ivCredentialCopyBack,
      @NonNull RoundImageView ivCredentialCopyFront, @NonNull RoundImageView ivLicenseCopy,
      @NonNull ImageView ivSuccess, @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAccount, @NonNull RadioButton rbBank, @NonNull RadioButton rbContact,
      @NonNull RadioButton rbInvoice, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tipBankAccount, @NonNull TextView tipBankAccountInvoice,
      @NonNull TextView tipBankAddress, @NonNull TextView tipBankBranch,
      @NonNull TextView tipBankInvoice, @NonNull TextView tipBankName, @NonNull TextView tipCompany,
      @NonNull TextView tipCompanyInvoice, @NonNull TextView tipContactAddress,
      @NonNull TextView tipContactPhone, @NonNull TextView tipContacts,
      @NonNull TextView tipCredentialCopy, @NonNull TextView tipCredentialNumber,
      @NonNull TextView tipCreditCode, @NonNull TextView tipEmail, @NonNull TextView tipFax,
      @NonNull TextView tipLicenseCopy, @NonNull TextView tipName,
      @NonNull TextView tipOfficeAddress, @NonNull TextView tipOfficeDetailAddress,
      @NonNull TextView tipPhone, @NonNull TextView tipPhoneInvoice,
      @NonNull TextView tipPostalCode, @NonNull TextView tipSuccess,
      @NonNull TextView tipSuccessDetail, @NonNull TextView tipTaxNumberInvoice,
      @NonNull TextView tipUnitAddressInvoice, @NonNull TextView tipUnitDetailAddressInvoice,
      @NonNull TextView tipVerCode, @NonNull TextView tipWrongPhone, @NonNull TextView tvBankAddress,
      @NonNull TextView tvBankInvoice, @NonNull TextView tvBankName,
      @NonNull TextView tvOfficeAddress, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitAddressInvoice, @NonNull View v, @NonNull ImageView vDashLine,
      @NonNull ImageView vDashLine2, @NonNull View vLine, @NonNull View vLineCredential,
      @NonNull View vLineLicense) {
    // Plain assignments with no checks of their own; the @NonNull promises on the fields rest
    // entirely on the null checks bind performs before it calls this constructor.
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSubmit = btSubmit;
    this.btVerCode = btVerCode;
    this.clAccount = clAccount;
    this.clBank = clBank;
    this.clContact = clContact;
    this.clInvoice = clInvoice;
    this.clSuccess = clSuccess;
    this.etBankAccount = etBankAccount;
    this.etBankAccountInvoice = etBankAccountInvoice;
    this.etBankBranch = etBankBranch;
    this.etCompany = etCompany;
    this.etCompanyInvoice = etCompanyInvoice;
    this.etContactAddress = etContactAddress;
    this.etContactPhone = etContactPhone;
    this.etContacts = etContacts;
    this.etCredentialNumber = etCredentialNumber;
    this.etCreditCode = etCreditCode;
    this.etEmail = etEmail;
    this.etFax = etFax;
    this.etName = etName;
    this.etOfficeDetailAddress = etOfficeDetailAddress;
    this.etPhone = etPhone;
    this.etPhoneInvoice = etPhoneInvoice;
    this.etPostalCode = etPostalCode;
    this.etTaxNumberInvoice = etTaxNumberInvoice;
    this.etUnitDetailAddressInvoice = etUnitDetailAddressInvoice;
    this.etVerCode = etVerCode;
    // Stores the nested binding built in bind, not the raw included view, so the included view
    // itself is only reachable through that binding.
    this.includeRightApply = includeRightApply;
    this.ivBack = ivBack;
    this.ivCredentialCopyBack = ivCredentialCopyBack;
    this.ivCredentialCopyFront = ivCredentialCopyFront;
    this.ivLicenseCopy = ivLicenseCopy;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rbAccount = rbAccount;
    this.rbBank = rbBank;
    this.rbContact = rbContact;
    this.rbInvoice = rbInvoice;
    this.rlTitle = rlTitle;
    this.tipBankAccount = tipBankAccount;
    this.tipBankAccountInvoice = tipBankAccountInvoice;
    this.tipBankAddress = tipBankAddress;
    this.tipBankBranch = tipBankBranch;
    this.tipBankInvoice = tipBankInvoice;
    this.tipBankName = tipBankName;
    this.tipCompany = tipCompany;
    this.tipCompanyInvoice = tipCompanyInvoice;
    this.tipContactAddress = tipContactAddress;
    this.tipContactPhone = tipContactPhone;
    this.tipContacts = tipContacts;
    this.tipCredentialCopy = tipCredentialCopy;
    this.tipCredentialNumber = tipCredentialNumber;
    this.tipCreditCode = tipCreditCode;
    this.tipEmail = tipEmail;
    this.tipFax = tipFax;
    this.tipLicenseCopy = tipLicenseCopy;
    this.tipName = tipName;
    this.tipOfficeAddress = tipOfficeAddress;
    this.tipOfficeDetailAddress = tipOfficeDetailAddress;
    this.tipPhone = tipPhone;
    this.tipPhoneInvoice = tipPhoneInvoice;
    this.tipPostalCode = tipPostalCode;
    this.tipSuccess = tipSuccess;
    this.tipSuccessDetail = tipSuccessDetail;
    this.tipTaxNumberInvoice = tipTaxNumberInvoice;
    this.tipUnitAddressInvoice = tipUnitAddressInvoice;
    this.tipUnitDetailAddressInvoice = tipUnitDetailAddressInvoice;
    this.tipVerCode = tipVerCode;
    this.tipWrongPhone = tipWrongPhone;
    this.tvBankAddress = tvBankAddress;
    this.tvBankInvoice = tvBankInvoice;
    this.tvBankName = tvBankName;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvTitle = tvTitle;
    this.tvUnitAddressInvoice = tvUnitAddressInvoice;
    this.v = v;
    this.vDashLine = vDashLine;
    this.vDashLine2 = vDashLine2;
    this.vLine = vLine;
    this.vLineCredential = vLineCredential;
    this.vLineLicense = vLineLicense;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, matching the cast bind applies
   * to the root it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; it is the top of the tree the fields point into,
    // and the view to display or attach when this layout is shown.
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent: passes null and false, so the inflated root gets
   * no layout parameters from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityInformationChangeOrganizationalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the three-argument overload skips addView, so
    // this form cannot reach the null parent branch.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; attachToParent set to true
   * needs a non-null parent, because parent.addView on null throws NullPointerException.
   */
  @NonNull
  public static ActivityInformationChangeOrganizationalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater from attaching and from returning the parent in
    // place of the inflated view, so root is always the layout's own top view that bind expects,
    // while a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_information_change_organizational, parent, false);
    // Attaching by hand after inflation keeps the returned binding's root equal to the inflated
    // view whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id or wrong view class in the freshly inflated tree surfaces here as an
    // exception from bind, so this overload never returns a partly bound object.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a new binding, or throws; it does not
   * inflate anything, so it can bind a tree that was inflated earlier, for example by an activity
   * or by another layout.
   */
  @NonNull
  public static ActivityInformationChangeOrganizationalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labelled block with a single exit for failures: every failed check breaks out to the error
    // code after it, while the success path returns from inside the block, so the code after the
    // block runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that failed; for
      // example, if et_fax and tv_title are both absent, the break at the et_fax check leaves id
      // set to R.id.et_fax and tv_title is never checked.
      id = R.id.bt_back;
      // findChildViewById returns null when no view with the id exists under the root, and casts
      // the result to the declared type of the variable, so a view of the wrong class fails with
      // ClassCastException at this assignment rather than with a break.
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.bt_ver_code;
      AppCompatButton btVerCode = ViewBindings.findChildViewById(rootView, id);
      if (btVerCode == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_bank;
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.cl_contact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_invoice;
      ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice == null) {
        break missingId;
      }

      id = R.id.cl_success;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      // The EditText lookups follow the same pattern as above: assign id, look up, break on null;
      // no text, input type or listener is set on any of them here.
      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_account_invoice;
      EditText etBankAccountInvoice = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccountInvoice == null) {
        break missingId;
      }

      id = R.id.et_bank_branch;
      EditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_company_invoice;
      EditText etCompanyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyInvoice == null) {
        break missingId;
      }

      id = R.id.et_contact_address;
      EditText etContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      EditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_credential_number;
      EditText etCredentialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCredentialNumber == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText etCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fax;
      EditText etFax = ViewBindings.findChildViewById(rootView, id);
      if (etFax == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_office_detail_address;
      EditText etOfficeDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_invoice;
      EditText etPhoneInvoice = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInvoice == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.et_tax_number_invoice;
      EditText etTaxNumberInvoice = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNumberInvoice == null) {
        break missingId;
      }

      id = R.id.et_unit_detail_address_invoice;
      EditText etUnitDetailAddressInvoice = ViewBindings.findChildViewById(rootView, id);
      if (etUnitDetailAddressInvoice == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      // Looked up as plain View because only its presence is checked here; the typed access to its
      // contents comes from the nested binding built below.
      id = R.id.include_right_apply;
      View includeRightApply = ViewBindings.findChildViewById(rootView, id);
      if (includeRightApply == null) {
        break missingId;
      }
      // Runs only after the null check passes, and before the later lookups; any exception the
      // nested bind throws leaves this method immediately, so views after this point are not
      // checked in that case.
      LayoutRightsApplyBinding binding_includeRightApply = LayoutRightsApplyBinding.bind(includeRightApply);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_credential_copy_back;
      // The generic lookup casts to RoundImageView, so a layout that declares a different view
      // class under iv_credential_copy_back fails here with ClassCastException instead of taking
      // the missing-id path.
      RoundImageView ivCredentialCopyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCredentialCopyBack == null) {
        break missingId;
      }

      id = R.id.iv_credential_copy_front;
      RoundImageView ivCredentialCopyFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCredentialCopyFront == null) {
        break missingId;
      }

      id = R.id.iv_license_copy;
      RoundImageView ivLicenseCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseCopy == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The group is checked before its buttons only because of the alphabetical order of the ids;
      // no lookup depends on an earlier one, so reordering them would only change which missing id
      // is reported first.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_account;
      RadioButton rbAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbAccount == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      RadioButton rbContact = ViewBindings.findChildViewById(rootView, id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_invoice;
      RadioButton rbInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbInvoice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // From here every required view is a TextView; a missing one breaks out exactly like the
      // earlier views, so a layout missing any text label cannot be bound at all.
      id = R.id.tip_bank_account;
      TextView tipBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tipBankAccount == null) {
        break missingId;
      }

      id = R.id.tip_bank_account_invoice;
      TextView tipBankAccountInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tipBankAccountInvoice == null) {
        break missingId;
      }

      id = R.id.tip_bank_address;
      TextView tipBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipBankAddress == null) {
        break missingId;
      }

      id = R.id.tip_bank_branch;
      TextView tipBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tipBankBranch == null) {
        break missingId;
      }

      id = R.id.tip_bank_invoice;
      TextView tipBankInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tipBankInvoice == null) {
        break missingId;
      }

      id = R.id.tip_bank_name;
      TextView tipBankName = ViewBindings.findChildViewById(rootView, id);
      if (tipBankName == null) {
        break missingId;
      }

      id = R.id.tip_company;
      TextView tipCompany = ViewBindings.findChildViewById(rootView, id);
      if (tipCompany == null) {
        break missingId;
      }

      id = R.id.tip_company_invoice;
      TextView tipCompanyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tipCompanyInvoice == null) {
        break missingId;
      }

      id = R.id.tip_contact_address;
      TextView tipContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipContactAddress == null) {
        break missingId;
      }

      id = R.id.tip_contact_phone;
      TextView tipContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipContactPhone == null) {
        break missingId;
      }

      id = R.id.tip_contacts;
      TextView tipContacts = ViewBindings.findChildViewById(rootView, id);
      if (tipContacts == null) {
        break missingId;
      }

      id = R.id.tip_credential_copy;
      TextView tipCredentialCopy = ViewBindings.findChildViewById(rootView, id);
      if (tipCredentialCopy == null) {
        break missingId;
      }

      id = R.id.tip_credential_number;
      TextView tipCredentialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tipCredentialNumber == null) {
        break missingId;
      }

      id = R.id.tip_credit_code;
      TextView tipCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tipCreditCode == null) {
        break missingId;
      }

      id = R.id.tip_email;
      TextView tipEmail = ViewBindings.findChildViewById(rootView, id);
      if (tipEmail == null) {
        break missingId;
      }

      id = R.id.tip_fax;
      TextView tipFax = ViewBindings.findChildViewById(rootView, id);
      if (tipFax == null) {
        break missingId;
      }

      id = R.id.tip_license_copy;
      TextView tipLicenseCopy = ViewBindings.findChildViewById(rootView, id);
      if (tipLicenseCopy == null) {
        break missingId;
      }

      id = R.id.tip_name;
      TextView tipName = ViewBindings.findChildViewById(rootView, id);
      if (tipName == null) {
        break missingId;
      }

      id = R.id.tip_office_address;
      TextView tipOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tip_office_detail_address;
      TextView tipOfficeDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipOfficeDetailAddress == null) {
        break missingId;
      }

      id = R.id.tip_phone;
      TextView tipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipPhone == null) {
        break missingId;
      }

      id = R.id.tip_phone_invoice;
      TextView tipPhoneInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tipPhoneInvoice == null) {
        break missingId;
      }

      id = R.id.tip_postal_code;
      TextView tipPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tipPostalCode == null) {
        break missingId;
      }

      id = R.id.tip_success;
      TextView tipSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tipSuccess == null) {
        break missingId;
      }

      id = R.id.tip_success_detail;
      TextView tipSuccessDetail = ViewBindings.findChildViewById(rootView, id);
      if (tipSuccessDetail == null) {
        break missingId;
      }

      id = R.id.tip_tax_number_invoice;
      TextView tipTaxNumberInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tipTaxNumberInvoice == null) {
        break missingId;
      }

      id = R.id.tip_unit_address_invoice;
      TextView tipUnitAddressInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tipUnitAddressInvoice == null) {
        break missingId;
      }

      id = R.id.tip_unit_detail_address_invoice;
      TextView tipUnitDetailAddressInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tipUnitDetailAddressInvoice == null) {
        break missingId;
      }

      id = R.id.tip_ver_code;
      TextView tipVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tipVerCode == null) {
        break missingId;
      }

      id = R.id.tip_wrong_phone;
      TextView tipWrongPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipWrongPhone == null) {
        break missingId;
      }

      // The tv-prefixed TextView fields use the same lookup and null rule as the tip-prefixed ones
      // before them; their prefix does not change how bind treats them.
      id = R.id.tv_bank_address;
      TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_invoice;
      TextView tvBankInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInvoice == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_office_address;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_address_invoice;
      TextView tvUnitAddressInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAddressInvoice == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_dash_line;
      ImageView vDashLine = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine == null) {
        break missingId;
      }

      id = R.id.v_dash_line2;
      ImageView vDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine2 == null) {
        break missingId;
      }

      // vLine and the two views after it accept any View subclass, so for these the only way to
      // fail is an absent id.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_credential;
      View vLineCredential = ViewBindings.findChildViewById(rootView, id);
      if (vLineCredential == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds every local is non-null and the constructor call
      // below can run.
      id = R.id.v_line_license;
      View vLineLicense = ViewBindings.findChildViewById(rootView, id);
      if (vLineLicense == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only at this point, so a root of another class fails with
      // ClassCastException after all lookups pass, rather than with the missing-view message; the
      // nested binding goes in place of the raw included view.
      return new ActivityInformationChangeOrganizationalBinding((LinearLayout) rootView, btBack,
          btSubmit, btVerCode, clAccount, clBank, clContact, clInvoice, clSuccess, etBankAccount,
          etBankAccountInvoice, etBankBranch, etCompany, etCompanyInvoice, etContactAddress,
          etContactPhone, etContacts, etCredentialNumber, etCreditCode, etEmail, etFax, etName,
          etOfficeDetailAddress, etPhone, etPhoneInvoice, etPostalCode, etTaxNumberInvoice,
          etUnitDetailAddressInvoice, etVerCode, binding_includeRightApply, ivBack,
          ivCredentialCopyBack, ivCredentialCopyFront, ivLicenseCopy, ivSuccess, progressBar,
          radioGroup, rbAccount, rbBank, rbContact, rbInvoice, rlTitle, tipBankAccount,
          tipBankAccountInvoice, tipBankAddress, tipBankBranch, tipBankInvoice, tipBankName,
          tipCompany, tipCompanyInvoice, tipContactAddress, tipContactPhone, tipContacts,
          tipCredentialCopy, tipCredentialNumber, tipCreditCode, tipEmail, tipFax, tipLicenseCopy,
          tipName, tipOfficeAddress, tipOfficeDetailAddress, tipPhone, tipPhoneInvoice,
          tipPostalCode, tipSuccess, tipSuccessDetail, tipTaxNumberInvoice, tipUnitAddressInvoice,
          tipUnitDetailAddressInvoice, tipVerCode, tipWrongPhone, tvBankAddress, tvBankInvoice,
          tvBankName, tvOfficeAddress, tvTitle, tvUnitAddressInvoice, v, vDashLine, vDashLine2,
          vLine, vLineCredential, vLineLicense);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns it into a readable name in the package:type/entry form, for example one ending in
    // id/et_fax.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with that resource
    // name, so the failure names the layout id rather than a field; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
