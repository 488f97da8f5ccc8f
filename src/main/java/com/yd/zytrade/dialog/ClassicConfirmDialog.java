/*
 * A general confirm or notice dialog, 280dp wide and centered, set up by one of several
 * constructors. Each takes either literal content or a string resource id, plus an optional title,
 * an optional cancel label and a confirm label id. The texts, ids and bold flag are saved in
 * onSaveInstanceState and restored in onCreate, so an instance re-created through the empty
 * constructor shows the same content. The listener is not part of the saved state. Callbacks run
 * before dismiss.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Typeface;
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
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogClassicConfirmBinding;

import org.jetbrains.annotations.NotNull;

public class ClassicConfirmDialog extends DialogFragment {
    private DialogClassicConfirmBinding binding;
    private Context mContext;
    private String title;
    private String content;
    /**
     * Resource ids where 0 means not set: contentId 0 falls back to content, and cancelId 0 hides
     * the cancel button.
     */
    private int contentId;
    private int cancelId;
    private int sureId;
    private boolean contentBold;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ClassicConfirmDialog() {
    }

    public ClassicConfirmDialog(String content, int cancelId, int sureId) {
        this.content = content;
        this.cancelId = cancelId;
        this.sureId = sureId;
    }

    public ClassicConfirmDialog(int contentId, int sureId) {
        this.contentId = contentId;
        this.sureId = sureId;
    }

    public ClassicConfirmDialog(String content, int sureId) {
        this.content = content;
        this.sureId = sureId;
    }

    public ClassicConfirmDialog(String title, String content, int sureId) {
        this.title = title;
        this.content = content;
        this.sureId = sureId;
    }

    /**
     * Each constructor sets only its own fields and leaves the rest null or 0. For example, the
     * (contentId, sureId) form produces a dialog without a cancel button.
     */
    public ClassicConfirmDialog(int contentId, int cancelId, int sureId) {
        super();
        this.contentId = contentId;
        this.cancelId = cancelId;
        this.sureId = sureId;
    }

    /**
     * Used only when contentId is 0. It must be called before the view is created, because the
     * text is read only in onViewCreated.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
            contentId = savedInstanceState.getInt("contentId");
            cancelId = savedInstanceState.getInt("cancelId");
            sureId = savedInstanceState.getInt("sureId");
            contentBold = savedInstanceState.getBoolean("contentBold");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putInt("contentId", contentId);
        outState.putInt("cancelId", cancelId);
        outState.putInt("sureId", sureId);
        outState.putBoolean("contentBold", contentBold);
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
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // A fixed width of 280dp, converted to pixels for the current screen density; the height
        // still follows the content.
        params.width = DensityUtil.dp2px(mContext, 280);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_classic_confirm, container, false);
        binding = DialogClassicConfirmBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title row is shown only for non-empty text; otherwise it is removed from the layout
        // with GONE.
        if (!TextUtil.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        } else
            binding.tvTitle.setVisibility(View.GONE);
        if (contentId == 0)
            binding.tvContent.setText(content);
        else
            binding.tvContent.setText(contentId);
        // Bold can only be switched on; false keeps the typeface from the layout.
        if (contentBold)
            binding.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
        if (cancelId != 0) {
            binding.tvCancel.setText(cancelId);
            binding.tvCancel.setOnClickListener(v -> {
                if (listener != null)
                    listener.onCancel();
                dismiss();
            });
        } else {
            // Hides the divider along with the cancel button, so the confirm button stands alone.
            binding.vLine.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
        }
        binding.tvConfirm.setText(sureId);
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null)
                listener.onConfirm();
            dismiss();
        });
    }

    public void setContentBold(boolean contentBold) {
        this.contentBold = contentBold;
    }

    public void show(FragmentManager manager) {
        super.showNow(manager, "ClassicConfirm");
    }

    /**
     * An abstract class rather than an interface so onCancel can have an empty default; callers
     * must implement only onConfirm.
     */
    public static abstract class Listener {
        public abstract void onConfirm();

        public void onCancel() {
        }
    }
}
