/*
 * Binds view_tradeinfochart, a LinearLayout that holds three FChart chart views and a LinearLayout
 * named layout_fields. bind, called directly or from inflate, finds the four children by ID in a
 * fixed order. It builds the binding only when all four exist and otherwise throws with the
 * resource name of the first absent one.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelderel.common.charts.fchart.FChart;
import com.yd.zytrade.R;

public final class ViewTradeinfochartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 委买价格
   */
  @NonNull
  public final FChart fchartBuy;

  /**
   * 委卖价格
   */
  @NonNull
  public final FChart fchartSell;

  /**
   * 成交明细
   */
  @NonNull
  public final FChart fchartTick;

  /**
   * A LinearLayout child found by ID, not the root itself, so it is a different object from the
   * one getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutFields;

  private ViewTradeinfochartBinding(@NonNull LinearLayout rootView, @NonNull FChart fchartBuy,
      @NonNull FChart fchartSell, @NonNull FChart fchartTick,
      @NonNull LinearLayout layoutFields) {
    this.rootView = rootView;
    this.fchartBuy = fchartBuy;
    this.fchartSell = fchartSell;
    this.fchartTick = fchartTick;
    this.layoutFields = layoutFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeinfochartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeinfochartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below, so bind gets this layout's
    // root.
    View root = inflater.inflate(R.layout.view_tradeinfochart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeinfochartBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // Charts are checked in the order buy, sell, tick, then layout_fields; when several are
      // missing, the error names the earliest in that order.
      id = R.id.fchart_buy;
      FChart fchartBuy = ViewBindings.findChildViewById(rootView, id);
      if (fchartBuy == null) {
        break missingId;
      }

      id = R.id.fchart_sell;
      FChart fchartSell = ViewBindings.findChildViewById(rootView, id);
      if (fchartSell == null) {
        break missingId;
      }

      id = R.id.fchart_tick;
      FChart fchartTick = ViewBindings.findChildViewById(rootView, id);
      if (fchartTick == null) {
        break missingId;
      }

      id = R.id.layout_fields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      // The cast to LinearLayout waits until every child is found, so a mismatched root type
      // surfaces as ClassCastException only when all four IDs exist.
      return new ViewTradeinfochartBinding((LinearLayout) rootView, fchartBuy, fchartSell, fchartTick,
          layoutFields);
    }
    // getResourceName gives the full name in package:id/name form, for example ending in
    // id/fchart_sell when that chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
