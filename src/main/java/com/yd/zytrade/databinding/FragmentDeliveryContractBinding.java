/*
 * Binds one contract-list layout whose root is a FrameLayout. The binding holds the refresh
 * container, the list and an empty-state label as typed, final fields. inflate builds the tree and
 * passes its root to bind, which finds the three children in order and throws on the first one
 * missing. Only a fully resolved binding is constructed.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

/**
 * Holds the views of R.layout.fragment_delivery_contract: one status's contract list and its empty
 * label.
 */
public final class FragmentDeliveryContractBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout roots of the other fragment bindings, so bind casts to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  private FragmentDeliveryContractBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers get the concrete class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attaching is deferred.
    View root = inflater.inflate(R.layout.fragment_delivery_contract, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is refresh_layout, rv, tv_empty. With refresh_layout present and rv missing, id is
    // R.id.rv at the break and tv_empty is never searched.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentDeliveryContractBinding((FrameLayout) rootView, refreshLayout, rv,
          tvEmpty);
    }
    // Resolves id so the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
