/*
 * Gives typed access to the views of the activity_debit_withdrawal_apply layout, including the
 * etAmount input and the vAmount view. Both inflate overloads end in bind, which resolves all ten
 * children by id. bind creates the instance only after every lookup has succeeded, and otherwise
 * throws with the name of the absent id.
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

public final class ActivityDebitWithdrawalApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAmount;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private ActivityDebitWithdrawalApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etAmount, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAll,
      @NonNull TextView tvAmount, @NonNull TextView tvHint, @NonNull TextView tvTitle,
      @NonNull View vAmount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.llSubmit = llSubmit;
    this.rlTitle = rlTitle;
    this.tvAll = tvAll;
    this.tvAmount = tvAmount;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vAmount = vAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitWithdrawalApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-derived
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitWithdrawalApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_debit_withdrawal_apply, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitWithdrawalApplyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it names the view
    // that failed. For example, if et_amount and v_amount are both absent, et_amount is reported,
    // since it is checked second.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_amount;
      // Because the target type is View, any view carrying this id is accepted here, with no risk
      // of a class mismatch.
      View vAmount = ViewBindings.findChildViewById(rootView, id);
      if (vAmount == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityDebitWithdrawalApplyBinding((LinearLayout) rootView, btnSubmit, etAmount,
          ivBack, llSubmit, rlTitle, tvAll, tvAmount, tvHint, tvTitle, vAmount);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
