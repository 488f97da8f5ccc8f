/*
 * Gives typed access to a row layout with a ConstraintLayout root and seven child views found by
 * id. inflate creates the view detached and passes it to bind, which looks up each child in a
 * fixed order and builds the binding only when all are found. The first missing id ends the search
 * and becomes the error message, so a caller gets either a fully populated binding or an
 * exception.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; both refer to the layout root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvRestTag;

  @NonNull
  public final TextView tvTodayTag;

  @NonNull
  public final TextView tvWeekEng;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final View v;

  @NonNull
  public final View vEventPoint;

  private RecyclerCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvMonthDay, @NonNull TextView tvRestTag,
      @NonNull TextView tvTodayTag, @NonNull TextView tvWeekEng, @NonNull TextView tvYearMonth,
      @NonNull View v, @NonNull View vEventPoint) {
    this.rootView = rootView;
    this.root = root;
    this.tvMonthDay = tvMonthDay;
    this.tvRestTag = tvRestTag;
    this.tvTodayTag = tvTodayTag;
    this.tvWeekEng = tvWeekEng;
    this.tvYearMonth = tvYearMonth;
    this.v = v;
    this.vEventPoint = vEventPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCalendarBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      // The root is bound by casting rather than by lookup, so it needs no id check; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each lookup first stores its id in id, so a break leaves id pointing at the view that was
      // missing.
      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_rest_tag;
      TextView tvRestTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTag == null) {
        break missingId;
      }

      id = R.id.tv_today_tag;
      TextView tvTodayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTag == null) {
        break missingId;
      }

      id = R.id.tv_week_eng;
      TextView tvWeekEng = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekEng == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_event_point;
      View vEventPoint = ViewBindings.findChildViewById(rootView, id);
      if (vEventPoint == null) {
        break missingId;
      }

      return new RecyclerCalendarBinding((ConstraintLayout) rootView, root, tvMonthDay, tvRestTag,
          tvTodayTag, tvWeekEng, tvYearMonth, v, vEventPoint);
    }
    // For example, if tv_rest_tag is absent, the chain stops right after tv_month_day succeeds, id
    // holds R.id.tv_rest_tag, and the message ends with a resource name ending id/tv_rest_tag; the
    // remaining views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
