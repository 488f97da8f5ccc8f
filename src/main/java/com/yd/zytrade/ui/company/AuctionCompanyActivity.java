/*
 * Lists auction companies from the server, with a scrolling supplier notice shown above the list
 * when one exists. init wires the back button, pull-to-refresh and the notice, builds the adapter
 * and starts the first load. getAuctionCompanyList replaces the adapter's rows on each response
 * and ends the refresh indicator. Tapping a row opens the detail screen for that company unless
 * the stored user is limited, and a GoodsTradeEvent closes the screen.
 */
package com.yd.zytrade.ui.company;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.adapter.CompanyAdapter;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AgreementVo;
import com.yd.zytrade.data.AuctionCompanyVo;
import com.yd.zytrade.databinding.ActivityAuctionCompanyBinding;
import com.yd.zytrade.dialog.AuctionCompanyDialog;
import com.yd.zytrade.dialog.LimitAccountDialog;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.AgreementUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionCompanyActivity extends BaseActivityX<ActivityAuctionCompanyBinding> {
    private CompanyAdapter adapter;

    /**
     * Closes this screen on the main thread when a GoodsTradeEvent is delivered through EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodTradeEvent(GoodsTradeEvent event) {
        finish();
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.refreshLayout.setOnRefreshListener(v -> getAuctionCompanyList());

        Optional<AgreementVo> supplierNotice = AgreementUtils.getSupplierNotice(this);

        // When AgreementUtils returns an empty Optional, the bar is hidden and no click handler is
        // attached.
        binding.llNotice.setVisibility(supplierNotice.isPresent() ? View.VISIBLE : View.GONE);
        if (supplierNotice.isPresent()) {
            // %-90s pads the name with trailing spaces to at least 90 characters, so a
            // 10-character name gets 80 spaces; longer names are kept whole.
            SpannableString text = new SpannableString(String.format("%-90s", supplierNotice.get().getName()));
            binding.tvNotice.setText(text);
            // A TextView only runs a marquee while selected, so this starts the scroll if the
            // layout enables marquee ellipsizing.
            binding.tvNotice.setSelected(true);
            binding.llNotice.setOnClickListener(v -> new AuctionCompanyDialog(supplierNotice.get().getName(), supplierNotice.get().getContent())
                    .show(getSupportFragmentManager()));
        }

        adapter = new CompanyAdapter(this);
        adapter.setListener(new CompanyAdapter.Listener() {
            @Override
            public void onDetail(AuctionCompanyVo auctionCompanyVo) {
                CorePreference cp = new CorePreference(mContext);
                if (cp.getUserInfo().isLimit()) {
                    new LimitAccountDialog(AuctionCompanyActivity.this).show(getSupportFragmentManager());
                } else {
                    Bundle bundle = new Bundle();
                    // This key must match the one AuctionCompanyDetailActivity reads in its init.
                    bundle.putString("supplierId", auctionCompanyVo.getId());
                    startActivity(AuctionCompanyDetailActivity.class, bundle);
                }
            }
        });

        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        getAuctionCompanyList();
    }

    private void getAuctionCompanyList() {
        // Used for the first load and for every pull-to-refresh; the detail screen sends the same
        // request with a supplier id instead of null.
        HQGo.getAuctionCompanyList(null).enqueue(new ReCallBack<DTResponse<List<AuctionCompanyVo>>>() {

            @Override
            public void response(DTResponse<List<AuctionCompanyVo>> response) {
                super.response(response);
                List<AuctionCompanyVo> data = response.getBody();
                // A null or empty body shows a toast and sets a fresh empty list, so rows from an
                // earlier load are cleared.
                if (data != null && data.size() > 0) {
                    adapter.setNewData(data);
                } else {
                    T.show(mContext, "暂无上拍方记录");
                    adapter.setNewData(new ArrayList<>());
                }
            }

            @Override
            public void complete() {
                super.complete();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

}
