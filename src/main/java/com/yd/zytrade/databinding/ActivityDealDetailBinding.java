/*
 * Gives an activity typed access to the views of the deal detail layout: a card LinearLayout,
 * three images and fourteen text views. Building a binding goes through inflate, which creates the
 * tree and passes its root to bind. bind resolves the eighteen ids one after another and stops at
 * the first absent one with a NullPointerException that names it. Otherwise bind calls the private
 * constructor with the root cast to LinearLayout. The fields are final and public, so callers read
 * the views directly, and no field is ever left unset.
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
 * Typed handles to the views of R.layout.activity_deal_detail, whose root must be a LinearLayout:
 * the quote card of the deal's commodity and the deal's fields. Every view is required.
 */
public final class ActivityDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id card_view must be a LinearLayout or a subclass;
   * another widget type under that id makes bind throw ClassCastException instead of the
   * missing-view error.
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
  public final TextView tvBsflag;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvDealNo;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDealTotalPrice;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLastPx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order matches both the field order and the argument order in bind's return
   * statement; adding or removing a view means changing all three together, and because most
   * parameters share the type TextView, a swap would still compile.
   */
  private ActivityDealDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoss, @NonNull ImageView ivProfit,
      @NonNull TextView tvBsflag, @NonNull TextView tvChange, @NonNull TextView tvChangeRate,
      @NonNull TextView tvCode, @NonNull TextView tvDealAmount, @NonNull TextView tvDealNo,
      @NonNull TextView tvDealPrice, @NonNull TextView tvDealTime,
      @NonNull TextView tvDealTotalPrice, @NonNull TextView tvFee, @NonNull TextView tvLastPx,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivLoss = ivLoss;
    this.ivProfit = ivProfit;
    this.tvBsflag = tvBsflag;
    this.tvChange = tvChange;
    this.tvChangeRate = tvChangeRate;
    this.tvCode = tvCode;
    this.tvDealAmount = tvDealAmount;
    this.tvDealNo = tvDealNo;
    this.tvDealPrice = tvDealPrice;
    this.tvDealTime = tvDealTime;
    this.tvDealTotalPrice = tvDealTotalPrice;
    this.tvFee = tvFee;
    this.tvLastPx = tvLastPx;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, which is the only combination where a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the layout root, so attachment is
    // left to the addView call below and bind always sees the deal detail root.
    View root = inflater.inflate(R.layout.activity_deal_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed. Example:
    // the first eight children are found but tv_deal_no is not; id is R.id.tv_deal_no at the
    // break, and the remaining nine lookups are skipped.
    missingId: {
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

      id = R.id.tv_bsflag;
      TextView tvBsflag = ViewBindings.findChildViewById(rootView, id);
      if (tvBsflag == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // The ids tv_changeRate and tv_lastPx are mixed case; the R.id constants carry the XML ids
      // exactly, so renaming either in the layout means renaming it here too.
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

      id = R.id.tv_deal_amount;
      TextView tvDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealAmount == null) {
        break missingId;
      }

      id = R.id.tv_deal_no;
      TextView tvDealNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNo == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_deal_total_price;
      TextView tvDealTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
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

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only once all eighteen lookups returned non-null views; the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDealDetailBinding((LinearLayout) rootView, cardView, ivBack, ivLoss,
          ivProfit, tvBsflag, tvChange, tvChangeRate, tvCode, tvDealAmount, tvDealNo, tvDealPrice,
          tvDealTime, tvDealTotalPrice, tvFee, tvLastPx, tvName, tvOrderNo, tvType);
    }
    // Converts the failed id into its full resource name; getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
