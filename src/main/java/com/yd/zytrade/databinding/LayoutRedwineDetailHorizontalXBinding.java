/*
 * Holds fixed references to the views of the layout_redwine_detail_horizontal_x layout and
 * provides static factories that inflate that layout or bind to a view already inflated from it.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and call
 * the Object-typed overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind to obtain the binding for this layout. Unlike the plain horizontal binding,
 * the root here is a ConstraintLayout, and the fields include two guidelines and a RoundImageView.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.R;
import com.yd.zytrade.ui.widget.RoundImageView;

/**
 * Abstract type for callers: they use it to reach the views, while inflate and bind supply the
 * subclass built for this layout id.
 */
public abstract class LayoutRedwineDetailHorizontalXBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewestPicHorizontal;

  /**
   * Typed as the app's RoundImageView, so callers can use that widget's own methods without a
   * cast.
   */
  @NonNull
  public final RoundImageView ivProdPicHorizontal;

  /**
   * This field receives the layout's root view at bindings[0], and here the root is a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutMarket;

  @NonNull
  public final LinearLayout layoutPxHorizontal;

  /**
   * line1 and line2 are ConstraintLayout guidelines, which mark positions for other views'
   * constraints and are not drawn.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView tvBusinessAmountHorizontal;

  @NonNull
  public final TextView tvBusinessBalanceHorizontal;

  @NonNull
  public final TextView tvLastPxHorizontal;

  @NonNull
  public final TextView tvOpenPxHorizontal;

  @NonNull
  public final TextView tvPreclosePxHorizontal;

  @NonNull
  public final TextView tvPxChangeHorizontal;

  @NonNull
  public final TextView tvPxChangeRateHorizontal;

  /**
   * Each view argument is stored in the final field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected LayoutRedwineDetailHorizontalXBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewestPicHorizontal, RoundImageView ivProdPicHorizontal,
      ConstraintLayout layoutMarket, LinearLayout layoutPxHorizontal, Guideline line1,
      Guideline line2, TextView tvBusinessAmountHorizontal, TextView tvBusinessBalanceHorizontal,
      TextView tvLastPxHorizontal, TextView tvOpenPxHorizontal, TextView tvPreclosePxHorizontal,
      TextView tvPxChangeHorizontal, TextView tvPxChangeRateHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewestPicHorizontal = ivNewestPicHorizontal;
    this.ivProdPicHorizontal = ivProdPicHorizontal;
    this.layoutMarket = layoutMarket;
    this.layoutPxHorizontal = layoutPxHorizontal;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBusinessAmountHorizontal = tvBusinessAmountHorizontal;
    this.tvBusinessBalanceHorizontal = tvBusinessBalanceHorizontal;
    this.tvLastPxHorizontal = tvLastPxHorizontal;
    this.tvOpenPxHorizontal = tvOpenPxHorizontal;
    this.tvPreclosePxHorizontal = tvPreclosePxHorizontal;
    this.tvPxChangeHorizontal = tvPxChangeHorizontal;
    this.tvPxChangeRateHorizontal = tvPxChangeRateHorizontal;
  }

  @NonNull
  public static LayoutRedwineDetailHorizontalXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRedwineDetailHorizontalXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates layout_redwine_detail_horizontal_x against root. It adds the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutRedwineDetailHorizontalXBinding>inflateInternal(inflater, R.layout.layout_redwine_detail_horizontal_x, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedwineDetailHorizontalXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRedwineDetailHorizontalXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<LayoutRedwineDetailHorizontalXBinding>inflateInternal(inflater, R.layout.layout_redwine_detail_horizontal_x, null, false, component);
  }

  public static LayoutRedwineDetailHorizontalXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRedwineDetailHorizontalXBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from layout_redwine_detail_horizontal_x for the library to
    // create this binding type and for the cast to succeed.
    return (LayoutRedwineDetailHorizontalXBinding)bind(component, view, R.layout.layout_redwine_detail_horizontal_x);
  }
}
