/*
 * Gives typed access to the view tree of layout dialog_debit_delay_apply_confirm: two buttons, a
 * code field and six text views, with no scroll view. The inflate overloads create the tree and
 * delegate to bind. bind checks nine IDs in turn and constructs the binding only if none is
 * missing. Otherwise it throws NullPointerException with the name of the first absent ID.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class DialogDebitDelayApplyConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private DialogDebitDelayApplyConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull EditText etCode, @NonNull TextView tvAccount, @NonNull TextView tvDeadline,
      @NonNull TextView tvNameCode, @NonNull TextView tvOriginal, @NonNull TextView tvPhone,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.tvAccount = tvAccount;
    this.tvDeadline = tvDeadline;
    this.tvNameCode = tvNameCode;
    this.tvOriginal = tvOriginal;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebitDelayApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebitDelayApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root, which bind relies on.
    // Attaching to a non-null parent is then done explicitly.
    View root = inflater.inflate(R.layout.dialog_debit_delay_apply_confirm, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebitDelayApplyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The search covers children of rootView and their subtrees but not rootView itself. A null
      // result sends control to the error path with id set to btn_cancel.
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

      id = R.id.tv_name_code;
      TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      // tv_original is looked up before tv_phone, so when both are missing only tv_original
      // appears in the message.
      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached after all nine lookups pass. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogDebitDelayApplyConfirmBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          etCode, tvAccount, tvDeadline, tvNameCode, tvOriginal, tvPhone, tvSendCode);
    }
    // getResourceName throws Resources.NotFoundException if id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
