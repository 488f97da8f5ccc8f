/*
 * Binds activity_delivery_detail, a screen of twenty-one required children: a cancel button, a
 * back icon, the title bar and eighteen text views, each exposed as a public final field. The
 * inflate methods create the tree, and bind resolves every id one after another. It stops at the
 * first id that is not found and throws a NullPointerException that names it. Only when all
 * twenty-one lookups succeed does bind call the private constructor, so holding an instance means
 * every field can be used without a null check. The root must be a LinearLayout.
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
 * Holds the views of R.layout.activity_delivery_detail. The ids keep the record's field names
 * (tv_storageoutNo, tv_packFee, ...).
 */
public final class ActivityDeliveryDetailBinding implements ViewBinding {
  /**
   * Kept for getRoot; this is the very view passed to bind, stored as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, so the view with id btn_cancel must be that type or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDateExpect;

  @NonNull
  public final TextView tvMailingAddress;

  @NonNull
  public final TextView tvMpNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpStatus;

  @NonNull
  public final TextView tvOutValue;

  @NonNull
  public final TextView tvPackFee;

  @NonNull
  public final TextView tvPackSpecName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStorageoutMode;

  @NonNull
  public final TextView tvStorageoutNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Parameter order matches the field list and the argument order in bind; adding or removing a
   * view means changing all three together.
   */
  private ActivityDeliveryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvApplyDate,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvCode, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDateExpect, @NonNull TextView tvMailingAddress, @NonNull TextView tvMpNo,
      @NonNull TextView tvName, @NonNull TextView tvOpStatus, @NonNull TextView tvOutValue,
      @NonNull TextView tvPackFee, @NonNull TextView tvPackSpecName, @NonNull TextView tvQuantity,
      @NonNull TextView tvRemark, @NonNull TextView tvStorageoutMode,
      @NonNull TextView tvStorageoutNo, @NonNull TextView tvTitle,
      @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvApplyDate = tvApplyDate;
    this.tvAveragePrice = tvAveragePrice;
    this.tvCode = tvCode;
    this.tvCustomerName = tvCustomerName;
    this.tvDateExpect = tvDateExpect;
    this.tvMailingAddress = tvMailingAddress;
    this.tvMpNo = tvMpNo;
    this.tvName = tvName;
    this.tvOpStatus = tvOpStatus;
    this.tvOutValue = tvOutValue;
    this.tvPackFee = tvPackFee;
    this.tvPackSpecName = tvPackSpecName;
    this.tvQuantity = tvQuantity;
    this.tvRemark = tvRemark;
    this.tvStorageoutMode = tvStorageoutMode;
    this.tvStorageoutNo = tvStorageoutNo;
    this.tvTitle = tvTitle;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout params while leaving
    // attachment to the check below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_delivery_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. The lookups
    // go in alphabetical order of id after btn_cancel, iv_back and rl_title, so a layout lacking
    // both tv_code and tv_remark reports tv_code because it is checked first.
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_applyDate;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_averagePrice;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_customerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_dateExpect;
      TextView tvDateExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExpect == null) {
        break missingId;
      }

      id = R.id.tv_mailingAddress;
      TextView tvMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingAddress == null) {
        break missingId;
      }

      id = R.id.tv_mpNo;
      TextView tvMpNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMpNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_opStatus;
      TextView tvOpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpStatus == null) {
        break missingId;
      }

      id = R.id.tv_outValue;
      TextView tvOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutValue == null) {
        break missingId;
      }

      id = R.id.tv_packFee;
      TextView tvPackFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackFee == null) {
        break missingId;
      }

      id = R.id.tv_packSpecName;
      TextView tvPackSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackSpecName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_storageoutMode;
      TextView tvStorageoutMode = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageoutMode == null) {
        break missingId;
      }

      id = R.id.tv_storageoutNo;
      TextView tvStorageoutNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageoutNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warehouseName;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found; the cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeliveryDetailBinding((LinearLayout) rootView, btnCancel, ivBack, rlTitle,
          tvApplyDate, tvAveragePrice, tvCode, tvCustomerName, tvDateExpect, tvMailingAddress,
          tvMpNo, tvName, tvOpStatus, tvOutValue, tvPackFee, tvPackSpecName, tvQuantity, tvRemark,
          tvStorageoutMode, tvStorageoutNo, tvTitle, tvWarehouseName);
    }
    // Resolves the failing id to its resource name, e.g. "package:id/tv_code", so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports an absent view rather than a null dereference; callers get
    // it from both inflate overloads as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
