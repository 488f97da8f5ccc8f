/*
 * Binds the layout activity_debit_return_detail to an ImageView, a RelativeLayout and eight
 * TextViews under a LinearLayout root. The inflate overloads build the tree and hand its root to
 * bind. bind finds each child by id, throws naming the first one that is missing, and otherwise
 * calls the private constructor, so each field of a returned instance is non-null.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class ActivityDebitReturnDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Field names mirror layout ids in camel case; for example, tv_left_margin becomes tvLeftMargin
   * and tv_no becomes tvNo.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftMargin;

  @NonNull
  public final TextView tvLeftQuantity;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReleaseMargin;

  @NonNull
  public final TextView tvReturnQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller, and it passes views that have already been checked for null.
   */
  private ActivityDebitReturnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvDate,
      @NonNull TextView tvLeftMargin, @NonNull TextView tvLeftQuantity,
      @NonNull TextView tvNameCode, @NonNull TextView tvNo, @NonNull TextView tvReleaseMargin,
      @NonNull TextView tvReturnQuantity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvDate = tvDate;
    this.tvLeftMargin = tvLeftMargin;
    this.tvLeftQuantity = tvLeftQuantity;
    this.tvNameCode = tvNameCode;
    this.tvNo = tvNo;
    this.tvReleaseMargin = tvReleaseMargin;
    this.tvReturnQuantity = tvReturnQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static ActivityDebitReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, as parent.addView is called.
   */
  @NonNull
  public static ActivityDebitReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind, while parent still supplies
    // layout params; attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_debit_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitReturnDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks here with id holding the missing view's id, and the constructor
    // runs only when all ten lookups succeed.
    missingId: {
      id = R.id.iv_back;
      // A view of another class under this id throws ClassCastException on assignment rather than
      // taking the null branch.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_left_margin;
      TextView tvLeftMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMargin == null) {
        break missingId;
      }

      id = R.id.tv_left_quantity;
      TextView tvLeftQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftQuantity == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_release_margin;
      TextView tvReleaseMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseMargin == null) {
        break missingId;
      }

      id = R.id.tv_return_quantity;
      TextView tvReturnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, after every child
      // has been found.
      return new ActivityDebitReturnDetailBinding((LinearLayout) rootView, ivBack, rlTitle, tvDate,
          tvLeftMargin, tvLeftQuantity, tvNameCode, tvNo, tvReleaseMargin, tvReturnQuantity,
          tvTitle);
    }
    // id names the first view that is absent. For example, if every view up to tv_no were present
    // and tv_no were missing, the message would end with its resource name, even if later views
    // were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
