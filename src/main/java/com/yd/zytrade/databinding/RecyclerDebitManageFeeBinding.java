/*
 * Gives typed access to the views of the recycler_debit_manage_fee layout, so callers need no id
 * lookups of their own. Instances come only from bind, either called on an existing view or
 * reached through inflate, which builds the layout and then calls bind. bind resolves fifteen
 * child ids in a fixed order. If all are found, it passes them to the private constructor, which
 * stores each in a public final field. If any is absent, it throws rather than returning a partly
 * filled object, and the root it receives must be a ConstraintLayout because bind casts it.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDebitManageFeeBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper: setting its visibility applies that visibility to every view
   * it references, so those views are shown or hidden together.
   */
  @NonNull
  public final Group groupSettleTime;

  @NonNull
  public final TextView tipAccountTime;

  @NonNull
  public final TextView tipDebitId;

  @NonNull
  public final TextView tipNameCode;

  @NonNull
  public final TextView tipNo;

  @NonNull
  public final TextView tipSettleTime;

  @NonNull
  public final TextView tvAccountTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDebitId;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSettleTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Held as a plain View rather than a TextView, so only View methods are available on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that only bind can create an instance, which means every field was checked non-null
   * before construction.
   */
  private RecyclerDebitManageFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSettleTime, @NonNull TextView tipAccountTime,
      @NonNull TextView tipDebitId, @NonNull TextView tipNameCode, @NonNull TextView tipNo,
      @NonNull TextView tipSettleTime, @NonNull TextView tvAccountTime, @NonNull TextView tvAmount,
      @NonNull TextView tvDebitId, @NonNull TextView tvFeeName, @NonNull TextView tvNameCode,
      @NonNull TextView tvNo, @NonNull TextView tvSettleTime, @NonNull TextView tvStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.groupSettleTime = groupSettleTime;
    this.tipAccountTime = tipAccountTime;
    this.tipDebitId = tipDebitId;
    this.tipNameCode = tipNameCode;
    this.tipNo = tipNo;
    this.tipSettleTime = tipSettleTime;
    this.tvAccountTime = tvAccountTime;
    this.tvAmount = tvAmount;
    this.tvDebitId = tvDebitId;
    this.tvFeeName = tvFeeName;
    this.tvNameCode = tvNameCode;
    this.tvNo = tvNo;
    this.tvSettleTime = tvSettleTime;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; this is the view a caller places in the
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static RecyclerDebitManageFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitManageFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true: the parent only supplies the
    // root's layout parameters, and attaching happens separately below, so the returned view is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.recycler_debit_manage_fee, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the view may already have
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitManageFeeBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches the root's descendants for the id and yields null when no view
      // matches.
      id = R.id.group_settle_time;
      Group groupSettleTime = ViewBindings.findChildViewById(rootView, id);
      if (groupSettleTime == null) {
        break missingId;
      }

      id = R.id.tip_account_time;
      TextView tipAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tipAccountTime == null) {
        break missingId;
      }

      id = R.id.tip_debit_id;
      TextView tipDebitId = ViewBindings.findChildViewById(rootView, id);
      if (tipDebitId == null) {
        break missingId;
      }

      id = R.id.tip_name_code;
      TextView tipNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tipNameCode == null) {
        break missingId;
      }

      id = R.id.tip_no;
      TextView tipNo = ViewBindings.findChildViewById(rootView, id);
      if (tipNo == null) {
        break missingId;
      }

      id = R.id.tip_settle_time;
      TextView tipSettleTime = ViewBindings.findChildViewById(rootView, id);
      if (tipSettleTime == null) {
        break missingId;
      }

      id = R.id.tv_account_time;
      TextView tvAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTime == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_debit_id;
      TextView tvDebitId = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitId == null) {
        break missingId;
      }

      id = R.id.tv_fee_name;
      TextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_settle_time;
      TextView tvSettleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecyclerDebitManageFeeBinding((ConstraintLayout) rootView, groupSettleTime,
          tipAccountTime, tipDebitId, tipNameCode, tipNo, tipSettleTime, tvAccountTime, tvAmount,
          tvDebitId, tvFeeName, tvNameCode, tvNo, tvSettleTime, tvStatus, vLine);
    }
    // id still holds the failed lookup. For example, if tip_debit_id is absent, the first two
    // views resolve, id is left as R.id.tip_debit_id, and getResourceName returns its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any required id fails here at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
