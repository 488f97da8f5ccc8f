/*
 * Binds the rights information confirmation screen. It gives typed references to a next button, a
 * verification code input, header icons, credit code and ID card rows, several text fields, a
 * divider and a PDFView. inflate builds the tree from R.layout.activity_rights_info_confirm and
 * hands the root to bind. bind looks up seventeen views in a fixed order and returns a binding
 * only if all of them exist; otherwise it throws. The resulting object is immutable: each
 * reference is final and assigned once in the constructor.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.yd.zytrade.R;

public final class ActivityRightsInfoConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final LinearLayout llCreditCode;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipIdCard;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPosNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  /**
   * Typed as a plain View, so any widget class placed under v_line_credit_code satisfies the
   * lookup.
   */
  @NonNull
  public final View vLineCreditCode;

  /**
   * Despite the field name, this holds a PDFView from the barteksc pdfviewer library, not an
   * Android WebView.
   */
  @NonNull
  public final PDFView webView;

  /**
   * Private, so bind is the only way to obtain an instance, and bind reaches this constructor only
   * after every lookup returned non-null.
   */
  private ActivityRightsInfoConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etVerCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivCustomerService, @NonNull LinearLayout llCreditCode,
      @NonNull LinearLayout llIdCard, @NonNull RelativeLayout rlTitle, @NonNull TextView tipIdCard,
      @NonNull TextView tvCreditCode, @NonNull TextView tvIdCard, @NonNull TextView tvName,
      @NonNull TextView tvOwner, @NonNull TextView tvPosNo, @NonNull TextView tvTitle,
      @NonNull TextView tvVolume, @NonNull View vLineCreditCode, @NonNull PDFView webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etVerCode = etVerCode;
    this.ivBack = ivBack;
    this.ivCustomerService = ivCustomerService;
    this.llCreditCode = llCreditCode;
    this.llIdCard = llIdCard;
    this.rlTitle = rlTitle;
    this.tipIdCard = tipIdCard;
    this.tvCreditCode = tvCreditCode;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvPosNo = tvPosNo;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.vLineCreditCode = vLineCreditCode;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, after it was cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRightsInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout parameters. If
    // attachToParent is true with a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_rights_info_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsInfoConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's id. A successful run returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView. Its generic result is cast to the declared
      // local type at this assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_credit_code;
      LinearLayout llCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCode == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_id_card;
      TextView tipIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tipIdCard == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_pos_no;
      TextView tvPosNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPosNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.v_line_credit_code;
      View vLineCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (vLineCreditCode == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Last lookup in the sequence: if several views are missing, the earlier ones in this order
      // are reported first, and this one is reported only when all the others are present.
      PDFView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several parameters
      // share the TextView type, so swapping two of them would still compile but bind the wrong
      // widgets.
      return new ActivityRightsInfoConfirmBinding((LinearLayout) rootView, btnNext, etVerCode,
          ivBack, ivCustomerService, llCreditCode, llIdCard, rlTitle, tipIdCard, tvCreditCode,
          tvIdCard, tvName, tvOwner, tvPosNo, tvTitle, tvVolume, vLineCreditCode, webView);
    }
    // The resource name gives a readable message. If id is unknown to these resources,
    // getResourceName throws its own NotFoundException before the NullPointerException below is
    // created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
