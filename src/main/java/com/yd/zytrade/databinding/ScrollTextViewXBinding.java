/*
 * Binds the scroll_text_view_x layout, whose RelativeLayout root holds two parallel banner rows.
 * Each row is made of a LinearLayout, an ImageView and a TextView carrying the suffix 1 or 2. The
 * binding is built in bind, reached directly or from inflate, which looks up all six children by
 * ID and throws on the first absent one. The paired fields let calling code address the first and
 * second banner rows separately.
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

/**
 * 信息滚动轮播控件布局
 */
public final class ScrollTextViewXBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the list-row bindings, this class has no separate public root
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final ImageView ivBanner2;

  /**
   * Container of the first banner row. The iv and tv fields with the same suffix are looked up
   * independently by ID, so this binding does not check that they actually sit inside it.
   */
  @NonNull
  public final LinearLayout llBanner1;

  @NonNull
  public final LinearLayout llBanner2;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  private ScrollTextViewXBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner1,
      @NonNull ImageView ivBanner2, @NonNull LinearLayout llBanner1,
      @NonNull LinearLayout llBanner2, @NonNull TextView tvBanner1, @NonNull TextView tvBanner2) {
    this.rootView = rootView;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.llBanner1 = llBanner1;
    this.llBanner2 = llBanner2;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTextViewXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollTextViewXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches below rather than through the inflater, so bind always receives the RelativeLayout
    // itself.
    View root = inflater.inflate(R.layout.scroll_text_view_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTextViewXBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // Lookups run image views first, then containers, then text views; the first null in that
      // order is the ID named in the error.
      id = R.id.iv_banner1;
      ImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_banner2;
      ImageView ivBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2 == null) {
        break missingId;
      }

      id = R.id.ll_banner1;
      LinearLayout llBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (llBanner1 == null) {
        break missingId;
      }

      id = R.id.ll_banner2;
      LinearLayout llBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (llBanner2 == null) {
        break missingId;
      }

      id = R.id.tv_banner1;
      TextView tvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner2;
      TextView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a root of another type
      // that has these IDs ends in ClassCastException.
      return new ScrollTextViewXBinding((RelativeLayout) rootView, ivBanner1, ivBanner2, llBanner1,
          llBanner2, tvBanner1, tvBanner2);
    }
    // Resolved name of the first failed lookup, for example the tv_banner2 entry when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
