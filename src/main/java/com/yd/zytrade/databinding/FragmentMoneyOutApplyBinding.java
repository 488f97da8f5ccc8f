/*
 * Wraps the money-out apply screen layout and gives typed, non-null access to its root and nine
 * child views, including a RecyclerView list. inflate builds the view tree and hands its root to
 * bind. bind looks up each child by id in the written order and either returns a complete instance
 * or throws a NullPointerException that names the first id it could not find. The root view must
 * be a LinearLayout.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class FragmentMoneyOutApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivMoreSettlement;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSettlement;

  /**
   * RecyclerView found by id. This binding only holds the reference; any adapter or layout manager
   * has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFetchMoney;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvSettlement;

  /**
   * Private; bind is the only caller, and only after all nine lookups have returned non-null.
   */
  private FragmentMoneyOutApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etAmount,
      @NonNull ImageView ivMoreSettlement, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llSettlement, @NonNull RecyclerView rv, @NonNull TextView tvFetchMoney,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvSettlement) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.ivMoreSettlement = ivMoreSettlement;
    this.llOrder = llOrder;
    this.llSettlement = llSettlement;
    this.rv = rv;
    this.tvFetchMoney = tvFetchMoney;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyOutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyOutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params can be built, with attachToRoot false. Attaching
    // happens through addView below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_money_out_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyOutApplyBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the missing view's id,
    // skipping the constructor and falling through to the throw.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_more_settlement;
      ImageView ivMoreSettlement = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSettlement == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_settlement;
      LinearLayout llSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llSettlement == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_fetch_money;
      TextView tvFetchMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new FragmentMoneyOutApplyBinding((LinearLayout) rootView, btnSubmit, etAmount,
          ivMoreSettlement, llOrder, llSettlement, rv, tvFetchMoney, tvInvoiceAmount, tvSettlement);
    }
    // Converts the failing numeric id into its resource name so the exception message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
