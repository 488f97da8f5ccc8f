/*
 * Shows a centered dialog listing UnfrozenVo items in a vertical RecyclerView through
 * UnfrozenAdapter, with a confirm button that only dismisses. The list must be passed to
 * setDataList before the view is created, because onViewCreated hands it to the adapter once. The
 * window is sized in onStart to the screen width minus 16 dp. The list lives only in a field and
 * is not saved to the instance bundle.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.DensityUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.adapter.UnfrozenAdapter;
import com.yd.zytrade.data.UnfrozenVo;
import com.yd.zytrade.databinding.DialogUnfrozenBinding;

import java.util.List;

public class UnfrozenDialog extends DialogFragment {
    private Context mContext;
    private DialogUnfrozenBinding binding;
    /**
     * Held only in memory; a dialog the system recreates gets a fresh, unset field.
     */
    private List<UnfrozenVo> dataList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * 设置列表数据
     * @param dataList
     */
    public void setDataList(List<UnfrozenVo> dataList) {
        // Calling this after the view exists does not update the adapter, which received the list
        // in onViewCreated.
        this.dataList = dataList;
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
        wl.width = dm.widthPixels - DensityUtil.dp2px(mContext, 16);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unfrozen, container, false);
        binding = DialogUnfrozenBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UnfrozenAdapter adapter = new UnfrozenAdapter(mContext);
        // The adapter receives whatever dataList holds at this moment, which is null if
        // setDataList was never called.
        adapter.setNewData(dataList);
        binding.rv.setAdapter(adapter);
        // LinearLayoutManager defaults to vertical orientation, so items stack top to bottom.
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.tvConfirm.setOnClickListener((v) -> {
            dismiss();
        });
    }

    public void show(FragmentManager fragmentManager) {
        // The fixed tag "Unfrozen" identifies this dialog in the fragment manager.
        super.show(fragmentManager, "Unfrozen");
    }
}
