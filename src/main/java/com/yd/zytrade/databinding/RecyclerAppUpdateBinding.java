/*
 * Binds the recycler_app_update layout: inflate creates the tree from the layout resource and bind
 * fetches an ImageView and a TextView by id under a LinearLayout root, returning them in one
 * immutable instance or throwing a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDesc;

  private RecyclerAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_app_update, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAppUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each lookup, so on a break it holds the missing view's id: a missing
    // tv_desc with iv present reports tv_desc.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new RecyclerAppUpdateBinding((LinearLayout) rootView, iv, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
