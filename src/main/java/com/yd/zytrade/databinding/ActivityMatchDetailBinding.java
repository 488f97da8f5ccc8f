/*
 * Binds the activity_match_detail layout: an image view, a relative layout and a set of text
 * views, including three tv_startno and three tv_endno fields. Creation goes from either inflate
 * overload into bind, or straight into bind for a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order, throws on the first one absent and otherwise calls the
 * private constructor. The root must be a LinearLayout, and getRoot returns it with that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Only bind produces instances; every field is final and proven non-null before construction.
 */
public final class ActivityMatchDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; no public field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvEndno1;

  @NonNull
  public final TextView tvEndno2;

  @NonNull
  public final TextView tvEndno3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartno1;

  @NonNull
  public final TextView tvStartno2;

  @NonNull
  public final TextView tvStartno3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the thirteen found views and the root without checking them again.
   */
  private ActivityMatchDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCode, @NonNull TextView tvDealAmount,
      @NonNull TextView tvDealTime, @NonNull TextView tvEndno1, @NonNull TextView tvEndno2,
      @NonNull TextView tvEndno3, @NonNull TextView tvName, @NonNull TextView tvStartno1,
      @NonNull TextView tvStartno2, @NonNull TextView tvStartno3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.tvDealAmount = tvDealAmount;
    this.tvDealTime = tvDealTime;
    this.tvEndno1 = tvEndno1;
    this.tvEndno2 = tvEndno2;
    this.tvEndno3 = tvEndno3;
    this.tvName = tvName;
    this.tvStartno1 = tvStartno1;
    this.tvStartno2 = tvStartno2;
    this.tvStartno3 = tvStartno3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the result is the layout root. Had it attached,
    // inflate would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so the break exits with the id of the first absent view.
    // If tv_endno2 and tv_startno1 were both absent, tv_endno2 is reported, because it is looked
    // up earlier.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_deal_amount;
      TextView tvDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealAmount == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_endno1;
      // The numbered start and end fields are separate lookups, so each one must exist on its own
      // for bind to succeed.
      TextView tvEndno1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndno1 == null) {
        break missingId;
      }

      id = R.id.tv_endno2;
      TextView tvEndno2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndno2 == null) {
        break missingId;
      }

      id = R.id.tv_endno3;
      TextView tvEndno3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndno3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_startno1;
      TextView tvStartno1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartno1 == null) {
        break missingId;
      }

      id = R.id.tv_startno2;
      TextView tvStartno2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartno2 == null) {
        break missingId;
      }

      id = R.id.tv_startno3;
      TextView tvStartno3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartno3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a LinearLayout fails
      // at this cast with ClassCastException.
      return new ActivityMatchDetailBinding((LinearLayout) rootView, ivBack, rlTitle, tvCode,
          tvDealAmount, tvDealTime, tvEndno1, tvEndno2, tvEndno3, tvName, tvStartno1, tvStartno2,
          tvStartno3, tvTitle);
    }
    // Resolves the missing id to its resource name and throws NullPointerException, so a caller
    // never receives a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
