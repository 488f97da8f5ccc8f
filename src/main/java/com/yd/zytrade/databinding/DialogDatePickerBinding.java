/*
 * Gives typed, non-null access to the date-picker dialog's header texts, its two date fields and
 * the container that hosts the picker. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves the six children in a fixed order and builds the object only when
 * all are found; otherwise it throws naming the first missing id. The fields never change
 * afterwards, so a binding stays tied to the one tree it was built from.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Holds the views of the dialog_date_picker layout: the header (cancel, title, confirm), the start
 * and end date fields, and flContent, which hosts the date picker.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so a child with this id must be a FrameLayout or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run fl_content, tv_cancel, tv_confirm, tv_end_date, tv_start_date, tv_title. If
    // tv_end_date were missing, the first three succeed, id becomes R.id.tv_end_date, and the last
    // two are never searched.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException here if the passed root is not a LinearLayout.
      return new DialogDatePickerBinding((LinearLayout) rootView, flContent, tvCancel, tvConfirm,
          tvEndDate, tvStartDate, tvTitle);
    }
    // id is the last value set before the break, so the message names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
