/*
 * Wraps the subscription screen's back image and two switches in one object. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up each id and either throws
 * for the first missing one or builds the binding through the private constructor.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Binding for R.layout.activity_sms_subscription: typed references to the views with an id,
     all required.
 */
public final class ActivitySmsSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final SwitchCompat swSms;

  private ActivitySmsSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwitchCompat swPush, @NonNull SwitchCompat swSms) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.swPush = swPush;
    this.swSms = swSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens separately so
    // that bind gets the layout's own root, because inflating with attach true returns the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_sms_subscription, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sw_push;
      SwitchCompat swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.sw_sms;
      SwitchCompat swSms = ViewBindings.findChildViewById(rootView, id);
      if (swSms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySmsSubscriptionBinding((LinearLayout) rootView, ivBack, swPush, swSms);
    }
    // Reached only by a break, so id holds the missing view's id. getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
