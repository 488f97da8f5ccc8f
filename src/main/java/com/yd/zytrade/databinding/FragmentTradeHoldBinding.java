/*
 * Wraps the fragment_trade_hold layout in one object that holds typed, non-null references to its
 * app bar, collapsing toolbar, guidelines, refresh layout, positions list, checkbox and text
 * views, plus the root ConstraintLayout. The inflate overloads create the view tree and pass it to
 * bind. bind finds every required id in a fixed order and builds the binding only when all are
 * present. Any missing id ends the search and throws with that id's resource name, so no partly
 * filled instance ever escapes. Each call builds a new, independent binding and keeps nothing
 * between calls.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

/**
 * Immutable holder of one inflated or existing hold-screen tree; instances come only from bind,
 * since the constructor is private.
 */
public final class FragmentTradeHoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox cbVisible;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Guideline guideLineH;

  @NonNull
  public final Guideline guideLineH2;

  @NonNull
  public final Guideline guideLineV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyPositions;

  @NonNull
  public final TextView tipAvailableMoney;

  @NonNull
  public final TextView tipFetchMoney;

  @NonNull
  public final TextView tipFreezeMoney;

  @NonNull
  public final TextView tipHoldMoney;

  @NonNull
  public final TextView tipInitialMoney;

  @NonNull
  public final TextView tipTotalMoney;

  @NonNull
  public final TextView tipTotalProfit;

  @NonNull
  public final TextView tvAvailableMoney;

  @NonNull
  public final TextView tvFetchMoney;

  @NonNull
  public final TextView tvFreezeMoney;

  @NonNull
  public final TextView tvHoldMoney;

  @NonNull
  public final TextView tvInitialMoney;

  @NonNull
  public final TextView tvInout;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * Only copies its arguments into the final fields; bind has already rejected any null before
   * this is reached.
   */
  private FragmentTradeHoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CheckBox cbVisible,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Guideline guideLineH,
      @NonNull Guideline guideLineH2, @NonNull Guideline guideLineV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyPositions,
      @NonNull TextView tipAvailableMoney, @NonNull TextView tipFetchMoney,
      @NonNull TextView tipFreezeMoney, @NonNull TextView tipHoldMoney,
      @NonNull TextView tipInitialMoney, @NonNull TextView tipTotalMoney,
      @NonNull TextView tipTotalProfit, @NonNull TextView tvAvailableMoney,
      @NonNull TextView tvFetchMoney, @NonNull TextView tvFreezeMoney,
      @NonNull TextView tvHoldMoney, @NonNull TextView tvInitialMoney, @NonNull TextView tvInout,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalProfit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cbVisible = cbVisible;
    this.collapsingToolbar = collapsingToolbar;
    this.guideLineH = guideLineH;
    this.guideLineH2 = guideLineH2;
    this.guideLineV = guideLineV;
    this.refreshLayout = refreshLayout;
    this.rvMyPositions = rvMyPositions;
    this.tipAvailableMoney = tipAvailableMoney;
    this.tipFetchMoney = tipFetchMoney;
    this.tipFreezeMoney = tipFreezeMoney;
    this.tipHoldMoney = tipHoldMoney;
    this.tipInitialMoney = tipInitialMoney;
    this.tipTotalMoney = tipTotalMoney;
    this.tipTotalProfit = tipTotalProfit;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvFetchMoney = tvFetchMoney;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvHoldMoney = tvHoldMoney;
    this.tvInitialMoney = tvInitialMoney;
    this.tvInout = tvInout;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree's top view, for example as the return value of a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentTradeHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params are built for that
    // container; attaching, if wanted, is done just below.
    View root = inflater.inflate(R.layout.fragment_trade_hold, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs in every case, so a layout lacking a required id fails right after inflation
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentTradeHoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // code after it knows which view was missing.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById looks among the descendants of rootView and skips rootView itself; a
      // matching id on a view of another type gives a ClassCastException, not a null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        // Stops at the first missing view in this order; later lookups are never tried, so only
        // one id is reported per failure.
        break missingId;
      }

      id = R.id.cb_visible;
      CheckBox cbVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbVisible == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.guide_line_h;
      Guideline guideLineH = ViewBindings.findChildViewById(rootView, id);
      if (guideLineH == null) {
        break missingId;
      }

      id = R.id.guide_line_h2;
      Guideline guideLineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineH2 == null) {
        break missingId;
      }

      id = R.id.guide_line_v;
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Shares the id name refresh_layout with the buy screen's binding; each lookup is confined
      // to this root, so the two do not interfere.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_positions;
      RecyclerView rvMyPositions = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPositions == null) {
        break missingId;
      }

      id = R.id.tip_available_money;
      TextView tipAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tip_fetch_money;
      TextView tipFetchMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipFetchMoney == null) {
        break missingId;
      }

      id = R.id.tip_freeze_money;
      TextView tipFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tip_hold_money;
      TextView tipHoldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipHoldMoney == null) {
        break missingId;
      }

      id = R.id.tip_initial_money;
      TextView tipInitialMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipInitialMoney == null) {
        break missingId;
      }

      id = R.id.tip_total_money;
      TextView tipTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipTotalMoney == null) {
        break missingId;
      }

      id = R.id.tip_total_profit;
      TextView tipTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tipTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_available_money;
      TextView tvAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tv_fetch_money;
      TextView tvFetchMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchMoney == null) {
        break missingId;
      }

      id = R.id.tv_freeze_money;
      TextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tv_hold_money;
      TextView tvHoldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMoney == null) {
        break missingId;
      }

      id = R.id.tv_initial_money;
      TextView tvInitialMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialMoney == null) {
        break missingId;
      }

      id = R.id.tv_inout;
      TextView tvInout = ViewBindings.findChildViewById(rootView, id);
      if (tvInout == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        // Last required view; passing this check means every field below receives a non-null
        // reference.
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root of another type
      // throws a ClassCastException instead of the missing-view error.
      return new FragmentTradeHoldBinding((ConstraintLayout) rootView, appBar, cbVisible,
          collapsingToolbar, guideLineH, guideLineH2, guideLineV, refreshLayout, rvMyPositions,
          tipAvailableMoney, tipFetchMoney, tipFreezeMoney, tipHoldMoney, tipInitialMoney,
          tipTotalMoney, tipTotalProfit, tvAvailableMoney, tvFetchMoney, tvFreezeMoney,
          tvHoldMoney, tvInitialMoney, tvInout, tvTotalMoney, tvTotalProfit);
    }
    // Reached only via break: if app_bar and cb_visible exist but collapsing_toolbar does not, id
    // is R.id.collapsing_toolbar and its resource name, of the form package:id/collapsing_toolbar,
    // is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that resource name, instead
    // of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
