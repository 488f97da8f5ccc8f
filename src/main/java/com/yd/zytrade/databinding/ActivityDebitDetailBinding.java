/*
 * Builds the typed view holder for the activity_debit_detail layout. inflate creates the view tree
 * from that layout, and bind then looks up each required child by resource ID and passes every
 * result to the private constructor. getRoot returns the top LinearLayout. Callers can either
 * inflate a new tree or bind one that is already inflated, and both routes end in bind. If any
 * required child is absent, bind throws instead of returning an object with some fields unset.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * activity_debit_detail 布局的视图绑定。
 */
public final class ActivityDebitDetailBinding implements ViewBinding {

    /**
     * The view that was passed to bind, cast to LinearLayout. It is the top of the tree and is
     * what getRoot hands back.
     */
    private final LinearLayout rootView;

    /**
     * Each public field holds a descendant of rootView found by ID in bind. None can be null,
     * because bind gives up on the first failed lookup. Every field name is the camel-case form of
     * its ID, so btn_apply becomes btnApply.
     */
    public final AppCompatButton btnApply;
    public final FrameLayout flDelay;
    public final FrameLayout flReturn;
    public final ImageView ivBack;
    public final LinearLayout llApply;
    public final LinearLayout llDelay;
    public final LinearLayout llReason;
    public final RelativeLayout rlTitle;
    /**
     * The tip* fields are looked up and stored exactly like the tv* fields. Nothing in this class
     * treats the two groups differently.
     */
    public final TextView tipDeadline;
    public final TextView tipDelayProtocol;
    public final TextView tipEndDate;
    public final TextView tipGoodsProtocol;
    public final TextView tipNo;
    public final TextView tipStartDate;
    public final TextView tvApplyTime;
    public final TextView tvDeadline;
    public final TextView tvDelayApplyTime;
    public final TextView tvDelayDeadline;
    public final TextView tvDelayPeriod;
    public final TextView tvDelayProtocol;
    public final TextView tvEndDate;
    public final TextView tvGoodsProtocol;
    public final TextView tvManageFee;
    public final TextView tvManagePeriod;
    public final TextView tvNameCode;
    public final TextView tvNo;
    public final TextView tvPrice;
    public final TextView tvQuantity;
    public final TextView tvReason;
    public final TextView tvStartDate;
    public final TextView tvStatus;
    public final TextView tvTitle;
    public final TextView tvTotalPrice;

