/*
 * Shows one section of a purchase item's detail, picked by a position index that travels in the
 * fragment arguments together with the purchase record and an assessment report. newInstance packs
 * the three values into a Bundle, and init reads them back. init then makes visible only the
 * layout block for that position and fills it. Positions 0 to 2 draw from the purchase record: its
 * HTML description, its trade parameters and its warehouse. Positions 3 and 4 draw from the
 * assessment report: its project text or its list of reports. The purchase record is kept in a
 * field so the helper methods can read it after init.
 */
package com.yd.zytrade.ui.company.fragment.sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.adapter.AssessmentReportAdapter;
import com.yd.zytrade.data.AssessmentReportVo;
import com.yd.zytrade.data.PurchaseVo;
import com.yd.zytrade.databinding.FragmentPurchaseDetailSubBinding;
import com.yd.zytrade.ui.WebViewXActivity;
import com.yd.zytrade.ui.company.ReportContentActivity;
import com.yd.zytrade.util.BigDecimalUtil;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.HtmlToSpanned;

public class PurchaseDetailSubFragment extends BaseFragment<FragmentPurchaseDetailSubBinding> {

    /**
     * Purchase record read from the arguments in init; it is null when none was passed, which
     * setParams and setWarehouseText check before using it.
     */
    private PurchaseVo data;
    /**
     * Created only by initRecyclerView, so it stays null for positions 0 to 2 and for position 3
     * when a project exists.
     */
    private AssessmentReportAdapter adapter;

