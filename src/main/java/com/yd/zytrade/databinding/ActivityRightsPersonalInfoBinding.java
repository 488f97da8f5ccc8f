/*
 * Binds the personal information screen of the rights flow. It gives typed references to address
 * and phone inputs, a next button, header icons, address, credit code, ID card and post/spot rows,
 * and their text views. inflate creates the tree from R.layout.activity_rights_personal_info and
 * delegates to bind. bind checks seventeen ids one after another and builds the binding only when
 * none are absent. Callers read the public final fields after construction; the root is exposed
 * only through getRoot.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class ActivityRightsPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies the ViewBinding interface with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * An EditText rather than a TextView, so callers can read the user-entered address detail from
   * it. This differs from tvAddress, which is a plain TextView.
   */
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCreditCode;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llPostSpot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSpot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ActivityRightsPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etAddressDetail,
      @NonNull EditText etPhoneNum, @NonNull ImageView ivBack, @NonNull ImageView ivCustomerService,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCreditCode,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llPostSpot,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress, @NonNull TextView tvCreditCode,
      @NonNull TextView tvIdCard, @NonNull TextView tvPost, @NonNull TextView tvSpot,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAddressDetail = etAddressDetail;
    this.etPhoneNum = etPhoneNum;
    this.ivBack = ivBack;
    this.ivCustomerService = ivCustomerService;
    this.llAddress = llAddress;
    this.llCreditCode = llCreditCode;
    this.llIdCard = llIdCard;
    this.llPostSpot = llPostSpot;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvCreditCode = tvCreditCode;
    this.tvIdCard = tvIdCard;
    this.tvPost = tvPost;
    this.tvSpot = tvSpot;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false): the tree is created detached
    // and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means the root is
    // added to parent only when requested. The binding is still created from the inflated root
    // itself, not from parent.
    View root = inflater.inflate(R.layout.activity_rights_personal_info, parent, false);
    // A true flag needs a non-null parent; passing null here with true throws from addView after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id, looks the view up and breaks on null. After a break, id identifies
    // exactly the first absent view in the order listed below.
    missingId: {
      // Starting with btn_next means a layout lacking both the button and later views reports
      // btn_next, the earliest id in this sequence.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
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

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_credit_code;
      LinearLayout llCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCode == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_post_spot;
      LinearLayout llPostSpot = ViewBindings.findChildViewById(rootView, id);
      if (llPostSpot == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_spot;
      TextView tvSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvSpot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final lookup: reaching the return below proves all seventeen child views were found.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A different root type fails
      // here with ClassCastException, after all lookups have already passed.
      return new ActivityRightsPersonalInfoBinding((LinearLayout) rootView, btnNext,
          etAddressDetail, etPhoneNum, ivBack, ivCustomerService, llAddress, llCreditCode,
          llIdCard, llPostSpot, rlTitle, tvAddress, tvCreditCode, tvIdCard, tvPost, tvSpot, tvTitle,
          tvUserName);
    }
    // Builds the exception text from the resource name of the id left by the break, for example
    // the name of ll_post_spot when that row is absent, so the failing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
