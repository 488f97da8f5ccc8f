/*
 * Binds the dialog_map_select layout to typed fields for its root LinearLayout and five TextViews.
 * The one-argument inflate delegates with no parent and no attaching. The three-argument inflate
 * builds the tree and passes it to bind, and bind resolves every child before constructing the
 * object, so callers can rely on all five fields being non-null.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class DialogMapSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMiniMap;

  @NonNull
  public final TextView tvNoMap;

  @NonNull
  public final TextView tvTencentMap;

  private DialogMapSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaiduMap,
      @NonNull TextView tvCancel, @NonNull TextView tvMiniMap, @NonNull TextView tvNoMap,
      @NonNull TextView tvTencentMap) {
    this.rootView = rootView;
    this.tvBaiduMap = tvBaiduMap;
    this.tvCancel = tvCancel;
    this.tvMiniMap = tvMiniMap;
    this.tvNoMap = tvNoMap;
    this.tvTencentMap = tvTencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent only shapes layout params. The root is added to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical field order and stop at the first miss, so the later IDs are
    // never searched once one fails.
    missingId: {
      id = R.id.tv_baidu_map;
      TextView tvBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduMap == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mini_map;
      TextView tvMiniMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniMap == null) {
        break missingId;
      }

      id = R.id.tv_no_map;
      TextView tvNoMap = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMap == null) {
        break missingId;
      }

      id = R.id.tv_tencent_map;
      TextView tvTencentMap = ViewBindings.findChildViewById(rootView, id);
      if (tvTencentMap == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type would raise
      // ClassCastException here rather than the missing-view error.
      return new DialogMapSelectBinding((LinearLayout) rootView, tvBaiduMap, tvCancel, tvMiniMap,
          tvNoMap, tvTencentMap);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
