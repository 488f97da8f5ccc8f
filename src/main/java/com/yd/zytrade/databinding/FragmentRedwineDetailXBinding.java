/*
 * Declares the typed view fields for the fragment_redwine_detail_x layout and the static ways to
 * obtain a binding for it. The constructor stores each view that was already found in the inflated
 * tree. It registers the single nested include as a contained binding. The inflate overloads build
 * the view tree from the layout resource, and the bind overloads wrap a tree that already exists.
 * FragmentRedwineDetailXBindingImpl decides which view goes into which field and passes them to
 * this constructor.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.pelderel.common.charts.chart.Chart;
import com.yd.zytrade.R;
import com.yd.zytrade.ui.widget.RoundImageView;

public abstract class FragmentRedwineDetailXBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final Chart chart;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView idTradeTime;

  /**
   * Holds the include's own binding rather than a view, so the include's views are reached through
   * this object.
   */
  @NonNull
  public final LayoutRedwineDetailHorizontalXBinding includeDetailHorizontal;

  @NonNull
  public final ImageView ivNewestPic;

  @NonNull
  public final RoundImageView ivProdPic;

  @NonNull
  public final LinearLayout layoutHandicap;

  @NonNull
  public final LinearLayout layoutHorizontal;

  @NonNull
  public final ConstraintLayout layoutVertical;

  @NonNull
  public final LinearLayout layoutVerticalMask;

  @NonNull
  public final TextView lbBizAmt;

  @NonNull
  public final TextView lbBizVol;

  @NonNull
  public final TextView lbPreclose;

  @NonNull
  public final TextView lbPrice;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLine11;

  @NonNull
  public final LinearLayout llLine21;

  @NonNull
  public final LinearLayout llRedwineCommodityMaterial;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutInformation;

  @NonNull
  public final TableLayout tlTradeInfo;

  @NonNull
  public final TextView tvBusinessAmountVertical;

  @NonNull
  public final TextView tvBusinessBalanceVertical;

  @NonNull
  public final TextView tvLastPxVertical;

  @NonNull
  public final TextView tvOpenPxVertical;

  @NonNull
  public final TextView tvPreclosePxVertical;

  @NonNull
  public final TextView tvPxChangeRateVertical;

  @NonNull
  public final TextView tvPxChangeVertical;

  @NonNull
  public final View vMask;

  /**
   * _localFieldCount sets the number of observed slots the base class tracks, and
   * FragmentRedwineDetailXBindingImpl passes 1, for the include. Each view argument is stored as
   * given without checks, so the NonNull markers on the fields depend on the caller's mapping.
   */
  protected FragmentRedwineDetailXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, Button btnSell, Chart chart, FrameLayout flContent, TextView idTradeTime,
      LayoutRedwineDetailHorizontalXBinding includeDetailHorizontal, ImageView ivNewestPic,
      RoundImageView ivProdPic, LinearLayout layoutHandicap, LinearLayout layoutHorizontal,
      ConstraintLayout layoutVertical, LinearLayout layoutVerticalMask, TextView lbBizAmt,
      TextView lbBizVol, TextView lbPreclose, TextView lbPrice, LinearLayout ll,
      LinearLayout llBottom, LinearLayout llLine11, LinearLayout llLine21,
      LinearLayout llRedwineCommodityMaterial, TabLayout tabLayout, TabLayout tabLayoutInformation,
      TableLayout tlTradeInfo, TextView tvBusinessAmountVertical,
      TextView tvBusinessBalanceVertical, TextView tvLastPxVertical, TextView tvOpenPxVertical,
      TextView tvPreclosePxVertical, TextView tvPxChangeRateVertical, TextView tvPxChangeVertical,
      View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.chart = chart;
    this.flContent = flContent;
    this.idTradeTime = idTradeTime;
    this.includeDetailHorizontal = includeDetailHorizontal;
    // Makes this binding the include's container, so rebind requests raised by the include are
    // routed through this binding instead of being scheduled separately.
    setContainedBinding(this.includeDetailHorizontal);
    this.ivNewestPic = ivNewestPic;
    this.ivProdPic = ivProdPic;
    this.layoutHandicap = layoutHandicap;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutVertical = layoutVertical;
    this.layoutVerticalMask = layoutVerticalMask;
    this.lbBizAmt = lbBizAmt;
    this.lbBizVol = lbBizVol;
    this.lbPreclose = lbPreclose;
    this.lbPrice = lbPrice;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llLine11 = llLine11;
    this.llLine21 = llLine21;
    this.llRedwineCommodityMaterial = llRedwineCommodityMaterial;
    this.tabLayout = tabLayout;
    this.tabLayoutInformation = tabLayoutInformation;
    this.tlTradeInfo = tlTradeInfo;
    this.tvBusinessAmountVertical = tvBusinessAmountVertical;
    this.tvBusinessBalanceVertical = tvBusinessBalanceVertical;
    this.tvLastPxVertical = tvLastPxVertical;
    this.tvOpenPxVertical = tvOpenPxVertical;
    this.tvPreclosePxVertical = tvPreclosePxVertical;
    this.tvPxChangeRateVertical = tvPxChangeRateVertical;
    this.tvPxChangeVertical = tvPxChangeVertical;
    this.vMask = vMask;
  }

  @NonNull
  public static FragmentRedwineDetailXBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and inflates with no parent, so the root gets no layout
    // params from a container and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentRedwineDetailXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns the base type;
    // R.layout.fragment_redwine_detail_x fixes which layout is inflated.
    return (FragmentRedwineDetailXBinding)ViewDataBinding.<FragmentRedwineDetailXBinding>inflateInternal(inflater, R.layout.fragment_redwine_detail_x, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRedwineDetailXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passing a parent gives the root that parent's layout params, and attachToRoot true also adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentRedwineDetailXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentRedwineDetailXBinding)ViewDataBinding.<FragmentRedwineDetailXBinding>inflateInternal(inflater, R.layout.fragment_redwine_detail_x, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_redwine_detail_x; the layout id passed below tells
   * the library which binding to build for it.
   */
  public static FragmentRedwineDetailXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentRedwineDetailXBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentRedwineDetailXBinding)bind(bindingComponent, view, R.layout.fragment_redwine_detail_x);
  }
}
