/*
 * Wraps the dialog_trade_event layout in a ViewBinding: a ConstraintLayout root with an image
 * view, a LinearLayout, a MaxHeightRecyclerView, two text views and a plain View. Inflating goes
 * through the three-argument inflate, which inflates detached, optionally adds the root to the
 * parent, then calls bind. bind finds the six children by id and either returns a complete binding
 * or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;
import com.yd.zytrade.widget.MaxHeightRecyclerView;

public final class DialogTradeEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vLine;

  private DialogTradeEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToday,
      @NonNull LinearLayout ll, @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivToday = ivToday;
    this.ll = ll;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is a detached tree that the caller must add to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is deliberately false here so inflate returns the layout's own root, not
    // parent. Attaching, when requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_trade_event, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeEventBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup is typed by the variable, so a view with id rv that is not a
      // MaxHeightRecyclerView fails with ClassCastException rather than the missing-view
      // exception.
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogTradeEventBinding((ConstraintLayout) rootView, ivToday, ll, rv, tvConfirm,
          tvDate, vLine);
    }
    // The search does not continue to later ids after a failure. One call reports at most one
    // missing view, so a layout missing several reveals them one run at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
