/*
 * Inflates or wraps the money-in apply screen layout and gives typed, non-null access to its root
 * and fifteen child views. Both inflate overloads end in bind, which looks up every child by id in
 * a fixed order and creates the object only once all of them are found. If any lookup fails, no
 * object is made and bind throws instead. Callers keep the returned instance and reach views
 * through its public final fields. No field is reassigned after construction.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class FragmentMoneyInApplyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike the other fields it is not looked up by id:
   * bind casts the view it was given, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * etAmount is the only field typed as EditText. The other et-prefixed fields are declared
   * TextView, so callers get only TextView methods on them.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView etBankCardNo;

  @NonNull
  public final TextView etBankName;

  @NonNull
  public final TextView etExchAccountName;

  @NonNull
  public final TextView etExchBankArea;

  @NonNull
  public final TextView etExchBankBranch;

  @NonNull
  public final TextView etExchBankName;

  @NonNull
  public final TextView etExchBankNo;

  @NonNull
  public final ImageView ivMoreSettlement;

  /**
   * A LinearLayout found as a child by id. It is a separate view from rootView, even though both
   * share the same type.
   */
  @NonNull
  public final LinearLayout llExchangeBank;

  @NonNull
  public final TextView tvBankArea;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSettlement;

  private FragmentMoneyInApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etAmount,
      @NonNull TextView etBankCardNo, @NonNull TextView etBankName,
      @NonNull TextView etExchAccountName, @NonNull TextView etExchBankArea,
      @NonNull TextView etExchBankBranch, @NonNull TextView etExchBankName,
      @NonNull TextView etExchBankNo, @NonNull ImageView ivMoreSettlement,
      @NonNull LinearLayout llExchangeBank, @NonNull TextView tvBankArea,
      @NonNull TextView tvBankBranch, @NonNull TextView tvCopy, @NonNull TextView tvSettlement) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etBankCardNo = etBankCardNo;
    this.etBankName = etBankName;
    this.etExchAccountName = etExchAccountName;
    this.etExchBankArea = etExchBankArea;
    this.etExchBankBranch = etExchBankBranch;
    this.etExchBankName = etExchBankName;
    this.etExchBankNo = etExchBankNo;
    this.ivMoreSettlement = ivMoreSettlement;
    this.llExchangeBank = llExchangeBank;
    this.tvBankArea = tvBankArea;
    this.tvBankBranch = tvBankBranch;
    this.tvCopy = tvCopy;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyInApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root view gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyInApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and attaching is done by the explicit addView below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_money_in_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyInApplyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor call with id still
    // holding the id that failed. Lookups run in the order written, so when several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bank_card_no;
      TextView etBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNo == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_exch_account_name;
      TextView etExchAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etExchAccountName == null) {
        break missingId;
      }

      id = R.id.et_exch_bank_area;
      TextView etExchBankArea = ViewBindings.findChildViewById(rootView, id);
      if (etExchBankArea == null) {
        break missingId;
      }

      id = R.id.et_exch_bank_branch;
      TextView etExchBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etExchBankBranch == null) {
        break missingId;
      }

      id = R.id.et_exch_bank_name;
      TextView etExchBankName = ViewBindings.findChildViewById(rootView, id);
      if (etExchBankName == null) {
        break missingId;
      }

      id = R.id.et_exch_bank_no;
      TextView etExchBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etExchBankNo == null) {
        break missingId;
      }

      id = R.id.iv_more_settlement;
      ImageView ivMoreSettlement = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSettlement == null) {
        break missingId;
      }

      id = R.id.ll_exchange_bank;
      LinearLayout llExchangeBank = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_area;
      TextView tvBankArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBankArea == null) {
        break missingId;
      }

      id = R.id.tv_bank_branch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups succeeded. The cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new FragmentMoneyInApplyBinding((LinearLayout) rootView, btnSubmit, etAmount,
          etBankCardNo, etBankName, etExchAccountName, etExchBankArea, etExchBankBranch,
          etExchBankName, etExchBankNo, ivMoreSettlement, llExchangeBank, tvBankArea, tvBankBranch,
          tvCopy, tvSettlement);
    }
    // Reached only through a break, so id holds the id that could not be found. getResourceName
    // turns that number into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
