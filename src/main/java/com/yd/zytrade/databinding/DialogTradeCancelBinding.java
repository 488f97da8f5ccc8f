/*
 * Binds the dialog_trade_cancel layout to final public fields: a ConstraintLayout root with one
 * LinearLayout, nine text views and one plain View. inflate builds the tree from the layout
 * resource and delegates to bind, and bind may also be called directly on a root that was inflated
 * elsewhere. bind resolves the eleven ids one at a time in a fixed order. The constructor runs
 * only when none is missing, so a caller never sees a binding with a null field.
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

public final class DialogTradeCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLeftQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLine;

  /**
   * Private and plain assignment; the parameter order matches the lookup order in bind.
   */
  private DialogTradeCancelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tipCancel, @NonNull TextView tipTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvCode, @NonNull TextView tvConfirm, @NonNull TextView tvLeftQuantity,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ll = ll;
    this.tipCancel = tipCancel;
    this.tipTitle = tipTitle;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvLeftQuantity = tvLeftQuantity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind. It is typed narrower than the
    // View the ViewBinding interface declares, so no cast is needed to use it as a layout.
    return rootView;
  }

  @NonNull
  public static DialogTradeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false whatever the caller asked, because attaching inside inflate
    // would return parent instead of the dialog root that bind needs. Passing parent still gives
    // the root LayoutParams matching that parent.
    View root = inflater.inflate(R.layout.dialog_trade_cancel, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeCancelBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Worked case: if ll and tip_cancel are found but tip_title is absent, id was last set to
    // R.id.tip_title. The break skips the remaining eight lookups, and the exception message names
    // tip_title.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tip_cancel;
      TextView tipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipCancel == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_left_quantity;
      TextView tvLeftQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftQuantity == null) {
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

      return new DialogTradeCancelBinding((ConstraintLayout) rootView, ll, tipCancel, tipTitle,
          tvCancel, tvCode, tvConfirm, tvLeftQuantity, tvName, tvPrice, tvType, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like :id/tip_title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
