/*
 * Gives typed access to the views of the recycler_debit_return layout, whose root is a
 * LinearLayout. inflate builds the layout and calls bind. bind casts the root, then resolves a
 * Space and six text views in a fixed order, and throws with the resource name of the first id it
 * cannot find. Instances come only from bind, through the private constructor.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDebitReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to it rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A Space is an empty view that takes up layout room but draws nothing; it is still required, so
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReturn;

  /**
   * Private so that only bind, after checking every view, can build an instance.
   */
  private RecyclerDebitReturnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull Space space, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.root = root;
    this.space = space;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded here; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.recycler_debit_return, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitReturnBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout root = (LinearLayout) rootView;

      // Each lookup searches the root's descendants and returns null when nothing matches.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      return new RecyclerDebitReturnBinding((LinearLayout) rootView, root, space, tvCode, tvDate,
          tvLeft, tvName, tvNo, tvReturn);
    }
    // id holds the failed lookup. For example, if tv_date is missing, space and tv_code resolve
    // first, and the message names tv_date's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
