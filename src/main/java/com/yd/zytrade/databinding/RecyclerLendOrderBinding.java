/*
 * Binds the recycler_lend_order row, a ConstraintLayout holding one guideline and four text views,
 * to typed fields. inflate creates the row without attaching it and passes it to bind. bind
 * searches for each child by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so a binding is only ever built with all five views present.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerLendOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound like the text views, so the row fails to bind without a view carrying the gl id.
     */
    @NonNull
    public final Guideline gl;

    @NonNull
    public final TextView tipAmount;

    @NonNull
    public final TextView tipNo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvNo;

    private RecyclerLendOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
            @NonNull TextView tipAmount, @NonNull TextView tipNo, @NonNull TextView tvAmount, @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.gl = gl;
        this.tipAmount = tipAmount;
        this.tipNo = tipNo;
        this.tvAmount = tvAmount;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLendOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the row root comes back rather than the parent;
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_lend_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLendOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first, so a failure at any step leaves its own id for the
            // message below.
            id = R.id.gl;
            Guideline gl = ViewBindings.findChildViewById(rootView, id);
            if (gl == null) {
                break missingId;
            }

            id = R.id.tip_amount;
            TextView tipAmount = ViewBindings.findChildViewById(rootView, id);
            if (tipAmount == null) {
                break missingId;
            }

            id = R.id.tip_no;
            TextView tipNo = ViewBindings.findChildViewById(rootView, id);
            if (tipNo == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            return new RecyclerLendOrderBinding((ConstraintLayout) rootView, gl, tipAmount, tipNo, tvAmount,
                    tvNo);
        }
        // Reached only by a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
