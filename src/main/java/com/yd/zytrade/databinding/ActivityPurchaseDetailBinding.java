/*
 * Binds the activity_purchase_detail layout to typed references: a cancel button, the back icon,
 * the title bar and nine TextViews. inflate produces the views and passes the root to bind, which
 * checks the twelve ids one by one and throws on the first one that is absent. The private
 * constructor therefore only ever receives non-null views, and getRoot returns the LinearLayout
 * root that callers attach or set as content.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPurchaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvApplyQuantity;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIssueCode;

  @NonNull
  public final TextView tvIssuePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share the TextView type, so a swapped argument in the call from bind would
   * compile yet store the wrong view in a field.
   */
  private ActivityPurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvApplyNo,
      @NonNull TextView tvApplyQuantity, @NonNull TextView tvApplyStatus,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCode, @NonNull TextView tvIssueCode,
      @NonNull TextView tvIssuePrice, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvApplyNo = tvApplyNo;
    this.tvApplyQuantity = tvApplyQuantity;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvCode = tvCode;
    this.tvIssueCode = tvIssueCode;
    this.tvIssuePrice = tvIssuePrice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent, when given, only supplies layout params. bind
    // therefore receives the layout's root LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a caller passing attachToParent true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The view under btn_cancel must be an AppCompatButton or a subclass; a view of another
      // class throws ClassCastException at this assignment.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_quantity;
      TextView tvApplyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyQuantity == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_issue_code;
      TextView tvIssueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCode == null) {
        break missingId;
      }

      id = R.id.tv_issue_price;
      TextView tvIssuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; the cast needs the layout's root element to
      // be a LinearLayout.
      return new ActivityPurchaseDetailBinding((LinearLayout) rootView, btnCancel, ivBack, rlTitle,
          tvApplyNo, tvApplyQuantity, tvApplyStatus, tvApplyTime, tvCode, tvIssueCode,
          tvIssuePrice, tvName, tvTitle);
    }
    // id holds the first missing id from the chain above. For example, with tv_apply_no and
    // tv_name both absent, the message names only tv_apply_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
