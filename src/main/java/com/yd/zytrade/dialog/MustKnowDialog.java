/*
 * Displays a title and HTML content passed to the constructor, with agree and disagree buttons
 * that report to the listener before dismissing. title and content are written to the saved state
 * and read back in onCreate, so a recreated dialog shows the same text. The listener is not saved,
 * so after recreation it is null until setListener is called again. onStart sizes the window, and
 * onViewCreated fills the view from the fields.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
 * Shows an agreement the user must accept (the spot trading rules): its name as the title and its
 * content, an OSS key of an HTML page, in the scrolling text. Agree or disagree goes to the
 * listener and closes the dialog; back and outside touches do not close it.
 */
public class MustKnowDialog extends DialogFragment {
    private DialogMustKnowShowBinding binding;
    private Context mContext;
    private String title;
    private String content;
    private Listener listener;

    /**
     * The framework recreates fragments through this no-argument constructor, which leaves title
     * and content null until onCreate restores them.
     */
    public MustKnowDialog() {
    }

    public MustKnowDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the constructor's values stand; on recreation
        // the saved values replace the nulls.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read in onCreate.
        outState.putString("title", title);
        outState.putString("content", content);
    }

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
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 300 dp is converted to pixels for the device density; the height follows the layout.
        params.width = DensityUtil.dp2px(mContext, 300);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Back and outside touches are ignored, so the user has to choose agree or disagree.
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
        // content is a key rather than text; HtmlToSpanned fetches the page for it and fills the
        // view.
        HtmlToSpanned.setHtmlKey(binding.htvContent, content);
        // Both buttons call the listener before dismissing, so the listener runs while the
        // fragment is still attached; with no listener set, they only close the dialog.
        binding.btnDisagree.setOnClickListener(v -> {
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

    public void show(FragmentManager manager) {
        super.show(manager, "MustKnow");
    }

    public interface Listener {
        void onAgree();

        void onDisagree();
    }
}
