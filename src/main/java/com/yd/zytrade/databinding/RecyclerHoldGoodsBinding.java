/*
 * Ties the views of the recycler_hold_goods row layout to typed fields, so a row's labels, buttons
 * and containers can be reached without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated row to bind. Both paths end
 * in bind, which looks up every required child by id and builds the binding only when all of them
 * are present. The first id that cannot be found stops the lookup and is reported by name in a
 * NullPointerException, so a row with a missing view is never half bound.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding always points at the same views it was built with; a recycled row keeps its binding and
 * only the views' contents change.
 */
public final class RecyclerHoldGoodsBinding implements ViewBinding {
    /**
     * The LinearLayout that was passed to bind, returned by getRoot; it is kept private and
     * exposed through the ViewBinding method rather than as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final TextView btnDelivery;

    @NonNull
    public final TextView btnDelivery2;

    @NonNull
    public final TextView btnExchange;

    @NonNull
    public final TextView btnHq;

    /**
     * Unlike the other btn fields this one is a RelativeLayout, so it is a container holding other
     * views (ivOperator sits under the same layout), not a text button.
     */
    @NonNull
    public final RelativeLayout btnOperator;

    @NonNull
    public final TextView btnReturn;

    @NonNull
    public final TextView btnSell;

    @NonNull
    public final TextView btnUnfrozen;

    @NonNull
    public final ConstraintLayout clRedwineExchange;

    @NonNull
    public final ConstraintLayout clRedwineExtend;

    /**
     * The three guidelines are bound like any other view, so the row fails to bind if any of them
     * lacks its id, even though they draw nothing themselves.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final Guideline gl3;

    @NonNull
    public final ImageView ivOperator;

    /**
     * Found by the ll_root id among the row's views, so it is a separate view from rootView even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDebit;

    @NonNull
    public final TextView tvHoldAvailableNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNowPrice;

    @NonNull
    public final TextView tvOpenPrice;

    @NonNull
    public final TextView tvPositionValue;

    @NonNull
    public final TextView tvProfitRate;

    @NonNull
    public final TextView tvProfitValue;

    @NonNull
    public final TextView tvProvince;

    /**
     * Typed as a plain View, so only View methods such as visibility are available on it without a
     * cast.
     */
    @NonNull
    public final View vLine;

