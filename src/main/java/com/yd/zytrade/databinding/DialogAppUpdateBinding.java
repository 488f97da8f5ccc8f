/*
 * Wraps the update dialog's five views: a RecyclerView, three text labels and a plain View. The
 * inflate overloads inflate the layout and call bind. bind looks up the ids in order and either
 * throws for the first one missing or passes them all to the private constructor.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Binding for R.layout.dialog_app_update: typed references to the views with an id, all required.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemoteVersion;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed only as View, so any view class with id v_v satisfies bind, and its lookup can never
   * fail a cast.
   */
  @NonNull
  public final View vV;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvRemoteVersion, @NonNull TextView tvUpdate,
      @NonNull View vV) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvRemoteVersion = tvRemoteVersion;
    this.tvUpdate = tvUpdate;
    this.vV = vV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the addView below, so
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_remote_version;
      TextView tvRemoteVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteVersion == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_v;
      View vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog layout's root is not a LinearLayout.
      return new DialogAppUpdateBinding((LinearLayout) rootView, rv, tvCancel, tvRemoteVersion,
          tvUpdate, vV);
    }
    // Names the first missing id in lookup order, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
