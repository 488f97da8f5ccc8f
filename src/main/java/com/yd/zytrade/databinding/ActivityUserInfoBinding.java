/*
 * Binds the user-info screen layout. inflate creates the view tree from
 * R.layout.activity_user_info and hands its root to bind. bind looks up twenty-one required child
 * views by ID and passes them, with the LinearLayout root, to the private constructor. Every view
 * field is final and set once, so callers read views from one object instead of calling
 * findViewById repeatedly. A layout lacking any one of those IDs makes bind throw rather than
 * return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its static type is LinearLayout, which bind enforces with a cast
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind reaches the constructor
   * only after all twenty-one lookups succeed.
   */
  @NonNull
  public final AppCompatButton btApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCreditCode;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipName;

  @NonNull
  public final TextView tvBankAddr;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvLastIP;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLogOff;

  @NonNull

  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * same view tree. Many neighbouring parameters share the TextView type, so a swapped argument in
   * bind would still compile; the call order there must match this list exactly.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btApply,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlCreditCode,
      @NonNull RelativeLayout rlIdCard, @NonNull RelativeLayout rlTitle, @NonNull TextView tipName,
      @NonNull TextView tvBankAddr, @NonNull TextView tvBankCardNo, @NonNull TextView tvBankName,
      @NonNull TextView tvChangePsw, @NonNull TextView tvCode, @NonNull TextView tvCreditCode,
      @NonNull TextView tvIdCardNo, @NonNull TextView tvLastIP, @NonNull TextView tvLastTime,
      @NonNull TextView tvLogOff,  @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvSms, @NonNull TextView tvTelephone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.ivBack = ivBack;
    this.rlCreditCode = rlCreditCode;
    this.rlIdCard = rlIdCard;
    this.rlTitle = rlTitle;
    this.tipName = tipName;
    this.tvBankAddr = tvBankAddr;
    this.tvBankCardNo = tvBankCardNo;
    this.tvBankName = tvBankName;
    this.tvChangePsw = tvChangePsw;
    this.tvCode = tvCode;
    this.tvCreditCode = tvCreditCode;
    this.tvIdCardNo = tvIdCardNo;
    this.tvLastIP = tvLastIP;
    this.tvLastTime = tvLastTime;
    this.tvLogOff = tvLogOff;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSms = tvSms;
    this.tvTelephone = tvTelephone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, so an activity can pass it straight to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the XML root are not resolved against any
    // container until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to parent without adding the view; attachment, if wanted, happens next. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a lookup failure throws after the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is assigned before each lookup so that, when a
    // break leaves the block, it names exactly the view that was not found.
    int id;
    // The labelled block serves as a shared failure exit: each missing view breaks out to the
    // throw below, and only the path where every lookup succeeds returns. Lookups run in a fixed
    // order, so if both bt_apply and tv_title are absent, the error reports bt_apply.
    missingId: {
      id = R.id.bt_apply;
      // findChildViewById searches beneath rootView, and its result is cast to the variable's
      // type, so a view with this ID but a different class fails with ClassCastException instead
      // of yielding null.
      AppCompatButton btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_credit_code;
      RelativeLayout rlCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCreditCode == null) {
        break missingId;
      }

      id = R.id.rl_id_card;
      RelativeLayout rlIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCard == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_name;
      TextView tipName = ViewBindings.findChildViewById(rootView, id);
      if (tipName == null) {
        break missingId;
      }

      id = R.id.tv_bankAddr;
      TextView tvBankAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddr == null) {
        break missingId;
      }

      id = R.id.tv_bankCardNo;
      TextView tvBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNo == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_change_psw;
      TextView tvChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_idCardNo;
      TextView tvIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      id = R.id.tv_lastIP;
      TextView tvLastIP = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIP == null) {
        break missingId;
      }

      id = R.id.tv_lastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btApply, ivBack, rlCreditCode,
          rlIdCard, rlTitle, tipName,  tvBankAddr, tvBankCardNo, tvBankName, tvChangePsw,
          tvCode, tvCreditCode, tvIdCardNo, tvLastIP, tvLastTime, tvLogOff, tvName, tvNote,
          tvSms, tvTelephone, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
