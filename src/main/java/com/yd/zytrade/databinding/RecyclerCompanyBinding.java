/*
 * Gives typed access to a row layout with a LinearLayout root, two image views and four text
 * views. inflate creates the view detached and hands it to bind, which finds each child by id in
 * turn and constructs the binding only once all six are present. A missing child stops the search
 * at once and is reported by its resource name, so callers never receive a partially bound object.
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

import cn.com.midemex.www.library.widget.RoundImageView;

import com.yd.zytrade.R;

public final class RecyclerCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the library's RoundImageView; if the view with this id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCompanyImage;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final TextView lbCompanyTel;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBizScope;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTel;

  private RecyclerCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCompanyImage, @NonNull ImageView ivCompanyLogo,
      @NonNull TextView lbCompanyTel, @NonNull LinearLayout root, @NonNull TextView tvBizScope,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyTel) {
    this.rootView = rootView;
    this.ivCompanyImage = ivCompanyImage;
    this.ivCompanyLogo = ivCompanyLogo;
    this.lbCompanyTel = lbCompanyTel;
    this.root = root;
    this.tvBizScope = tvBizScope;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTel = tvCompanyTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.recycler_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCompanyBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      // Setting id before every lookup keeps it equal to the view being searched for, which the
      // error message after the block relies on.
      id = R.id.iv_company_image;
      RoundImageView ivCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyImage == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.lb_company_tel;
      TextView lbCompanyTel = ViewBindings.findChildViewById(rootView, id);
      if (lbCompanyTel == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, so it sits between the lookups without an id check;
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_biz_scope;
      TextView tvBizScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBizScope == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_tel;
      TextView tvCompanyTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTel == null) {
        break missingId;
      }

      return new RecyclerCompanyBinding((LinearLayout) rootView, ivCompanyImage, ivCompanyLogo,
          lbCompanyTel, root, tvBizScope, tvCompanyName, tvCompanyTel);
    }
    // If, say, tv_company_name is missing, the first four lookups succeed, id is
    // R.id.tv_company_name, and tv_company_tel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
