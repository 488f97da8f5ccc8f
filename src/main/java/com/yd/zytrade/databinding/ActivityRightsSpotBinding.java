/*
 * Binds R.layout.activity_rights_spot, the largest layout here, with twenty-two required child
 * views: one AppCompatButton, two EditTexts, five ImageViews, one ConstraintLayout, two
 * LinearLayouts, two RelativeLayouts and nine TextViews. The flow is the same as in the other
 * bindings. inflate builds the tree without attaching it, optionally adds it to a parent, and bind
 * looks up every id in turn. If any one of the twenty-two is missing, bind throws, so the layout
 * and this class must list the same ids with matching view types.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Holds the views of R.layout.activity_rights_spot. As in the progress detail, llAddress is a
 * ConstraintLayout despite the ll prefix.
 */
public final class ActivityRightsSpotBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; all the views below are looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an AppCompatButton rather than a plain Button; a layout entry of another class under
   * btn_pre_book would fail when bind assigns it to this type.
   */
  @NonNull
  public final AppCompatButton btnPreBook;

  /**
   * The two EditTexts are the only inputs held here; their current text is read through these
   * fields, since the binding keeps no copies of values.
   */
  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etPostAddress;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivCalendar, ivCall, ivCustomerService and ivNavigate are bare ImageViews here; this class
   * attaches no click handling to them.
   */
  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llPostSelf;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostArea;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSelfAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-three parameters: the root first, then the views in the same alphabetical-by-id order
   * that bind uses, so the positional arguments line up with the lookups.
   */
  private ActivityRightsSpotBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPreBook, @NonNull EditText etPhoneNum,
      @NonNull EditText etPostAddress, @NonNull ImageView ivBack, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCall, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivNavigate, @NonNull ConstraintLayout llAddress,
      @NonNull LinearLayout llPost, @NonNull LinearLayout llPostSelf,
      @NonNull RelativeLayout rlSelf, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone, @NonNull TextView tvDate,
      @NonNull TextView tvPost, @NonNull TextView tvPostArea, @NonNull TextView tvSelf,
      @NonNull TextView tvSelfAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPreBook = btnPreBook;
    this.etPhoneNum = etPhoneNum;
    this.etPostAddress = etPostAddress;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivCall = ivCall;
    this.ivCustomerService = ivCustomerService;
    this.ivNavigate = ivNavigate;
    this.llAddress = llAddress;
    this.llPost = llPost;
    this.llPostSelf = llPostSelf;
    this.rlSelf = rlSelf;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDate = tvDate;
    this.tvPost = tvPost;
    this.tvPostArea = tvPostArea;
    this.tvSelf = tvSelf;
    this.tvSelfAddress = tvSelfAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy, so it is the view to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityRightsSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params during inflation; attaching is done by
    // addView below, so the root is attached once.
    View root = inflater.inflate(R.layout.activity_rights_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsSpotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id before searching, so the labelled break leaves id at the failing
    // view; for example, if the first eight are found but ll_address is absent, id is
    // R.id.ll_address and none of the thirteen later ids is searched.
    missingId: {
      id = R.id.btn_pre_book;
      AppCompatButton btnPreBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPreBook == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_post_address;
      EditText etPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPostAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_navigate;
      ImageView ivNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = R.id.ll_address;
      // Looked up into a ConstraintLayout variable; if the layout gives ll_address a different
      // view class, the assignment throws ClassCastException instead of the missing-view error.
      ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_post_self;
      LinearLayout llPostSelf = ViewBindings.findChildViewById(rootView, id);
      if (llPostSelf == null) {
        break missingId;
      }

      id = R.id.rl_self;
      RelativeLayout rlSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlSelf == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_area;
      TextView tvPostArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPostArea == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_self_address;
      TextView tvSelfAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twenty-two views are non-null at this point, which the @NonNull fields rely on.
      return new ActivityRightsSpotBinding((LinearLayout) rootView, btnPreBook, etPhoneNum,
          etPostAddress, ivBack, ivCalendar, ivCall, ivCustomerService, ivNavigate, llAddress,
          llPost, llPostSelf, rlSelf, rlTitle, tvAddress, tvContactName, tvContactPhone, tvDate,
          tvPost, tvPostArea, tvSelf, tvSelfAddress, tvTitle);
    }
    // Reached only through a break; the message carries the full resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
