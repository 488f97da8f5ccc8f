/*
 * Declares the typed binding for the fragment_home_personal layout: final references to its
 * ImageViews, RelativeLayouts, one LinearLayout and TextViews, plus a bindable
 * HomePersonalFragment.ClickHandlers variable. The static inflate and bind factories work as in
 * the other bindings: the shorter overloads supply DataBindingUtil's default component and forward
 * to ones that pass R.layout.fragment_home_personal to ViewDataBinding. A caller inflates or binds
 * first, then sets the handlers through setHandlers, whose body lives in a concrete subclass.
 * getHandlers only reads the stored field.
 */
package com.yd.zytrade.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.zytrade.R;
import com.yd.zytrade.ui.fragment.HomePersonalFragment;

public abstract class FragmentHomePersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imgCustomerservice;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgDeliveryQuery;

  @NonNull
  public final ImageView imgDistributionRecord;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgFeedbackNext;

  @NonNull
  public final ImageView imgMessageCircle;

  @NonNull
  public final ImageView imgMessageNext;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgOpenaccount;

  @NonNull
  public final ImageView imgOpenaccountNext;

  @NonNull
  public final ImageView imgProdExchange;

  @NonNull
  public final ImageView imgProdExchangeQry;

  @NonNull
  public final ImageView imgPurchase;

  @NonNull
  public final ImageView imgPurchaseQuery;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSettingCircle;

  @NonNull
  public final ImageView imgSettingNext;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShareNext;

  @NonNull
  public final ImageView imgSignRecords;

  @NonNull
  public final ImageView imgUserInfo;

  @NonNull
  public final RelativeLayout layoutDelivery;

  @NonNull
  public final RelativeLayout layoutDeliveryQuery;

  @NonNull
  public final RelativeLayout layoutDistributionRecords;

  @NonNull
  public final RelativeLayout layoutProdExchange;

  @NonNull
  public final RelativeLayout layoutProdExchangeQry;

  @NonNull
  public final RelativeLayout layoutPurchaseQuery;

  @NonNull
  public final RelativeLayout layoutSignRecords;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final TextView logoutAccount;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected HomePersonalFragment.ClickHandlers mHandlers;

  /**
   * Parameters arrive in the same order as the fields and are copied one to one. Swapping two
   * arguments of the same type, such as two ImageViews, still compiles but wires the wrong view,
   * so callers must keep this order.
   */
  protected FragmentHomePersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHead, ImageView imageMore,
      ImageView imgCustomerservice, ImageView imgDelivery, ImageView imgDeliveryQuery,
      ImageView imgDistributionRecord, ImageView imgFeedback, ImageView imgFeedbackNext,
      ImageView imgMessageCircle, ImageView imgMessageNext, ImageView imgNews,
      ImageView imgOpenaccount, ImageView imgOpenaccountNext, ImageView imgProdExchange,
      ImageView imgProdExchangeQry, ImageView imgPurchase, ImageView imgPurchaseQuery,
      ImageView imgSetting, ImageView imgSettingCircle, ImageView imgSettingNext, ImageView imgShare,
      ImageView imgShareNext, ImageView imgSignRecords, ImageView imgUserInfo,
      RelativeLayout layoutDelivery, RelativeLayout layoutDeliveryQuery,
      RelativeLayout layoutDistributionRecords, RelativeLayout layoutProdExchange,
      RelativeLayout layoutProdExchangeQry, RelativeLayout layoutPurchaseQuery,
      RelativeLayout layoutSignRecords, LinearLayout llLogoutAccount, TextView logoutAccount,
      TextView textView2, TextView textView3, TextView tvAccountCode, TextView tvMessageCount,
      TextView tvName) {
    // The parent constructor runs first, so the binding component and root are set up before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.imageMore = imageMore;
    this.imgCustomerservice = imgCustomerservice;
    this.imgDelivery = imgDelivery;
    this.imgDeliveryQuery = imgDeliveryQuery;
    this.imgDistributionRecord = imgDistributionRecord;
    this.imgFeedback = imgFeedback;
    this.imgFeedbackNext = imgFeedbackNext;
    this.imgMessageCircle = imgMessageCircle;
    this.imgMessageNext = imgMessageNext;
    this.imgNews = imgNews;
    this.imgOpenaccount = imgOpenaccount;
    this.imgOpenaccountNext = imgOpenaccountNext;
    this.imgProdExchange = imgProdExchange;
    this.imgProdExchangeQry = imgProdExchangeQry;
    this.imgPurchase = imgPurchase;
    this.imgPurchaseQuery = imgPurchaseQuery;
    this.imgSetting = imgSetting;
    this.imgSettingCircle = imgSettingCircle;
    this.imgSettingNext = imgSettingNext;
    this.imgShare = imgShare;
    this.imgShareNext = imgShareNext;
    this.imgSignRecords = imgSignRecords;
    this.imgUserInfo = imgUserInfo;
    this.layoutDelivery = layoutDelivery;
    this.layoutDeliveryQuery = layoutDeliveryQuery;
    this.layoutDistributionRecords = layoutDistributionRecords;
    this.layoutProdExchange = layoutProdExchange;
    this.layoutProdExchangeQry = layoutProdExchangeQry;
    this.layoutPurchaseQuery = layoutPurchaseQuery;
    this.layoutSignRecords = layoutSignRecords;
    this.llLogoutAccount = llLogoutAccount;
    this.logoutAccount = logoutAccount;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAccountCode = tvAccountCode;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the concrete subclass decides how a new handlers value is stored and applied; the
   * parameter may be null.
   */
  public abstract void setHandlers(@Nullable HomePersonalFragment.ClickHandlers handlers);

  @Nullable
  public HomePersonalFragment.ClickHandlers getHandlers() {
    // Returns whatever mHandlers holds, which is null before any handlers have been set.
    return mHandlers;
  }

  @NonNull
  public static FragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root;
    // otherwise root, which may be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that takes an explicit component is the one that actually names
    // fragment_home_personal; every other inflate overload reaches the layout through it.
    return ViewDataBinding.<FragmentHomePersonalBinding>inflateInternal(inflater, R.layout.fragment_home_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentHomePersonalBinding>inflateInternal(inflater, R.layout.fragment_home_personal, null, false, component);
  }

  public static FragmentHomePersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast to FragmentHomePersonalBinding assumes the
    // view came from fragment_home_personal.
    return (FragmentHomePersonalBinding)bind(component, view, R.layout.fragment_home_personal);
  }
}
