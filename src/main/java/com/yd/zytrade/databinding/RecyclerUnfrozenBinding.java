/*
 * Binds the recycler_unfrozen layout, a list row showing a date and a quantity in two text views
 * under a LinearLayout root. Instances come only from bind, reached directly or through either
 * inflate method, and only after both text views are found by ID.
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

/**
 * 解冻信息记录
 */
public final class RecyclerUnfrozenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvDate;

  /**
   * 数量
   */
  @NonNull
  public final TextView tvQuantity;

  /**
   * No field here can be null, because bind constructs this only after both lookups succeed.
   */
  private RecyclerUnfrozenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUnfrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUnfrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails in
    // addView below.
    View root = inflater.inflate(R.layout.recycler_unfrozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUnfrozenBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // tv_date is checked before tv_quantity, so when both are missing the error names tv_date.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, so a root that is not a LinearLayout
      // but holds both IDs ends in ClassCastException.
      return new RecyclerUnfrozenBinding((LinearLayout) rootView, tvDate, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
