/*
 * Binds the recycler_home_goods row to typed fields for its two icons and five text views. inflate
 * creates the row and passes it to bind; bind checks each id in turn and throws on the first one
 * that is absent, naming it. The root field is the row's root LinearLayout itself, reached by a
 * cast rather than by an id search.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerHomeGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLoss;

    @NonNull
    public final ImageView ivProfit;

    /**
     * Same object as rootView, the root exposed as a public field in addition to getRoot.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLastPx;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProfitLoss;

    @NonNull
    public final TextView tvRate;

    private RecyclerHomeGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoss,
            @NonNull ImageView ivProfit, @NonNull LinearLayout root, @NonNull TextView tvCode, @NonNull TextView tvLastPx,
            @NonNull TextView tvName, @NonNull TextView tvProfitLoss, @NonNull TextView tvRate) {
        this.rootView = rootView;
        this.ivLoss = ivLoss;
        this.ivProfit = ivProfit;
        this.root = root;
        this.tvCode = tvCode;
        this.tvLastPx = tvLastPx;
        this.tvName = tvName;
        this.tvProfitLoss = tvProfitLoss;
        this.tvRate = tvRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false so the returned view is the row root, not the parent; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_home_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerHomeGoodsBinding bind(@NonNull View rootView) {
        int id;
        // The break jumps to the throw with id still holding the failed lookup, so the message
        // names the first missing view in the order below.
        missingId: {
            id = R.id.iv_loss;
            ImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
            if (ivLoss == null) {
                break missingId;
            }

            id = R.id.iv_profit;
            ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
            if (ivProfit == null) {
                break missingId;
            }

            // No id check is needed because this is the root that was passed in; a root that is
            // not a LinearLayout fails here with ClassCastException before tv_code is searched
            // for.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_last_px;
            TextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPx == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_profit_loss;
            TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitLoss == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            return new RecyclerHomeGoodsBinding((LinearLayout) rootView, ivLoss, ivProfit, root, tvCode,
                    tvLastPx, tvName, tvProfitLoss, tvRate);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
