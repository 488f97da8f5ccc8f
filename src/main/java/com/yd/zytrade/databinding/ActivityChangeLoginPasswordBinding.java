/*
 * Inflates the change-login-password layout and binds its three password fields, the change button
 * and the back button under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up each id in turn. The binding is built only if all five exist; otherwise a
 * NullPointerException names the first one missing. No text is read or checked here; the class
 * only holds the views.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Binding for R.layout.activity_change_login_password: typed references to the views with an id,
     all required.
 */
public final class ActivityChangeLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  /**
   * There are three separate EditText fields, for the new, old and repeated password; bind looks
   * them up in that order, new before old.
   */
  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final EditText etPasswordOld;

  @NonNull
  public final EditText etPasswordRepeat;

  @NonNull
  public final ImageView ivBack;

  private ActivityChangeLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePassword, @NonNull EditText etPasswordNew,
      @NonNull EditText etPasswordOld, @NonNull EditText etPasswordRepeat,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordOld = etPasswordOld;
    this.etPasswordRepeat = etPasswordRepeat;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent, so bind gets the
    // layout's top view.
    View root = inflater.inflate(R.layout.activity_change_login_password, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // btn_change_password is checked first, so a missing button is reported even if fields are
      // missing too.
      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_password_new;
      EditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_password_old;
      EditText etPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordOld == null) {
        break missingId;
      }

      id = R.id.et_password_repeat;
      EditText etPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityChangeLoginPasswordBinding((LinearLayout) rootView, btnChangePassword,
          etPasswordNew, etPasswordOld, etPasswordRepeat, ivBack);
    }
    // Example: if et_password_repeat is absent but the three earlier ids exist, id is
    // R.id.et_password_repeat and the message ends in id/et_password_repeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
