/*
 * Wraps the activity_rights_post_info layout in typed, non-null view references that are resolved
 * once. Either inflate overload inflates the layout without attaching it during inflation,
 * optionally adds the result to a parent, and passes the root to bind. bind looks up twenty-seven
 * child ids beneath that root in a fixed order and calls the private constructor only if every one
 * is found. Each child is held as a direct view reference with no nested binding, and two of them
 * are typed only as View. Nothing is reassigned after construction.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

/**
 * A constructed instance implies that each of the twenty-seven ids was present under the root with
 * a compatible view type. The private constructor keeps bind as the only way to create one.
 */
public final class ActivityRightsPostInfoBinding implements ViewBinding {
    /**
     * The view originally passed to bind, narrowed to LinearLayout by the cast in bind and
     * returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final ConstraintLayout clReceiver;

    /**
     * The two EditText fields refer to the live input widgets. Reading their text later gives what
     * has been typed by then, not the contents at bind time.
     */
    @NonNull
    public final EditText etExpressNumber;

    @NonNull
    public final EditText etPostAddress;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivExpressCompany;

    @NonNull
    public final LinearLayout llPost;

    @NonNull
    public final LinearLayout llPostSelf;

    @NonNull
    public final RelativeLayout rlSelf;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tipExpressCompany;

    @NonNull
    public final TextView tipExpressNumber;

    @NonNull
    public final TextView tipPostAddress;

    @NonNull
    public final TextView tipReceiver;

    @NonNull
    public final TextView tipSelfAddress;

    @NonNull
    public final TextView tipWay;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvExpressCompany;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvPostArea;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvSelf;

    @NonNull
    public final TextView tvSelfAddress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so any widget class at v_line satisfies the lookup; only its presence is
     * checked.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine1;

