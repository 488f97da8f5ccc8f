/*
 * Binds the row layout that has buy, sell, force and return buttons, risk images, a date group and
 * two dividers to typed fields. inflate creates the tree from recycler_debit_list_x without
 * attaching it through the inflater, optionally adds it to parent, then calls bind. bind checks
 * the children in a fixed order, twenty-eight lookups plus the root cast, and builds the holder
 * only if all are present. Otherwise it throws a NullPointerException naming the first absent id.
 * The root is a ConstraintLayout, and the holder keeps no state besides the view references.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Every public field is non-null once constructed, because bind refuses to call the constructor
 * while any lookup has returned null.
 */
public final class RecyclerDebitListXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatButton btnForce;

  @NonNull
  public final AppCompatButton btnReturn;

  @NonNull
  public final AppCompatButton btnSell;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Part of the root ConstraintLayout's constraint setup; it is looked up and checked like the
   * visible views.
   */
  @NonNull
  public final Guideline gl;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to the views it references, so
   * callers can show or hide the date row through this one field.
   */
  @NonNull
  public final Group groupDate;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ImageView ivRiskBg;

  /**
   * Same object as rootView and as getRoot's result; the layout does not look it up as a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipDate;

  @NonNull
  public final TextView tipMargin;

  @NonNull
  public final TextView tipNo;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tipQuantity;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Assigns the twenty-nine references unchanged. Argument order must match the call at the end of
   * bind, because most parameters share a type and a swap would still compile.
   */
  private RecyclerDebitListXBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull AppCompatButton btnForce,
      @NonNull AppCompatButton btnReturn, @NonNull AppCompatButton btnSell,
      @NonNull ConstraintLayout cl, @NonNull Guideline gl, @NonNull Group groupDate,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRisk, @NonNull ImageView ivRiskBg,
      @NonNull ConstraintLayout root, @NonNull Space space, @NonNull TextView tipDate,
      @NonNull TextView tipMargin, @NonNull TextView tipNo, @NonNull TextView tipPrice,
      @NonNull TextView tipQuantity, @NonNull TextView tvAll, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvMargin, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvStatus, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnForce = btnForce;
    this.btnReturn = btnReturn;
    this.btnSell = btnSell;
    this.cl = cl;
    this.gl = gl;
    this.groupDate = groupDate;
    this.ivArrow = ivArrow;
    this.ivRisk = ivRisk;
    this.ivRiskBg = ivRiskBg;
    this.root = root;
    this.space = space;
    this.tipDate = tipDate;
    this.tipMargin = tipMargin;
    this.tipNo = tipNo;
    this.tipPrice = tipPrice;
    this.tipQuantity = tipQuantity;
    this.tvAll = tvAll;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvMargin = tvMargin;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitListXBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. Otherwise the addView call below fails.
   */
  @NonNull
  public static RecyclerDebitListXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets layout params match the parent's type, and keeps the
    // returned view as the inflated ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.recycler_debit_list_x, parent, false);
    // Attaching happens before binding, so if bind later throws, the incomplete view remains in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root holding all listed ids with matching view types. Each lookup
   * searches beneath rootView, and the first null result ends the search.
   */
  @NonNull
  public static RecyclerDebitListXBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this block carries the current id to the throw below. The only other exit is
    // the return at its end.
    missingId: {
      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_force;
      AppCompatButton btnForce = ViewBindings.findChildViewById(rootView, id);
      if (btnForce == null) {
        break missingId;
      }

      id = R.id.btn_return;
      AppCompatButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      AppCompatButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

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

      id = R.id.group_date;
      Group groupDate = ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.iv_risk_bg;
      ImageView ivRiskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskBg == null) {
        break missingId;
      }

      // This cast sits between iv_risk_bg and space in the order. A root of another type therefore
      // throws ClassCastException only after ten lookups have passed.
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

      id = R.id.tip_margin;
      TextView tipMargin = ViewBindings.findChildViewById(rootView, id);
      if (tipMargin == null) {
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

      id = R.id.tip_quantity;
      TextView tipQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipQuantity == null) {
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

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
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

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // rootView appears twice in the arguments, as the root view and as the root field, already
      // cast once above.
      return new RecyclerDebitListXBinding((ConstraintLayout) rootView, btnBuy, btnForce, btnReturn,
          btnSell, cl, gl, groupDate, ivArrow, ivRisk, ivRiskBg, root, space, tipDate, tipMargin,
          tipNo, tipPrice, tipQuantity, tvAll, tvCode, tvDate, tvMargin, tvName, tvNo, tvPrice,
          tvQuantity, tvStatus, vLine1, vLine2);
    }
    // If several views are missing, only the first in lookup order is named. For example, with
    // both btn_sell and v_line2 absent, the message names btn_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
