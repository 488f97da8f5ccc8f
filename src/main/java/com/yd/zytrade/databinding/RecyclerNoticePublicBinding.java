/*
 * Binds the recycler_notice_public layout to typed fields. The inflate overloads create the view
 * tree and hand its root to bind, and bind can also be called directly on an inflated view. Five
 * children are looked up in a fixed order, and the first one that is absent aborts the bind with
 * an exception. Otherwise the private constructor stores every view, so the fields stay fixed for
 * the life of the instance.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.RoundImageView;

import com.yd.zytrade.R;

public final class RecyclerNoticePublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Same object as rootView; bind sets it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  private RecyclerNoticePublicBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout root, @NonNull TextView tvContent, @NonNull TextView tvPublishTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivCover = ivCover;
    this.root = root;
    this.tvContent = tvContent;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNoticePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoticePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new layout root and not parent, and parent supplies
    // its layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.recycler_notice_public, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes null together with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNoticePublicBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_content is absent, id still equals R.id.tv_content at the break, so the
    // message names tv_content even when tv_title is missing too.
    missingId: {
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast runs only after cl_cover and iv_cover are found, so a missing one of those is
      // reported before a wrong root type raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerNoticePublicBinding((LinearLayout) rootView, clCover, ivCover, root,
          tvContent, tvPublishTime, tvTitle);
    }
    // The name comes from the ID left in id by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
