/*
 * Gives typed access to the views of the recycler_debit_withdrawal layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands it to bind. bind looks up thirteen child
 * ids in a fixed order and passes them, together with the cast root, to the private constructor,
 * which stores each in a public final field. The first missing id stops binding with an exception
 * that names it.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDebitWithdrawalBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a nested ConstraintLayout, distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tipFee;

  @NonNull
  public final TextView tipNo;

  @NonNull
  public final TextView tipReal;

  @NonNull
  public final TextView tipTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that only bind constructs instances, which means every view has been checked
   * non-null first.
   */
  private RecyclerDebitWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout llAll, @NonNull TextView tipFee,
      @NonNull TextView tipNo, @NonNull TextView tipReal, @NonNull TextView tipTime,
      @NonNull TextView tvAmount, @NonNull TextView tvFee, @NonNull TextView tvMonth,
      @NonNull TextView tvNo, @NonNull TextView tvReal, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.llAll = llAll;
    this.tipFee = tipFee;
    this.tipNo = tipNo;
    this.tipReal = tipReal;
    this.tipTime = tipTime;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvMonth = tvMonth;
    this.tvNo = tvNo;
    this.tvReal = tvReal;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the parent only supplies layout parameters, so this call
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.recycler_debit_withdrawal, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the view may already have
    // been added.
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitWithdrawalBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, each searching the root's descendants; a null result stops at
      // that id.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tip_fee;
      TextView tipFee = ViewBindings.findChildViewById(rootView, id);
      if (tipFee == null) {
        break missingId;
      }

      id = R.id.tip_no;
      TextView tipNo = ViewBindings.findChildViewById(rootView, id);
      if (tipNo == null) {
        break missingId;
      }

      id = R.id.tip_real;
      TextView tipReal = ViewBindings.findChildViewById(rootView, id);
      if (tipReal == null) {
        break missingId;
      }

      id = R.id.tip_time;
      TextView tipTime = ViewBindings.findChildViewById(rootView, id);
      if (tipTime == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecyclerDebitWithdrawalBinding((ConstraintLayout) rootView, cl, llAll, tipFee,
          tipNo, tipReal, tipTime, tvAmount, tvFee, tvMonth, tvNo, tvReal, tvTime, vLine);
    }
    // id still holds the failed lookup. For example, if tip_real is absent, the four lookups
    // before it resolve, and getResourceName gives tip_real's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking a required id fails here, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
