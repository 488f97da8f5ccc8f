/*
 * Renders one tab of a commodity detail page, chosen by the position argument. Position 0 shows
 * the HTML description, 1 the detail fields and 2 the warehouse. Position 3 shows the project
 * details, or the report list when there is no project, and 4 the report list. newInstance packs
 * the position, the commodity and the assessment report into the arguments, and initView reads
 * them back, reveals that tab's section and fills it. The report adapter exists only once
 * initRecyclerView has run, so DataReturn refreshes reports only on those list tabs and redraws
 * the project section only on tab 3.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.common.network.DTRequest;
import com.yd.common.ui.base.BaseFragment;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentDetailSubBinding;
import com.yd.zytrade.domain.AssessmentReportVo;
import com.yd.zytrade.domain.CommodityVo;
import com.yd.zytrade.ui.activity.CompanySupplierDetailXActivity;
import com.yd.zytrade.ui.activity.ReportContentActivity;
import com.yd.zytrade.ui.adapter.AssessmentReportAdapter;
import com.yd.zytrade.ui.base.WebViewActivity;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.HtmlToSpanned;

import java.util.List;

public class DetailSubFragment extends BaseFragment {
    private FragmentDetailSubBinding binding;
    /**
     * Read from the arguments in initView; the detail and warehouse setters and the supplier click
     * handler read from it later.
     */
    private CommodityVo commodityVo;
    /**
     * Stays null unless initRecyclerView ran, which happens on tab 4 and on tab 3 without a
     * project; every use is null-checked for that reason.
     */
    private AssessmentReportAdapter adapter;

    /**
     * Both value objects go into the Bundle through putSerializable, so they must implement
     * Serializable.
     */
    public static DetailSubFragment newInstance(int pos, CommodityVo commodityVo, AssessmentReportVo assessmentReportVo) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        bundle.putSerializable("commodityVo", commodityVo);
        bundle.putSerializable("assessmentReportVo", assessmentReportVo);
        DetailSubFragment fragment = new DetailSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup parentView) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_sub, parentView, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        int position = getArguments().getInt("position");
        commodityVo = (CommodityVo) getArguments().getSerializable("commodityVo");
        AssessmentReportVo assessmentReportVo = (AssessmentReportVo) getArguments().getSerializable("assessmentReportVo");

        if (position == 0) {
            binding.htvContent.setVisibility(View.VISIBLE);
            HtmlToSpanned.setHtmlKey(binding.htvContent, commodityVo.getDescp());
        } else if (position == 1) {
            binding.llDetailText.setVisibility(View.VISIBLE);
            setDetailText();
        } else if (position == 2) {
            binding.llWarehouse.setVisibility(View.VISIBLE);
            setWarehouseText();
        } else if (position == 3) {
            // Tabs 3 and 4 use assessmentReportVo without a null check, so newInstance needs a
            // non-null one for those positions.
            AssessmentReportVo.Project project = assessmentReportVo.getProject();
            if (project != null) {
                binding.llProjectText.setVisibility(View.VISIBLE);
                // The project tab reuses htvContent, which is the view tab 0 uses for the
                // commodity description, to show the project description set at the end of
                // setProjectText.
                binding.htvContent.setVisibility(View.VISIBLE);
                setProjectText(project);
            } else {
                // Without a project, tab 3 falls back to the same report list that tab 4 shows.
                initRecyclerView();
                if (adapter != null)
                    adapter.setNewData(assessmentReportVo.getReports());
            }
        } else if (position == 4) {
            initRecyclerView();
            if (adapter != null)
                adapter.setNewData(assessmentReportVo.getReports());
        }
    }

    private void initRecyclerView() {
        binding.rv.setVisibility(View.VISIBLE);
        adapter = new AssessmentReportAdapter();
        adapter.setListener(new AssessmentReportAdapter.Listener() {

            @Override
            public void onContent(String title, String content) {
                startActivity(new Intent(mContext, ReportContentActivity.class)
                        .putExtra("title", title)
                        .putExtra("content", content));
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setHasFixedSize(true);
        // Nested scrolling is switched off so the list moves with its scrolling parent rather than
        // scrolling on its own.
        binding.rv.setNestedScrollingEnabled(false);
    }

    private void setDetailText() {
        binding.ivProdName.setText(commodityVo.getName());
        binding.idMarketDate.setText(DateUtil.dateToString(commodityVo.getMarketDate()));
        binding.idBatchNo.setText(commodityVo.getBatchNo());
        binding.idPayTime.setText(commodityVo.getPayTime());

        String param = commodityVo.getSpecs();
        if (!TextUtils.isEmpty(param)) {
            // Specs longer than 15 characters get an expand icon, and tapping them opens a confirm
            // dialog with the full text whose button does nothing further. A 20-character value
            // gets the icon and a 10-character one does not.
            if (param.length() > 15) {
                Drawable drawableRight = getResources().getDrawable(R.drawable.icon_expand);
                binding.idAuctionParam.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableRight, null);
                binding.idAuctionParam.setOnClickListener(v -> DialogHelp.showSimpleConfirmDialog(mContext, commodityVo.getSpecs(), v1 -> {
                }));
            } else {
                // Shorter specs get no compound drawables, so no expand icon is drawn.
                binding.idAuctionParam.setCompoundDrawables(null, null, null, null);
            }
        } else {
            // Null specs are turned into an empty string before they are shown.
            param = "";
        }
        binding.idAuctionParam.setText(param);

        binding.idSupplier.setText(commodityVo.getSupplier());

        // 产方:
        String outputVolume = commodityVo.getOutputVolume();
        // Each optional row is shown only when its value is non-empty; a null or empty value hides
        // the whole row, label included.
        if (!TextUtils.isEmpty(outputVolume)) {
            binding.rlOutputVolume.setVisibility(View.VISIBLE);
            binding.idOutputVolume.setText(outputVolume);
        } else {
            binding.rlOutputVolume.setVisibility(View.GONE);
        }

        String projectScale = commodityVo.getProjectScale();
        if (!TextUtils.isEmpty(projectScale)) {
            binding.rlProjectScale.setVisibility(View.VISIBLE);
            binding.idProjectScale.setText(projectScale);
        } else {
            binding.rlProjectScale.setVisibility(View.GONE);
        }

        // 发行总量:
        String issueTotalVolume = commodityVo.getIssueTotalVolume();
        if (!TextUtils.isEmpty(issueTotalVolume)) {
            binding.rlIssueTotalVolume.setVisibility(View.VISIBLE);
            binding.idIssueTotalVolume.setText(issueTotalVolume);
        } else {
            binding.rlIssueTotalVolume.setVisibility(View.GONE);
        }

        // Opens the supplier screen with only supplierId. CompanyListFragment instead passes the
        // whole supplier object under ValueCode.
        binding.idSupplier.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("supplierId", commodityVo.getSupplierId());
            startAnimActivity(CompanySupplierDetailXActivity.class, bundle);
        });
    }

    private void setWarehouseText() {
        binding.tvWarehouseName.setText(commodityVo.getWarehouseName());
        binding.tvWarehouseContact.setText(commodityVo.getWarehouseContact());
        String tel = commodityVo.getWarehouseTel();
        if (!TextUtils.isEmpty(tel)) {
            // An 11-character number keeps its first 3 and last 4 characters and masks the middle
            // 4, so 12345678901 becomes 123****8901. Other lengths are shown unchanged. A null or
            // empty number leaves the view as it was.
            if (tel.length() == 11) {
                String start = tel.substring(0, 3);
                String end = tel.substring(7);
                binding.tvWarehouseTel.setText(start + "****" + end);
            } else {
                binding.tvWarehouseTel.setText(tel);
            }
        }
    }

    private void setProjectText(AssessmentReportVo.Project project) {
        // Concatenating with an empty string turns a null value into the text "null" rather than
        // passing null to setText. The scale and issue-volume lines join value and unit in the
        // same way.
        binding.tvProjectName.setText("" + project.getName());
        binding.tvProjectId.setText("" + project.getProjectId());
        binding.tvProjectLocation.setText("" + project.getLocation());
        binding.tvProjectScale.setText(project.getScale() + project.getScaleUnit());
        binding.tvProjectPlantDate.setText("" + project.getPlantDateStr());
        binding.tvProjectPlantDensity.setText("" + project.getPlantDensity());
        binding.tvProjectCycle.setText("" + project.getCycle());
        binding.tvProjectHarvestDate.setText("" + project.getHarvestDateStr());
        binding.tvProjectIssueTotalVolume.setText(project.getIssueTotalVolume() + project.getIssueUnit()); // 发行总量
        binding.tvProjectManager.setText("" + project.getManager()); //风险管理
        binding.tvProjectWebsite.setText("" + project.getWebsite());
        binding.tvProjectWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The website text is reused unchanged as the url for the in-app web view.
                bundle.putString("url", project.getWebsite());
                startAnimActivity(WebViewActivity.class, bundle);
            }
        });

        // Seed cycle, total cycle and output volume rows are each hidden when their value is empty
        // or null.
        String seedCycle = project.getSeedCycle();
        if (!TextUtils.isEmpty(seedCycle)) {
            binding.rlSeedCycle.setVisibility(View.VISIBLE);
            binding.tvSeedCycle.setText(seedCycle);
        } else {
            binding.rlSeedCycle.setVisibility(View.GONE);
        }

        String totalCycle = project.getTotalCycle();
        if (!TextUtils.isEmpty(totalCycle)) {
            binding.rlTotalCycle.setVisibility(View.VISIBLE);
            binding.tvTotalCycle.setText(totalCycle);
        } else {
            binding.rlTotalCycle.setVisibility(View.GONE);
        }

        String outputVolume = project.getOutputVolume();
        if (!TextUtils.isEmpty(outputVolume)) {
            binding.rlOutputVolume2.setVisibility(View.VISIBLE);
            binding.tvOutputVolume2.setText(outputVolume);
        } else {
            binding.rlOutputVolume2.setVisibility(View.GONE);
        }

        //项目描述 descript
        HtmlToSpanned.setHtmlKey(binding.htvContent, project.getDescript());

    }

    /**
     * This class sends no request itself. A CommodityEx reply that reaches it replaces the report
     * rows when the adapter exists and refills the project section when a project is present.
     */
    @Override
    protected void DataReturn(DTRequest request, String status, Object object) {
        super.DataReturn(request, status, object);
        switch (request.getApi().getName()) {
            case "CommodityEx":
                if (status.equals("0")) {
                    AssessmentReportVo assessmentReportVo = (AssessmentReportVo) object;
                    if (assessmentReportVo != null) {
                        List<AssessmentReportVo.Report> reports = assessmentReportVo.getReports();
                        if (adapter != null)
                            adapter.setNewData(reports);
                        // The position check keeps the project fields from being filled on tabs
                        // where that section stays hidden.
                        if (assessmentReportVo.getProject() != null && getArguments().getInt("position") == 3)
                            setProjectText(assessmentReportVo.getProject());
                    }
                }
                break;
        }
    }
}
