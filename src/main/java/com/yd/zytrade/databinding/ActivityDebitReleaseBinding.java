/*
 * Binds the layout activity_debit_release to typed references for its 29 required child views, so
 * callers reach each widget without repeated id lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each child by id, stops at the first one that is
 * absent and throws with its resource name, and otherwise calls the private constructor with every
 * view it found. Only bind reaches that constructor, so every instance holds a non-null value in
 * each field. getRoot returns the LinearLayout that bind received.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelderel.common.charts.chart.Chart;
import com.yd.zytrade.R;

public final class ActivityDebitReleaseBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot; it is typed
   * LinearLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child bound to the layout id of the same name in camel case:
   * for example, tv_changeRate becomes tvChangeRate and v_debit_price becomes vDebitPrice. bind
   * fills all of them or throws, so none is ever null.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Chart is not an Android framework class, so the view under the id chart must be that class or
   * a subclass for bind to assign it.
   */
  @NonNull
  public final Chart chart;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivLoss;

  @NonNull
  public final ImageView ivPriceDecrease;

  @NonNull
  public final ImageView ivPriceIncrease;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EditText safeEditPrice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipDebitPrice;

  @NonNull
  public final TextView tipPriceDown;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvDateError;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDown;

  @NonNull
  public final TextView tvPriceUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDebitPrice;

  /**
   * Only bind calls this constructor, after it has checked each argument for null, so the
   * constructor just stores them.
   */
  private ActivityDebitReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull Chart chart, @NonNull CheckBox checkBox,
      @NonNull EditText etQuantity, @NonNull ImageView ivBack, @NonNull ImageView ivDecrease,
      @NonNull ImageView ivIncrease, @NonNull ImageView ivLoss, @NonNull ImageView ivPriceDecrease,
      @NonNull ImageView ivPriceIncrease, @NonNull ImageView ivProfit,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout rlTitle, @NonNull EditText safeEditPrice,
      @NonNull ScrollView scrollView, @NonNull TextView tipDebitPrice,
      @NonNull TextView tipPriceDown, @NonNull TextView tvAmountError, @NonNull TextView tvChange,
      @NonNull TextView tvChangeRate, @NonNull TextView tvDateError, @NonNull TextView tvDeadline,
      @NonNull TextView tvGoods, @NonNull TextView tvNewPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDown, @NonNull TextView tvPriceUp, @NonNull TextView tvTitle,
      @NonNull View vDebitPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chart = chart;
    this.checkBox = checkBox;
    this.etQuantity = etQuantity;
    this.ivBack = ivBack;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.ivLoss = ivLoss;
    this.ivPriceDecrease = ivPriceDecrease;
    this.ivPriceIncrease = ivPriceIncrease;
    this.ivProfit = ivProfit;
    this.llSubmit = llSubmit;
    this.rlTitle = rlTitle;
    this.safeEditPrice = safeEditPrice;
    this.scrollView = scrollView;
    this.tipDebitPrice = tipDebitPrice;
    this.tipPriceDown = tipPriceDown;
    this.tvAmountError = tvAmountError;
    this.tvChange = tvChange;
    this.tvChangeRate = tvChangeRate;
    this.tvDateError = tvDateError;
    this.tvDeadline = tvDeadline;
    this.tvGoods = tvGoods;
    this.tvNewPrice = tvNewPrice;
    this.tvPrice = tvPrice;
    this.tvPriceDown = tvPriceDown;
    this.tvPriceUp = tvPriceUp;
    this.tvTitle = tvTitle;
    this.vDebitPrice = vDebitPrice;
  }

  /**
   * Returns the same LinearLayout on every call; the binding never replaces its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when the root goes into an existing ViewGroup.
   */
  @NonNull
  public static ActivityDebitReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityDebitReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while false stops the inflater from
    // attaching. That keeps the returned view as the layout's own root, which bind needs, since
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_debit_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout, not only one built by inflate. The order
   * of the checks decides which id is reported when several views are missing, because only the
   * first is named.
   */
  @NonNull
  public static ActivityDebitReleaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block replaces 29 nested ifs. Each failed lookup breaks out with id still
    // holding that view's id, and the return at the end of the block is reached only when every
    // lookup succeeds.
    missingId: {
      id = R.id.btn_submit;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches. The result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of taking the null branch.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chart;
      Chart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_decrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_loss;
      ImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.iv_price_decrease;
      ImageView ivPriceDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDecrease == null) {
        break missingId;
      }

      id = R.id.iv_price_increase;
      ImageView ivPriceIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIncrease == null) {
        break missingId;
      }

      id = R.id.iv_profit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.safe_edit_price;
      EditText safeEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (safeEditPrice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tip_debit_price;
      TextView tipDebitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tipDebitPrice == null) {
        break missingId;
      }

      id = R.id.tip_price_down;
      TextView tipPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (tipPriceDown == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_changeRate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_date_error;
      TextView tvDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvDateError == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_down;
      TextView tvPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDown == null) {
        break missingId;
      }

      id = R.id.tv_price_up;
      TextView tvPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vDebitPrice is bound as a plain View, so a widget of any class under v_debit_price passes
      // this check.
      id = R.id.v_debit_price;
      View vDebitPrice = ViewBindings.findChildViewById(rootView, id);
      if (vDebitPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, and it runs only
      // after every child has been found.
      return new ActivityDebitReleaseBinding((LinearLayout) rootView, btnSubmit, chart, checkBox,
          etQuantity, ivBack, ivDecrease, ivIncrease, ivLoss, ivPriceDecrease, ivPriceIncrease,
          ivProfit, llSubmit, rlTitle, safeEditPrice, scrollView, tipDebitPrice, tipPriceDown,
          tvAmountError, tvChange, tvChangeRate, tvDateError, tvDeadline, tvGoods, tvNewPrice,
          tvPrice, tvPriceDown, tvPriceUp, tvTitle, vDebitPrice);
    }
    // Reached only through a break, so id names the first missing view. getResourceName gives it
    // in package:type/entry form; for example, if chart were the first view absent, the message
    // would be "Missing required view with ID: " followed by a name ending in id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
