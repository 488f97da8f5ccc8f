/*
 * Gives typed access to the sell-trade screen's views so callers skip repeated id lookups. Either
 * inflate overload builds the tree from R.layout.fragmemt_trade_sell and passes it to bind; bind
 * can also wrap a tree built elsewhere. bind looks up each required child by id, stops at the
 * first one that is absent and throws, and otherwise passes every found view to the private
 * constructor. Callers keep the returned object and read its public final fields; getRoot returns
 * the top view to hand to the host, such as a fragment's onCreateView.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.pelderel.safesoftboard.view.SafeEdit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

/**
 * Instances exist only through bind, so every public field refers to a child found under the same
 * root and none is null.
 */
public final class FragmemtTradeSellBinding implements ViewBinding {
  /**
   * Private so callers reach the top view only through getRoot, which gives it its ViewBinding
   * return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout amountMinus;

  @NonNull
  public final RelativeLayout amountPlus;

  @NonNull
  public final AppCompatButton btnSell;

  @NonNull
  public final LinearLayout cardView;

  /**
   * Declared as the project's TradeInfoChart, so bind's lookup for R.id.chart must find a view of
   * that class or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final TradeInfoChart chart;

  @NonNull
  public final ImageView ivLoss;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final LinearLayout layoutMaxQuantity;

  @NonNull
  public final LinearLayout layoutPriceDown;

  @NonNull
  public final LinearLayout layoutPriceUp;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llPriceInput;

  @NonNull
  public final LinearLayout llQuickAmount;

  @NonNull
  public final RelativeLayout priceMinus;

  @NonNull
  public final RelativeLayout pricePlus;

  /**
   * SmartRefreshLayout from the scwang refresh library; like the other fields, its declared type
   * must match the view the layout holds under R.id.refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * safeeditAmount and safeeditPrice share the SafeEdit type but come from different ids,
   * R.id.safeedit_amount and R.id.safeedit_price.
   */
  @NonNull
  public final SafeEdit safeeditAmount;

  @NonNull
  public final SafeEdit safeeditPrice;

  @NonNull
  public final TextView tipAmount;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmountMax;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLastPx;

  @NonNull
  public final TextView tvOneThird;

  @NonNull
  public final TextView tvPriceDown;

  @NonNull
  public final TextView tvPriceUp;

  @NonNull
  public final TextView tvQuarter;

  @NonNull
  public final TextView tvTwoThird;

