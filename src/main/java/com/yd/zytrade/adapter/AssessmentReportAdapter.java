/*
 * Binds report items into rows of the recycler_assessment_report layout and passes taps on the
 * content icon to an optional Listener. onCreateViewHolder inflates and binds the layout, and
 * onBindViewHolder fills the text fields and wires the icon. The listener is read only when the
 * icon is clicked, so setListener may be called before or after rows are bound.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.yd.zytrade.R;
import com.yd.zytrade.data.AssessmentReportVo;
import com.yd.zytrade.databinding.RecyclerAssessmentReportBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * desc: 鉴定报告适配器
 */
public class AssessmentReportAdapter extends BaseAdapter<AssessmentReportVo.Report, RecyclerAssessmentReportBinding> {
    /**
     * Used both when binding and when handling clicks: the publish date is formatted as yyyy-MM-dd
     * for the row and for the text passed to onContent.
     */
    private final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public AssessmentReportAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerAssessmentReportBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerAssessmentReportBinding.bind(inflate(R.layout.recycler_assessment_report, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerAssessmentReportBinding holder, AssessmentReportVo.Report item, int position) {
        // A null item leaves the row's views as they were.
        if (item != null) {
            holder.tvDate.setText(SDF.format(item.getPublishDate()));
            holder.tvOutputValue.setText(item.getOutputValueStr());
            holder.tvOutputVolume.setText(item.getOutputVolumeStr());
            holder.tvHarvestDate.setText(item.getHarvestDateStr());
            holder.tvScale.setText(item.getScale());
            holder.tvScaleUnit.setText(item.getScaleUnit());
            holder.tvEvaluationName.setText(item.getEvaluationName());
            holder.tvProfessional.setText(item.getProfessional());
            // INVISIBLE rather than GONE keeps the icon's space in the layout when the report has
            // no content.
            holder.ivContent.setVisibility(!TextUtils.isEmpty(item.getContent()) ? View.VISIBLE : View.INVISIBLE);
            holder.ivContent.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onContent(SDF.format(item.getPublishDate()), item.getContent());
                }
            });
        }
    }

    public interface Listener {
        void onContent(String date, String content);
    }
}
