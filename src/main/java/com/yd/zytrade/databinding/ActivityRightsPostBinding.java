/*
 * Holds typed references to the children of the activity_rights_post layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind can also be called directly on a root that is already inflated. It resolves
 * twenty-four child ids under that root in a fixed order and hands them to the private
 * constructor. The included section is wrapped in its own LayoutRightsApplyBinding rather than
 * kept as a raw view. Every field is final and assigned once, so an instance reflects the view
 * tree as it was when bound.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * Instances come only from bind, because the constructor is private. An instance exists only if
 * all required children were found, which is why every field can carry a non-null annotation.
 */
public final class ActivityRightsPostBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to LinearLayout; getRoot is its only accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    /**
     * A nested binding rather than a view, built by calling LayoutRightsApplyBinding.bind on the
     * view found under the include_right_apply id.
     */
    @NonNull
    public final LayoutRightsApplyBinding includeRightApply;

    @NonNull
    public final ImageView ivApplyFormStatus;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivContractStatus;

    @NonNull
    public final ImageView ivIdCardStatus;

    @NonNull
    public final LinearLayout llApplyForm;

    @NonNull
    public final LinearLayout llApplyFormStatus;

    @NonNull
    public final LinearLayout llContract;

    @NonNull
    public final LinearLayout llContractStatus;

    @NonNull
    public final LinearLayout llIdCard;

    @NonNull
    public final LinearLayout llIdCardStatus;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tipApplyForm;

    @NonNull
    public final TextView tipContract;

    @NonNull
    public final TextView tipIdCard;

    @NonNull
    public final TextView tvApplyForm;

    @NonNull
    public final TextView tvApplyFormStatus;

    @NonNull
    public final TextView tvContract;

    @NonNull
    public final TextView tvContractStatus;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvIdCardStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores references only, with no lookups or checks; the non-null guarantee comes from bind
     * rejecting any missing view before this runs. The arguments are positional and many share a
     * type, so any reordering here must be matched in the call inside bind, or fields will point
     * at the wrong widgets without any error.
     */
    private ActivityRightsPostBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnNext, @NonNull LayoutRightsApplyBinding includeRightApply,
            @NonNull ImageView ivApplyFormStatus, @NonNull ImageView ivBack,
            @NonNull ImageView ivContractStatus, @NonNull ImageView ivIdCardStatus,
            @NonNull LinearLayout llApplyForm, @NonNull LinearLayout llApplyFormStatus,
            @NonNull LinearLayout llContract, @NonNull LinearLayout llContractStatus,
            @NonNull LinearLayout llIdCard, @NonNull LinearLayout llIdCardStatus,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tipApplyForm,
            @NonNull TextView tipContract, @NonNull TextView tipIdCard, @NonNull TextView tvApplyForm,
            @NonNull TextView tvApplyFormStatus, @NonNull TextView tvContract,
            @NonNull TextView tvContractStatus, @NonNull TextView tvDownload,
            @NonNull TextView tvIdCard, @NonNull TextView tvIdCardStatus,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.includeRightApply = includeRightApply;
        this.ivApplyFormStatus = ivApplyFormStatus;
        this.ivBack = ivBack;
        this.ivContractStatus = ivContractStatus;
        this.ivIdCardStatus = ivIdCardStatus;
        this.llApplyForm = llApplyForm;
        this.llApplyFormStatus = llApplyFormStatus;
        this.llContract = llContract;
        this.llContractStatus = llContractStatus;
        this.llIdCard = llIdCard;
        this.llIdCardStatus = llIdCardStatus;
        this.rlTitle = rlTitle;
        this.tipApplyForm = tipApplyForm;
        this.tipContract = tipContract;
        this.tipIdCard = tipIdCard;
        this.tvApplyForm = tvApplyForm;
        this.tvApplyFormStatus = tvApplyFormStatus;
        this.tvContract = tvContract;
        this.tvContractStatus = tvContractStatus;
        this.tvDownload = tvDownload;
        this.tvIdCard = tvIdCard;
        this.tvIdCardStatus = tvIdCardStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The covariant LinearLayout return type lets callers use layout methods on the root
        // without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityRightsPostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's own layout_ attributes are not turned into layout parameters at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRightsPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. This way the parent, if
        // given, still supplies layout parameters. The view is added separately, and bind always
        // receives the inflated root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_rights_post, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing-child failure surfaces from this call as the exception thrown by bind.
        return bind(root);
    }

    /**
     * Accepts any root whose subtree holds the required ids. The root itself must be a
     * LinearLayout, or the final cast throws ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static ActivityRightsPostBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        // The labeled block gives one failure exit: each missing view breaks out past the return.
        // id is assigned before every search, so after a break it still holds the identifier that
        // failed.
        missingId: {
            id = R.id.btn_next;
            // findChildViewById searches below rootView and does not match rootView itself. Its
            // generic result is cast at this assignment, so a view of the wrong class at btn_next
            // throws ClassCastException instead of the missing-view message.
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.include_right_apply;
            // Fetched as a plain View because only the include's id is known here; its contents
            // are resolved in the next step.
            View includeRightApply = ViewBindings.findChildViewById(rootView, id);
            if (includeRightApply == null) {
                break missingId;
            }
            // The nested bind runs right away, before the remaining lookups, so whatever it
            // requires of the included layout is checked ahead of iv_apply_form_status and the
            // later ids.
            LayoutRightsApplyBinding binding_includeRightApply = LayoutRightsApplyBinding.bind(includeRightApply);

            id = R.id.iv_apply_form_status;
            ImageView ivApplyFormStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyFormStatus == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_contract_status;
            ImageView ivContractStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivContractStatus == null) {
                break missingId;
            }

            id = R.id.iv_id_card_status;
            ImageView ivIdCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivIdCardStatus == null) {
                break missingId;
            }

            id = R.id.ll_apply_form;
            LinearLayout llApplyForm = ViewBindings.findChildViewById(rootView, id);
            if (llApplyForm == null) {
                break missingId;
            }

            id = R.id.ll_apply_form_status;
            LinearLayout llApplyFormStatus = ViewBindings.findChildViewById(rootView, id);
            if (llApplyFormStatus == null) {
                break missingId;
            }

            id = R.id.ll_contract;
            LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
            if (llContract == null) {
                break missingId;
            }

            id = R.id.ll_contract_status;
            LinearLayout llContractStatus = ViewBindings.findChildViewById(rootView, id);
            if (llContractStatus == null) {
                break missingId;
            }

            id = R.id.ll_id_card;
            LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
            if (llIdCard == null) {
                break missingId;
            }

            id = R.id.ll_id_card_status;
            LinearLayout llIdCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (llIdCardStatus == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tip_apply_form;
            TextView tipApplyForm = ViewBindings.findChildViewById(rootView, id);
            if (tipApplyForm == null) {
                break missingId;
            }

            id = R.id.tip_contract;
            TextView tipContract = ViewBindings.findChildViewById(rootView, id);
            if (tipContract == null) {
                break missingId;
            }

            id = R.id.tip_id_card;
            TextView tipIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tipIdCard == null) {
                break missingId;
            }

            id = R.id.tv_apply_form;
            TextView tvApplyForm = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyForm == null) {
                break missingId;
            }

            id = R.id.tv_apply_form_status;
            TextView tvApplyFormStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyFormStatus == null) {
                break missingId;
            }

            id = R.id.tv_contract;
            TextView tvContract = ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tv_contract_status;
            TextView tvContractStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvContractStatus == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_id_card_status;
            TextView tvIdCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null; the arguments line up
            // with the constructor parameters one by one.
            return new ActivityRightsPostBinding((LinearLayout) rootView, btnNext,
                    binding_includeRightApply, ivApplyFormStatus, ivBack, ivContractStatus,
                    ivIdCardStatus, llApplyForm, llApplyFormStatus, llContract, llContractStatus,
                    llIdCard, llIdCardStatus, rlTitle, tipApplyForm, tipContract, tipIdCard,
                    tvApplyForm, tvApplyFormStatus, tvContract, tvContractStatus, tvDownload,
                    tvIdCard, tvIdCardStatus, tvTitle);
        }
        // Converts the numeric id to its full resource name for a readable message. For example,
        // if only tv_download is absent, the lookups succeed through tv_contract_status and id
        // holds R.id.tv_download at the break. The message then ends with the package name
        // followed by :id/tv_download.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither inflate nor bind declares it, and it propagates
        // to the caller unless caught.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
