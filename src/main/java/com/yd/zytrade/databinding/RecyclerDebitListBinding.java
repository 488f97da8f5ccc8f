/*
 * Binds the lending-list row layout, with its three action buttons, bottom area and expiry-time
 * row, to typed fields. inflate builds the tree from recycler_debit_list and hands it to bind.
 * bind resolves every required child in a fixed order before constructing the holder, and throws
 * with the first missing id's resource name. The root here is a LinearLayout, and both getRoot and
 * the root field return that same view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Each instance wraps exactly one inflated or existing tree. The fields are final, so binding a
 * different row needs a new call to bind.
 */
public final class RecyclerDebitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDelay;

  @NonNull
  public final AppCompatButton btnRecover;

  @NonNull
  public final AppCompatButton btnReturn;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llExpireTime;

  /**
   * Same object as rootView, taken by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  private RecyclerDebitListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDelay,
      @NonNull AppCompatButton btnRecover, @NonNull AppCompatButton btnReturn,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llExpireTime,
      @NonNull LinearLayout root, @NonNull Space space, @NonNull TextView tvCode,
      @NonNull TextView tvExpireTime, @NonNull TextView tvMargin, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDelay = btnDelay;
    this.btnRecover = btnRecover;
    this.btnReturn = btnReturn;
    this.clBottom = clBottom;
    this.llExpireTime = llExpireTime;
    this.root = root;
    this.space = space;
    this.tvCode = tvCode;
    this.tvExpireTime = tvExpireTime;
    this.tvMargin = tvMargin;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the new LinearLayout. If it were
    // true, the inflater would return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.recycler_debit_list, parent, false);
    // With attachToParent true and parent null, this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, not only from inflate, as long as its root is a LinearLayout
   * holding every id below. For example, a root holding all ids except tv_margin throws an
   * exception that names tv_margin.
   */
  @NonNull
  public static RecyclerDebitListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delay;
      AppCompatButton btnDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btn_recover;
      AppCompatButton btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.btn_return;
      AppCompatButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_expire_time;
      LinearLayout llExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpireTime == null) {
        break missingId;
      }

      // An unchecked cast. A non-LinearLayout root fails here, after the first five lookups have
      // already succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups returned null.
      return new RecyclerDebitListBinding((LinearLayout) rootView, btnDelay, btnRecover, btnReturn,
          clBottom, llExpireTime, root, space, tvCode, tvExpireTime, tvMargin, tvName, tvPrice,
          tvQuantity, tvStatus);
    }
    // id is the last value assigned before the break, so the message names the view that was
    // actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
