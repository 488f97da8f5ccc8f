/*
 * Holds typed references to the views of the recycler_today_entrust layout, whose ConstraintLayout
 * root also holds a guideline and a plain divider view. Callers inflate the layout, which passes
 * the new root to bind, or they call bind on a root they already have. bind resolves each id in a
 * fixed order. It returns a binding with all fields non-null, or it throws with the name of the
 * first id it cannot find.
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

public final class RecyclerTodayEntrustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible anchor for constraints, but its id is still required, so bind
   * throws if it is removed from the layout.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView, since bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tipQuantity;

  @NonNull
  public final TextView tipTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityDeal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any view type with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private RecyclerTodayEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivType, @NonNull ConstraintLayout root,
      @NonNull TextView tipPrice, @NonNull TextView tipQuantity, @NonNull TextView tipTime,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityDeal, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivType = ivType;
    this.root = root;
    this.tipPrice = tipPrice;
    this.tipQuantity = tipQuantity;
    this.tipTime = tipTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvQuantityDeal = tvQuantityDeal;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTodayEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTodayEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the branch below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_today_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerTodayEntrustBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tip_time is absent, id holds R.id.tip_time at the break, the six later lookups
    // from tv_name to v_line are skipped, and the message names tip_time.
    missingId: {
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

      // Cast after guide_line and iv_type are found, so a root that is not a ConstraintLayout
      // throws ClassCastException only when those two ids exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tv_quantity_deal;
      TextView tvQuantityDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityDeal == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast a second time and passed along with root, so both constructor arguments
      // are the same view.
      return new RecyclerTodayEntrustBinding((ConstraintLayout) rootView, guideLine, ivType, root,
          tipPrice, tipQuantity, tipTime, tvName, tvPrice, tvQuantity, tvQuantityDeal, tvStatus,
          tvTime, vLine);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
