/*
 * Gives typed access to the view tree of layout dialog_debit_apply_confirm: cancel and confirm
 * buttons, a code field, a scroll view and eleven text views. Either inflate overload creates the
 * tree and forwards it to bind. bind resolves fifteen IDs in a fixed order and builds the instance
 * only when all of them are found. Otherwise it throws, naming the first ID it could not find, so
 * a returned binding never holds a null field.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class DialogDebitApplyConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. It is the value that was passed to bind, cast to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvManageFee;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this constructor, after checking each argument for null.
   */
  private DialogDebitApplyConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull EditText etCode, @NonNull ScrollView scrollView, @NonNull TextView tvAccount,
      @NonNull TextView tvDeadline, @NonNull TextView tvFee, @NonNull TextView tvFreeze,
      @NonNull TextView tvManageFee, @NonNull TextView tvNameCode, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvSendCode,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.scrollView = scrollView;
    this.tvAccount = tvAccount;
    this.tvDeadline = tvDeadline;
    this.tvFee = tvFee;
    this.tvFreeze = tvFreeze;
    this.tvManageFee = tvManageFee;
    this.tvNameCode = tvNameCode;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSendCode = tvSendCode;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebitApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebitApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching is done separately below, so
    // the value passed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_debit_apply_confirm, parent, false);
    // Asking to attach with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebitApplyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported below.
    int id;
    // A break from anywhere in this block jumps past the return to the error path, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      // Only the descendants of rootView are searched. A rootView that is not a ViewGroup yields
      // null for every ID, so bind then reports btn_cancel.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_manage_fee;
      TextView tvManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvManageFee == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // tv_total is checked last, so it is named in the error only when every earlier view is
      // present.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated layout's root is not a FrameLayout.
      return new DialogDebitApplyConfirmBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          etCode, scrollView, tvAccount, tvDeadline, tvFee, tvFreeze, tvManageFee, tvNameCode,
          tvPhone, tvPrice, tvQuantity, tvSendCode, tvTotal);
    }
    // The numeric ID is resolved to its full resource name so the message can be read, for example
    // a package:id/tv_total form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
