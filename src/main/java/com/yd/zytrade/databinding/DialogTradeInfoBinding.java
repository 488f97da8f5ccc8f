/*
 * Maps the dialog_trade_info layout, which has a LinearLayout root, to fields for its nine text
 * views and one plain View. Objects are created only in bind, reached either directly from an
 * existing root or through inflate. bind checks the ten ids in declaration order before calling
 * the private constructor. The fields are final and public, so after bind returns they can be read
 * directly but never reassigned.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class DialogTradeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogAmount;

  @NonNull
  public final TextView tvDialogCode;

  @NonNull
  public final TextView tvDialogFirmid;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogPrice;

  @NonNull
  public final TextView tvDialogType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogTradeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDialogAmount,
      @NonNull TextView tvDialogCode, @NonNull TextView tvDialogFirmid,
      @NonNull TextView tvDialogName, @NonNull TextView tvDialogPrice,
      @NonNull TextView tvDialogType, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogAmount = tvDialogAmount;
    this.tvDialogCode = tvDialogCode;
    this.tvDialogFirmid = tvDialogFirmid;
    this.tvDialogName = tvDialogName;
    this.tvDialogPrice = tvDialogPrice;
    this.tvDialogType = tvDialogType;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the top of the tree that holds every child field, so adding
    // it to a container shows all of them.
    return rootView;
  }

  @NonNull
  public static DialogTradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToRoot false, so no parent LayoutParams are created for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates unattached, because inflating with attachToRoot true would return parent
    // rather than the layout root that bind casts. The optional attach is then done by hand.
    View root = inflater.inflate(R.layout.dialog_trade_info, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Example: a layout holding tv_cancel through tv_dialog_name but lacking tv_dialog_price stops
    // after six successful lookups, with id set to R.id.tv_dialog_price. tv_dialog_type, tv_title
    // and v_line are then never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_amount;
      TextView tvDialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAmount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_code;
      TextView tvDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCode == null) {
        break missingId;
      }

      id = R.id.tv_dialog_firmid;
      TextView tvDialogFirmid = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFirmid == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_price;
      TextView tvDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_type;
      TextView tvDialogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a view of another type passes every lookup
      // but throws ClassCastException here.
      return new DialogTradeInfoBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvDialogAmount, tvDialogCode, tvDialogFirmid, tvDialogName, tvDialogPrice, tvDialogType,
          tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
