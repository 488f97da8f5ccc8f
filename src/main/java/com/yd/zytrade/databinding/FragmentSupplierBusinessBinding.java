/*
 * Gives typed access to the one HtmlTextView, htvContent, in the fragment_supplier_business
 * layout, along with the usual inflate and bind overloads. The inflate overloads create a new tree
 * from that layout, and bind wraps a tree that already exists. The overloads without a component
 * forward DataBindingUtil's default component. A subclass supplies the view through the protected
 * constructor.
 */
package com.yd.zytrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.zytrade.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentSupplierBusinessBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView htvContent;

  /**
   * htvContent must be the view from this binding's own tree; it is final, so it never changes
   * after construction.
   */
  protected FragmentSupplierBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HtmlTextView htvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htvContent = htvContent;
  }

  @NonNull
  public static FragmentSupplierBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupplierBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierBusinessBinding>inflateInternal(inflater, R.layout.fragment_supplier_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupplierBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and its root has no
    // parent layout params.
    return ViewDataBinding.<FragmentSupplierBusinessBinding>inflateInternal(inflater, R.layout.fragment_supplier_business, null, false, component);
  }

  public static FragmentSupplierBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_supplier_business tree.
    return (FragmentSupplierBusinessBinding)bind(component, view, R.layout.fragment_supplier_business);
  }
}
