/*
 * Binds the recycler_assessment_report layout: inflate creates the tree from the layout resource
 * and bind resolves fourteen children by id, two ImageView, two LinearLayout, a Space and nine
 * TextView, plus the ConstraintLayout root itself. The root appears twice in the instance, as the
 * private rootView returned by getRoot and as the public root field, and both hold the same
 * object. Construction happens only through bind, which either finds every child and returns a
 * fully populated instance or throws on the first absent one.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerAssessmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Same reference as rootView; it is taken from the root by a cast, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipEvaluationName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvaluationName;

  @NonNull
  public final TextView tvHarvestDate;

  @NonNull
  public final TextView tvOutputValue;

  @NonNull
  public final TextView tvOutputVolume;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScaleUnit;

  /**
   * Private, so callers obtain instances through inflate or bind, which supply every argument
   * already checked for null.
   */
  private RecyclerAssessmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivDecoration, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull ConstraintLayout root, @NonNull Space space,
      @NonNull TextView tipEvaluationName, @NonNull TextView tvDate,
      @NonNull TextView tvEvaluationName, @NonNull TextView tvHarvestDate,
      @NonNull TextView tvOutputValue, @NonNull TextView tvOutputVolume,
      @NonNull TextView tvProfessional, @NonNull TextView tvScale, @NonNull TextView tvScaleUnit) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivDecoration = ivDecoration;
    this.ll = ll;
    this.ll2 = ll2;
    this.root = root;
    this.space = space;
    this.tipEvaluationName = tipEvaluationName;
    this.tvDate = tvDate;
    this.tvEvaluationName = tvEvaluationName;
    this.tvHarvestDate = tvHarvestDate;
    this.tvOutputValue = tvOutputValue;
    this.tvOutputVolume = tvOutputVolume;
    this.tvProfessional = tvProfessional;
    this.tvScale = tvScale;
    this.tvScaleUnit = tvScaleUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAssessmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAssessmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the layout root; the root
    // is attached afterwards only if attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recycler_assessment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAssessmentReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before each lookup and left unchanged on a break, so the throw names the first
    // missing child in this order; if iv_content, iv_decoration and ll resolve but ll2 does not,
    // the message reports ll2.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // The root field needs no id and no null check, so id is not changed here; a root that is
      // not a ConstraintLayout fails with ClassCastException at this point, after the first four
      // lookups succeeded and before space is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tip_evaluation_name;
      TextView tipEvaluationName = ViewBindings.findChildViewById(rootView, id);
      if (tipEvaluationName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_name;
      TextView tvEvaluationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationName == null) {
        break missingId;
      }

      id = R.id.tv_harvest_date;
      TextView tvHarvestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHarvestDate == null) {
        break missingId;
      }

      id = R.id.tv_output_value;
      TextView tvOutputValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputValue == null) {
        break missingId;
      }

      id = R.id.tv_output_volume;
      TextView tvOutputVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputVolume == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessional == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_scale_unit;
      TextView tvScaleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleUnit == null) {
        break missingId;
      }

      // rootView and root receive the same object, cast twice to ConstraintLayout.
      return new RecyclerAssessmentReportBinding((ConstraintLayout) rootView, ivContent,
          ivDecoration, ll, ll2, root, space, tipEvaluationName, tvDate, tvEvaluationName,
          tvHarvestDate, tvOutputValue, tvOutputVolume, tvProfessional, tvScale, tvScaleUnit);
    }
    // getResourceName expands the int id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
