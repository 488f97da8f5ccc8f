/*
 * Gives typed access to the view tree of layout dialog_debit_join, whose root is a LinearLayout
 * holding a button, a quantity field, three image views and one text view. inflate builds the tree
 * and bind checks six IDs in order, so the private constructor only ever receives non-null views.
 * The first ID that cannot be found is reported in a NullPointerException.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class DialogDebitJoinBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout roots of the other dialog bindings, this root is a LinearLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final TextView tvMost;

  private DialogDebitJoinBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnJoin,
      @NonNull EditText etQuantity, @NonNull ImageView ivClose, @NonNull ImageView ivDecrease,
      @NonNull ImageView ivIncrease, @NonNull TextView tvMost) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.etQuantity = etQuantity;
    this.ivClose = ivClose;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.tvMost = tvMost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebitJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebitJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root that bind
    // expects. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_debit_join, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebitJoinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btn_join;
      // Searches only beneath rootView. If btn_join is missing, no other ID is checked and
      // btn_join is reported.
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_decrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.tv_most;
      TextView tvMost = ViewBindings.findChildViewById(rootView, id);
      if (tvMost == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new DialogDebitJoinBinding((LinearLayout) rootView, btnJoin, etQuantity, ivClose,
          ivDecrease, ivIncrease, tvMost);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
