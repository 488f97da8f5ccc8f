/*
 * Binds the recycler_purchase layout to fourteen typed child views. The inflate overloads create
 * the view tree and hand its root to bind, which can also be called directly on an inflated view.
 * bind searches for three image buttons, a top-rounded image and ten text views in a fixed order.
 * The first one it cannot find ends the bind with a NullPointerException naming that ID. When all
 * fourteen are found, the private constructor stores them with the root, so each field is set
 * exactly once. Unlike most layouts here, the root is not exposed under a second public field.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.RoundTopImageView;

import com.yd.zytrade.R;

public final class RecyclerPurchaseBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and passed in by bind as a cast of its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonNoStart;

  @NonNull
  public final ImageButton buttonPurchase;

  @NonNull
  public final ImageButton buttonTimeOver;

  @NonNull
  public final RoundTopImageView ivProdImage;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvIssueCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductClass;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStarttime;

  /**
   * Parameters follow the declaration order of the fields, and bind must pass arguments in this
   * same order.
   */
  private RecyclerPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonNoStart, @NonNull ImageButton buttonPurchase,
      @NonNull ImageButton buttonTimeOver, @NonNull RoundTopImageView ivProdImage,
      @NonNull TextView textView4, @NonNull TextView tvArea, @NonNull TextView tvCode,
      @NonNull TextView tvEndtime, @NonNull TextView tvIssueCode, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvProductClass, @NonNull TextView tvProvince,
      @NonNull TextView tvStarttime) {
    this.rootView = rootView;
    this.buttonNoStart = buttonNoStart;
    this.buttonPurchase = buttonPurchase;
    this.buttonTimeOver = buttonTimeOver;
    this.ivProdImage = ivProdImage;
    this.textView4 = textView4;
    this.tvArea = tvArea;
    this.tvCode = tvCode;
    this.tvEndtime = tvEndtime;
    this.tvIssueCode = tvIssueCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductClass = tvProductClass;
    this.tvProvince = tvProvince;
    this.tvStarttime = tvStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root, not parent; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.recycler_purchase, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes null with false and
    // never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the fresh root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched. For example, if iv_prod_image and tv_price
    // are both absent, the break happens at iv_prod_image, so only that ID is reported and the ten
    // lookups after it are skipped.
    missingId: {
      id = R.id.button_no_start;
      // ViewBindings.findChildViewById searches the children of rootView, so an ID set on the root
      // view itself does not satisfy a lookup.
      ImageButton buttonNoStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoStart == null) {
        break missingId;
      }

      id = R.id.button_purchase;
      ImageButton buttonPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchase == null) {
        break missingId;
      }

      id = R.id.button_time_over;
      ImageButton buttonTimeOver = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimeOver == null) {
        break missingId;
      }

      id = R.id.iv_prod_image;
      RoundTopImageView ivProdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProdImage == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_issue_code;
      TextView tvIssueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCode == null) {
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

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      // The cast comes last, after all fourteen lookups succeed, so missing children are reported
      // before a wrong root type. Ten arguments are TextViews and three are ImageButtons, so a
      // swapped pair would still compile but bind the wrong views.
      return new RecyclerPurchaseBinding((LinearLayout) rootView, buttonNoStart, buttonPurchase,
          buttonTimeOver, ivProdImage, textView4, tvArea, tvCode, tvEndtime, tvIssueCode, tvName,
          tvPrice, tvProductClass, tvProvince, tvStarttime);
    }
    // getResourceName yields the package:type/entry form of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
