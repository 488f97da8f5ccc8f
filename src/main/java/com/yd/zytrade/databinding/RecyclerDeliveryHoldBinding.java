/*
 * Binds the recycler_delivery_hold layout, a LinearLayout root holding an ImageView, a CardView
 * and ten TextViews, to final public fields. Rows are created through inflate, which inflates the
 * layout, optionally attaches it to a parent, and hands the view to bind. Alternatively, an
 * existing view is passed straight to bind. bind resolves each child in declaration order and
 * stops at the first missing id. It then throws instead of returning a partly filled binding, so
 * callers never see a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDeliveryHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOperator;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeliveValue;

  @NonNull
  public final TextView tvHoldNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenFunds;

  @NonNull
  public final TextView tvProductClass;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvWaitRelease;

  private RecyclerDeliveryHoldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnOperator, @NonNull CardView cardView, @NonNull TextView textView,
      @NonNull TextView tvArea, @NonNull TextView tvCode, @NonNull TextView tvDeliveValue,
      @NonNull TextView tvHoldNum, @NonNull TextView tvName, @NonNull TextView tvOpenFunds,
      @NonNull TextView tvProductClass, @NonNull TextView tvProvince,
      @NonNull TextView tvWaitRelease) {
    this.rootView = rootView;
    this.btnOperator = btnOperator;
    this.cardView = cardView;
    this.textView = textView;
    this.tvArea = tvArea;
    this.tvCode = tvCode;
    this.tvDeliveValue = tvDeliveValue;
    this.tvHoldNum = tvHoldNum;
    this.tvName = tvName;
    this.tvOpenFunds = tvOpenFunds;
    this.tvProductClass = tvProductClass;
    this.tvProvince = tvProvince;
    this.tvWaitRelease = tvWaitRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDeliveryHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the row unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDeliveryHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens at most once, through
    // addView, and only when attachToParent is true. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_delivery_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDeliveryHoldBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check below jumps past the return to the error path, with id left at
    // the failing lookup.
    missingId: {
      id = R.id.btn_operator;
      ImageView btnOperator = ViewBindings.findChildViewById(rootView, id);
      if (btnOperator == null) {
        break missingId;
      }

      id = R.id.card_view;
      // findChildViewById is generic, so the result is cast to CardView at this assignment. A view
      // with this id of another type would throw ClassCastException rather than yield null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_delive_value;
      TextView tvDeliveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveValue == null) {
        break missingId;
      }

      id = R.id.tv_hold_num;
      TextView tvHoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_openFunds;
      TextView tvOpenFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFunds == null) {
        break missingId;
      }

      id = R.id.tv_productClass;
      TextView tvProductClass = ViewBindings.findChildViewById(rootView, id);
      if (tvProductClass == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_wait_release;
      TextView tvWaitRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitRelease == null) {
        break missingId;
      }

      // Only reached when none of the twelve checks broke out. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new RecyclerDeliveryHoldBinding((LinearLayout) rootView, btnOperator, cardView,
          textView, tvArea, tvCode, tvDeliveValue, tvHoldNum, tvName, tvOpenFunds, tvProductClass,
          tvProvince, tvWaitRelease);
    }
    // Builds the message from the resource name of the first absent id. For example, a layout
    // without tv_province but with every earlier id reports the name of tv_province.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
