/*
 * Holds typed references to the views of the dialog_debit_lend layout, whose root must be a
 * FrameLayout. Callers either use inflate, which builds the view tree and then passes it to bind,
 * or call bind directly on a tree inflated elsewhere. bind looks up thirteen child views by id in
 * a fixed order. If any one is absent, it throws a NullPointerException naming the first missing
 * id. Otherwise it passes every view to the private constructor. The binding never changes after
 * that: getRoot returns the outer frame and the public fields expose the children.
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

public final class DialogDebitLendBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * FrameLayout rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The only editable view in this layout; every other child is a button, a text view or the
   * scroll container.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private DialogDebitLendBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull EditText etCode, @NonNull ScrollView scrollView, @NonNull TextView tvAmount,
      @NonNull TextView tvDays, @NonNull TextView tvNameCode, @NonNull TextView tvPeriod,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvProfit,
      @NonNull TextView tvSendCode, @NonNull TextView tvTotalProfit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvDays = tvDays;
    this.tvNameCode = tvNameCode;
    this.tvPeriod = tvPeriod;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvSendCode = tvSendCode;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebitLendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not turned into layout params,
    // so the returned tree is detached and has no parent-specific params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebitLendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent shape the
    // layout params while still returning the layout's own root; inflating with attach set to true
    // would return the parent instead. Passing attachToParent as true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_debit_lend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was just attached, so lookups behave
    // identically in both cases.
    return bind(root);
  }

  @NonNull
  public static DialogDebitLendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so the failing id is the one reported. For example,
    // if tv_days is absent, btn_cancel through tv_amount are found, id holds R.id.tv_days at the
    // break, and tv_name_code onward is never searched even if those views are also missing.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's descendants rather than the root itself, and its
      // result is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException.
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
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

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a tree with another root type passes every
      // lookup and then throws ClassCastException here.
      return new DialogDebitLendBinding((FrameLayout) rootView, btnCancel, btnConfirm, etCode,
          scrollView, tvAmount, tvDays, tvNameCode, tvPeriod, tvPhone, tvPrice, tvProfit,
          tvSendCode, tvTotalProfit);
    }
    // Reached only by break; getResourceName turns the numeric id into its package:type/name form
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
