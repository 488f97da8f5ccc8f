/*
 * Holds typed references to the views of layout_detail_horizontal. Its ConstraintLayout root
 * contains image views, text views, two LinearLayouts and a Guideline. Both inflate overloads
 * create the tree and hand its root to bind, which resolves sixteen children by id in a fixed
 * order. bind stops at the first absent one with a NullPointerException naming it. One more view,
 * layoutMarket, is the root itself rather than a looked-up child, and all fields are final, so an
 * instance keeps pointing at the views of the tree it was bound to.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.widget.RoundImageView;

import com.yd.zytrade.R;

/**
 * 横屏模式时需要显示的布局内容
 */
public final class LayoutDetailHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLossHorizontal;

    @NonNull
    public final ImageView ivNewestPicHorizontal;

    /**
     * This is a RoundImageView rather than a plain ImageView, so the lookup in bind is typed to
     * that class. A layout that declares a different view class under this id fails the assignment
     * with ClassCastException.
     */
    @NonNull
    public final RoundImageView ivProdPicHorizontal;

    @NonNull
    public final ImageView ivProfitHorizontal;

    /**
     * Same object as rootView. bind assigns the root here without a lookup, so this view can never
     * be the one reported missing.
     */
    @NonNull
    public final ConstraintLayout layoutMarket;

    @NonNull
    public final LinearLayout layoutPxHorizontal;

    /**
     * A Guideline only positions other children inside the ConstraintLayout. It is still held like
     * the other views, and it must be present or bind fails.
     */
    @NonNull
    public final Guideline line1;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvBusinessAmountHorizontal;

    @NonNull
    public final TextView tvBusinessBalanceHorizontal;

    @NonNull
    public final TextView tvHighPxHorizontal;

    @NonNull
    public final TextView tvLastPxHorizontal;

    @NonNull
    public final TextView tvLowPxHorizontal;

    /**
     * tvPreclosePx2Horizontal and tvPreclosePxHorizontal are separate views, with ids
     * tv_preclose_px_2_horizontal and tv_preclose_px_horizontal. bind looks up the _2 id first.
     */
    @NonNull
    public final TextView tvPreclosePx2Horizontal;

    @NonNull
    public final TextView tvPreclosePxHorizontal;

    @NonNull
    public final TextView tvPxChangeHorizontal;

    @NonNull
    public final TextView tvPxChangeRateHorizontal;

    /**
     * Takes every view already resolved by bind. Because the constructor is private, bind is the
     * one place that decides the order and nullness of the arguments.
     */
    private LayoutDetailHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLossHorizontal, @NonNull ImageView ivNewestPicHorizontal,
            @NonNull RoundImageView ivProdPicHorizontal, @NonNull ImageView ivProfitHorizontal,
            @NonNull ConstraintLayout layoutMarket, @NonNull LinearLayout layoutPxHorizontal,
            @NonNull Guideline line1, @NonNull LinearLayout ll,
            @NonNull TextView tvBusinessAmountHorizontal,
            @NonNull TextView tvBusinessBalanceHorizontal, @NonNull TextView tvHighPxHorizontal,
            @NonNull TextView tvLastPxHorizontal, @NonNull TextView tvLowPxHorizontal,
            @NonNull TextView tvPreclosePx2Horizontal, @NonNull TextView tvPreclosePxHorizontal,
            @NonNull TextView tvPxChangeHorizontal, @NonNull TextView tvPxChangeRateHorizontal) {
        // Only copies references and adds no checks; it relies on bind having rejected any null.
        this.rootView = rootView;
        this.ivLossHorizontal = ivLossHorizontal;
        this.ivNewestPicHorizontal = ivNewestPicHorizontal;
        this.ivProdPicHorizontal = ivProdPicHorizontal;
        this.ivProfitHorizontal = ivProfitHorizontal;
        this.layoutMarket = layoutMarket;
        this.layoutPxHorizontal = layoutPxHorizontal;
        this.line1 = line1;
        this.ll = ll;
        this.tvBusinessAmountHorizontal = tvBusinessAmountHorizontal;
        this.tvBusinessBalanceHorizontal = tvBusinessBalanceHorizontal;
        this.tvHighPxHorizontal = tvHighPxHorizontal;
        this.tvLastPxHorizontal = tvLastPxHorizontal;
        this.tvLowPxHorizontal = tvLowPxHorizontal;
        this.tvPreclosePx2Horizontal = tvPreclosePx2Horizontal;
        this.tvPreclosePxHorizontal = tvPreclosePxHorizontal;
        this.tvPxChangeHorizontal = tvPxChangeHorizontal;
        this.tvPxChangeRateHorizontal = tvPxChangeRateHorizontal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own ConstraintLayout even
        // when a parent is given. Passing true would return the parent instead, which bind casts
        // and searches as the root.
        View root = inflater.inflate(R.layout.layout_detail_horizontal, parent, false);
        // Attaching only after inflation keeps the parent's layout params on the root. It needs a
        // non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDetailHorizontalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step overwrites id before its lookup, so after a break id is the first id that
        // could not be found. For a tree lacking only tv_last_px_horizontal, the ten earlier
        // lookups succeed and the message ends in id/tv_last_px_horizontal.
        missingId: {
            id = R.id.iv_loss_horizontal;
            ImageView ivLossHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivLossHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_newest_pic_horizontal;
            ImageView ivNewestPicHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivNewestPicHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_prod_pic_horizontal;
            RoundImageView ivProdPicHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivProdPicHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_profit_horizontal;
            ImageView ivProfitHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivProfitHorizontal == null) {
                break missingId;
            }

            // No id is set for this step, so id still holds iv_profit_horizontal. That is
            // harmless, because no break can occur before the next assignment to id.
            ConstraintLayout layoutMarket = (ConstraintLayout) rootView;

            id = R.id.layout_px_horizontal;
            LinearLayout layoutPxHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (layoutPxHorizontal == null) {
                break missingId;
            }

            id = R.id.line1;
            Guideline line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.tv_business_amount_horizontal;
            TextView tvBusinessAmountHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessAmountHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_business_balance_horizontal;
            TextView tvBusinessBalanceHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessBalanceHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_high_px_horizontal;
            TextView tvHighPxHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvHighPxHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_last_px_horizontal;
            TextView tvLastPxHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPxHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_low_px_horizontal;
            TextView tvLowPxHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvLowPxHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_preclose_px_2_horizontal;
            TextView tvPreclosePx2Horizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvPreclosePx2Horizontal == null) {
                break missingId;
            }

            id = R.id.tv_preclose_px_horizontal;
            TextView tvPreclosePxHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvPreclosePxHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_px_change_horizontal;
            TextView tvPxChangeHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvPxChangeHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_px_change_rate_horizontal;
            TextView tvPxChangeRateHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvPxChangeRateHorizontal == null) {
                break missingId;
            }

            // The arguments follow the constructor's order exactly, with the root passed twice:
            // once as rootView and once as layoutMarket.
            return new LayoutDetailHorizontalBinding((ConstraintLayout) rootView, ivLossHorizontal,
                    ivNewestPicHorizontal, ivProdPicHorizontal, ivProfitHorizontal, layoutMarket,
                    layoutPxHorizontal, line1, ll, tvBusinessAmountHorizontal,
                    tvBusinessBalanceHorizontal, tvHighPxHorizontal, tvLastPxHorizontal,
                    tvLowPxHorizontal, tvPreclosePx2Horizontal, tvPreclosePxHorizontal,
                    tvPxChangeHorizontal, tvPxChangeRateHorizontal);
        }
        // getResourceName maps the failing int id to its package:type/entry name for the message.
        // The label missingId and this local share a name without conflict, because one is a label
        // and the other a variable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
