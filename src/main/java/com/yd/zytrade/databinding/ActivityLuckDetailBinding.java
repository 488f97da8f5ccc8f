/*
 * Gives typed, non-null access to the views of the activity_luck_detail layout: one image view,
 * one relative layout and a run of text views that callers fill in. Creation runs from either
 * inflate overload into bind, or straight into bind for a tree inflated elsewhere. bind checks
 * each required child in a fixed order, throws on the first absent one and calls the private
 * constructor only when all are present. The root must be a LinearLayout, which getRoot returns
 * with that type.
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

/**
 * Built only through bind, since the constructor is private. All fields are final, so a binding
 * cannot drift from the tree it was made from.
 */
public final class ActivityLuckDetailBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot; no public field aliases the root in this
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvApplyQuantity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvIssuePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrizeCount;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Plain assignment of references that bind has already checked to be non-null.
   */
  private ActivityLuckDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvApplyQuantity, @NonNull TextView tvCode,
      @NonNull TextView tvDealPrice, @NonNull TextView tvFee, @NonNull TextView tvIssuePrice,
      @NonNull TextView tvName, @NonNull TextView tvPrizeCount, @NonNull TextView tvStrategy,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvApplyQuantity = tvApplyQuantity;
    this.tvCode = tvCode;
    this.tvDealPrice = tvDealPrice;
    this.tvFee = tvFee;
    this.tvIssuePrice = tvIssuePrice;
    this.tvName = tvName;
    this.tvPrizeCount = tvPrizeCount;
    this.tvStrategy = tvStrategy;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without container layout
    // params until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that this call returns the inflated root rather than the
    // parent. The parent argument still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_luck_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot succeed here, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup so that a break carries the failing id out of the block. For
    // example, if tv_fee and tv_time were both absent, tv_fee would be reported because it comes
    // first.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns the type of the variable it is assigned to. A view that carries
      // this id but has a different class would fail with ClassCastException here instead of
      // yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_quantity;
      TextView tvApplyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyQuantity == null) {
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

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_issue_price;
      TextView tvIssuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prize_count;
      TextView tvPrizeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeCount == null) {
        break missingId;
      }

      id = R.id.tv_strategy;
      TextView tvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityLuckDetailBinding((LinearLayout) rootView, ivBack, rlTitle,
          tvApplyQuantity, tvCode, tvDealPrice, tvFee, tvIssuePrice, tvName, tvPrizeCount,
          tvStrategy, tvTime, tvTitle, tvTotalPrice);
    }
    // Resolves the failing id to its resource name for a readable message, and throws instead of
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
