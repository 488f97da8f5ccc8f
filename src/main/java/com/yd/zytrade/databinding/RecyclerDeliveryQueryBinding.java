/*
 * Wraps the recycler_delivery_query layout: a LinearLayout root with a cancel button and five
 * TextViews. Both inflate overloads inflate the layout and then delegate to bind. bind looks up
 * the six children one by one and throws on the first one not found. The public root field is not
 * a looked-up child: it is the layout root itself, so it and getRoot refer to the same
 * LinearLayout.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDeliveryQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  /**
   * The same object as rootView, exposed as a public field; it is never searched by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpStatus;

  private RecyclerDeliveryQueryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull LinearLayout root, @NonNull TextView tvCode,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOpStatus) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.root = root;
    this.tvCode = tvCode;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOpStatus = tvOpStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDeliveryQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDeliveryQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_delivery_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDeliveryQueryBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks here, leaving id at the lookup that failed, so the exception reports
    // the first missing view in this order.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never trigger the missing-view error.
      // It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_op_status;
      TextView tvOpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpStatus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as root.
      return new RecyclerDeliveryQueryBinding((LinearLayout) rootView, buttonCancel, root, tvCode,
          tvDeliveryDate, tvName, tvNumber, tvOpStatus);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
