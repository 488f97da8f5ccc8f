/*
 * Declares typed, non-null references to the views of R.layout.fragment_redwine_detail, including
 * five bindings for included layouts, along with the bindable mClickHandler of type
 * RedwineDetailFragment.ClickHandlers. The constructor stores each reference and registers each
 * included binding with setContainedBinding so that it is tied to this outer binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_redwine_detail,
 * and every bind overload ends in ViewDataBinding.bind. A subclass implements setClickHandler.
 */
package com.yd.zytrade.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelderel.common.charts.chart.Chart;
import com.yd.zytrade.R;
import com.yd.zytrade.ui.fragment.RedwineDetailFragment;

public abstract class FragmentRedwineDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final Button btnWarning;

  @NonNull
  public final Button btnWarningOnly;

  @NonNull
  public final Chart chart;

  /**
   * The views of an included layout are reached through this nested binding's own fields, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutRedwineCommodityMaterialBinding includeCommodityMaterial;

  @NonNull
  public final LayoutRedwineDetailHorizontalBinding includeDetailHorizontal;

  @NonNull
  public final LayoutRedwineDetailVerticalBinding includeDetailVertical;

  @NonNull
  public final LayoutRedwineHandicapBinding includeHandicap;

  @NonNull
  public final LayoutRedwineTickdataBinding includeTickdata;

  @NonNull
  public final ImageView ivProdPic;

  @NonNull
  public final LinearLayout layoutFooterview;

  @NonNull
  public final LinearLayout layoutHandicap;

  @NonNull
  public final LinearLayout layoutHorizontal;

  @NonNull
  public final LinearLayout layoutVertical;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected RedwineDetailFragment.ClickHandlers mClickHandler;

  /**
   * Each argument is stored in the field of the same name, so callers must pass the views and
   * included bindings in exactly this order.
   */
  protected FragmentRedwineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, Button btnSell, Button btnWarning, Button btnWarningOnly, Chart chart,
      LayoutRedwineCommodityMaterialBinding includeCommodityMaterial,
      LayoutRedwineDetailHorizontalBinding includeDetailHorizontal,
      LayoutRedwineDetailVerticalBinding includeDetailVertical,
      LayoutRedwineHandicapBinding includeHandicap, LayoutRedwineTickdataBinding includeTickdata,
      ImageView ivProdPic, LinearLayout layoutFooterview, LinearLayout layoutHandicap,
      LinearLayout layoutHorizontal, LinearLayout layoutVertical, ScrollView scrollview,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.btnWarning = btnWarning;
    this.btnWarningOnly = btnWarningOnly;
    this.chart = chart;
    this.includeCommodityMaterial = includeCommodityMaterial;
    // Marks this binding as the container of the included one. ViewDataBinding uses this link to
    // route the included binding's rebind requests through this binding.
    setContainedBinding(this.includeCommodityMaterial);
    this.includeDetailHorizontal = includeDetailHorizontal;
    setContainedBinding(this.includeDetailHorizontal);
    this.includeDetailVertical = includeDetailVertical;
    setContainedBinding(this.includeDetailVertical);
    this.includeHandicap = includeHandicap;
    setContainedBinding(this.includeHandicap);
    this.includeTickdata = includeTickdata;
    setContainedBinding(this.includeTickdata);
    this.ivProdPic = ivProdPic;
    this.layoutFooterview = layoutFooterview;
    this.layoutHandicap = layoutHandicap;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutVertical = layoutVertical;
    this.scrollview = scrollview;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the handler in mClickHandler so that getClickHandler returns it.
   */
  public abstract void setClickHandler(@Nullable RedwineDetailFragment.ClickHandlers clickHandler);

  @Nullable
  public RedwineDetailFragment.ClickHandlers getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentRedwineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedwineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRedwineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedwineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here. The cast assumes that inflateInternal builds the binding for
    // fragment_redwine_detail.
    return (FragmentRedwineDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redwine_detail, root, attachToRoot, bindingComponent);
  }

  public static FragmentRedwineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedwineDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build over views that are already
    // inflated.
    return (FragmentRedwineDetailBinding)bind(bindingComponent, view, R.layout.fragment_redwine_detail);
  }
}
