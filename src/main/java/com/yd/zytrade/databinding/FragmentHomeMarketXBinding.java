/*
 * Declares the typed binding for the fragment_home_market_x layout. It holds final references to
 * the layout's root LinearLayout, its TabLayout and its ViewPager, and offers static factories
 * that either inflate that layout or bind to a view that is already inflated. The shorter inflate
 * and bind overloads fill in DataBindingUtil's default component. They then forward to the
 * overloads that take a component, which pass R.layout.fragment_home_market_x to ViewDataBinding.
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

import com.yd.zytrade.R;

public abstract class FragmentHomeMarketXBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the three views already resolved from the layout and stores each once; the local
   * field count goes straight to ViewDataBinding.
   */
  protected FragmentHomeMarketXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeMarketXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMarketXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMarketXBinding>inflateInternal(inflater, R.layout.fragment_home_market_x, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMarketXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMarketXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentHomeMarketXBinding>inflateInternal(inflater, R.layout.fragment_home_market_x, null, false, component);
  }

  public static FragmentHomeMarketXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMarketXBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMarketXBinding)bind(component, view, R.layout.fragment_home_market_x);
  }
}
