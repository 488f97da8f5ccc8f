/*
 * Binds the auction screen's views to typed fields. inflate builds the tree from
 * R.layout.fragment_auction and passes it to bind, which looks up each required child in turn,
 * throws on the first absent one and otherwise builds the binding through the private constructor.
 * getRoot returns the top LinearLayout for the host to display.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;

/**
 * Every instance comes from bind, so each public field refers to a child found under the root and
 * none is null.
 */
public final class FragmentAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  /**
   * Declared as plain View, so the lookup for R.id.v_line accepts a view of any class without a
   * cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vp;

  /**
   * Reached only from bind after all seven lookups succeed.
   */
  private FragmentAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAll, @NonNull LinearLayout llAll,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAll, @NonNull View vLine,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.vLine = vLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still set to the id that was not found, which the code
    // after the block reports.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws a ClassCastException if the layout's top view
      // is of another class.
      return new FragmentAuctionBinding((LinearLayout) rootView, flContainer, ivAll, llAll,
          tabLayout, tvAll, vLine, vp);
    }
    // The id becomes its resource name only on this failure path, so the exception message reads
    // as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
