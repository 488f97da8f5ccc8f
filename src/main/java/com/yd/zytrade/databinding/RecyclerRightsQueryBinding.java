/*
 * Holds typed references to the buttons, images, spacers, rows and text fields of the
 * recycler_rights_query layout, so code filling one row can set them directly. inflate creates the
 * layout and passes its root to bind, and bind can also be called on a root that already exists.
 * bind checks all twenty-one children in a fixed order and builds a binding only once every one is
 * found, so each public field is non-null. A layout missing any of these ids, or whose root is not
 * a LinearLayout, makes bind throw instead of returning a partial binding.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerRightsQueryBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, kept private and exposed only through getRoot, since this
   * binding has no public field for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnExchange;

  @NonNull
  public final AppCompatButton btnQrCode;

  @NonNull
  public final ImageView ivProjectId;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llProjectId;

  @NonNull
  public final LinearLayout llSupplier;

  /**
   * Space views take up room without drawing anything, yet both spacers are still required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvIssueTotalVolume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosNo;

  @NonNull
  public final TextView tvProjectId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private RecyclerRightsQueryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnExchange, @NonNull AppCompatButton btnQrCode,
      @NonNull ImageView ivProjectId, @NonNull ImageView ivVoucher,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llProjectId, @NonNull LinearLayout llSupplier,
      @NonNull Space space, @NonNull Space space2, @NonNull TextView tvCode,
      @NonNull TextView tvExpireTime, @NonNull TextView tvIssueTotalVolume,
      @NonNull TextView tvName, @NonNull TextView tvPosNo, @NonNull TextView tvProjectId,
      @NonNull TextView tvStatus, @NonNull TextView tvSupplier, @NonNull TextView tvUnit,
      @NonNull TextView tvVolume, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.btnQrCode = btnQrCode;
    this.ivProjectId = ivProjectId;
    this.ivVoucher = ivVoucher;
    this.llExchange = llExchange;
    this.llGoods = llGoods;
    this.llProjectId = llProjectId;
    this.llSupplier = llSupplier;
    this.space = space;
    this.space2 = space2;
    this.tvCode = tvCode;
    this.tvExpireTime = tvExpireTime;
    this.tvIssueTotalVolume = tvIssueTotalVolume;
    this.tvName = tvName;
    this.tvPosNo = tvPosNo;
    this.tvProjectId = tvProjectId;
    this.tvStatus = tvStatus;
    this.tvSupplier = tvSupplier;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RecyclerRightsQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add, as a list adapter usually does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRightsQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching is left to the branch below.
    View root = inflater.inflate(R.layout.recycler_rights_query, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and in that case parent must not be null.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerRightsQueryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the layout lacks iv_voucher, id is R.id.iv_voucher when the block is left, the
    // remaining seventeen lookups are skipped, and the message reports iv_voucher.
    missingId: {
      // Lookups follow the field order, so a layout missing several ids reports only the earliest
      // one in this sequence.
      id = R.id.btn_exchange;
      AppCompatButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_qr_code;
      AppCompatButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.iv_project_id;
      ImageView ivProjectId = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectId == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_project_id;
      LinearLayout llProjectId = ViewBindings.findChildViewById(rootView, id);
      if (llProjectId == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      // The two spacers are looked up like any other child, so their ids must be present even
      // though they show no content.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_issue_total_volume;
      TextView tvIssueTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTotalVolume == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pos_no;
      TextView tvPosNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPosNo == null) {
        break missingId;
      }

      id = R.id.tv_project_id;
      TextView tvProjectId = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all children are found. A root of
      // another type therefore fails with ClassCastException rather than with the missing-view
      // exception.
      return new RecyclerRightsQueryBinding((LinearLayout) rootView, btnExchange, btnQrCode,
          ivProjectId, ivVoucher, llExchange, llGoods, llProjectId, llSupplier, space, space2,
          tvCode, tvExpireTime, tvIssueTotalVolume, tvName, tvPosNo, tvProjectId, tvStatus,
          tvSupplier, tvUnit, tvVolume, tvWarehouse);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
