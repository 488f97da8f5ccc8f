/*
 * Wraps the fragment_trade_buy layout, whether freshly inflated or an existing view tree, in one
 * object that holds typed, non-null references to the views the class exposes, plus the root
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up each required id in a fixed
 * order beneath the root and calls the private constructor only if every lookup succeeds. The
 * first missing view stops the lookups and raises an exception that names it, so callers never
 * receive a partly filled binding. No state is shared between calls; each call builds a new,
 * independent binding.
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
 * Immutable holder: every field is final and set once by the private constructor, which only bind
 * reaches after all lookups have returned non-null views.
 */
public final class FragmentTradeBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout amountMinus;

  @NonNull
  public final RelativeLayout amountPlus;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final LinearLayout cardView;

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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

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
   * Only stores its arguments; it does no null checks of its own, so the non-null guarantee on the
   * fields depends entirely on bind checking each lookup first.
   */
  private FragmentTradeBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout amountMinus, @NonNull RelativeLayout amountPlus,
      @NonNull AppCompatButton btnBuy, @NonNull LinearLayout cardView,
      @NonNull TradeInfoChart chart, @NonNull ImageView ivLoss, @NonNull ImageView ivProfit,
      @NonNull LinearLayout layoutMaxQuantity, @NonNull LinearLayout layoutPriceDown,
      @NonNull LinearLayout layoutPriceUp, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llPriceInput, @NonNull LinearLayout llQuickAmount,
      @NonNull RelativeLayout priceMinus, @NonNull RelativeLayout pricePlus,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull SafeEdit safeeditAmount, @NonNull SafeEdit safeeditPrice,
      @NonNull TextView tipAmount, @NonNull TextView tipPrice, @NonNull TextView tvAll,
      @NonNull TextView tvAmountMax, @NonNull TextView tvChange, @NonNull TextView tvChangeRate,
      @NonNull TextView tvHalf, @NonNull TextView tvInfo, @NonNull TextView tvLastPx,
      @NonNull TextView tvOneThird, @NonNull TextView tvPriceDown, @NonNull TextView tvPriceUp,
      @NonNull TextView tvQuarter, @NonNull TextView tvTwoThird) {
    this.rootView = rootView;
    this.amountMinus = amountMinus;
    this.amountPlus = amountPlus;
    this.btnBuy = btnBuy;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view a fragment would typically hand back from onCreateView; it is the top of
    // the tree the other fields were found in.
    return rootView;
  }

  @NonNull
  public static FragmentTradeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent even though attachToRoot is false, so LayoutInflater can build the root's
    // layout params from that container without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_trade_buy, parent, false);
    // Attaching is done here instead of by the inflater; if attachToParent is true, parent must be
    // non-null, otherwise this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root whether or not it was attached, so a layout
    // missing any required id fails here, right after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block replaces an if-else chain: each failed lookup breaks out with id still
    // holding the id that was just tried, which the code after the block reports.
    missingId: {
      id = R.id.amount_minus;
      // findChildViewById searches the children of rootView, not rootView itself; a view with the
      // right id but another type would fail at the assignment with a ClassCastException, not
      // reach the null check.
      RelativeLayout amountMinus = ViewBindings.findChildViewById(rootView, id);
      if (amountMinus == null) {
        // Ends the search at the first missing view, so only that id is reported even if later
        // ones are missing too; reordering the lookups changes which id appears in the error.
        break missingId;
      }

      id = R.id.amount_plus;
      RelativeLayout amountPlus = ViewBindings.findChildViewById(rootView, id);
      if (amountPlus == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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
      // The same id name, refresh_layout, is also used by the hold screen's binding; each binding
      // searches only its own root, so the two never mix.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // The list is only located here; adapters and layout managers are left for the caller to
      // set.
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

      id = R.id.tv_two_third;
      TextView tvTwoThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoThird == null) {
        // Last check: reaching the constructor call below means every earlier lookup returned a
        // view.
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a wrong root type
      // surfaces as a ClassCastException, not as a missing-id error.
      return new FragmentTradeBuyBinding((ConstraintLayout) rootView, amountMinus, amountPlus,
          btnBuy, cardView, chart, ivLoss, ivProfit, layoutMaxQuantity, layoutPriceDown, layoutPriceUp,
          llAmount, llPriceInput, llQuickAmount, priceMinus, pricePlus, refreshLayout, rv,
          safeeditAmount, safeeditPrice, tipAmount, tipPrice, tvAll, tvAmountMax, tvChange,
          tvChangeRate, tvHalf, tvInfo, tvLastPx, tvOneThird, tvPriceDown, tvPriceUp, tvQuarter,
          tvTwoThird);
    }
    // Reached only through a break, so id holds the failing lookup; for example, if amount_minus
    // is found but amount_plus is not, id is R.id.amount_plus and getResourceName returns a name
    // of the form package:id/amount_plus.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message ends with that resource
    // name, so no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
