/*
 * Wraps the inflated login layout so callers reach each of its views through a typed final field
 * instead of repeated id lookups. A caller either uses one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up every required
 * child by id in a fixed order and throws on the first one that is absent. Only after all of them
 * are found does it call the private constructor, so any instance that exists holds a non-null
 * reference in every field. The root must be a ScrollView, and getRoot hands it back with that
 * type.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Instances come only from bind, because the constructor is private. No field can be reassigned
 * after construction, so one binding stays valid for as long as the view tree it wraps.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also exposed publicly as container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnUserRegister;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout checkLoginAgreement;

  @NonNull
  public final CheckBox checkboxLoginAgreement;

  @NonNull
  public final CheckBox checkboxRemember;

  /**
   * Unlike the other fields, this is not found by id: bind fills it with the root view itself, so
   * container and getRoot() return the same object.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPasswordRd;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView tvGuestMode;

  /**
   * Only stores references; bind has already rejected every null, so no check is repeated here.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnUserRegister, @NonNull LinearLayout checkLayout,
      @NonNull LinearLayout checkLoginAgreement, @NonNull CheckBox checkboxLoginAgreement,
      @NonNull CheckBox checkboxRemember, @NonNull ScrollView container,
      @NonNull EditText etAccount, @NonNull EditText etPasswordRd,
      @NonNull RelativeLayout layoutLogo, @NonNull LinearLayout llRegister,
      @NonNull ImageView loginLogo, @NonNull TextView tvGuestMode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnUserRegister = btnUserRegister;
    this.checkLayout = checkLayout;
    this.checkLoginAgreement = checkLoginAgreement;
    this.checkboxLoginAgreement = checkboxLoginAgreement;
    this.checkboxRemember = checkboxRemember;
    this.container = container;
    this.etAccount = etAccount;
    this.etPasswordRd = etPasswordRd;
    this.layoutLogo = layoutLogo;
    this.llRegister = llRegister;
    this.loginLogo = loginLogo;
    this.tvGuestMode = tvGuestMode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so that its layout params are applied to the root. Attaching is done below by
    // hand so that bind receives the inflated root rather than the parent, which inflate would
    // return if it attached.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload never
      // reaches this line, since it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a lookup yields null the break leaves id
    // holding exactly that view's id. If both btn_login and et_account were absent, only btn_login
    // would be reported, because it is checked first.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_user_register;
      TextView btnUserRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnUserRegister == null) {
        break missingId;
      }

      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.check_login_agreement;
      LinearLayout checkLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkLoginAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox_login_agreement;
      CheckBox checkboxLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLoginAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox_remember;
      CheckBox checkboxRemember = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRemember == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes container. A root that is not a ScrollView
      // throws ClassCastException at this cast instead of the missing-view exception below.
      ScrollView container = (ScrollView) rootView;

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password_rd;
      EditText etPasswordRd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRd == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.tv_guest_mode;
      TextView tvGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestMode == null) {
        break missingId;
      }

      // Reached only when all twelve looked-up views were found; the root cast repeats the one
      // already made for container.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, btnUserRegister, checkLayout,
          checkLoginAgreement, checkboxLoginAgreement, checkboxRemember, container, etAccount,
          etPasswordRd, layoutLogo, llRegister, loginLogo, tvGuestMode);
    }
    // Converts the numeric id into its full resource name so the message names the view. It then
    // throws NullPointerException rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
