/*
 * Wraps the views of the activity_money_signing layout in one object that has a typed final field
 * for each view, so callers reach them without their own findViewById calls. Control runs from
 * either inflate overload, which creates the view tree, into bind, which looks up each required id
 * under the root, and then into the private constructor, which only stores the references. bind
 * can also be called on its own for a tree that was inflated elsewhere. The object holds no other
 * state, and every field is set once at construction, so a binding stays tied to the view tree it
 * was built from.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot without
 * knowing this concrete layout type.
 */
public final class ActivityMoneySigningBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. bind casts the given root to this type, so a layout whose
   * top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final FrameLayout flContract;

  @NonNull
  public final FrameLayout flContractAll;

  @NonNull
  public final FrameLayout flContractDownload;

  @NonNull
  public final FrameLayout flInvoice;

  /**
   * Holds the binding object built for the included layout rather than the include's raw View, so
   * the included views are reached through this field's own members.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRightApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The tip and tv fields are plain TextView references found by id. This class sets no text and
   * no listeners on them.
   */
  @NonNull
  public final TextView tipUserCompany;

  @NonNull
  public final TextView tipUserGoods;

  @NonNull
  public final TextView tipUserWithdrawalBank;

  @NonNull
  public final TextView tipUserWithdrawalBankAccount;

  @NonNull
  public final TextView tipUserWithdrawalBankBranch;

  @NonNull
  public final TextView tipZyAddress;

  @NonNull
  public final TextView tipZyBank;

  @NonNull
  public final TextView tipZyBankAccount;

  @NonNull
  public final TextView tipZyCompany;

  @NonNull
  public final TextView tipZyPhone;

  @NonNull
  public final TextView tipZyTax;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvContractChange;

  @NonNull
  public final TextView tvContractDownload;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmptyContract;

  @NonNull
  public final TextView tvEmptyInvoice;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceChange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserGoods;

  @NonNull
  public final TextView tvUserWithdrawalBank;

  @NonNull
  public final TextView tvUserWithdrawalBankAccount;

  @NonNull
  public final TextView tvUserWithdrawalBankBranch;

  @NonNull
  public final TextView tvZyAddress;

  @NonNull
  public final TextView tvZyBank;

  @NonNull
  public final TextView tvZyBankAccount;

  @NonNull
  public final TextView tvZyCompany;

  @NonNull
  public final TextView tvZyPhone;

  @NonNull
  public final TextView tvZyTax;

  /**
   * Called only from bind, which has checked every argument for null before this runs, so the
   * NonNull annotations hold.
   */
  private ActivityMoneySigningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull FrameLayout flContract,
      @NonNull FrameLayout flContractAll, @NonNull FrameLayout flContractDownload,
      @NonNull FrameLayout flInvoice, @NonNull LayoutRightsApplyBinding includeRightApply,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tipUserCompany,
      @NonNull TextView tipUserGoods, @NonNull TextView tipUserWithdrawalBank,
      @NonNull TextView tipUserWithdrawalBankAccount, @NonNull TextView tipUserWithdrawalBankBranch,
      @NonNull TextView tipZyAddress, @NonNull TextView tipZyBank,
      @NonNull TextView tipZyBankAccount, @NonNull TextView tipZyCompany,
      @NonNull TextView tipZyPhone, @NonNull TextView tipZyTax, @NonNull TextView tvContract,
      @NonNull TextView tvContractChange, @NonNull TextView tvContractDownload,
      @NonNull TextView tvCopy, @NonNull TextView tvEmptyContract, @NonNull TextView tvEmptyInvoice,
      @NonNull TextView tvInvoice, @NonNull TextView tvInvoiceChange, @NonNull TextView tvTitle,
      @NonNull TextView tvUserCompany, @NonNull TextView tvUserGoods,
      @NonNull TextView tvUserWithdrawalBank, @NonNull TextView tvUserWithdrawalBankAccount,
      @NonNull TextView tvUserWithdrawalBankBranch, @NonNull TextView tvZyAddress,
      @NonNull TextView tvZyBank, @NonNull TextView tvZyBankAccount,
      @NonNull TextView tvZyCompany, @NonNull TextView tvZyPhone, @NonNull TextView tvZyTax) {
    // Assigns each reference exactly as passed. No view is checked, wrapped or modified here.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flContract = flContract;
    this.flContractAll = flContractAll;
    this.flContractDownload = flContractDownload;
    this.flInvoice = flInvoice;
    this.includeRightApply = includeRightApply;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tipUserCompany = tipUserCompany;
    this.tipUserGoods = tipUserGoods;
    this.tipUserWithdrawalBank = tipUserWithdrawalBank;
    this.tipUserWithdrawalBankAccount = tipUserWithdrawalBankAccount;
    this.tipUserWithdrawalBankBranch = tipUserWithdrawalBankBranch;
    this.tipZyAddress = tipZyAddress;
    this.tipZyBank = tipZyBank;
    this.tipZyBankAccount = tipZyBankAccount;
    this.tipZyCompany = tipZyCompany;
    this.tipZyPhone = tipZyPhone;
    this.tipZyTax = tipZyTax;
    this.tvContract = tvContract;
    this.tvContractChange = tvContractChange;
    this.tvContractDownload = tvContractDownload;
    this.tvCopy = tvCopy;
    this.tvEmptyContract = tvEmptyContract;
    this.tvEmptyInvoice = tvEmptyInvoice;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceChange = tvInvoiceChange;
    this.tvTitle = tvTitle;
    this.tvUserCompany = tvUserCompany;
    this.tvUserGoods = tvUserGoods;
    this.tvUserWithdrawalBank = tvUserWithdrawalBank;
    this.tvUserWithdrawalBankAccount = tvUserWithdrawalBankAccount;
    this.tvUserWithdrawalBankBranch = tvUserWithdrawalBankBranch;
    this.tvZyAddress = tvZyAddress;
    this.tvZyBank = tvZyBank;
    this.tvZyBankAccount = tvZyBankAccount;
    this.tvZyCompany = tvZyCompany;
    this.tvZyPhone = tvZyPhone;
    this.tvZyTax = tvZyTax;
  }

  /**
   * Returns the same LinearLayout instance on every call, the one that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere. The caller must place getRoot() itself, for instance through
   * setContentView.
   */
  @NonNull
  public static ActivityMoneySigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityMoneySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always passes false for attach. LayoutInflater can then use parent to
    // build layout params for the root, while the actual attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_money_signing, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the views are already inside parent when the lookup
      // runs. The search still starts from root, not from parent.
      parent.addView(root);
    }
    // If a view is missing, bind throws from here, and root may already have been added to parent
    // by then.
    return bind(root);
  }

  /**
   * rootView must be the top element of this layout or an equivalent tree. Every listed id must be
   * present beneath it, otherwise a NullPointerException names the first one that is missing.
   */
  @NonNull
  public static ActivityMoneySigningBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id that failed
    // to resolve.
    int id;
    // The labeled block gives all failures a single exit. Each null result breaks out to the error
    // code after the block, while success returns from inside it, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches beneath rootView. Its generic return type lets the result be
      // assigned to the expected widget class without a written cast, so a view of another class
      // would fail at this assignment.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_contract;
      FrameLayout flContract = ViewBindings.findChildViewById(rootView, id);
      if (flContract == null) {
        break missingId;
      }

      id = R.id.fl_contract_all;
      FrameLayout flContractAll = ViewBindings.findChildViewById(rootView, id);
      if (flContractAll == null) {
        break missingId;
      }

      id = R.id.fl_contract_download;
      FrameLayout flContractDownload = ViewBindings.findChildViewById(rootView, id);
      if (flContractDownload == null) {
        break missingId;
      }

      id = R.id.fl_invoice;
      FrameLayout flInvoice = ViewBindings.findChildViewById(rootView, id);
      if (flInvoice == null) {
        break missingId;
      }

      id = R.id.include_right_apply;
      // Fetched as a plain View because it only serves as the root handed to the included layout's
      // binding on the next step.
      View includeRightApply = ViewBindings.findChildViewById(rootView, id);
      if (includeRightApply == null) {
        break missingId;
      }
      // Delegates to the included layout's bind with the include's view as its root. This happens
      // only after the null check above, so that call never receives null.
      LayoutRightsApplyBinding binding_includeRightApply = LayoutRightsApplyBinding.bind(includeRightApply);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The lookups run in a fixed order from btn_submit to tv_zy_tax. When several views are
      // absent, only the first one in this order is reported. For example, if both
      // tip_user_company and tv_copy are missing, the message names tip_user_company.
      id = R.id.tip_user_company;
      TextView tipUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (tipUserCompany == null) {
        break missingId;
      }

      id = R.id.tip_user_goods;
      TextView tipUserGoods = ViewBindings.findChildViewById(rootView, id);
      if (tipUserGoods == null) {
        break missingId;
      }

      id = R.id.tip_user_withdrawal_bank;
      TextView tipUserWithdrawalBank = ViewBindings.findChildViewById(rootView, id);
      if (tipUserWithdrawalBank == null) {
        break missingId;
      }

      id = R.id.tip_user_withdrawal_bank_account;
      TextView tipUserWithdrawalBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tipUserWithdrawalBankAccount == null) {
        break missingId;
      }

      id = R.id.tip_user_withdrawal_bank_branch;
      TextView tipUserWithdrawalBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tipUserWithdrawalBankBranch == null) {
        break missingId;
      }

      id = R.id.tip_zy_address;
      TextView tipZyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipZyAddress == null) {
        break missingId;
      }

      id = R.id.tip_zy_bank;
      TextView tipZyBank = ViewBindings.findChildViewById(rootView, id);
      if (tipZyBank == null) {
        break missingId;
      }

      id = R.id.tip_zy_bank_account;
      TextView tipZyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tipZyBankAccount == null) {
        break missingId;
      }

      id = R.id.tip_zy_company;
      TextView tipZyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tipZyCompany == null) {
        break missingId;
      }

      id = R.id.tip_zy_phone;
      TextView tipZyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipZyPhone == null) {
        break missingId;
      }

      id = R.id.tip_zy_tax;
      TextView tipZyTax = ViewBindings.findChildViewById(rootView, id);
      if (tipZyTax == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_change;
      TextView tvContractChange = ViewBindings.findChildViewById(rootView, id);
      if (tvContractChange == null) {
        break missingId;
      }

      id = R.id.tv_contract_download;
      TextView tvContractDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDownload == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_empty_contract;
      TextView tvEmptyContract = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContract == null) {
        break missingId;
      }

      id = R.id.tv_empty_invoice;
      TextView tvEmptyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_change;
      TextView tvInvoiceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceChange == null) {
        break missingId;
      }

      // R.id values are shared by every layout that uses the same id name. The search is limited
      // to rootView's tree, so only this layout's tv_title is picked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_company;
      TextView tvUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompany == null) {
        break missingId;
      }

      id = R.id.tv_user_goods;
      TextView tvUserGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGoods == null) {
        break missingId;
      }

      id = R.id.tv_user_withdrawal_bank;
      TextView tvUserWithdrawalBank = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWithdrawalBank == null) {
        break missingId;
      }

      id = R.id.tv_user_withdrawal_bank_account;
      TextView tvUserWithdrawalBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWithdrawalBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_withdrawal_bank_branch;
      TextView tvUserWithdrawalBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWithdrawalBankBranch == null) {
        break missingId;
      }

      id = R.id.tv_zy_address;
      TextView tvZyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvZyAddress == null) {
        break missingId;
      }

      id = R.id.tv_zy_bank;
      TextView tvZyBank = ViewBindings.findChildViewById(rootView, id);
      if (tvZyBank == null) {
        break missingId;
      }

      id = R.id.tv_zy_bank_account;
      TextView tvZyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvZyBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_zy_company;
      TextView tvZyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvZyCompany == null) {
        break missingId;
      }

      id = R.id.tv_zy_phone;
      TextView tvZyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvZyPhone == null) {
        break missingId;
      }

      // This is the last required id. Passing this check means all 39 lookups have succeeded.
      id = R.id.tv_zy_tax;
      TextView tvZyTax = ViewBindings.findChildViewById(rootView, id);
      if (tvZyTax == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. The include is passed as its
      // binding object, not as the raw view found earlier.
      return new ActivityMoneySigningBinding((LinearLayout) rootView, btnSubmit, flContract,
          flContractAll, flContractDownload, flInvoice, binding_includeRightApply, ivBack, rlTitle,
          tipUserCompany, tipUserGoods, tipUserWithdrawalBank, tipUserWithdrawalBankAccount,
          tipUserWithdrawalBankBranch, tipZyAddress, tipZyBank, tipZyBankAccount, tipZyCompany,
          tipZyPhone, tipZyTax, tvContract, tvContractChange, tvContractDownload, tvCopy,
          tvEmptyContract, tvEmptyInvoice, tvInvoice, tvInvoiceChange, tvTitle, tvUserCompany,
          tvUserGoods, tvUserWithdrawalBank, tvUserWithdrawalBankAccount, tvUserWithdrawalBankBranch,
          tvZyAddress, tvZyBank, tvZyBankAccount, tvZyCompany, tvZyPhone, tvZyTax);
    }
    // Reached only through a break, so id belongs to the failed lookup. getResourceName turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the null the lookup returned. A caller that does not
    // catch it fails at inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
