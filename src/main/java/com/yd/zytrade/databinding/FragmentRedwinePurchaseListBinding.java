/*
 * Gives typed access to the fragment_redwine_purchase_list layout: a RecyclerView and a
 * SwipeRefreshLayout, supplied by a subclass and kept in final fields. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing tree inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.zytrade.R;

public abstract class FragmentRedwinePurchaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The subclass supplies views it has already pulled from the inflated tree, and _localFieldCount
   * passes unchanged to ViewDataBinding.
   */
  protected FragmentRedwinePurchaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRedwinePurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that parented inflation follows a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwinePurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is attached to root during inflation.
    return ViewDataBinding.<FragmentRedwinePurchaseListBinding>inflateInternal(inflater, R.layout.fragment_redwine_purchase_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedwinePurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwinePurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place in
    // a parent.
    return ViewDataBinding.<FragmentRedwinePurchaseListBinding>inflateInternal(inflater, R.layout.fragment_redwine_purchase_list, null, false, component);
  }

  public static FragmentRedwinePurchaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedwinePurchaseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to, and the result is cast
    // to this type.
    return (FragmentRedwinePurchaseListBinding)bind(component, view, R.layout.fragment_redwine_purchase_list);
  }
}
