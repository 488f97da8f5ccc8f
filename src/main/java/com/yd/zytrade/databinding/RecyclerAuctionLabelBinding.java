/*
 * Gives typed access to a row layout whose root is a single TextView: inflate builds the view and
 * passes it to bind, which exposes that one TextView as both getRoot and tv.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yd.zytrade.R;

public final class RecyclerAuctionLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private RecyclerAuctionLabelBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAuctionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAuctionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is added afterwards only when
    // attachToParent is true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_auction_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAuctionLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root itself, so a layout whose root is some other view class fails here with
    // ClassCastException.
    TextView tv = (TextView) rootView;

    return new RecyclerAuctionLabelBinding((TextView) rootView, tv);
  }
}
