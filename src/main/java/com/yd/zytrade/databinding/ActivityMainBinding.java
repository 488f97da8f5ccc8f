/*
 * Binds the activity_main layout: a RadioGroup, five RadioButtons, a plain View and a
 * NoSlidingViewPager under a ConstraintLayout root. Either inflate overload funnels into bind,
 * which resolves every child by id in order and throws on the first one missing before the private
 * constructor runs. The binding only holds references, and nothing here links the radio buttons to
 * the pager.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.NoSlidingViewPager;

import com.yd.zytrade.R;

/**
 * Created only through bind; all fields are final and non-null after construction.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAuction;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMarket;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbSpot;

  /**
   * Typed as plain View, so no narrower cast is applied to it and any view class with this id is
   * accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final NoSlidingViewPager vp;

  /**
   * Keeps the references bind resolved; no validation happens here.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAuction, @NonNull RadioButton rbHome, @NonNull RadioButton rbMarket,
      @NonNull RadioButton rbMine, @NonNull RadioButton rbSpot, @NonNull View vLine,
      @NonNull NoSlidingViewPager vp) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbAuction = rbAuction;
    this.rbHome = rbHome;
    this.rbMarket = rbMarket;
    this.rbMine = rbMine;
    this.rbSpot = rbSpot;
    this.vLine = vLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root handed to bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break reports the first missing view in this
    // order. If both rb_home and vp were absent, rb_home is named.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_auction;
      RadioButton rbAuction = ViewBindings.findChildViewById(rootView, id);
      if (rbAuction == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_market;
      RadioButton rbMarket = ViewBindings.findChildViewById(rootView, id);
      if (rbMarket == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_spot;
      RadioButton rbSpot = ViewBindings.findChildViewById(rootView, id);
      if (rbSpot == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp;
      NoSlidingViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, radioGroup, rbAuction, rbHome,
          rbMarket, rbMine, rbSpot, vLine, vp);
    }
    // Builds the message from the resource name of the missing id and throws instead of returning
    // a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
