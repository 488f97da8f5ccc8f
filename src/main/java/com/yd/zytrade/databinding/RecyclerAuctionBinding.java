/*
 * Binds the recycler_auction layout, whose root is a FrameLayout: inflate creates the tree from
 * the layout resource and bind resolves sixteen children by id, four ImageView, a RoundImageView,
 * a RelativeLayout and ten TextView, keeping them with the root in one immutable instance. The
 * root is exposed both through getRoot and through the public root field, which reference the same
 * object. A missing child aborts bind with a NullPointerException naming it, so a partly filled
 * instance is never returned.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.RoundImageView;

import com.yd.zytrade.R;

public final class RecyclerAuctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLoss;

  @NonNull
  public final RoundImageView ivProdPic;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlNameCode;

  /**
   * Holds the same FrameLayout as rootView, obtained by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDebit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProductClass;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTxmode;

  /**
   * Only bind calls this, after every child lookup has returned a non-null view.
   */
  private RecyclerAuctionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivLoss, @NonNull RoundImageView ivProdPic, @NonNull ImageView ivProfit,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlNameCode, @NonNull FrameLayout root,
      @NonNull TextView tvArea, @NonNull TextView tvChange, @NonNull TextView tvCode,
      @NonNull TextView tvDebit, @NonNull TextView tvName, @NonNull TextView tvNow,
      @NonNull TextView tvPercent, @NonNull TextView tvProductClass, @NonNull TextView tvProvince,
      @NonNull TextView tvTxmode) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivLoss = ivLoss;
    this.ivProdPic = ivProdPic;
    this.ivProfit = ivProfit;
    this.ivType = ivType;
    this.rlNameCode = rlNameCode;
    this.root = root;
    this.tvArea = tvArea;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvDebit = tvDebit;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvPercent = tvPercent;
    this.tvProductClass = tvProductClass;
    this.tvProvince = tvProvince;
    this.tvTxmode = tvTxmode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; if attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAuctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow field order and id always holds the id being searched, so the throw reports
    // the earliest missing view: with iv_hot through rl_name_code present but tv_area and tv_now
    // absent, the message names tv_area.
    missingId: {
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
      // The view with this id must be a RoundImageView; another type fails the cast on assignment
      // rather than reaching the null check.
      RoundImageView ivProdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProdPic == null) {
        break missingId;
      }

      id = R.id.iv_profit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_name_code;
      RelativeLayout rlNameCode = ViewBindings.findChildViewById(rootView, id);
      if (rlNameCode == null) {
        break missingId;
      }

      // Casting here needs no id, so id keeps R.id.rl_name_code; a root that is not a FrameLayout
      // throws ClassCastException after six lookups have passed and before tv_area is searched.
      FrameLayout root = (FrameLayout) rootView;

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

      id = R.id.tv_debit;
      TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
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

      id = R.id.tv_productClass;
      TextView tvProductClass = ViewBindings.findChildViewById(rootView, id);
      if (tvProductClass == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_txmode;
      TextView tvTxmode = ViewBindings.findChildViewById(rootView, id);
      if (tvTxmode == null) {
        break missingId;
      }

      // rootView and root are the same FrameLayout, passed once as the private root and once as
      // the public field.
      return new RecyclerAuctionBinding((FrameLayout) rootView, ivHot, ivLoss, ivProdPic, ivProfit,
          ivType, rlNameCode, root, tvArea, tvChange, tvCode, tvDebit, tvName, tvNow, tvPercent,
          tvProductClass, tvProvince, tvTxmode);
    }
    // The resource name of the missing id forms the exception message, such as the entry for
    // tv_txmode when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
