package com.yd.zytrade.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.zytrade.R;
import com.yd.zytrade.domain.AssessmentReportVo;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * desc: 鉴定报告适配器
 */
public class AssessmentReportAdapter extends BaseQuickAdapter<AssessmentReportVo.Report, BaseViewHolder> {
    /**
     * SimpleDateFormat is not thread-safe. This instance is shared by binding and by the click
     * listeners.
     */
    private final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public AssessmentReportAdapter() {
        super(R.layout.recycler_assessment_report);
    }

    @Override
    protected void convert(BaseViewHolder holder, AssessmentReportVo.Report item) {
        // A null item binds nothing, so the holder keeps whatever it showed before.
        if (item != null) {
            holder.setText(R.id.tv_date, SDF.format(item.getPublishDate()))
                    .setText(R.id.tv_output_value, item.getOutputValueStr())
                    .setText(R.id.tv_output_volume, item.getOutputVolumeStr())
                    .setText(R.id.tv_harvest_date, item.getHarvestDateStr())
                    .setText(R.id.tv_scale, item.getScale())
                    .setText(R.id.tv_scale_unit, item.getScaleUnit())
                    .setText(R.id.tv_evaluation_name, item.getEvaluationName())
                    .setText(R.id.tv_professional, item.getProfessional());
            // The content icon shows only when the content is non-empty.
            holder.setVisible(R.id.iv_content, !TextUtils.isEmpty(item.getContent()));
            holder.getView(R.id.iv_content).setOnClickListener(view -> {
                if (listener != null) {
                    // The date is formatted again at click time from the bound item.
                    listener.onContent(SDF.format(item.getPublishDate()), item.getContent());
                }
            });
        }
    }

    public interface Listener {
        void onContent(String date, String content);
    }
}
