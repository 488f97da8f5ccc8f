/*
 * Builds a centred confirmation dialog from the order Vo and the click listener passed to the
 * constructor. onViewCreated fills the labels from that Vo, and the confirm button hands its click
 * to the listener before dismissing. The order is written to the saved state under "vo" and read
 * back in onCreate, so a recreated dialog can still draw it, while the listener lives only in its
 * field. onAttach keeps the Context that onViewCreated needs for colours, and onStart styles the
 * window once the dialog exists.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yd.zytrade.R;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.databinding.DialogTradeCancelBinding;
import com.yd.zytrade.util.BigDecimalUtil;

/**
 * Asks before an open order is cancelled, showing its direction, code, name, price and remaining
 * quantity. The caller's listener runs only when the confirm button is pressed.
 */
public class TradeCancelDialog extends DialogFragment {
    /**
     * View binding created in onCreateView and read in onViewCreated, which the framework calls
     * after it.
     */
    private DialogTradeCancelBinding binding;
    private OrderVo vo;
    private View.OnClickListener onClickListener;
    private Context mContext;

    /**
     * Constructor the fragment framework calls when it recreates the dialog; vo is then filled
     * from the saved state in onCreate.
     */
    public TradeCancelDialog() {
    }

    public TradeCancelDialog(OrderVo vo, View.OnClickListener onClickListener) {
        this.vo = vo;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation; on recreation the order comes back under the key written in
        // onSaveInstanceState, so both must use the same string "vo".
        if (savedInstanceState != null) {
            vo = (OrderVo) savedInstanceState.getSerializable("vo");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("vo", vo);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the ContextCompat.getColor calls in onViewCreated.
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by the time onStart runs, so its window can be styled here.
        Window window = getDialog().getWindow();
        // The window background is transparent so that only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        // Centred and wrapped to the layout's content instead of the default dialog width.
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTradeCancelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int color;
        // Type code "1" is a buy, shown in red; every other code is a sell, shown in blue.
        if ("1".equals(vo.getTypeCode())) {
            binding.tvType.setText(R.string.trade_purchase_in);
            color = ContextCompat.getColor(mContext, R.color.redF3);
        } else {
            binding.tvType.setText(R.string.trade_sell_out);
            color = ContextCompat.getColor(mContext, R.color.blue14);
        }
        binding.tvType.setTextColor(color);
        binding.tvPrice.setTextColor(color);
        binding.tvLeftQuantity.setTextColor(color);
        // Concatenating with "" hands setText a String whatever the getter's type; a null value
        // shows as the text "null".
        binding.tvCode.setText(vo.getCommodityId() + "");
        binding.tvName.setText(vo.getName() + "");
        // formatMoney rounds the price to two decimals, e.g. "12.5" becomes "12.50".
        binding.tvPrice.setText(BigDecimalUtil.formatMoney(vo.getOrderPrice()));
        binding.tvLeftQuantity.setText(vo.getLeftqty() + "");
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Confirm calls the caller's listener first and then dismisses.
        binding.tvConfirm.setOnClickListener(v -> {
            onClickListener.onClick(v);
            dismiss();
        });
    }

    /**
     * Always shown with the fixed tag "TradeCancel".
     */
    public void show(FragmentManager fragmentManager) {
        // The tag is fixed, so every instance is added to the fragment manager under the same tag.
        super.show(fragmentManager, "TradeCancel");
    }
}
