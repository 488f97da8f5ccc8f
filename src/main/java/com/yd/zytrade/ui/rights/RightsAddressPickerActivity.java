/*
 * Lets the user choose one delivery site from the list passed in the "sites" extra, highlighting
 * the row at the "siteIndex" extra at first. Tapping a row moves the highlight. The pick button
 * returns the chosen index with RESULT_OK and closes, while the back button just calls
 * onBackPressed without setting a result here.
 */
package com.yd.zytrade.ui.rights;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yd.zytrade.adapter.RightsAddressPickerAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.DeliverySiteVo;
import com.yd.zytrade.databinding.ActivityRightsAddressPickerBinding;

import java.util.List;

/**
 * 提货地点选择页
 */
public class RightsAddressPickerActivity extends BaseActivityX<ActivityRightsAddressPickerBinding> {

    /**
     * Position in the passed site list; starts from the caller's value and follows each tapped
     * row.
     */
    private int siteIndex;
    private RightsAddressPickerAdapter adapter;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        List<DeliverySiteVo> sites = (List<DeliverySiteVo>) bundle.getSerializable("sites");
        // Bundle.getInt yields 0 when the key is absent, so the first site is highlighted by
        // default.
        siteIndex = bundle.getInt("siteIndex");
        adapter = new RightsAddressPickerAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The index is set before the data so the first render already highlights the right row.
        adapter.setIndex(siteIndex);
        adapter.setNewData(sites);
        adapter.setListener((vo,index)->{
            siteIndex = index;
            adapter.setIndex(index);
            // Redraws all rows so the previously highlighted row loses its mark.
            adapter.notifyDataSetChanged();
        });
        binding.btnPick.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Only the index is returned; the caller maps it back into its own site list.
            intent.putExtra("siteIndex",siteIndex);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
    }
}
