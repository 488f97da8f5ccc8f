/*
 * Gives typed access to a row layout in a ConstraintLayout with fifteen child views: a Guideline,
 * an ImageView, a plain View and twelve TextViews. inflate creates the view detached and passes it
 * to bind, which looks up each child by id in the declared order. Construction happens only after
 * all fifteen lookups succeed; the first failed lookup ends bind with an exception naming that id,
 * so no half-bound object escapes.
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

public final class RecyclerDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing but is bound like any other child, so a layout without guide_line
   * fails bind.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivType;

  /**
   * The same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipAmount;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tipQuantity;

  @NonNull
  public final TextView tipTime;

  @NonNull
  public final TextView tipType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as a plain View, so any view class with id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private RecyclerDealBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull ImageView ivType, @NonNull ConstraintLayout root, @NonNull TextView tipAmount,
      @NonNull TextView tipPrice, @NonNull TextView tipQuantity, @NonNull TextView tipTime,
      @NonNull TextView tipType, @NonNull TextView tvAmount, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivType = ivType;
    this.root = root;
    this.tipAmount = tipAmount;
    this.tipPrice = tipPrice;
    this.tipQuantity = tipQuantity;
    this.tipTime = tipTime;
    this.tipType = tipType;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.recycler_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDealBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it names the missing view; the
      // lookups run in field order and stop at the first null.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // root comes from a cast, not a search, so it needs no check; a root of another type throws
      // ClassCastException here, before the tip_ lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tip_amount;
      TextView tipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tipAmount == null) {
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

      id = R.id.tip_time;
      TextView tipTime = ViewBindings.findChildViewById(rootView, id);
      if (tipTime == null) {
        break missingId;
      }

      id = R.id.tip_type;
      TextView tipType = ViewBindings.findChildViewById(rootView, id);
      if (tipType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; it is the same object as root.
      return new RecyclerDealBinding((ConstraintLayout) rootView, guideLine, ivType, root, tipAmount,
          tipPrice, tipQuantity, tipTime, tipType, tvAmount, tvCode, tvName, tvPrice, tvQuantity,
          tvTime, tvType, vLine);
    }
    // For instance, with tip_time absent, guide_line through tip_quantity are found, id is
    // R.id.tip_time, and the message ends with a resource name ending id/tip_time; tip_type onward
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
