/*
 * Shows the suppliers for one agent inside a tab page. The tab host sets a TabEntity, and initData
 * sends its key as agentId in a QuerySupplier request. DataReturn then loads the reply into the
 * adapter. Tapping a row opens the supplier detail screen for a result, passing the whole supplier
 * object. setTabEntity has to run before initData, because initData reads the entity's key.
 */
package com.yd.zytrade.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentCompSupplierListBinding;
import com.yd.zytrade.domain.CommoditySupplierVo;
import com.yd.zytrade.domain.RedwinePriceVo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.activity.CompanySupplierActivity;
import com.yd.zytrade.ui.activity.CompanySupplierDetailXActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.ui.widget.tabhost.IViewPager;
import com.yd.zytrade.ui.widget.tabhost.TabEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyListFragment extends RedwineBaseFragment implements View.OnClickListener,
        IViewPager {
    private FragmentCompSupplierListBinding binding;
    private CompanySupplierActivity.CompanyAdapter mAdapter;
    /**
     * Cleared at the start of every QuerySupplier reply and then replaced by the server's list on
     * success, so the adapter gets an empty list on failure or on a null result.
     */
    private List<CommoditySupplierVo> supplierVoList = new ArrayList<>();
    private List<RedwinePriceVo> redwineList = new ArrayList<>();

    public TabEntity getTabEntity() {
        return tabEntity;
    }

    @Override
    public void setTabEntity(TabEntity tabEntity) {
        this.tabEntity = tabEntity;
    }

    /**
     * Set only through setTabEntity; its key becomes the agentId request parameter.
     */
    private TabEntity tabEntity;


    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup parentView) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comp_supplier_list, parentView, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Turns off the pull gesture, but DataReturn still calls setRefreshing(false) on this
        // layout after each reply.
        binding.refreshLayout.setEnabled(false);

        //分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows arrive only through setNewData in DataReturn.
        mAdapter = new CompanySupplierActivity.CompanyAdapter(getContext(), null);
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        HashMap<String, String> param = new HashMap<>();
        // tabEntity is read without a null check, so calling initData before setTabEntity throws a
        // NullPointerException.
        param.put("agentId", tabEntity.getKey());
        sendRequest(RedwineHQService.getInstance().QuerySupplier, param, false,true);
    }

    @Override
    protected void initListener() {
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips the tap when the adapter returns no item for that position.
                CommoditySupplierVo entity = mAdapter.getItem(position);
                if (entity != null) {
                    Bundle bd = new Bundle();
                    // Puts the supplier object itself in the Bundle as a Serializable under
                    // ValueCode, so the detail screen gets no separate id.
                    bd.putSerializable("ValueCode", entity);
                    startAnimActivityForResult(CompanySupplierDetailXActivity.class, bd, 9007);
                }
            }
        });
    }

    @Override
    protected void showSynTimeDialog() {
        // Replaces the base dialog behaviour by only clearing the bSynTimeDialog flag.
        bSynTimeDialog = false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void DataReturn(DTRequest request, String status, Object object) {
        super.DataReturn(request, status, object);
        switch (request.getApi().getName()) {
            case "QuerySupplier":
                // Clearing first means any non-"0" status leaves the adapter with an empty list.
                supplierVoList.clear();
                if (status.equals("0")) {
                    List<CommoditySupplierVo> querylist = (List<CommoditySupplierVo>) object;
                    if (querylist != null) {
                        // The reply list is taken over as the field's value rather than copied,
                        // and a null reply keeps the just-cleared list.
                        supplierVoList = querylist;
                    }
                    mAdapter.setNewData(supplierVoList);
                    // An empty or null success reply shows a no-records toast, for example a reply
                    // of zero suppliers.
                    if(supplierVoList.size() == 0){
                        showShortToast("暂无上拍方记录");
                    }
                } else {
                    mAdapter.setNewData(supplierVoList);
                }
                binding.refreshLayout.setRefreshing(false);
                break;
        }
    }
}
