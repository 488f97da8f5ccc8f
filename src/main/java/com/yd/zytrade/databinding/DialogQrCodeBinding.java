/*
 * Binds the dialog_qr_code layout, whose root is a ConstraintLayout, to a single ImageView field.
 * inflate builds the tree and passes it to bind, which finds the one child by ID or throws.
 * getRoot returns the root typed as ConstraintLayout.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * @className: DialogQrCodeBinding
 */
public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQr;

  private DialogQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQr) {
    this.rootView = rootView;
    this.ivQr = ivQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the method gets the layout's own root back. It is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the getRoot return type. A root of another
      // class would fail here with ClassCastException.
      return new DialogQrCodeBinding((ConstraintLayout) rootView, ivQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
