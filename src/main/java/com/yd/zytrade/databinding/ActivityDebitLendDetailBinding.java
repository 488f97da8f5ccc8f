/*
 * Binds the lend detail layout's twenty-three child views to fields, alongside its LinearLayout
 * root. Each inflate overload inflates R.layout.activity_debit_lend_detail and passes the result
 * to bind. bind walks the ids one at a time, remembers which one it is on, and either constructs
 * the binding with every view or throws naming the first one missing. The private constructor
 * keeps bind as the only entry point, so a caller holding an instance can use any field without a
 * null check.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Typed view references for R.layout.activity_debit_lend_detail: the lend or lend-apply rows, the
 * profit block, the reason and cancel.
 */
public final class ActivityDebitLendDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout. That cast throws a ClassCastException
   * if the layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView ivBack;

  /**
   * llProfit and llReason are containers found by id like any other view, and the binding requires
   * them to be present whatever their visibility, since lookup by id does not skip hidden views.
   */
  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Named tip_left_quantity in the layout, unlike its tv_ neighbours. bind still requires it like
   * every other field.
   */
  @NonNull
  public final TextView tipLeftQuantity;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLeftQuantity;

  @NonNull
  public final TextView tvLendQuantity;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitDetail;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * Looked up under tv_total_profit2, a separate id from tv_total_profit, so both views must exist
   * in the layout.
   */
  @NonNull
  public final TextView tvTotalProfit2;

  /**
   * Receives views already confirmed non-null by bind and only stores them, with no checks of its
   * own.
   */
  private ActivityDebitLendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ImageView ivBack, @NonNull LinearLayout llProfit,
      @NonNull LinearLayout llReason, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tipLeftQuantity, @NonNull TextView tvDays, @NonNull TextView tvEndDate,
      @NonNull TextView tvLeftQuantity, @NonNull TextView tvLendQuantity,
      @NonNull TextView tvNameCode, @NonNull TextView tvNo, @NonNull TextView tvPeriod,
      @NonNull TextView tvPrice, @NonNull TextView tvProfit, @NonNull TextView tvProfitDetail,
      @NonNull TextView tvReason, @NonNull TextView tvStartDate, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalDays, @NonNull TextView tvTotalProfit,
      @NonNull TextView tvTotalProfit2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBack = ivBack;
    this.llProfit = llProfit;
    this.llReason = llReason;
    this.rlTitle = rlTitle;
    this.tipLeftQuantity = tipLeftQuantity;
    this.tvDays = tvDays;
    this.tvEndDate = tvEndDate;
    this.tvLeftQuantity = tvLeftQuantity;
    this.tvLendQuantity = tvLendQuantity;
    this.tvNameCode = tvNameCode;
    this.tvNo = tvNo;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvProfitDetail = tvProfitDetail;
    this.tvReason = tvReason;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTotalProfit2 = tvTotalProfit2;
  }

  /**
   * Returns the root typed as LinearLayout, which is narrower than the View that ViewBinding
   * declares, so no cast is needed to use it as a content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root gets no container-based layout
   * params and is returned unattached.
   */
  @NonNull
  public static ActivityDebitLendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater every time, so parent is used only for layout params. The root is
   * then added to parent by hand when attachToParent is true, which requires parent to be non-null
   * in that case. If bind then throws, the root has already been added.
   */
  @NonNull
  public static ActivityDebitLendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debit_lend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitLendDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id about to be tried, so a break leaves the failing id
    // in it for the message below. With twenty-three checks in this fixed order, a layout missing
    // only tv_total_profit2 gets through twenty-two lookups, then fails on the last. The
    // twenty-two views already found are discarded.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_profit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_left_quantity;
      TextView tipLeftQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipLeftQuantity == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_left_quantity;
      TextView tvLeftQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftQuantity == null) {
        break missingId;
      }

      id = R.id.tv_lend_quantity;
      TextView tvLendQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLendQuantity == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_detail;
      TextView tvProfitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitDetail == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_profit2;
      TextView tvTotalProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit2 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so the binding is built with all twenty-three views
      // or not at all.
      return new ActivityDebitLendDetailBinding((LinearLayout) rootView, btnCancel, ivBack,
          llProfit, llReason, rlTitle, tipLeftQuantity, tvDays, tvEndDate, tvLeftQuantity,
          tvLendQuantity, tvNameCode, tvNo, tvPeriod, tvPrice, tvProfit, tvProfitDetail, tvReason,
          tvStartDate, tvStatus, tvTitle, tvTotalDays, tvTotalProfit, tvTotalProfit2);
    }
    // getResourceName maps the failing numeric id to its resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
