/*
 * Shows an agreement as a title and HTML text under a fixed-margin window with agree and disagree
 * buttons. show stores the title and the content key first, then adds the fragment, and
 * onViewCreated reads both into the views. Each button reports to the optional listener and then
 * dismisses, so the dialog closes whatever the listener does.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.utils.DensityUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogMustKnowShowBinding;
import com.yd.zytrade.util.HtmlToSpanned;

import org.jetbrains.annotations.NotNull;

/**
 * 风险确认: shows an agreement (title and the HTML content stored under its key) with agree and
 * disagree buttons. Either button closes the dialog after telling the listener.
 */
public class ConfirmAgreeDialog extends DialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated.
     */
    private DialogMustKnowShowBinding binding;
    private Context mContext;
    private Listener listener;
    /**
     * Both title and content are set only by show, before the fragment is added.
     */
    private String title;
    private String content;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the screen metrics, whose width sets the window width below.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Leaves 48 dp of screen width unused around the window; for example, if 48 dp converts to
        // 144 px on a 1080 px wide screen, the dialog is 936 px wide.
        params.width = dm.widthPixels - DensityUtil.dp2px(mContext, 48);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Back and outside taps do nothing, so closing it takes one of the two buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_must_know_show, container, false);
        binding = DialogMustKnowShowBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(title);
        // The stored content is passed to HtmlToSpanned as a key, and that call fills htvContent.
        HtmlToSpanned.setHtmlKey(binding.htvContent, content);
        binding.btnDisagree.setOnClickListener(v -> {
            // The listener runs before dismiss, while the dialog is still showing.
            if (listener != null)
                listener.onDisagree();
            dismiss();
        });
        binding.btnAgree.setOnClickListener(v -> {
            if (listener != null)
                listener.onAgree();
            dismiss();
        });
    }

    /**
     * @param title   the agreement's name
     * @param content the key of the agreement's HTML content
     */
    public void show(FragmentManager manager, String title, String content) {
        this.title = title;
        this.content = content;
        // Uses show, not showNow, so the fragment is added when the transaction runs later; the
        // fields are set first so onViewCreated finds them.
        super.show(manager, "ConfirmAgree");
    }

    public interface Listener {
        void onAgree();

        void onDisagree();
    }
}
