/*
 * Declares the binding type for the fragment_home_personal_x layout. Its public final fields give
 * direct access to that layout's avatar, background and message images, four block containers, a
 * Space and a set of text rows, and the constructor assigns all of them once. It declares no
 * variables or listeners of its own, so a concrete subclass supplies executeBindings. Every static
 * inflate and bind overload funnels into ViewDataBinding with R.layout.fragment_home_personal_x,
 * and the shorter overloads fill in the default DataBindingComponent.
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
import android.widget.Space;
import android.widget.TextView;

import com.yd.zytrade.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHomePersonalXBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llBlock1;

  @NonNull
  public final LinearLayout llBlock2;

  @NonNull
  public final LinearLayout llBlock3;

  @NonNull
  public final LinearLayout llBlock4;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvDeliveryApply;

  @NonNull
  public final TextView tvDeliveryContract;

  @NonNull
  public final TextView tvDeliveryQuery;

  @NonNull
  public final TextView tvDistributionRecords;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductExchangeApply;

  @NonNull
  public final TextView tvProductExchangeQuery;

  @NonNull
  public final TextView tvPurchaseQuery;

  @NonNull
  public final TextView tvRightsCheck;

  @NonNull
  public final TextView tvRightsProgress;

  @NonNull
  public final TextView tvRightsQuery;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSignRecords;

  @NonNull
  public final TextView tvVersion;

  /**
   * Each field is assigned exactly as passed, so the caller must supply views in this parameter
   * order; the types alone cannot tell the many TextViews apart. _localFieldCount tells
   * ViewDataBinding how many observed objects it should track.
   */
  protected FragmentHomePersonalXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivBg, ImageView ivMessage, LinearLayout llBlock1,
      LinearLayout llBlock2, LinearLayout llBlock3, LinearLayout llBlock4, Space space,
      TextView tvAccountCode, TextView tvDeliveryApply, TextView tvDeliveryContract,
      TextView tvDeliveryQuery, TextView tvDistributionRecords, TextView tvLogoutAccount,
      TextView tvName, TextView tvProductExchangeApply, TextView tvProductExchangeQuery,
      TextView tvPurchaseQuery, TextView tvRightsCheck, TextView tvRightsProgress,
      TextView tvRightsQuery, TextView tvSettings, TextView tvSignRecords, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivMessage = ivMessage;
    this.llBlock1 = llBlock1;
    this.llBlock2 = llBlock2;
    this.llBlock3 = llBlock3;
    this.llBlock4 = llBlock4;
    this.space = space;
    this.tvAccountCode = tvAccountCode;
    this.tvDeliveryApply = tvDeliveryApply;
    this.tvDeliveryContract = tvDeliveryContract;
    this.tvDeliveryQuery = tvDeliveryQuery;
    this.tvDistributionRecords = tvDistributionRecords;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvName = tvName;
    this.tvProductExchangeApply = tvProductExchangeApply;
    this.tvProductExchangeQuery = tvProductExchangeQuery;
    this.tvPurchaseQuery = tvPurchaseQuery;
    this.tvRightsCheck = tvRightsCheck;
    this.tvRightsProgress = tvRightsProgress;
    this.tvRightsQuery = tvRightsQuery;
    this.tvSettings = tvSettings;
    this.tvSignRecords = tvSignRecords;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentHomePersonalXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePersonalXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the parent for layout parameters and, when attachToRoot is true, becomes the
    // parent of the inflated view.
    return ViewDataBinding.<FragmentHomePersonalXBinding>inflateInternal(inflater, R.layout.fragment_home_personal_x, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePersonalXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePersonalXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated detached and takes no
    // layout parameters from any parent.
    return ViewDataBinding.<FragmentHomePersonalXBinding>inflateInternal(inflater, R.layout.fragment_home_personal_x, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_home_personal_x, without inflating anything new.
   */
  public static FragmentHomePersonalXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePersonalXBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding class, and the cast assumes
    // the result is of this type.
    return (FragmentHomePersonalXBinding)bind(component, view, R.layout.fragment_home_personal_x);
  }
}
