/*
 * Gives typed access to the medicinal-materials fragment's search box, filter controls, condition
 * and recommendation sections, three lists and several labels. Both inflate overloads build the
 * layout and hand the root to bind. bind runs fourteen lookups in a fixed order under that root
 * and constructs the object only when every one succeeds. On the first miss it stops and throws
 * with that child's resource name. An existing binding therefore never holds a null view, and its
 * fields stay tied to the one tree it was built from.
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
 * Binding for R.layout.fragment_medicinal_materials: typed references to the views with an id,
     all required.
 */
public final class FragmentMedicinalMaterialsBinding implements ViewBinding {
  /**
   * The root bind was given, held as LinearLayout; several children below are LinearLayouts as
   * well, but each has its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Typed as LinearLayout, so ll_condition must be a LinearLayout; a container of another class
   * fails the typed lookup.
   */
  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * One of three separate RecyclerViews (rv, rvRecommend, rvSearch), each found by its own id, so
   * swapping ids in the layout swaps which list each field reaches.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDeadline;

  /**
   * Bound with the others; this class does not tie its visibility to any list's contents.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvProvince;

  /**
   * Private; the fourteen children arrive in the same order bind resolves them.
   */
  private FragmentMedicinalMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvSearch, @NonNull TextView tvArea,
      @NonNull TextView tvDeadline, @NonNull TextView tvEmpty, @NonNull TextView tvFilter,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivFilter = ivFilter;
    this.llCondition = llCondition;
    this.llFilter = llFilter;
    this.llRecommend = llRecommend;
    this.rv = rv;
    this.rvRecommend = rvRecommend;
    this.rvSearch = rvSearch;
    this.tvArea = tvArea;
    this.tvDeadline = tvDeadline;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicinalMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicinalMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_medicinal_materials, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicinalMaterialsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Lookups run et_search through tv_province in declaration order. If ll_recommend is missing,
    // the five before it succeed, id is R.id.ll_recommend, and the eight after it never run.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      // rv and rv_search differ only by suffix; each must exist under rootView.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned views, and fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentMedicinalMaterialsBinding((LinearLayout) rootView, etSearch, ivDelete,
          ivFilter, llCondition, llFilter, llRecommend, rv, rvRecommend, rvSearch, tvArea,
          tvDeadline, tvEmpty, tvFilter, tvProvince);
    }
    // id still holds the failed lookup's value, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout id is reported as a NullPointerException rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
