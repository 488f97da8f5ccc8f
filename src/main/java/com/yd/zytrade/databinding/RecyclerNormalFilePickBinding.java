/*
 * Binds the recycler_normal_file_pick layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which looks up each required child by ID and then calls the
 * private constructor. A caller that already holds an inflated view can call bind directly, and
 * each field is then set once.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.RoundImageView;

import com.yd.zytrade.R;

public final class RecyclerNormalFilePickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbx;

  @NonNull
  public final RoundImageView icFile;

  /**
   * Same object as rootView, exposed under the public name root; bind fills it by casting the root
   * view, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvFileTitle;

  private RecyclerNormalFilePickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbx,
      @NonNull RoundImageView icFile, @NonNull RelativeLayout root,
      @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.icFile = icFile;
    this.root = root;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNormalFilePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNormalFilePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated layout root rather than
    // parent; parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.recycler_normal_file_pick, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null with false and
    // skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNormalFilePickBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after any break it names the first missing child, and the
    // lookups after it never run.
    int id;
    missingId: {
      id = R.id.cbx;
      ImageView cbx = ViewBindings.findChildViewById(rootView, id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.ic_file;
      RoundImageView icFile = ViewBindings.findChildViewById(rootView, id);
      if (icFile == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      return new RecyclerNormalFilePickBinding((RelativeLayout) rootView, cbx, icFile, root,
          tvFileTitle);
    }
    // getResourceName gives the package:type/entry form, so the exception text names the missing
    // view by its XML name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
