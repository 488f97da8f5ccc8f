/*
 * Binds the recycler_global_notification_value layout, whose root is itself a TextView with no
 * child views. bind only casts the root and has no id lookups, so it cannot fail with a
 * missing-view error.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yd.zytrade.R;

public final class RecyclerGlobalNotificationValueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView, exposed as a public field.
   */
  @NonNull
  public final TextView tv;

  private RecyclerGlobalNotificationValueBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGlobalNotificationValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGlobalNotificationValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_global_notification_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGlobalNotificationValueBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup runs that would fail first; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tv = (TextView) rootView;

    return new RecyclerGlobalNotificationValueBinding((TextView) rootView, tv);
  }
}
