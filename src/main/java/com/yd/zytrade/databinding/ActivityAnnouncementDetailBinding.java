/*
 * Inflates the announcement detail layout and binds its title, publish time, back button and an
 * included HTML block. bind resolves include_html first and wraps it in its own
 * ItemHtmlShowBinding, so the included layout's views are reached through includeHtml rather than
 * as direct fields. Any lookup that fails stops bind with a NullPointerException naming that id.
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

/**
 * Binding for R.layout.activity_announcement_detail: typed references to the views with an id,
     all required.
 */
public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, built by ItemHtmlShowBinding.bind from the include's
   * root view.
   */
  @NonNull
  public final ItemHtmlShowBinding includeHtml;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHtmlShowBinding includeHtml, @NonNull ImageView ivBack,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeHtml = includeHtml;
    this.ivBack = ivBack;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not the parent, so bind gets the
    // right view.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    // Needs a non-null parent, because the view is added manually after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.include_html;
      View includeHtml = ViewBindings.findChildViewById(rootView, id);
      if (includeHtml == null) {
        break missingId;
      }
      // This runs before iv_back and the text views are checked, so anything
      // ItemHtmlShowBinding.bind throws comes ahead of a missing-view error for them.
      ItemHtmlShowBinding binding_includeHtml = ItemHtmlShowBinding.bind(includeHtml);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityAnnouncementDetailBinding((LinearLayout) rootView, binding_includeHtml,
          ivBack, tvPublishTime, tvTitle);
    }
    // Example: if include_html is present but tv_publish_time is absent, id is
    // R.id.tv_publish_time here and the message ends with id/tv_publish_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
