/*
 * Shows one of five detail panes for a commodity or its assessment report, picked by the position
 * argument. newInstance packs the position and both value objects into the arguments bundle, and
 * init reads them back, makes only the matching container visible and fills it. Positions 0 to 2
 * read the commodity: its HTML description, its detail fields or its warehouse contact. Positions
 * 3 and 4 read the assessment report: a project template when a project is present, otherwise a
 * list of reports whose items open a content screen. Any other position leaves every container as
 * the layout declares it.
 */
package com.yd.zytrade.ui.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.adapter.AssessmentReportAdapter;
import com.yd.zytrade.data.AssessmentReportVo;
import com.yd.zytrade.data.CommodityVo;
import com.yd.zytrade.databinding.FragmentDetailSubBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.ui.WebViewXActivity;
import com.yd.zytrade.ui.company.AuctionCompanyDetailActivity;
import com.yd.zytrade.ui.company.ReportContentActivity;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.HtmlToSpanned;

public class DetailSubFragment extends BaseFragment<FragmentDetailSubBinding> {
	/**
	 * Built only by initRecyclerView, so it stays null for positions 0 to 2 and for position 3
	 * with a project.
	 */
	private AssessmentReportAdapter adapter;
	/**
	 * Kept as a field because setDetailText, setWarehouseText and the supplier click listener read
	 * it after init returns.
	 */
	private CommodityVo commodityVo;

