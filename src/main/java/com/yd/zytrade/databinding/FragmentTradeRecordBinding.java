/*
 * Binds the fragment_trade_record layout, a LinearLayout root with five LinearLayout children
 * looked up by id. Callers get an instance through inflate, which creates the view tree and
 * delegates to bind, or by calling bind on a tree they already have. bind stops at the first
 * absent id and throws, so a constructed instance always has all five references set.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * 交易记录页面
 */
public final class FragmentTradeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDealCur;

    @NonNull
    public final LinearLayout layoutDealHistory;

    @NonNull
    public final LinearLayout layoutEntrustCur;

    @NonNull
    public final LinearLayout layoutInout;

    @NonNull
    public final LinearLayout layoutMoneyFlow;

    private FragmentTradeRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutDealCur, @NonNull LinearLayout layoutDealHistory,
            @NonNull LinearLayout layoutEntrustCur, @NonNull LinearLayout layoutInout,
            @NonNull LinearLayout layoutMoneyFlow) {
        this.rootView = rootView;
        this.layoutDealCur = layoutDealCur;
        this.layoutDealHistory = layoutDealHistory;
        this.layoutEntrustCur = layoutEntrustCur;
        this.layoutInout = layoutInout;
        this.layoutMoneyFlow = layoutMoneyFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below, so bind always receives the layout's
        // own root. With attachToRoot true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_trade_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradeRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order deal_cur, deal_history, entrust_cur, inout, money_flow. If only
        // layout_inout is absent, the first three succeed, id is left at R.id.layout_inout, and
        // the message ends in id/layout_inout.
        missingId: {
            id = R.id.layout_deal_cur;
            LinearLayout layoutDealCur = ViewBindings.findChildViewById(rootView, id);
            if (layoutDealCur == null) {
                break missingId;
            }

            id = R.id.layout_deal_history;
            LinearLayout layoutDealHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutDealHistory == null) {
                break missingId;
            }

            id = R.id.layout_entrust_cur;
            LinearLayout layoutEntrustCur = ViewBindings.findChildViewById(rootView, id);
            if (layoutEntrustCur == null) {
                break missingId;
            }

            id = R.id.layout_inout;
            LinearLayout layoutInout = ViewBindings.findChildViewById(rootView, id);
            if (layoutInout == null) {
                break missingId;
            }

            id = R.id.layout_money_flow;
            LinearLayout layoutMoneyFlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoneyFlow == null) {
                break missingId;
            }

            // The root view is stored only as rootView, not also as a public field. It must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new FragmentTradeRecordBinding((LinearLayout) rootView, layoutDealCur,
                    layoutDealHistory, layoutEntrustCur, layoutInout, layoutMoneyFlow);
        }
        // getResourceName turns the failing int id into a package:type/entry string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
