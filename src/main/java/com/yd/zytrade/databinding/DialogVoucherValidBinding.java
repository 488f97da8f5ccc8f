/*
 * Holds the twelve child views of the dialog_voucher_valid layout under a ConstraintLayout root:
 * an image view, a LinearLayout and ten text views. The route is inflate, which inflates without
 * attaching, adds the root to a parent only on request, and then calls bind. bind searches each id
 * in the same order as the fields and constructs the object only after the last one, tv_warehouse,
 * is found. Any absent id ends the search early with a NullPointerException whose message names
 * that id.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class DialogVoucherValidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIssueTotalVolume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so callers cannot build a binding from arbitrary views, only through bind, whose
   * checks ensure all twelve references are non-null.
   */
  private DialogVoucherValidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvIssueTotalVolume, @NonNull TextView tvName, @NonNull TextView tvOwner,
      @NonNull TextView tvProductId, @NonNull TextView tvSupplier, @NonNull TextView tvUnit,
      @NonNull TextView tvVolume, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvIssueTotalVolume = tvIssueTotalVolume;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvProductId = tvProductId;
    this.tvSupplier = tvSupplier;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind; this root, not any child field, is what gets
    // added to a window or container.
    return rootView;
  }

  @NonNull
  public static DialogVoucherValidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree whose root has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is passed as false so inflate returns the layout root instead of parent. That
    // root is what bind casts and what the optional addView below attaches.
    View root = inflater.inflate(R.layout.dialog_voucher_valid, parent, false);
    if (attachToRoot) {
      // attachToRoot true requires a non-null parent; with null, addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherValidBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Example: if iv_close, ll and tv_code are found and tv_date is not, id is R.id.tv_date when
    // the block is left, and the last eight ids go unchecked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.tv_issue_total_volume;
      TextView tvIssueTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTotalVolume == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_product_id;
      TextView tvProductId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductId == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      return new DialogVoucherValidBinding((ConstraintLayout) rootView, ivClose, ll, tvCode, tvDate,
          tvIssueTotalVolume, tvName, tvOwner, tvProductId, tvSupplier, tvUnit, tvVolume,
          tvWarehouse);
    }
    // The name is looked up through the same view's Resources, so the message carries the readable
    // id name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
