/*
 * Binds the recycler_optional_search layout to typed fields. The inflate overloads create the view
 * tree and pass its root to bind, which finds an image and two text children by ID in a fixed
 * order. When a child is absent, bind stops at that child and throws, and otherwise the private
 * constructor stores every view once.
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

public final class RecyclerOptionalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private RecyclerOptionalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout root, @NonNull TextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.root = root;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOptionalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOptionalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root, while parent still shapes its layout
    // params; attaching happens next if asked.
    View root = inflater.inflate(R.layout.recycler_optional_search, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOptionalSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the child that was not found, e.g. R.id.tv_code when only tv_code is
    // absent, so tv_name is then never searched.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Runs after iv_select is found, so a missing iv_select is reported before a wrong root type
      // raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerOptionalSearchBinding((LinearLayout) rootView, ivSelect, root, tvCode,
          tvName);
    }
    // The message uses the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
