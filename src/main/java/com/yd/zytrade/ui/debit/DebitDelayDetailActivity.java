/*
 * Shows one delay application record passed as the "data" extra, filling labels for commodity,
 * number, status, times, term and reasons. The protocol link appears only when the record has a
 * protocol URL. Tapping it opens PdfViewerActivity and passes isPDF according to the URL's
 * extension.
 */
package com.yd.zytrade.ui.debit;

import android.os.Bundle;
import android.view.View;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DebitDelayVo;
import com.yd.zytrade.databinding.ActivityDebitDelayDetailBinding;
import com.yd.zytrade.ui.PdfViewerActivity;
import com.yd.zytrade.util.DateUtil;

public class DebitDelayDetailActivity extends BaseActivityX<ActivityDebitDelayDetailBinding> implements View.OnClickListener {

    /**
     * Protocol URL from showData; the link that uses it is visible only when it is non-empty.
     */
    private String goodsProtocol;

    @Override
    protected void init() {
        DebitDelayVo data = (DebitDelayVo) getIntent().getExtras().getSerializable("data");
        showData(data);
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvGoodsProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_goods_protocol) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "查看协议");
            bundle.putString("content", goodsProtocol);
            bundle.putBoolean("download", false);
            {
                // The extension is taken from the last dot and compared ignoring case, so
                // "…/file.PDF" gives ".PDF" and isPDF true, while "…/file.jpg" gives false.
                int index = goodsProtocol.lastIndexOf(".");
                String type = goodsProtocol.substring(index);
                if (type.equalsIgnoreCase(".pdf")) {
                    bundle.putBoolean("isPDF", true);
                } else {
                    bundle.putBoolean("isPDF", false);
                }
            }
            startActivity(PdfViewerActivity.class, bundle);
        }
    }

    private void showData(DebitDelayVo data) {
        String name = data.getCommodityName();
        String code = data.getCommodityId();
        binding.tvNameCode.setText(String.format("%s    %s", name, code));

        String no = data.getDebitId();
        binding.tvNo.setText(TextUtil.get(no));

        String status = data.getStatusName();
        binding.tvStatus.setText(TextUtil.get(status));

        long applyTime = data.getApplyTime();
        // The apply time goes through dateToStringWithAll, while the end date below goes through
        // dateToString.
        binding.tvApplyTime.setText(DateUtil.dateToStringWithAll(applyTime));

        long endDate = data.getEndDate();
        binding.tvExpireTime.setText(DateUtil.dateToString(endDate));

        String deadline = data.getDuration();
        binding.tvDeadline.setText(TextUtil.get(deadline));

        goodsProtocol = data.getProtocolUrl();
        if (TextUtil.isEmpty(goodsProtocol)) {
            // Label and link are hidden together when there is no protocol URL, which also keeps
            // the click handler from being reached.
            binding.tipGoodsProtocol.setVisibility(View.GONE);
            binding.tvGoodsProtocol.setVisibility(View.GONE);
        } else {
            binding.tipGoodsProtocol.setVisibility(View.VISIBLE);
            binding.tvGoodsProtocol.setVisibility(View.VISIBLE);
        }

        String applyReasons = data.getApplyReasons();
        // The apply-reason row is hidden when the reason is empty.
        binding.llApplyReason.setVisibility(TextUtil.isEmpty(applyReasons) ? (View.GONE) : (View.VISIBLE));
        binding.tvApplyReason.setText(TextUtil.get(applyReasons));

        String failReasons = data.getNote();
        // The refusal reason comes from getNote, and its row is hidden when it is empty.
        binding.llRefuseReason.setVisibility(TextUtil.isEmpty(failReasons) ? (View.GONE) : (View.VISIBLE));
        binding.tvRefuseReason.setText(TextUtil.get(failReasons));
    }
}
