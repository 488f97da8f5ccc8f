/*
 * Binds the fragment_business layout, whose root must be a NestedScrollView, to a holder that
 * exposes its one required HtmlTextView. Both inflate overloads inflate the layout without
 * attaching it and then call bind. bind looks up htv_content and either builds the holder or
 * throws a NullPointerException naming the absent ID.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentBusinessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HtmlTextView htvContent;

  private FragmentBusinessBinding(@NonNull NestedScrollView rootView,
      @NonNull HtmlTextView htvContent) {
    this.rootView = rootView;
    this.htvContent = htvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind instead of parent. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.htv_content;
      HtmlTextView htvContent = ViewBindings.findChildViewById(rootView, id);
      if (htvContent == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after htv_content is found, so a wrong root type
      // surfaces as a ClassCastException.
      return new FragmentBusinessBinding((NestedScrollView) rootView, htvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
