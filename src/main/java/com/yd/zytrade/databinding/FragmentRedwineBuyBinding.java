/*
 * Declares typed, non-null references to the views of R.layout.fragment_redwine_buy plus one
 * bindable click listener, and provides static factories that produce instances. Every inflate
 * overload ends in the four-argument one, which passes this layout id to
 * ViewDataBinding.inflateInternal. The bind overloads end in ViewDataBinding.bind on a view that
 * is already inflated. FragmentRedwineBuyBindingImpl supplies the views through the protected
 * constructor and implements setOnClickListener, which stores mOnClickListener for
 * getOnClickListener to return.
 */
package com.yd.zytrade.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelderel.common.charts.fchart.TradeInfoChart;
import com.pelderel.safesoftboard.view.SafeEdit;
import com.yd.zytrade.R;

public abstract class FragmentRedwineBuyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout amountMinus;

  @NonNull
  public final RelativeLayout amountPlus;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TradeInfoChart chart;

  @NonNull
  public final LinearLayout layoutMaxQuantity;

  @NonNull
  public final LinearLayout layoutPriceDown;

  @NonNull
  public final LinearLayout layoutPriceUp;

  @NonNull
  public final RelativeLayout priceMinus;

  @NonNull
  public final RelativeLayout pricePlus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SafeEdit safeeditAmount;

  @NonNull
  public final SafeEdit safeeditPrice;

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

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Each view parameter is stored
   * unchanged in the field of the same name, so callers must pass the views in exactly this order.
   */
  protected FragmentRedwineBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout amountMinus, RelativeLayout amountPlus, Button btnBuy, CardView cardview,
      TradeInfoChart chart, LinearLayout layoutMaxQuantity, LinearLayout layoutPriceDown,
      LinearLayout layoutPriceUp, RelativeLayout priceMinus, RelativeLayout pricePlus,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SafeEdit safeeditAmount,
      SafeEdit safeeditPrice, TextView tvAll, TextView tvAmountMax, TextView tvChange,
      TextView tvChangeRate, TextView tvHalf, TextView tvInfo, TextView tvLastPx,
      TextView tvOneThird, TextView tvPriceDown, TextView tvPriceUp, TextView tvQuarter,
      TextView tvTwoThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountMinus = amountMinus;
    this.amountPlus = amountPlus;
    this.btnBuy = btnBuy;
    this.cardview = cardview;
    this.chart = chart;
    this.layoutMaxQuantity = layoutMaxQuantity;
    this.layoutPriceDown = layoutPriceDown;
    this.layoutPriceUp = layoutPriceUp;
    this.priceMinus = priceMinus;
    this.pricePlus = pricePlus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.safeeditAmount = safeeditAmount;
    this.safeeditPrice = safeeditPrice;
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
   * Implementations must both store the listener and schedule a rebind; otherwise the views keep
   * the old listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value given to setOnClickListener, or null if none has been set.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentRedwineBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedwineBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against any parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRedwineBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component as the one-argument overload. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedwineBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here. The cast assumes that inflateInternal builds the binding for
    // fragment_redwine_buy, which is this type.
    return (FragmentRedwineBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redwine_buy, root, attachToRoot, bindingComponent);
  }

  public static FragmentRedwineBuyBinding bind(@NonNull View view) {
    // For a view that has already been inflated from fragment_redwine_buy, for example one created
    // by the framework.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedwineBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build over the existing views.
    return (FragmentRedwineBuyBinding)bind(bindingComponent, view, R.layout.fragment_redwine_buy);
  }
}
