/*
 * Shows a full-width sheet at the bottom of the screen with photo, album and cancel choices and
 * reports the choice to the listener. It does not turn cancelable off, so back or an outside touch
 * closes it without calling the listener.
 */
package com.yd.zytrade.dialog;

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

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogPicturePickBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom sheet for getting a picture: take a photo or choose one from the album. The choice goes to
 * the listener and the sheet closes; cancel only closes it.
 */
public class PicturePickDialog extends DialogFragment {
    private DialogPicturePickBinding binding;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The background is transparent so the layout's own shape shows; the sheet fills the
        // screen's width at the bottom and its height follows the layout.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_picture_pick, container, false);
        binding = DialogPicturePickBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet is dismissed before the listener runs, so whatever the listener starts begins
        // after the close has been requested; with no listener, a tap only closes the sheet.
        binding.tvPhoto.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onPhoto();
        });
        binding.tvAlbum.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onAlbum();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void show(FragmentManager manager) {
        super.show(manager, "PicturePick");
    }

    public interface Listener {
        void onPhoto();

        void onAlbum();
    }
}
