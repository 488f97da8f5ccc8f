/*
 * Builds the prompt from a string resource and, when AgreementUtils finds a market agreement,
 * appends the agreement's name in 《》 as a red underlined link that opens a second dialog with the
 * agreement's HTML content. onAttach keeps the context, onStart sizes the window, onCreateView
 * inflates the layout into binding, and onViewCreated fills the text and wires the buttons.
 * Because the dialog is made non-cancelable, one of its two buttons has to close it, either
 * directly or through the listener.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.utils.DensityUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.AgreementVo;
import com.yd.zytrade.databinding.DialogMarketAgreementBinding;
import com.yd.zytrade.databinding.ItemHtmlShowBinding;
import com.yd.zytrade.util.AgreementUtils;
import com.yd.zytrade.util.HtmlToSpanned;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

/**
 * Asks the user to accept the market (credit sale) agreement before the market is opened. The
 * agreement's name is a link that shows its content. Confirm goes to the listener, which records
 * the acceptance and closes the dialog; cancel only closes it.
 */
public class MarketAgreementDialog extends DialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated, so it is only valid while the view exists.
     */
    private DialogMarketAgreementBinding binding;
    private Context mContext;
    private Listener listener;

    /**
     * Call before the user can press confirm; while it stays null, confirm just dismisses like
     * cancel.
     */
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
        // Runs each time the dialog becomes visible: the background is transparent so the layout's
        // own shape shows, the window is centred, the width is 280 dp converted to pixels for the
        // device density, and the height follows the content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DensityUtil.dp2px(mContext, 280);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // With cancelable off, back and outside touches are ignored and only the buttons can close
        // the dialog.
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_market_agreement, container, false);
        binding = DialogMarketAgreementBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty Optional leaves the text as the bare resource string, with no link and nothing
        // to open.
        Optional<AgreementVo> agreement = AgreementUtils.getMarketAgreement(mContext);
        SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.agreement_debit_content));
        if (agreement.isPresent()) {
            AgreementVo vo = agreement.get();
            int linkColor = ContextCompat.getColor(mContext, R.color.redD1);
            // from is the length before the append, so the span covers both brackets and the name:
            // a 20-character prompt with a 4-character name gives a span from 20 to 26.
            int from = text.length();
            text.append("《").append(vo.getName()).append("》");
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    showAgreement(vo);
                }

                @Override
                public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                    // Replaces the default link look with the app's red and an underline.
                    ds.setColor(linkColor);
                    ds.setUnderlineText(true);
                }
            }, from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvContent.setText(text);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // tapping the name would do nothing.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // When a listener is set, confirm does not dismiss here and closing is left to the
        // listener; without one, confirm acts like cancel.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null)
                listener.onConfirm();
            else
                dismiss();
        });
    }

    /**
     * The agreement's content is an OSS key of an HTML page.
     */
    private void showAgreement(AgreementVo vo) {
        // Inflates a standalone HTML view with the attached context and hands it the content key,
        // so HtmlToSpanned loads the page into it.
        ItemHtmlShowBinding html = ItemHtmlShowBinding.inflate(LayoutInflater.from(mContext));
        HtmlToSpanned.setHtmlKey(html.htvContent, vo.getContent());
        // The null click listener keeps the default button behaviour, which closes only this inner
        // dialog; the agreement dialog stays open underneath.
        new AlertDialog.Builder(mContext)
                .setTitle(vo.getName())
                .setView(html.getRoot())
                .setPositiveButton(R.string.sure, null)
                .show();
    }

    public void show(FragmentManager manager) {
        // The fixed tag names the fragment inside the FragmentManager.
        super.show(manager, "MarketAgreement");
    }

    public interface Listener {
        void onConfirm();
    }
}
