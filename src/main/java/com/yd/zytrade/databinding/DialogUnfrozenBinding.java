/*
 * Binds the small dialog_unfrozen layout: a ConstraintLayout root with a MaxHeightRecyclerView, a
 * text view and a plain View. inflate produces the tree and hands it to bind. bind needs all three
 * ids present and otherwise throws a NullPointerException naming the first one absent.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;
import com.yd.zytrade.widget.MaxHeightRecyclerView;

public final class DialogUnfrozenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vLine;

  private DialogUnfrozenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvConfirm, @NonNull View vLine) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnfrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnfrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching so the returned view is the layout root rather than parent.
    // parent is passed only so the root receives matching LayoutParams; attaching follows if
    // requested.
    View root = inflater.inflate(R.layout.dialog_unfrozen, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnfrozenBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The lookups run in the order rv, tv_confirm, v_line. If both rv and v_line are missing,
      // the message names rv because the search stops at the first failure.
      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogUnfrozenBinding((ConstraintLayout) rootView, rv, tvConfirm, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
