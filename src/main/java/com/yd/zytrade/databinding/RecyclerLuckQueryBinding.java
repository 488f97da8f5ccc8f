/*
 * Binds the recycler_luck_query row, a ConstraintLayout with three guidelines, one inner
 * LinearLayout and six text views, to typed fields. Rows are created through inflate or passed
 * straight to bind. bind walks the ids in a fixed order and stops at the first missing one,
 * throwing a NullPointerException with that view's resource name. The root field is the row's own
 * root, reached by cast, so it is the same object that getRoot returns.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerLuckQueryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final Guideline glRight2;

    @NonNull
    public final LinearLayout ll;

    /**
     * Same object as rootView; both come from casting the view handed to bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvBusinessNumber;

    @NonNull
    public final TextView tvBusinessPrice;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvInitDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Receives views already checked for null by bind, so each field can be relied on to be set.
     */
    private RecyclerLuckQueryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
            @NonNull Guideline glRight, @NonNull Guideline glRight2, @NonNull LinearLayout ll,
            @NonNull ConstraintLayout root, @NonNull TextView tvBusinessNumber, @NonNull TextView tvBusinessPrice,
            @NonNull TextView tvCode, @NonNull TextView tvInitDate, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glRight2 = glRight2;
        this.ll = ll;
        this.root = root;
        this.tvBusinessNumber = tvBusinessNumber;
        this.tvBusinessPrice = tvBusinessPrice;
        this.tvCode = tvCode;
        this.tvInitDate = tvInitDate;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLuckQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLuckQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the row root is returned instead of the parent; when
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.recycler_luck_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLuckQueryBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order fixes which view gets reported when several are missing: the first in
        // this sequence wins, since the block is left at the first null.
        missingId: {
            id = R.id.gl_left;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.gl_right;
            Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.gl_right2;
            Guideline glRight2 = ViewBindings.findChildViewById(rootView, id);
            if (glRight2 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            // Taken from the argument without an id search; a root that is not a ConstraintLayout
            // fails here with ClassCastException before the text views are searched for.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_business_number;
            TextView tvBusinessNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessNumber == null) {
                break missingId;
            }

            id = R.id.tv_business_price;
            TextView tvBusinessPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessPrice == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_init_date;
            TextView tvInitDate = ViewBindings.findChildViewById(rootView, id);
            if (tvInitDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Casts rootView again for the private field, giving the same reference as root.
            return new RecyclerLuckQueryBinding((ConstraintLayout) rootView, glLeft, glRight, glRight2, ll,
                    root, tvBusinessNumber, tvBusinessPrice, tvCode, tvInitDate, tvName, tvPrice);
        }
        // id still holds the lookup that failed, so getResourceName reports that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
