/*
 * Lets the user pick one address from a list passed in the "sites" extra and returns the index of
 * the chosen one. The starting selection comes from the "siteIndex" extra, defaulting to 0.
 * Tapping a row only moves the highlight through the adapter, while the pick button returns the
 * chosen index with RESULT_OK and closes. Leaving by back sets no result data.
 */
package com.yd.zytrade.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsAddressPickerBinding;
import com.yd.zytrade.ui.adapter.RightsAddressPickerAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.List;

/**
 * @Description: 地址选择器
 */
public class RightsAddressPickerActivity extends RedwineBaseActivity {
    private ActivityRightsAddressPickerBinding binding;
    private RightsAddressPickerAdapter adapter;
    /**
     * Currently selected row, kept in step with the adapter's index so that the button returns
     * what is highlighted.
     */
    private int siteIndex;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_address_picker);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("选择地址");

        Bundle extras = getIntent().getExtras();
        // Raw list; the adapter decides how its elements are shown.
        List sites = (List) extras.getSerializable("sites");
        siteIndex = extras.getInt("siteIndex",0);

        adapter = new RightsAddressPickerAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setIndex(siteIndex);
        adapter.setNewData(sites);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                siteIndex = position;
                RightsAddressPickerActivity.this.adapter.setIndex(position);
                // Rebinds every row so that both the previously selected row and the newly
                // selected row redraw.
                RightsAddressPickerActivity.this.adapter.notifyDataSetChanged();
            }
        });

        binding.btnPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("siteIndex",siteIndex);
                setResult(RESULT_OK,data);
                finish();
            }
        });
    }
}
