/*
 * Binds the activity_purchase layout to typed references for its 26 required views:
 * RelativeLayouts, a button, a checkbox, an EditText, a TabLayout, a rounded image and many
 * TextViews. inflate builds the views and forwards the root to bind. bind looks up each id in a
 * fixed order and stops at the first one that is absent, reporting it through an exception. The
 * private constructor stores the views only when every lookup succeeds, so a bound instance never
 * holds a null field.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import cn.com.midemex.www.library.widget.RoundTopImageView;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, which types it as LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout amountMinus;

  @NonNull
  public final RelativeLayout amountPlus;

  @NonNull
  public final AppCompatButton btnTrade;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the library's RoundTopImageView, so the view declared under iv_prod_image must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundTopImageView ivProdImage;

  @NonNull
  public final LinearLayout layoutTradeinfo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tabLayoutInformation;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIssueCode;

  @NonNull
  public final TextView tvMaxQuantity;

  @NonNull
  public final TextView tvMinQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductClass;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Many parameters share the TextView type, so a
   * swapped argument in that call would still compile but store the wrong view in a field;
   * parameter order and the argument list in bind must change together.
   */
  private ActivityPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout amountMinus, @NonNull RelativeLayout amountPlus,
      @NonNull AppCompatButton btnTrade, @NonNull LinearLayout checkLayout,
      @NonNull CheckBox checkboxAgreement, @NonNull ConstraintLayout cl, @NonNull EditText etNumber,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull RoundTopImageView ivProdImage, @NonNull LinearLayout layoutTradeinfo,
      @NonNull LinearLayout llAgreement, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tabLayoutInformation, @NonNull TextView tvAgreement,
      @NonNull TextView tvArea, @NonNull TextView tvCode, @NonNull TextView tvIssueCode,
      @NonNull TextView tvMaxQuantity, @NonNull TextView tvMinQuantity, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvProductClass, @NonNull TextView tvProvince,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.amountMinus = amountMinus;
    this.amountPlus = amountPlus;
    this.btnTrade = btnTrade;
    this.checkLayout = checkLayout;
    this.checkboxAgreement = checkboxAgreement;
    this.cl = cl;
    this.etNumber = etNumber;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivProdImage = ivProdImage;
    this.layoutTradeinfo = layoutTradeinfo;
    this.llAgreement = llAgreement;
    this.rlTitle = rlTitle;
    this.tabLayoutInformation = tabLayoutInformation;
    this.tvAgreement = tvAgreement;
    this.tvArea = tvArea;
    this.tvCode = tvCode;
    this.tvIssueCode = tvIssueCode;
    this.tvMaxQuantity = tvMaxQuantity;
    this.tvMinQuantity = tvMinQuantity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductClass = tvProductClass;
    this.tvProvince = tvProvince;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent: the root comes back detached and without container
    // layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and parent only supplies layout params. The
    // returned root is therefore the layout's own LinearLayout, which the cast in bind requires.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; this path dereferences parent, so attachToParent true needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order below. If, say, both amount_minus and tv_title were absent, only
      // amount_minus would be reported, because the first failed check leaves the block.
      id = R.id.amount_minus;
      RelativeLayout amountMinus = ViewBindings.findChildViewById(rootView, id);
      if (amountMinus == null) {
        break missingId;
      }

      id = R.id.amount_plus;
      RelativeLayout amountPlus = ViewBindings.findChildViewById(rootView, id);
      if (amountPlus == null) {
        break missingId;
      }

      id = R.id.btn_trade;
      AppCompatButton btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_prod_image;
      // findChildViewById returns whatever view type the assignment asks for. A view under this id
      // of another class would therefore throw ClassCastException here instead of reaching the
      // null check.
      RoundTopImageView ivProdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProdImage == null) {
        break missingId;
      }

      id = R.id.layout_tradeinfo;
      LinearLayout layoutTradeinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeinfo == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout_information;
      TabLayout tabLayoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutInformation == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_issue_code;
      TextView tvIssueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCode == null) {
        break missingId;
      }

      id = R.id.tv_max_quantity;
      TextView tvMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuantity == null) {
        break missingId;
      }

      id = R.id.tv_min_quantity;
      TextView tvMinQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMinQuantity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Mixed-case ids such as tv_productClass and llAgreement map to fields by dropping
      // underscores and capitalising the following letter, giving tvProductClass and llAgreement.
      id = R.id.tv_productClass;
      TextView tvProductClass = ViewBindings.findChildViewById(rootView, id);
      if (tvProductClass == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null views; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityPurchaseBinding((LinearLayout) rootView, amountMinus, amountPlus, btnTrade,
          checkLayout, checkboxAgreement, cl, etNumber, flContent, ivBack, ivProdImage,
          layoutTradeinfo, llAgreement, rlTitle, tabLayoutInformation, tvAgreement, tvArea, tvCode,
          tvIssueCode, tvMaxQuantity, tvMinQuantity, tvName, tvPrice, tvProductClass, tvProvince,
          tvTime, tvTitle);
    }
    // Reached only through a break, so id still holds the failing id. getResourceName turns it
    // into a name of the form package:id/entry, for example one ending in id/tv_price when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout without one of these views fail at
    // bind time rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
