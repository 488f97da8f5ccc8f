/*
 * Binds contract rows from DeliveryContractVo into one of two blocks chosen by the integer status.
 * Status -200 shows the llCancel block with the name and note. Statuses 200, 300 and 400 show the
 * llSigned block with a shared badge tint and a label picked per code. Download and project-id
 * taps go to the Listener from setListener. Null items and any other status leave the row's views
 * as an earlier bind set them.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.data.DeliveryContractVo;
import com.yd.zytrade.databinding.RecyclerDeliveryContractBinding;

/**
 * 交割 - 合同查询Adapter
 */
public class DeliveryContractAdapter extends BaseAdapter<DeliveryContractVo, RecyclerDeliveryContractBinding> {
    public DeliveryContractAdapter(Context context) {
        super(context);
    }

    /**
     * onCommodity is reached only for listed items, because the click handler also checks
     * isListed; this matches the arrow that is visible only for listed items.
     */
    public interface Listener {
        /**
         * 下载合同
         *
         * @param path 路径
         */
        void onDownload(String path);

        /**
         * 商品详细信息
         *
         * @param vo 合同数据
         * @param position 位置
         */
        void onCommodity(DeliveryContractVo vo, int position);
    }


    /**
     * Null until setListener is called. It is read at click time, so it can be set after rows are
     * bound.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<RecyclerDeliveryContractBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerDeliveryContractBinding.bind(inflate(R.layout.recycler_delivery_contract, parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerDeliveryContractBinding binding, DeliveryContractVo vo, int position) {
        if (vo != null) {
            // 合同号
            binding.tvContractNo.setText(TextUtil.get(vo.getContractNo()));

            // 状态
            int status = vo.getStatus();
            // Each handled branch sets the visibility of both llSigned and llCancel, so a recycled
            // row that moves between the two kinds shows only the matching block.
            switch (status) {
                case -200:
                    binding.tvStatus.setText("已作废");
                    binding.tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F7F7F7")));
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.greyC1));
                    // 显示作废
                    binding.llSigned.setVisibility(View.GONE);
                    binding.llCancel.setVisibility(View.VISIBLE);

                    // 商品名称
                    binding.tvName2.setText(TextUtil.get(vo.getCommodityName()));
                    // 作废原因
                    binding.tvReason.setText(TextUtil.get(vo.getNote()));

                    break;
                case 200:
                case 300:
                case 400:
                    // The three codes share one branch, so colours, block visibility and listeners
                    // are set once. Only the label text differs per code.
                    if (status == 200) {
                        binding.tvStatus.setText("已签订");
                    } else if (status == 300) {
                        binding.tvStatus.setText("已核销");
                    } else {
                        binding.tvStatus.setText("已锁定");
                    }
                    binding.tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F98164")));
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));

                    // 显示签订
                    binding.llSigned.setVisibility(View.VISIBLE);
                    binding.llCancel.setVisibility(View.GONE);

                    // 商品名称
                    binding.tvName.setText(TextUtil.get(vo.getCommodityName()));
                    // 项目名称
                    binding.tvProjectName.setText(TextUtil.get(vo.getProjectName()));
                    // 项目编号
                    binding.tvProjectId.setText(TextUtil.get(vo.getProjectId()));
                    // 编号箭头
                    binding.ivProjectId.setVisibility(vo.isListed() ? View.VISIBLE : View.GONE);
                    // 编号点击
                    binding.tvProjectId.setOnClickListener(v -> {
                        // Checking isListed again means a tap on an unlisted project id does
                        // nothing, even though a listener is attached.
                        if (listener != null && vo.isListed()) {
                            listener.onCommodity(vo, position);
                        }
                    });
                    // 下载合同
                    binding.tvDownload.setOnClickListener(v -> {
                        if (listener != null) {
                            // The contract path is handed over as returned, with no check here.
                            listener.onDownload(vo.getContractPath());
                        }
                    });
                    break;
            }
        }
    }
}
