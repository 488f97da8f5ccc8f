/*
 * Binds R.layout.activity_phone_login: the phone and code inputs, the send-code, login and
 * guest-mode texts, an agreement checkbox with its containing row, and the title bar. inflate
 * builds the tree and passes its root to bind. bind looks up the ten required children in field
 * order and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Binding for R.layout.activity_phone_login: typed references to the views with an id,
     all required.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Private; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so any TextView or subclass under btn_login satisfies the lookup.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * A LinearLayout found under its own id, separate from the CheckBox in the next field; each must
   * be present.
   */
  @NonNull
  public final LinearLayout checkLoginAgreement;

  @NonNull
  public final CheckBox checkboxLoginAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGuestMode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout checkLoginAgreement, @NonNull CheckBox checkboxLoginAgreement,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGuestMode, @NonNull TextView tvSendCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkLoginAgreement = checkLoginAgreement;
    this.checkboxLoginAgreement = checkboxLoginAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvGuestMode = tvGuestMode;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view; if et_phone is
      // missing, the first four lookups pass and id ends as R.id.et_phone.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_login_agreement;
      LinearLayout checkLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkLoginAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox_login_agreement;
      // findChildViewById returns a generic type; a view under this id that is not a CheckBox
      // fails with a ClassCastException at this assignment.
      CheckBox checkboxLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLoginAgreement == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_guest_mode;
      TextView tvGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestMode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnLogin, checkLoginAgreement,
          checkboxLoginAgreement, etCode, etPhone, ivBack, rlTitle, tvGuestMode, tvSendCode,
          tvTitle);
    }
    // The failing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
