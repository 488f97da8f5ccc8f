/*
 * Wraps the views of the activity_notice_detail layout under a LinearLayout root: one ImageView,
 * one RelativeLayout and six TextViews. The inflate overloads build the tree and call bind, which
 * looks up each id in a fixed order. bind either stops at the first missing id and throws, or
 * passes all eight views to the private constructor. The fields are final and set once, so a
 * binding stays tied to one tree.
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

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Holds only TextView references. Nothing in this class sets their text.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvPublishOrg;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvExpiryTime,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvPublishOrg,
      @NonNull TextView tvSendTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvExpiryTime = tvExpiryTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPublishOrg = tvPublishOrg;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root receives no layout params derived from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false, so the addView call below is the only place the root
    // gets attached, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    // A true value requires a non-null parent, because parent.addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the throw after it. When every
    // lookup succeeds, the method returns from inside the block.
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expiry_time;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_org;
      TextView tvPublishOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishOrg == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // tv_title is the last of eight lookups. Reaching the return below means all eight were
      // found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, ivBack, rlTitle, tvContent,
          tvExpiryTime, tvNoticeTitle, tvPublishOrg, tvSendTime, tvTitle);
    }
    // id still holds the id of the lookup that failed. It is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
