/*
 * Inflates the supplier detail layout and binds ten child views: a title bar, a header with image,
 * logo, name, phone and website, and a TabLayout beside a ViewPager. bind is the only path to an
 * instance and is reached from both inflate overloads. It fills every field or throws, naming the
 * first id it could not find. Nothing here connects tabLayout to vp; this class only holds the
 * references.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.widget.RoundImageView;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;

/**
 * Holds the views of R.layout.activity_auction_company_detail: the supplier header and the tabs
 * with their pager. bind throws rather than leave a field null.
 */
public final class ActivityAuctionCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The assignment casts the found view to RoundImageView, so the layout must declare that class
   * for iv_company_image, or a ClassCastException follows.
   */
  @NonNull
  public final RoundImageView ivCompanyImage;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * tabLayout and vp are separate fields, and linking them, for example with setupWithViewPager,
   * is not done here.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTel;

  @NonNull
  public final TextView tvCompanyWebsite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityAuctionCompanyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RoundImageView ivCompanyImage,
      @NonNull ImageView ivCompanyLogo, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyTel, @NonNull TextView tvCompanyWebsite,
      @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCompanyImage = ivCompanyImage;
    this.ivCompanyLogo = ivCompanyLogo;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTel = tvCompanyTel;
    this.tvCompanyWebsite = tvCompanyWebsite;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root view itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_auction_company_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCompanyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups run in the order iv_back, iv_company_image, iv_company_logo, rl_title,
      // tab_layout, tv_company_name, tv_company_tel, tv_company_website, tv_title, vp; the first
      // null ends them.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_company_website;
      TextView tvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Built only when all ten views are present; the root must be a LinearLayout for the cast.
      return new ActivityAuctionCompanyDetailBinding((LinearLayout) rootView, ivBack,
          ivCompanyImage, ivCompanyLogo, rlTitle, tabLayout, tvCompanyName, tvCompanyTel,
              tvCompanyWebsite, tvTitle, vp);
    }
    // For example, a layout missing both tv_company_tel and vp reports only tv_company_tel, the
    // earlier of the two, and its message ends with id/tv_company_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
