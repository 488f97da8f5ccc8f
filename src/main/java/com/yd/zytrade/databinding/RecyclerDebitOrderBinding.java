/*
 * Binds the recycler_debit_order layout, whose root is a LinearLayout holding an image and three
 * text views, to typed fields. inflate builds the layout and hands it to bind, which resolves each
 * child id in order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDebitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Not a separate child: bind sets it to the root view itself, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDebit;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNo;

  private RecyclerDebitOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout root, @NonNull TextView tvDebit, @NonNull TextView tvLeft,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.iv = iv;
    this.root = root;
    this.tvDebit = tvDebit;
    this.tvLeft = tvLeft;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; the parent only supplies layout parameters, and a
    // true flag adds the view below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_debit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by the time bind can throw.
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitOrderBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException before tv_debit, tv_left and
      // tv_no are checked if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_debit;
      TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new RecyclerDebitOrderBinding((LinearLayout) rootView, iv, root, tvDebit, tvLeft, tvNo);
    }
    // id names the failed lookup. For example, if tv_left is missing, iv and tv_debit resolve
    // first and the message names tv_left's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
