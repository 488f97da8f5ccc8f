/*
 * Gives typed access to the views of the activity_debit_sign layout. Both inflate overloads
 * inflate that layout and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves all eighteen children by id and wraps the included layout in a
 * LayoutRightsApplyBinding. Only after all of that does it call the private constructor, so an
 * instance exists only when every view was found.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityDebitSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final FrameLayout flProtocol;

  /**
   * This field is a nested binding rather than a view, so the included layout's children are
   * reached through it instead of through this class.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRightApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipCompany;

  @NonNull
  public final TextView tipName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEmptyProtocol;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  private ActivityDebitSignBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull FrameLayout flProtocol, @NonNull LayoutRightsApplyBinding includeRightApply,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSubmit, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tipCompany, @NonNull TextView tipName, @NonNull TextView tvAccount,
      @NonNull TextView tvChange, @NonNull TextView tvCompany, @NonNull TextView tvDownload,
      @NonNull TextView tvEmptyProtocol, @NonNull TextView tvIdCard, @NonNull TextView tvName_,
      @NonNull TextView tvPhone, @NonNull TextView tvProtocol, @NonNull TextView tvTitle_) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flProtocol = flProtocol;
    this.includeRightApply = includeRightApply;
    this.ivBack = ivBack;
    this.llSubmit = llSubmit;
    this.rlTitle = rlTitle;
    this.tipCompany = tipCompany;
    this.tipName = tipName;
    this.tvAccount = tvAccount;
    this.tvChange = tvChange;
    this.tvCompany = tvCompany;
    this.tvDownload = tvDownload;
    this.tvEmptyProtocol = tvEmptyProtocol;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName_;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle_;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitSignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. The parent still supplies layout params, and
    // attaching happens afterwards through addView. That way inflate returns the layout root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_debit_sign, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitSignBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and leaves id holding
    // the id that was not found. For example, if tv_phone and tv_title are both absent, the
    // exception names tv_phone, because it is checked earlier.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent. Its result is assigned to the declared type without a check, so a view of
      // another class with this id fails with ClassCastException.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_protocol;
      FrameLayout flProtocol = ViewBindings.findChildViewById(rootView, id);
      if (flProtocol == null) {
        break missingId;
      }

      id = R.id.include_right_apply;
      View includeRightApply = ViewBindings.findChildViewById(rootView, id);
      if (includeRightApply == null) {
        break missingId;
      }
      // The included root is only null-checked above; resolving its own children is left to
      // LayoutRightsApplyBinding.bind, which runs before the lookups that follow.
      LayoutRightsApplyBinding binding_includeRightApply = LayoutRightsApplyBinding.bind(includeRightApply);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_company;
      TextView tipCompany = ViewBindings.findChildViewById(rootView, id);
      if (tipCompany == null) {
        break missingId;
      }

      id = R.id.tip_name;
      TextView tipName = ViewBindings.findChildViewById(rootView, id);
      if (tipName == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_empty_protocol;
      TextView tvEmptyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDebitSignBinding((LinearLayout) rootView, btnSubmit, flProtocol,
          binding_includeRightApply, ivBack, llSubmit, rlTitle, tipCompany, tipName, tvAccount,
          tvChange, tvCompany, tvDownload, tvEmptyProtocol, tvIdCard, tvName, tvPhone, tvProtocol,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the XML id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
