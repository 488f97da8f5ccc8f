/*
 * Gives typed access to the two views of the fragment_redwine_en_cancel layout, a RecyclerView and
 * a SwipeRefreshLayout, which a subclass constructor supplies and this class keeps in final
 * fields. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view tree already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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

public abstract class FragmentRedwineEnCancelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The subclass passes in views it has already pulled out of the inflated tree, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentRedwineEnCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRedwineEnCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflation with a parent goes through the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwineEnCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedwineEnCancelBinding>inflateInternal(inflater, R.layout.fragment_redwine_en_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedwineEnCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwineEnCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout comes back detached and the
    // caller has to add its root to a parent.
    return ViewDataBinding.<FragmentRedwineEnCancelBinding>inflateInternal(inflater, R.layout.fragment_redwine_en_cancel, null, false, component);
  }

  public static FragmentRedwineEnCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedwineEnCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the result is cast to
    // this type.
    return (FragmentRedwineEnCancelBinding)bind(component, view, R.layout.fragment_redwine_en_cancel);
  }
}
