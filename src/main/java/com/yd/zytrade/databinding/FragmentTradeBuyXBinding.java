/*
 * Holds typed references to the views of the fragment_trade_buy_x layout and to its one bindable
 * variable, a View.OnClickListener. The views include SafeEdit price and amount inputs, plus and
 * minus controls, quick-amount TextViews, a TradeInfoChart, a RecyclerView, a buy Button and the
 * SwipeRefreshLayout at the root. Callers give one listener to the abstract setOnClickListener,
 * and the subclass's binding pass hands it to every clickable view, so that single listener gets
 * all their clicks. The inflate overloads build a new tree from the layout, and bind wraps a tree
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * along.
 */
package com.yd.zytrade.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.pelderel.safesoftboard.view.SafeEdit;
import com.yd.zytrade.R;

public abstract class FragmentTradeBuyXBinding extends ViewDataBinding {
  /**
   * Thirteen views receive mOnClickListener when bindings run: amountMinus, amountPlus,
   * priceMinus, pricePlus, layoutPriceDown, layoutPriceUp, btnBuy, tvAll, tvHalf, tvOneThird,
   * tvQuarter, tvTwoThird and tvInfo. None of the other fields is touched by the binding.
   */
  @NonNull
  public final RelativeLayout amountMinus;

  @NonNull
  public final RelativeLayout amountPlus;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LinearLayout cardView;

  /**
   * The chart only gets a reference here; the binding never feeds it data.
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
   * This is the layout's root view, so getRoot() returns this same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Neither SafeEdit gets a listener or a value from the binding; any reading or writing of their
   * text happens outside this class.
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
   * This stays null until setOnClickListener is called, so the first binding pass hands null to
   * the thirteen clickable views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every view argument must come from this binding's own tree. Because the fields are final,
   * swapping a view later means building a new binding.
   */
  protected FragmentTradeBuyXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout amountMinus, RelativeLayout amountPlus, Button btnBuy, LinearLayout cardView,
      TradeInfoChart chart, ImageView ivLoss, ImageView ivProfit, LinearLayout layoutMaxQuantity,
      LinearLayout layoutPriceDown, LinearLayout layoutPriceUp, LinearLayout llAmount,
      LinearLayout llPriceInput, LinearLayout llQuickAmount, RelativeLayout priceMinus,
      RelativeLayout pricePlus, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      SafeEdit safeeditAmount, SafeEdit safeeditPrice, TextView tipAmount, TextView tipPrice,
      TextView tvAll, TextView tvAmountMax, TextView tvChange, TextView tvChangeRate,
      TextView tvHalf, TextView tvInfo, TextView tvLastPx, TextView tvOneThird,
      TextView tvPriceDown, TextView tvPriceUp, TextView tvQuarter, TextView tvTwoThird) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * The implementation stores the listener, marks it dirty, notifies observers and asks for a
   * rebind. The views only get the new listener when the next binding pass runs, not during this
   * call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentTradeBuyXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeBuyXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBuyXBinding>inflateInternal(inflater, R.layout.fragment_trade_buy_x, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBuyXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeBuyXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached, with no parent layout params on
    // its root.
    return ViewDataBinding.<FragmentTradeBuyXBinding>inflateInternal(inflater, R.layout.fragment_trade_buy_x, null, false, component);
  }

  public static FragmentTradeBuyXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeBuyXBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_trade_buy_x tree.
    return (FragmentTradeBuyXBinding)bind(component, view, R.layout.fragment_trade_buy_x);
  }
}
