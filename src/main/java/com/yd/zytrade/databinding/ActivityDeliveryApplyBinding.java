/*
 * Gives typed access to the views of the activity_delivery_apply layout. These include address and
 * phone inputs, a quantity input, a radio group with two radio buttons, two LinearLayout sections,
 * and many labels. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks all twenty-two children by id in a fixed order, and it calls the private constructor only
 * when none is absent. The returned object then holds non-null references for the caller to fill
 * in and read.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class ActivityDeliveryApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The submit button is an AppCompatButton, so a plain Button with this id would fail the typed
   * lookup in bind.
   */
  @NonNull
  public final AppCompatButton btnDeliverySubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutSelf and layoutSend are separate LinearLayout sections, bound independently of the radio
   * group.
   */
  @NonNull
  public final LinearLayout layoutSelf;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final RadioButton rbDeliveryDistribution;

  @NonNull
  public final RadioButton rbDeliverySelf;

  @NonNull
  public final RadioGroup rgDeliveryMode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHoldQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackFee;

  @NonNull
  public final TextView tvPackSpec;

  @NonNull
  public final TextView tvTakeDate;

  /**
   * Despite the tv prefix, this field is an EditText, so its text can be edited and read back as
   * input, unlike the other tv fields.
   */
  @NonNull
  public final EditText tvTakeNum;

  @NonNull
  public final TextView tvTakeUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxmodeFuture;

  @NonNull
  public final TextView tvTxmodeSpot;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private so that bind is the only way to create an instance, after all twenty-two lookups have
   * returned non-null views.
   */
  private ActivityDeliveryApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDeliverySubmit, @NonNull EditText etAddress,
      @NonNull EditText etPhoneNum, @NonNull ImageView ivBack, @NonNull LinearLayout layoutSelf,
      @NonNull LinearLayout layoutSend, @NonNull RadioButton rbDeliveryDistribution,
      @NonNull RadioButton rbDeliverySelf, @NonNull RadioGroup rgDeliveryMode,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCode, @NonNull TextView tvHoldQuantity,
      @NonNull TextView tvName, @NonNull TextView tvPackFee, @NonNull TextView tvPackSpec,
      @NonNull TextView tvTakeDate, @NonNull EditText tvTakeNum, @NonNull TextView tvTakeUnit,
      @NonNull TextView tvTitle, @NonNull TextView tvTxmodeFuture, @NonNull TextView tvTxmodeSpot,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnDeliverySubmit = btnDeliverySubmit;
    this.etAddress = etAddress;
    this.etPhoneNum = etPhoneNum;
    this.ivBack = ivBack;
    this.layoutSelf = layoutSelf;
    this.layoutSend = layoutSend;
    this.rbDeliveryDistribution = rbDeliveryDistribution;
    this.rbDeliverySelf = rbDeliverySelf;
    this.rgDeliveryMode = rgDeliveryMode;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.tvHoldQuantity = tvHoldQuantity;
    this.tvName = tvName;
    this.tvPackFee = tvPackFee;
    this.tvPackSpec = tvPackSpec;
    this.tvTakeDate = tvTakeDate;
    this.tvTakeNum = tvTakeNum;
    this.tvTakeUnit = tvTakeUnit;
    this.tvTitle = tvTitle;
    this.tvTxmodeFuture = tvTxmodeFuture;
    this.tvTxmodeSpot = tvTxmodeSpot;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Returns the root narrowed to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When the parent is non-null it still provides layout
    // params, and inflate keeps returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_delivery_apply, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryApplyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Every break leaves this block with id set to the id that failed, and later lookups are
    // skipped. For example, if both tv_pack_fee and tv_warehouse are absent, tv_pack_fee is named,
    // because it is checked first.
    missingId: {
      id = R.id.btn_delivery_submit;
      AppCompatButton btnDeliverySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliverySubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_self;
      LinearLayout layoutSelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelf == null) {
        break missingId;
      }

      id = R.id.layout_send;
      LinearLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      // Each radio button is looked up on its own, apart from the group below, so a layout lacking
      // either button fails even when the group is present.
      id = R.id.rb_delivery_distribution;
      RadioButton rbDeliveryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryDistribution == null) {
        break missingId;
      }

      id = R.id.rb_delivery_self;
      RadioButton rbDeliverySelf = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliverySelf == null) {
        break missingId;
      }

      id = R.id.rg_delivery_mode;
      // The group and both buttons must all be present for bind to succeed; which button is
      // checked is not set here.
      RadioGroup rgDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryMode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_hold_quantity;
      TextView tvHoldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldQuantity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pack_fee;
      TextView tvPackFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackFee == null) {
        break missingId;
      }

      id = R.id.tv_pack_spec;
      TextView tvPackSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvPackSpec == null) {
        break missingId;
      }

      id = R.id.tv_take_date;
      TextView tvTakeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDate == null) {
        break missingId;
      }

      id = R.id.tv_take_num;
      // Assigned as EditText; if the view with this id is a plain TextView, this line throws
      // ClassCastException instead of reporting a missing id.
      EditText tvTakeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNum == null) {
        break missingId;
      }

      // The id is spelled tv_takeUnit, unlike the snake_case ids around it, and must match the
      // layout exactly or this lookup returns null.
      id = R.id.tv_takeUnit;
      TextView tvTakeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txmode_future;
      TextView tvTxmodeFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvTxmodeFuture == null) {
        break missingId;
      }

      id = R.id.tv_txmode_spot;
      TextView tvTxmodeSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvTxmodeSpot == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, since the cast throws ClassCastException for any
      // other root type.
      return new ActivityDeliveryApplyBinding((LinearLayout) rootView, btnDeliverySubmit, etAddress,
          etPhoneNum, ivBack, layoutSelf, layoutSend, rbDeliveryDistribution, rbDeliverySelf,
          rgDeliveryMode, rlTitle, tvCode, tvHoldQuantity, tvName, tvPackFee, tvPackSpec,
          tvTakeDate, tvTakeNum, tvTakeUnit, tvTitle, tvTxmodeFuture, tvTxmodeSpot, tvWarehouse);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows which layout
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
