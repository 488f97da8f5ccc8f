/*
 * Holds typed references to nineteen child views of the order detail screen: a LinearLayout, three
 * images and fifteen text views. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and passes its root to bind. bind resolves the ids one after another
 * and throws on the first absent one. Otherwise the private constructor stores the views in final
 * public fields for callers to read.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Typed handles to the views of R.layout.activity_trade_order_detail, whose root must be a
 * LinearLayout: the quote card of the order's commodity and the order's fields. Every view is
 * required.
 */
public final class ActivityTradeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a plain LinearLayout, not a card widget, whatever the id says; bind requires the view
   * with id card_view to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivLoss and ivProfit are bound to separate ids, and bind requires both, so a layout that drops
   * either one fails at bind time.
   */
  @NonNull
  public final ImageView ivLoss;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLastPx;

  @NonNull
  public final TextView tvLeftQty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStateName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTradeQty;

  @NonNull
  public final TextView tvTradeMarkName;

  @NonNull
  public final TextView tvTradePrice;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Most parameters
   * share the TextView type, so swapping two arguments in the call in bind would still compile and
   * silently bind the wrong view to a field.
   */
  private ActivityTradeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView ivBack, @NonNull ImageView ivLoss,
      @NonNull ImageView ivProfit, @NonNull TextView tvChange, @NonNull TextView tvChangeRate,
      @NonNull TextView tvCode, @NonNull TextView tvLastPx, @NonNull TextView tvLeftQty,
      @NonNull TextView tvName, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStateName,
      @NonNull TextView tvOrderTime, @NonNull TextView tvQuantity, @NonNull TextView tvTradeQty,
      @NonNull TextView tvTradeMarkName, @NonNull TextView tvTradePrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivLoss = ivLoss;
    this.ivProfit = ivProfit;
    this.tvChange = tvChange;
    this.tvChangeRate = tvChangeRate;
    this.tvCode = tvCode;
    this.tvLastPx = tvLastPx;
    this.tvLeftQty = tvLeftQty;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStateName = tvOrderStateName;
    this.tvOrderTime = tvOrderTime;
    this.tvQuantity = tvQuantity;
    this.tvTradeQty = tvTradeQty;
    this.tvTradeMarkName = tvTradeMarkName;
    this.tvTradePrice = tvTradePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching is done below with addView, so
    // that inflate returns the layout root rather than the parent, which would break the cast in
    // bind.
    View root = inflater.inflate(R.layout.activity_trade_order_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.card_view;
      // The lookup's generic result is cast to LinearLayout, so a view with id card_view of
      // another class throws ClassCastException instead of the missing-view error.
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_loss;
      ImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.iv_profit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case, such as tv_changeRate here and tv_order_date below.
      // Each lookup uses the exact R.id name, so renaming an id in the layout means changing the
      // matching line here.
      id = R.id.tv_changeRate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx == null) {
        break missingId;
      }

      id = R.id.tv_leftQty;
      TextView tvLeftQty = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftQty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_state_name;
      TextView tvOrderStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_tradeQty;
      TextView tvTradeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeQty == null) {
        break missingId;
      }

      id = R.id.tv_trade_mark_name;
      TextView tvTradeMarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMarkName == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown after
      // all nineteen lookups succeed.
      return new ActivityTradeOrderDetailBinding((LinearLayout) rootView, cardView, ivBack, ivLoss,
          ivProfit, tvChange, tvChangeRate, tvCode, tvLastPx, tvLeftQty, tvName, tvOrderDate,
          tvOrderId, tvOrderPrice, tvOrderStateName, tvOrderTime, tvQuantity, tvTradeQty,
          tvTradeMarkName, tvTradePrice);
    }
    // Only the first missing id reaches this point. For example, with tv_code and tv_name both
    // absent, the message names tv_code, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
