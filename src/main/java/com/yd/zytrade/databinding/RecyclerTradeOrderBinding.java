/*
 * Holds typed references to the views of the recycler_trade_order layout, whose root is a
 * LinearLayout, so list code can read and set them without repeated lookups. Callers either use
 * one of the two inflate methods, both of which end in bind, or call bind directly on a view
 * inflated elsewhere. bind looks up each child by resource ID in a fixed order and throws on the
 * first one absent. A binding is therefore constructed only after all eleven child views have been
 * found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerTradeOrderBinding implements ViewBinding {
  /**
   * Same object as the public root field; it is returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivType;

  /**
   * Not looked up by ID: bind casts the root view itself, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tipDealQuantity;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tipQuantity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private RecyclerTradeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull Guideline gl, @NonNull ImageView ivType,
      @NonNull LinearLayout root, @NonNull TextView tipDealQuantity, @NonNull TextView tipPrice,
      @NonNull TextView tipQuantity, @NonNull TextView tvCode, @NonNull TextView tvDealQuantity,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.gl = gl;
    this.ivType = ivType;
    this.root = root;
    this.tipDealQuantity = tipDealQuantity;
    this.tipPrice = tipPrice;
    this.tipQuantity = tipQuantity;
    this.tvCode = tvCode;
    this.tvDealQuantity = tvDealQuantity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root can take layout params from it, but never attaches here. If the
    // inflater attached, it would return the parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.recycler_trade_order, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTradeOrderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, so the message after the block names
      // exactly the first view not found. The order of these checks therefore decides which ID is
      // reported when several views are missing.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout but does contain btn_cancel, gl and iv_type, this cast
      // throws ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tip_deal_quantity;
      TextView tipDealQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipDealQuantity == null) {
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_deal_quantity;
      TextView tvDealQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDealQuantity == null) {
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

      // Reached only when all eleven lookups returned non-null; the root is passed twice, once as
      // rootView and once as root.
      return new RecyclerTradeOrderBinding((LinearLayout) rootView, btnCancel, gl, ivType, root,
          tipDealQuantity, tipPrice, tipQuantity, tvCode, tvDealQuantity, tvName, tvPrice,
          tvQuantity);
    }
    // Turns the numeric ID into its package:id/name resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
