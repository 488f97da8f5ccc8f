/*
 * Turns the debit demand detail layout into one object whose fields hold its views. Both inflate
 * overloads build the tree from R.layout.activity_debit_demand_detail and hand its root to bind.
 * bind looks up each required id in a fixed order and either returns a binding that holds every
 * view or throws, naming the first id it could not find. The constructor is private, so bind is
 * the only way to get an instance, and every public field is therefore non-null once a caller has
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Typed view references for R.layout.activity_debit_demand_detail: the demand rows, its lend
 * orders and the join button.
 */
public final class ActivityDebitDemandDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is some other type
   * fails there with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLend;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeadline;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvTotalQuantity;

  private ActivityDebitDemandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull ImageView ivBack, @NonNull LinearLayout llLend,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull TextView tvDays,
      @NonNull TextView tvDeadline, @NonNull TextView tvNameCode, @NonNull TextView tvNo,
      @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull TextView tvProfit,
      @NonNull TextView tvQuantity, @NonNull TextView tvTitle, @NonNull TextView tvTotalProfit,
      @NonNull TextView tvTotalQuantity) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivBack = ivBack;
    this.llLend = llLend;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvDays = tvDays;
    this.tvDeadline = tvDeadline;
    this.tvNameCode = tvNameCode;
    this.tvNo = tvNo;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  /**
   * Returns the exact view bind received, typed as LinearLayout rather than plain View, so callers
   * can use it as a content view or add it to a container without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not resolved against any container,
   * and the result stays detached.
   */
  @NonNull
  public static ActivityDebitDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached every time and passes parent only so the inflater can build layout params
   * for the root. When attachToParent is true the root is added with addView, so parent must be
   * non-null in that case. bind runs after the add, so a missing id throws with the root already
   * inside parent.
   */
  @NonNull
  public static ActivityDebitDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debit_demand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitDemandDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when one comes back null and breaks out of the block, id
    // still names the view that failed. Suppose tv_days and tv_title are both absent: the walk
    // stops at the sixth check, on tv_days, and the five views found before it are dropped.
    missingId: {
      id = R.id.btn_join;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_lend;
      LinearLayout llLend = ViewBindings.findChildViewById(rootView, id);
      if (llLend == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_quantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so a partly filled binding is never
      // built.
      return new ActivityDebitDemandDetailBinding((LinearLayout) rootView, btnJoin, ivBack, llLend,
          rlTitle, rv, tvDays, tvDeadline, tvNameCode, tvNo, tvPeriod, tvPrice, tvProfit,
          tvQuantity, tvTitle, tvTotalProfit, tvTotalQuantity);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
