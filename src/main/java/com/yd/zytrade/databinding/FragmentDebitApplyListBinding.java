/*
 * Binds the fragment_debit_apply_list layout, rooted in a LinearLayout, to a holder with a search
 * button, a search text field, a SmartRefreshLayout, a RecyclerView and a status TextView. Callers
 * get an instance only from inflate or bind. inflate inflates the layout without attaching it,
 * optionally adds the root to a parent and then calls bind. bind checks five IDs in a fixed order
 * and throws a NullPointerException naming the first absent one, so a returned holder always has
 * every field set.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

public final class FragmentDebitApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind constructs it. The arguments are positional, so their order must match
   * the call at the end of bind.
   */
  private FragmentDebitApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull EditText etSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root itself, which is what bind
    // expects. The optional parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_debit_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitApplyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_search, et_search, refresh_layout, rv, then tv_status. If et_search is
      // absent, id is R.id.et_search at the break, and the later IDs are never checked.
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only after every lookup has succeeded.
      return new FragmentDebitApplyListBinding((LinearLayout) rootView, btnSearch, etSearch,
          refreshLayout, rv, tvStatus);
    }
    // Reached only by a break. The ID's full resource name goes into the message, and the method
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
