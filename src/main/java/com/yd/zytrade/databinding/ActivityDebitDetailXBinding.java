/*
 * Wraps an inflated detail-screen layout whose root is a ConstraintLayout and exposes 36 of its
 * child views as typed, non-null public fields. Callers obtain an instance through one of the
 * static inflate methods or through bind on a view they already inflated. Both inflate paths end
 * in bind, which looks up every child by id in a fixed order. If any id is absent, bind throws and
 * no instance is built. Once construction succeeds, every field points at a live view in the tree
 * that getRoot returns, so callers need no null checks.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Instances are immutable holders; the only way to create one is the private constructor reached
 * through bind, so a half-filled binding cannot exist.
 */
public final class ActivityDebitDetailXBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; bind casts the passed view to this type, so a
     * layout whose root is some other ViewGroup fails with ClassCastException there rather than
     * later.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field below is final and assigned once in the constructor; bind passes a
     * value only after checking it for null, so the NonNull marks hold for every instance.
     */
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final FrameLayout flReturn;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRisk;

    @NonNull
    public final ImageView ivRiskBg;

    @NonNull
    public final LinearLayout llManageFee;

    @NonNull
    public final LinearLayout llReason;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tipDailyManageFee;

    @NonNull
    public final TextView tipGoodsProtocol;

    @NonNull
    public final TextView tipNo;

    @NonNull
    public final TextView tipProfit;

    @NonNull
    public final TextView tipQuantity;

    @NonNull
    public final TextView tipQuantity2;

    @NonNull
    public final TextView tipTotalManageFee;

    @NonNull
    public final TextView tipTotalProfit;

    @NonNull
    public final TextView tvDailyManageFee;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvGoodsProtocol;

    @NonNull
    public final TextView tvManageFee;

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
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvQuantity2;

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
    public final TextView tvTotalFee;

    @NonNull
    public final TextView tvTotalManageFee;

    @NonNull
    public final TextView tvTotalProfit;

    /**
     * Takes the root plus one view per field in the same order as the field declarations; bind
     * must pass arguments in exactly this order, since several neighbours share a type and a swap
     * would still compile.
     */
    private ActivityDebitDetailXBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull FrameLayout flReturn,
            @NonNull ImageView ivBack, @NonNull ImageView ivRisk, @NonNull ImageView ivRiskBg,
            @NonNull LinearLayout llManageFee, @NonNull LinearLayout llReason,
            @NonNull LinearLayout llTitle, @NonNull TextView tipDailyManageFee,
            @NonNull TextView tipGoodsProtocol, @NonNull TextView tipNo, @NonNull TextView tipProfit,
            @NonNull TextView tipQuantity, @NonNull TextView tipQuantity2,
            @NonNull TextView tipTotalManageFee, @NonNull TextView tipTotalProfit,
            @NonNull TextView tvDailyManageFee, @NonNull TextView tvDays, @NonNull TextView tvEndDate,
            @NonNull TextView tvGoodsProtocol, @NonNull TextView tvManageFee,
            @NonNull TextView tvNameCode, @NonNull TextView tvNo, @NonNull TextView tvPeriod,
            @NonNull TextView tvPrice, @NonNull TextView tvProfit, @NonNull TextView tvQuantity,
            @NonNull TextView tvQuantity2, @NonNull TextView tvReason, @NonNull TextView tvStartDate,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTotalDays,
            @NonNull TextView tvTotalFee, @NonNull TextView tvTotalManageFee,
            @NonNull TextView tvTotalProfit) {
    // Plain reference stores with no copying or checks; the null checks all happen in bind before
    // this runs.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.flReturn = flReturn;
    this.ivBack = ivBack;
    this.ivRisk = ivRisk;
    this.ivRiskBg = ivRiskBg;
    this.llManageFee = llManageFee;
    this.llReason = llReason;
    this.llTitle = llTitle;
    this.tipDailyManageFee = tipDailyManageFee;
    this.tipGoodsProtocol = tipGoodsProtocol;
    this.tipNo = tipNo;
    this.tipProfit = tipProfit;
    this.tipQuantity = tipQuantity;
    this.tipQuantity2 = tipQuantity2;
    this.tipTotalManageFee = tipTotalManageFee;
    this.tipTotalProfit = tipTotalProfit;
    this.tvDailyManageFee = tvDailyManageFee;
    this.tvDays = tvDays;
    this.tvEndDate = tvEndDate;
    this.tvGoodsProtocol = tvGoodsProtocol;
    this.tvManageFee = tvManageFee;
    this.tvNameCode = tvNameCode;
    this.tvNo = tvNo;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvQuantity = tvQuantity;
    this.tvQuantity2 = tvQuantity2;
    this.tvReason = tvReason;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalManageFee = tvTotalManageFee;
    this.tvTotalProfit = tvTotalProfit;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is what an activity would hand to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent means no parent layout params are applied and nothing
   * is added to any view group.
   */
  @NonNull
  public static ActivityDebitDetailXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly and a null parent raises NullPointerException.
   */
  @NonNull
  public static ActivityDebitDetailXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params from it, while passing false keeps
    // the inflater from attaching; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_debit_detail_x, parent, false);
    // Adding the view here, after inflation, means the root is already in the parent before bind
    // runs; if bind then throws, the partly used view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup and the missing-view error come from bind, so both inflate overloads share
    // its rules.
    return bind(root);
  }

  /**
   * Works on any view already inflated from the matching layout; the ids are searched beneath
   * rootView, and the result is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityDebitDetailXBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for all failures: any break skips the constructor
    // call and falls through to the error code below, with id still holding the id that was not
    // found.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // missing; the lookups run top to bottom, so only the first absent view is reported.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no child with this id; breaking at once leaves the
      // remaining views unchecked.
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fl_return;
      FrameLayout flReturn = ViewBindings.findChildViewById(rootView, id);
      if (flReturn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.iv_risk_bg;
      ImageView ivRiskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskBg == null) {
        break missingId;
      }

      id = R.id.ll_manage_fee;
      LinearLayout llManageFee = ViewBindings.findChildViewById(rootView, id);
      if (llManageFee == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tip_daily_manage_fee;
      TextView tipDailyManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tipDailyManageFee == null) {
        break missingId;
      }

      id = R.id.tip_goods_protocol;
      TextView tipGoodsProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tipGoodsProtocol == null) {
        break missingId;
      }

      id = R.id.tip_no;
      TextView tipNo = ViewBindings.findChildViewById(rootView, id);
      if (tipNo == null) {
        break missingId;
      }

      id = R.id.tip_profit;
      TextView tipProfit = ViewBindings.findChildViewById(rootView, id);
      if (tipProfit == null) {
        break missingId;
      }

      id = R.id.tip_quantity;
      TextView tipQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipQuantity == null) {
        break missingId;
      }

      // Looked up separately from tip_quantity, so both ids must be present in the layout for bind
      // to succeed.
      id = R.id.tip_quantity_2;
      TextView tipQuantity2 = ViewBindings.findChildViewById(rootView, id);
      if (tipQuantity2 == null) {
        break missingId;
      }

      id = R.id.tip_total_manage_fee;
      TextView tipTotalManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tipTotalManageFee == null) {
        break missingId;
      }

      id = R.id.tip_total_profit;
      TextView tipTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tipTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_daily_manage_fee;
      TextView tvDailyManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyManageFee == null) {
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

      id = R.id.tv_goods_protocol;
      TextView tvGoodsProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsProtocol == null) {
        break missingId;
      }

      id = R.id.tv_manage_fee;
      TextView tvManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvManageFee == null) {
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

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The same holds for tv_quantity_2, which is checked independently of tv_quantity.
      id = R.id.tv_quantity_2;
      TextView tvQuantity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity2 == null) {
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

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_manage_fee;
      TextView tvTotalManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalManageFee == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null. The cast on rootView is the last
      // point of failure and throws if the layout root is not a ConstraintLayout.
      return new ActivityDebitDetailXBinding((ConstraintLayout) rootView, btnCancel, flReturn,
          ivBack, ivRisk, ivRiskBg, llManageFee, llReason, llTitle, tipDailyManageFee,
          tipGoodsProtocol, tipNo, tipProfit, tipQuantity, tipQuantity2, tipTotalManageFee,
          tipTotalProfit, tvDailyManageFee, tvDays, tvEndDate, tvGoodsProtocol, tvManageFee,
          tvNameCode, tvNo, tvPeriod, tvPrice, tvProfit, tvQuantity, tvQuantity2, tvReason,
          tvStartDate, tvStatus, tvTitle, tvTotalDays, tvTotalFee, tvTotalManageFee, tvTotalProfit);
    }
    // Converts the saved numeric id into its readable resource name. For example, if every view
    // before tv_price was found but tv_price was not, id still equals R.id.tv_price and the name
    // ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing view's resource name appended, so a crash
    // log shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
