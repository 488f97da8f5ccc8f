/*
 * Gives the exchange application screen typed access to eleven views: a submit button, three text
 * inputs, the back image, a RadioGroup with two RadioButtons, and three text labels. inflate
 * builds the view tree and defers to bind, which checks the ids in a fixed order and throws at the
 * first absent one. Only when all eleven are found does the private constructor store them in
 * final fields. Nothing here reads or changes the views' content.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Typed handles to the views of R.layout.activity_trade_hold_exchange_apply, whose root must be a
 * LinearLayout: the exchange application form. Every view is required.
 */
public final class ActivityTradeHoldExchangeApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApplySubmit;

  @NonNull
  public final EditText etApplyNum;

  @NonNull
  public final EditText etFloadMoney;

  @NonNull
  public final EditText etNewNum;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is a RadioButton despite the rg prefix; the RadioGroup is rgFloatMoneyDirection, and
   * rgFloatMoneySub is the other RadioButton.
   */
  @NonNull
  public final RadioButton rgFloatMoneyAdd;

  @NonNull
  public final RadioGroup rgFloatMoneyDirection;

  @NonNull
  public final RadioButton rgFloatMoneySub;

  @NonNull
  public final TextView tvCommodityInfo;

  @NonNull
  public final TextView tvHoldQuantity;

  @NonNull
  public final TextView tvInfo;

  private ActivityTradeHoldExchangeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApplySubmit, @NonNull EditText etApplyNum,
      @NonNull EditText etFloadMoney, @NonNull EditText etNewNum, @NonNull ImageView ivBack,
      @NonNull RadioButton rgFloatMoneyAdd, @NonNull RadioGroup rgFloatMoneyDirection,
      @NonNull RadioButton rgFloatMoneySub, @NonNull TextView tvCommodityInfo,
      @NonNull TextView tvHoldQuantity, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnApplySubmit = btnApplySubmit;
    this.etApplyNum = etApplyNum;
    this.etFloadMoney = etFloadMoney;
    this.etNewNum = etNewNum;
    this.ivBack = ivBack;
    this.rgFloatMoneyAdd = rgFloatMoneyAdd;
    this.rgFloatMoneyDirection = rgFloatMoneyDirection;
    this.rgFloatMoneySub = rgFloatMoneySub;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvHoldQuantity = tvHoldQuantity;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeHoldExchangeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeHoldExchangeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned view is the layout
    // root that bind expects; the manual addView below does the attaching. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_trade_hold_exchange_apply, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeHoldExchangeApplyBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_apply_submit;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type. A view with this id but an unrelated class therefore throws
      // ClassCastException here rather than taking the break.
      AppCompatButton btnApplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySubmit == null) {
        break missingId;
      }

      id = R.id.et_apply_num;
      EditText etApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (etApplyNum == null) {
        break missingId;
      }

      id = R.id.et_fload_money;
      EditText etFloadMoney = ViewBindings.findChildViewById(rootView, id);
      if (etFloadMoney == null) {
        break missingId;
      }

      id = R.id.et_new_num;
      EditText etNewNum = ViewBindings.findChildViewById(rootView, id);
      if (etNewNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The order of checks decides only which id the error names: if several are absent, only the
      // first checked is reported. For example, with et_new_num and tv_info both missing, the
      // message names et_new_num.
      id = R.id.rg_float_money_add;
      RadioButton rgFloatMoneyAdd = ViewBindings.findChildViewById(rootView, id);
      if (rgFloatMoneyAdd == null) {
        break missingId;
      }

      id = R.id.rg_float_money_direction;
      RadioGroup rgFloatMoneyDirection = ViewBindings.findChildViewById(rootView, id);
      if (rgFloatMoneyDirection == null) {
        break missingId;
      }

      id = R.id.rg_float_money_sub;
      RadioButton rgFloatMoneySub = ViewBindings.findChildViewById(rootView, id);
      if (rgFloatMoneySub == null) {
        break missingId;
      }

      id = R.id.tv_commodity_info;
      TextView tvCommodityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityInfo == null) {
        break missingId;
      }

      id = R.id.tv_hold_quantity;
      TextView tvHoldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldQuantity == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityTradeHoldExchangeApplyBinding((LinearLayout) rootView, btnApplySubmit,
          etApplyNum, etFloadMoney, etNewNum, ivBack, rgFloatMoneyAdd, rgFloatMoneyDirection,
          rgFloatMoneySub, tvCommodityInfo, tvHoldQuantity, tvInfo);
    }
    // id still holds the last id assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
