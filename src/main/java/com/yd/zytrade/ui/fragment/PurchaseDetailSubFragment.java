/*
 * Shows one section of a red wine purchase detail, chosen by the "position" argument packed by
 * newInstance. Position 0 shows an HTML description, 1 a parameter table, 2 warehouse details, 3
 * project details or else a report list, and 4 a report list. initView reads the arguments back,
 * makes only the matching container visible and fills it from RedwinePurchaseVo or
 * AssessmentReportVo. Report items open ReportContentActivity with their title and content; the
 * project website opens WebViewActivity.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentPurchaseDetailSubBinding;
import com.yd.zytrade.domain.AssessmentReportVo;
import com.yd.zytrade.domain.RedwinePurchaseVo;
import com.yd.zytrade.ui.activity.ReportContentActivity;
import com.yd.zytrade.ui.adapter.AssessmentReportAdapter;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.base.WebViewActivity;
import com.yd.zytrade.util.HtmlToSpanned;

public class PurchaseDetailSubFragment extends RedwineBaseFragment{

    /**
     * Values go into the arguments Bundle, which Android restores when the fragment is recreated,
     * so initView can always read them back from there.
     */
    public static PurchaseDetailSubFragment newInstance(int position, RedwinePurchaseVo data, AssessmentReportVo assessmentReportVo) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("data", data);
        bundle.putSerializable("assessmentReportVo", assessmentReportVo);
        PurchaseDetailSubFragment fragment = new PurchaseDetailSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showSynTimeDialog() {
        // Opposite of OptionalListFragment, which sets this base class flag to false.
        bSynTimeDialog = true;
    }

    private FragmentPurchaseDetailSubBinding binding;

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_detail_sub, container, false);
        return binding.getRoot();
    }

    /**
     * Can be null; setParams and setWarehouseText return without changes in that case.
     */
    private RedwinePurchaseVo data;

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getArguments();
        int position = bundle.getInt("position");
        data = (RedwinePurchaseVo) bundle.getSerializable("data");
        AssessmentReportVo assessmentReportVo = (AssessmentReportVo) getArguments().getSerializable("assessmentReportVo");

        // Any other position leaves every section at its layout default.
        if(position == 0) {
            binding.htvContent.setVisibility(View.VISIBLE);
            if (data != null && !TextUtils.isEmpty(data.getDescp()))
                HtmlToSpanned.setHtmlKey(binding.htvContent, data.getDescp());
        } else if( position == 1 ) {
            binding.llParams.setVisibility(View.VISIBLE);
            setParams();
        } else if( position == 2 ) {
            binding.llWarehouse.setVisibility(View.VISIBLE);
            setWarehouseText();
        } else if( position == 3) {
            // Positions 3 and 4 dereference assessmentReportVo without a check, so newInstance
            // must receive a non-null object for them.
            AssessmentReportVo.Project project = assessmentReportVo.getProject();
            // With a project, the project fields and its HTML description are shown; without one,
            // the report list is shown instead.
            if(project != null) {
                binding.llProjectText.setVisibility(View.VISIBLE);
                binding.htvContent.setVisibility(View.VISIBLE);
                setProjectText(project);
            } else {
                initRecyclerView();
                if(adapter != null){
                    adapter.setNewData(assessmentReportVo.getReports());
                }
            }
        } else if(position == 4){
            initRecyclerView();
            if(adapter != null)
                adapter.setNewData(assessmentReportVo.getReports());
        }
    }

    private AssessmentReportAdapter adapter;
    /**
     * Builds a new adapter on each call and stores it in the field that initView fills.
     */
    private void initRecyclerView(){
        binding.rv.setVisibility(View.VISIBLE);
        adapter = new AssessmentReportAdapter();
        adapter.setListener(new AssessmentReportAdapter.Listener() {
            @Override
            public void onContent(String title, String content) {
                // Passes the item's title and content as extras to the report screen.
                Intent i = new Intent(mContext, ReportContentActivity.class)
                        .putExtra("title", title)
                        .putExtra("content", content);
                startActivity(i);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
    }

    private void setParams() {
        if(data == null)
            return;
        // A value of 0 shows the first label; any other value shows the second.
        binding.tvType.setText(data.getSfFlag() == 0 ? "增发" : "首发");
        binding.tvMinNumber.setText(data.getApplyMinQuantity() + "");
        binding.tvMaxNumber.setText(data.getApplyMaxQuantity() + "");
        String feeAmt = "";
        // Mode 1 scales the rate by 100 before formatRate, e.g. 0.003 gives roughly 0.3. Mode 2
        // formats it as money per transaction. Any other mode leaves the fee text empty.
        if (data.getFeeAlgr() == 1)
            feeAmt = "按金额 " + BigDecimalUtil.formatRate(data.getFeeRate() * 100.0 + "");
        else if (data.getFeeAlgr() == 2)
            feeAmt = "按每笔 " + BigDecimalUtil.formatMoney(data.getFeeRate() + "");
        binding.tvFeeRate.setText(feeAmt);
        binding.tvPublicDate.setText(DateUtil.dateToString(data.getPublicDate()));
        binding.tvStartDate.setText(DateUtil.dateToString(data.getApplyStartDate()));
        binding.tvEndDate.setText(DateUtil.dateToString(data.getApplyEndDate()));
        binding.tvNumberingDate.setText(DateUtil.dateToString(data.getNumberingDate()));
        // Concatenating with "" makes a null value display as "null".
        binding.tvBatchNo.setText("" + data.getBatchNo());
        binding.tvPayTime.setText("" + data.getPayTime());
        binding.tvSpecs.setText("" + data.getSpecs());
        binding.tvSupplier.setText("" + data.getSupplier());

        // Each optional row is shown only when its text is non-empty, and hidden for null or empty
        // values.
        String outputVolume = data.getOutputVolume();
        if(!TextUtils.isEmpty(outputVolume)){
            binding.rlOutputVolume.setVisibility(View.VISIBLE);
            binding.idOutputVolume.setText(outputVolume);
        }else {
            binding.rlOutputVolume.setVisibility(View.GONE);
        }

        String projectScale = data.getProjectScale();
        if(!TextUtils.isEmpty(projectScale)){
            binding.rlProjectScale.setVisibility(View.VISIBLE);
            binding.idProjectScale.setText(projectScale);
        }else {
            binding.rlProjectScale.setVisibility(View.GONE);
        }

        String issueTotalVolume = data.getIssueTotalVolume();
        if(!TextUtils.isEmpty(issueTotalVolume)){
            binding.rlIssueTotalVolume.setVisibility(View.VISIBLE);
            binding.idIssueTotalVolume.setText(issueTotalVolume);
        }else {
            binding.rlIssueTotalVolume.setVisibility(View.GONE);
        }
    }

    private void setWarehouseText() {
        if(data == null)
            return;
        binding.tvWarehouseName.setText(data.getWarehouseName() + "");
        binding.tvWarehouseContact.setText(data.getWarehouseContact() + "");
        String warehouseTel = data.getWarehouseTel();
        // A null or empty number leaves the text view unchanged.
        if (!TextUtils.isEmpty(warehouseTel)) {
            // mask the middle digits of an 11-digit phone number
            if( warehouseTel.length() == 11 ) {
                // For example, "12345678901" keeps "123" and "8901" and shows "123****8901".
                String prefix = warehouseTel.substring(0 , 3);
                String suffix = warehouseTel.substring(7);
                binding.tvWarehouseTel.setText(prefix+ "****" +suffix);
            } else {
                binding.tvWarehouseTel.setText(warehouseTel);
            }
        }
    }

    private void setProjectText(final AssessmentReportVo.Project project) {
        binding.tvProjectName.setText(project.getName()+"");
        binding.tvProjectId.setText(project.getProjectId()+"");
        binding.tvProjectLocation.setText(project.getLocation()+"");
        // Value and unit are joined without a separator; a null part shows as "null".
        binding.tvProjectScale.setText(project.getScale() + project.getScaleUnit());
        binding.tvProjectPlantDate.setText(project.getPlantDateStr()+"");
        binding.tvProjectPlantDensity.setText(project.getPlantDensity()+"");
        binding.tvProjectCycle.setText(project.getCycle()+"");
        binding.tvProjectHarvestDate.setText(project.getHarvestDateStr()+"");
        binding.tvProjectIssueTotalVolume.setText(project.getIssueTotalVolume() + project.getIssueUnit());
        binding.tvProjectManager.setText(project.getManager()+"");
        binding.tvProjectWebsite.setText(project.getWebsite()+"");
        // The URL is read from the project when the user clicks, and sent as the "url" extra.
        binding.tvProjectWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", project.getWebsite());
                startAnimActivity(WebViewActivity.class, bundle);
            }
        });

        String seedCycle = project.getSeedCycle();
        if(!TextUtils.isEmpty(seedCycle)){
            binding.rlSeedCycle.setVisibility(View.VISIBLE);
            binding.tvSeedCycle.setText(seedCycle);
        }else {
            binding.rlSeedCycle.setVisibility(View.GONE);
        }

        String totalCycle = project.getTotalCycle();
        if(!TextUtils.isEmpty(totalCycle)){
            binding.rlTotalCycle.setVisibility(View.VISIBLE);
            binding.tvTotalCycle.setText(totalCycle);
        }else {
            binding.rlTotalCycle.setVisibility(View.GONE);
        }

        String outputVolume = project.getOutputVolume();
        if(!TextUtils.isEmpty(outputVolume)){
            binding.rlOutputVolume2.setVisibility(View.VISIBLE);
            binding.tvOutputVolume2.setText(outputVolume);
        }else {
            binding.rlOutputVolume2.setVisibility(View.GONE);
        }
        // Writes the project description into htvContent, which initView made visible for this
        // case.
        HtmlToSpanned.setHtmlKey(binding.htvContent,project.getDescript());
    }
}
