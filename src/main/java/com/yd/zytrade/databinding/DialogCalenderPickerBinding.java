/*
 * Gathers the nine views of the calendar picker dialog behind one object. Both inflate overloads
 * end in bind, which looks up the ids in a fixed order. bind throws a NullPointerException naming
 * the first absent id, or else passes every view to the private constructor. The binding holds
 * only view references; it keeps no year, month or day values of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Typed view references for R.layout.dialog_calender_picker: year and month steppers, the day
 * grid and the two buttons.
 */
public final class DialogCalenderPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id btn_cancel must be an AppCompatButton or a subclass, or bind throws
   * ClassCastException; the same holds for btnSure.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ImageView ivMonthDecrease;

  @NonNull
  public final ImageView ivMonthIncrease;

  @NonNull
  public final ImageView ivYearDecrease;

  @NonNull
  public final ImageView ivYearIncrease;

  /**
   * Only the view reference is stored; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so every instance comes from bind after all lookups succeed. The four ImageView
   * parameters sit next to each other, as do the two TextViews, so swapping them in the call in
   * bind would compile yet bind the wrong steppers or labels.
   */
  private DialogCalenderPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSure,
      @NonNull ImageView ivMonthDecrease, @NonNull ImageView ivMonthIncrease,
      @NonNull ImageView ivYearDecrease, @NonNull ImageView ivYearIncrease,
      @NonNull RecyclerView rv, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivMonthDecrease = ivMonthDecrease;
    this.ivMonthIncrease = ivMonthIncrease;
    this.ivYearDecrease = ivYearDecrease;
    this.ivYearIncrease = ivYearIncrease;
    this.rv = rv;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, so the view
    // passed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_calender_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_month_decrease;
      ImageView ivMonthDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthDecrease == null) {
        break missingId;
      }

      id = R.id.iv_month_increase;
      ImageView ivMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthIncrease == null) {
        break missingId;
      }

      id = R.id.iv_year_decrease;
      ImageView ivYearDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivYearDecrease == null) {
        break missingId;
      }

      id = R.id.iv_year_increase;
      ImageView ivYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivYearIncrease == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogCalenderPickerBinding((LinearLayout) rootView, btnCancel, btnSure,
          ivMonthDecrease, ivMonthIncrease, ivYearDecrease, ivYearIncrease, rv, tvMonth, tvYear);
    }
    // For example, if iv_year_decrease and tv_month are both absent, the break happens at
    // iv_year_decrease, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
