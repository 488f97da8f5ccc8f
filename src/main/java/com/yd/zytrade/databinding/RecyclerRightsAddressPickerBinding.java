/*
 * Binds the recycler_rights_address_picker layout to typed fields. The inflate overloads create
 * the view tree and pass its root to bind, which finds an image and a text child by ID and builds
 * the instance. The first missing child ends bind with a NullPointerException naming its ID.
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

public final class RecyclerRightsAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as rootView; bind sets it by casting the root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  private RecyclerRightsAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout root, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRightsAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRightsAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the layout root instead of parent, while parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_rights_address_picker, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRightsAddressPickerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the absent child; if iv_check is missing, text_view is never searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The cast runs only after iv_check is found, so a missing iv_check is reported before a
      // wrong root type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RecyclerRightsAddressPickerBinding((LinearLayout) rootView, ivCheck, root,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
