/*
 * Gives typed access to one lending-record row, so callers fill its texts, arrow and divider
 * without repeated id lookups. Both inflate overloads build the tree from the recycler_debit_lend
 * layout and pass it to bind. bind looks up each required child by id in a fixed order, and either
 * builds the holder from all of them or throws naming the first id it could not find. An instance
 * holds only these final references, so it stays tied to the one tree it was bound to.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * The constructor is private, so instances come only from bind, and every public field therefore
 * refers to a view that was found in the bound tree.
 */
public final class RecyclerDebitLendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for it, so this field
   * can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipDate;

  @NonNull
  public final TextView tipLeftQuantity;

  @NonNull
  public final TextView tipLendQuantity;

  @NonNull
  public final TextView tipNo;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tipProfit;

  @NonNull
  public final TextView tipTotalProfit;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftQuantity;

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
  public final TextView tvTotalProfit;

  @NonNull
  public final View vLine1;

  /**
   * Only stores references; bind has already checked each one for null before calling.
   */
  private RecyclerDebitLendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull Guideline gl, @NonNull ImageView ivArrow, @NonNull ConstraintLayout root,
      @NonNull Space space, @NonNull TextView tipDate, @NonNull TextView tipLeftQuantity,
      @NonNull TextView tipLendQuantity, @NonNull TextView tipNo, @NonNull TextView tipPrice,
      @NonNull TextView tipProfit, @NonNull TextView tipTotalProfit, @NonNull TextView tvAll,
      @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvLeftQuantity,
      @NonNull TextView tvLendQuantity, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvProfit, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalProfit, @NonNull View vLine1) {
    this.rootView = rootView;
    this.cl = cl;
    this.gl = gl;
    this.ivArrow = ivArrow;
    this.root = root;
    this.space = space;
    this.tipDate = tipDate;
    this.tipLeftQuantity = tipLeftQuantity;
    this.tipLendQuantity = tipLendQuantity;
    this.tipNo = tipNo;
    this.tipPrice = tipPrice;
    this.tipProfit = tipProfit;
    this.tipTotalProfit = tipTotalProfit;
    this.tvAll = tvAll;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvLeftQuantity = tvLeftQuantity;
    this.tvLendQuantity = tvLendQuantity;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvStatus = tvStatus;
    this.tvTotalProfit = tvTotalProfit;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitLendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the attach step below calls
   * parent.addView on it directly.
   */
  @NonNull
  public static RecyclerDebitLendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to
    // parent. The call then returns the new tree itself rather than parent, and bind needs that
    // tree to cast as its root.
    View root = inflater.inflate(R.layout.recycler_debit_lend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because the layout lacks a required id, a view already added to parent stays
    // attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast without a check. Each listed id must
   * also resolve to a view of its declared type, or the assignment fails with ClassCastException.
   */
  @NonNull
  public static RecyclerDebitLendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block early skips the constructor and falls through to the throw. At that point
    // id still holds the value set just before the failed lookup.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast runs in the middle of the lookup order. A rootView of another type therefore
      // fails after cl, gl and iv_arrow are checked, but before space and the later ids.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tip_date;
      TextView tipDate = ViewBindings.findChildViewById(rootView, id);
      if (tipDate == null) {
        break missingId;
      }

      id = R.id.tip_left_quantity;
      TextView tipLeftQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipLeftQuantity == null) {
        break missingId;
      }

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

      id = R.id.tip_total_profit;
      TextView tipTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tipTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_left_quantity;
      TextView tvLeftQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftQuantity == null) {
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

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new RecyclerDebitLendBinding((ConstraintLayout) rootView, cl, gl, ivArrow, root, space,
          tipDate, tipLeftQuantity, tipLendQuantity, tipNo, tipPrice, tipProfit, tipTotalProfit,
          tvAll, tvCode, tvDate, tvLeftQuantity, tvLendQuantity, tvName, tvNo, tvPrice, tvProfit,
          tvStatus, tvTotalProfit, vLine1);
    }
    // getResourceName gives the full package:type/entry name, not the number. Lookups run top to
    // bottom, so if both tv_code and tv_date are absent, the message names tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. The failure shows up at
    // bind time instead of as a null field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
