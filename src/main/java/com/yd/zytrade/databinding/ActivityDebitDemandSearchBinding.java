/*
 * Gives a search screen typed access to its seven views: the text box, the back and delete images,
 * the refresh container, the list and two text views. inflate builds
 * R.layout.activity_debit_demand_search and passes the root to bind, which checks each id in turn.
 * bind throws on the first id it cannot find, so callers get either a complete binding or an
 * exception, never one with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

/**
 * Typed view references for R.layout.activity_debit_demand_search: the search box, the
 * refreshable results and the empty text.
 */
public final class ActivityDebitDemandSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so only bind can construct it, and bind does so only after all seven lookups have
   * succeeded.
   */
  private ActivityDebitDemandSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, which leaves the root detached and without layout params from
   * any container.
   */
  @NonNull
  public static ActivityDebitDemandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself when asked, so a null parent
   * is only acceptable when attachToParent is false. Any failure in bind comes after that add.
   */
  @NonNull
  public static ActivityDebitDemandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debit_demand_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitDemandSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the written order, and id is updated before each one so it always holds the
    // id being tried. If iv_delete is missing, the third check breaks out, etSearch and ivBack are
    // discarded, and the message names iv_delete.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ActivityDebitDemandSearchBinding((LinearLayout) rootView, etSearch, ivBack,
          ivDelete, refreshLayout, rv, tvEmpty, tvSearch);
    }
    // getResourceName gives the readable resource name of the id that failed, and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
