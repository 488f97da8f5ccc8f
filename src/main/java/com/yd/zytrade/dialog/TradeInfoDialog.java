/*
 * Shows a centered, wrap-content confirmation dialog for one trade. The title comes from a string,
 * and the details come from a string map under the keys "code", "name", "price", "amount", "type"
 * and "typeX". Price, amount and type are coloured red when "typeX" is "0" and blue otherwise. The
 * title and map are written to the saved-instance bundle in onSaveInstanceState and read back in
 * onCreate, so a recreated dialog shows the same data. Confirm runs the supplied click listener
 * and then dismisses; cancel only dismisses.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogTradeInfoBinding;

import java.util.HashMap;
import java.util.Map;

public class TradeInfoDialog extends DialogFragment {
    private DialogTradeInfoBinding binding;
    private String title;
    /**
     * Starts as an empty map, so with the no-argument constructor and no saved state every lookup
     * in onViewCreated returns null instead of throwing.
     */
    private Map<String, String> params = new HashMap<>();
    private View.OnClickListener onClickListener;
    private Context mContext;

    /**
     * The fragment framework re-creates dialogs through a public no-argument constructor, so the
     * data then comes only from the saved bundle.
     */
    public TradeInfoDialog() {
    }

    public TradeInfoDialog(String title, Map<String, String> params, View.OnClickListener onClickListener) {
        this.title = title;
        this.params = params;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the values stored under the same "title" and "params" keys in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            params = (Map<String, String>) savedInstanceState.getSerializable("params");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        // The map is copied into a HashMap because putSerializable needs a Serializable value, and
        // the caller's Map type may not be one.
        outState.putSerializable("params", new HashMap<>(params));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the ContextCompat colour lookups in onViewCreated, which always runs after
        // onAttach.
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // 设置宽高
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The new attributes take effect only once written back with setAttributes.
        window.setAttributes(wl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_trade_info, container, false);
        binding = DialogTradeInfoBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(title);
        binding.tvDialogCode.setText(params.get("code"));
        binding.tvDialogName.setText(params.get("name"));
        binding.tvDialogPrice.setText(params.get("price"));
        binding.tvDialogAmount.setText(params.get("amount"));
        binding.tvDialogType.setText(params.get("type"));
        int color;
        // Only the exact string "0" selects red; a missing key (null) or any other value falls
        // through to blue.
        if ("0".equals(params.get("typeX"))) {
            color = ContextCompat.getColor(mContext, R.color.redF3);
        } else {
            color = ContextCompat.getColor(mContext, R.color.blue14);
        }
        binding.tvDialogPrice.setTextColor(color);
        binding.tvDialogAmount.setTextColor(color);
        binding.tvDialogType.setTextColor(color);
        binding.tvCancel.setOnClickListener((v) -> {
            dismiss();
        });
        binding.tvConfirm.setOnClickListener((v) -> {
            // The listener runs before dismiss and receives the confirm button as its view.
            onClickListener.onClick(v);
            dismiss();
        });
    }

    public void show(FragmentManager fragmentManager) {
        // The fixed tag "TradeInfo" identifies this dialog in the fragment manager.
        super.show(fragmentManager, "TradeInfo");
    }
}
