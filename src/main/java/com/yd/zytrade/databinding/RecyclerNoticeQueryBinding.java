/*
 * Binds the recycler_notice_query layout to typed fields. The inflate overloads create the view
 * tree and pass its root to bind, which casts the root, finds three text children by ID and builds
 * the instance. The first missing child stops bind with a NullPointerException that names its ID.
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

public final class RecyclerNoticeQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the constructor receives the one cast reference for both parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTitle;

  private RecyclerNoticeQueryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvExpireTime, @NonNull TextView tvSendTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvExpireTime = tvExpireTime;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNoticeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoticeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root rather than parent; the flag
    // is applied below instead.
    View root = inflater.inflate(R.layout.recycler_notice_query, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNoticeQueryBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when children are also missing.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // id keeps the ID being searched; a break leaves it on the first absent child, so later IDs
    // are never checked.
    missingId: {
      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerNoticeQueryBinding(root, root, tvExpireTime, tvSendTime, tvTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
