/*
 * Keeps the issue and quantity given to show(), then writes the name, code, price, quantity and
 * computed amount into the layout in onViewCreated. An empty name or code falls back to a no-data
 * string, and price and amount are formatted through BigDecimalUtil. Confirm calls the listener
 * before dismissing; since the dialog stays cancelable, back or an outside touch closes it just as
 * cancel does.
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
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.PurchaseVo;
import com.yd.zytrade.databinding.DialogPurchaseBinding;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * 申购确认弹窗: shows the issue's name, code and price with the typed quantity and its amount
 * (price times quantity). Confirm hands over to the listener; cancel only closes.
 */
public class PurchaseDialog extends DialogFragment {
    private DialogPurchaseBinding binding;
    private Context mContext;
    private Listener listener;
    /**
     * Both data and number are assigned in show before the transaction is committed, so they are
     * in place when onViewCreated reads them.
     */
    private PurchaseVo data;
    private String number;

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
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DensityUtil.dp2px(mContext, 300);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_purchase, container, false);
        binding = DialogPurchaseBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String name = data.getCommodityName();
        // TextUtil.isEmpty decides the fallback, so a missing name shows the common no-data string
        // instead of a blank.
        binding.tvDialogName.setText(TextUtil.isEmpty(name) ? mContext.getString(R.string.common_no_data) : name);
        String code = data.getCommodityid();
        binding.tvDialogCode.setText(TextUtil.isEmpty(code) ? mContext.getString(R.string.common_no_data) : code);
        BigDecimal price = data.getIssuePrice();
        // The price is shown with two decimal places through format2Number.
        binding.tvDialogPrice.setText(BigDecimalUtil.format2Number(price.toPlainString(), 2));
        binding.tvDialogNumber.setText(number);
        // The amount is computed in BigDecimal, so nothing is rounded before formatting: a price
        // of 1.50 and a quantity of "200" give 300.00, passed to formatMoney as "300.00". new
        // BigDecimal throws NumberFormatException when number is not a decimal string.
        binding.tvDialogAmount.setText(BigDecimalUtil.formatMoney(price.multiply(new BigDecimal(number)).toPlainString()));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null)
                listener.onConfirm();
            dismiss();
        });
    }

    /**
     * @param data   the issue being subscribed
     * @param number the quantity typed on the screen, which the screen has checked is not empty
     */
    public void show(FragmentManager manager, PurchaseVo data, String number) {
        this.data = data;
        this.number = number;
        // The fields are set before super.show so the view built afterwards finds them.
        super.show(manager, "Purchase");
    }

    public interface Listener {
        void onConfirm();
    }
}
