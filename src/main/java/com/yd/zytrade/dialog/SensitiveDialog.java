/*
 * Builds the body from a fixed Chinese text and turns each occurrence of the checklist title in it
 * into a red underlined link that opens WebViewXActivity. The agree button starts disabled; a
 * CountDownTimer updates its label every second and enables it when the time runs out.
 * onDestroyView cancels that timer. The dialog is not cancelable and does not dismiss itself when
 * agree is pressed.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.yd.zytrade.databinding.DialogSensitiveBinding;
import com.yd.zytrade.ui.WebViewXActivity;

/**
 * Guide to the personal sensitive information kept by the app. The confirm button is enabled only
 * after a 15 s countdown; the caller dismisses the dialog from its listener.
 */
public class SensitiveDialog extends DialogFragment {
    /**
     * The body shown in the dialog. CHECKLIST has to appear in it word for word to become a link;
     * in this text it appears once, inside 《》.
     */
    private static final String CONTENT = "我们仅会在为您提供示例商城产品或服务所必需的期限内保留您的个人信息，例如：\n手机号码：当您使用手机号码注册登录后，我们需要持续保留您的手机号码，以便于向您提供正常的服务、应对您可能得查询和客诉并保障您的账号和系统安全。您的交易信息，在您未撤回或注销账号之前，我们会予以保留用于向您提供持续的业务功能。\n"
            + "如果您注销账号、主动删除个人信息或信息超出必要的保存期限后，我们将对您的个人信息进行删除或匿名化处理，但以下情况除外：\n"
            + "遵从法律法规有关信息留存的要求（例如：《电子商务法》规定：商品和服务信息、交易信息保存时间自交易完成之日起不少于三年）。\n"
            + "出于财务、审计、争议解决等目的需要合理延长期限的。\n"
            + "我们特为您整理了《个人信息收集清单》，以帮助您快捷了解，我们基于服务目的所必要处理的个人信息情况。";
    /**
     * Used both as the text searched for in CONTENT and as the title passed to the web page.
     */
    private static final String CHECKLIST = "个人信息收集清单";

    private DialogSensitiveBinding binding;
    private Context mContext;
    private Listener listener;
    /**
     * Kept in a field so onDestroyView can stop it; a new timer is made each time the view is
     * created.
     */
    private CountDownTimer countDownTimer;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Both width and height wrap the content, so the layout decides the window's size.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Back and outside touches are ignored, so the dialog closes only through the listener.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sensitive, container, false);
        binding = DialogSensitiveBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText("个人敏感信息指引");
        int linkColor = ContextCompat.getColor(mContext, R.color.redD1);
        SpannableString ss = new SpannableString(CONTENT);
        // Every occurrence of the list title links to the checklist page.
        int index = CONTENT.indexOf(CHECKLIST);
        while (index >= 0) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(mContext, WebViewXActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras carry the checklist path under "link" and the title under
                    // "title".
                    bundle.putString("link", Constants.CHECKLIST_PATH);
                    bundle.putString("title", CHECKLIST);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(true);
                }
            }, index, index + CHECKLIST.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Searching again from the end of the match keeps matches from overlapping, and the
            // loop ends when indexOf returns -1; with the current CONTENT it sets one span.
            index = CONTENT.indexOf(CHECKLIST, index + CHECKLIST.length());
        }
        binding.tvContent.setText(ss);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.btnAgree.setEnabled(false);
        // Runs 15000 ms with a tick every 1000 ms. timeLeft is in milliseconds and integer
        // division drops the fraction, so 9800 ms left shows "9s".
        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long timeLeft) {
                binding.btnAgree.setText("我已了解" + "(" + timeLeft / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                // On finish the plain label comes back and the button becomes usable.
                binding.btnAgree.setText("我已了解");
                binding.btnAgree.setEnabled(true);
            }
        };
        countDownTimer.start();

        binding.btnAgree.setOnClickListener(v -> {
            // With no listener set, the button does nothing when pressed.
            if (listener != null) listener.onConfirm();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer here keeps onTick and onFinish from updating a view that is gone; the
        // null check covers a view destroyed before any timer was made.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public void show(FragmentManager manager) {
        super.show(manager, "Sensitive");
    }

    public interface Listener {
        void onConfirm();
    }
}
