/*
 * Binds the recycler_money_out layout to its root ConstraintLayout, an ImageView field named
 * checkBox and seven TextViews. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the eight children by id in a fixed order and builds the binding only when all are
 * present. If a child is missing, bind throws with that child's resource name instead of
 * returning.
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

import com.yd.zytrade.R;

public final class RecyclerMoneyOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view with id check_box must be an ImageView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Private; instances come only from bind once all eight children are found.
   */
  private RecyclerMoneyOutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull ConstraintLayout root, @NonNull TextView tvBank, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvMode, @NonNull TextView tvPayMoney,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.root = root;
    this.tvBank = tvBank;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvMode = tvMode;
    this.tvPayMoney = tvPayMoney;
    this.tvRefundMoney = tvRefundMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMoneyOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_money_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMoneyOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the first missing child; check_box is
    // checked first.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is rootView itself and no id is set; a root that is not a ConstraintLayout throws
      // ClassCastException once check_box has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RecyclerMoneyOutBinding((ConstraintLayout) rootView, checkBox, root, tvBank, tvCode,
          tvDate, tvMode, tvPayMoney, tvRefundMoney, tvType);
    }
    // If tv_pay_money and tv_refund_money are both absent, tv_pay_money is reached first, so the
    // message ends with id/tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