    /**
     * Position picks the section: 0 is the description, 1 the parameters, 2 the warehouse, 3 the
     * project or the reports, and 4 the reports.
     */
    public static PurchaseDetailSubFragment newInstance(int position, PurchaseVo data, AssessmentReportVo assessmentReportVo) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("data", data);
        bundle.putSerializable("assessmentReportVo", assessmentReportVo);
        PurchaseDetailSubFragment fragment = new PurchaseDetailSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Arguments exist only when the fragment is built through newInstance; without them
        // getArguments returns null and this line throws.
        int position = getArguments().getInt("position");
        data = (PurchaseVo) getArguments().getSerializable("data");
        AssessmentReportVo assessmentReportVo = (AssessmentReportVo) getArguments().getSerializable("assessmentReportVo");
        // Any position outside 0 to 4 fills nothing.
        if (position == 0) {
            binding.htvContent.setVisibility(View.VISIBLE);
            if (data != null && !TextUtil.isEmpty(data.getDescp())) {
                HtmlToSpanned.setHtmlKey(binding.htvContent, data.getDescp());
            }
        } else if (position == 1) {
            binding.llParams.setVisibility(View.VISIBLE);
            setParams();
        } else if (position == 2) {
            binding.llWarehouse.setVisibility(View.VISIBLE);
            setWarehouseText();
        } else if (position == 3) {
            // The report object is not null-checked, so positions 3 and 4 need a non-null one.
            AssessmentReportVo.Project project = assessmentReportVo.getProject();
            // With a project, the project fields and its HTML description are shown; without one,
            // it falls back to the same report list as position 4.
            if (project != null) {
                binding.llProjectText.setVisibility(View.VISIBLE);
                binding.htvContent.setVisibility(View.VISIBLE);
                setProjectText(project);
            } else {
                initRecyclerView();
                if (adapter != null) {
                    adapter.setNewData(assessmentReportVo.getReports());
                }
            }
        } else if (position == 4) {
            initRecyclerView();
            if (adapter != null) {
                adapter.setNewData(assessmentReportVo.getReports());
            }
        }
    }

    private void setParams() {
        if (data == null) {
            return;
        }
        // An sfFlag of 0 shows 增发, and any other value shows 首发.
        binding.tvType.setText(data.getSfFlag() == 0 ? "增发" : "首发");
        binding.tvMinNumber.setText(data.getApplyMinQuantity() + "");//单笔认购数量下限(份)
        binding.tvMaxNumber.setText(data.getApplyMaxQuantity() + "");//单笔认购数量上限(份)
        // Stays empty when feeAlgr is neither 1 nor 2, which blanks the fee row.
        String feeRate = "";
        if (data.getFeeAlgr() == 1) {
            // Under the by-amount algorithm the stored rate is scaled by 100 before formatRate, so
            // 0.25 becomes 25.0; under the per-trade algorithm the raw value is formatted as
            // money.
            feeRate = "按金额 " + BigDecimalUtil.formatRate(String.valueOf(data.getFeeRate() * 100.0));//手续费率
        } else if (data.getFeeAlgr() == 2) {
            feeRate = "按每笔 " + BigDecimalUtil.formatMoney(String.valueOf(data.getFeeRate()));//手续费率
        }
        binding.tvFeeRate.setText(feeRate);
        binding.tvPublicDate.setText(DateUtil.dateToString(data.getPublicDate()));//公告日期
        binding.tvStartDate.setText(DateUtil.dateToString(data.getApplyStartDate()));//认购开始日期
        binding.tvEndDate.setText(DateUtil.dateToString(data.getApplyEndDate()));//认购结束日期
        binding.tvNumberingDate.setText(DateUtil.dateToString(data.getNumberingDate()));//编号日期
        // Concatenating with an empty string yields the text "null" when the getter returns a null
        // object.
        binding.tvBatchNo.setText(data.getBatchNo() + "");
        binding.tvPayTime.setText(data.getPayTime() + "");
        binding.tvSpecs.setText(data.getSpecs() + "");
        binding.tvSupplier.setText(data.getSupplier() + "");

        // The three optional rows follow one pattern: shown with their text when the value is
        // non-empty, otherwise set to GONE.
        String outputVolume = data.getOutputVolume();
        if (!TextUtil.isEmpty(outputVolume)) {
            binding.rlOutputVolume.setVisibility(View.VISIBLE);
            binding.idOutputVolume.setText(outputVolume);
        } else {
            binding.rlOutputVolume.setVisibility(View.GONE);
        }
        String projectScale = data.getProjectScale();
        if (!TextUtil.isEmpty(projectScale)) {
            binding.rlProjectScale.setVisibility(View.VISIBLE);
            binding.idProjectScale.setText(projectScale);
        } else {
            binding.rlProjectScale.setVisibility(View.GONE);
        }
        String issueTotalVolume = data.getIssueTotalVolume();
        if (!TextUtil.isEmpty(issueTotalVolume)) {
            binding.rlIssueTotalVolume.setVisibility(View.VISIBLE);
            binding.idIssueTotalVolume.setText(issueTotalVolume);
        } else {
            binding.rlIssueTotalVolume.setVisibility(View.GONE);
        }
    }

    private void setWarehouseText() {
        if (data == null) {
            return;
        }
        binding.tvWarehouseName.setText(data.getWarehouseName() + "");
        binding.tvWarehouseContact.setText(data.getWarehouseContact() + "");
        String warehouseTel = data.getWarehouseTel();
        if (!TextUtil.isEmpty(warehouseTel)) {
            // Only 11-character numbers are masked, keeping the first 3 and last 4 characters, so
            // 12345678901 shows as 123****8901. Other lengths are shown unchanged, and an empty
            // value leaves the view untouched.
            if (warehouseTel.length() == 11) {
                String first = warehouseTel.substring(0, 3);
                String last = warehouseTel.substring(7);
                binding.tvWarehouseTel.setText(first + "****" + last);
            } else {
                binding.tvWarehouseTel.setText(warehouseTel);
            }
        }
    }

    private void setProjectText(AssessmentReportVo.Project project) {
        //////////////////////////项目估算//////////////////////////
        binding.tvProjectName.setText(project.getName() + "");
        binding.tvProjectId.setText(project.getProjectId() + "");
        binding.tvProjectLocation.setText(project.getLocation() + "");
        // Value and unit are joined with no separator, so 100 and "kg" show as 100kg.
        binding.tvProjectScale.setText(project.getScale() + project.getScaleUnit());
        binding.tvProjectPlantDate.setText(project.getPlantDateStr() + "");
        binding.tvProjectPlantDensity.setText(project.getPlantDensity() + "");
        binding.tvProjectCycle.setText(project.getCycle() + "");
        binding.tvProjectHarvestDate.setText(project.getHarvestDateStr() + "");
        binding.tvProjectIssueTotalVolume.setText(project.getIssueTotalVolume() + project.getIssueUnit());
        binding.tvProjectManager.setText(project.getManager() + "");
        binding.tvProjectWebsite.setText(project.getWebsite() + "");
        //查看详情
        binding.tvProjectWebsite.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("link", project.getWebsite());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        String seedCycle = project.getSeedCycle();
        if (!TextUtil.isEmpty(seedCycle)) {
            binding.rlSeedCycle.setVisibility(View.VISIBLE);
            binding.tvSeedCycle.setText(seedCycle);
        } else {
            binding.rlSeedCycle.setVisibility(View.GONE);
        }
        String totalCycle = project.getTotalCycle();
        if (!TextUtil.isEmpty(totalCycle)) {
            binding.rlTotalCycle.setVisibility(View.VISIBLE);
            binding.tvTotalCycle.setText(totalCycle);
        } else {
            binding.rlTotalCycle.setVisibility(View.GONE);
        }
        String outputVolume = project.getOutputVolume();
        if (!TextUtil.isEmpty(outputVolume)) {
            binding.rlOutputVolume2.setVisibility(View.VISIBLE);
            binding.tvOutputVolume2.setText(outputVolume);
        } else {
            binding.rlOutputVolume2.setVisibility(View.GONE);
        }
        // Renders into htvContent, which init made visible for this case only.
        HtmlToSpanned.setHtmlKey(binding.htvContent, project.getDescript());
    }

    /**
     * Each call builds a new adapter and replaces the field, then registers it with the
     * RecyclerView together with a vertical LinearLayoutManager.
     */
    private void initRecyclerView() {
        binding.rv.setVisibility(View.VISIBLE);
        adapter = new AssessmentReportAdapter(mContext);
        adapter.setListener(new AssessmentReportAdapter.Listener() {
            @Override
            public void onContent(String title, String content) {
                // A tapped report's title and content are handed to ReportContentActivity as
                // extras.
                startActivity(new Intent(mContext, ReportContentActivity.class)
                        .putExtra("title", title)
                        .putExtra("content", content));
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
    }
}
