/*
 * Binds the debit-demand fragment layout to a set of final, typed view fields. A caller uses
 * either inflate overload, or bind on an existing root, and gets back an object whose five
 * children were each found once under that root. If any child is absent, bind throws with the
 * missing id's resource name, so no partly filled binding escapes. getRoot returns the
 * LinearLayout to hand to the fragment as its view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

/**
 * Typed view references for R.layout.fragment_debit_demand: sort and search above the refreshable
 * demand list, and the release button.
 */
public final class FragmentDebitDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it fails before any other child is checked.
   */
  @NonNull
  public final ImageView ivRelease;

  /**
   * Refresh container from the SmartRefreshLayout library; its class must match the view with id
   * refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  private FragmentDebitDemandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRelease,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvSearch, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivRelease = ivRelease;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so inflate returns the new root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_debit_demand, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitDemandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, then breaks out on null. With iv_release and
    // refresh_layout found but rv missing, id is R.id.rv when control reaches the throw.
    missingId: {
      id = R.id.iv_release;
      ImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // Ids such as rv are shared across layouts, but the search is limited to views under
      // rootView, so views from another screen are not picked up.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentDebitDemandBinding((LinearLayout) rootView, ivRelease, refreshLayout, rv,
          tvSearch, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id as a NullPointerException carrying the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
