/*
 * Typed handles for the debit apply form, which has a LinearLayout root and ten required children.
 * The form's children include a title bar, goods and deadline text, a quantity EditText between
 * decrease and increase images, an error line and a submit button. inflate creates the tree and
 * always finishes in bind. bind checks the children in a fixed order and builds the binding
 * through the private constructor, or throws at the first id that has no view.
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

/**
 * Typed view references for R.layout.activity_debit_apply: goods, quantity stepper with its error
 * line, deadline and submit.
 */
public final class ActivityDebitApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already proven non-null by bind; nothing else can create an instance, so the
   * public fields are always filled.
   */
  private ActivityDebitApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etQuantity, @NonNull ImageView ivBack,
      @NonNull ImageView ivDecrease, @NonNull ImageView ivIncrease, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDeadline, @NonNull TextView tvError, @NonNull TextView tvGoods,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etQuantity = etQuantity;
    this.ivBack = ivBack;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.rlTitle = rlTitle;
    this.tvDeadline = tvDeadline;
    this.tvError = tvError;
    this.tvGoods = tvGoods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because inflate would then return parent
    // and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.activity_debit_apply, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of the labeled block with id still set to the id that failed, which
    // the error code after the block uses. Example: if iv_decrease is absent, btn_submit,
    // et_quantity and iv_back are found first, the break leaves id at R.id.iv_decrease, and
    // tv_error and the other later ids are never checked.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // et_quantity must be an EditText or a subclass; a different widget under that id makes this
      // assignment throw ClassCastException rather than reaching the missing-view message.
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

      id = R.id.iv_decrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten children are present at this point; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityDebitApplyBinding((LinearLayout) rootView, btnSubmit, etQuantity, ivBack,
          ivDecrease, ivIncrease, rlTitle, tvDeadline, tvError, tvGoods, tvTitle);
    }
    // The message carries the resource name, not the raw integer, so the failing entry can be
    // matched to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