    private RecyclerHoldGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
            @NonNull TextView btnDelivery, @NonNull TextView btnDelivery2, @NonNull TextView btnExchange,
            @NonNull TextView btnHq, @NonNull RelativeLayout btnOperator, @NonNull TextView btnReturn,
            @NonNull TextView btnSell, @NonNull TextView btnUnfrozen,
            @NonNull ConstraintLayout clRedwineExchange, @NonNull ConstraintLayout clRedwineExtend,
            @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull ImageView ivOperator,
            @NonNull LinearLayout llRoot, @NonNull TextView tvArea, @NonNull TextView tvCategory, @NonNull TextView tvCode, @NonNull TextView tvDebit,
            @NonNull TextView tvHoldAvailableNum, @NonNull TextView tvName, @NonNull TextView tvNowPrice,
            @NonNull TextView tvOpenPrice, @NonNull TextView tvPositionValue, @NonNull TextView tvProfitRate,
            @NonNull TextView tvProfitValue, @NonNull TextView tvProvince, @NonNull View vLine) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnDelivery = btnDelivery;
        this.btnDelivery2 = btnDelivery2;
        this.btnExchange = btnExchange;
        this.btnHq = btnHq;
        this.btnOperator = btnOperator;
        this.btnReturn = btnReturn;
        this.btnSell = btnSell;
        this.btnUnfrozen = btnUnfrozen;
        this.clRedwineExchange = clRedwineExchange;
        this.clRedwineExtend = clRedwineExtend;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.ivOperator = ivOperator;
        this.llRoot = llRoot;
        this.tvArea = tvArea;
        this.tvCategory = tvCategory;
        this.tvCode = tvCode;
        this.tvDebit = tvDebit;
        this.tvHoldAvailableNum = tvHoldAvailableNum;
        this.tvName = tvName;
        this.tvNowPrice = tvNowPrice;
        this.tvOpenPrice = tvOpenPrice;
        this.tvPositionValue = tvPositionValue;
        this.tvProfitRate = tvProfitRate;
        this.tvProfitValue = tvProfitValue;
        this.tvProvince = tvProvince;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outermost view of the row; this is the view to hand to a RecyclerView holder
        // or add to a parent.
        return rootView;
    }

    @NonNull
    public static RecyclerHoldGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against any container; use the three-argument form when a parent is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerHoldGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false so that LayoutInflater returns the row's own
        // root rather than the parent; passing the parent still lets its layout params be applied
        // to the root.
        View root = inflater.inflate(R.layout.recycler_hold_goods, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so inflated and pre-existing rows go through the same checks.
        return bind(root);
    }

    @NonNull
    public static RecyclerHoldGoodsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails this is the value the error
        // message is built from, because the assignment happens before each search.
        int id;
        // Any failed lookup breaks out of this block to the throw below, and only a full pass
        // reaches the return. For example, if btn_buy is found but btn_delivery is not, id still
        // equals R.id.btn_delivery at the break and that name is reported.
        missingId: {
            id = R.id.btn_buy;
            // The result type is inferred from the variable, so a view with this id but of another
            // class fails with ClassCastException at this assignment instead of returning null.
            TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_delivery;
            TextView btnDelivery = ViewBindings.findChildViewById(rootView, id);
            if (btnDelivery == null) {
                break missingId;
            }

            id = R.id.btn_delivery2;
            TextView btnDelivery2 = ViewBindings.findChildViewById(rootView, id);
            if (btnDelivery2 == null) {
                break missingId;
            }

            id = R.id.btn_exchange;
            TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.btn_hq;
            TextView btnHq = ViewBindings.findChildViewById(rootView, id);
            if (btnHq == null) {
                break missingId;
            }

            id = R.id.btn_operator;
            // Same lookup as the text buttons, but the inferred type is RelativeLayout, so the XML
            // view with this id must be one.
            RelativeLayout btnOperator = ViewBindings.findChildViewById(rootView, id);
            if (btnOperator == null) {
                break missingId;
            }

            id = R.id.btn_return;
            TextView btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.btn_sell;
            TextView btnSell = ViewBindings.findChildViewById(rootView, id);
            if (btnSell == null) {
                break missingId;
            }

            id = R.id.btn_unfrozen;
            TextView btnUnfrozen = ViewBindings.findChildViewById(rootView, id);
            if (btnUnfrozen == null) {
                break missingId;
            }

            id = R.id.cl_redwine_exchange;
            ConstraintLayout clRedwineExchange = ViewBindings.findChildViewById(rootView, id);
            if (clRedwineExchange == null) {
                break missingId;
            }

            id = R.id.cl_redwine_extend;
            ConstraintLayout clRedwineExtend = ViewBindings.findChildViewById(rootView, id);
            if (clRedwineExtend == null) {
                break missingId;
            }

            id = R.id.gl_1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl_2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.gl_3;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.iv_operator;
            ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
            if (ivOperator == null) {
                break missingId;
            }

            id = R.id.ll_root;
            // Searched for like any child, so the layout must carry a view with this id beneath
            // the root.
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_debit;
            TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
            if (tvDebit == null) {
                break missingId;
            }

            id = R.id.tv_hold_available_num;
            TextView tvHoldAvailableNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldAvailableNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nowPrice;
            TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNowPrice == null) {
                break missingId;
            }

            id = R.id.tv_openPrice;
            TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPrice == null) {
                break missingId;
            }

            id = R.id.tv_positionValue;
            TextView tvPositionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionValue == null) {
                break missingId;
            }

            id = R.id.tv_profit_rate;
            TextView tvProfitRate = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitRate == null) {
                break missingId;
            }

            id = R.id.tv_profit_value;
            TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitValue == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast is applied only after every child is found, so a root that is not a
            // LinearLayout surfaces as ClassCastException here, not as a missing-id error.
            return new RecyclerHoldGoodsBinding((LinearLayout) rootView, btnBuy, btnDelivery, btnDelivery2,
                    btnExchange, btnHq, btnOperator, btnReturn, btnSell, btnUnfrozen,
                    clRedwineExchange, clRedwineExtend, gl1, gl2, gl3, ivOperator, llRoot,
                    tvArea, tvCategory, tvCode, tvDebit, tvHoldAvailableNum, tvName, tvNowPrice, tvOpenPrice,
                    tvPositionValue, tvProfitRate, tvProfitValue, tvProvince, vLine);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message points at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
