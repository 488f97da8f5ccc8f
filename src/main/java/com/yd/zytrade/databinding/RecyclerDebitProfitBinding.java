/*
 * Gives typed access to the views of the recycler_debit_profit layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes it to bind. bind resolves seventeen child
 * ids in a fixed order, takes the root itself as the root field, and hands everything to the
 * private constructor, which stores each view in a public final field. If any id is absent, bind
 * throws instead of returning an object, and a root of any other type fails the cast.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDebitProfitBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot and also stored in root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a nested ConstraintLayout, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A ConstraintLayout Group helper: its visibility is applied to every view it references, so
   * those views are shown or hidden together.
   */
  @NonNull
  public final Group groupSettleTime;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Not looked up: bind assigns it the root view, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipAccountTime;

  @NonNull
  public final TextView tipLendQuantity;

  @NonNull
  public final TextView tipNameCode;

  @NonNull
  public final TextView tipNo;

  @NonNull
  public final TextView tipSettleTime;

  @NonNull
  public final TextView tvAccountTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvLendQuantity;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSettleTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that only bind constructs instances, which means every field has been checked
   * non-null first.
   */
  private RecyclerDebitProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull Group groupSettleTime, @NonNull LinearLayout llAll,
      @NonNull ConstraintLayout root, @NonNull TextView tipAccountTime,
      @NonNull TextView tipLendQuantity, @NonNull TextView tipNameCode, @NonNull TextView tipNo,
      @NonNull TextView tipSettleTime, @NonNull TextView tvAccountTime, @NonNull TextView tvAmount,
      @NonNull TextView tvFeeName, @NonNull TextView tvLendQuantity, @NonNull TextView tvNameCode,
      @NonNull TextView tvNo, @NonNull TextView tvSettleTime, @NonNull TextView tvStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.groupSettleTime = groupSettleTime;
    this.llAll = llAll;
    this.root = root;
    this.tipAccountTime = tipAccountTime;
    this.tipLendQuantity = tipLendQuantity;
    this.tipNameCode = tipNameCode;
    this.tipNo = tipNo;
    this.tipSettleTime = tipSettleTime;
    this.tvAccountTime = tvAccountTime;
    this.tvAmount = tvAmount;
    this.tvFeeName = tvFeeName;
    this.tvLendQuantity = tvLendQuantity;
    this.tvNameCode = tvNameCode;
    this.tvNo = tvNo;
    this.tvSettleTime = tvSettleTime;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only shapes layout parameters, so the call
    // returns the layout root.
    View root = inflater.inflate(R.layout.recycler_debit_profit, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the view may already be in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitProfitBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches the root's descendants; a null result stops binding at that id.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.group_settle_time;
      Group groupSettleTime = ViewBindings.findChildViewById(rootView, id);
      if (groupSettleTime == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the text views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tip_account_time;
      TextView tipAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tipAccountTime == null) {
        break missingId;
      }

      id = R.id.tip_lend_quantity;
      TextView tipLendQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipLendQuantity == null) {
        break missingId;
      }

      id = R.id.tip_name_code;
      TextView tipNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tipNameCode == null) {
        break missingId;
      }

      id = R.id.tip_no;
      TextView tipNo = ViewBindings.findChildViewById(rootView, id);
      if (tipNo == null) {
        break missingId;
      }

      id = R.id.tip_settle_time;
      TextView tipSettleTime = ViewBindings.findChildViewById(rootView, id);
      if (tipSettleTime == null) {
        break missingId;
      }

      id = R.id.tv_account_time;
      TextView tvAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTime == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee_name;
      TextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tv_lend_quantity;
      TextView tvLendQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLendQuantity == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_settle_time;
      TextView tvSettleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups are non-null.
      return new RecyclerDebitProfitBinding((ConstraintLayout) rootView, cl, groupSettleTime,
          llAll, root, tipAccountTime, tipLendQuantity, tipNameCode, tipNo, tipSettleTime,
          tvAccountTime, tvAmount, tvFeeName, tvLendQuantity, tvNameCode, tvNo, tvSettleTime,
          tvStatus, vLine);
    }
    // id keeps the failed lookup. For example, if ll_all is absent, cl and group_settle_time
    // resolve, then id is R.id.ll_all and getResourceName returns its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking a required id fails here at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
