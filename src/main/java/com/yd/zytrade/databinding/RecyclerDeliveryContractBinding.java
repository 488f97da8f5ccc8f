/*
 * Gives typed access to the twelve child views of the recycler_delivery_contract layout, whose
 * root must be a LinearLayout. Both inflate overloads inflate that layout and then call bind; a
 * caller that already holds an inflated view can call bind directly. bind looks up each child by
 * id in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws
 * an exception naming the first id that was not found. All fields are final, so a binding keeps
 * the same view references for its whole life.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDeliveryContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProjectId;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llSigned;

  @NonNull
  public final TextView tipReason;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvProjectId;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private RecyclerDeliveryContractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProjectId, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llSigned, @NonNull TextView tipReason,
      @NonNull TextView tvContractNo, @NonNull TextView tvDownload, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvProjectId, @NonNull TextView tvProjectName,
      @NonNull TextView tvReason, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivProjectId = ivProjectId;
    this.llCancel = llCancel;
    this.llSigned = llSigned;
    this.tipReason = tipReason;
    this.tvContractNo = tvContractNo;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvProjectId = tvProjectId;
    this.tvProjectName = tvProjectName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDeliveryContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDeliveryContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is only used to build layout params and the
    // addView call below does the attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_delivery_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDeliveryContractBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below turns into a name.
    int id;
    // Each lookup breaks out of this block on its first null, so later ids are not searched. For
    // example, if both ll_cancel and tv_status are absent, the exception names ll_cancel.
    missingId: {
      id = R.id.iv_project_id;
      ImageView ivProjectId = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectId == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_signed;
      LinearLayout llSigned = ViewBindings.findChildViewById(rootView, id);
      if (llSigned == null) {
        break missingId;
      }

      id = R.id.tip_reason;
      TextView tipReason = ViewBindings.findChildViewById(rootView, id);
      if (tipReason == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      TextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_project_id;
      TextView tvProjectId = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectId == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new RecyclerDeliveryContractBinding((LinearLayout) rootView, ivProjectId, llCancel,
          llSigned, tipReason, tvContractNo, tvDownload, tvName, tvName2, tvProjectId,
          tvProjectName, tvReason, tvStatus);
    }
    // Resolves the numeric id to its resource name, in package:type/entry form, so the failure
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
