/*
 * Binds the activity_picture_detail layout to typed view references: either inflate overload turns
 * the layout into views and hands the root to bind. bind finds the back icon, the PhotoView and
 * the title bar by id, and only then builds an instance. Because every view is checked before the
 * private constructor runs, each public field is non-null, and callers read these fields instead
 * of calling findViewById.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.yd.zytrade.R;

public final class ActivityPictureDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityPictureDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull PhotoView photoView, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.photoView = photoView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root picks up its layout params and leaves attaching to the next
    // step. bind therefore always sees the layout's own root, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityPictureDetailBinding((FrameLayout) rootView, ivBack, photoView, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
