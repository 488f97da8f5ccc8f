/*
 * Binds the dialog_global_notification layout, whose outer root must be a FrameLayout, to fourteen
 * typed descendants. These include an inner ConstraintLayout with id root and a
 * MaxHeightScrollView from the project's widget library. inflate builds the tree and passes it to
 * bind. bind looks up each id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find; otherwise it passes all views to the private constructor. getRoot returns
 * the outer frame, not the inner root field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.MaxHeightScrollView;

import com.yd.zytrade.R;

public final class DialogGlobalNotificationBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot; this is a different view from the public field
   * named root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExpandFold;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llPublic;

  /**
   * A descendant carrying R.id.root, not the outer frame. findChildViewById skips the view it is
   * called on, so this lookup can only match a view inside rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as the library's MaxHeightScrollView, so the view with id scrollView in this layout
   * must be that class or a subclass. The same id name is bound as a plain ScrollView in
   * dialog_debit_lend, and each binding matches only its own layout.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPublishOrg;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Bound from the id v_line_2; as with vLine, it is typed as a plain View, so any view class
   * fits.
   */
  @NonNull
  public final View vLine2;

  /**
   * Private; reached only from bind once all fourteen lookups have returned non-null views.
   */
  private DialogGlobalNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivExpandFold, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llPublic, @NonNull ConstraintLayout root,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvBtn, @NonNull TextView tvContent,
      @NonNull TextView tvExpireTime, @NonNull TextView tvPublishOrg,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivExpandFold = ivExpandFold;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llPublic = llPublic;
    this.root = root;
    this.scrollView = scrollView;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvExpireTime = tvExpireTime;
    this.tvPublishOrg = tvPublishOrg;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlobalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlobalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching afterwards keeps bind working on the
    // layout's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_global_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlobalNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed, and the first null stops the search. For example, with
    // ll_public missing, the three image views are found, id holds R.id.ll_public, and root,
    // scrollView and everything after are never searched.
    missingId: {
      id = R.id.iv_expand_fold;
      ImageView ivExpandFold = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandFold == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_public;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      // The local named root shadows nothing here, because the parameter is rootView; the local
      // holds the inner ConstraintLayout found below it.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_publish_org;
      TextView tvPublishOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishOrg == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The outer view must be a FrameLayout; any other root type throws ClassCastException even
      // though every child was found.
      return new DialogGlobalNotificationBinding((FrameLayout) rootView, ivExpandFold, ivLeft,
          ivRight, llPublic, root, scrollView, tvBtn, tvContent, tvExpireTime, tvPublishOrg,
          tvPublishTime, tvTitle, vLine, vLine2);
    }
    // getResourceName turns the id recorded at the break into a readable package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
