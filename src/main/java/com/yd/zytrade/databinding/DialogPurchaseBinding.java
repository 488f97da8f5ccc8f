/*
 * Binds the dialog_purchase layout to typed fields for its root LinearLayout, eight TextViews and
 * the plain View vLine. inflate builds the tree and calls bind, which makes nine lookups in a
 * fixed order. The binding is constructed only after all nine succeed, so every public field is
 * non-null once a binding is returned.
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

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogAmount;

  @NonNull
  public final TextView tvDialogCode;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogNumber;

  @NonNull
  public final TextView tvDialogPrice;

  @NonNull
  public final View vLine;

  /**
   * Only stores its ten arguments and does no checks of its own. Being private, it is reached only
   * from bind, which has already verified every argument.
   */
  private DialogPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView tipCancel,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDialogAmount,
      @NonNull TextView tvDialogCode, @NonNull TextView tvDialogName,
      @NonNull TextView tvDialogNumber, @NonNull TextView tvDialogPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.tipCancel = tipCancel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogAmount = tvDialogAmount;
    this.tvDialogCode = tvDialogCode;
    this.tvDialogName = tvDialogName;
    this.tvDialogNumber = tvDialogNumber;
    this.tvDialogPrice = tvDialogPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent. The
    // root is added to parent below only when requested, and a null parent with true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the IDs, from tip_cancel to v_line, and a miss at any
      // step skips all later lookups.
      id = R.id.tip_cancel;
      TextView tipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipCancel == null) {
        break missingId;
      }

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

      id = R.id.tv_dialog_name;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_number;
      TextView tvDialogNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNumber == null) {
        break missingId;
      }

      id = R.id.tv_dialog_price;
      TextView tvDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrice == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Ten arguments, mostly of type TextView, are matched only by position, so their order must
      // follow the constructor's parameter list exactly.
      return new DialogPurchaseBinding((LinearLayout) rootView, tipCancel, tvCancel, tvConfirm,
          tvDialogAmount, tvDialogCode, tvDialogName, tvDialogNumber, tvDialogPrice, vLine);
    }
    // If, say, tv_dialog_price alone is missing, the first seven lookups succeed and id becomes
    // R.id.tv_dialog_price. The break then lands here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
