/*
 * Binds R.layout.activity_optional_search: a search field, back, delete and clear-history icons, a
 * history container, two RecyclerViews and two text views. inflate builds the tree and hands its
 * root to bind. bind fills the nine fields by looking up each id in a fixed order and stops with a
 * NullPointerException at the first id it cannot find, so a binding exists only when all nine
 * views do.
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

import com.yd.zytrade.R;

/**
 * Binding for R.layout.activity_optional_search: typed references to the views with an id,
     all required.
 */
public final class ActivityOptionalSearchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the LinearLayout at the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A LinearLayout found by id below the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llHistory;

  /**
   * rvHistory and rvOptional are two separate RecyclerViews, each needing its own id in the
   * layout.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvOptional;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityOptionalSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearHistory, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvOptional, @NonNull TextView tvEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearHistory = ivClearHistory;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.rvOptional = rvOptional;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters; the root is attached on the next
    // lines, not by LayoutInflater.
    View root = inflater.inflate(R.layout.activity_optional_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionalSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Checks run in the order of the fields; if only tv_search is missing, all eight earlier
      // lookups succeed before the last one breaks with id equal to R.id.tv_search.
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

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_history;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with a ClassCastException at this assignment, not with the missing-view message.
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_optional;
      RecyclerView rvOptional = ViewBindings.findChildViewById(rootView, id);
      if (rvOptional == null) {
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

      // The root must itself be a LinearLayout, or this cast throws after all lookups have passed.
      return new ActivityOptionalSearchBinding((LinearLayout) rootView, etSearch, ivBack,
          ivClearHistory, ivDelete, llHistory, rvHistory, rvOptional, tvEmpty, tvSearch);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
