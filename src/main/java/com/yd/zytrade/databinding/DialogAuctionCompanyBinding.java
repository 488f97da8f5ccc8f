/*
 * Produces a binding for the auction notice dialog, either from a fresh inflation or from an
 * existing view tree. inflate hands the new root to bind, which requires each of the three ids and
 * throws naming the first one absent. Otherwise bind builds the binding once through the private
 * constructor.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Views of the dialog_auction_company layout: the notice title, its HTML content and the close
 * button, all required by bind.
 */
public final class DialogAuctionCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a TextView despite the btn prefix; bind throws ClassCastException if the view with
   * this id is not a TextView.
   */
  @NonNull
  public final TextView btnPositive;

  /**
   * HtmlTextView comes from the htmltextview library. The view with id htv_content must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final HtmlTextView htvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAuctionCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPositive, @NonNull HtmlTextView htvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.htvContent = htvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuctionCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root; the addView below attaches it
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auction_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuctionCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.htv_content;
      HtmlTextView htvContent = ViewBindings.findChildViewById(rootView, id);
      if (htvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new DialogAuctionCompanyBinding((LinearLayout) rootView, btnPositive, htvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
