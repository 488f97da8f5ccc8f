/*
 * Gives typed access to the fragment_redwine_list layout: four LinearLayouts, four TextViews and
 * four ImageViews named for type, last, change and changeRate, plus the RecyclerView rcvRedwine. A
 * subclass supplies all thirteen views through the protected constructor, which stores them in
 * public final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overload that takes one.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.R;

public abstract class FragmentRedwineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivChangeRate;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout layoutChangeRate;

  @NonNull
  public final LinearLayout layoutLast;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView rcvRedwine;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvType;

  /**
   * The arguments are matched by position only, so a subclass that swaps two views of the same
   * type still compiles but fills the wrong field.
   */
  protected FragmentRedwineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, ImageView ivChangeRate, ImageView ivLast, ImageView ivType,
      LinearLayout layoutChange, LinearLayout layoutChangeRate, LinearLayout layoutLast,
      LinearLayout layoutType, RecyclerView rcvRedwine, TextView tvChange, TextView tvChangeRate,
      TextView tvLast, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.ivChangeRate = ivChangeRate;
    this.ivLast = ivLast;
    this.ivType = ivType;
    this.layoutChange = layoutChange;
    this.layoutChangeRate = layoutChangeRate;
    this.layoutLast = layoutLast;
    this.layoutType = layoutType;
    this.rcvRedwine = rcvRedwine;
    this.tvChange = tvChange;
    this.tvChangeRate = tvChangeRate;
    this.tvLast = tvLast;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentRedwineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that all parented inflation goes through one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<FragmentRedwineListBinding>inflateInternal(inflater, R.layout.fragment_redwine_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedwineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached tree.
    return ViewDataBinding.<FragmentRedwineListBinding>inflateInternal(inflater, R.layout.fragment_redwine_list, null, false, component);
  }

  public static FragmentRedwineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedwineListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, using the layout id to identify which layout the
    // view came from.
    return (FragmentRedwineListBinding)bind(component, view, R.layout.fragment_redwine_list);
  }
}
