/*
 * Gives typed access to the views of the activity_information_change_personal layout, so callers
 * can reach each widget without looking it up by id again. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up every required child in order, stops
 * at the first one that is absent, and otherwise hands all the found views to the private
 * constructor. The included rights-apply section is wrapped in its own LayoutRightsApplyBinding
 * rather than exposed as a raw view. An instance holds only final view references, set once, and
 * keeps no other state.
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
 * Implements ViewBinding so generic code can ask for the root view. Every public field is final
 * and assigned only by the private constructor, and bind returns an instance only after every
 * lookup has succeeded. So once a binding exists, callers can use any field without a null check.
 */
public final class ActivityInformationChangePersonalBinding implements ViewBinding {
  /**
   * Top of the inflated layout, cast from the view given to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final AppCompatButton btVerCode;

  /**
   * The four ConstraintLayout sections are only held here. The binding never sets their visibility
   * or content, so showing one section and hiding another is up to the code that uses this
   * binding.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etCredentialNumber;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etVerCode;

  /**
   * Holds a nested binding, not a view. It is built by LayoutRightsApplyBinding.bind over the root
   * of the included layout, so the views inside that include are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRightApply;

  @NonNull
  public final ImageView ivBack;

  /**
   * These three fields are typed as RoundImageView. The elements under their ids in the layout
   * must therefore be that class or a subclass; otherwise the assignment in bind fails with
   * ClassCastException, because the generic lookup casts without checking.
   */
  @NonNull
  public final RoundImageView ivCredentialCopy;

  @NonNull
  public final RoundImageView ivCredentialCopyBack;

  @NonNull
  public final RoundImageView ivCredentialCopyFront;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * radioGroup and its three buttons are found independently in rootView's subtree, not through
   * the group. Each id therefore only has to exist somewhere below the root, and the binding does
   * not check that the buttons sit inside the group.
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
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipBankAccount;

  @NonNull
  public final TextView tipBankAddress;

  @NonNull
  public final TextView tipBankBranch;

  @NonNull
  public final TextView tipBankName;

  @NonNull
  public final TextView tipContactAddress;

  @NonNull
  public final TextView tipContactPhone;

  @NonNull
  public final TextView tipContacts;

  @NonNull
  public final TextView tipCredential;

  @NonNull
  public final TextView tipCredentialCopy;

  @NonNull
  public final TextView tipCredentialNumber;

  @NonNull
  public final TextView tipCustomerName;

  @NonNull
  public final TextView tipEmail;

  @NonNull
  public final TextView tipFax;

  @NonNull
  public final TextView tipPhone;

  @NonNull
  public final TextView tipPostalCode;

  @NonNull
  public final TextView tipSuccess;

  @NonNull
  public final TextView tipSuccessDetail;

  @NonNull
  public final TextView tipVerCode;

  @NonNull
  public final TextView tipWrongPhone;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCredential;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Declared as ImageView, unlike vLine and vLineCredential, which are plain View. The element
   * under v_dash_line must be an ImageView or a subclass, while the other two ids accept any view
   * class.
   */
  @NonNull
  public final ImageView vDashLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineCredential;

