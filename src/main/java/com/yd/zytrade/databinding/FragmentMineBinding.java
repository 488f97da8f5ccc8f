/*
 * Wraps the fragment_mine layout so code can reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout and hand the new tree to bind,
 * which finds each required child by id in a fixed order. It builds the binding only when every
 * lookup succeeds, and otherwise throws naming the first missing id. The result holds final
 * references that never change, so callers can keep it for as long as the view tree lives.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Binding for R.layout.fragment_mine: typed references to the views with an id, all required.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to ScrollView, so any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is assigned once in the constructor. It is non-null because bind calls
   * the constructor only after every lookup has found its view.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMessage;

  /**
   * The five block containers are looked up right after the three image views and before any text
   * view.
   */
  @NonNull
  public final LinearLayout llBlock1;

  @NonNull
  public final LinearLayout llBlock2;

  @NonNull
  public final LinearLayout llBlock3;

  @NonNull
  public final LinearLayout llBlock4;

  @NonNull
  public final LinearLayout llBlock5;

  /**
   * The text views follow in alphabetical order of their ids, from tv_account_code to
   * tv_withdrawal.
   */
  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvDebit;

  @NonNull
  public final TextView tvDeliveryApply;

  @NonNull
  public final TextView tvDeliveryContract;

  @NonNull
  public final TextView tvDeliveryQuery;

  @NonNull
  public final TextView tvDistributionRecords;

  @NonNull
  public final TextView tvGoodsReturnRecord;

  @NonNull
  public final TextView tvLend;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvManageFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductExchangeApply;

  @NonNull
  public final TextView tvProductExchangeQuery;

  @NonNull
  public final TextView tvProfit;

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

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Private, so a binding can only come from bind, directly or through inflate, which is what
   * guarantees that no field is null.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivMessage, @NonNull LinearLayout llBlock1,
      @NonNull LinearLayout llBlock2, @NonNull LinearLayout llBlock3,
      @NonNull LinearLayout llBlock4, @NonNull LinearLayout llBlock5,
      @NonNull TextView tvAccountCode, @NonNull TextView tvDebit,
      @NonNull TextView tvDeliveryApply, @NonNull TextView tvDeliveryContract,
      @NonNull TextView tvDeliveryQuery, @NonNull TextView tvDistributionRecords,
      @NonNull TextView tvGoodsReturnRecord, @NonNull TextView tvLend,
      @NonNull TextView tvLogoutAccount, @NonNull TextView tvManageFee, @NonNull TextView tvName,
      @NonNull TextView tvProductExchangeApply, @NonNull TextView tvProductExchangeQuery,
      @NonNull TextView tvProfit, @NonNull TextView tvPurchaseQuery,
      @NonNull TextView tvRightsCheck, @NonNull TextView tvRightsProgress,
      @NonNull TextView tvRightsQuery, @NonNull TextView tvSettings,
      @NonNull TextView tvSignRecords, @NonNull TextView tvVersion,
      @NonNull TextView tvWithdrawal) {
    // Plain field copies in parameter order; the call in bind must pass its arguments in this same
    // order, because many parameters share the TextView type and a swap would still compile.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivMessage = ivMessage;
    this.llBlock1 = llBlock1;
    this.llBlock2 = llBlock2;
    this.llBlock3 = llBlock3;
    this.llBlock4 = llBlock4;
    this.llBlock5 = llBlock5;
    this.tvAccountCode = tvAccountCode;
    this.tvDebit = tvDebit;
    this.tvDeliveryApply = tvDeliveryApply;
    this.tvDeliveryContract = tvDeliveryContract;
    this.tvDeliveryQuery = tvDeliveryQuery;
    this.tvDistributionRecords = tvDistributionRecords;
    this.tvGoodsReturnRecord = tvGoodsReturnRecord;
    this.tvLend = tvLend;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvManageFee = tvManageFee;
    this.tvName = tvName;
    this.tvProductExchangeApply = tvProductExchangeApply;
    this.tvProductExchangeQuery = tvProductExchangeQuery;
    this.tvProfit = tvProfit;
    this.tvPurchaseQuery = tvPurchaseQuery;
    this.tvRightsCheck = tvRightsCheck;
    this.tvRightsProgress = tvRightsProgress;
    this.tvRightsQuery = tvRightsQuery;
    this.tvSettings = tvSettings;
    this.tvSignRecords = tvSignRecords;
    this.tvVersion = tvVersion;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root's layout params are generated for
    // it; attaching, if asked for, happens on the next step instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent, after inflation has finished.
      parent.addView(root);
    }
    // Binding happens after any attachment, so lookups run on the same tree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and the constructor
    // call at its end is reached only if all lookups pass.
    missingId: {
      // The lookup order is alphabetical by id name, so if both tv_lend and tv_name are missing,
      // the exception names tv_lend because it is checked first.
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the target type is inferred from the variable, so a view of another class
      // fails with a ClassCastException instead of returning null.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_block_1;
      LinearLayout llBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (llBlock1 == null) {
        break missingId;
      }

      id = R.id.ll_block_2;
      LinearLayout llBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (llBlock2 == null) {
        break missingId;
      }

      id = R.id.ll_block_3;
      LinearLayout llBlock3 = ViewBindings.findChildViewById(rootView, id);
      if (llBlock3 == null) {
        break missingId;
      }

      id = R.id.ll_block_4;
      LinearLayout llBlock4 = ViewBindings.findChildViewById(rootView, id);
      if (llBlock4 == null) {
        break missingId;
      }

      id = R.id.ll_block_5;
      LinearLayout llBlock5 = ViewBindings.findChildViewById(rootView, id);
      if (llBlock5 == null) {
        break missingId;
      }

      id = R.id.tv_account_code;
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tv_debit;
      TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tv_delivery_apply;
      TextView tvDeliveryApply = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryApply == null) {
        break missingId;
      }

      id = R.id.tv_delivery_contract;
      TextView tvDeliveryContract = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContract == null) {
        break missingId;
      }

      id = R.id.tv_delivery_query;
      TextView tvDeliveryQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryQuery == null) {
        break missingId;
      }

      id = R.id.tv_distribution_records;
      TextView tvDistributionRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionRecords == null) {
        break missingId;
      }

      id = R.id.tv_goods_return_record;
      TextView tvGoodsReturnRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsReturnRecord == null) {
        break missingId;
      }

      id = R.id.tv_lend;
      TextView tvLend = ViewBindings.findChildViewById(rootView, id);
      if (tvLend == null) {
        break missingId;
      }

      id = R.id.tv_logout_account;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_manage_fee;
      TextView tvManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvManageFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_exchange_apply;
      TextView tvProductExchangeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvProductExchangeApply == null) {
        break missingId;
      }

      id = R.id.tv_product_exchange_query;
      TextView tvProductExchangeQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvProductExchangeQuery == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_purchase_query;
      TextView tvPurchaseQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseQuery == null) {
        break missingId;
      }

      id = R.id.tv_rights_check;
      TextView tvRightsCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsCheck == null) {
        break missingId;
      }

      id = R.id.tv_rights_progress;
      TextView tvRightsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsProgress == null) {
        break missingId;
      }

      id = R.id.tv_rights_query;
      TextView tvRightsQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsQuery == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sign_records;
      TextView tvSignRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRecords == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view.
      return new FragmentMineBinding((ScrollView) rootView, ivAvatar, ivBg, ivMessage, llBlock1,
          llBlock2, llBlock3, llBlock4, llBlock5, tvAccountCode, tvDebit, tvDeliveryApply,
          tvDeliveryContract, tvDeliveryQuery, tvDistributionRecords, tvGoodsReturnRecord, tvLend,
          tvLogoutAccount, tvManageFee, tvName, tvProductExchangeApply, tvProductExchangeQuery,
          tvProfit, tvPurchaseQuery, tvRightsCheck, tvRightsProgress, tvRightsQuery, tvSettings,
          tvSignRecords, tvVersion, tvWithdrawal);
    }
    // getResourceName turns the numeric id back into its full name in the package:type/entry form,
    // for example ending in id/tv_name, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception thrown to the caller of bind, and through inflate to its caller as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
