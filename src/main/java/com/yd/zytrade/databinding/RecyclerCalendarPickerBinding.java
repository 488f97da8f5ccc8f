/*
 * Gives typed access to a row whose root is a single TextView; inflate creates it and bind wraps
 * it, so getRoot and tv return the same view.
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

public final class RecyclerCalendarPickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private RecyclerCalendarPickerBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params; attaching happens
    // next, only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCalendarPickerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView instead of failing later at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tv = (TextView) rootView;

    return new RecyclerCalendarPickerBinding((TextView) rootView, tv);
  }
}
