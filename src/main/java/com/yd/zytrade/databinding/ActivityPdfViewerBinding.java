/*
 * Binds R.layout.activity_pdf_viewer: a title bar with back, switch and download controls, an
 * ImageView, a PDFView and an included block wrapped in its own LayoutRightsApplyBinding. inflate
 * builds the tree and passes its root to bind. bind resolves the eight required children in field
 * order and either returns the filled binding or throws, naming the first id it could not find.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.yd.zytrade.R;

/**
 * Holds the views of R.layout.activity_pdf_viewer. The field named webView holds a PDFView; an
 * image file is shown in imageView instead.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding over the included layout; its inner views are reached through this field.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRightApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PDFView webView;

  /**
   * Private; bind is the only caller, and it passes the views in field order.
   */
  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LayoutRightsApplyBinding includeRightApply, @NonNull ImageView ivBack,
      @NonNull ImageView ivSwitch, @NonNull RelativeLayout rlTitle, @NonNull TextView tvDownload,
      @NonNull TextView tvTitle, @NonNull PDFView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.includeRightApply = includeRightApply;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.rlTitle = rlTitle;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that was not found;
      // for example, a layout lacking iv_switch stops at the fourth check.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include_right_apply;
      // The include is first found as a plain View; a missing include root is reported as
      // include_right_apply.
      View includeRightApply = ViewBindings.findChildViewById(rootView, id);
      if (includeRightApply == null) {
        break missingId;
      }
      // Built before the later lookups run, so it exists even when a later view is missing and
      // this method then throws.
      LayoutRightsApplyBinding binding_includeRightApply = LayoutRightsApplyBinding.bind(includeRightApply);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The view under this id must be a PDFView; another class would fail with a
      // ClassCastException at this assignment.
      PDFView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, imageView,
          binding_includeRightApply, ivBack, ivSwitch, rlTitle, tvDownload, tvTitle, webView);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
