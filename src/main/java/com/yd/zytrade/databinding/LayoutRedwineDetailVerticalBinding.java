/*
 * Holds fixed references to the views of the layout_redwine_detail_vertical layout and provides
 * static factories to inflate that layout or bind to a view already inflated from it. The
 * overloads without a component argument take DataBindingUtil.getDefaultComponent() and call the
 * Object-typed overloads. Those pass R.layout.layout_redwine_detail_vertical to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the binding created for it.
 * The view references are set once through the protected constructor and stay fixed. The fields
 * cover containers, labels, an image and the price TextViews whose names end in Vertical.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.R;

/**
 * Abstract type for callers, who reach the views through it. Only inflate and bind produce
 * instances, using the layout id to choose the concrete class.
 */
public abstract class LayoutRedwineDetailVerticalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hqDetailHead;

  @NonNull
  public final ImageView ivNewestPic;

  @NonNull
  public final LinearLayout layoutMarket;

  /**
   * The lb-prefixed fields are TextViews like the tv fields, but their names have no Vertical
   * suffix.
   */
  @NonNull
  public final TextView lbBizAmt;

  @NonNull
  public final TextView lbBizVol;

  @NonNull
  public final TextView lbPreclose;

  @NonNull
  public final TextView lbPrice;

  @NonNull
  public final LinearLayout llLine11;

  @NonNull
  public final LinearLayout llLine21;

  @NonNull
  public final LinearLayout llNewChange;

  @NonNull
  public final TextView tvAmplitudeVertical;

  @NonNull
  public final TextView tvBusinessAmountVertical;

  @NonNull
  public final TextView tvBusinessBalanceVertical;

  @NonNull
  public final TextView tvHighPxVertical;

  @NonNull
  public final TextView tvLastPxVertical;

  @NonNull
  public final TextView tvLowPxVertical;

  @NonNull
  public final TextView tvOpenPxVertical;

  @NonNull
  public final TextView tvPreclosePxVertical;

  @NonNull
  public final TextView tvPxChangeRateVertical;

  @NonNull
  public final TextView tvPxChangeVertical;

  @NonNull
  public final TextView tvTimestampVertical;

  /**
   * The subclass passes each view in this argument order, and each one is stored unchanged in the
   * final field of the same name. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected LayoutRedwineDetailVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hqDetailHead, ImageView ivNewestPic,
      LinearLayout layoutMarket, TextView lbBizAmt, TextView lbBizVol, TextView lbPreclose,
      TextView lbPrice, LinearLayout llLine11, LinearLayout llLine21, LinearLayout llNewChange,
      TextView tvAmplitudeVertical, TextView tvBusinessAmountVertical,
      TextView tvBusinessBalanceVertical, TextView tvHighPxVertical, TextView tvLastPxVertical,
      TextView tvLowPxVertical, TextView tvOpenPxVertical, TextView tvPreclosePxVertical,
      TextView tvPxChangeRateVertical, TextView tvPxChangeVertical, TextView tvTimestampVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hqDetailHead = hqDetailHead;
    this.ivNewestPic = ivNewestPic;
    this.layoutMarket = layoutMarket;
    this.lbBizAmt = lbBizAmt;
    this.lbBizVol = lbBizVol;
    this.lbPreclose = lbPreclose;
    this.lbPrice = lbPrice;
    this.llLine11 = llLine11;
    this.llLine21 = llLine21;
    this.llNewChange = llNewChange;
    this.tvAmplitudeVertical = tvAmplitudeVertical;
    this.tvBusinessAmountVertical = tvBusinessAmountVertical;
    this.tvBusinessBalanceVertical = tvBusinessBalanceVertical;
    this.tvHighPxVertical = tvHighPxVertical;
    this.tvLastPxVertical = tvLastPxVertical;
    this.tvLowPxVertical = tvLowPxVertical;
    this.tvOpenPxVertical = tvOpenPxVertical;
    this.tvPreclosePxVertical = tvPreclosePxVertical;
    this.tvPxChangeRateVertical = tvPxChangeRateVertical;
    this.tvPxChangeVertical = tvPxChangeVertical;
    this.tvTimestampVertical = tvTimestampVertical;
  }

  @NonNull
  public static LayoutRedwineDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRedwineDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_redwine_detail_vertical against root. It adds the result to root only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<LayoutRedwineDetailVerticalBinding>inflateInternal(inflater, R.layout.layout_redwine_detail_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedwineDetailVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRedwineDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutRedwineDetailVerticalBinding>inflateInternal(inflater, R.layout.layout_redwine_detail_vertical, null, false, component);
  }

  public static LayoutRedwineDetailVerticalBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRedwineDetailVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the library creates. The cast holds only when the view
    // was inflated from layout_redwine_detail_vertical.
    return (LayoutRedwineDetailVerticalBinding)bind(component, view, R.layout.layout_redwine_detail_vertical);
  }
}
