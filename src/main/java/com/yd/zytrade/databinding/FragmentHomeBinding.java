/*
 * Turns the home-screen layout into one object that holds a typed reference to each of its
 * required views. Either inflate method loads R.layout.fragment_home and passes the resulting root
 * to bind. bind looks up every required child by id in a fixed order and only builds the holder
 * once all of them are found. If any lookup fails, it throws an error naming the id that was
 * missing. The holder's fields are final and set once in the private constructor, so a binding
 * never exists with some views unresolved.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.widget.AutoSizeViewPager;
import com.yd.zytrade.widget.ScrollTextView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind also passes this same object in as
   * refreshLayout, so both always refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout btnDelivery;

  @NonNull
  public final LinearLayout btnGg;

  @NonNull
  public final LinearLayout btnQdf;

  @NonNull
  public final LinearLayout btnSpf;

  @NonNull
  public final LinearLayout btnSpot;

  @NonNull
  public final CheckBox cbVisible;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivGg;

  @NonNull
  public final ImageView ivLoginRegister;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMoreLeft;

  @NonNull
  public final ImageView ivMoreRight;

  @NonNull
  public final LinearLayout llNoticePublic;

  @NonNull
  public final LinearLayout llQuick;

  /**
   * Never looked up by id: bind fills it by casting the root view itself, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAssets;

  /**
   * A CoordinatorLayout found below the root under R.id.root. It is a different view from the
   * SmartRefreshLayout that getRoot returns, so code wanting the top of the hierarchy must use
   * getRoot, not this field.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ScrollTextView stvAnnouncement;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tipAssetsTotal;

  @NonNull
  public final TextView tipProfitLoss;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAssetsTotal;

  @NonNull
  public final TextView tvOkhttp;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View v;

  @NonNull
  public final View vAssets;

  @NonNull
  public final AutoSizeViewPager viewPager;

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner bannerView,
      @NonNull LinearLayout btnDelivery, @NonNull LinearLayout btnGg, @NonNull LinearLayout btnQdf,
      @NonNull LinearLayout btnSpf, @NonNull LinearLayout btnSpot, @NonNull CheckBox cbVisible,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBanner,
      @NonNull ImageView ivGg, @NonNull ImageView ivLoginRegister, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMoreLeft, @NonNull ImageView ivMoreRight,
      @NonNull LinearLayout llNoticePublic, @NonNull LinearLayout llQuick,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAssets,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvGoods, @NonNull ScrollTextView stvAnnouncement,
      @NonNull TabLayout tabLayout, @NonNull TextView tipAssetsTotal,
      @NonNull TextView tipProfitLoss, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvAssetsTotal, @NonNull TextView tvOkhttp, @NonNull TextView tvProfitLoss,
      @NonNull TextView tvSearch, @NonNull View v, @NonNull View vAssets,
      @NonNull AutoSizeViewPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnDelivery = btnDelivery;
    this.btnGg = btnGg;
    this.btnQdf = btnQdf;
    this.btnSpf = btnSpf;
    this.btnSpot = btnSpot;
    this.cbVisible = cbVisible;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBanner = ivBanner;
    this.ivGg = ivGg;
    this.ivLoginRegister = ivLoginRegister;
    this.ivLogo = ivLogo;
    this.ivMoreLeft = ivMoreLeft;
    this.ivMoreRight = ivMoreRight;
    this.llNoticePublic = llNoticePublic;
    this.llQuick = llQuick;
    this.refreshLayout = refreshLayout;
    this.rlAssets = rlAssets;
    this.root = root;
    this.rvCalendar = rvCalendar;
    this.rvGoods = rvGoods;
    this.stvAnnouncement = stvAnnouncement;
    this.tabLayout = tabLayout;
    this.tipAssetsTotal = tipAssetsTotal;
    this.tipProfitLoss = tipProfitLoss;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAssetsTotal = tvAssetsTotal;
    this.tvOkhttp = tvOkhttp;
    this.tvProfitLoss = tvProfitLoss;
    this.tvSearch = tvSearch;
    this.v = v;
    this.vAssets = vAssets;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers get refresh-layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the root gets no layout params from a container;
   * the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. With a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater never attaches the view itself. A non-null parent
    // is still supplied so the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment has already happened by this point. If bind then throws for a missing view, the
    // partly usable root stays inside parent.
    return bind(root);
  }

  /**
   * Accepts a root view that was already inflated from this layout, for example by a fragment.
   * Throws NullPointerException if any required child id is absent, and ClassCastException if the
   * root or a found view is not of the declared type.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id it was
    // searching for. A full success returns from inside the block, so the lines after it run only
    // on a miss.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If btn_gg and tv_search were
      // both absent, only btn_gg would be reported.
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      LinearLayout btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_gg;
      LinearLayout btnGg = ViewBindings.findChildViewById(rootView, id);
      if (btnGg == null) {
        break missingId;
      }

      id = R.id.btn_qdf;
      LinearLayout btnQdf = ViewBindings.findChildViewById(rootView, id);
      if (btnQdf == null) {
        break missingId;
      }

      id = R.id.btn_spf;
      LinearLayout btnSpf = ViewBindings.findChildViewById(rootView, id);
      if (btnSpf == null) {
        break missingId;
      }

      id = R.id.btn_spot;
      LinearLayout btnSpot = ViewBindings.findChildViewById(rootView, id);
      if (btnSpot == null) {
        break missingId;
      }

      id = R.id.cb_visible;
      CheckBox cbVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbVisible == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_gg;
      ImageView ivGg = ViewBindings.findChildViewById(rootView, id);
      if (ivGg == null) {
        break missingId;
      }

      id = R.id.iv_login_register;
      ImageView ivLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRegister == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more_left;
      ImageView ivMoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreLeft == null) {
        break missingId;
      }

      id = R.id.iv_more_right;
      ImageView ivMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRight == null) {
        break missingId;
      }

      id = R.id.ll_notice_public;
      LinearLayout llNoticePublic = ViewBindings.findChildViewById(rootView, id);
      if (llNoticePublic == null) {
        break missingId;
      }

      id = R.id.ll_quick;
      LinearLayout llQuick = ViewBindings.findChildViewById(rootView, id);
      if (llQuick == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the refresh layout is the root itself. It is reached
      // only after the sixteen lookups above succeed. A root of another type therefore reports a
      // missing child first if one of those sixteen is absent, and otherwise fails here with
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_assets;
      RelativeLayout rlAssets = ViewBindings.findChildViewById(rootView, id);
      if (rlAssets == null) {
        break missingId;
      }

      // This local is the CoordinatorLayout whose id is R.id.root. It is not the rootView
      // parameter, and the two must not be swapped when editing the constructor call.
      id = R.id.root;
      CoordinatorLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.stv_announcement;
      ScrollTextView stvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (stvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip_assets_total;
      TextView tipAssetsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tipAssetsTotal == null) {
        break missingId;
      }

      id = R.id.tip_profit_loss;
      TextView tipProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tipProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_assets_total;
      TextView tvAssetsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTotal == null) {
        break missingId;
      }

      id = R.id.tv_okhttp;
      TextView tvOkhttp = ViewBindings.findChildViewById(rootView, id);
      if (tvOkhttp == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss;
      TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_assets;
      View vAssets = ViewBindings.findChildViewById(rootView, id);
      if (vAssets == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutoSizeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and many share a type. Reordering any two
      // LinearLayout, ImageView or TextView arguments would still compile but would bind the wrong
      // views to the fields.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, bannerView, btnDelivery, btnGg,
          btnQdf, btnSpf, btnSpot, cbVisible, collapsingToolbarLayout, ivBanner, ivGg,
          ivLoginRegister, ivLogo, ivMoreLeft, ivMoreRight, llNoticePublic, llQuick, refreshLayout,
          rlAssets, root, rvCalendar, rvGoods, stvAnnouncement, tabLayout, tipAssetsTotal,
          tipProfitLoss, tvAnnouncement, tvAssetsTotal, tvOkhttp, tvProfitLoss, tvSearch, v,
          vAssets, viewPager);
    }
    // Converts the last attempted id into its full resource name, of the form package:id/btn_gg,
    // so the error shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. Callers that catch a different
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
