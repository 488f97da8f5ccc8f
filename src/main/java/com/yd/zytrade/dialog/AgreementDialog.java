/*
 * Shows a centered agreement dialog whose text turns the user-agreement phrase, the privacy-policy
 * phrase and the literal 第三方SDK into colored, underlined links, wherever each appears. Each link
 * opens WebViewXActivity with a page path and a title in its extras. The host passes a Listener
 * through setListener before showing the dialog. Agree and Disagree each notify that listener if
 * one is set, then dismiss. mContext is captured in onAttach and is used both to build the text
 * and inside the link click handlers.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yd.zytrade.R;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.databinding.DialogPrivacyShowXBinding;
import com.yd.zytrade.ui.WebViewXActivity;

import org.jetbrains.annotations.NotNull;

public class AgreementDialog extends DialogFragment {
    private DialogPrivacyShowXBinding binding;
    /**
     * May stay null; both button handlers check it, so a missing listener just closes the dialog.
     */
    private Listener listener;
    private Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Restyles the window on every start: a transparent background so only the inflated layout is
     * drawn, centered, and sized to its content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // With cancel turned off, back presses and outside taps do nothing, so the user can leave
        // only through one of the two buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_privacy_show_x, container, false);
        binding = DialogPrivacyShowXBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String agreementContent = mContext.getResources().getString(R.string.agreement_content);
        String agreementUser = mContext.getResources().getString(R.string.agreement_user);
        String agreementPrivicy = mContext.getResources().getString(R.string.agreement_privicy);
        int linkColor = ContextCompat.getColor(mContext, R.color.redD1);
        SpannableString ss = new SpannableString(agreementContent);
        // Spans every occurrence, not just the first. indexOf searches from index, the match gets
        // a span, then index jumps past the match so the same text is not found again. Example: a
        // 4-char phrase found at 10 gets the span [10,14) and the search resumes at 14.
        int index = 0;
        while (index >= 0 && index < agreementContent.length()) {
            index = agreementContent.indexOf(agreementUser, index);
            if (index < 0)
                break;
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(mContext, WebViewXActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras keys "link" and "title" carry the page path and its heading to
                    // WebViewXActivity; the three link types differ only in these two values.
                    bundle.putString("link", Constants.USER_AGREEMENT_PATH);
                    bundle.putString("title", "用户协议");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(true);
                }
            }, index, index + agreementUser.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            index += agreementUser.length();
        }
        // Resets the cursor so the privacy phrase is searched from the start of the text,
        // independently of the first loop.
        index = 0;
        while (index >= 0 && index < agreementContent.length()) {
            index = agreementContent.indexOf(agreementPrivicy, index);
            if (index < 0)
                break;
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(mContext, WebViewXActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("link", Constants.PRIVACY_POLICY_PATH);
                    bundle.putString("title", "隐私政策");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(true);
                }
            }, index, index + agreementPrivicy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            index += agreementPrivicy.length();
        }
        index = 0;
        while (index >= 0 && index < agreementContent.length()) {
            // This loop matches a fixed literal, not a string resource. The hard-coded 6 below is
            // its character count: three CJK characters plus S, D and K.
            index = agreementContent.indexOf("第三方SDK", index);
            if (index < 0)
                break;
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(mContext, WebViewXActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("link", Constants.THIRD_PATH);
                    bundle.putString("title", "第三方SDK");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(true);
                }
            }, index, index + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            index += 6;
        }
        binding.tvContent.setText(ss);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the fragment is still attached.
                if (listener != null)
                    listener.onDisagree();
                dismiss();
            }
        });
        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAgree();
                dismiss();
            }
        });
    }

    /**
     * The fixed tag "Agreement" is the key the FragmentManager stores this dialog under.
     */
    public void show(FragmentManager manager) {
        super.show(manager, "Agreement");
    }

    /**
     * Callbacks for the two buttons; each button press fires exactly one of them and is then
     * followed by dismiss.
     */
    public interface Listener {
        void onAgree();

        void onDisagree();
    }
}
