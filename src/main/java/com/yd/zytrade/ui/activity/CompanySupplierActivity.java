/*
 * Shows a pull-to-refresh list of suppliers from the QuerySupplier call, and opens
 * CompanySupplierDetailXActivity for a tapped row unless the account is limited. It draws its own
 * title bar and places the list in the includeSupplier layout. It adds no divider and runs no
 * login check before fetching. initData runs the first fetch, onRefresh repeats it, and DataReturn
 * puts the reply into the shared list and adapter. Result code 39321 from the child screen is
 * passed up, and this screen closes.
 */
package com.yd.zytrade.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityCompSupplierListBinding;
import com.yd.zytrade.domain.AgreementVo;
import com.yd.zytrade.domain.CommoditySupplierVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineHQService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AgreementUtils;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.ImageLoaderTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

/**
 * 上拍方列表
 */
public class CompanySupplierActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the detail screen; onActivityResult checks only the result code.
     */
    public static final int REQUEST_CODE = 9007;

    private ActivityCompSupplierListBinding binding;

    /**
     * Rows last shown. Each successful reply's list replaces this reference and is handed to the
     * adapter as the same object.
     */
    private List<CommoditySupplierVo> list = new ArrayList<>();

    private RecyclerView.LayoutManager mLayoutManager;

    private CompanyAdapter mAdapter;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comp_supplier_list);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the inherited bSynTimeDialog flag.
        bSynTimeDialog = true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Title and back arrow are set by hand here instead of through initToolbar; the back arrow
        // goes through onBackPressed.
        binding.tvTitle.setText(R.string.company_title_supplier);
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        binding.includeSupplier.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2,
                R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);

        // 使用 LinearLayoutManager
        mLayoutManager = new LinearLayoutManager(this);

        binding.includeSupplier.recyclerView.setHasFixedSize(true);
        binding.includeSupplier.recyclerView.setLayoutManager(mLayoutManager);

        // Starts empty; DataReturn supplies the rows through setNewData.
        mAdapter = new CompanyAdapter(this, null);
        binding.includeSupplier.recyclerView.setAdapter(mAdapter);

        binding.includeSupplier.refreshLayout.setEnabled(true);

        // When there is no supplier notice, the notice bar stays hidden, with no text or click
        // handler.
        Optional<AgreementVo> vo = AgreementUtils.getSupplierNotice(this);
        binding.llNotice.setVisibility(vo.isPresent() ? View.VISIBLE : View.GONE);
        if (vo.isPresent()) {
            // Pads the name on the right to 90 characters, so 12 characters get 78 spaces, which
            // spaces out a scrolling marquee.
            SpannableString spannableString = new SpannableString(String.format("%-90s", vo.get().getName()));
            binding.tvNotice.setText(spannableString);
            // A marquee TextView scrolls only while selected, so this line selects it.
            binding.tvNotice.setSelected(true);
            binding.llNotice.setOnClickListener(v -> {
                DialogHelp.confirmAgreeDialog(this, vo.get().getName(), vo.get().getContent(), "知道了", v1 -> {
                });
            });
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Passes true here, where onRefresh passes false; the flag goes to sendRequest unchanged.
        fetchData(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.includeSupplier.refreshLayout.setOnRefreshListener(this);
        binding.includeSupplier.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommoditySupplierVo vo = mAdapter.getItem(position);
                if (vo != null) {
                    UserInfo userInfo = UserInfo.getInstance();
                    // A limited account gets the limit dialog instead of the detail screen.
                    if (userInfo.getRedwineAccount().isLimit()) {
                        DialogHelp.showLimitAccountDialog(CompanySupplierActivity.this);
                    } else {
                        Bundle bundle = new Bundle();
                        // Sends the whole supplier object under "ValueCode", the same key string
                        // CompanySupplierDetailActivity reads; putSerializable requires
                        // CommoditySupplierVo to be Serializable.
                        bundle.putSerializable("ValueCode", vo);
                        startAnimActivityForResult(CompanySupplierDetailXActivity.class, bundle, REQUEST_CODE);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes a child's 39321 result to this screen's caller and closes, whatever the request
        // code.
        if (resultCode == 39321) {
            setResult(39321);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        fetchData(false);
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object obj) {
        super.DataReturn(request, code, obj);
        // Only the QuerySupplier reply is handled here; other APIs rely on the base class.
        String api_name = request.getApi().getName();

        switch (api_name) {
            case "QuerySupplier":
                // Code "0" with a list shows that list, code "0" with null shows an empty list and
                // a toast, and any other code shows an empty list with no toast.
                list.clear();
                if (code.equals("0")) {
                    List<CommoditySupplierVo> _list = (List<CommoditySupplierVo>) obj;
                    if (_list != null) {
                        list = _list;
                    }
                    mAdapter.setNewData(list);

                    if (list.size() == 0) {
                        showShortToast("暂无上拍方记录");
                    }
                } else {
                    mAdapter.setNewData(list);
                }
                // The spinner stops after both success and failure.
                binding.includeSupplier.refreshLayout.setRefreshing(false);
                break;
        }
    }

    private void fetchData(boolean isMengceng) {
        HashMap<String, String> param = new HashMap<>();
        // Sent with an empty parameter map.
        sendRequest(RedwineHQService.getInstance().QuerySupplier, param, isMengceng);
    }

    /**
     * Unlike the agent list's inner adapter, this one is static, so it holds no implicit reference
     * to the activity and uses only the Context passed in. It binds the same item_company_list
     * layout.
     */
    public static class CompanyAdapter extends BaseQuickAdapter<CommoditySupplierVo, BaseViewHolder> {

        private Context mContext = null;  // 上下文

        public CompanyAdapter(Context context, List<CommoditySupplierVo> data) {
            super(R.layout.item_company_list, data);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, CommoditySupplierVo item) {
            // A null item leaves the recycled row showing whatever was bound to it before.
            if (item != null) {
                ImageView iv_company_image = holder.getView(R.id.iv_company_image);
                ImageLoaderTools.getInstance(mContext).getImageLoader();
                ImageLoaderTools.getInstance(mContext).displayImage(item.getImage(), iv_company_image);

                ImageView iv_company_logo = holder.getView(R.id.iv_company_logo);
                ImageLoaderTools.getInstance(mContext).displayImage(item.getLogo(), iv_company_logo);

                holder.setText(R.id.tv_biz_scope, item.getBizScope());
                holder.setText(R.id.tv_company_name, item.getName());
                holder.setText(R.id.tv_company_tel, item.getTel());
            }
        }
    }
}
