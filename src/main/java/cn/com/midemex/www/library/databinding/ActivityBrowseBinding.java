/*
 * Binds the activity_browse layout to typed fields. Both inflate overloads inflate the layout, add
 * it to the parent only on request, and hand the root to bind, which resolves the four children by
 * id and builds the holder only when all of them are present. The constructor is private, so every
 * instance comes from bind and holds non-null views.
 */
package cn.com.midemex.www.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.R;

import com.youth.banner.Banner;

/**
 * Holds the views of the activity_browse layout: the full-screen banner and, over it, the title
 * bar with the back arrow and the "current/total" counter.
 */
public final class ActivityBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIndex;

  private ActivityBrowseBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root as the layout
    // itself. With true, inflate would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a FrameLayout; any other root fails
      // here with ClassCastException.
      return new ActivityBrowseBinding((FrameLayout) rootView, banner, ivBack, rlTitle, tvIndex);
    }
    // id still holds the id whose lookup failed, so a layout lacking tv_index ends with that
    // resource's full name, in package:id/tv_index form, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