  /**
   * Private and called only from bind after every lookup has passed, which is why each parameter
   * can be marked non-null.
   */
  private FragmemtTradeSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout amountMinus, @NonNull RelativeLayout amountPlus,
      @NonNull AppCompatButton btnSell, @NonNull LinearLayout cardView, @NonNull TradeInfoChart chart,
      @NonNull ImageView ivLoss, @NonNull ImageView ivProfit, @NonNull LinearLayout layoutMaxQuantity,
      @NonNull LinearLayout layoutPriceDown, @NonNull LinearLayout layoutPriceUp,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llPriceInput,
      @NonNull LinearLayout llQuickAmount, @NonNull RelativeLayout priceMinus,
      @NonNull RelativeLayout pricePlus, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull SafeEdit safeeditAmount, @NonNull SafeEdit safeeditPrice,
      @NonNull TextView tipAmount, @NonNull TextView tipPrice, @NonNull TextView tvAll,
      @NonNull TextView tvAmountMax, @NonNull TextView tvChange, @NonNull TextView tvChangeRate,
      @NonNull TextView tvHalf, @NonNull TextView tvInfo, @NonNull TextView tvLastPx,
      @NonNull TextView tvOneThird, @NonNull TextView tvPriceDown, @NonNull TextView tvPriceUp,
      @NonNull TextView tvQuarter, @NonNull TextView tvTwoThird) {
    // Plain assignment of each argument to the field of the same name, with no checks, since bind
    // has already done them.
    this.rootView = rootView;
    this.amountMinus = amountMinus;
    this.amountPlus = amountPlus;
    this.btnSell = btnSell;
    this.cardView = cardView;
    this.chart = chart;
    this.ivLoss = ivLoss;
    this.ivProfit = ivProfit;
    this.layoutMaxQuantity = layoutMaxQuantity;
    this.layoutPriceDown = layoutPriceDown;
    this.layoutPriceUp = layoutPriceUp;
    this.llAmount = llAmount;
    this.llPriceInput = llPriceInput;
    this.llQuickAmount = llQuickAmount;
    this.priceMinus = priceMinus;
    this.pricePlus = pricePlus;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.safeeditAmount = safeeditAmount;
    this.safeeditPrice = safeeditPrice;
    this.tipAmount = tipAmount;
    this.tipPrice = tipPrice;
    this.tvAll = tvAll;
    this.tvAmountMax = tvAmountMax;
    this.tvChange = tvChange;
    this.tvChangeRate = tvChangeRate;
    this.tvHalf = tvHalf;
    this.tvInfo = tvInfo;
    this.tvLastPx = tvLastPx;
    this.tvOneThird = tvOneThird;
    this.tvPriceDown = tvPriceDown;
    this.tvPriceUp = tvPriceUp;
    this.tvQuarter = tvQuarter;
    this.tvTwoThird = tvTwoThird;
  }

  /**
   * Narrows the return type to ConstraintLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmemtTradeSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmemtTradeSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even if the caller asked to attach: the parent only supplies LayoutParams
    // during inflation, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragmemt_trade_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id throws only after the root has already
    // joined the parent.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id instead of returning a partial
   * binding. For example, if every view up to R.id.tv_all is found but tv_all is absent, id still
   * holds R.id.tv_all when the block exits, and the message ends with its resource name.
   */
  @NonNull
  public static FragmemtTradeSellBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and tells the
    // failure path which lookup failed.
    int id;
    // Every failed check breaks out of this block to the throw; only full success reaches the
    // return inside it.
    missingId: {
      id = R.id.amount_minus;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type on assignment, so a view of the wrong class throws a ClassCastException here
      // rather than returning null.
      RelativeLayout amountMinus = ViewBindings.findChildViewById(rootView, id);
      if (amountMinus == null) {
        break missingId;
      }

      id = R.id.amount_plus;
      RelativeLayout amountPlus = ViewBindings.findChildViewById(rootView, id);
      if (amountPlus == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      AppCompatButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      TradeInfoChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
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

      id = R.id.layout_max_quantity;
      LinearLayout layoutMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxQuantity == null) {
        break missingId;
      }

      id = R.id.layout_price_down;
      LinearLayout layoutPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDown == null) {
        break missingId;
      }

      id = R.id.layout_price_up;
      LinearLayout layoutPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceUp == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_price_input;
      LinearLayout llPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInput == null) {
        break missingId;
      }

      id = R.id.ll_quick_amount;
      LinearLayout llQuickAmount = ViewBindings.findChildViewById(rootView, id);
      if (llQuickAmount == null) {
        break missingId;
      }

      id = R.id.price_minus;
      RelativeLayout priceMinus = ViewBindings.findChildViewById(rootView, id);
      if (priceMinus == null) {
        break missingId;
      }

      id = R.id.price_plus;
      RelativeLayout pricePlus = ViewBindings.findChildViewById(rootView, id);
      if (pricePlus == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A RecyclerView with no adapter set here; the caller must attach one before it shows rows.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.safeedit_amount;
      SafeEdit safeeditAmount = ViewBindings.findChildViewById(rootView, id);
      if (safeeditAmount == null) {
        break missingId;
      }

      id = R.id.safeedit_price;
      SafeEdit safeeditPrice = ViewBindings.findChildViewById(rootView, id);
      if (safeeditPrice == null) {
        break missingId;
      }

      id = R.id.tip_amount;
      TextView tipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tipAmount == null) {
        break missingId;
      }

      id = R.id.tip_price;
      TextView tipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tipPrice == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_amount_max;
      TextView tvAmountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountMax == null) {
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

      id = R.id.tv_half;
      TextView tvHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lastPx;
      TextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx == null) {
        break missingId;
      }

      id = R.id.tv_one_third;
      TextView tvOneThird = ViewBindings.findChildViewById(rootView, id);
      if (tvOneThird == null) {
        break missingId;
      }

      id = R.id.tv_price_down;
      TextView tvPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDown == null) {
        break missingId;
      }

      id = R.id.tv_price_up;
      TextView tvPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUp == null) {
        break missingId;
      }

      id = R.id.tv_quarter;
      TextView tvQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarter == null) {
        break missingId;
      }

      // Last lookup; passing this check means every field the constructor needs is present.
      id = R.id.tv_two_third;
      TextView tvTwoThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoThird == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose top view is another class throws a
      // ClassCastException even when every child was found.
      return new FragmemtTradeSellBinding((ConstraintLayout) rootView, amountMinus, amountPlus,
          btnSell, cardView, chart, ivLoss, ivProfit, layoutMaxQuantity, layoutPriceDown,
          layoutPriceUp, llAmount, llPriceInput, llQuickAmount, priceMinus, pricePlus, refreshLayout,
          rv, safeeditAmount, safeeditPrice, tipAmount, tipPrice, tvAll, tvAmountMax, tvChange,
          tvChangeRate, tvHalf, tvInfo, tvLastPx, tvOneThird, tvPriceDown, tvPriceUp, tvQuarter,
          tvTwoThird);
    }
    // Resolved only on failure, turning the numeric id into a readable name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so the caller fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
