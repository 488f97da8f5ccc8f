/*
 * Binds R.layout.activity_permission, a screen of eight FrameLayouts and five SwitchCompat
 * switches under a title bar with a back button and title text. inflate builds the tree and hands
 * its root to bind. bind resolves all sixteen children by id in field order. The binding is
 * returned only if every one is present; otherwise bind throws a NullPointerException naming the
 * first missing id. Callers then reach the switches and containers through the public fields and
 * the root through getRoot.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Binding for R.layout.activity_permission: typed references to the views with an id, all required.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight FrameLayout fields that start here are each found by their own id; none is optional,
   * so the layout must contain every one.
   */
  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final FrameLayout flFileBottom;

  @NonNull
  public final FrameLayout flGallery;

  @NonNull
  public final FrameLayout flGalleryBottom;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final FrameLayout flStorage;

  @NonNull
  public final FrameLayout flStorageBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The five SwitchCompat fields that start here are also required; a view under one of these ids
   * that is not a SwitchCompat fails the lookup with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final SwitchCompat swCamera;

  @NonNull
  public final SwitchCompat swFile;

  @NonNull
  public final SwitchCompat swGallery;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swStorage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, passing the sixteen views in the same order as the fields.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCamera,
      @NonNull FrameLayout flFile, @NonNull FrameLayout flFileBottom,
      @NonNull FrameLayout flGallery, @NonNull FrameLayout flGalleryBottom,
      @NonNull FrameLayout flNotification, @NonNull FrameLayout flStorage,
      @NonNull FrameLayout flStorageBottom, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull SwitchCompat swCamera,
      @NonNull SwitchCompat swFile, @NonNull SwitchCompat swGallery,
      @NonNull SwitchCompat swNotification, @NonNull SwitchCompat swStorage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCamera = flCamera;
    this.flFile = flFile;
    this.flFileBottom = flFileBottom;
    this.flGallery = flGallery;
    this.flGalleryBottom = flGalleryBottom;
    this.flNotification = flNotification;
    this.flStorage = flStorage;
    this.flStorageBottom = flStorageBottom;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.swCamera = swCamera;
    this.swFile = swFile;
    this.swGallery = swGallery;
    this.swNotification = swNotification;
    this.swStorage = swStorage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by LayoutInflater, so the returned View is the layout's own top
    // view, which bind then searches.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // id always holds the id being looked up, so the code after the block knows which view
      // failed; if only sw_storage is missing, fourteen lookups pass and id ends as
      // R.id.sw_storage.
      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.fl_file_bottom;
      FrameLayout flFileBottom = ViewBindings.findChildViewById(rootView, id);
      if (flFileBottom == null) {
        break missingId;
      }

      id = R.id.fl_gallery;
      FrameLayout flGallery = ViewBindings.findChildViewById(rootView, id);
      if (flGallery == null) {
        break missingId;
      }

      id = R.id.fl_gallery_bottom;
      FrameLayout flGalleryBottom = ViewBindings.findChildViewById(rootView, id);
      if (flGalleryBottom == null) {
        break missingId;
      }

      id = R.id.fl_notification;
      FrameLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
        break missingId;
      }

      id = R.id.fl_storage;
      FrameLayout flStorage = ViewBindings.findChildViewById(rootView, id);
      if (flStorage == null) {
        break missingId;
      }

      id = R.id.fl_storage_bottom;
      // The paired ids with and without the _bottom suffix are distinct, so each needs its own
      // view in the layout.
      FrameLayout flStorageBottom = ViewBindings.findChildViewById(rootView, id);
      if (flStorageBottom == null) {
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

      id = R.id.sw_camera;
      SwitchCompat swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.sw_file;
      SwitchCompat swFile = ViewBindings.findChildViewById(rootView, id);
      if (swFile == null) {
        break missingId;
      }

      id = R.id.sw_gallery;
      SwitchCompat swGallery = ViewBindings.findChildViewById(rootView, id);
      if (swGallery == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.sw_storage;
      SwitchCompat swStorage = ViewBindings.findChildViewById(rootView, id);
      if (swStorage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, flCamera, flFile, flFileBottom,
          flGallery, flGalleryBottom, flNotification, flStorage, flStorageBottom, ivBack, rlTitle,
          swCamera, swFile, swGallery, swNotification, swStorage, tvTitle);
    }
    // The failing int id becomes its package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