    /**
     * Only bind calls this constructor, so an instance exists only after all 33 child lookups have
     * succeeded. The argument order must match the call in bind, since many parameters share the
     * type TextView and a swap would still compile.
     */
    private ActivityDebitDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnApply, @NonNull FrameLayout flDelay, @NonNull FrameLayout flReturn,
            @NonNull ImageView ivBack, @NonNull LinearLayout llApply, @NonNull LinearLayout llDelay,
            @NonNull LinearLayout llReason, @NonNull RelativeLayout rlTitle, @NonNull TextView tipDeadline,
            @NonNull TextView tipDelayProtocol, @NonNull TextView tipEndDate, @NonNull TextView tipGoodsProtocol,
            @NonNull TextView tipNo, @NonNull TextView tipStartDate, @NonNull TextView tvApplyTime,
            @NonNull TextView tvDeadline, @NonNull TextView tvDelayApplyTime, @NonNull TextView tvDelayDeadline,
            @NonNull TextView tvDelayPeriod, @NonNull TextView tvDelayProtocol, @NonNull TextView tvEndDate,
            @NonNull TextView tvGoodsProtocol, @NonNull TextView tvManageFee, @NonNull TextView tvManagePeriod,
            @NonNull TextView tvNameCode, @NonNull TextView tvNo, @NonNull TextView tvPrice,
            @NonNull TextView tvQuantity, @NonNull TextView tvReason, @NonNull TextView tvStartDate,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
        // The constructor only stores references. It does not change any view's text, visibility
        // or listeners.
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.flDelay = flDelay;
        this.flReturn = flReturn;
        this.ivBack = ivBack;
        this.llApply = llApply;
        this.llDelay = llDelay;
        this.llReason = llReason;
        this.rlTitle = rlTitle;
        this.tipDeadline = tipDeadline;
        this.tipDelayProtocol = tipDelayProtocol;
        this.tipEndDate = tipEndDate;
        this.tipGoodsProtocol = tipGoodsProtocol;
        this.tipNo = tipNo;
        this.tipStartDate = tipStartDate;
        this.tvApplyTime = tvApplyTime;
        this.tvDeadline = tvDeadline;
        this.tvDelayApplyTime = tvDelayApplyTime;
        this.tvDelayDeadline = tvDelayDeadline;
        this.tvDelayPeriod = tvDelayPeriod;
        this.tvDelayProtocol = tvDelayProtocol;
        this.tvEndDate = tvEndDate;
        this.tvGoodsProtocol = tvGoodsProtocol;
        this.tvManageFee = tvManageFee;
        this.tvManagePeriod = tvManagePeriod;
        this.tvNameCode = tvNameCode;
        this.tvNo = tvNo;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvReason = tvReason;
        this.tvStartDate = tvStartDate;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Returns the same LinearLayout instance that bind received, not a copy. This is the view to
     * set as content or to add to a hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false. The tree is created detached and gets no layout
     * params from any parent.
     */
    @NonNull
    public static ActivityDebitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards. With true,
        // LayoutInflater.inflate would return the parent rather than the layout's own root, and
        // bind would then search the wrong view and cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_debit_detail, parent, false);
        // Precondition: passing attachToParent as true needs a non-null parent, because the next
        // line calls addView on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child is reported even when the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * The view must be the root of an activity_debit_detail tree, which is a LinearLayout. Any
     * other view type fails the cast at the end with ClassCastException even if every ID is found.
     */
    @NonNull
    public static ActivityDebitDetailBinding bind(@NonNull View view) {
        // Holds the ID currently being looked up, so the code after the labeled block can name the
        // one that failed.
        int id;
        // Every failed lookup breaks out of this block and skips the return. Only a pass through
        // all 33 checks reaches the constructor. Because the checks run in a fixed order, only the
        // first missing ID is reported. For example, if both tv_price and tv_status are absent,
        // tv_price is named, since it is checked earlier.
        missingId:
        {
            id = R.id.btn_apply;
            // findChildViewById returns null when no descendant has the ID. Its result is cast to
            // the declared variable type, so a view of another class under this ID would raise
            // ClassCastException rather than NullPointerException.
            AppCompatButton btnApply = ViewBindings.findChildViewById(view, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.fl_delay;
            FrameLayout flDelay = ViewBindings.findChildViewById(view, id);
            if (flDelay == null) {
                break missingId;
            }

            id = R.id.fl_return;
            FrameLayout flReturn = ViewBindings.findChildViewById(view, id);
            if (flReturn == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_apply;
            LinearLayout llApply = ViewBindings.findChildViewById(view, id);
            if (llApply == null) {
                break missingId;
            }

            id = R.id.ll_delay;
            LinearLayout llDelay = ViewBindings.findChildViewById(view, id);
            if (llDelay == null) {
                break missingId;
            }

            id = R.id.ll_reason;
            LinearLayout llReason = ViewBindings.findChildViewById(view, id);
            if (llReason == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(view, id);
            if (rlTitle == null) {
                break missingId;
            }

            // From here on, each lookup follows the same three steps: set id, find the view, break
            // on null. A new view added to the layout needs the same three steps plus a field and
            // a constructor parameter.
            id = R.id.tip_deadline;
            TextView tipDeadline = ViewBindings.findChildViewById(view, id);
            if (tipDeadline == null) {
                break missingId;
            }

            id = R.id.tip_delay_protocol;
            TextView tipDelayProtocol = ViewBindings.findChildViewById(view, id);
            if (tipDelayProtocol == null) {
                break missingId;
            }

            id = R.id.tip_end_date;
            TextView tipEndDate = ViewBindings.findChildViewById(view, id);
            if (tipEndDate == null) {
                break missingId;
            }

            id = R.id.tip_goods_protocol;
            TextView tipGoodsProtocol = ViewBindings.findChildViewById(view, id);
            if (tipGoodsProtocol == null) {
                break missingId;
            }

            id = R.id.tip_no;
            TextView tipNo = ViewBindings.findChildViewById(view, id);
            if (tipNo == null) {
                break missingId;
            }

            id = R.id.tip_start_date;
            TextView tipStartDate = ViewBindings.findChildViewById(view, id);
            if (tipStartDate == null) {
                break missingId;
            }

            id = R.id.tv_apply_time;
            TextView tvApplyTime = ViewBindings.findChildViewById(view, id);
            if (tvApplyTime == null) {
                break missingId;
            }

            id = R.id.tv_deadline;
            TextView tvDeadline = ViewBindings.findChildViewById(view, id);
            if (tvDeadline == null) {
                break missingId;
            }

            id = R.id.tv_delay_apply_time;
            TextView tvDelayApplyTime = ViewBindings.findChildViewById(view, id);
            if (tvDelayApplyTime == null) {
                break missingId;
            }

            id = R.id.tv_delay_deadline;
            TextView tvDelayDeadline = ViewBindings.findChildViewById(view, id);
            if (tvDelayDeadline == null) {
                break missingId;
            }

            id = R.id.tv_delay_period;
            TextView tvDelayPeriod = ViewBindings.findChildViewById(view, id);
            if (tvDelayPeriod == null) {
                break missingId;
            }

            id = R.id.tv_delay_protocol;
            TextView tvDelayProtocol = ViewBindings.findChildViewById(view, id);
            if (tvDelayProtocol == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(view, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_goods_protocol;
            TextView tvGoodsProtocol = ViewBindings.findChildViewById(view, id);
            if (tvGoodsProtocol == null) {
                break missingId;
            }

            id = R.id.tv_manage_fee;
            TextView tvManageFee = ViewBindings.findChildViewById(view, id);
            if (tvManageFee == null) {
                break missingId;
            }

            id = R.id.tv_manage_period;
            TextView tvManagePeriod = ViewBindings.findChildViewById(view, id);
            if (tvManagePeriod == null) {
                break missingId;
            }

            id = R.id.tv_name_code;
            TextView tvNameCode = ViewBindings.findChildViewById(view, id);
            if (tvNameCode == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(view, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(view, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView tvQuantity = ViewBindings.findChildViewById(view, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(view, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(view, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last required child. Reaching the return below means every local
            // variable in the block is non-null.
            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(view, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all lookups succeed. A root of the wrong
            // type is therefore caught only when every child is present.
            return new ActivityDebitDetailBinding((LinearLayout) view, btnApply, flDelay, flReturn, ivBack, llApply,
                    llDelay, llReason, rlTitle, tipDeadline, tipDelayProtocol, tipEndDate, tipGoodsProtocol, tipNo,
                    tipStartDate, tvApplyTime, tvDeadline, tvDelayApplyTime, tvDelayDeadline, tvDelayPeriod,
                    tvDelayProtocol, tvEndDate, tvGoodsProtocol, tvManageFee, tvManagePeriod, tvNameCode, tvNo, tvPrice,
                    tvQuantity, tvReason, tvStartDate, tvStatus, tvTitle, tvTotalPrice);
        }
        // getResourceName turns the integer ID back into its full resource name, in the form
        // package:id/entry. For example, a missing tv_status is reported as <package>:id/tv_status
        // rather than as a bare number.
        String missingId = view.getResources().getResourceName(id);
        // A missing child is reported as NullPointerException with the resource name, not as an
        // empty or partially filled binding. Callers that inflate an older or altered layout will
        // fail at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
