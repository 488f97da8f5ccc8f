/*
 * Binds the recycler_money_io layout to its root LinearLayout and sixteen child views found by id:
 * a Guideline, two LinearLayouts and thirteen TextViews. Both inflate overloads build the tree and
 * hand its root to bind, which also accepts a tree inflated elsewhere. bind checks the children
 * one at a time in a fixed order and calls the private constructor only once all sixteen are
 * found, so every public field is non-null. A missing child ends the search at once, and bind
 * throws with that child's resource name.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerMoneyIoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ConstraintLayout Guideline, so the view with id guide_line must be a Guideline or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final LinearLayout llSettlement;

  /**
   * Same object as rootView, cast to LinearLayout in bind and exposed as a public field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipApplyDate;

  @NonNull
  public final TextView tipIoFlag;

  @NonNull
  public final TextView tipMoney;

  @NonNull
  public final TextView tipStatusName;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyId;

  @NonNull
  public final TextView tvContractDownload;

  @NonNull
  public final TextView tvIoFlag;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Private, so an instance exists only after bind has found all sixteen children; the parameter
   * order must match the constructor call in bind.
   */
  private RecyclerMoneyIoBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideLine,
      @NonNull LinearLayout llMemo, @NonNull LinearLayout llSettlement, @NonNull LinearLayout root,
      @NonNull TextView tip, @NonNull TextView tipApplyDate, @NonNull TextView tipIoFlag,
      @NonNull TextView tipMoney, @NonNull TextView tipStatusName, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyId, @NonNull TextView tvContractDownload, @NonNull TextView tvIoFlag,
      @NonNull TextView tvMemo, @NonNull TextView tvMoney, @NonNull TextView tvSettlement,
      @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.llMemo = llMemo;
    this.llSettlement = llSettlement;
    this.root = root;
    this.tip = tip;
    this.tipApplyDate = tipApplyDate;
    this.tipIoFlag = tipIoFlag;
    this.tipMoney = tipMoney;
    this.tipStatusName = tipStatusName;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyId = tvApplyId;
    this.tvContractDownload = tvContractDownload;
    this.tvIoFlag = tvIoFlag;
    this.tvMemo = tvMemo;
    this.tvMoney = tvMoney;
    this.tvSettlement = tvSettlement;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMoneyIoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMoneyIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.recycler_money_io, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMoneyIoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first view not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ll_memo;
      LinearLayout llMemo = ViewBindings.findChildViewById(rootView, id);
      if (llMemo == null) {
        break missingId;
      }

      id = R.id.ll_settlement;
      LinearLayout llSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llSettlement == null) {
        break missingId;
      }

      // The root cast falls between ll_settlement and tip and sets no id; a root that is not a
      // LinearLayout throws ClassCastException, but only after the first three children were
      // found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_apply_date;
      TextView tipApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tipApplyDate == null) {
        break missingId;
      }

      id = R.id.tip_io_flag;
      TextView tipIoFlag = ViewBindings.findChildViewById(rootView, id);
      if (tipIoFlag == null) {
        break missingId;
      }

      id = R.id.tip_money;
      TextView tipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipMoney == null) {
        break missingId;
      }

      id = R.id.tip_status_name;
      TextView tipStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tipStatusName == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_id;
      TextView tvApplyId = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyId == null) {
        break missingId;
      }

      id = R.id.tv_contract_download;
      TextView tvContractDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDownload == null) {
        break missingId;
      }

      id = R.id.tv_io_flag;
      TextView tvIoFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvIoFlag == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      return new RecyclerMoneyIoBinding((LinearLayout) rootView, guideLine, llMemo, llSettlement,
          root, tip, tipApplyDate, tipIoFlag, tipMoney, tipStatusName, tvApplyDate, tvApplyId,
          tvContractDownload, tvIoFlag, tvMemo, tvMoney, tvSettlement, tvStatusName);
    }
    // The checks run in the order written, so if tv_memo and tv_money are both missing, tv_memo is
    // reached first and the message names it in package:id/tv_memo form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
