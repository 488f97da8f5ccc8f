/*
 * Gives typed access to the fragment_redwine_record layout: eleven LinearLayouts named for deal,
 * entrust, purchase, delivery, money flow, in-out, sign and distribution records, plus the
 * llLogoutAccount LinearLayout, the logoutAccount TextView and two other TextViews. A subclass
 * supplies all fifteen views through the protected constructor, which stores them in public final
 * fields. Unlike the list bindings, this one carries a bindable variable, mOnClickListener. It is
 * written through the abstract setOnClickListener and read back by the getter. The inflate and
 * bind overloads create or wrap the layout, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.zytrade.R;

public abstract class FragmentRedwineRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDealCur;

  @NonNull
  public final LinearLayout layoutDealHistory;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutDistributionRecords;

  @NonNull
  public final LinearLayout layoutEntrustCur;

  @NonNull
  public final LinearLayout layoutInout;

  @NonNull
  public final LinearLayout layoutMoneyFlow;

  @NonNull
  public final LinearLayout layoutPurchase;

  @NonNull
  public final LinearLayout layoutPurchaseFile;

  @NonNull
  public final LinearLayout layoutPurchaseQuery;

  @NonNull
  public final LinearLayout layoutSignRecords;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final TextView logoutAccount;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments are matched by position only, so swapping two LinearLayouts or TextViews still
   * compiles but fills the wrong fields.
   */
  protected FragmentRedwineRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDealCur, LinearLayout layoutDealHistory, LinearLayout layoutDelivery,
      LinearLayout layoutDistributionRecords, LinearLayout layoutEntrustCur,
      LinearLayout layoutInout, LinearLayout layoutMoneyFlow, LinearLayout layoutPurchase,
      LinearLayout layoutPurchaseFile, LinearLayout layoutPurchaseQuery,
      LinearLayout layoutSignRecords, LinearLayout llLogoutAccount, TextView logoutAccount,
      TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDealCur = layoutDealCur;
    this.layoutDealHistory = layoutDealHistory;
    this.layoutDelivery = layoutDelivery;
    this.layoutDistributionRecords = layoutDistributionRecords;
    this.layoutEntrustCur = layoutEntrustCur;
    this.layoutInout = layoutInout;
    this.layoutMoneyFlow = layoutMoneyFlow;
    this.layoutPurchase = layoutPurchase;
    this.layoutPurchaseFile = layoutPurchaseFile;
    this.layoutPurchaseQuery = layoutPurchaseQuery;
    this.layoutSignRecords = layoutSignRecords;
    this.llLogoutAccount = llLogoutAccount;
    this.logoutAccount = logoutAccount;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Declared abstract here; the implementing subclass does the storing into mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever the subclass setter last stored, or null if the setter was never called.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentRedwineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that parented inflation follows one inflateInternal
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflation adds the layout to root.
    return ViewDataBinding.<FragmentRedwineRecordBinding>inflateInternal(inflater, R.layout.fragment_redwine_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedwineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedwineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller has to attach
    // the root.
    return ViewDataBinding.<FragmentRedwineRecordBinding>inflateInternal(inflater, R.layout.fragment_redwine_record, null, false, component);
  }

  public static FragmentRedwineRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedwineRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the result is cast to
    // this type.
    return (FragmentRedwineRecordBinding)bind(component, view, R.layout.fragment_redwine_record);
  }
}
