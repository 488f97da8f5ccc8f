/*
 * Gives typed access to a row with a LinearLayout root holding two nested LinearLayouts, a Space
 * and nine TextViews. inflate creates the view detached and passes it to bind, which finds each
 * child by id in order and builds the binding only when all twelve lookups succeed. The first
 * missing child aborts bind with an exception naming its resource id, so callers get either every
 * view or none.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDebitApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout, as is llReason; if the view under ll_apply_time or ll_reason is
   * another class, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llApplyTime;

  @NonNull
  public final LinearLayout llReason;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A Space takes room but draws nothing; it is still required, so a layout without the space id
   * fails bind.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  private RecyclerDebitApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyTime, @NonNull LinearLayout llReason,
      @NonNull LinearLayout root, @NonNull Space space, @NonNull TextView tvApplyTime,
      @NonNull TextView tvCode, @NonNull TextView tvMargin, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvReason, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llApplyTime = llApplyTime;
    this.llReason = llReason;
    this.root = root;
    this.space = space;
    this.tvApplyTime = tvApplyTime;
    this.tvCode = tvCode;
    this.tvMargin = tvMargin;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the addView below runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_debit_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitApplyListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.ll_apply_time;
      LinearLayout llApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (llApplyTime == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      // root is the root view cast, with no lookup or null check; a root of another type throws
      // ClassCastException here, after the two ll_ lookups.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The constructor arguments follow the field order; rootView and root are passed the same
      // view.
      return new RecyclerDebitApplyListBinding((LinearLayout) rootView, llApplyTime, llReason, root,
          space, tvApplyTime, tvCode, tvMargin, tvName, tvNo, tvPrice, tvQuantity, tvReason,
          tvStatus);
    }
    // Example: if tv_reason is missing, the ten lookups before it succeed, id equals
    // R.id.tv_reason, the message ends with a name ending id/tv_reason, and tv_status is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
