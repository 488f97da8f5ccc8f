/*
 * Inflates the apply-form viewer layout and binds its title bar, the form image view, an upload
 * row and an upload button. Both inflate overloads end in bind, which checks six ids in turn. It
 * either returns a binding with every field set or throws a NullPointerException carrying the
 * resource name of the first id not found. getRoot returns the LinearLayout that contains them
 * all.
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

/**
 * Holds the views of R.layout.activity_apply_form_viewer: the apply form picture and the upload row.
 */
public final class ActivityApplyFormViewerBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final ImageView ivApplyForm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyFormViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUpload, @NonNull ImageView ivApplyForm,
      @NonNull ImageView ivBack, @NonNull LinearLayout llUpload, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.ivApplyForm = ivApplyForm;
    this.ivBack = ivBack;
    this.llUpload = llUpload;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyFormViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFormViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.activity_apply_form_viewer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFormViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The checks run in the order btn_upload, iv_apply_form, iv_back, ll_upload, rl_title,
      // tv_title; when several views are absent, only the earliest is reported.
      id = R.id.btn_upload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_apply_form;
      ImageView ivApplyForm = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyForm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout's root element to be a LinearLayout, or the cast fails.
      return new ActivityApplyFormViewerBinding((LinearLayout) rootView, btnUpload, ivApplyForm,
          ivBack, llUpload, rlTitle, tvTitle);
    }
    // For example, a layout that lacks ll_upload but holds the three ids before it leaves id at
    // R.id.ll_upload, giving a message that ends in id/ll_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