	/**
	 * Values travel in a Bundle so they survive fragment recreation; putSerializable only compiles
	 * because both value objects are Serializable.
	 */
	public static DetailSubFragment newInstance(int position, CommodityVo commodityVo, AssessmentReportVo
	  assessmentReportVo) {
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bundle.putSerializable("commodityVo", commodityVo);
		bundle.putSerializable("assessmentReportVo", assessmentReportVo);
		DetailSubFragment fragment = new DetailSubFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void init() {
		// getArguments returns null unless arguments were set, so init depends on the fragment
		// having been created through newInstance.
		final int position = getArguments().getInt("position");
		commodityVo = (CommodityVo) getArguments().getSerializable("commodityVo");
		AssessmentReportVo assessmentReportVo = (AssessmentReportVo) getArguments().getSerializable
		  ("assessmentReportVo");

		// Positions 0 to 2 dereference commodityVo and positions 3 and 4 dereference
		// assessmentReportVo, so the caller must pass a non-null object for the chosen position.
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
			// 项目不为空，说明是项目评估，显示项目模版
			AssessmentReportVo.Project project = assessmentReportVo.getProject();
			// The project template also needs htvContent, because setProjectText writes the
			// project description into the same view position 0 uses.
			if (project != null) {
				binding.llProjectText.setVisibility(View.VISIBLE);
				binding.htvContent.setVisibility(View.VISIBLE);
				setProjectText(project);
			} else {
				// With no project, position 3 falls back to the same report list that position 4
				// shows.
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

	private void initRecyclerView() {
		binding.rv.setVisibility(View.VISIBLE);
		adapter = new AssessmentReportAdapter(mContext);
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
		// Disabling nested scrolling makes the list move with its scrolling parent instead of
		// scrolling on its own.
		binding.rv.setNestedScrollingEnabled(false);
	}

	private void setDetailText() {
		binding.ivProdName.setText(commodityVo.getName());
		binding.idMarketDate.setText(DateUtil.dateToString(commodityVo.getMarketDate()));
		binding.idBatchNo.setText(commodityVo.getBatchNo());
		binding.idPayTime.setText(commodityVo.getPayTime());

		String specs = commodityVo.getSpecs();
		if (!TextUtil.isEmpty(specs)) {
			// Over 15 characters shows an expand icon and makes a tap open the full text in a
			// dialog. For example, 20 characters gets the icon and dialog, while 10 clears the
			// drawables. The label gets the full text either way.
			if (specs.length() > 15) {
				binding.idAuctionParam.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
				  getResources().getDrawable(R.drawable.icon_expand), null);
				final String fullSpecs = specs;
				binding.idAuctionParam.setOnClickListener(view -> new ClassicConfirmDialog(fullSpecs, R.string.sure)
				  .show(getChildFragmentManager()));
			} else {
				binding.idAuctionParam.setCompoundDrawables(null, null, null, null);
			}
		} else {
			// Null or empty specs become an empty label, and the drawables and listener are left
			// untouched.
			specs = "";
		}
		binding.idAuctionParam.setText(specs);
		binding.idSupplier.setText(commodityVo.getSupplier());

		//产能信息
		String outputVolume = commodityVo.getOutputVolume();
		// GONE removes the row from the layout so an empty field leaves no gap; the same pattern
		// repeats for the next two rows.
		if (!TextUtil.isEmpty(outputVolume)) {
			binding.rlOutputVolume.setVisibility(View.VISIBLE);
			binding.idOutputVolume.setText(outputVolume);
		} else {
			binding.rlOutputVolume.setVisibility(View.GONE);
		}
		//项目规模信息
		String projectScale = commodityVo.getProjectScale();
		if (!TextUtil.isEmpty(projectScale)) {
			binding.rlProjectScale.setVisibility(View.VISIBLE);
			binding.idProjectScale.setText(projectScale);
		} else {
			binding.rlProjectScale.setVisibility(View.GONE);
		}
		//总/年发行量信息
		String issueTotalVolume = commodityVo.getIssueTotalVolume();
		if (!TextUtil.isEmpty(issueTotalVolume)) {
			binding.rlIssueTotalVolume.setVisibility(View.VISIBLE);
			binding.idIssueTotalVolume.setText(issueTotalVolume);
		} else {
			binding.rlIssueTotalVolume.setVisibility(View.GONE);
		}

		binding.idSupplier.setOnClickListener(view -> {
			Bundle bundle = new Bundle();
			// The supplier id is read when the row is tapped, not when the listener is set.
			bundle.putString("supplierId", commodityVo.getSupplierId());
			startActivity(AuctionCompanyDetailActivity.class, bundle);
		});
	}

	private void setWarehouseText() {
		binding.tvWarehouseName.setText(commodityVo.getWarehouseName());
		binding.tvWarehouseContact.setText(commodityVo.getWarehouseContact());
		String warehouseTel = commodityVo.getWarehouseTel();
		if (!TextUtil.isEmpty(warehouseTel)) {
			// Eleven-character numbers keep the first 3 and last 4 characters, so "12345678901"
			// shows as "123****8901". Other lengths are shown unchanged, and an empty number
			// leaves the view's existing text.
			if (warehouseTel.length() == 11) {
				String firstStr = warehouseTel.substring(0, 3);
				String secondStr = warehouseTel.substring(7);
				binding.tvWarehouseTel.setText(firstStr + "****" + secondStr);
			} else {
				binding.tvWarehouseTel.setText(warehouseTel);
			}
		}
	}

	private void setProjectText(AssessmentReportVo.Project project) {
		binding.tvProjectName.setText(TextUtil.get(project.getName()));
		binding.tvProjectId.setText(TextUtil.get(project.getProjectId()));
		binding.tvProjectLocation.setText(TextUtil.get(project.getLocation()));
		// %d needs an integral value; scale 200 with unit "u" displays as "200u", with no space
		// between them.
		binding.tvProjectScale.setText(String.format("%d%s", project.getScale(), project.getScaleUnit()));
		binding.tvProjectPlantDate.setText(TextUtil.get(project.getPlantDateStr()));
		binding.tvProjectPlantDensity.setText(TextUtil.get(project.getPlantDensity()));
		binding.tvProjectCycle.setText(TextUtil.get(project.getCycle()));
		binding.tvProjectHarvestDate.setText(TextUtil.get(project.getHarvestDateStr()));
		binding.tvProjectIssueTotalVolume.setText(String.format("%d%s", project.getIssueTotalVolume(), project.getIssueUnit()));
		binding.tvProjectManager.setText(TextUtil.get(project.getManager()));
		binding.tvProjectWebsite.setText(TextUtil.get(project.getWebsite()));
		// The raw website string is passed to WebViewXActivity under the "link" key.
		binding.tvProjectWebsite.setOnClickListener(v -> {
			Bundle bundle = new Bundle();
			bundle.putString("link", project.getWebsite());
			startActivity(WebViewXActivity.class, bundle);
		});

		//种子周期
		String seedCycle = project.getSeedCycle();
		if (!TextUtil.isEmpty(seedCycle)) {
			binding.rlSeedCycle.setVisibility(View.VISIBLE);
			binding.tvSeedCycle.setText(seedCycle);
		} else {
			binding.rlSeedCycle.setVisibility(View.GONE);
		}

		//总周期
		String totalCycle = project.getTotalCycle();
		if (!TextUtil.isEmpty(totalCycle)) {
			binding.rlTotalCycle.setVisibility(View.VISIBLE);
			binding.tvTotalCycle.setText(totalCycle);
		} else {
			binding.rlTotalCycle.setVisibility(View.GONE);
		}

		//产能
		String outputVolume = project.getOutputVolume();
		if (!TextUtil.isEmpty(outputVolume)) {
			binding.rlOutputVolume2.setVisibility(View.VISIBLE);
			binding.tvOutputVolume2.setText(outputVolume);
		} else {
			binding.rlOutputVolume2.setVisibility(View.GONE);
		}

		HtmlToSpanned.setHtmlKey(binding.htvContent, project.getDescript());
	}
}
