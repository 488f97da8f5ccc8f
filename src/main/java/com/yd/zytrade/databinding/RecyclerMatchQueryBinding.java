/*
 * Binds the recycler_match_query row, a LinearLayout with four text views, to typed fields.
 * inflate or a caller's own view leads into bind, which first takes the root by cast and then
 * searches for each text view by id, throwing a NullPointerException named after the first one
 * that is absent.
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

public final class RecyclerMatchQueryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same LinearLayout as rootView, so both the field and getRoot give the row root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Called only from bind, where root and rootView are the same cast view.
     */
    private RecyclerMatchQueryBinding(@NonNull LinearLayout rootView, LinearLayout root, @NonNull TextView tvCode,
            @NonNull TextView tvName, @NonNull TextView tvQuantity, @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.root=root;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvQuantity = tvQuantity;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerMatchQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerMatchQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_match_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerMatchQueryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any id lookup, so a root that is not a LinearLayout fails here with
            // ClassCastException before any text view is searched for.
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            return new RecyclerMatchQueryBinding((LinearLayout) rootView,linearLayout, tvCode, tvName, tvQuantity,
                    tvStartDate);
        }
        // Reached only by a break; id names the text view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
