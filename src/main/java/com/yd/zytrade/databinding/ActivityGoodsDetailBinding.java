/*
 * Collects the views of the activity_goods_detail layout into one object of typed, final
 * references. inflate builds the tree and passes it to bind, which requires twenty-two IDs. The
 * views include two parallel sets of price views: one plain set (ivLoss, ivProfit, tvChange,
 * tvChangeRate, tvLastPx) and one whose names end in 2. Both sets must exist in the layout. If any
 * ID is absent, bind fails with a NullPointerException naming the first one, checked in
 * declaration order. getRoot returns the LinearLayout root for the caller to display.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The bound root; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout looked up like any other view, so the caller can place its own children in it;
   * it has to be present even when left empty.
   */
  @NonNull
  public final FrameLayout hqDetailContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLoss;

  /**
   * The fields whose names end in 2 are separate views from their unnumbered twins, each with its
   * own ID, so updating one set leaves the other unchanged.
   */
  @NonNull
  public final ImageView ivLoss2;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final ImageView ivProfit2;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChange2;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvChangeRate2;

  @NonNull
  public final TextView tvDebit;

  @NonNull
  public final TextView tvLastPx;

  @NonNull
  public final TextView tvLastPx2;

  @NonNull
  public final TextView tvProductClass;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null; the order of
   * parameters matches the call in bind.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout hqDetailContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLoss, @NonNull ImageView ivLoss2,
      @NonNull ImageView ivProfit, @NonNull ImageView ivProfit2, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlPrice, @NonNull TextView tvArea,
      @NonNull TextView tvChange, @NonNull TextView tvChange2, @NonNull TextView tvChangeRate,
      @NonNull TextView tvChangeRate2, @NonNull TextView tvDebit, @NonNull TextView tvLastPx,
      @NonNull TextView tvLastPx2, @NonNull TextView tvProductClass, @NonNull TextView tvProvince,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hqDetailContainer = hqDetailContainer;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivLoss = ivLoss;
    this.ivLoss2 = ivLoss2;
    this.ivProfit = ivProfit;
    this.ivProfit2 = ivProfit2;
    this.llLabel = llLabel;
    this.llPrice = llPrice;
    this.rlPrice = rlPrice;
    this.tvArea = tvArea;
    this.tvChange = tvChange;
    this.tvChange2 = tvChange2;
    this.tvChangeRate = tvChangeRate;
    this.tvChangeRate2 = tvChangeRate2;
    this.tvDebit = tvDebit;
    this.tvLastPx = tvLastPx;
    this.tvLastPx2 = tvLastPx2;
    this.tvProductClass = tvProductClass;
    this.tvProvince = tvProvince;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup jumps past the return to the code that builds the error, with id still
    // holding the missing view's ID.
    missingId: {
      // A layout lacking both hq_detail_container and tv_title reports hq_detail_container, since
      // the check stops at the first miss.
      id = R.id.hq_detail_container;
      FrameLayout hqDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (hqDetailContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_loss;
      ImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.iv_loss2;
      ImageView ivLoss2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss2 == null) {
        break missingId;
      }

      id = R.id.iv_profit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      id = R.id.iv_profit2;
      ImageView ivProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit2 == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change2;
      TextView tvChange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange2 == null) {
        break missingId;
      }

      // The resource ID names use underscores (tv_change_rate, tv_last_px) even though the field
      // names do not, so the message shows the layout's spelling.
      id = R.id.tv_change_rate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_change_rate2;
      TextView tvChangeRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate2 == null) {
        break missingId;
      }

      id = R.id.tv_debit;
      TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tv_last_px;
      TextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx == null) {
        break missingId;
      }

      id = R.id.tv_last_px2;
      TextView tvLastPx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx2 == null) {
        break missingId;
      }

      id = R.id.tv_product_class;
      TextView tvProductClass = ViewBindings.findChildViewById(rootView, id);
      if (tvProductClass == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The only success path; the cast fails with a ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, hqDetailContainer, ivBack,
          ivCollect, ivLoss, ivLoss2, ivProfit, ivProfit2, llLabel, llPrice, rlPrice, tvArea,
          tvChange, tvChange2, tvChangeRate, tvChangeRate2, tvDebit, tvLastPx, tvLastPx2,
          tvProductClass, tvProvince, tvSubtitle, tvTitle);
    }
    // Builds the error text from the resource name rather than the raw integer, for example ending
    // in id/tv_debit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
