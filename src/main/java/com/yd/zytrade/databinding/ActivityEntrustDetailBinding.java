/*
 * Collects the views of the activity_entrust_detail layout into one object of typed, final
 * references, so callers need no lookups of their own. Both inflate methods inflate the layout and
 * then hand the tree to bind. Callers that already hold an inflated tree can call bind directly.
 * bind looks up twenty required IDs in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first ID it missed. The root must be a LinearLayout, and
 * getRoot returns it, for example to be set as a screen's content view.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class ActivityEntrustDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding stays tied to
   * the one tree it was bound to; inflating the layout again needs a new binding.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoss;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvLastPx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeMarkName;

  @NonNull
  public final TextView tvTradedqty;

  /**
   * Private, so instances come only from bind, which never passes null; the parameter order must
   * match the call at the end of bind.
   */
  private ActivityEntrustDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView ivBack, @NonNull ImageView ivLoss,
      @NonNull ImageView ivProfit, @NonNull RelativeLayout rlTitle, @NonNull TextView tvChange,
      @NonNull TextView tvChangeRate, @NonNull TextView tvCode, @NonNull TextView tvDealPrice,
      @NonNull TextView tvLastPx, @NonNull TextView tvName, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTime, @NonNull TextView tvQuantity, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeMarkName, @NonNull TextView tvTradedqty) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivLoss = ivLoss;
    this.ivProfit = ivProfit;
    this.rlTitle = rlTitle;
    this.tvChange = tvChange;
    this.tvChangeRate = tvChangeRate;
    this.tvCode = tvCode;
    this.tvDealPrice = tvDealPrice;
    this.tvLastPx = tvLastPx;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.tvTradeMarkName = tvTradeMarkName;
    this.tvTradedqty = tvTradedqty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entrust_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this labelled block to the error code after it; reaching the
    // return means all twenty views were found.
    missingId: {
      // IDs are checked in this order, so only the first missing one is reported: with both
      // iv_back and tv_title absent, id still holds iv_back at the break.
      id = R.id.card_view;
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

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

      id = R.id.tv_deal_price;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx == null) {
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

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_mark_name;
      TextView tvTradeMarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMarkName == null) {
        break missingId;
      }

      id = R.id.tv_tradedqty;
      TextView tvTradedqty = ViewBindings.findChildViewById(rootView, id);
      if (tvTradedqty == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws a
      // ClassCastException even when every child was found.
      return new ActivityEntrustDetailBinding((LinearLayout) rootView, cardView, ivBack, ivLoss,
          ivProfit, rlTitle, tvChange, tvChangeRate, tvCode, tvDealPrice, tvLastPx, tvName,
          tvOrderDate, tvOrderId, tvOrderPrice, tvOrderState, tvOrderTime, tvQuantity, tvTitle,
          tvTradeMarkName, tvTradedqty);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message ends
    // in, for example, id/tv_order_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
