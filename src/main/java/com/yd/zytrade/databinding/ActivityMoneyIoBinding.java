/*
 * Gives typed access to the views of R.layout.activity_money_io: the title bar, a
 * SmartRefreshLayout, a RecyclerView, an apply button and an included block. The included block's
 * own views are wrapped in a nested LayoutRightsApplyBinding. inflate creates the tree and passes
 * its root to bind. bind resolves the seven required children in field order and builds the
 * binding only once all are found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.zytrade.R;

/**
 * Holds the views of R.layout.activity_money_io. The included permission note is exposed through
 * its own binding.
 */
public final class ActivityMoneyIoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Nested binding for the included layout; its inner views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRightApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which passes the views in the same order as the
   * fields.
   */
  private ActivityMoneyIoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnApply,
      @NonNull LayoutRightsApplyBinding includeRightApply, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.includeRightApply = includeRightApply;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyIoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by LayoutInflater here, so the returned View is the layout's own
    // top LinearLayout and not parent.
    View root = inflater.inflate(R.layout.activity_money_io, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyIoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id being looked up, so the break below leaves it naming the view that
      // was not found.
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.include_right_apply;
      // The include is first found as a plain View under its include id; if that root is absent,
      // the exception names include_right_apply.
      View includeRightApply = ViewBindings.findChildViewById(rootView, id);
      if (includeRightApply == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is already built even if a
      // later view is missing and this method then throws.
      LayoutRightsApplyBinding binding_includeRightApply = LayoutRightsApplyBinding.bind(includeRightApply);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById returns a generic type; a view of another class under this id would fail
      // with a ClassCastException at this assignment rather than with the missing-view message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMoneyIoBinding((LinearLayout) rootView, btnApply,
          binding_includeRightApply, ivBack, refreshLayout, rlTitle, rv, tvTitle);
    }
    // The failing int id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
