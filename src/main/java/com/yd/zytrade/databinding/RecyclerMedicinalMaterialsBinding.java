/*
 * Binds the recycler_medicinal_materials layout to typed fields: the root ConstraintLayout plus
 * thirteen child views found by resource id. Both inflate overloads build the view tree and pass
 * its root to bind, which can also wrap a tree inflated elsewhere. bind looks up each child in a
 * fixed order and calls the private constructor only when every one is found, so every public
 * field is non-null once a binding exists. If the layout lacks any of these children, bind throws
 * instead of returning.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.RoundImageView;

import com.yd.zytrade.R;

public final class RecyclerMedicinalMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLoss;

  @NonNull
  public final RoundImageView ivProdPic;

  @NonNull
  public final ImageView ivProfit;

  /**
   * Same object as rootView, cast in bind and exposed as a public field so callers can reach the
   * top-level layout without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipMedicinal;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProvince;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * parameter order must stay in step with the constructor call at the end of bind.
   */
  private RecyclerMedicinalMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivHot, @NonNull ImageView ivLoss,
      @NonNull RoundImageView ivProdPic, @NonNull ImageView ivProfit,
      @NonNull ConstraintLayout root, @NonNull TextView tipMedicinal, @NonNull TextView tvArea,
      @NonNull TextView tvChange, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvNow, @NonNull TextView tvPercent, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHot = ivHot;
    this.ivLoss = ivLoss;
    this.ivProdPic = ivProdPic;
    this.ivProfit = ivProfit;
    this.root = root;
    this.tipMedicinal = tipMedicinal;
    this.tvArea = tvArea;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvPercent = tvPercent;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMedicinalMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMedicinalMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while attachToRoot
    // stays false so the call returns the layout's own root rather than parent; attaching happens
    // next if requested.
    View root = inflater.inflate(R.layout.recycler_medicinal_materials, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // with false, parent only shapes the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMedicinalMaterialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // required view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById returns null when no descendant has the id; its generic result is cast
      // on assignment, so a view of another class with this id throws ClassCastException.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_loss;
      ImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.iv_prod_pic;
      RoundImageView ivProdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProdPic == null) {
        break missingId;
      }

      id = R.id.iv_profit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      // The root is not searched for: it is rootView itself, and no id is set here, so a root that
      // is not a ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tip_medicinal;
      TextView tipMedicinal = ViewBindings.findChildViewById(rootView, id);
      if (tipMedicinal == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      return new RecyclerMedicinalMaterialsBinding((ConstraintLayout) rootView, clContent, ivHot,
          ivLoss, ivProdPic, ivProfit, root, tipMedicinal, tvArea, tvChange, tvCode, tvName, tvNow,
          tvPercent, tvProvince);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_name yields
    // a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
