/*
 * Binds a small dialog layout holding a confirm button and a content text under a ConstraintLayout
 * root. inflate creates the views from R.layout.dialog_account_info_tip and forwards the root to
 * bind. bind resolves both children by ID and only then builds the binding, whose fields are final
 * and set once.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class DialogAccountInfoTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogAccountInfoTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done manually below, so a null parent is
    // accepted as long as attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_account_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountInfoTipBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the break skips construction while id still names the failed lookup. For
    // example, if btn_confirm is present but tv_content is not, the message names tv_content.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogAccountInfoTipBinding((ConstraintLayout) rootView, btnConfirm, tvContent);
    }
    // The resource name lookup runs only on this failure path; the full name of the missing view
    // is appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