    /**
     * Assigns fields without validation, relying on bind having already rejected every missing
     * view. The parameters are positional and many share the TextView type, so their order must
     * stay in step with the call in bind.
     */
    private ActivityRightsPostInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clReceiver,
            @NonNull EditText etExpressNumber, @NonNull EditText etPostAddress,
            @NonNull ImageView ivBack, @NonNull ImageView ivExpand,
            @NonNull ImageView ivExpressCompany, @NonNull LinearLayout llPost,
            @NonNull LinearLayout llPostSelf, @NonNull RelativeLayout rlSelf,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tipExpressCompany,
            @NonNull TextView tipExpressNumber, @NonNull TextView tipPostAddress,
            @NonNull TextView tipReceiver, @NonNull TextView tipSelfAddress,
            @NonNull TextView tipWay, @NonNull TextView tvCopy,
            @NonNull TextView tvExpressCompany, @NonNull TextView tvPost,
            @NonNull TextView tvPostArea, @NonNull TextView tvReceiver, @NonNull TextView tvSelf,
            @NonNull TextView tvSelfAddress, @NonNull TextView tvTitle, @NonNull View vLine,
            @NonNull View vLine1) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.clReceiver = clReceiver;
        this.etExpressNumber = etExpressNumber;
        this.etPostAddress = etPostAddress;
        this.ivBack = ivBack;
        this.ivExpand = ivExpand;
        this.ivExpressCompany = ivExpressCompany;
        this.llPost = llPost;
        this.llPostSelf = llPostSelf;
        this.rlSelf = rlSelf;
        this.rlTitle = rlTitle;
        this.tipExpressCompany = tipExpressCompany;
        this.tipExpressNumber = tipExpressNumber;
        this.tipPostAddress = tipPostAddress;
        this.tipReceiver = tipReceiver;
        this.tipSelfAddress = tipSelfAddress;
        this.tipWay = tipWay;
        this.tvCopy = tvCopy;
        this.tvExpressCompany = tvExpressCompany;
        this.tvPost = tvPost;
        this.tvPostArea = tvPostArea;
        this.tvReceiver = tvReceiver;
        this.tvSelf = tvSelf;
        this.tvSelfAddress = tvSelfAddress;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root typed as LinearLayout, so callers need no cast to use it as the
        // content view.
        return rootView;
    }

    @NonNull
    public static ActivityRightsPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater cannot create layout parameters for the root, so its
        // layout_ attributes are left unapplied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRightsPostInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. That keeps the argument to bind correct whether or not attaching was requested.
        View root = inflater.inflate(R.layout.activity_rights_post_info, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout for the final cast to succeed. That cast happens only after
     * all lookups pass, so a wrong root type is reported after any missing-view error.
     */
    @NonNull
    public static ActivityRightsPostInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        // One exit for every failure: a missing view breaks out of this block, skips the return,
        // and leaves id set to the identifier that was being searched.
        missingId: {
            id = R.id.btn_submit;
            // The result type is inferred from the assignment. If the view at btn_submit is not an
            // AppCompatButton, the implicit cast throws ClassCastException here rather than the
            // missing-view message.
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_receiver;
            // Typed as the androidx ConstraintLayout, so the layout must declare that class or a
            // subclass at cl_receiver for this reference to hold.
            ConstraintLayout clReceiver = ViewBindings.findChildViewById(rootView, id);
            if (clReceiver == null) {
                break missingId;
            }

            id = R.id.et_express_number;
            EditText etExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (etExpressNumber == null) {
                break missingId;
            }

            id = R.id.et_post_address;
            EditText etPostAddress = ViewBindings.findChildViewById(rootView, id);
            if (etPostAddress == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.iv_express_company;
            ImageView ivExpressCompany = ViewBindings.findChildViewById(rootView, id);
            if (ivExpressCompany == null) {
                break missingId;
            }

            id = R.id.ll_post;
            LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
            if (llPost == null) {
                break missingId;
            }

            id = R.id.ll_post_self;
            LinearLayout llPostSelf = ViewBindings.findChildViewById(rootView, id);
            if (llPostSelf == null) {
                break missingId;
            }

            id = R.id.rl_self;
            RelativeLayout rlSelf = ViewBindings.findChildViewById(rootView, id);
            if (rlSelf == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tip_express_company;
            TextView tipExpressCompany = ViewBindings.findChildViewById(rootView, id);
            if (tipExpressCompany == null) {
                break missingId;
            }

            id = R.id.tip_express_number;
            TextView tipExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (tipExpressNumber == null) {
                break missingId;
            }

            id = R.id.tip_post_address;
            TextView tipPostAddress = ViewBindings.findChildViewById(rootView, id);
            if (tipPostAddress == null) {
                break missingId;
            }

            id = R.id.tip_receiver;
            TextView tipReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tipReceiver == null) {
                break missingId;
            }

            id = R.id.tip_self_address;
            TextView tipSelfAddress = ViewBindings.findChildViewById(rootView, id);
            if (tipSelfAddress == null) {
                break missingId;
            }

            id = R.id.tip_way;
            TextView tipWay = ViewBindings.findChildViewById(rootView, id);
            if (tipWay == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_express_company;
            TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCompany == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_post_area;
            TextView tvPostArea = ViewBindings.findChildViewById(rootView, id);
            if (tvPostArea == null) {
                break missingId;
            }

            id = R.id.tv_receiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tv_self;
            TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvSelf == null) {
                break missingId;
            }

            id = R.id.tv_self_address;
            TextView tvSelfAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            // The two plain-View lookups come last. For example, a tree missing both tv_title and
            // v_line is reported as missing tv_title, because the earlier lookup breaks out first.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // Runs only after all twenty-seven lookups succeed; the arguments line up with the
            // constructor parameters by position.
            return new ActivityRightsPostInfoBinding((LinearLayout) rootView, btnSubmit,
                    clReceiver, etExpressNumber, etPostAddress, ivBack, ivExpand, ivExpressCompany,
                    llPost, llPostSelf, rlSelf, rlTitle, tipExpressCompany, tipExpressNumber,
                    tipPostAddress, tipReceiver, tipSelfAddress, tipWay, tvCopy, tvExpressCompany,
                    tvPost, tvPostArea, tvReceiver, tvSelf, tvSelfAddress, tvTitle, vLine, vLine1);
        }
        // Turns the failing numeric id into a full resource name. For instance, if only
        // et_post_address is absent, the first three lookups succeed and the fourth breaks with id
        // equal to R.id.et_post_address. The text then ends with the package name followed by
        // :id/et_post_address.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so it propagates through inflate to the caller unless
        // caught there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
