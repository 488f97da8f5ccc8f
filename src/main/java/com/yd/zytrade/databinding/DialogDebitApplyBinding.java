/*
 * Gives typed access to the view tree of layout dialog_debit_apply: two buttons, a code entry
 * field, a scroll view and thirteen text views. Both inflate overloads build the tree and pass it
 * to bind. bind looks up each required view by ID and only then calls the private constructor, so
 * every instance has all fields set. A caller that already holds an inflated tree can call bind
 * directly. getRoot returns the top FrameLayout so it can be placed in a window or parent.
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

public final class DialogDebitApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type of
   * ViewBinding to FrameLayout.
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
  public final TextView tvDays;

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
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTotalManageFee;

  private DialogDebitApplyBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull EditText etCode, @NonNull ScrollView scrollView,
      @NonNull TextView tvAccount, @NonNull TextView tvDays, @NonNull TextView tvDeadline,
      @NonNull TextView tvFee, @NonNull TextView tvFreeze, @NonNull TextView tvManageFee,
      @NonNull TextView tvNameCode, @NonNull TextView tvPeriod, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvSendCode,
      @NonNull TextView tvTotalManageFee) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.scrollView = scrollView;
    this.tvAccount = tvAccount;
    this.tvDays = tvDays;
    this.tvDeadline = tvDeadline;
    this.tvFee = tvFee;
    this.tvFreeze = tvFreeze;
    this.tvManageFee = tvManageFee;
    this.tvNameCode = tvNameCode;
    this.tvPeriod = tvPeriod;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSendCode = tvSendCode;
    this.tvTotalManageFee = tvTotalManageFee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebitApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebitApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent and bind would search the wrong tree. A given parent therefore only supplies layout
    // params, and the add happens by hand below.
    View root = inflater.inflate(R.layout.dialog_debit_apply, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebitApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported below.
    int id;
    // Every failed lookup leaves this labeled block. Reusing the same name for a String below is
    // legal because labels and variables are separate namespaces.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the children of rootView, not rootView itself, and gives null
      // when none carries the ID. A view of another class under this ID throws ClassCastException
      // instead of breaking out.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and only the first missing view is reported. For example,
      // if et_code and tv_fee are both absent, the message names et_code.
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

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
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

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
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

      id = R.id.tv_total_manage_fee;
      TextView tvTotalManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalManageFee == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast needs the layout root to be a
      // FrameLayout, and any other root type throws ClassCastException here.
      return new DialogDebitApplyBinding((FrameLayout) rootView, btnCancel, btnConfirm, etCode,
          scrollView, tvAccount, tvDays, tvDeadline, tvFee, tvFreeze, tvManageFee, tvNameCode,
          tvPeriod, tvPhone, tvPrice, tvQuantity, tvSendCode, tvTotalManageFee);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException for an ID
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
