/*
 * Holds the back icon, the title, the SmartRefreshLayout and the RecyclerView of
 * R.layout.activity_simple_refresh in final fields. Each inflate overload ends in bind, and bind
 * is the only path that constructs the object, so a returned binding always has all four views.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

/**
 * Typed handles to the views of R.layout.activity_simple_refresh: a title bar over a pull-to-refresh
 * list. The root must be a LinearLayout; every view is required, so bind throws on the first one
 * missing.
 */
public final class ActivitySimpleRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the refresh container is held here; no listener or loading state is configured by this
   * class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private ActivitySimpleRefreshBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySimpleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens afterwards through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleRefreshBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // The order is iv_back, refresh_layout, rv, tv_title; for example, when rv is missing, id
    // equals R.id.rv at the break and tv_title is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySimpleRefreshBinding((LinearLayout) rootView, ivBack, refreshLayout, rv,
          tvTitle);
    }
    // Converts the failed id into its resource name, so the message shows the name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
