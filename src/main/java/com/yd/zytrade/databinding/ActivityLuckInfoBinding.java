package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

/**
 * Base type for activity_luck_info. Every view field is final and set once by the constructor from
 * the views the implementation maps.
 */
public abstract class ActivityLuckInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glRight2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  protected ActivityLuckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLeft, Guideline glRight, Guideline glRight2, ImageView ivBack,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, RecyclerView rv,
      TextView tvEndTime, TextView tvStartTime, TextView tvTitle) {
    // _localFieldCount is the number of observed fields the implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glRight2 = glRight2;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLuckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid references to DataBindingComponent being
   * created in case data binding is disabled.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static ActivityLuckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout params and the view is not added
    // to it.
    return ViewDataBinding.<ActivityLuckInfoBinding>inflateInternal(inflater, R.layout.activity_luck_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLuckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid references to DataBindingComponent being
   * created in case data binding is disabled.
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @Deprecated
  @NonNull
  public static ActivityLuckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout params from the XML.
    return ViewDataBinding.<ActivityLuckInfoBinding>inflateInternal(inflater, R.layout.activity_luck_info, null, false, component);
  }

  public static ActivityLuckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid references to DataBindingComponent being
   * created in case data binding is disabled.
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static ActivityLuckInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_luck_info.
    return (ActivityLuckInfoBinding)bind(component, view, R.layout.activity_luck_info);
  }
}
