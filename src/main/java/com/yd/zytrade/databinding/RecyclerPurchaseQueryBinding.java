/*
 * Binds the recycler_purchase_query layout to typed fields: three guidelines, a linear layout and
 * seven text views, plus the root. The inflate overloads create the view tree and pass its root to
 * bind, which looks up each child by ID in a fixed order. A missing child stops the bind with a
 * NullPointerException naming that ID. Otherwise the private constructor stores every reference,
 * and each field is set only there.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerPurchaseQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views, so they are found by ID and must be present like any other child.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glRight2;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView, exposed under the public name root; bind sets it by casting, not by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private RecyclerPurchaseQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull Guideline glRight2,
      @NonNull LinearLayout ll, @NonNull ConstraintLayout root, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glRight2 = glRight2;
    this.ll = ll;
    this.root = root;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPurchaseQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPurchaseQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root rather than parent, and parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_purchase_query, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPurchaseQueryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if gl_right2 is absent, the break leaves id at
    // R.id.gl_right2, so ll and the seven text views are never searched.
    missingId: {
      id = R.id.gl_left;
      // ViewBindings.findChildViewById looks in the children of rootView, so a matching ID on the
      // root itself does not count.
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.gl_right2;
      Guideline glRight2 = ViewBindings.findChildViewById(rootView, id);
      if (glRight2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This cast runs after the four earlier lookups succeed, so a missing guideline or ll is
      // reported before a wrong root type raises ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Three Guideline and seven TextView arguments share types, so a swapped pair would still
      // compile but bind the wrong views; the order must match the constructor's.
      return new RecyclerPurchaseQueryBinding((ConstraintLayout) rootView, glLeft, glRight,
          glRight2, ll, root, tvCode, tvDate, tvName, tvNumber, tvPrice, tvStatus, tvTime);
    }
    // The exception names the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
