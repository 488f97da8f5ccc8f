/*
 * Holds direct references to the views of the recycler_debit_delay layout, so a caller can fill
 * one row without repeating lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also wrap a view that is already inflated: it resolves each required child by ID
 * in a fixed order and then calls the private constructor. A missing child stops construction with
 * a NullPointerException naming the first ID not found, so any binding returned has every field
 * set.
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

public final class RecyclerDebitDelayBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same object stored in root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the same cast of the bound view as rootView rather than from an ID lookup, so it
   * is the layout root itself, not a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; that is why each
   * parameter can be NonNull.
   */
  private RecyclerDebitDelayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull Space space, @NonNull TextView tvApplyTime, @NonNull TextView tvCode,
      @NonNull TextView tvDeadline, @NonNull TextView tvExpireTime, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.root = root;
    this.space = space;
    this.tvApplyTime = tvApplyTime;
    this.tvCode = tvCode;
    this.tvDeadline = tvDeadline;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the XML root element are dropped until the
    // view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs, while the parent still supplies layout parameters. The manual
    // addView then does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_debit_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitDelayBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException, not the missing-ID error.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found.
    // Example: if space and tv_apply_time exist but tv_code does not, the block exits with id
    // equal to R.id.tv_code and the later lookups never run.
    missingId: {
      id = R.id.space;
      // findChildViewById searches the root's descendants, not the root view itself.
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

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new RecyclerDebitDelayBinding((LinearLayout) rootView, root, space, tvApplyTime,
          tvCode, tvDeadline, tvExpireTime, tvName, tvStatus);
    }
    // Reached only through a break; getResourceName expands the numeric ID to its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