  /**
   * Private, so an instance can come only from bind, which supplies arguments it has already
   * checked for null. The constructor stores the references as given, without copying or checking
   * them, and the field order mirrors the parameter order.
   */
  private ActivityInformationChangePersonalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btBack, @NonNull Button btSubmit,
      @NonNull AppCompatButton btVerCode, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clBank, @NonNull ConstraintLayout clContact,
      @NonNull ConstraintLayout clSuccess, @NonNull EditText etBankAccount,
      @NonNull EditText etBankBranch, @NonNull EditText etContactAddress,
      @NonNull EditText etContactPhone, @NonNull EditText etContacts,
      @NonNull EditText etCredentialNumber, @NonNull EditText etCustomerName,
      @NonNull EditText etEmail, @NonNull EditText etFax, @NonNull EditText etPhone,
      @NonNull EditText etPostalCode, @NonNull EditText etVerCode,
      @NonNull LayoutRightsApplyBinding includeRightApply, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivCredentialCopy, @NonNull RoundImageView ivCredentialCopyBack,
      @NonNull RoundImageView ivCredentialCopyFront, @NonNull ImageView ivSuccess,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAccount, @NonNull RadioButton rbBank, @NonNull RadioButton rbContact,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tipBankAccount,
      @NonNull TextView tipBankAddress, @NonNull TextView tipBankBranch,
      @NonNull TextView tipBankName, @NonNull TextView tipContactAddress,
      @NonNull TextView tipContactPhone, @NonNull TextView tipContacts,
      @NonNull TextView tipCredential, @NonNull TextView tipCredentialCopy,
      @NonNull TextView tipCredentialNumber, @NonNull TextView tipCustomerName,
      @NonNull TextView tipEmail, @NonNull TextView tipFax, @NonNull TextView tipPhone,
      @NonNull TextView tipPostalCode, @NonNull TextView tipSuccess,
      @NonNull TextView tipSuccessDetail, @NonNull TextView tipVerCode,
      @NonNull TextView tipWrongPhone, @NonNull TextView tvBankAddress,
      @NonNull TextView tvBankName, @NonNull TextView tvCredential, @NonNull TextView tvTitle,
      @NonNull View v, @NonNull ImageView vDashLine, @NonNull View vLine,
      @NonNull View vLineCredential) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSubmit = btSubmit;
    this.btVerCode = btVerCode;
    this.clAccount = clAccount;
    this.clBank = clBank;
    this.clContact = clContact;
    this.clSuccess = clSuccess;
    this.etBankAccount = etBankAccount;
    this.etBankBranch = etBankBranch;
    this.etContactAddress = etContactAddress;
    this.etContactPhone = etContactPhone;
    this.etContacts = etContacts;
    this.etCredentialNumber = etCredentialNumber;
    this.etCustomerName = etCustomerName;
    this.etEmail = etEmail;
    this.etFax = etFax;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etVerCode = etVerCode;
    this.includeRightApply = includeRightApply;
    this.ivBack = ivBack;
    this.ivCredentialCopy = ivCredentialCopy;
    this.ivCredentialCopyBack = ivCredentialCopyBack;
    this.ivCredentialCopyFront = ivCredentialCopyFront;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rbAccount = rbAccount;
    this.rbBank = rbBank;
    this.rbContact = rbContact;
    this.rlTitle = rlTitle;
    this.tipBankAccount = tipBankAccount;
    this.tipBankAddress = tipBankAddress;
    this.tipBankBranch = tipBankBranch;
    this.tipBankName = tipBankName;
    this.tipContactAddress = tipContactAddress;
    this.tipContactPhone = tipContactPhone;
    this.tipContacts = tipContacts;
    this.tipCredential = tipCredential;
    this.tipCredentialCopy = tipCredentialCopy;
    this.tipCredentialNumber = tipCredentialNumber;
    this.tipCustomerName = tipCustomerName;
    this.tipEmail = tipEmail;
    this.tipFax = tipFax;
    this.tipPhone = tipPhone;
    this.tipPostalCode = tipPostalCode;
    this.tipSuccess = tipSuccess;
    this.tipSuccessDetail = tipSuccessDetail;
    this.tipVerCode = tipVerCode;
    this.tipWrongPhone = tipWrongPhone;
    this.tvBankAddress = tvBankAddress;
    this.tvBankName = tvBankName;
    this.tvCredential = tvCredential;
    this.tvTitle = tvTitle;
    this.v = v;
    this.vDashLine = vDashLine;
    this.vLine = vLine;
    this.vLineCredential = vLineCredential;
  }

  /**
   * Returns the LinearLayout root, a narrower type than the View that ViewBinding declares, so
   * callers can use LinearLayout methods without a cast. It always returns the same object that
   * was stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater cannot resolve
   * the root's layout_ attributes against a container, so those parameters on the root are not
   * applied.
   */
  @NonNull
  public static ActivityInformationChangePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationChangePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually afterwards. This way the
    // returned view is the layout's own root, not the parent, which is what bind must receive.
    // Passing parent still lets the inflater build layout params for the root from that container.
    View root = inflater.inflate(R.layout.activity_information_change_personal, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent here throws
    // NullPointerException from addView. The view is added only after inflation finishes, but
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains every id below, whether it came from inflate or was
   * inflated elsewhere. The lookups search rootView's subtree, and the final cast requires
   * rootView itself to be a LinearLayout.
   */
  @NonNull
  public static ActivityInformationChangePersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // A labeled block replaces a separate exception at each lookup. Each step writes its id into
    // id before searching, so when a break leaves the block, id still names the view that could
    // not be found. Because the lookups run top to bottom, only the earliest missing id in this
    // order is reported, even if several are absent.
    missingId: {
      // Example: if bt_back is found but bt_submit is not, the check after the second lookup
      // breaks while id still equals R.id.bt_submit. The error message then names that resource,
      // and none of the later ids are searched.
      id = R.id.bt_back;
      AppCompatButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.cl_success;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_branch;
      EditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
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

      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.include_right_apply;
      // Looked up as a plain View, because the binding needs only a root to wrap. A null result
      // breaks out like any other lookup. A failure inside the nested bind, however, does not go
      // through missingId, since only null results here trigger the break.
      View includeRightApply = ViewBindings.findChildViewById(rootView, id);
      if (includeRightApply == null) {
        break missingId;
      }
      // The nested binding, not the raw included view, is what goes to the constructor and into
      // includeRightApply. It is built before the remaining lookups, so it is discarded if a later
      // view turns out to be missing.
      LayoutRightsApplyBinding binding_includeRightApply = LayoutRightsApplyBinding.bind(includeRightApply);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_credential_copy;
      RoundImageView ivCredentialCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCredentialCopy == null) {
        break missingId;
      }

      id = R.id.iv_credential_copy_back;
      RoundImageView ivCredentialCopyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCredentialCopyBack == null) {
        break missingId;
      }

      id = R.id.iv_credential_copy_front;
      RoundImageView ivCredentialCopyFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCredentialCopyFront == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_bank_account;
      TextView tipBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tipBankAccount == null) {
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

      id = R.id.tip_bank_name;
      TextView tipBankName = ViewBindings.findChildViewById(rootView, id);
      if (tipBankName == null) {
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

      id = R.id.tip_credential;
      TextView tipCredential = ViewBindings.findChildViewById(rootView, id);
      if (tipCredential == null) {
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

      id = R.id.tip_customer_name;
      TextView tipCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tipCustomerName == null) {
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

      id = R.id.tip_phone;
      TextView tipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipPhone == null) {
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

      id = R.id.tv_bank_address;
      TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_credential;
      TextView tvCredential = ViewBindings.findChildViewById(rootView, id);
      if (tvCredential == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // vLine and vLineCredential, like tvTitle's neighbours, are looked up with the same null
      // check. Being typed as View, they accept any widget class in the layout, so only their
      // absence can make bind fail.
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

      // Reached only when every lookup has returned non-null, so no constructor argument is null.
      // rootView is cast to LinearLayout only here. A tree whose root is another type therefore
      // passes all lookups and then fails with ClassCastException instead of the missing-view
      // error.
      return new ActivityInformationChangePersonalBinding((LinearLayout) rootView, btBack, btSubmit,
          btVerCode, clAccount, clBank, clContact, clSuccess, etBankAccount, etBankBranch,
          etContactAddress, etContactPhone, etContacts, etCredentialNumber, etCustomerName, etEmail,
          etFax, etPhone, etPostalCode, etVerCode, binding_includeRightApply, ivBack,
          ivCredentialCopy, ivCredentialCopyBack, ivCredentialCopyFront, ivSuccess, progressBar,
          radioGroup, rbAccount, rbBank, rbContact, rlTitle, tipBankAccount, tipBankAddress,
          tipBankBranch, tipBankName, tipContactAddress, tipContactPhone, tipContacts, tipCredential,
          tipCredentialCopy, tipCredentialNumber, tipCustomerName, tipEmail, tipFax, tipPhone,
          tipPostalCode, tipSuccess, tipSuccessDetail, tipVerCode, tipWrongPhone, tvBankAddress,
          tvBankName, tvCredential, tvTitle, v, vDashLine, vLine, vLineCredential);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable resource name instead of an
    // integer. For the first example above it would name the bt_submit entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding. No caller can ever
    // receive an instance with a null field, and a layout that lacks a required id fails when bind
    // is called, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
