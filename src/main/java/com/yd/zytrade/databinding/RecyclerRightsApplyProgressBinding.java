/*
 * Holds typed references to the views of the recycler_rights_apply_progress layout, so code
 * filling a row can set them without repeated lookups. Callers either inflate the layout, which
 * hands the new root to bind, or pass an existing root straight to bind. bind resolves every child
 * id in a fixed order. It either returns a binding whose fields are all non-null or throws, naming
 * the first id it could not find.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerRightsApplyProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child;
   * this field adds no extra view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvApplyId;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStatus;

  private RecyclerRightsApplyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNote, @NonNull LinearLayout root, @NonNull TextView tvApplyId,
      @NonNull TextView tvCommodityName, @NonNull TextView tvNote, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llNote = llNote;
    this.root = root;
    this.tvApplyId = tvApplyId;
    this.tvCommodityName = tvCommodityName;
    this.tvNote = tvNote;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRightsApplyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRightsApplyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, while attaching is
    // left to the branch below. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.recycler_rights_apply_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing it throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerRightsApplyProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tv_note is absent, id holds R.id.tv_note at the break, tv_status is never looked
    // up, and the message names tv_note.
    missingId: {
      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // ll_note has already been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_apply_id;
      TextView tvApplyId = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyId == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new RecyclerRightsApplyProgressBinding((LinearLayout) rootView, llNote, root,
          tvApplyId, tvCommodityName, tvNote, tvStatus);
    }
    // getResourceName turns the numeric id into its resource name so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
