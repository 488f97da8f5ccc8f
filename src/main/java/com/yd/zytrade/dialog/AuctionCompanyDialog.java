/*
 * Shows a centered, non-cancelable dialog with a title and HTML content that
 * HtmlToSpanned.setHtmlKey looks up by a string key; only the positive button closes it. Callers
 * pass the title and key to the two-argument constructor. Both are written to the saved instance
 * state, because the framework re-creates fragments through the no-argument constructor and that
 * leaves both fields null until onCreate restores them.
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

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogAuctionCompanyBinding;
import com.yd.zytrade.util.HtmlToSpanned;

import org.jetbrains.annotations.NotNull;

public class AuctionCompanyDialog extends DialogFragment {
    private DialogAuctionCompanyBinding binding;
    private Context mContext;
    private String title;
    private String contentId;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Needed for framework re-creation; title and contentId are then filled from the saved state.
     */
    public AuctionCompanyDialog() {
    }

    public AuctionCompanyDialog(String title, String contentId) {
        super();
        this.title = title;
        this.contentId = contentId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created instance has saved state; a fresh instance keeps the values passed to
        // its constructor.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            contentId = savedInstanceState.getString("contentId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("contentId", contentId);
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
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_auction_company, container, false);
        binding = DialogAuctionCompanyBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(title);
        // Here contentId is a string key handed to HtmlToSpanned, not a resource id.
        HtmlToSpanned.setHtmlKey(binding.htvContent, contentId);
        binding.btnPositive.setOnClickListener(v -> dismiss());
    }

    public void show(FragmentManager manager) {
        // showNow commits the transaction synchronously, so the fragment has been added by the
        // time this returns.
        super.showNow(manager, "AuctionCompany");
    }
}
