/*
 * Binds the layout activity_debit_return_apply to ten typed child views under a LinearLayout root.
 * The inflate overloads build the tree and hand its root to bind. bind looks up each child by id,
 * throws naming the first one that is absent, and otherwise passes them all to the private
 * constructor, so each field of an instance is non-null.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class ActivityDebitReturnApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child whose layout id is its name in snake case; for example,
   * tvDefault comes from tv_default and etQuantity from et_quantity.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every argument has been found, so the constructor stores the views
   * without checks.
   */
  private ActivityDebitReturnApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etQuantity, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAll, @NonNull TextView tvDefault,
      @NonNull TextView tvGoods, @NonNull TextView tvOrder, @NonNull TextView tvRange,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etQuantity = etQuantity;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAll = tvAll;
    this.tvDefault = tvDefault;
    this.tvGoods = tvGoods;
    this.tvOrder = tvOrder;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The same as the three-argument inflate with a null parent and false, so the root gets no
   * parent layout params.
   */
  @NonNull
  public static ActivityDebitReturnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static ActivityDebitReturnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root, which bind expects, while
    // parent still supplies layout params; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_debit_return_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitReturnApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks here with id naming that view, and the return below is reached
    // only when all ten lookups succeed.
    missingId: {
      id = R.id.btn_submit;
      // A view found under the id but of another class throws ClassCastException on this
      // assignment rather than taking the null branch.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root is not a LinearLayout; the cast
      // comes only after all children have been found.
      return new ActivityDebitReturnApplyBinding((LinearLayout) rootView, btnSubmit, etQuantity,
          ivBack, rlTitle, tvAll, tvDefault, tvGoods, tvOrder, tvRange, tvTitle);
    }
    // id still holds the first missing view's id. For example, if every view before tv_range were
    // present and tv_range were absent, the message would end with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
