/*
 * Shows a block of HTML text handed in through its TabEntity, as one page of a tab host.
 * setTabEntity must be called before initData, which reads the entity's data. The text is rendered
 * into the content view only when that data is a String; any other data leaves the view as
 * inflated.
 */
package com.yd.zytrade.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentSupplierBusinessBinding;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;
import com.yd.zytrade.util.HtmlToSpanned;

public class SupplierBusinessFragment extends RedwineBaseFragment implements IViewPager {

    private FragmentSupplierBusinessBinding binding;
    private TabEntity tabEntity;

    @Override
    protected void showSynTimeDialog() {
        // Opts this page out of the base time-sync dialog, as the trade container does.
        bSynTimeDialog=false;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_supplier_business,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (tabEntity.getData() != null && tabEntity.getData() instanceof String){
            String content = (String) tabEntity.getData();
            HtmlToSpanned.setHtmlKey(binding.htvContent,content);
        }
    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        this.tabEntity=tabEntity;
    }
}
