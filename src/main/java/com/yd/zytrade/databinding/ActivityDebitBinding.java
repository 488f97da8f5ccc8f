/*
 * Binds the debit screen, whose LinearLayout root holds a title bar with a back image and title
 * text, a Material TabLayout, an AndroidX ViewPager and a recover button. inflate builds the tree
 * and passes its root to bind. bind looks up all six ids in order and returns the binding only
 * when each is found. A missing view ends in a NullPointerException naming the first id not found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;

/**
 * Typed view references for R.layout.activity_debit: the title bar, the tab strip and pager of
 * the redemption lists, and the recover button.
 */
public final class ActivityDebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRecover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Material Components tab strip; bind requires the view under tab_layout to be a TabLayout or
   * subclass.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * AndroidX ViewPager under id vp; its adapter and any link to tabLayout are set outside this
   * class.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityDebitBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnRecover,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnRecover = btnRecover;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that bind gets it back; the addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.activity_debit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id holding the id that failed. Example: with
    // btn_recover, iv_back and rl_title found but tab_layout missing, the error names tab_layout
    // and tv_title and vp are not looked up.
    missingId: {
      id = R.id.btn_recover;
      AppCompatButton btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Every child was found; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityDebitBinding((LinearLayout) rootView, btnRecover, ivBack, rlTitle,
          tabLayout, tvTitle, vp);
    }
    // Maps the failed numeric id to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
