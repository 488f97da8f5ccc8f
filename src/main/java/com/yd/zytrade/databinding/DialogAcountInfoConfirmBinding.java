/*
 * Binds an account-information confirmation dialog whose FrameLayout root holds two buttons, six
 * text inputs, a close icon, a ScrollView and seven text labels. inflate creates the tree from
 * R.layout.dialog_acount_info_confirm and passes it to bind. bind resolves all seventeen child
 * views in a fixed order and only then calls the private constructor. A caller reads typed fields
 * such as the input boxes directly and shows getRoot in its dialog. Any single missing ID aborts
 * binding with an exception naming that ID.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class DialogAcountInfoConfirmBinding implements ViewBinding {
  /**
   * The root type is FrameLayout, matching the cast in bind; getRoot narrows the ViewBinding
   * return type to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btVerCode;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The six EditText fields are the dialog's input boxes. Like every field here they are final and
   * set once, so they always point at the views of the one tree this binding was built from.
   */
  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final EditText etWithdrawalAccount;

  @NonNull
  public final EditText etWithdrawalBank;

  @NonNull
  public final EditText etWithdrawalBranch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipCreditCode;

  @NonNull
  public final TextView tipGoods;

  @NonNull
  public final TextView tipPhone;

  @NonNull
  public final TextView tipVerCode;

  @NonNull
  public final TextView tvBankArea;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPhone;

  /**
   * Reachable only from bind. Several adjacent parameters share a type (six EditText, seven
   * TextView), so the argument order in bind must match this list exactly, or views would be
   * silently swapped.
   */
  private DialogAcountInfoConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btVerCode, @NonNull AppCompatButton btnConfirm,
      @NonNull EditText etCompany, @NonNull EditText etCreditCode, @NonNull EditText etVerCode,
      @NonNull EditText etWithdrawalAccount, @NonNull EditText etWithdrawalBank,
      @NonNull EditText etWithdrawalBranch, @NonNull ImageView ivClose,
      @NonNull ScrollView scrollView, @NonNull TextView tipCreditCode, @NonNull TextView tipGoods,
      @NonNull TextView tipPhone, @NonNull TextView tipVerCode, @NonNull TextView tvBankArea,
      @NonNull TextView tvGoods, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btVerCode = btVerCode;
    this.btnConfirm = btnConfirm;
    this.etCompany = etCompany;
    this.etCreditCode = etCreditCode;
    this.etVerCode = etVerCode;
    this.etWithdrawalAccount = etWithdrawalAccount;
    this.etWithdrawalBank = etWithdrawalBank;
    this.etWithdrawalBranch = etWithdrawalBranch;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.tipCreditCode = tipCreditCode;
    this.tipGoods = tipGoods;
    this.tipPhone = tipPhone;
    this.tipVerCode = tipVerCode;
    this.tvBankArea = tvBankArea;
    this.tvGoods = tvGoods;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcountInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcountInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets layout attributes on the root be resolved
    // for that parent without adding it. The explicit addView that follows requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_acount_info_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcountInfoConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when any lookup returns null the break leaves id set to
    // that view's ID. The first missing view in this order is the one reported, even if later ones
    // are missing too.
    missingId: {
      id = R.id.bt_ver_code;
      AppCompatButton btVerCode = ViewBindings.findChildViewById(rootView, id);
      if (btVerCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText etCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.et_withdrawal_account;
      EditText etWithdrawalAccount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalAccount == null) {
        break missingId;
      }

      id = R.id.et_withdrawal_bank;
      EditText etWithdrawalBank = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalBank == null) {
        break missingId;
      }

      id = R.id.et_withdrawal_branch;
      EditText etWithdrawalBranch = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalBranch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Like every other lookup here, the ScrollView is required; a layout variant without it
      // fails binding at this step, before any later view is searched.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tip_credit_code;
      TextView tipCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tipCreditCode == null) {
        break missingId;
      }

      id = R.id.tip_goods;
      TextView tipGoods = ViewBindings.findChildViewById(rootView, id);
      if (tipGoods == null) {
        break missingId;
      }

      id = R.id.tip_phone;
      TextView tipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipPhone == null) {
        break missingId;
      }

      id = R.id.tip_ver_code;
      TextView tipVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tipVerCode == null) {
        break missingId;
      }

      id = R.id.tv_bank_area;
      TextView tvBankArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBankArea == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast then requires the root
      // itself to be a FrameLayout, or ClassCastException is thrown.
      return new DialogAcountInfoConfirmBinding((FrameLayout) rootView, btVerCode, btnConfirm,
          etCompany, etCreditCode, etVerCode, etWithdrawalAccount, etWithdrawalBank,
          etWithdrawalBranch, ivClose, scrollView, tipCreditCode, tipGoods, tipPhone, tipVerCode,
          tvBankArea, tvGoods, tvPhone);
    }
    // getResourceName maps the stored id back to its full resource name; it runs only on this
    // failure path, and the result is appended to the fixed message prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
