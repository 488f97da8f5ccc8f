/*
 * Binds R.layout.activity_settings: a set of text rows, a switch, and a version area with its own
 * image. inflate creates the tree, and bind resolves all eleven ids into final fields; if any one
 * is absent, bind throws and no binding is returned. The binding holds only views, so the switch
 * state and the row texts live in the views themselves.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Binding for R.layout.activity_settings: typed references to the views with an id, all required.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout under fl_version; ivVersion is a separate field, so bind finds it by its own id
   * wherever it sits in the tree.
   */
  @NonNull
  public final FrameLayout flVersion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVersion;

  /**
   * SwitchCompat from AndroidX AppCompat, not the platform Switch; a layout that uses the platform
   * class would fail the assignment in bind.
   */
  @NonNull
  public final SwitchCompat swRecommend;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvReport;

  /**
   * The argument order matches the lookup order in bind, with the root first.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVersion,
      @NonNull ImageView ivBack, @NonNull ImageView ivVersion, @NonNull SwitchCompat swRecommend,
      @NonNull TextView tvAbout, @NonNull TextView tvAgreement, @NonNull TextView tvChangePsw,
      @NonNull TextView tvLogOff, @NonNull TextView tvPermission, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.flVersion = flVersion;
    this.ivBack = ivBack;
    this.ivVersion = ivVersion;
    this.swRecommend = swRecommend;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvChangePsw = tvChangePsw;
    this.tvLogOff = tvLogOff;
    this.tvPermission = tvPermission;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so addView is the only attach step; parent must be non-null when
    // attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Worked case: if every view up to tv_agreement exists but tv_change_psw does not, the six
    // earlier lookups succeed, the seventh breaks, and the message names tv_change_psw; tv_log_off
    // through tv_report are not searched.
    missingId: {
      id = R.id.fl_version;
      FrameLayout flVersion = ViewBindings.findChildViewById(rootView, id);
      if (flVersion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.sw_recommend;
      SwitchCompat swRecommend = ViewBindings.findChildViewById(rootView, id);
      if (swRecommend == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_change_psw;
      TextView tvChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_personal_info;
      TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException, not the missing-view error, is thrown.
      return new ActivitySettingsBinding((LinearLayout) rootView, flVersion, ivBack, ivVersion,
          swRecommend, tvAbout, tvAgreement, tvChangePsw, tvLogOff, tvPermission, tvPersonalInfo,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; callers catching a different exception
    // type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
