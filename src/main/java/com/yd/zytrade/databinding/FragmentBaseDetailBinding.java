/*
 * Binds the views of the fragment_base_detail layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through an inflate overload, which
 * always ends in bind, or pass an already inflated root straight to bind. bind looks up every
 * required ID under the root in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Otherwise it hands all the views to the private constructor.
 * The resulting object holds only final references and keeps no other state.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.RoundImageView;

import com.pelderel.common.charts.chart.Chart;
import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.widget.ScrollTextViewX;

public final class FragmentBaseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view passed to bind, narrowed by
   * the cast at construction, so the layout's root element must stay a RelativeLayout or binding
   * fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatButton btnDebit;

  @NonNull
  public final AppCompatButton btnSell;

  @NonNull
  public final Chart chart;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView idTradeTime;

  /**
   * Holds the binding object built from the included view, not the view itself. bind fetches the
   * included root by ID and then wraps it with LayoutDetailHorizontalBinding.bind.
   */
  @NonNull
  public final LayoutDetailHorizontalBinding includeDetailHorizontal;

  @NonNull
  public final ImageView ivLossVertical;

  @NonNull
  public final ImageView ivNewestPic;

  @NonNull
  public final RoundImageView ivProdPic;

  @NonNull
  public final ImageView ivProfitVertical;

  @NonNull
  public final LinearLayout layoutHandicap;

  @NonNull
  public final LinearLayout layoutHorizontal;

  @NonNull
  public final ConstraintLayout layoutVertical;

  @NonNull
  public final LinearLayout layoutVerticalMask;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRedwineCommodityMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollTextViewX stv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutInformation;

  @NonNull
  public final TableLayout tlTradeInfo;

  @NonNull
  public final TextView tvBusinessAmountVertical;

  @NonNull
  public final TextView tvBusinessBalanceVertical;

  @NonNull
  public final TextView tvHighPxVertical;

  @NonNull
  public final TextView tvLastPxVertical;

  @NonNull
  public final TextView tvLowPxVertical;

  @NonNull
  public final TextView tvPreclosePx2Vertical;

  @NonNull
  public final TextView tvPreclosePxVertical;

  @NonNull
  public final TextView tvPxChangeRateVertical;

  @NonNull
  public final TextView tvPxChangeVertical;

  @NonNull
  public final View vMask;

  /**
   * Private, so instances come only from bind, whose null checks guarantee every argument. The
   * arguments are positional and many share a type (TextView, LinearLayout, ImageView), so a
   * reordered call inside bind would still compile while putting views into the wrong fields. Keep
   * this parameter list and that call in the same order.
   */
  private FragmentBaseDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull AppCompatButton btnDebit, @NonNull AppCompatButton btnSell, @NonNull Chart chart,
      @NonNull FrameLayout flChart, @NonNull FrameLayout flContent, @NonNull TextView idTradeTime,
      @NonNull LayoutDetailHorizontalBinding includeDetailHorizontal,
      @NonNull ImageView ivLossVertical, @NonNull ImageView ivNewestPic,
      @NonNull RoundImageView ivProdPic, @NonNull ImageView ivProfitVertical,
      @NonNull LinearLayout layoutHandicap, @NonNull LinearLayout layoutHorizontal,
      @NonNull ConstraintLayout layoutVertical, @NonNull LinearLayout layoutVerticalMask,
      @NonNull ConstraintLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRedwineCommodityMaterial, @NonNull ScrollView scrollView,
      @NonNull ScrollTextViewX stv, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutInformation, @NonNull TableLayout tlTradeInfo,
      @NonNull TextView tvBusinessAmountVertical, @NonNull TextView tvBusinessBalanceVertical,
      @NonNull TextView tvHighPxVertical, @NonNull TextView tvLastPxVertical,
      @NonNull TextView tvLowPxVertical, @NonNull TextView tvPreclosePx2Vertical,
      @NonNull TextView tvPreclosePxVertical, @NonNull TextView tvPxChangeRateVertical,
      @NonNull TextView tvPxChangeVertical, @NonNull View vMask) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnDebit = btnDebit;
    this.btnSell = btnSell;
    this.chart = chart;
    this.flChart = flChart;
    this.flContent = flContent;
    this.idTradeTime = idTradeTime;
    this.includeDetailHorizontal = includeDetailHorizontal;
    this.ivLossVertical = ivLossVertical;
    this.ivNewestPic = ivNewestPic;
    this.ivProdPic = ivProdPic;
    this.ivProfitVertical = ivProfitVertical;
    this.layoutHandicap = layoutHandicap;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutVertical = layoutVertical;
    this.layoutVerticalMask = layoutVerticalMask;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.llRedwineCommodityMaterial = llRedwineCommodityMaterial;
    this.scrollView = scrollView;
    this.stv = stv;
    this.tabLayout = tabLayout;
    this.tabLayoutInformation = tabLayoutInformation;
    this.tlTradeInfo = tlTradeInfo;
    this.tvBusinessAmountVertical = tvBusinessAmountVertical;
    this.tvBusinessBalanceVertical = tvBusinessBalanceVertical;
    this.tvHighPxVertical = tvHighPxVertical;
    this.tvLastPxVertical = tvLastPxVertical;
    this.tvLowPxVertical = tvLowPxVertical;
    this.tvPreclosePx2Vertical = tvPreclosePx2Vertical;
    this.tvPreclosePxVertical = tvPreclosePxVertical;
    this.tvPxChangeRateVertical = tvPxChangeRateVertical;
    this.tvPxChangeVertical = tvPxChangeVertical;
    this.vMask = vMask;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * root without a cast. It returns the same view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater gives the root no layout params
   * from a container. The caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than parent, and that
    // root is the view bind needs. Passing parent still lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_base_detail, parent, false);
    // When attachToParent is true, parent is dereferenced here, so it must not be null in that
    // case. addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated roots and roots supplied from elsewhere go through
    // the same checks.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout with all the required IDs among its
   * descendants, for example one inflated elsewhere. Lookups stop at the first failure, so each
   * call reports only one missing ID even if several are absent.
   */
  @NonNull
  public static FragmentBaseDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still holds the last ID tried when control breaks
    // out of it.
    int id;
    // A labeled block used as a jump target. Each failed lookup breaks out, skipping the return at
    // the block's end and falling into the error code below. Success leaves only through that
    // return.
    missingId: {
      // Each step stores the ID before looking it up. If btn_buy is found but btn_debit is not, id
      // equals R.id.btn_debit at the break, and the exception names that ID.
      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_debit;
      AppCompatButton btnDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnDebit == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      AppCompatButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.chart;
      Chart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.fl_chart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.id_trade_time;
      TextView idTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (idTradeTime == null) {
        break missingId;
      }

      id = R.id.include_detail_horizontal;
      // Fetched as a plain View, because the nested binding, not this method, deals with the type
      // of the included root.
      View includeDetailHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailHorizontal == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces before later IDs such as
      // iv_loss_vertical are checked. The local holds the nested binding that the constructor
      // stores in includeDetailHorizontal.
      LayoutDetailHorizontalBinding binding_includeDetailHorizontal = LayoutDetailHorizontalBinding.bind(includeDetailHorizontal);

      id = R.id.iv_loss_vertical;
      ImageView ivLossVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivLossVertical == null) {
        break missingId;
      }

      id = R.id.iv_newest_pic;
      ImageView ivNewestPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewestPic == null) {
        break missingId;
      }

      id = R.id.iv_prod_pic;
      RoundImageView ivProdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProdPic == null) {
        break missingId;
      }

      id = R.id.iv_profit_vertical;
      ImageView ivProfitVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivProfitVertical == null) {
        break missingId;
      }

      id = R.id.layout_handicap;
      LinearLayout layoutHandicap = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandicap == null) {
        break missingId;
      }

      id = R.id.layout_horizontal;
      LinearLayout layoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_vertical;
      ConstraintLayout layoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutVertical == null) {
        break missingId;
      }

      id = R.id.layout_vertical_mask;
      LinearLayout layoutVerticalMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerticalMask == null) {
        break missingId;
      }

      // The same step repeats for each remaining ID. Adding a view means adding its own set-id,
      // look-up and null-check step here, plus a matching constructor argument in the same
      // position.
      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_redwine_commodity_material;
      LinearLayout llRedwineCommodityMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llRedwineCommodityMaterial == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stv;
      ScrollTextViewX stv = ViewBindings.findChildViewById(rootView, id);
      if (stv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_information;
      TabLayout tabLayoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutInformation == null) {
        break missingId;
      }

      id = R.id.tl_trade_info;
      TableLayout tlTradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tlTradeInfo == null) {
        break missingId;
      }

      id = R.id.tv_business_amount_vertical;
      TextView tvBusinessAmountVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAmountVertical == null) {
        break missingId;
      }

      id = R.id.tv_business_balance_vertical;
      TextView tvBusinessBalanceVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessBalanceVertical == null) {
        break missingId;
      }

      id = R.id.tv_high_px_vertical;
      TextView tvHighPxVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPxVertical == null) {
        break missingId;
      }

      id = R.id.tv_last_px_vertical;
      TextView tvLastPxVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPxVertical == null) {
        break missingId;
      }

      id = R.id.tv_low_px_vertical;
      TextView tvLowPxVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPxVertical == null) {
        break missingId;
      }

      id = R.id.tv_preclose_px_2_vertical;
      TextView tvPreclosePx2Vertical = ViewBindings.findChildViewById(rootView, id);
      if (tvPreclosePx2Vertical == null) {
        break missingId;
      }

      id = R.id.tv_preclose_px_vertical;
      TextView tvPreclosePxVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvPreclosePxVertical == null) {
        break missingId;
      }

      id = R.id.tv_px_change_rate_vertical;
      TextView tvPxChangeRateVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvPxChangeRateVertical == null) {
        break missingId;
      }

      id = R.id.tv_px_change_vertical;
      TextView tvPxChangeVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvPxChangeVertical == null) {
        break missingId;
      }

      // Last required lookup: reaching the return below means every earlier check passed.
      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only once every ID has been found, and a missing
      // ID is still reported first as a NullPointerException.
      return new FragmentBaseDetailBinding((RelativeLayout) rootView, btnBuy, btnDebit, btnSell,
          chart, flChart, flContent, idTradeTime, binding_includeDetailHorizontal, ivLossVertical,
          ivNewestPic, ivProdPic, ivProfitVertical, layoutHandicap, layoutHorizontal,
          layoutVertical, layoutVerticalMask, ll, ll1, ll2, ll3, llBottom,
          llRedwineCommodityMaterial, scrollView, stv, tabLayout, tabLayoutInformation, tlTradeInfo,
          tvBusinessAmountVertical, tvBusinessBalanceVertical, tvHighPxVertical, tvLastPxVertical,
          tvLowPxVertical, tvPreclosePx2Vertical, tvPreclosePxVertical, tvPxChangeRateVertical,
          tvPxChangeVertical, vMask);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name, so a missing btn_debit is reported with a name ending in
    // id/btn_debit instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a failed lookup always ends in this exception, which callers see
    // when inflating or binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
