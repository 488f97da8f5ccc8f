/*
 * Gives typed access to the dialog_privacy_show_x layout: a root LinearLayout and four TextViews,
 * two named as agree and disagree buttons plus a title and content. Both inflate overloads end in
 * bind. bind looks up the four IDs in turn, throws on the first one that is absent, and otherwise
 * hands all four to the private constructor.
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

public final class DialogPrivacyShowXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView idAgreeTitle;

  @NonNull
  public final TextView tvContent;

  private DialogPrivacyShowXBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull TextView idAgreeTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.idAgreeTitle = idAgreeTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyShowXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyShowXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_privacy_show_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyShowXBinding bind(@NonNull View rootView) {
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

      id = R.id.id_agree_title;
      TextView idAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (idAgreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: btnAgree, btnDisagree, idAgreeTitle, tvContent.
      // Swapping two of these same-typed arguments would compile but bind the wrong views.
      return new DialogPrivacyShowXBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          idAgreeTitle, tvContent);
    }
    // An absent btn_agree, for example, breaks at the first check, so the message names btn_agree
    // and the other three IDs are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
