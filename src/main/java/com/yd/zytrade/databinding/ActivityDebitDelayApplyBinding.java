/*
 * Holds typed references to the delay application form, which has a LinearLayout root and nine
 * required children. The children include a title bar, name and code text, original-term and left
 * text, a deadline line, a reason EditText and a next button. Both inflate overloads lead to bind.
 * bind searches the root for each id in a fixed order and constructs the binding only after every
 * lookup has returned a view. On the first lookup that returns null, bind throws a
 * NullPointerException with that id's resource name.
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
 * Typed view references for R.layout.activity_debit_delay_apply: the debit being extended, the
 * chosen term, the reason and next.
 */
public final class ActivityDebitDelayApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with non-null views in this exact order; btnNext and etReason are the
   * only parameters not typed as ImageView, RelativeLayout or TextView.
   */
  private ActivityDebitDelayApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etReason, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDeadline, @NonNull TextView tvLeft,
      @NonNull TextView tvNameCode, @NonNull TextView tvOriginal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etReason = etReason;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvDeadline = tvDeadline;
    this.tvLeft = tvLeft;
    this.tvNameCode = tvNameCode;
    this.tvOriginal = tvOriginal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitDelayApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach false; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitDelayApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, because it would then return parent; bind must receive the
    // delay apply root itself.
    View root = inflater.inflate(R.layout.activity_debit_delay_apply, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitDelayApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the failing view. Example:
    // btn_next and et_reason are found but iv_back is not; the exception names iv_back and the
    // remaining six ids are skipped.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // et_reason must be an EditText or subclass; another widget type under that id throws
      // ClassCastException at this assignment.
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine children exist; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityDebitDelayApplyBinding((LinearLayout) rootView, btnNext, etReason, ivBack,
          rlTitle, tvDeadline, tvLeft, tvNameCode, tvOriginal, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no entry in the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
