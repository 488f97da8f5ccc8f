/*
 * Gives typed references to the four views of the fragment_redwine_trade_x layout: a LinearLayout
 * root, a TabLayout, a title TextView and a ViewPager, so callers reach them without looking each
 * one up by id. The static inflate overloads build the view tree and its binding in one step,
 * while the bind overloads wrap a view tree that was inflated some other way. The overloads
 * without a component argument pass DataBindingUtil's default component along. A subclass fills
 * the final fields through the protected constructor.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.R;

public abstract class FragmentRedwineTradeXBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument must be the instance inside this binding's own tree; because the fields are
   * final, they keep pointing at those views for the binding's whole life. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected FragmentRedwineTradeXBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, TabLayout tabLayout, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * As with LayoutInflater, root only supplies layout params unless attachToRoot is true, in which
   * case the new tree is also added to it.
   */
  @NonNull
  public static FragmentRedwineTradeXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwineTradeXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedwineTradeXBinding>inflateInternal(inflater, R.layout.fragment_redwine_trade_x, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedwineTradeXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwineTradeXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached and its root has no parent layout
    // params.
    return ViewDataBinding.<FragmentRedwineTradeXBinding>inflateInternal(inflater, R.layout.fragment_redwine_trade_x, null, false, component);
  }

  public static FragmentRedwineTradeXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedwineTradeXBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_redwine_trade_x tree, since the
    // lookup goes by that layout id.
    return (FragmentRedwineTradeXBinding)bind(component, view, R.layout.fragment_redwine_trade_x);
  }
}
