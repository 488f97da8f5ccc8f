/*
 * Collects the seven required views of the activity_id_card_viewer layout into one object: a title
 * bar with a back image, two images, an upload container and an upload button. inflate builds the
 * tree and passes it to bind. bind checks the IDs in declaration order and throws a
 * NullPointerException naming the first one absent. getRoot hands back the LinearLayout root.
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

public final class ActivityIdCardViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatButton reference; the binding adds no click handling, which the caller must set on
   * it.
   */
  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private ActivityIdCardViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUpload, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivIdCard, @NonNull LinearLayout llUpload, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivIdCard = ivIdCard;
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
  public static ActivityIdCardViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_id_card_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup exits this block with id still set, so the error names that view.
    missingId: {
      // Order matters for the message: if btn_upload and iv_empty are both absent, btn_upload is
      // the one reported.
      id = R.id.btn_upload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      ImageView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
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

      // Casting the root here throws a ClassCastException for any root type other than
      // LinearLayout.
      return new ActivityIdCardViewerBinding((LinearLayout) rootView, btnUpload, ivBack, ivEmpty,
          ivIdCard, llUpload, rlTitle, tvTitle);
    }
    // The resource name replaces the bare integer in the message, for example ending in
    // id/iv_id_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
