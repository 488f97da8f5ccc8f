/*
 * Shows the details of one RightsCheckVo voucher in a centered dialog as wide as the screen minus
 * 32 dp. The fields shown are commodity name and id, project id, volume over issued total, unit,
 * supplier, warehouse and exercise expiry date. It also shows the owner name from the stored user
 * info with its middle characters replaced by stars. The voucher is saved to and restored from the
 * instance bundle under "data". Only the close icon dismisses it.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.RightsCheckVo;
import com.yd.zytrade.databinding.DialogVoucherValidBinding;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;

public class VoucherValidDialog extends DialogFragment {
    private Context mContext;
    private DialogVoucherValidBinding binding;
    /**
     * Set by the one-argument constructor, or restored in onCreate after recreation; onViewCreated
     * reads it unconditionally.
     */
    private RightsCheckVo data;

    public VoucherValidDialog() {
    }

    public VoucherValidDialog(RightsCheckVo data) {
        this.data = data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Pairs with the "data" key written in onSaveInstanceState.
            data = (RightsCheckVo) savedInstanceState.getSerializable("data");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Compiles only because RightsCheckVo is Serializable, as putSerializable's parameter type
        // requires.
        outState.putSerializable("data", data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // 设置宽高
        wl.width = DensityUtil.getWidth(mContext) - DensityUtil.dp2px(mContext, 32);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_voucher_valid, container, false);
        binding = DialogVoucherValidBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvName.setText(data.getCommodityName());
        binding.tvCode.setText(data.getCommodityId());
        binding.tvProductId.setText(data.getProjectId());
        // The owner name is read from the user info in CorePreference, not from the voucher
        // itself.
        String tradeName = new CorePreference(mContext).getUserInfo().getTradeName();
        if (!TextUtil.isEmpty(tradeName)) {
            // Names longer than two characters keep their first and last character and star the
            // rest. For example, "ABCD" splits into "A","B","C","D" and becomes "A**D".
            if (tradeName.length() > 2) {
                // Splitting on the empty pattern yields one element per char, with no leading
                // empty element on current Java.
                String[] arr = tradeName.split("");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < arr.length; i++) {
                    if (i == 0 || i == (arr.length - 1)) {
                        sb.append(arr[i]);
                    } else {
                        sb.append("*");
                    }
                }
                binding.tvOwner.setText(sb);
            } else {
                // One- or two-character names show the first character plus one star, so "AB" and
                // "A" both become "A*". An empty or null name skips this block and leaves the
                // view's layout text.
                binding.tvOwner.setText(tradeName.substring(0, 1) + "*");
            }
        }
        // The trailing "/" makes this view read with the next one as volume/total, for example
        // "1,000/" then "5,000".
        binding.tvVolume.setText(BigDecimalUtil.formatNumber(String.valueOf(data.getVolume())) + "/");
        binding.tvIssueTotalVolume.setText(BigDecimalUtil.formatNumber(String.valueOf(data.getIssueTotalVolume())));
        binding.tvUnit.setText(data.getUnit());
        binding.tvSupplier.setText(data.getSupplierName());
        binding.tvWarehouse.setText(data.getDelivWarehouseName());
        // The expiry value is converted with Long.valueOf before DateUtil turns it into display
        // text.
        binding.tvDate.setText(DateUtil.dateToString(Long.valueOf(data.getExerciseExpireDate())));
        binding.ivClose.setOnClickListener((v) -> {
            dismiss();
        });
    }

    public void show(FragmentManager fragmentManager) {
        // The fixed tag "VoucherValid" identifies this dialog in the fragment manager.
        super.show(fragmentManager, "VoucherValid");
    }
}
