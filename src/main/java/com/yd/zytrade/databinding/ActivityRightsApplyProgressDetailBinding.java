/*
 * A typed handle on the views of the activity_rights_apply_progress_detail layout. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds each
 * required child by id in a fixed order and gives them all to the private constructor, which
 * stores them in public final fields. If any child is absent, bind throws a NullPointerException
 * that names the first missing id, so callers never receive a binding with a null field. No state
 * is shared between instances; each binding holds references into exactly one view tree.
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

public final class ActivityRightsApplyProgressDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts whatever view it is handed to
   * LinearLayout, so the layout's top element must be a LinearLayout or binding fails with
   * ClassCastException at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned. Callers reach
   * views directly instead of calling findViewById. Holding a binding keeps every referenced view,
   * and through them the whole tree, reachable, so a binding should not outlive the screen that
   * owns its views.
   */
  @NonNull
  public final AppCompatButton btnReApply;

  @NonNull
  public final AppCompatButton btnTake;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etPostAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivNavigate;

  /**
   * The six ImageViews numbered 1 to 6 are looked up and stored in the same order as the
   * tvSpotProgress and tvSpotTime sets. The binding links them to each other only by their shared
   * suffix, not by any code.
   */
  @NonNull
  public final ImageView ivSpotProgress1;

  @NonNull
  public final ImageView ivSpotProgress2;

  @NonNull
  public final ImageView ivSpotProgress3;

  @NonNull
  public final ImageView ivSpotProgress4;

  @NonNull
  public final ImageView ivSpotProgress5;

  @NonNull
  public final ImageView ivSpotProgress6;

  /**
   * Declared as ConstraintLayout even though the name starts with ll. The field type must match
   * the element's type in the layout, because bind assigns the looked-up view to this type.
   */
  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llPostSelf;

  @NonNull
  public final LinearLayout llReApply;

  @NonNull
  public final LinearLayout llSpot;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipAddress;

  @NonNull
  public final TextView tipContact;

  @NonNull
  public final TextView tipPostAddress;

  @NonNull
  public final TextView tipSelfAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpress2;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvNote4;

  @NonNull
  public final TextView tvNote5;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostArea;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSelfAddress;

  @NonNull
  public final TextView tvSpotProgress1;

  @NonNull
  public final TextView tvSpotProgress2;

  @NonNull
  public final TextView tvSpotProgress3;

  @NonNull
  public final TextView tvSpotProgress4;

  @NonNull
  public final TextView tvSpotProgress5;

  @NonNull
  public final TextView tvSpotProgress6;

  /**
   * The six tvSpotTime fields follow the same 1 to 6 numbering as ivSpotProgress and
   * tvSpotProgress. Adding a seventh step means adding a field, a constructor parameter, a lookup
   * in bind and an argument in the constructor call there.
   */
  @NonNull
  public final TextView tvSpotTime1;

  @NonNull
  public final TextView tvSpotTime2;

  @NonNull
  public final TextView tvSpotTime3;

  @NonNull
  public final TextView tvSpotTime4;

  @NonNull
  public final TextView tvSpotTime5;

  @NonNull
  public final TextView tvSpotTime6;

  @NonNull
  public final TextView tvTakeEdit;

  @NonNull
  public final TextView tvTakeInfo;

  @NonNull
  public final TextView tvTakeType;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so the element with id v_line_take may be of any view type without causing a
   * cast failure in bind.
   */
  @NonNull
  public final View vLineTake;

  /**
   * Private, so bind is the only way to create an instance, and bind first checks that every view
   * exists. Many parameters share the type TextView, so the argument order in bind's call must
   * match this parameter list exactly. Swapping two TextView arguments would still compile but
   * would silently bind each field to the other's view.
   */
  private ActivityRightsApplyProgressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReApply, @NonNull AppCompatButton btnTake,
      @NonNull EditText etPhoneNum, @NonNull EditText etPostAddress, @NonNull ImageView ivBack,
      @NonNull ImageView ivCall, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivNavigate, @NonNull ImageView ivSpotProgress1,
      @NonNull ImageView ivSpotProgress2, @NonNull ImageView ivSpotProgress3,
      @NonNull ImageView ivSpotProgress4, @NonNull ImageView ivSpotProgress5,
      @NonNull ImageView ivSpotProgress6, @NonNull ConstraintLayout llAddress,
      @NonNull LinearLayout llPost, @NonNull LinearLayout llPostSelf,
      @NonNull LinearLayout llReApply, @NonNull LinearLayout llSpot, @NonNull LinearLayout llTake,
      @NonNull RelativeLayout rlSelf, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tipAddress, @NonNull TextView tipContact, @NonNull TextView tipPostAddress,
      @NonNull TextView tipSelfAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone, @NonNull TextView tvCopy,
      @NonNull TextView tvCopy2, @NonNull TextView tvExpress, @NonNull TextView tvExpress2,
      @NonNull TextView tvNote2, @NonNull TextView tvNote3, @NonNull TextView tvNote4,
      @NonNull TextView tvNote5, @NonNull TextView tvPost, @NonNull TextView tvPostArea,
      @NonNull TextView tvProgress, @NonNull TextView tvSelf, @NonNull TextView tvSelfAddress,
      @NonNull TextView tvSpotProgress1, @NonNull TextView tvSpotProgress2,
      @NonNull TextView tvSpotProgress3, @NonNull TextView tvSpotProgress4,
      @NonNull TextView tvSpotProgress5, @NonNull TextView tvSpotProgress6,
      @NonNull TextView tvSpotTime1, @NonNull TextView tvSpotTime2, @NonNull TextView tvSpotTime3,
      @NonNull TextView tvSpotTime4, @NonNull TextView tvSpotTime5, @NonNull TextView tvSpotTime6,
      @NonNull TextView tvTakeEdit, @NonNull TextView tvTakeInfo, @NonNull TextView tvTakeType,
      @NonNull TextView tvTitle, @NonNull View vLineTake) {
    // References are stored as given, with no checks. The non-null guarantee comes from bind
    // having rejected any missing view before reaching this point.
    this.rootView = rootView;
    this.btnReApply = btnReApply;
    this.btnTake = btnTake;
    this.etPhoneNum = etPhoneNum;
    this.etPostAddress = etPostAddress;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCustomerService = ivCustomerService;
    this.ivNavigate = ivNavigate;
    this.ivSpotProgress1 = ivSpotProgress1;
    this.ivSpotProgress2 = ivSpotProgress2;
    this.ivSpotProgress3 = ivSpotProgress3;
    this.ivSpotProgress4 = ivSpotProgress4;
    this.ivSpotProgress5 = ivSpotProgress5;
    this.ivSpotProgress6 = ivSpotProgress6;
    this.llAddress = llAddress;
    this.llPost = llPost;
    this.llPostSelf = llPostSelf;
    this.llReApply = llReApply;
    this.llSpot = llSpot;
    this.llTake = llTake;
    this.rlSelf = rlSelf;
    this.rlTitle = rlTitle;
    this.tipAddress = tipAddress;
    this.tipContact = tipContact;
    this.tipPostAddress = tipPostAddress;
    this.tipSelfAddress = tipSelfAddress;
    this.tvAddress = tvAddress;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvCopy = tvCopy;
    this.tvCopy2 = tvCopy2;
    this.tvExpress = tvExpress;
    this.tvExpress2 = tvExpress2;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvNote4 = tvNote4;
    this.tvNote5 = tvNote5;
    this.tvPost = tvPost;
    this.tvPostArea = tvPostArea;
    this.tvProgress = tvProgress;
    this.tvSelf = tvSelf;
    this.tvSelfAddress = tvSelfAddress;
    this.tvSpotProgress1 = tvSpotProgress1;
    this.tvSpotProgress2 = tvSpotProgress2;
    this.tvSpotProgress3 = tvSpotProgress3;
    this.tvSpotProgress4 = tvSpotProgress4;
    this.tvSpotProgress5 = tvSpotProgress5;
    this.tvSpotProgress6 = tvSpotProgress6;
    this.tvSpotTime1 = tvSpotTime1;
    this.tvSpotTime2 = tvSpotTime2;
    this.tvSpotTime3 = tvSpotTime3;
    this.tvSpotTime4 = tvSpotTime4;
    this.tvSpotTime5 = tvSpotTime5;
    this.tvSpotTime6 = tvSpotTime6;
    this.tvTakeEdit = tvTakeEdit;
    this.tvTakeInfo = tvTakeInfo;
    this.tvTakeType = tvTakeType;
    this.tvTitle = tvTitle;
    this.vLineTake = vLineTake;
  }

  /**
   * Satisfies ViewBinding with the covariant type LinearLayout, so callers get the concrete root
   * type without casting. A caller can pass it to setContentView, for example.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received as its argument, not a copy, so its parent and
    // attachment state are whatever the caller left them.
    return rootView;
  }

  /**
   * Convenience overload for a standalone tree with no parent and no attachment.
   */
  @NonNull
  public static ActivityRightsApplyProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout params against a
    // container. The returned root is detached until the caller adds it somewhere, typically
    // through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, since it
   * is dereferenced at the addView call. When attachToParent is false, parent only supplies the
   * layout params used during inflation.
   */
  @NonNull
  public static ActivityRightsApplyProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach.
    // LayoutInflater.inflate with attach true returns the parent rather than the new layout root,
    // and bind needs the layout root. Attachment is therefore done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_rights_apply_progress_detail, parent, false);
    // Adds the new root as the last child of parent, which is the same placement that inflating
    // with attach true would give. If parent is null here, addView throws NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a lookup failure leaves the inflated root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose descendants carry all 59 required ids; bind itself
   * inflates nothing. The view passed in becomes the root and is cast to LinearLayout when the
   * binding is built, so a subtree with the right ids under a different root type still fails.
   */
  @NonNull
  public static ActivityRightsApplyProgressDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field declaration order, and id is rewritten before each one. The order
    // decides only which id gets reported. For example, if both tv_copy and tv_title are absent,
    // the exception names tv_copy, because that lookup comes first and the block exits there.
    missingId: {
      id = R.id.btn_re_apply;
      // ViewBindings.findChildViewById is generic in its return type, so the assignment casts
      // implicitly. A view that exists under this id but has an incompatible type throws
      // ClassCastException here rather than reaching the missing-id path below.
      AppCompatButton btnReApply = ViewBindings.findChildViewById(rootView, id);
      if (btnReApply == null) {
        break missingId;
      }

      id = R.id.btn_take;
      AppCompatButton btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      // EditText fields are bound like any other view. The binding neither reads nor writes their
      // text, so contents typed by the user are whatever the caller and the view's own state leave
      // there.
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

      id = R.id.iv_spot_progress_1;
      ImageView ivSpotProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotProgress1 == null) {
        break missingId;
      }

      id = R.id.iv_spot_progress_2;
      ImageView ivSpotProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotProgress2 == null) {
        break missingId;
      }

      id = R.id.iv_spot_progress_3;
      ImageView ivSpotProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotProgress3 == null) {
        break missingId;
      }

      id = R.id.iv_spot_progress_4;
      ImageView ivSpotProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotProgress4 == null) {
        break missingId;
      }

      id = R.id.iv_spot_progress_5;
      ImageView ivSpotProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotProgress5 == null) {
        break missingId;
      }

      id = R.id.iv_spot_progress_6;
      ImageView ivSpotProgress6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotProgress6 == null) {
        break missingId;
      }

      id = R.id.ll_address;
      // A mismatch between this declared ConstraintLayout and the layout's element type shows up
      // here at bind time as a ClassCastException, not as the missing-view exception.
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

      id = R.id.ll_re_apply;
      LinearLayout llReApply = ViewBindings.findChildViewById(rootView, id);
      if (llReApply == null) {
        break missingId;
      }

      id = R.id.ll_spot;
      LinearLayout llSpot = ViewBindings.findChildViewById(rootView, id);
      if (llSpot == null) {
        break missingId;
      }

      id = R.id.ll_take;
      LinearLayout llTake = ViewBindings.findChildViewById(rootView, id);
      if (llTake == null) {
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

      id = R.id.tip_address;
      TextView tipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipAddress == null) {
        break missingId;
      }

      id = R.id.tip_contact;
      TextView tipContact = ViewBindings.findChildViewById(rootView, id);
      if (tipContact == null) {
        break missingId;
      }

      id = R.id.tip_post_address;
      TextView tipPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipPostAddress == null) {
        break missingId;
      }

      id = R.id.tip_self_address;
      TextView tipSelfAddress = ViewBindings.findChildViewById(rootView, id);
      if (tipSelfAddress == null) {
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

      id = R.id.tv_copy;
      // tvCopy and tvCopy2 are separate required views with separate ids; each must exist on its
      // own for binding to succeed.
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy2;
      TextView tvCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express2;
      TextView tvExpress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress2 == null) {
        break missingId;
      }

      id = R.id.tv_note_2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_note_3;
      TextView tvNote3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote3 == null) {
        break missingId;
      }

      id = R.id.tv_note_4;
      TextView tvNote4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote4 == null) {
        break missingId;
      }

      id = R.id.tv_note_5;
      TextView tvNote5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote5 == null) {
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      // The tvSpotProgress lookups, then the tvSpotTime lookups, run in ascending number. A gap in
      // the layout, say no tv_spot_time_4, stops at that id even if 5 and 6 are present.
      id = R.id.tv_spot_progress_1;
      TextView tvSpotProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_spot_progress_2;
      TextView tvSpotProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_spot_progress_3;
      TextView tvSpotProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_spot_progress_4;
      TextView tvSpotProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotProgress4 == null) {
        break missingId;
      }

      id = R.id.tv_spot_progress_5;
      TextView tvSpotProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotProgress5 == null) {
        break missingId;
      }

      id = R.id.tv_spot_progress_6;
      TextView tvSpotProgress6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotProgress6 == null) {
        break missingId;
      }

      id = R.id.tv_spot_time_1;
      TextView tvSpotTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTime1 == null) {
        break missingId;
      }

      id = R.id.tv_spot_time_2;
      TextView tvSpotTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTime2 == null) {
        break missingId;
      }

      id = R.id.tv_spot_time_3;
      TextView tvSpotTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTime3 == null) {
        break missingId;
      }

      id = R.id.tv_spot_time_4;
      TextView tvSpotTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTime4 == null) {
        break missingId;
      }

      id = R.id.tv_spot_time_5;
      TextView tvSpotTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTime5 == null) {
        break missingId;
      }

      id = R.id.tv_spot_time_6;
      TextView tvSpotTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTime6 == null) {
        break missingId;
      }

      id = R.id.tv_take_edit;
      TextView tvTakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeEdit == null) {
        break missingId;
      }

      id = R.id.tv_take_info;
      TextView tvTakeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeInfo == null) {
        break missingId;
      }

      id = R.id.tv_take_type;
      TextView tvTakeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_take;
      // The last lookup. Because its type is View, it can fail only by absence, never by type.
      View vLineTake = ViewBindings.findChildViewById(rootView, id);
      if (vLineTake == null) {
        break missingId;
      }

      // Reached only when all 59 lookups returned non-null. The views are passed in exactly the
      // constructor's parameter order; that order is not enforced by their types, because most of
      // them are TextView.
      return new ActivityRightsApplyProgressDetailBinding((LinearLayout) rootView, btnReApply,
          btnTake, etPhoneNum, etPostAddress, ivBack, ivCall, ivCustomerService, ivNavigate,
          ivSpotProgress1, ivSpotProgress2, ivSpotProgress3, ivSpotProgress4, ivSpotProgress5,
          ivSpotProgress6, llAddress, llPost, llPostSelf, llReApply, llSpot, llTake, rlSelf, rlTitle,
          tipAddress, tipContact, tipPostAddress, tipSelfAddress, tvAddress, tvContactName,
          tvContactPhone, tvCopy, tvCopy2, tvExpress, tvExpress2, tvNote2, tvNote3, tvNote4, tvNote5,
          tvPost, tvPostArea, tvProgress, tvSelf, tvSelfAddress, tvSpotProgress1, tvSpotProgress2,
          tvSpotProgress3, tvSpotProgress4, tvSpotProgress5, tvSpotProgress6, tvSpotTime1,
          tvSpotTime2, tvSpotTime3, tvSpotTime4, tvSpotTime5, tvSpotTime6, tvTakeEdit, tvTakeInfo,
          tvTakeType, tvTitle, vLineTake);
    }
    // Runs only after a break out of the block, when id still holds the id whose lookup returned
    // null. getResourceName turns it into the package:type/entry form, for example
    // com.yd.zytrade:id/tv_title, so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with NullPointerException instead of returning a partly filled binding.
    // The message is the fixed prefix joined by concat with the resource name, so every field of
    // any binding that does get built is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
