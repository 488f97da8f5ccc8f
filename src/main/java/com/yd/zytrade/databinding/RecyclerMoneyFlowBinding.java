/*
 * Binds the recycler_money_flow layout, whose root is a LinearLayout, to four TextViews:
 * tvChanged, tvDate, tvDelta and tvType. The inflate overloads build the tree and pass it to bind,
 * which finds the four views by id and constructs the binding only when all are present. There is
 * no public root field, so the top-level view is reached only through getRoot.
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

public final class RecyclerMoneyFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChanged;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvType;

  private RecyclerMoneyFlowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChanged,
      @NonNull TextView tvDate, @NonNull TextView tvDelta, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvChanged = tvChanged;
    this.tvDate = tvDate;
    this.tvDelta = tvDelta;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast in bind, the same object the binding was built from.
    return rootView;
  }

  @NonNull
  public static RecyclerMoneyFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMoneyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_money_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMoneyFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tv_changed, tv_date, tv_delta, tv_type; the first one missing breaks out with id
    // still holding its value.
    missingId: {
      id = R.id.tv_changed;
      TextView tvChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvChanged == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delta;
      TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found, so a missing child
      // reports NullPointerException even if the root has the wrong class.
      return new RecyclerMoneyFlowBinding((LinearLayout) rootView, tvChanged, tvDate, tvDelta,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
