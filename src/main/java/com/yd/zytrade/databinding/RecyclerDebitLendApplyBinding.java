/*
 * Gives typed access to the views of the recycler_debit_lend_apply layout through public final
 * fields, plus the ConstraintLayout root. The inflate overloads inflate the layout and hand the
 * result to bind, which callers may also use directly on a view they already have. bind looks up
 * each required child by ID in a fixed sequence and builds the instance only when every lookup
 * succeeds. If any is missing, it throws a NullPointerException whose message carries that view's
 * resource name. The class does not set any content on these views.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDebitLendApplyBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the very object also held in root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Comes from casting the bound view, not from a child lookup, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipLendQuantity;

  @NonNull
  public final TextView tipNo;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tipProfit;

  @NonNull
  public final TextView tipTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLendQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class has this ID.
   */
  @NonNull
  public final View vLine1;

  /**
   * Reachable only through bind once all lookups have produced views, which keeps every field
   * non-null.
   */
  private RecyclerDebitLendApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout root, @NonNull TextView tipLendQuantity,
      @NonNull TextView tipNo, @NonNull TextView tipPrice, @NonNull TextView tipProfit,
      @NonNull TextView tipTime, @NonNull TextView tvCode, @NonNull TextView tvLendQuantity,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvPrice,
      @NonNull TextView tvProfit, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.gl = gl;
    this.ivArrow = ivArrow;
    this.root = root;
    this.tipLendQuantity = tipLendQuantity;
    this.tipNo = tipNo;
    this.tipPrice = tipPrice;
    this.tipProfit = tipProfit;
    this.tipTime = tipTime;
    this.tvCode = tvCode;
    this.tvLendQuantity = tvLendQuantity;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitLendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the XML root's layout parameters are not applied until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitLendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, as bind
    // requires; the parent is used only to build layout parameters. The later addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_debit_lend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitLendApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break carries the failing ID out of the
    // block to the error code.
    missingId: {
      id = R.id.gl;
      // The search covers descendants of the root only; the root view is never matched here.
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast follows the gl and iv_arrow lookups. If either of them is missing, the missing-ID
      // exception comes first; if both exist and the root is not a ConstraintLayout, a
      // ClassCastException is raised here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tip_lend_quantity;
      TextView tipLendQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipLendQuantity == null) {
        break missingId;
      }

      id = R.id.tip_no;
      TextView tipNo = ViewBindings.findChildViewById(rootView, id);
      if (tipNo == null) {
        break missingId;
      }

      id = R.id.tip_price;
      TextView tipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tipPrice == null) {
        break missingId;
      }

      id = R.id.tip_profit;
      TextView tipProfit = ViewBindings.findChildViewById(rootView, id);
      if (tipProfit == null) {
        break missingId;
      }

      id = R.id.tip_time;
      TextView tipTime = ViewBindings.findChildViewById(rootView, id);
      if (tipTime == null) {
        break missingId;
      }

      // Example: if every view through tip_time is present but tv_code is not, the break leaves id
      // at R.id.tv_code and the message names tv_code.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_lend_quantity;
      TextView tvLendQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLendQuantity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast rootView and root refer to one instance, passed twice to fill both fields.
      return new RecyclerDebitLendApplyBinding((ConstraintLayout) rootView, gl, ivArrow, root,
          tipLendQuantity, tipNo, tipPrice, tipProfit, tipTime, tvCode, tvLendQuantity, tvName, tvNo,
          tvPrice, tvProfit, tvStatus, tvTime, vLine1);
    }
    // Only a break from the block reaches this; getResourceName converts the stored numeric ID
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
