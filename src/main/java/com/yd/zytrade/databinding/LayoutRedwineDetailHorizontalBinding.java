/*
 * Holds fixed references to the views of the layout_redwine_detail_horizontal layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * Object-typed overloads. Those hand the layout resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the binding registered for that id. A subclass fills every
 * final view field once through the protected constructor, so the references never change for the
 * binding's life. Each field is marked @NonNull, so the subclass has to supply a view for every
 * one.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.R;

/**
 * Declared abstract: callers get instances only through inflate or bind, which return the subclass
 * created for this layout id, and they use this type to reach the views.
 */
public abstract class LayoutRedwineDetailHorizontalBinding extends ViewDataBinding {
  /**
   * In LayoutRedwineDetailHorizontalBindingImpl this field receives bindings[0], the layout's root
   * view, not a child found by id.
   */
  @NonNull
  public final LinearLayout layoutMarket;

  @NonNull
  public final LinearLayout layoutPxHorizontal;

  @NonNull
  public final LinearLayout layoutReturn;

  @NonNull
  public final TextView tvAmplitudeHorizontal;

  @NonNull
  public final TextView tvBusinessAmountHorizontal;

  @NonNull
  public final TextView tvBusinessBalanceHorizontal;

  @NonNull
  public final TextView tvHighPxHorizontal;

  @NonNull
  public final TextView tvInformationHorizontal;

  @NonNull
  public final TextView tvLastPxHorizontal;

  @NonNull
  public final TextView tvLowPxHorizontal;

  @NonNull
  public final TextView tvMasukuraDayHorizontal;

  @NonNull
  public final TextView tvNameHorizontal;

  @NonNull
  public final TextView tvOpenInterestHorizontal;

  @NonNull
  public final TextView tvOpenPxHorizontal;

  @NonNull
  public final TextView tvPreclosePxHorizontal;

  @NonNull
  public final TextView tvPxChangeHorizontal;

  @NonNull
  public final TextView tvPxChangeRateHorizontal;

  @NonNull
  public final TextView tvTimestampHorizontal;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the horizontal
   * subclass passes 0. Each view argument is stored unchanged in the field of the same name.
   */
  protected LayoutRedwineDetailHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutMarket, LinearLayout layoutPxHorizontal,
      LinearLayout layoutReturn, TextView tvAmplitudeHorizontal,
      TextView tvBusinessAmountHorizontal, TextView tvBusinessBalanceHorizontal,
      TextView tvHighPxHorizontal, TextView tvInformationHorizontal, TextView tvLastPxHorizontal,
      TextView tvLowPxHorizontal, TextView tvMasukuraDayHorizontal, TextView tvNameHorizontal,
      TextView tvOpenInterestHorizontal, TextView tvOpenPxHorizontal,
      TextView tvPreclosePxHorizontal, TextView tvPxChangeHorizontal,
      TextView tvPxChangeRateHorizontal, TextView tvTimestampHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMarket = layoutMarket;
    this.layoutPxHorizontal = layoutPxHorizontal;
    this.layoutReturn = layoutReturn;
    this.tvAmplitudeHorizontal = tvAmplitudeHorizontal;
    this.tvBusinessAmountHorizontal = tvBusinessAmountHorizontal;
    this.tvBusinessBalanceHorizontal = tvBusinessBalanceHorizontal;
    this.tvHighPxHorizontal = tvHighPxHorizontal;
    this.tvInformationHorizontal = tvInformationHorizontal;
    this.tvLastPxHorizontal = tvLastPxHorizontal;
    this.tvLowPxHorizontal = tvLowPxHorizontal;
    this.tvMasukuraDayHorizontal = tvMasukuraDayHorizontal;
    this.tvNameHorizontal = tvNameHorizontal;
    this.tvOpenInterestHorizontal = tvOpenInterestHorizontal;
    this.tvOpenPxHorizontal = tvOpenPxHorizontal;
    this.tvPreclosePxHorizontal = tvPreclosePxHorizontal;
    this.tvPxChangeHorizontal = tvPxChangeHorizontal;
    this.tvPxChangeRateHorizontal = tvPxChangeRateHorizontal;
    this.tvTimestampHorizontal = tvTimestampHorizontal;
  }

  @NonNull
  public static LayoutRedwineDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as its default, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRedwineDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource against root, adds the result to root only when
    // attachToRoot is true, and returns the binding created for that layout id.
    return ViewDataBinding.<LayoutRedwineDetailHorizontalBinding>inflateInternal(inflater, R.layout.layout_redwine_detail_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedwineDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRedwineDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent, so any layout params from a
    // parent are ignored and the caller must add the view to a hierarchy itself.
    return ViewDataBinding.<LayoutRedwineDetailHorizontalBinding>inflateInternal(inflater, R.layout.layout_redwine_detail_horizontal, null, false, component);
  }

  /**
   * Use this when the view was already inflated from this layout, for example by an adapter or an
   * include.
   */
  public static LayoutRedwineDetailHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRedwineDetailHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast only
    // holds when the view really was inflated from layout_redwine_detail_horizontal.
    return (LayoutRedwineDetailHorizontalBinding)bind(component, view, R.layout.layout_redwine_detail_horizontal);
  }
}
