/*
 * Binds the dialog_must_know_show layout, whose root is a LinearLayout holding two TextViews named
 * as buttons, an HtmlTextView for content, a nested LinearLayout and a title. Callers inflate or
 * bind once and then read the public final fields. bind is the only path to the private
 * constructor and checks every child first, so the fields can be used without null checks.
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

public final class DialogMustKnowShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  /**
   * Typed as HtmlTextView from the htmltextview library, so callers get that class's own methods
   * without casting.
   */
  @NonNull
  public final HtmlTextView htvContent;

  @NonNull
  public final LinearLayout llMustKnowFoot;

  @NonNull
  public final TextView tvTitle;

  private DialogMustKnowShowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull HtmlTextView htvContent,
      @NonNull LinearLayout llMustKnowFoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.htvContent = htvContent;
    this.llMustKnowFoot = llMustKnowFoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMustKnowShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMustKnowShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_must_know_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMustKnowShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.htv_content;
      // findChildViewById is generic, so the result is assigned as HtmlTextView. If the view with
      // this ID were of another class, the assignment would fail with ClassCastException rather
      // than yielding null.
      HtmlTextView htvContent = ViewBindings.findChildViewById(rootView, id);
      if (htvContent == null) {
        break missingId;
      }

      id = R.id.ll_must_know_foot;
      LinearLayout llMustKnowFoot = ViewBindings.findChildViewById(rootView, id);
      if (llMustKnowFoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMustKnowShowBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          htvContent, llMustKnowFoot, tvTitle);
    }
    // If ll_must_know_foot is missing but the three earlier views were found, id is
    // R.id.ll_must_know_foot here and the message names that entry. tv_title is then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
