/*
 * Binds the delay detail screen, whose LinearLayout root has fifteen required children. The
 * children include a title bar, text rows for number, status, name and code, deadline, apply and
 * expire times and goods protocol, and two LinearLayouts that each wrap a reason TextView. inflate
 * builds the tree and passes the root to bind. bind resolves every id in a fixed order. bind
 * builds the binding only when each id resolves; otherwise it stops at the first gap with a
 * NullPointerException carrying that id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Typed view references for R.layout.activity_debit_delay_detail: the rows of one delay record
 * and its two reason blocks.
 */
public final class ActivityDebitDelayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Container LinearLayout for the apply-reason block; it is bound separately from tvApplyReason,
   * so the block and its text are two distinct fields.
   */
  @NonNull
  public final LinearLayout llApplyReason;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound from R.id.tip_goods_protocol, a separate TextView from tvGoodsProtocol; both ids must
   * exist in the layout.
   */
  @NonNull
  public final TextView tipGoodsProtocol;

  @NonNull
  public final TextView tvApplyReason;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvGoodsProtocol;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bind passes the fifteen views in this parameter order; since fourteen of them share the types
   * LinearLayout or TextView, a reordering here or in bind would compile and silently bind the
   * wrong views.
   */
  private ActivityDebitDelayDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llApplyReason, @NonNull LinearLayout llRefuseReason,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tipGoodsProtocol,
      @NonNull TextView tvApplyReason, @NonNull TextView tvApplyTime, @NonNull TextView tvDeadline,
      @NonNull TextView tvExpireTime, @NonNull TextView tvGoodsProtocol,
      @NonNull TextView tvNameCode, @NonNull TextView tvNo, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llApplyReason = llApplyReason;
    this.llRefuseReason = llRefuseReason;
    this.rlTitle = rlTitle;
    this.tipGoodsProtocol = tipGoodsProtocol;
    this.tvApplyReason = tvApplyReason;
    this.tvApplyTime = tvApplyTime;
    this.tvDeadline = tvDeadline;
    this.tvExpireTime = tvExpireTime;
    this.tvGoodsProtocol = tvGoodsProtocol;
    this.tvNameCode = tvNameCode;
    this.tvNo = tvNo;
    this.tvRefuseReason = tvRefuseReason;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitDelayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitDelayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the detail layout root and not parent; bind
    // relies on getting that root.
    View root = inflater.inflate(R.layout.activity_debit_delay_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitDelayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // At the first null lookup the break skips the constructor, leaving id set to the missing
    // view's id. Example: with the first four ids found and tip_goods_protocol absent, the
    // exception names tip_goods_protocol and the ten ids after it go unchecked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_apply_reason;
      LinearLayout llApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (llApplyReason == null) {
        break missingId;
      }

      id = R.id.ll_refuse_reason;
      LinearLayout llRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (llRefuseReason == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_goods_protocol;
      TextView tipGoodsProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tipGoodsProtocol == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason;
      TextView tvApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_protocol;
      TextView tvGoodsProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsProtocol == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityDebitDelayDetailBinding((LinearLayout) rootView, ivBack, llApplyReason,
          llRefuseReason, rlTitle, tipGoodsProtocol, tvApplyReason, tvApplyTime, tvDeadline,
          tvExpireTime, tvGoodsProtocol, tvNameCode, tvNo, tvRefuseReason, tvStatus, tvTitle);
    }
    // Translates the missing view's numeric id into its package:id/entry name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
